<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>人员管理</title></head>
<body>
<h1>人员管理</h1>
<p>临近退休的标红，工资调整的标蓝。</p>
<form id="q">姓名 <input name="xm">
    编制单位 <select name="bzdw"><option value=""></option><#list bzdwList![] as d><option value="${d.name}">${d.name}</option></#list></select>
    <select name="ljtx"><option value=""></option><option value="临近退休">临近退休</option></select>
    <select name="gztz"><option value=""></option><option value="工资调整">工资调整</option></select>
    <button>查询</button> <a href="index?id=${newId}">新增</a></form>
<form method="post" action="importExcel" enctype="multipart/form-data">导入 Excel <input type="file" name="file"> <button>上传</button></form>
<table border="1">
    <thead><tr><th>序号</th><th>编制单位</th><th>单位性质</th><th>工作岗位</th><th>姓名</th><th>性别</th><th>现任职务</th><th>联系电话</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="count">0</span> 条</p>
<#include "/officeapply/table.ftl">
<script>
function load() {
    fillTable('findByPage', document.getElementById('q'), ['xh', 'bzdw', 'dwxz2', 'gzgw', 'xm', 'xb', 'xrzw', 'lxdh'], function (d) {
        var id = encodeURIComponent(d.ryId);
        return '<a href="index?id=' + id + '">编辑</a> '
            + '<a href="#" onclick="call(\'delete?ids=' + id + '&xzIds=' + encodeURIComponent(d.xzId) + '\', load); return false;">删除</a>';
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
