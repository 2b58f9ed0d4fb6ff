<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>设备登记审核</title></head>
<body>
<h1>设备登记审核</h1>
<form id="q">登录名 <input name="username"> 设备号 <input name="clientNo">
    结果 <select name="checkResault"><option value="">全部</option><option>待审核</option><option>审核通过</option><option>退回重审</option></select>
    <button>查询</button></form>
<table border="1">
    <thead><tr><th></th><th>登录名</th><th>设备号</th><th>单位</th><th>电话</th><th>登记时间</th><th>审核结果</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">0</span> 条 <button onclick="check('savePass')">审核通过</button> <button onclick="check('saveFail')">退回重审</button></p>
<script>
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    fetch('getCheckInfoPage?page=1&rows=100&paramString=' + encodeURIComponent(paramString)).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('records').textContent = res.records;
        document.getElementById('rows').innerHTML = res.rows.map(function (c) {
            return '<tr><td><input type="checkbox" value="' + c.id + '"></td><td>' + (c.username || '') + '</td><td>' + (c.clientNo || '')
                + '</td><td>' + (c.officeName || '') + '</td><td>' + (c.telephone || '') + '</td><td>' + (c.createTime || '')
                + '</td><td>' + (c.checkResault || '') + '</td></tr>';
        }).join('');
    });
}
function check(action) {
    var ids = Array.from(document.querySelectorAll('#rows input:checked')).map(function (c) { return c.value; });
    if (ids.length) { fetch(action + '?checkIds=' + ids.join(',')).then(load); }
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
