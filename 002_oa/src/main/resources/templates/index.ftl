<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>办公自动化</title></head>
<body>
<h1>办公自动化</h1>
<ul>
    <li><a href="needConfirm/list">需求确认</a></li>
    <#-- 办公申请 -->

    <#-- 公文 -->

    <#-- 日程、自定义组 -->
    <li><a href="schedule/list">日程安排</a></li>
    <li><a href="schedule/acceptList">日程接收</a></li>
    <li><a href="calendar">日历</a></li>
    <li><a href="customRole/index">自定义组</a></li>

</ul>
</body>
</html>
