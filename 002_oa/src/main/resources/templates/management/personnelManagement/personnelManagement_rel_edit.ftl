<#-- 任职说明：机关（personnelManagement_jiguan_edit）、事业（personnelManagement_shiye_edit）设 kind 后引入本页 -->
<#assign r = personnelManagementRel>
<#assign kind = kind!"">
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${kind}任职说明</title></head>
<body>
<h1>${kind}任职说明</h1>
<#if result?has_content><p>${result}</p></#if>
<form method="post" action="saveXz">
    <input type="hidden" name="xzId" value="${r.xzId!}">
    <input type="hidden" name="ryId" value="${r.ryId!}">
    <p>${(kind == "事业")?then("岗位", "职务")} <input name="zw" value="${r.zw!}">
       ${(kind == "事业")?then("岗位等级", "职级")} <input name="zj" value="${r.zj!}">
       任职时间 <input type="date" name="rzsj" value="${(r.rzsj?string('yyyy-MM-dd'))!}"></p>
    <p>说明 <textarea name="sm" rows="4" cols="60">${r.sm!}</textarea></p>
    <#if view != "1"><p><button type="submit">保存</button></p></#if>
</form>
</body>
</html>
