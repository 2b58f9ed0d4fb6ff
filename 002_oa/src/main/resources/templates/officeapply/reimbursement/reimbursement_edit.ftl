<#assign r = reimbursement>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>差旅费报销</title></head>
<body>
<h1>差旅费报销</h1>
<form method="post" action="save">
    <input type="hidden" name="reimId" value="${r.reimId!}">
    <input type="hidden" id="outType" name="outType" value="${r.outType!}">
    <p>报销人 <input name="applyPeople" value="${r.applyPeople!}"> 所在部门 <input name="applyUnit" value="${r.applyUnit!}">
       申请日期 <input type="date" name="applyTime" value="${(r.applyTime?string('yyyy-MM-dd'))!}"></p>
    <p>出差事由 <input id="reason" name="reason" size="60" value="${r.reason!}">
       <button type="button" onclick="window.open('xzOutgoing')">选择已办结的出差</button></p>
    <p>报销金额 <input name="reimSum" value="${r.reimSum!}"></p>
    <p>说明 <textarea name="reimDiscuss">${r.reimDiscuss!}</textarea></p>
    <#if view != "1"><p><button type="submit">保存</button></p></#if>
</form>
</body>
</html>
