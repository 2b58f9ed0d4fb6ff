<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>需求确认</title></head>
<body>
<h1>需求确认</h1>
<form id="q">需求标题 <input name="needTitle"> 需求人 <input name="needPerson"> <button>查询</button></form>
<table border="1">
    <thead><tr><th>需求标题</th><th>项目名称</th><th>需求人</th><th>实施人</th><th>需求日期</th><th>完成日期</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="count">0</span> 条</p>
<script>
function load() {
    var q = new URLSearchParams(new FormData(document.getElementById('q')));
    fetch('findByPage?page=1&limit=100&' + q).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('count').textContent = res.count;
        document.getElementById('rows').innerHTML = res.data.map(function (d) {
            return '<tr><td><a href="index?processInsId=' + encodeURIComponent(d.id) + '">' + (d.needTitle || '') + '</a></td><td>'
                + (d.projectName || '') + '</td><td>' + (d.needPerson || '') + '</td><td>' + (d.worker || '') + '</td><td>'
                + (d.needDate || '') + '</td><td>' + (d.finishDate || '') + '</td></tr>';
        }).join('');
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
