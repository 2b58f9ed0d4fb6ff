<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>日历</title></head>
<body>
<h1>日程（日历）</h1>
<p><a href="../calendar">返回日历</a></p>
<#assign base = "../", saveUrl = "../schedule/save">
<#include "schedule-form.ftl">
</body>
</html>
