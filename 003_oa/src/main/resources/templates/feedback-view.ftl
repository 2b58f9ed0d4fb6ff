<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>意见反馈</title></head>
<body>
<h1>意见反馈</h1>
<#if feedback??>
<p>反馈人：${feedback.username!}　时间：${(feedback.createTime?string('yyyy-MM-dd HH:mm'))!}</p>
<p>${feedback.suggestion!}</p>
<#if feedback.linkId?has_content>
<p>附件：<#list feedback.linkId?split(',') as fid><#if fid?has_content><a href="${context.getEnv('fileCenter.url')}/file/get.do?fid=${fid}">附件${fid?counter}</a> </#if></#list></p>
</#if>
<#else>
<p>没有这条意见。</p>
</#if>
<p><a href="feedbackList">返回</a></p>
</body>
</html>
