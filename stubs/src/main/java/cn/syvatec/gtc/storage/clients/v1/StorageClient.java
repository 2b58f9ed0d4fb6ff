package cn.syvatec.gtc.storage.clients.v1;

import cn.syvatec.gtc.storage.domain.dto.MultipartDto;
import cn.syvatec.gtc.storage.domain.dto.StorageDto;

import java.util.List;

/**
 * Stand-in for the storage service's client (folders and files per client and process). Its one
 * implementation, LocalStorageClient, keeps them in the table STUB_STORAGE.
 */
public interface StorageClient {

    /**
     * Folders and files at the root of a space (a process instance). Null filters match all;
     * owner and orderBy are passed as null by every caller and ignored.
     */
    List<StorageDto> listAllRootStorages(String clientId, String spaceCode, String owner, String name,
                                         Integer enabled, Integer type, String orderBy);

    /**
     * Folders and files directly under a folder. Null filters match all; orderBy is ignored.
     */
    List<StorageDto> listAllSubsetStorages(String parentId, String name, Integer enabled, Integer type, String orderBy);

    /**
     * Stores the file in the folder nodeId, or at the root of the client's and space's tree when no
     * folder is given; the file is named by its original file name.
     */
    StorageDto multipartUpload(MultipartDto multipartDto);

    /**
     * A new folder under parentId, or at the root of the client's and space's tree.
     */
    StorageDto createFolder(String clientId, String spaceCode, String parentId, String name);

    /**
     * The bytes of a file.
     */
    byte[] download(String id);
}
