package cn.syvatec.gtc.storage.clients.v1;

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
}
