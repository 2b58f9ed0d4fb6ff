<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收到的消息</title></head>
<body>
<h1>收到的消息</h1>
<#assign pageUrl = "getMessageacceptPage">
<#include "messageaccept-table.ftl">
</body>
</html>
