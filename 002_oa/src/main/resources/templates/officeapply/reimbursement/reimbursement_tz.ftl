<#assign tz = true>
<#include "/officeapply/reimbursement/reimbursement_list.ftl">
