<#-- 加班选择（addOvertime：本人已办结的加班）；overtime_del 引入本页，列出已关联的 overtimeIds 供移除 -->
<#assign del = overtimeIds??>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${del?then("移除加班", "选择加班")}</title></head>
<body>
<h1>${del?then("移除加班", "选择加班")}</h1>
<form id="q">
    <#if del><input type="hidden" name="overtimeType" value="del"><input type="hidden" name="overtimeId" value="${overtimeIds}">
    <#else>项目名称 <input name="xmMc"> 事由 <input name="reason"> <button>查询</button></#if>
</form>
<table border="1">
    <thead><tr><th></th><th>项目名称</th><th>加班类型</th><th>事由</th><th>天数</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p><button type="button" onclick="done()">确定</button></p>
<script>
function load() {
    fetch('findOvertime?' + new URLSearchParams(new FormData(document.getElementById('q')))).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('rows').innerHTML = res.data.map(function (d) {
            return '<tr><td><input type="checkbox" value="' + d.overtimeId + '"></td><td>' + (d.xmMc || '') + '</td><td>' + (d.overtimeType || '')
                + '</td><td>' + (d.reason || '') + '</td><td>' + (d.overtimeDays == null ? '' : d.overtimeDays) + '</td></tr>';
        }).join('');
    });
}
<#-- 选择：把勾选的加入申请页的加班id；移除：从中去掉勾选的 -->
function done() {
    var field = window.opener.document.getElementById('overtimeId');
    var ids = field.value ? field.value.split(',') : [];
    document.querySelectorAll('#rows input:checked').forEach(function (c) {
        var at = ids.indexOf(c.value);
        if (${del?c} && at >= 0) ids.splice(at, 1);
        if (!${del?c} && at < 0) ids.push(c.value);
    });
    field.value = ids.join(',');
    window.close();
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
