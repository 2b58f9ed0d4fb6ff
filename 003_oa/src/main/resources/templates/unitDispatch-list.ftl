<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>交换到本单位的发文</title></head>
<body>
<h1>交换到本单位的发文</h1>
<form id="q">标题 <input name="receiveTitle"> <button>查询</button></form>
<table border="1">
    <thead><tr><th></th><th>标题</th><th>发文字号</th><th>密级</th><th>拟稿日期</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">0</span> 条</p>
<p>收入收文（流程实例 id） <input id="proid" size="40"> <button type="button" onclick="accept()">接收选中的发文</button> <span id="msg"></span></p>
<script>
var proid = new URLSearchParams(location.search).get('proid');
document.getElementById('proid').value = proid || Array.from(crypto.getRandomValues(new Uint8Array(16)), function (b) { return (b + 256).toString(16).substring(1); }).join('');
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    fetch('unitZsReceive?page=1&rows=100&paramString=' + encodeURIComponent(paramString)).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('records').textContent = res.records;
        document.getElementById('rows').innerHTML = res.rows.map(function (d) {
            return '<tr><td><input type="checkbox" class="pick" value="' + d.id + '"></td><td>' + (d.dispatchTitle || '') + '</td><td>'
                + (d.serialNo || '') + '</td><td>' + (d.emergency || '') + '</td><td>' + (d.draftDate || '').substring(0, 10) + '</td></tr>';
        }).join('');
    });
}
function accept() {
    var ids = Array.from(document.querySelectorAll('.pick:checked')).map(function (i) { return i.value; }).join(',');
    var id = document.getElementById('proid').value;
    fetch('confirmReceive?ids=' + ids + '&proid=' + id).then(function (r) { return r.text(); }).then(function (n) {
        document.getElementById('msg').innerHTML = n == '1' ? '已收入 <a href="contentView?proid=' + id + '">收文正文</a>' : '没有收入';
        load();
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
