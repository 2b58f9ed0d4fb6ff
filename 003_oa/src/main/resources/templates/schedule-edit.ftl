<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>日程安排</title></head>
<body>
<h1>日程安排</h1>
<#assign base = "../", saveUrl = "save">
<#include "schedule-form.ftl">
</body>
</html>
