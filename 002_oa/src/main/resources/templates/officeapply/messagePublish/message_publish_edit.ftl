<#-- 信息发布（type 为 1）与信息公开（project_publish_edit 引入本页）共用的编辑页 -->
<#assign m = messagePublish>
<#assign title = ((m.type!"") == "1")?then("信息发布", "信息公开")>
<#macro options list value><option value=""></option><#list list![] as o><option value="${o.name}" <#if o.name == value!>selected</#if>>${o.name}</option></#list></#macro>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${title}</title></head>
<body>
<h1>${title}</h1>
<form method="post" action="save">
    <input type="hidden" name="id" value="${m.id!}">
    <input type="hidden" name="type" value="${m.type!}">
    <p>年份 <input id="publishYear" name="publishYear" value="${m.publishYear!}">
       期数 <input id="publishNo" name="publishNo" value="${m.publishNo!}"> <button type="button" onclick="getNo()">取号</button>
       年度编号 <input name="yearNo" value="${m.yearNo!}"></p>
    <p>标题 <input name="publishTheme" size="60" value="${m.publishTheme!}"></p>
    <p>报送部门 <input name="publishUnit" value="${m.publishUnit!}"> 拟稿人 <input name="drafter" value="${m.drafter!}">
       发布日期 <input type="date" name="publishDate" value="${(m.publishDate?string('yyyy-MM-dd'))!}"></p>
    <p>所属栏目 <select name="sslm"><@options sslmList m.sslm/></select>
       政务公开 <select name="zwgk"><@options zwgkList m.zwgk/></select>
       信息来源 <select name="xxly"><@options xxlyList m.xxly/></select></p>
    <p>涉密情况 <select name="smqk"><@options smqkList m.smqk/></select>
       拟发布位置 <select name="publishType"><@options nfbwzList m.publishType/></select>
       组织来源 <input name="zzly" value="${m.zzly!}"></p>
    <p>发布内容 <textarea name="fbnr" rows="6" cols="60">${m.fbnr!}</textarea></p>
    <p>备注 <input name="bz" size="60" value="${m.bz!}"> 其他 <input name="qt" value="${m.qt!}"></p>
    <#if view != "1"><p><button type="submit">保存</button></p></#if>
</form>
<script>
function getNo() {
    fetch('getNo?year=' + encodeURIComponent(document.getElementById('publishYear').value))
        .then(function (r) { return r.json(); }).then(function (no) { document.getElementById('publishNo').value = no; });
}
</script>
</body>
</html>
