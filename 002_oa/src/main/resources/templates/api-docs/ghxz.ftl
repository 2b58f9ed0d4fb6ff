<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>接口文档 ghxz</title></head>
<body>
<h1>接口文档：ghxz</h1>
<p><a href="../index">返回首页</a></p>
</body>
</html>
