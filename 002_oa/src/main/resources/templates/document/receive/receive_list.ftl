<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收文</title></head>
<body>
<h1>收文</h1>
<form id="q">标题 <input name="receiveTitle"> 来文单位 <input name="fromUnit">
    收文日期 <input type="date" name="startDate"> 至 <input type="date" name="endDate"> <button>查询</button></form>
<table border="1">
    <thead><tr><th></th><th>收文号</th><th>标题</th><th>来文单位</th><th>来文字号</th><th>紧急程度</th><th>收文日期</th><th>办结</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="count">0</span> 条 <button type="button" onclick="del()">删除所选</button></p>
<script>
function load() {
    var q = new URLSearchParams(new FormData(document.getElementById('q')));
    fetch('findByPage?page=1&limit=100&' + q).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('count').textContent = res.count;
        document.getElementById('rows').innerHTML = res.data.map(function (d) {
            return '<tr><td><input type="checkbox" value="' + d.receiveId + '"></td><td>' + (d.receiveName || '') + (d.receiveNo || '')
                + '</td><td><a href="index?processInsId=' + encodeURIComponent(d.receiveId) + '">' + (d.receiveTitle || '') + '</a></td><td>'
                + (d.fromUnit || '') + '</td><td>' + (d.originNo || '') + '</td><td>' + (d.exigencyDegree || '') + '</td><td>'
                + (d.receiveDate || '') + '</td><td>' + (d.isFinish === '1' ? '是' : '') + '</td></tr>';
        }).join('');
    });
}
function del() {
    var ids = Array.prototype.map.call(document.querySelectorAll('#rows input:checked'), function (c) { return 'ids=' + encodeURIComponent(c.value); });
    if (ids.length) { fetch('delete?' + ids.join('&'), {method: 'POST'}).then(load); }
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
