<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>日程管理</title></head>
<body>
<h1>日程管理</h1>
<form id="q">标题 <input name="title"> <button>查询</button> <a href="../schedule/edit">新建日程</a> <a href="schedule">按周查看</a></form>
<table border="1">
    <thead><tr><th>标题</th><th>开始</th><th>结束</th><th>地点</th><th>类别</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">0</span> 条</p>
<script>
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    fetch('../schedule/getSchedulePage?page=1&rows=100&paramString=' + encodeURIComponent(paramString)).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('records').textContent = res.records;
        document.getElementById('rows').innerHTML = res.rows.map(function (s) {
            return '<tr><td><a href="../schedule/edit?id=' + s.id + '">' + (s.title || '') + '</a></td><td>' + (s.beginTime || '')
                + '</td><td>' + (s.endTime || '') + '</td><td>' + (s.address || '') + '</td><td>' + (s.flag == 1 ? '全局' : '个人') + '</td></tr>';
        }).join('');
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
