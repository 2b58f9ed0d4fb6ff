<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${content.title!}</title></head>
<body>
<h1>${content.title!}</h1>
<p>作者：${content.author!}　发布人：${content.publisher!}　发布日期：${(content.publishDate?string('yyyy-MM-dd HH:mm'))!}</p>
<div>${content.content!}</div>
</body>
</html>
