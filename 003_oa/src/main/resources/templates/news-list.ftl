<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>新闻通知</title></head>
<body>
<h1>新闻通知</h1>
<#assign base = "news/">
<#include "news-table.ftl">
</body>
</html>
