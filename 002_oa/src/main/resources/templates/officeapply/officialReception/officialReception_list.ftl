<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>公务接待</title></head>
<body>
<h1>公务接待</h1>
<form id="q">申请单位 <input name="applyUnit"> 申请人 <input name="applyPeople"> 来宾单位 <input name="lbdw"> <button>查询</button></form>
<table border="1">
    <thead><tr><th>申请单位</th><th>申请人</th><th>接待时间</th><th>来宾单位</th><th>接待事由</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="count">0</span> 条</p>
<#include "/officeapply/table.ftl">
<script>
function load() {
    fillTable('findByPage', document.getElementById('q'), ['applyUnit', 'applyPeople', 'receptionDate', 'lbdw', 'receptionReason'], function (d) {
        var id = encodeURIComponent(d.id);
        return '<a href="index?processInsId=' + id + '">编辑</a> <a href="qd?processInsId=' + id + '">人员清单</a> '
            + '<a href="#" onclick="call(\'delete?ids=' + id + '\', load); return false;">删除</a>';
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
