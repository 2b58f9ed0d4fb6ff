<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>日历</title></head>
<body>
<h1>日历</h1>
<form id="q">
    从 <input type="date" name="beginTime"> 到 <input type="date" name="endTime">
    颜色 <select name="colorType"><#list context.getDictItems('scheduleColor') as c><option value="${c.name}">${c.name}</option></#list></select>
    <button>查看</button> <a href="calendar/edit">新建日程</a>
</form>
<table border="1">
    <thead><tr><th>日期</th><th>标题</th><th>地点</th><th>安排人</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<script>
var userId = '${userId!}';
function load() {
    var q = new URLSearchParams(new FormData(document.getElementById('q')));
    q.set('paramStr', JSON.stringify({userId: userId}));
    fetch('calendar/getCalendarList?' + q).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('rows').innerHTML = res.scheduleList.map(function (s) {
            return '<tr style="color:' + res.colorValue + '"><td>' + (s.beginTime || '').substring(0, 10) + ' 至 ' + (s.endTime || '').substring(0, 10)
                + '</td><td><a href="calendar/edit?id=' + s.id + (s.peopleId == userId ? '' : '&acceptView=1') + '">' + (s.title || '') + '</a></td><td>'
                + (s.address || '') + '</td><td>' + (s.peopleName || '') + '</td></tr>';
        }).join('');
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
