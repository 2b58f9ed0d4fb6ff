<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>未读消息</title></head>
<body>
<h1>未读消息</h1>
<#assign pageUrl = "getUnreadMsgacceptPage">
<#include "messageaccept-table.ftl">
</body>
</html>
