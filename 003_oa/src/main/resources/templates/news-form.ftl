<#-- 新闻通知的编辑（news-add、newsInform-edit 引入）：需 news、linkId、authorId；imageUp 为真时可插入图片 -->
<form id="newsForm">
    <input type="hidden" name="id" value="${news.id!}">
    <input type="hidden" name="newPublisherId" value="${news.newPublisherId!}">
    <input type="hidden" name="newPublisher" value="${news.newPublisher!}">
    <input type="hidden" name="newDate" value="${(news.newDate?string('yyyy-MM-dd HH:mm:ss'))!}">
    <input type="hidden" name="acceptMan" value="${news.acceptMan!}">
    <input type="hidden" name="fileId" value="${news.fileId!}">
    <input type="hidden" name="fileName" value="${news.fileName!}">
    <p>标题 <input name="newTitle" size="50" value="${news.newTitle!}"></p>
    <p>类别 <select name="newType">
        <#list {"1": "学院新闻", "2": "通知公告", "3": "会议材料", "4": "文件资料"} as value, name>
        <option value="${value}" <#if (news.newType!"") == value>selected</#if>>${name}</option>
        </#list>
    </select>　作者 <input name="newAuthor" value="${news.newAuthor!}">　发文部门 <input name="sendDept" value="${news.sendDept!}">
        　级别 <input name="grade" size="6" value="${news.grade!}"></p>
    <p>摘要 <input name="newSummary" size="60" value="${news.newSummary!}"></p>
    <p>正文 <textarea name="newContent" rows="8" cols="70">${news.newContent!}</textarea></p>
    <#if imageUp??><p>插入图片 <input type="file" id="upfile" accept="image/*"></p></#if>
    <p>附件 <input type="file" id="attachment"> <span id="file"><#if news.fileId?has_content><a href="${context.getEnv('fileCenter.url')}/file/get.do?fid=${news.fileId}">${news.fileName!}</a></#if></span></p>
    <p><label><input type="checkbox" name="issendemail" value="1" <#if (news.issendemail!"") == "1">checked</#if>> 短信通知接收人</label></p>
    <p><button type="submit">保存并发布</button> <span id="newsMsg"></span></p>
</form>
<script>
function upload(url, field, file) {
    var data = new FormData();
    data.append(field, file);
    return fetch(url, {method: 'POST', body: data}).then(function (r) { return r.json(); });
}
var form = document.getElementById('newsForm');
document.getElementById('attachment').onchange = function () {
    var file = this.files[0];
    upload('UploadHandler', 'file', file).then(function (fid) {
        form.fileId.value = fid;
        form.fileName.value = file.name;
        document.getElementById('file').textContent = file.name;
    });
};
<#if imageUp??>
document.getElementById('upfile').onchange = function () {
    upload('imageUp', 'upfile', this.files[0]).then(function (img) { form.newContent.value += '<img src="' + img.url + '" alt="' + img.originalName + '">'; });
};
</#if>
form.onsubmit = function (e) {
    e.preventDefault();
    var names = Array.prototype.map.call(document.querySelectorAll('.rcpt:checked'), function (i) { return i.dataset.name; });
    form.acceptMan.value = names.filter(function (n, i) { return names.indexOf(n) == i; }).join(',');
    fetch('save', {method: 'POST', body: new URLSearchParams(new FormData(form))}).then(function (r) { return r.json(); }).then(function (ok) {
        document.getElementById('newsMsg').textContent = ok ? '已保存' : '未保存';
        saveRecipients();
    });
};
</script>
<#assign base = "../">
<#include "promulgator-picker.ftl">
