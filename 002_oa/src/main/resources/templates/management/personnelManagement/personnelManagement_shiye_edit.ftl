<#assign kind = "事业">
<#include "/management/personnelManagement/personnelManagement_rel_edit.ftl">
