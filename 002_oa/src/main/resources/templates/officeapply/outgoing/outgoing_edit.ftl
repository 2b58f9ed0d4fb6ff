<#-- 请假（outType 1）、外出办公（2，bussiness_out_edit 引入本页）、市内外出（3，goout_edit 引入本页）共用的申请页 -->
<#assign o = outgoing>
<#assign title = ["请假申请", "外出办公申请", "市内外出申请"][(o.outType!1) - 1]>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${title}</title></head>
<body>
<h1>${title}</h1>
<form method="post" action="save">
    <input type="hidden" name="id" value="${o.id!}">
    <input type="hidden" name="outType" value="${o.outType!}">
    <input type="hidden" name="peopleId" value="${o.peopleId!}">
    <p>申请人 <input name="peopleName" value="${o.peopleName!}"> 所在部门 <input name="peopleUnit" value="${o.peopleUnit!}">
       申请日期 <input type="date" name="applyDate" value="${(o.applyDate?string('yyyy-MM-dd'))!}">
       <input type="hidden" name="outDate" value="${(o.outDate?string('yyyy-MM-dd'))!}"></p>
    <p>联系人 <input name="linkman" value="${o.linkman!}"> 联系电话 <input name="peopleTel" value="${o.peopleTel!}"></p>
    <#if o.outType == 1>
    <p>请假类型 <select name="reason"><option value=""></option><#list qjlxList![] as d><option value="${d.name}" <#if d.name == o.reason!>selected</#if>>${d.name}</option></#list></select></p>
    <#elseif o.outType == 2>
    <p>出差理由 <select name="reason"><option value=""></option><#list cclyList![] as d><option value="${d.name}" <#if d.name == o.reason!>selected</#if>>${d.name}</option></#list></select></p>
    <#else>
    <p>外出事由 <input name="reason" size="60" value="${o.reason!}"></p>
    </#if>
    <#if o.outType != 1><p>目的地 <input name="destination" size="60" value="${o.destination!}"></p></#if>
    <p>开始 <input type="date" id="beginTime" name="beginTime" value="${(o.beginTime?string('yyyy-MM-dd'))!}">
       <input type="time" id="departureTime" name="departureTime" value="${o.departureTime!}">
       结束 <input type="date" id="endTime" name="endTime" value="${(o.endTime?string('yyyy-MM-dd'))!}">
       <input type="time" id="arrivalTime" name="arrivalTime" value="${o.arrivalTime!}">
       <button type="button" onclick="days()">计算天数</button> <span id="days"></span></p>
    <#if o.outType == 1>
    <p>抵扣的加班 <input id="overtimeId" name="overtimeId" size="60" readonly value="${o.overtimeId!}">
       <button type="button" onclick="window.open('addOvertime')">选择</button>
       <button type="button" onclick="window.open('delOvertime?overtimeIds=' + encodeURIComponent(document.getElementById('overtimeId').value))">移除</button>
       <#if bxjDays??>加班天数合计 ${bxjDays}</#if></p>
    </#if>
    <#if o.outType == 2>
    <p>是否派车 <select name="isSendCar"><option value="0">否</option><option value="1" <#if (o.isSendCar!0) == 1>selected</#if>>是</option></select></p>
    <p>备注（交通工具） <input name="remark" list="jtgj" size="60" value="${o.remark!}">
       <datalist id="jtgj"><#list jtgjList![] as d><option value="${d.name}"></#list></datalist></p>
    <#else>
    <p>备注 <input name="remark" size="60" value="${o.remark!}"></p>
    </#if>
    <#if view != "1"><p><button type="submit">保存</button></p></#if>
</form>
<script>
function days() {
    var v = function (id) { return encodeURIComponent(document.getElementById(id).value); };
    fetch('getBetweenDays?startDate=' + v('beginTime') + '&endDate=' + v('endTime') + '&departureTime=' + v('departureTime') + '&arrivalTime=' + v('arrivalTime'))
        .then(function (r) { return r.json(); }).then(function (d) { document.getElementById('days').textContent = d + ' 天'; });
}
</script>
</body>
</html>
