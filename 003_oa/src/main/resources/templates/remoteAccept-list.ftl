<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>中心服务器收件</title></head>
<body>
<h1>中心服务器收件</h1>
<p>
    <button type="button" onclick="act('syncOrganToRemote')">本单位机构人员同步到中心</button>
    <button type="button" onclick="act('insertOrganFromRemote')">从中心取回其他系统的机构人员</button>
    <button type="button" onclick="act('syncOrgToRemote')">发布到中心</button>
    <button type="button" onclick="act('insertEntityFromRemote')">从中心收取</button>
    <span id="msg"></span>
</p>
<form id="q">状态 <select name="isFinish"><option value="">全部</option><option value="0">待接收</option><option value="1">已接收</option></select>
    <button>查询</button></form>
<table border="1">
    <thead><tr><th>发出单位</th><th>发布人</th><th>接收机构</th><th>时间</th><th>状态</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">0</span> 条</p>
<script>
var funName = new URLSearchParams(location.search).get('funName') || '';
function json(url) { return fetch(url).then(function (r) { return r.json(); }); }
function act(url) {
    json(url).then(function (res) { document.getElementById('msg').textContent = res.msg; load(); });
}
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    json('getAcceptPage?page=1&rows=100&funName=' + funName + '&paramString=' + encodeURIComponent(paramString)).then(function (res) {
        document.getElementById('records').textContent = res.records;
        document.getElementById('rows').innerHTML = res.rows.map(function (b) {
            return '<tr><td>' + (b.sendfromName || '') + '</td><td>' + (b.userName || '') + '</td><td>' + (b.sendtoName || '')
                + '</td><td>' + (b.createTime || '') + '</td><td>' + (b.isFinish == '1' ? '已接收' : '待接收') + '</td><td>'
                + (b.isFinish == '1' ? '' : '<a href="#" onclick="act(\'saveEntityByRemoteBeanId?id=' + b.id + '\');return false">接收</a>')
                + '</td></tr>';
        }).join('');
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
