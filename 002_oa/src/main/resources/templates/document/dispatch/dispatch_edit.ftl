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
<head><meta charset="UTF-8"><title>发文</title></head>
<body>
<h1>发文</h1>
<form method="post" action="save">
    <input type="hidden" name="dispatchId" value="${dispatch.dispatchId}">
    <input type="hidden" name="taskId" value="${taskId}">
    <input type="hidden" name="isFinish" value="${dispatch.isFinish}">
    <p>标题 <input name="dispatchTitle" size="60" value="${dispatch.dispatchTitle}"></p>
    <p>发文名称 <@sel "dispatchName", dispatchNameList![], dispatch.dispatchName/>
        年份 <input name="dispatchYear" size="6" value="${dispatch.dispatchYear}">
        序号 <input name="dispatchNo" id="dispatchNo" size="6" value="${dispatch.dispatchNo}">
        <button type="button" onclick="takeNo()">取号</button>
        文号 ${dispatch.serialNo}</p>
    <p>行文类别 <@sel "docType", docTypeList![], dispatch.docType/>
        公开属性 <@sel "publishProperty", publishPropertyList![], dispatch.publishProperty/>
        公开范围 <@sel "publishRange", publishRangeList![], dispatch.publishRange/></p>
    <p>紧急程度 <@sel "exigencyDegree", exigencyDegreeList![], dispatch.exigencyDegree/>
        密级 <@sel "emergency", emergencyList![], dispatch.emergency/></p>
    <p>主送机关 <input name="mainSend" size="60" value="${dispatch.mainSend}"></p>
    <p>抄送机关 <input name="copySend" size="60" value="${dispatch.copySend}"></p>
    <p>主题词 <input name="dispatchKeyword" size="40" value="${dispatch.dispatchKeyword}">
        印数 <input name="printNum" size="4" value="${dispatch.printNum}"></p>
    <p>拟稿日期 <input type="date" name="draftDate" value="${(dispatch.draftDate?string('yyyy-MM-dd'))!}">
        回文日期 <input type="date" name="replyDate" value="${(dispatch.replyDate?string('yyyy-MM-dd'))!}"></p>
    <p>承办科室 <@sel "undertakeDpt", undertakeDptList![], dispatch.undertakeDpt/>
        承办人 <@sel "undertaker", undertakerList![], dispatch.undertaker/></p>
    <p>发文主体 <@sel "dispatchMainbody", fwztList![], dispatch.dispatchMainbody/>
        套红模板 <@sel "taoHong", taoHongList![], dispatch.taoHong/>
        归档意见 <@sel "gdYj", gdYjList![], dispatch.gdYj/></p>
    <p>备注 <textarea name="remark">${dispatch.remark}</textarea></p>
    <#if !view?has_content><p><button type="submit">保存</button></p></#if>
</form>
<#if dispatch.dispatchId?has_content>
<#assign q = "processInsId=" + dispatch.dispatchId?url('UTF-8') + "&clientId=" + clientId?url('UTF-8')>
<p>
    <a href="content?${q}">正文</a> |
    <a href="${context.getEnv('app.storage')}/rest/files/folders?${q}">材料</a> |
    <a href="checkFile?${q}">检查正文</a> |
    <a href="turnReceive?${q}">转收文</a> |
    <a href="checkRemoteDispatch?${q}">网络发文检查</a> |
    <a href="../dispatchExchange/remoteSend?${q}">网络发文</a> |
    <a href="changeStatus?${q}">办结</a>
</p>
</#if>
<script>
function takeNo() {
    var f = document.forms[0];
    fetch('dispatchNo?name=' + encodeURIComponent(f.dispatchName.value) + '&year=' + encodeURIComponent(f.dispatchYear.value))
        .then(function (r) { return r.text(); }).then(function (no) { f.dispatchNo.value = no; });
}
</script>
</body>
</html>
