<#ftl output_format="XML">
<?xml version="1.0" encoding="UTF-8" standalone="yes"?>
<?mso-application progid="Word.Document"?>
<w:wordDocument xmlns:w="http://schemas.microsoft.com/office/word/2003/wordml">
<w:body>
<w:p><w:r><w:t>差旅费报销汇总表</w:t></w:r></w:p>
<w:tbl>
<w:tr><#list ["序号", "报销人", "所在部门", "申请日期", "事由", "报销金额"] as h><w:tc><w:p><w:r><w:t>${h}</w:t></w:r></w:p></w:tc></#list></w:tr>
<#list reimList as reim>
<w:tr><#list [reim?counter, reim.applyPeople!, reim.applyUnit!, (reim.applyTime?string("yyyy-MM-dd"))!, reim.reason!, reim.reimSum!] as v><w:tc><w:p><w:r><w:t>${v}</w:t></w:r></w:p></w:tc></#list></w:tr>
</#list>
</w:tbl>
<w:p><w:r><w:t>合计：${totalAmount}</w:t></w:r></w:p>
</w:body>
</w:wordDocument>
