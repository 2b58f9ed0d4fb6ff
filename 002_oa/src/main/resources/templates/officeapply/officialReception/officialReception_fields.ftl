<#-- 公务接待的表单字段（编辑页与清单页共用） -->
<#assign r = officialReception>
    <input type="hidden" name="id" value="${r.id!}">
    <p>申请单位 <input name="applyUnit" value="${r.applyUnit!}"> 申请人 <input name="applyPeople" value="${r.applyPeople!}">
       联系电话 <input name="lxdh" value="${r.lxdh!}"></p>
    <p>申请日期 <input type="date" name="applyDate" value="${(r.applyDate?string('yyyy-MM-dd'))!}">
       接待时间 <input type="date" name="receptionDate" value="${(r.receptionDate?string('yyyy-MM-dd'))!}">
       接待地址 <input name="address" value="${r.address!}"></p>
    <p>接待事由 <textarea name="receptionReason">${r.receptionReason!}</textarea></p>
    <p>来宾单位 <input name="lbdw" value="${r.lbdw!}"> 来宾人数 <input name="lbrs" value="${r.lbrs!}"></p>
    <p>陪同安排 <input name="xcap" value="${r.xcap!}"> 陪同人数 <input name="ptrs" value="${r.ptrs!}"> 陪同人员 <input name="ptry" value="${r.ptry!}"></p>
    <p>就餐 <input name="dinner" value="${r.dinner!}"> 住宿 <input name="stay" value="${r.stay!}"></p>
    <p>费用：城发院 <input name="cfys" value="${r.cfys!}"> 预次院 <input name="ycys" value="${r.ycys!}"> 其他 <input name="qtys" value="${r.qtys!}"></p>
    <p>经费：城发院 <input name="cfjs" value="${r.cfjs!}"> 预次院 <input name="ycjs" value="${r.ycjs!}"> 其他 <input name="qtjs" value="${r.qtjs!}"></p>
    <p>承办部门、经办人 <input name="cbjdjbr" value="${r.cbjdjbr!}"></p>
    <p>备注 <textarea name="remark">${r.remark!}</textarea></p>
