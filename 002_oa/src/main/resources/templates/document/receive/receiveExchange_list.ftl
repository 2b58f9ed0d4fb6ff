<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>公文交换收件箱</title></head>
<body>
<h1>公文交换收件箱（本单位 ${ident}）</h1>
<table border="1">
    <thead><tr><th>标题</th><th>发文单位</th><th>发送时间</th><th>文件</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="count">0</span> 条</p>
<p id="created"></p>
<script>
var items = [];
function load() {
    fetch('findByPage?page=1&limit=100').then(function (r) { return r.json(); }).then(function (res) {
        items = res.data || [];
        document.getElementById('count').textContent = res.count;
        document.getElementById('rows').innerHTML = items.map(function (d, i) {
            return '<tr><td>' + d.title + '</td><td>' + d.sendUnit + '</td><td>' + d.sendTime + '</td><td>'
                + d.files.map(function (f) { return f.nodeName; }).join('、') + '</td><td><button type="button" onclick="create(' + i
                + ')">收文登记</button></td></tr>';
        }).join('');
    });
}
function create(i) {
    fetch('createTask', {method: 'POST', body: new URLSearchParams({node: JSON.stringify(items[i].files)})})
        .then(function (r) { return r.json(); }).then(function (t) {
            document.getElementById('created').innerHTML = '已登记：<a href="../receive/index?processInsId=' + t.processInsId
                + '&taskId=' + t.taskId + '">打开收文单</a>';
        });
}
load();
</script>
</body>
</html>
