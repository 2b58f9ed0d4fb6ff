<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>个人日程</title></head>
<body>
<h1>个人日程</h1>
<p><button onclick="go(-7)">上一周</button> <span id="week"></span> <button onclick="go(7)">下一周</button> <a href="scheduleList">日程管理</a></p>
<table border="1">
    <thead><tr><th>日期</th><th>标题</th><th>地点</th><th>安排人</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<script>
var monday = new Date();
monday.setDate(monday.getDate() - (monday.getDay() + 6) % 7);
function day(d, n) {
    var x = new Date(d);
    x.setDate(x.getDate() + n);
    return x.getFullYear() + '-' + ('0' + (x.getMonth() + 1)).slice(-2) + '-' + ('0' + x.getDate()).slice(-2);
}
function go(n) { monday.setDate(monday.getDate() + n); load(); }
function load() {
    var begin = day(monday, 0), end = day(monday, 6);
    document.getElementById('week').textContent = begin + ' 至 ' + end;
    var pages = ['getSchedulePage', 'getScheduleAcceptPage'].map(function (p) {
        return fetch('../schedule/' + p + '?page=1&rows=1000').then(function (r) { return r.json(); });
    });
    Promise.all(pages).then(function (res) {
        document.getElementById('rows').innerHTML = res[0].rows.concat(res[1].rows).filter(function (s) {
            return (s.beginTime || '').substring(0, 10) <= end && (s.endTime || s.beginTime || '').substring(0, 10) >= begin;
        }).map(function (s) {
            return '<tr><td>' + (s.beginTime || '').substring(0, 10) + ' 至 ' + (s.endTime || '').substring(0, 10) + '</td><td><a href="../schedule/edit?id='
                + s.id + '">' + (s.title || '') + '</a></td><td>' + (s.address || '') + '</td><td>' + (s.peopleName || '') + '</td></tr>';
        }).join('');
    });
}
load();
</script>
</body>
</html>
