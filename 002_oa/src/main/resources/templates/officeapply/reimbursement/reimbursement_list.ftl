<#-- 差旅费报销列表；台账（reimbursement_tz）设 tz 后引入本页，另可导出 -->
<#assign tz = tz!false>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>差旅费报销${tz?then("台账", "")}</title></head>
<body>
<h1>差旅费报销${tz?then("台账", "")}</h1>
<form id="q" action="tzExport">报销人 <input name="applyPeople"> 所在部门 <input name="applyUnit"> 事由 <input name="reason">
    <button>查询</button><#if tz> <button type="button" onclick="this.form.submit()">导出</button></#if></form>
<table border="1">
    <thead><tr><th>报销人</th><th>所在部门</th><th>申请日期</th><th>事由</th><th>报销金额</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="count">0</span> 条</p>
<#include "/officeapply/table.ftl">
<script>
function load() {
    fillTable('${tz?then("findTzByPage", "findByPage")}', document.getElementById('q'), ['applyPeople', 'applyUnit', 'applyTime', 'reason', 'reimSum'], function (d) {
        var id = encodeURIComponent(d.reimId);
        return '<a href="index?processInsId=' + id + '">查看</a>'
            + <#if tz>''<#else>' <a href="#" onclick="call(\'delete?ids=' + id + '\', load); return false;">删除</a>'</#if>;
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
</body>
</html>
