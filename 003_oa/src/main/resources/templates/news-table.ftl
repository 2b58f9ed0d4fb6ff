<#-- 新闻通知列表（news-list、newsInform-list 引入）：按类别与标题查询，删除 -->
<form id="q">类别 <select id="newType"><option value="">全部</option><option value="1">学院新闻</option><option value="2">通知公告</option>
    <option value="3">会议材料</option><option value="4">文件资料</option></select>
    标题 <input name="newTitle"> <button>查询</button> <a href="${base}edit">发布</a> <a href="${base}acceptList">收到的</a></form>
<table border="1">
    <thead><tr><th>标题</th><th>作者</th><th>发布人</th><th>更新日期</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p>共 <span id="records">0</span> 条</p>
<script>
function load() {
    var paramString = JSON.stringify(Object.fromEntries(new FormData(document.getElementById('q'))));
    fetch('${base}getNewsPage?page=1&rows=100&newType=' + document.getElementById('newType').value + '&paramString=' + encodeURIComponent(paramString))
        .then(function (r) { return r.json(); }).then(function (res) {
            document.getElementById('records').textContent = res.records;
            document.getElementById('rows').innerHTML = res.rows.map(function (n) {
                return '<tr><td><a href="${base}edit?id=' + n.id + '">' + (n.newTitle || '') + '</a></td><td>' + (n.newAuthor || '') + '</td><td>'
                    + (n.newPublisher || '') + '</td><td>' + (n.newUpdateDate || '') + '</td><td><a href="${base}contentDetail?id=' + n.id + '">查看</a> '
                    + '<a href="${base}../promulgator/showDetalView?linkId=' + n.id + '">阅读情况</a> '
                    + '<a href="#" onclick="del(\'' + n.id + '\');return false">删除</a></td></tr>';
            }).join('');
        });
}
function del(id) { fetch('${base}deleteNews?newIds=' + id).then(load); }
document.getElementById('q').onsubmit = function (e) { e.preventDefault(); load(); };
load();
</script>
