<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>发文正文</title></head>
<body>
<h1>发文正文：${dispatch.dispatchTitle}</h1>
<p>文号 ${dispatch.serialNo} 发文单位 ${unitName}</p>
<p>正文
    <#if docfid?has_content><a href="${url}">${docfileName}</a><#else>（未上传）</#if>
    <#if cebfid?has_content> | <a href="${storageUrl}/rest/files/download/${cebfid}">${cebfileName}</a></#if>
</p>
<#if folderId?has_content>
<form method="post" enctype="multipart/form-data" action="${storageUrl}/rest/files/upload">
    <input type="hidden" name="nodeId" value="${folderId}">
    上传正文 <input type="file" name="file"> <button type="submit">上传</button>
</form>
</#if>
<p>正文控件权限：<#list author?keys as k>${k}=${author[k]} </#list></p>
<h2>填写书签的宏</h2>
<pre>${(macroStr!)?html}</pre>
</body>
</html>
