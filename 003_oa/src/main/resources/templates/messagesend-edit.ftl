<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>内部消息</title></head>
<body>
<h1>内部消息</h1>
<#if acceptView?has_content>
<h2>${messagesend.messagesendTitle!}</h2>
<p>发送人：${messagesend.messagesendManName!}　发送日期：${(messagesend.messagesendDate?string('yyyy-MM-dd HH:mm'))!}</p>
<p>${messagesend.messagesendContent!}</p>
<p><a href="acceptList">返回</a></p>
<#else>
<form id="messageForm">
    <input type="hidden" name="id" value="${messagesend.id!}">
    <input type="hidden" name="messagesendMan" value="${messagesend.messagesendMan!}">
    <input type="hidden" name="messagesendManName" value="${messagesend.messagesendManName!}">
    <input type="hidden" name="createTime" value="${(messagesend.createTime?string('yyyy-MM-dd HH:mm:ss'))!}">
    <input type="hidden" name="acceptMans" value="${messagesend.acceptMans!}">
    <input type="hidden" name="isPublished" value="${messagesend.isPublished!}">
    <p>主题 <input name="messagesendTitle" size="50" value="${messagesend.messagesendTitle!}"></p>
    <p>内容 <textarea name="messagesendContent" rows="6" cols="60">${messagesend.messagesendContent!}</textarea></p>
    <p>接收人：<span id="acceptMans">${messagesend.acceptMans!}</span>（在下方选择）</p>
    <p><button type="submit" value="0">保存草稿</button> <button type="submit" value="1">发送</button> <span id="messageMsg"></span></p>
</form>
<script>
document.getElementById('messageForm').onsubmit = function (e) {
    e.preventDefault();
    var names = Array.prototype.map.call(document.querySelectorAll('.rcpt:checked'), function (i) { return i.dataset.name; });
    this.acceptMans.value = names.filter(function (n, i) { return names.indexOf(n) == i; }).join(',');
    this.isPublished.value = e.submitter.value;
    saveRecipients();
    fetch('save', {method: 'POST', body: new URLSearchParams(new FormData(this))}).then(function (r) { return r.json(); })
        .then(function (n) { document.getElementById('messageMsg').textContent = n > 0 ? '已保存' : '未保存'; });
};
</script>
<#assign base = "../">
<#include "promulgator-picker.ftl">
</#if>
</body>
</html>
