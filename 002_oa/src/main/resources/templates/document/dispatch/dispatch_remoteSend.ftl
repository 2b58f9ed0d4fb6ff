<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>网络发文</title></head>
<body>
<h1>网络发文：选择接收单位</h1>
<ul id="units"></ul>
<p><button type="button" onclick="send()">生成发送数据</button></p>
<pre id="payload"></pre>
<script>
var zNodes = ${zNodes!'[]'};
var byParent = {};
zNodes.forEach(function (n) { (byParent[n.pId] = byParent[n.pId] || []).push(n); });
function tree(pId) {
    return (byParent[pId] || []).map(function (n) {
        return '<li><label><input type="checkbox" value="' + n.id + '">' + n.name + '</label><ul>' + tree(n.id) + '</ul></li>';
    }).join('');
}
document.getElementById('units').innerHTML = tree(0);
function send() {
    var unitNos = Array.prototype.map.call(document.querySelectorAll('#units input:checked'), function (c) { return c.value; }).join(',');
    fetch('dispatch?processInsId=${processInsId?url('UTF-8')}&clientId=${clientId?url('UTF-8')}&unitNos=' + encodeURIComponent(unitNos))
        .then(function (r) { return r.json(); })
        .then(function (res) { document.getElementById('payload').textContent = JSON.stringify(res, null, 2); });
}
</script>
</body>
</html>
