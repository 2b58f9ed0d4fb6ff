<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>新建${processDefName}</title></head>
<body>
<h1>新建${processDefName}</h1>
<p>${description}</p>
<form id="f">
    <input type="hidden" name="processKey" value="${processKey}">
    <input type="hidden" name="category" value="${processCategory}">
    <input type="hidden" name="isPriority" value="${priorityUser!0}">
    <p>名称 <input name="processInstanceName" size="60" value="${processInstanceName}"></p>
    <p>办理人 ${alias} 部门 <select name="department">
        <#list organizationDtoList as o><option value="${o.id}">${o.name}</option></#list>
    </select></p>
    <p>工作日 <#if workDayId?has_content>${workDayName}<input type="hidden" name="workDayId" value="${workDayId}">
        <#else><select name="workDayId"><#list workList![] as w><option value="${w.id}">${w.name}</option></#list></select></#if>
        办理时限（天） <input name="procDueLimt" size="4" value="${processDeadLine}"></p>
    <p>优先级 <select name="priority"><#list exigencyDegreeList![] as d><option value="${d.ext1}">${d.name}</option></#list></select></p>
    <p>说明 <input name="desc" size="60" value="${description}"></p>
    <p><button type="submit">发起</button> （本单位交换编号 ${ident}）</p>
</form>
<p id="started"></p>
<script>
document.getElementById('f').onsubmit = function (e) {
    e.preventDefault();
    fetch('openFlowManage', {method: 'POST', body: new URLSearchParams(new FormData(this))})
        .then(function (r) { return r.json(); }).then(function (t) {
            // 本页自己的参数之外的（如 outType、type）是办理单的参数
            var q = new URLSearchParams(location.search), form = q.get('form') || 'receive';
            ['form', 'description', 'processDefKey', 'processDefName', 'processCategory', 'projectName'].forEach(function (k) { q.delete(k); });
            document.getElementById('started').innerHTML = '已发起：<a href="../' + form + '/index?processInsId=' + t.processInstanceId
                + '&taskId=' + t.taskId + '&clientId=' + t.clientId + (q.toString() ? '&' + q : '') + '">打开办理单</a>';
        });
};
</script>
</body>
</html>
