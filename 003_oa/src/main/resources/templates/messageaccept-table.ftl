<#-- 收到的消息表（messageaccept-list、unReadMsgAccept-list 引入）：需 pageUrl -->
<p>未读 <span id="unread"></span> 条</p>
<form id="q">主题 <input name="messagesendTitle"> 发送人 <input name="messagesendManName"> <button>查询</button></form>
<table border="1">
    <thead><tr><th>主题</th><th>发送人</th><th>发送日期</th><th>阅读</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">0</span> 条</p>
<script>
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    fetch('${pageUrl}?page=1&rows=100&paramString=' + encodeURIComponent(paramString)).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('records').textContent = res.records;
        document.getElementById('rows').innerHTML = res.rows.map(function (m) {
            return '<tr><td><a href="edit?acceptView=1&id=' + m.id + '">' + (m.messagesendTitle || '') + '</a></td><td>' + (m.messagesendManName || '')
                + '</td><td>' + (m.messagesendDate || '') + '</td><td>' + (m.isRead == '1' ? '已读 ' + m.seeTime : '未读') + '</td></tr>';
        }).join('');
    });
    fetch('getUnreadMsgCount').then(function (r) { return r.json(); }).then(function (n) { document.getElementById('unread').textContent = n; });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
