<#-- 请假、外出办公（bussiness_out_list 引入本页）、市内外出（goout_list 引入本页）共用的列表 -->
<#assign title = ["请假", "外出办公", "市内外出"][outType - 1]>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${title}</title></head>
<body>
<h1>${title}</h1>
<form id="q"><input type="hidden" name="outType" value="${outType}">
    申请人 <input name="peopleName">
    所在部门 <select name="peopleUnit"><option value=""></option><#list bmList![] as b><option value="${b.name}">${b.name}</option></#list></select>
    事由 <input name="reason" list="ccly"><datalist id="ccly"><#list cclyList![] as d><option value="${d.name}"></#list></datalist>
    <button>查询</button></form>
<table border="1">
    <thead><tr><th>申请人</th><th>所在部门</th><th>事由</th><th>目的地</th><th>开始</th><th>结束</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="count">0</span> 条</p>
<#include "/officeapply/table.ftl">
<script>
function load() {
    fillTable('findByPage', document.getElementById('q'), ['peopleName', 'peopleUnit', 'reason', 'destination', 'beginTime', 'endTime'], function (d) {
        var id = encodeURIComponent(d.id);
        return '<a href="index?outType=${outType}&processInsId=' + id + '">编辑</a> '
            + '<a href="#" onclick="call(\'delete?outType=${outType}&ids=' + id + '\', load); return false;">删除</a>';
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
