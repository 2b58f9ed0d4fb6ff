<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>收文正文（CEB）</title></head>
<body>
<h1>收文正文（CEB）</h1>
<p><a href="${context.getEnv('fileCenter.url')}/file/get.do?fid=${fid}&amp;token=${token}">${fileName}</a></p>
<p><button type="button" onclick="peel()">文件脱密</button> <span id="msg"></span></p>
<script>
function peel() {
    fetch('receivePeel?proid=${RequestParameters.proid!}').then(function (r) { return r.json(); }).then(function (res) {
        document.getElementById('msg').textContent = res.msg;
    });
}
</script>
</body>
</html>
