<#-- Stand-in for the storage service's page of a process's material folders (StorageRestStub.folders) -->
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>材料</title></head>
<body>
<h1>材料</h1>
<#list folders as folder>
<h2>${folder.name}</h2>
<ul><#list files[folder.id] as f><li><a href="download/${f.id}" download="${f.name}">${f.name}</a></li></#list></ul>
<form method="post" enctype="multipart/form-data" action="upload">
    <input type="hidden" name="nodeId" value="${folder.id}">
    <input type="file" name="file"> <button type="submit">上传</button>
</form>
</#list>
<script>
document.querySelectorAll('form').forEach(function (f) {
    f.onsubmit = function (e) {
        e.preventDefault();
        fetch('upload', {method: 'POST', body: new FormData(f)}).then(function () { location.reload(); });
    };
});
</script>
</body>
</html>
