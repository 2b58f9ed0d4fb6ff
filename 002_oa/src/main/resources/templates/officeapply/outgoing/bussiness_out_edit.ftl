<#include "/officeapply/outgoing/outgoing_edit.ftl">
