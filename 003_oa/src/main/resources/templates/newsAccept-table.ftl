<#-- 收到的新闻通知（newsAccept-list、newsInformAccept-list 引入） -->
<form id="q">标题 <input name="newTitle"> 阅读 <select name="isRead"><option value="">全部</option><option value="0">未读</option><option value="1">已读</option></select>
    <button>查询</button></form>
<table border="1">
    <thead><tr><th>标题</th><th>作者</th><th>发布人</th><th>更新日期</th><th>阅读</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">0</span> 条</p>
<script>
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    fetch('${base}getNewsAcceptPage?page=1&rows=100&paramString=' + encodeURIComponent(paramString)).then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('records').textContent = res.records;
        document.getElementById('rows').innerHTML = res.rows.map(function (n) {
            return '<tr><td><a href="${base}contentDetail?id=' + n.ID + '">' + (n.NEW_TITLE || '') + '</a></td><td>' + (n.NEW_AUTHOR || '') + '</td><td>'
                + (n.NEW_PUBLISHER || '') + '</td><td>' + (n.NEW_UPDATE_DATE || '') + '</td><td>' + (n.IS_READ == '1' ? '已读' : '未读') + '</td></tr>';
        }).join('');
    });
}
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
