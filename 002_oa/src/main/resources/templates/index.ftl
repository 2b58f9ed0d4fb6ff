<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>办公自动化</title></head>
<body>
<h1>办公自动化</h1>
<ul>
    <li><a href="needConfirm/list">需求确认</a></li>
    <#-- 办公申请 -->

    <#-- 公文 -->

</ul>
</body>
</html>
