<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>信息发布</title></head>
<body>
<h1>信息发布</h1>
<#include "news-form.ftl">
</body>
</html>
