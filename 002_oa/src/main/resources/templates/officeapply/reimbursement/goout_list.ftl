<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择已办结的出差</title></head>
<body>
<h1>选择已办结的出差</h1>
<form id="q">类型 <select name="outType"><option value="">全部</option><option value="2">外出办公</option><option value="3">市内外出</option></select>
    项目名称 <input name="xmMc"> <button>查询</button></form>
<table border="1">
    <thead><tr><th>项目名称</th><th>事由</th><th>目的地</th><th>开始</th><th>结束</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<#include "/officeapply/table.ftl">
<script>
var found = [];
function pick(i) {
    var d = found[i], doc = window.opener.document;
    doc.getElementById('reason').value = [d.reason, d.destination].filter(Boolean).join('，');
    doc.getElementById('outType').value = d.outType;
    window.close();
}
function load() {
    fetch('findOutgoing?' + new URLSearchParams(new FormData(document.getElementById('q')))).then(function (r) { return r.json(); }).then(function (res) {
        found = res.data;
        document.getElementById('rows').innerHTML = found.map(function (d, i) {
            return '<tr>' + ['xmMc', 'reason', 'destination', 'beginTime', 'endTime'].map(function (k) { return '<td>' + (d[k] || '') + '</td>'; }).join('')
                + '<td><a href="#" onclick="pick(' + i + '); return false;">选择</a></td></tr>';
        }).join('');
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
