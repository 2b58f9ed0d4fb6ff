<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收文查阅</title></head>
<body>
<h1>收文查阅</h1>
<form id="q">标题 <input name="receiveTitle"> 来文单位 <input name="fromUnit"> 年份 <input name="receiveYear" size="6"> <button>查询</button></form>
<table border="1">
    <thead><tr><th>标题</th><th>来文单位</th><th>来文字号</th><th>收文日期</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="count">0</span> 条</p>
<script>
function load() {
    var q = new URLSearchParams(new FormData(document.getElementById('q')));
    fetch('findByPage?page=1&limit=100&' + q).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('count').textContent = res.count;
        document.getElementById('rows').innerHTML = res.data.map(function (d) {
            return '<tr><td><a href="index?view=1&processInsId=' + encodeURIComponent(d.receiveId) + '">' + (d.receiveTitle || '')
                + '</a></td><td>' + (d.fromUnit || '') + '</td><td>' + (d.originNo || '') + '</td><td>' + (d.receiveDate || '') + '</td></tr>';
        }).join('');
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
