<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>阅读情况</title></head>
<body>
<h1>阅读情况</h1>
<form id="q">姓名 <input name="empName"> 状态 <select name="isRead"><option value="">全部</option><option value="1">已阅</option><option value="0">未阅</option></select>
    <button>查询</button></form>
<table border="1">
    <thead><tr><th>接收人</th><th>状态</th><th>阅读时间</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">0</span> 人</p>
<script>
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    fetch('getPromulgatorPage?page=1&rows=100&linkId=${linkId}&paramString=' + encodeURIComponent(paramString)).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('records').textContent = res.records;
        document.getElementById('rows').innerHTML = res.rows.map(function (p) {
            return '<tr><td>' + (p.empName || '') + '</td><td>' + (p.isRead == '1' ? '已阅' : '未阅') + '</td><td>' + (p.seeTime || '') + '</td></tr>';
        }).join('');
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
