<#-- 接收人选择（日程等编辑页引入）：需 base（到 /oa/ 的相对路径）、linkId、authorId -->
<h2>接收人</h2>
<div id="organs"></div>
<p>自定义组：<span id="groups"></span></p>
<p>其他系统的单位：<span id="remoteOrgans"></span></p>
<p><label><input type="checkbox" id="needSendSms"> 短信通知</label> <input id="smsContent" size="40" placeholder="短信内容"></p>
<p><button type="button" onclick="saveRecipients()">保存接收人</button> <span id="pickerMsg"></span>
    <a href="${base}promulgator/showDetalView?linkId=${linkId}">阅读情况</a>
    <a href="${base}promulgator/index?linkId=${linkId}">传阅</a></p>
<script>
var linkId = '${linkId}';
function getJson(url) { return fetch('${base}' + url).then(function (r) { return r.json(); }); }
function check(ids) { document.querySelectorAll('.rcpt').forEach(function (i) { if (ids.indexOf(i.value) >= 0) i.checked = true; }); }
function users(div, url, chosen) {
    getJson(url).then(function (us) {
        div.insertAdjacentHTML('beforeend', us.map(function (u) {
            return '<label><input type="checkbox" class="rcpt" value="' + u.id + '" data-name="' + u.name + '" data-organ="' + (u.organId || '') + '">' + u.name + '</label> ';
        }).join(''));
        check(chosen);
    });
}
getJson('promulgator/getUserListDataByLinkId?linkId=' + linkId).then(function (chosen) {
    chosen = chosen.map(function (c) { return c.id; });
    getJson('promulgator/getUserData?lv=0&rootId=organRoot').then(function (organs) {
        organs.forEach(function (o) {
            var div = document.createElement('div');
            div.innerHTML = '<b>' + o.name + '</b>： ';
            document.getElementById('organs').appendChild(div);
            users(div, 'promulgator/getUserData?lv=1&rootId=organRoot&id=' + o.id, chosen);
        });
    });
});
getJson('promulgator/getUserData?lv=0&rootId=customRoot&authorId=${authorId}').then(function (groups) {
    groups.forEach(function (g) {
        var b = document.createElement('button');
        b.type = 'button';
        b.textContent = g.name;
        b.onclick = function () {
            getJson('promulgator/getUserData?lv=1&rootId=customRoot&id=' + g.id).then(function (us) { check(us.map(function (u) { return u.id; })); });
        };
        document.getElementById('groups').appendChild(b);
    });
});
getJson('promulgator/getUserData?lv=0&rootId=remoteOrganRoot').then(function (organs) {
    document.getElementById('remoteOrgans').innerHTML = organs.map(function (o) {
        return '<label><input type="checkbox" class="remote" value="' + o.id + '" data-name="' + o.name + '">' + o.name + '</label> ';
    }).join('');
});
function saveRecipients() {
    var seen = {}, list = [];
    document.querySelectorAll('.rcpt:checked').forEach(function (i) {
        if (!seen[i.value]) {
            seen[i.value] = true;
            list.push({participantId: i.value, empName: i.dataset.name, organId: i.dataset.organ});
        }
    });
    var remote = [];
    document.querySelectorAll('.remote:checked').forEach(function (i) {
        remote.push({beanId: linkId, type: '${authorId}', sendtoId: i.value, sendtoName: i.dataset.name});
    });
    var body = new URLSearchParams({linkId: linkId, promulgatorListJson: JSON.stringify(list), remoteOrganListJson: JSON.stringify(remote),
        needSendSms: document.getElementById('needSendSms').checked ? '1' : '', smsContent: document.getElementById('smsContent').value});
    fetch('${base}promulgator/save', {method: 'POST', body: body}).then(function (r) { return r.json(); }).then(function (n) {
        document.getElementById('pickerMsg').textContent = '已保存 ' + n + ' 人';
    });
}
</script>
