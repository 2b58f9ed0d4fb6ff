<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>公务接待清单</title></head>
<body>
<h1>公务接待清单</h1>
<form method="post" action="saveAll">
<#include "/officeapply/officialReception/officialReception_fields.ftl">
    <table border="1">
        <thead><tr><th>姓名</th><th>单位</th><th>职务</th><th></th></tr></thead>
        <tbody id="rows"></tbody>
    </table>
    <#if view != "1"><p><button type="button" onclick="addRow({})">添加人员</button> <button type="submit">保存</button></p></#if>
</form>
<script>
var n = 0;
function addRow(d) {
    var i = n++, tr = document.createElement('tr');
    var cell = function (k) { var v = (d[k] || '').replace(/"/g, '&quot;'); return '<td><input name="officialReceptionRelList[' + i + '].' + k + '" value="' + v + '"></td>'; };
    tr.innerHTML = cell('xm') + cell('dw') + cell('zw')
        + '<td><input type="hidden" name="officialReceptionRelList[' + i + '].proid" value="' + (d.proid || '') + '">'
        + '<button type="button">删除</button></td>';
    tr.querySelector('button').onclick = function () {
        if (!d.proid) { tr.remove(); return; }
        fetch('delProid?ids=' + encodeURIComponent(d.proid), {method: 'POST'}).then(function () { location.reload(); });
    };
    document.getElementById('rows').appendChild(tr);
}
fetch('qdList?proid=${(officialReception.id!)?url('UTF-8')}').then(function (r) { return r.json(); }).then(function (list) {
    list.forEach(addRow);
});
</script>
</body>
</html>
