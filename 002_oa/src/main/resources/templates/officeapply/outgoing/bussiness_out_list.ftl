<#include "/officeapply/outgoing/outgoing_list.ftl">
