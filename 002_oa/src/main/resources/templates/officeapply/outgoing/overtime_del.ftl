<#include "/officeapply/outgoing/overtime_add.ftl">
