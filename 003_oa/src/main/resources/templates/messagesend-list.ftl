<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>内部消息</title></head>
<body>
<h1>已发消息</h1>
<form id="q">主题 <input name="messagesendTitle"> <button>查询</button> <a href="edit">写消息</a>
    <a href="acceptList">收到的消息</a> <a href="unReadAcceptList">未读消息</a></form>
<table border="1">
    <thead><tr><th>主题</th><th>接收人</th><th>发送日期</th><th>状态</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">0</span> 条</p>
<script>
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    fetch('getMessagesendPage?page=1&rows=100&paramString=' + encodeURIComponent(paramString)).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('records').textContent = res.records;
        document.getElementById('rows').innerHTML = res.rows.map(function (m) {
            return '<tr><td><a href="edit?id=' + m.id + '">' + (m.messagesendTitle || '') + '</a></td><td>' + (m.acceptMans || '')
                + '</td><td>' + (m.messagesendDate || '') + '</td><td>' + (m.isPublished == '1' ? '已发送' : '草稿')
                + '</td><td><a href="../promulgator/showDetalView?linkId=' + m.id + '">阅读情况</a> '
                + '<a href="#" onclick="del(\'' + m.id + '\');return false">删除</a></td></tr>';
        }).join('');
    });
}
function del(id) { fetch('del?ids=' + id).then(load); }
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
