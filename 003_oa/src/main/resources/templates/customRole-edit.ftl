<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>自定义组</title></head>
<body>
<h1>自定义组</h1>
<form id="roleForm">
    <input type="hidden" name="id" value="${role.id!}">
    <input type="hidden" name="createTime" value="${(role.createTime?string('yyyy-MM-dd HH:mm:ss'))!}">
    <input type="hidden" name="userListJson" id="userListJson">
    <p>组名 <input name="roleName" value="${role.roleName!}"></p>
    <p>用于 <span id="authors"></span></p>
    <div id="organs"></div>
    <p><button type="submit">保存</button> <span id="msg"></span> <a href="index">返回</a></p>
</form>
<script>
var chosen = JSON.parse('${(role.userListJson!"[]")?js_string}').map(function (u) { return u.id; });
var authorIds = '${role.authorIds!}'.split(',');
function getJson(url) { return fetch(url).then(function (r) { return r.json(); }); }
getJson('getAuthorData').then(function (authors) {
    document.getElementById('authors').innerHTML = authors.map(function (a) {
        return '<label><input type="checkbox" name="authorIds" value="' + a.id + '"' + (authorIds.indexOf(a.id) >= 0 ? ' checked' : '') + '>' + a.name + '</label> ';
    }).join('');
});
getJson('getUserData').then(function (organs) {
    organs.forEach(function (o) {
        var div = document.createElement('div');
        div.innerHTML = '<b>' + o.name + '</b>： ';
        document.getElementById('organs').appendChild(div);
        getJson('getUserData?lv=0&id=' + o.id).then(function (us) {
            div.insertAdjacentHTML('beforeend', us.map(function (u) {
                return '<label><input type="checkbox" class="member" value="' + u.id + '" data-name="' + u.name + '" data-organ="' + u.organId + '"'
                    + (chosen.indexOf(u.id) >= 0 ? ' checked' : '') + '>' + u.name + '</label> ';
            }).join(''));
        });
    });
});
document.getElementById('roleForm').onsubmit = function (e) {
    e.preventDefault();
    var seen = {}, users = [];
    document.querySelectorAll('.member:checked').forEach(function (i) {
        if (!seen[i.value]) {
            seen[i.value] = true;
            users.push({id: i.value, name: i.dataset.name, organId: i.dataset.organ});
        }
    });
    document.getElementById('userListJson').value = JSON.stringify(users);
    var body = new URLSearchParams(new FormData(this));
    if (!body.has('authorIds')) body.set('authorIds', '');
    fetch('save', {method: 'POST', body: body}).then(function (r) { return r.json(); }).then(function (n) {
        document.getElementById('msg').textContent = n > 0 ? '已保存' : '未保存';
    });
};
</script>
</body>
</html>
