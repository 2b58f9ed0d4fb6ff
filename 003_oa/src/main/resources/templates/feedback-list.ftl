<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>意见反馈</title></head>
<body>
<h1>意见反馈</h1>
<form id="q">登录名 <input name="username"> 意见 <input name="suggestion"> <button>查询</button></form>
<table border="1">
    <thead><tr><th>登录名</th><th>意见</th><th>反馈时间</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">0</span> 条</p>
<script>
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    fetch('getFeedbackPage?page=1&rows=100&paramString=' + encodeURIComponent(paramString)).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('records').textContent = res.records;
        document.getElementById('rows').innerHTML = res.rows.map(function (f) {
            return '<tr><td>' + (f.username || '') + '</td><td><a href="viewFeedback?id=' + f.id + '">' + (f.suggestion || '（无）')
                + '</a></td><td>' + (f.createTime || '') + '</td></tr>';
        }).join('');
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
