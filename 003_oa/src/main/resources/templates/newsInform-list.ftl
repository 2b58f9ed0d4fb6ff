<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>信息发布</title></head>
<body>
<h1>信息发布</h1>
<p>当前用户：${userName!}</p>
<#assign base = "newsInform/">
<#include "news-table.ftl">
</body>
</html>
