<#macro sel name list value>
<select name="${name}">
    <option value=""></option>
    <#list list as d>
    <option value="${d.code}" <#if d.code == value>selected</#if>>${d.name}</option>
    </#list>
</select>
</#macro>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收文</title></head>
<body>
<h1>收文</h1>
<form method="post" action="save">
    <input type="hidden" name="receiveId" value="${receive.receiveId}">
    <input type="hidden" name="taskId" value="${taskId}">
    <input type="hidden" name="isFinish" value="${receive.isFinish}">
    <p>标题 <input name="receiveTitle" size="60" value="${receive.receiveTitle}"></p>
    <p>来文单位 <input name="fromUnit" value="${receive.fromUnit}"> 来文字号 <input name="originNo" value="${receive.originNo}">
        来文类别 <@sel "receiveType", receiveTypeList![], receive.receiveType/></p>
    <p>收文名称 <@sel "receiveName", receiveNameList![], receive.receiveName/>
        年份 <input name="receiveYear" size="6" value="${receive.receiveYear}">
        序号 <input name="receiveNo" size="6" value="${receive.receiveNo}">
        <button type="button" onclick="takeNo()">取号</button></p>
    <p>紧急程度 <@sel "exigencyDegree", exigencyDegreeList![], receive.exigencyDegree/>
        密级 <@sel "emergency", emergencyList![], receive.emergency/>
        公开范围 <@sel "publishRange", publishRangeList![], receive.publishRange/></p>
    <p>主题词 <input name="receiveKeyword" value="${receive.receiveKeyword}"> 份数 <input name="printNum" size="4" value="${receive.printNum}"></p>
    <p>收文日期 <input type="date" name="receiveDate" value="${(receive.receiveDate?string('yyyy-MM-dd'))!}">
        收文单位 <input name="receiveUnit" value="${receive.receiveUnit}"> 收文人 <input name="receiveMan" value="${receive.receiveMan}"></p>
    <p>主办单位 <input name="mainUnit" value="${receive.mainUnit}"> 主办人 <input name="mainMan" value="${receive.mainMan}">
        主办日期 <input type="date" name="mainTime" value="${(receive.mainTime?string('yyyy-MM-dd'))!}"></p>
    <p>办理时限 <input type="date" name="timeLimit" value="${(receive.timeLimit?string('yyyy-MM-dd'))!}">
        回复日期 <input type="date" name="replyDate" value="${(receive.replyDate?string('yyyy-MM-dd'))!}">
        归档意见 <@sel "gdYj", gdYjList![], receive.gdYj/></p>
    <p>备注 <textarea name="remark">${receive.remark}</textarea></p>
    <#if !view?has_content><p><button type="submit">保存</button></p></#if>
</form>
<#if receive.receiveId?has_content>
<#assign q = "processInsId=" + receive.receiveId?url('UTF-8')>
<p><a href="${context.getEnv('app.storage')}/rest/files/folders?${q}">材料</a> | <a href="checkFile?${q}">检查正文</a> | <a href="changeStatus?${q}">办结</a></p>
<form action="turnFjReceive">
    <input type="hidden" name="processInsId" value="${receive.receiveId}">
    分局收文：接收人 <input name="currentUserName"> <button type="submit">转分局</button>
</form>
</#if>
<script>
function takeNo() {
    var f = document.forms[0];
    fetch('receiveNo?name=' + encodeURIComponent(f.receiveName.value) + '&year=' + encodeURIComponent(f.receiveYear.value))
        .then(function (r) { return r.text(); }).then(function (no) { f.receiveNo.value = no; });
}
</script>
</body>
</html>
