<#include "/officeapply/messagePublish/message_publish_edit.ftl">
