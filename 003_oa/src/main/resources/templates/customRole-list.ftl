<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>自定义组</title></head>
<body>
<h1>自定义组</h1>
<form id="q">组名 <input name="roleName"> <button>查询</button> <a href="addOrUpdate">新建组</a></form>
<table border="1">
    <thead><tr><th>组名</th><th>创建时间</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">${roleList?size}</span> 个</p>
<script>
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    fetch('getCustomRolePage?page=1&rows=100&paramString=' + encodeURIComponent(paramString)).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('records').textContent = res.records;
        document.getElementById('rows').innerHTML = res.rows.map(function (g) {
            return '<tr><td><a href="addOrUpdate?id=' + g.id + '">' + (g.roleName || '') + '</a></td><td>' + (g.createTime || '')
                + '</td><td><a href="#" onclick="del(\'' + g.id + '\');return false">删除</a></td></tr>';
        }).join('');
    });
}
function del(id) { fetch('del?ids=' + id).then(load); }
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
