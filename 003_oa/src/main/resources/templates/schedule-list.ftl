<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>日程安排</title></head>
<body>
<h1>日程安排</h1>
<form id="q">标题 <input name="title"> <button>查询</button> <a href="edit">新建日程</a></form>
<table border="1">
    <thead><tr><th>标题</th><th>开始日期</th><th>结束日期</th><th>地点</th><th>类别</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">0</span> 条</p>
<script>
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    fetch('getSchedulePage?page=1&rows=100&paramString=' + encodeURIComponent(paramString)).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('records').textContent = res.records;
        document.getElementById('rows').innerHTML = res.rows.map(function (s) {
            return '<tr><td><a href="edit?id=' + s.id + '">' + (s.title || '') + '</a></td><td>' + (s.beginTime || '').substring(0, 10)
                + '</td><td>' + (s.endTime || '').substring(0, 10) + '</td><td>' + (s.address || '') + '</td><td>'
                + (s.flag == 1 ? '全局' : '个人') + '</td><td><a href="../promulgator/showDetalView?linkId=' + s.id + '">阅读情况</a> '
                + '<a href="#" onclick="del(\'' + s.id + '\');return false">删除</a></td></tr>';
        }).join('');
    });
}
function del(id) { fetch('del?ids=' + id).then(load); }
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
