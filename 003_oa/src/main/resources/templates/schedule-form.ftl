<#-- 日程的查看与编辑（schedule-edit、calendar-edit 引入）：需 base、saveUrl、schedule -->
<#if acceptView?has_content>
<h2>${schedule.title!}</h2>
<p>时间：${(schedule.beginTime?string('yyyy-MM-dd'))!} 至 ${(schedule.endTime?string('yyyy-MM-dd'))!}　地点：${schedule.address!}　安排人：${schedule.peopleName!}</p>
<p>${schedule.content!}</p>
<#else>
<form id="scheduleForm">
    <input type="hidden" name="id" value="${schedule.id!}">
    <input type="hidden" name="peopleId" value="${schedule.peopleId!}">
    <input type="hidden" name="peopleName" value="${schedule.peopleName!}">
    <input type="hidden" name="createTime" value="${(schedule.createTime?string('yyyy-MM-dd HH:mm:ss'))!}">
    <p>标题 <input name="title" size="50" value="${schedule.title!}"></p>
    <p>开始日期 <input type="date" name="beginTime" value="${(schedule.beginTime?string('yyyy-MM-dd'))!}">
       结束日期 <input type="date" name="endTime" value="${(schedule.endTime?string('yyyy-MM-dd'))!}"></p>
    <p>地点 <input name="address" size="50" value="${schedule.address!}"></p>
    <p>类别 <select name="flag">
        <option value="0" <#if (schedule.flag!0) == 0>selected</#if>>个人日程</option>
        <option value="1" <#if (schedule.flag!0) == 1>selected</#if>>全局日程</option>
    </select></p>
    <p>内容 <textarea name="content" rows="4" cols="60">${schedule.content!}</textarea></p>
    <p><button type="submit">保存日程</button> <span id="scheduleMsg"></span></p>
</form>
<script>
document.getElementById('scheduleForm').onsubmit = function (e) {
    e.preventDefault();
    fetch('${saveUrl}', {method: 'POST', body: new URLSearchParams(new FormData(this))}).then(function (r) { return r.json(); })
        .then(function (n) { document.getElementById('scheduleMsg').textContent = n > 0 ? '已保存' : '未保存'; });
};
</script>
<#include "promulgator-picker.ftl">
</#if>
