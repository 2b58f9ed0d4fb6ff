<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收到的新闻通知</title></head>
<body>
<h1>收到的新闻通知</h1>
<#assign base = "">
<#include "newsAccept-table.ftl">
</body>
</html>
