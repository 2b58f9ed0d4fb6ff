package cn.syvatec.gtc.storage.web;

import cn.syvatec.gtc.storage.clients.v1.StorageClient;
import cn.syvatec.gtc.storage.domain.dto.MultipartDto;
import cn.syvatec.gtc.storage.domain.dto.StorageDto;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Stand-in for the storage service's web face at app.storage (this program's /storage), which the
 * document pages link to: a file's download, an upload into a folder, and the page of a process's
 * material folders with their files (templates/storage/folders.ftl), over the storage stand-in
 * (StorageClient).
 */
@RestController
@RequestMapping("/storage/rest/files")
public class StorageRestStub {

    private final StorageClient storageClient;

    public StorageRestStub(StorageClient storageClient) {
        this.storageClient = storageClient;
    }

    @GetMapping("/download/{id}")
    public ResponseEntity<byte[]> download(@PathVariable String id) {
        return ResponseEntity.ok().contentType(MediaType.APPLICATION_OCTET_STREAM).body(storageClient.download(id));
    }

    /**
     * The material folders of a process (of the client, when one is given), each with its files.
     */
    @GetMapping("/folders")
    public ModelAndView folders(String processInsId, String clientId) {
        List<StorageDto> folders = storageClient.listAllRootStorages(clientId, processInsId, null, null, null, 0, null);
        Map<String, List<StorageDto>> files = new HashMap<>();
        for (StorageDto folder : folders) {
            files.put(folder.getId(), storageClient.listAllSubsetStorages(folder.getId(), null, null, 1, null));
        }
        return new ModelAndView("storage/folders").addObject("folders", folders).addObject("files", files);
    }

    @PostMapping("/upload")
    public StorageDto upload(String nodeId, MultipartFile file) throws IOException {
        MultipartDto dto = new MultipartDto();
        dto.setNodeId(nodeId);
        dto.setName(file.getName());
        dto.setOriginalFilename(file.getOriginalFilename());
        dto.setData(file.getBytes());
        return storageClient.multipartUpload(dto);
    }
}
