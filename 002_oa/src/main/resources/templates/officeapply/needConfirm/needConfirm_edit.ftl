<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>需求确认</title></head>
<body>
<h1>需求确认</h1>
<form method="post" action="save">
    <input type="hidden" name="id" value="${needConfirm.id!}">
    <p>项目名称 <input name="projectName" value="${needConfirm.projectName!}"></p>
    <p>需求标题 <input name="needTitle" value="${needConfirm.needTitle!}"></p>
    <p>需求日期 <input type="date" name="needDate" value="${(needConfirm.needDate?string('yyyy-MM-dd'))!}"></p>
    <p>需求人 <input name="needPerson" value="${needConfirm.needPerson!}"></p>
    <p>实施人 <select name="worker">
        <option value=""></option>
        <#list workerList![] as w>
        <option value="${w.name}" <#if w.name == needConfirm.worker!>selected</#if>>${w.name}</option>
        </#list>
    </select></p>
    <p>实施人电话 <input name="workerPhone" value="${needConfirm.workerPhone!}"></p>
    <p>实施地点 <input name="workPlace" value="${needConfirm.workPlace!}"></p>
    <p>完成日期 <input type="date" name="finishDate" value="${(needConfirm.finishDate?string('yyyy-MM-dd'))!}"></p>
    <p>需求描述 <textarea name="needDescribe">${needConfirm.needDescribe!}</textarea></p>
    <p>创建日期 <input type="date" name="createDate" value="${(needConfirm.createDate?string('yyyy-MM-dd'))!}"></p>
    <p><button type="submit">保存</button></p>
</form>
</body>
</html>
