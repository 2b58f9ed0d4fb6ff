<#assign title = ((type!"") == "1")?then("信息发布", "信息公开")>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${title}</title></head>
<body>
<h1>${title}</h1>
<form id="q"><input type="hidden" name="type" value="${type!}">
    年份 <input name="publishYear"> 标题 <input name="publishTheme"> 报送部门 <input name="publishUnit"> <button>查询</button></form>
<table border="1">
    <thead><tr><th>年份</th><th>期数</th><th>标题</th><th>报送部门</th><th>所属栏目</th><th>发布日期</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="count">0</span> 条</p>
<#if (type!"") != "1">
<h2>已公示</h2>
<table border="1">
    <thead><tr><th>年份</th><th>期数</th><th>标题</th><th>报送部门</th><th></th></tr></thead>
    <tbody id="relRows"></tbody>
</table>
</#if>
<#include "/officeapply/table.ftl">
<script>
var type = '${(type!"")?js_string}';
function load() {
    fillTable('findByPage', document.getElementById('q'), ['publishYear', 'publishNo', 'publishTheme', 'publishUnit', 'sslm', 'publishDate'], function (d) {
        var id = encodeURIComponent(d.id);
        return '<a href="index?type=' + encodeURIComponent(type) + '&processInsId=' + id + '">编辑</a> '
            + (type === '1' ? '' : '<a href="edit?publishId=' + id + '">公示</a> ')
            + '<a href="#" onclick="call(\'delete?ids=' + id + '\', load); return false;">删除</a>';
    });
    if (type !== '1') {
        fetch('findRelByPage?page=1&limit=100&type=' + encodeURIComponent(type)).then(function (r) { return r.json(); }).then(function (res) {
            document.getElementById('relRows').innerHTML = res.data.map(function (d) {
                return '<tr><td>' + d.publishYear + '</td><td>' + (d.publishNo || '') + '</td><td>' + (d.publishTheme || '') + '</td><td>'
                    + (d.publishUnit || '') + '</td><td><a href="edit?publishId=' + encodeURIComponent(d.id) + '">公示</a></td></tr>';
            }).join('');
        });
    }
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
