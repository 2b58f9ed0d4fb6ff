<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收文正文</title></head>
<body>
<h1>收文正文</h1>
<#if fid??>
<p><a href="${context.getEnv('fileCenter.url')}/file/get.do?fid=${fid}&amp;token=${token}">${fileName}</a></p>
<#else>
<p>还没有收文正文。</p>
</#if>
<p><a href="../office/content/receive?proid=${RequestParameters.proid!}">正文页</a></p>
</body>
</html>
