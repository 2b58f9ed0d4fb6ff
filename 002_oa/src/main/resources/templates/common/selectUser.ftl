<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>选择传阅人</title></head>
<body>
<h1>选择传阅人</h1>
<ul id="tree"></ul>
<p><button type="button" onclick="save()">确定</button> <span id="msg"></span></p>
<p>已阅：<span id="read"></span></p>
<p>未阅：<span id="unread"></span></p>
<script>
var linkId = '${linkId!}';
function getJson(url) { return fetch(url).then(function (r) { return r.json(); }); }
function node(n, nodes, chosen) {
    var children = nodes.filter(function (c) { return c.pId == n.id; });
    var li = document.createElement('li');
    if (children.length || !n.pId) {
        li.innerHTML = '<b>' + n.name + '</b>';
        var ul = document.createElement('ul');
        children.forEach(function (c) { ul.appendChild(node(c, nodes, chosen)); });
        li.appendChild(ul);
    } else {
        li.innerHTML = '<label><input type="checkbox" class="user" value="' + n.id + '" data-name="' + n.name + '" data-organ="' + n.pId + '"'
            + (chosen.indexOf(n.id) >= 0 ? ' checked' : '') + '>' + n.name + '</label>';
    }
    return li;
}
Promise.all([getJson('getUserZtree'), getJson('getUserListDataByLinkId?linkId=' + linkId)]).then(function (r) {
    var chosen = r[1].map(function (c) { return c.id; });
    r[0].filter(function (n) { return !n.pId; }).forEach(function (n) { document.getElementById('tree').appendChild(node(n, r[0], chosen)); });
});
function reads() {
    fetch('getRead?isRead=1&linkId=' + linkId).then(function (r) { return r.text(); }).then(function (t) { document.getElementById('read').textContent = t; });
    fetch('getRead?isRead=0&linkId=' + linkId).then(function (r) { return r.text(); }).then(function (t) { document.getElementById('unread').textContent = t; });
}
function save() {
    var seen = {}, list = [];
    document.querySelectorAll('.user:checked').forEach(function (i) {
        if (!seen[i.value]) {
            seen[i.value] = true;
            list.push({participantId: i.value, empName: i.dataset.name, organId: i.dataset.organ});
        }
    });
    fetch('save', {method: 'POST', body: new URLSearchParams({linkId: linkId, promulgatorListJson: JSON.stringify(list)})})
        .then(function () { document.getElementById('msg').textContent = '已保存'; reads(); });
}
reads();
</script>
</body>
</html>
