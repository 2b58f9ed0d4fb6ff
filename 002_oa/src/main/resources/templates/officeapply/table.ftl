<#-- 列表页共用：fillTable 按查询表单取列表的 JSON，逐行填入 id 为 rows 的表体，条数填入 id 为 count 的元素；
     cols 为显示的字段，links(d) 给出每行最后一格的链接。call 以 POST 调一个返回 JSON 的地址。 -->
<script>
function fillTable(url, form, cols, links) {
    var q = form ? new URLSearchParams(new FormData(form)).toString() : '';
    fetch(url + (url.indexOf('?') < 0 ? '?' : '&') + 'page=1&limit=100&' + q).then(function (r) { return r.json(); }).then(function (res) {
        var count = document.getElementById('count');
        if (count) count.textContent = res.count === undefined ? res.data.length : res.count;
        document.getElementById('rows').innerHTML = res.data.map(function (d) {
            return '<tr>' + cols.map(function (k) { return '<td>' + (d[k] == null ? '' : d[k]) + '</td>'; }).join('')
                + '<td>' + (links ? links(d) : '') + '</td></tr>';
        }).join('');
    });
}
function call(url, done) {
    fetch(url, {method: 'POST'}).then(function (r) { return r.json(); }).then(done);
}
</script>
