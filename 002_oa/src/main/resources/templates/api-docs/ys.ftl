<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>接口文档 ys</title></head>
<body>
<h1>接口文档：ys</h1>
<p><a href="../index">返回首页</a></p>
</body>
</html>
