<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>公务接待</title></head>
<body>
<h1>公务接待</h1>
<form method="post" action="save">
<#include "/officeapply/officialReception/officialReception_fields.ftl">
    <input type="hidden" name="pictureUrl" value="${officialReception.pictureUrl!}">
    <#if officialReception.pictureUrl?has_content><p><a href="${officialReception.pictureUrl}">附件</a></p></#if>
    <#if view != "1"><p><button type="submit">保存</button></p></#if>
</form>
<#if officialReception.id?has_content><p><a href="qd?processInsId=${officialReception.id?url('UTF-8')}">接待人员清单</a></p></#if>
</body>
</html>
