<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>正文模板</title></head>
<body>
<h1>正文模板</h1>
<form id="t">模板文件 <input name="TEMPLATE"> <button>插入模板</button></form>
<pre id="reply"></pre>
<script>
document.getElementById('t').onsubmit = function (e) {
    e.preventDefault();
    var body = new URLSearchParams({DBSTEP: 'DBSTEP', OPTION: 'LOADTEMPLATE', COMMAND: 'INSERTFILE',
        TEMPLATE: new FormData(e.target).get('TEMPLATE')});
    fetch('iWebOffice', {method: 'POST', body: body}).then(function (r) { return r.text(); }).then(function (t) {
        document.getElementById('reply').textContent = t.split('\r\n\r\n')[0];
    });
};
</script>
</body>
</html>
