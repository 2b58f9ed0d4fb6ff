<#assign kind = "机关">
<#include "/management/personnelManagement/personnelManagement_rel_edit.ftl">
