<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>正文</title></head>
<body>
<h1>正文</h1>
<#-- 正文编辑控件经 office/iWebOffice 按协议装载、保存文档：DBSTEP、OPTION、RECORDID（文件节点）、EXTPARAM（所在文件夹）、FILENAME，文档为 MsgFileBody -->
<#if fid??>
<p><a href="${context.getEnv('fileCenter.url')}/file/get.do?fid=${fid}">${fileName}</a>
    <button type="button" onclick="send({OPTION: 'LOADFILE', RECORDID: '${fid}'})">装载</button></p>
<#else>
<p>还没有正文。</p>
</#if>
<#if editType == 1>
<form id="save">
    <input type="hidden" name="DBSTEP" value="DBSTEP"><input type="hidden" name="OPTION" value="SAVEFILE">
    <input type="hidden" name="RECORDID" value="${fid!}"><input type="hidden" name="EXTPARAM" value="${pNodeId}">
    文件名 <input name="FILENAME" value="${fileName!'发文正文.doc'}"> <input type="file" name="MsgFileBody">
    <button>保存正文</button>（${userName}）
</form>
</#if>
<pre id="reply"></pre>
<script>
function show(r) { return r.text().then(function (t) { document.getElementById('reply').textContent = t.split('\r\n\r\n')[0]; }); }
function send(fields) {
    fields.DBSTEP = 'DBSTEP';
    fetch('../iWebOffice', {method: 'POST', body: new URLSearchParams(fields)}).then(show);
}
var form = document.getElementById('save');
if (form) {
    form.onsubmit = function (e) {
        e.preventDefault();
        fetch('../iWebOffice', {method: 'POST', body: new FormData(form)}).then(show).then(function () { location.reload(); });
    };
}
</script>
</body>
</html>
