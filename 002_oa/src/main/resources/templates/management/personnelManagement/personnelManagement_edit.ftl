<#assign p = personnelManagement>
<#assign texts = [["gzgw", "工作岗位"], ["xm", "姓名"], ["mz", "民族"], ["jg", "籍贯"], ["xlxw", "学历学位"], ["byyx", "毕业院校"],
    ["xlxw2", "第二学历学位"], ["byyx2", "第二毕业院校"], ["xrzw", "现任职务"], ["gzjl", "工作经历"], ["sfzh", "身份证号"],
    ["jtzz", "家庭住址"], ["lxdh", "联系电话"], ["dxxm", "配偶姓名"], ["dxdw", "配偶单位"], ["dxlxdh", "配偶联系电话"],
    ["znxm", "子女姓名"], ["zzzn", "子女单位"], ["znxm2", "第二子女姓名"], ["czcn", "第二子女单位"]]>
<#assign dates = [["csrq", "出生日期"], ["rdny", "入党年月"], ["cjgzsj", "参加工作时间"], ["jqsj", "进入本单位时间"],
    ["rxjbsj", "任现级别时间"], ["rzsj", "任职时间"], ["zhi", "任现职时间"], ["ji", "任现级时间"], ["dxcsrq", "配偶出生日期"],
    ["zncsrq", "子女出生日期"], ["zncsrq2", "第二子女出生日期"]]>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>人员管理</title></head>
<body>
<h1>人员管理</h1>
<#if result?has_content><p>${result}</p></#if>
<form method="post" action="save">
    <input type="hidden" name="ryId" value="${p.ryId!}">
    <input type="hidden" name="xzId" value="${p.xzId!}">
    <p>序号 <input name="xh" value="${p.xh!}"></p>
    <p>编制单位 <select name="bzdw"><option value=""></option><#list bzdwList![] as d><option value="${d.name}" <#if d.name == p.bzdw!>selected</#if>>${d.name}</option></#list></select>
       单位性质 <select name="dwxz"><#list ["", "机关", "事业", "其他"] as v><option value="${v}" <#if v == p.dwxz!>selected</#if>>${v}</option></#list></select>
       性别 <select name="xb"><#list ["", "男", "女"] as v><option value="${v}" <#if v == p.xb!>selected</#if>>${v}</option></#list></select></p>
    <#list texts as f><p>${f[1]} <input name="${f[0]}" size="40" value="${p[f[0]]!}"></p></#list>
    <#list dates as f><p>${f[1]} <input type="date" name="${f[0]}" value="${(p[f[0]]?string('yyyy-MM-dd'))!}"></p></#list>
    <#if view != "1"><p><button type="submit">保存</button></p></#if>
</form>
<#if p.ryId?has_content && p.dwxz?has_content>
<p><a href="edit?xzId=${(p.xzId!)?url('UTF-8')}&ryId=${p.ryId?url('UTF-8')}&dwxz=${p.dwxz?url('UTF-8')}">任职说明</a></p>
</#if>
</body>
</html>
