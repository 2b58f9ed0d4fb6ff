<#assign r = messagePublishRel>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>信息公开公示</title></head>
<body>
<h1>信息公开公示</h1>
<form method="post" action="saveMessagePublishRel">
    <input type="hidden" name="id" value="${r.id!}">
    <input type="hidden" name="publishId" value="${r.publishId!}">
    <p>公示文件 <input name="gswj" size="60" value="${r.gswj!}"></p>
    <p>公示栏目 <select name="gslm"><option value=""></option><#list gslmList![] as o><option value="${o.name}" <#if o.name == r.gslm!>selected</#if>>${o.name}</option></#list></select></p>
    <p>发布时间 <input type="date" name="fbsj" value="${(r.fbsj?string('yyyy-MM-dd'))!}">
       撤销时间 <input type="date" name="cxsj" value="${(r.cxsj?string('yyyy-MM-dd'))!}"></p>
    <p>申请部门 <input name="sqbm" value="${r.sqbm!}"></p>
    <#if view != "1"><p><button type="submit">保存</button></p></#if>
</form>
</body>
</html>
