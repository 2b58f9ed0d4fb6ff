<#-- 发起：流程平台的发起页（本程序的 newReceiveTask），form 为办理单及其参数 -->
<#macro start key name form>| <a href="receiveExchange/newReceiveTask?processDefKey=${key}&amp;processDefName=${name}&amp;processCategory=officeAut&amp;form=${form}">发起${name}</a></#macro>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>办公自动化</title></head>
<body>
<h1>办公自动化</h1>
<ul>
    <li><a href="needConfirm/list">需求确认</a> <@start "oa_xqqr", "需求确认", "needConfirm"/></li>
    <#-- 办公申请 -->
    <li><a href="officialReception/list">公务接待</a> <@start "oa_gwjd", "公务接待", "officialReception"/></li>
    <li><a href="messagePublish/list?type=1">信息发布</a> <@start "oa_xxfb", "信息发布", "messagePublish&amp;type=1"/></li>
    <li><a href="messagePublish/list?type=2">信息公开</a> <@start "oa_xxgk", "信息公开", "messagePublish&amp;type=2"/></li>
    <li><a href="outgoing/list?outType=1">请假</a> <@start "oa_qj", "请假", "outgoing&amp;outType=1"/></li>
    <li><a href="outgoing/list?outType=2">外出办公</a> <@start "oa_cc", "外出办公", "outgoing&amp;outType=2"/></li>
    <li><a href="outgoing/list?outType=3">市内外出</a> <@start "oa_snwc", "市内外出", "outgoing&amp;outType=3"/></li>
    <li><a href="reimbursement/list">差旅费报销</a> <@start "oa_clfbx", "差旅费报销", "reimbursement"/></li>
    <li><a href="reimbursement/tz">差旅费报销台账</a></li>
    <li><a href="personnelManagement/list">人员管理</a></li>

    <#-- 公文 -->
    <li><a href="dispatch/list">发文</a> | <a href="dispatch/viewList">发文查阅</a>
        | <a href="receiveExchange/newReceiveTask?processDefKey=oa_fw&amp;processDefName=发文&amp;processCategory=officeAut&amp;form=dispatch">发起发文</a></li>
    <li><a href="receive/list">收文</a> | <a href="receive/viewList">收文查阅</a>
        | <a href="receiveExchange/newReceiveTask?processDefKey=oa_sjsw&amp;processDefName=市局收文&amp;processCategory=officeAut">发起收文</a></li>
    <li><a href="receiveExchange/list">公文交换收件箱</a></li>

    <#-- 003 公文交换、中心服务器 -->
    <li><a href="receive/getListByUnit">交换到本单位的发文</a></li>
    <li>中心服务器收件：<a href="remote/acceptList?funName=schedule">日程</a> | <a href="remote/acceptList?funName=news">新闻</a>
        | <a href="remote/acceptList?funName=messagesend">消息</a></li>

    <#-- 日程、自定义组 -->
    <li><a href="schedule/list">日程安排</a></li>
    <li><a href="schedule/acceptList">日程接收</a></li>
    <li><a href="calendar">日历</a></li>
    <li><a href="customRole/index">自定义组</a></li>

    <#-- 内部消息、新闻通知 -->
    <li><a href="messagesend/list">已发消息</a> | <a href="messagesend/acceptList">收到的消息</a>
        | <a href="messagesend/unReadAcceptList">未读消息</a></li>
    <li><a href="news">新闻通知</a> | <a href="news/acceptList">收到的新闻通知</a></li>
    <li><a href="newsInform">新闻信息发布</a> | <a href="newsInform/acceptList">收到的信息</a></li>

    <#-- 移动端 -->
    <li><a href="mobile/checkList">设备登记审核</a></li>
    <li><a href="mobile/feedbackList">意见反馈</a></li>
    <li><a href="mobile/scheduleList">日程管理</a> | <a href="mobile/schedule">个人日程</a></li>

</ul>
<p>接口文档：
<#list ['xz', 'zf', 'zt', 'sc', 'bj', 'ys', 'bp', 'gd', 'ghxz', 'cljc', 'spjc', 'ggts', 'jyxxts', 'htts', 'jsydsb'] as t><a href="index/api?type=${t}">${t}</a> </#list>
</p>
</body>
</html>
