<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>发文查阅</title></head>
<body>
<h1>发文查阅</h1>
<form id="q">标题 <input name="dispatchTitle"> 文号 <input name="serialNo"> 年份 <input name="dispatchYear" size="6"> <button>查询</button></form>
<table border="1">
    <thead><tr><th>文号</th><th>标题</th><th>主送机关</th><th>承办科室</th><th>拟稿日期</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="count">0</span> 条</p>
<script>
function load() {
    var q = new URLSearchParams(new FormData(document.getElementById('q')));
    fetch('findByPage?page=1&limit=100&' + q).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('count').textContent = res.count;
        document.getElementById('rows').innerHTML = res.data.map(function (d) {
            return '<tr><td>' + (d.serialNo || '') + '</td><td><a href="index?view=1&processInsId=' + encodeURIComponent(d.dispatchId) + '">'
                + (d.dispatchTitle || '') + '</a></td><td>' + (d.mainSend || '') + '</td><td>' + (d.undertakeDpt || '') + '</td><td>'
                + (d.draftDate || '') + '</td></tr>';
        }).join('');
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
