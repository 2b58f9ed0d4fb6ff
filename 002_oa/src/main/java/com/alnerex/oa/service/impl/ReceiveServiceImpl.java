/*
 * Handles incoming documents. Queries pass straight to ReceiveMapper, and copyFiles copies one
 * flow's stored files into another through the storage service client. The copy walks the source
 * tree depth-first, recreating each folder under the target or reusing one with the same name. It
 * re-uploads every file into the folder that matches where it was found.
 */
package com.alnerex.oa.service.impl;

import cn.syvatec.gtc.storage.clients.v1.StorageClient;
import cn.syvatec.gtc.storage.domain.dto.MultipartDto;
import cn.syvatec.gtc.storage.domain.dto.StorageDto;

import com.alnerex.oa.common.base.BaseServiceImpl;
import com.alnerex.oa.mapper.ReceiveMapper;
import com.alnerex.oa.model.Receive;
import com.alnerex.oa.model.page.ReceivePage;
import com.alnerex.oa.service.ReceiveService;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReceiveServiceImpl extends BaseServiceImpl<ReceiveMapper, Receive> implements ReceiveService {

    /** 存储服务中的文件夹类型 */
    private static final int FOLDER = 0;

    @Autowired
    StorageClient storageClient;

    @Override
    public Receive findByMap(HashMap hashMap) {
        return baseMapper.findByMap(hashMap);
    }

    @Override
    public List<Receive> getReceiveList(HashMap reMap) {
        return baseMapper.getReceiveList(reMap);
    }

    @Override
    public IPage<Receive> findByPage(ReceivePage receivePage) {
        return baseMapper.findByPage(receivePage);
    }

    @Override
    public Object getMaxReceiveNo(Map paramMap) {
        return baseMapper.getMaxReceiveNo(paramMap);
    }

    @Override
    public IPage<Receive> getReceiveListByMobile(ReceivePage receivePage) {
        return baseMapper.getReceiveListByMobile(receivePage);
    }

    /**
     * 把流程 sourceId 在存储服务中的文件夹和文件（客户端 clientId）复制到流程 targetId 下，
     * 调用方依次传入源流程、客户端、新流程
     */
    @Override
    public void copyFiles(String sourceId, String clientId, String targetId) {
        // Starts from the source flow's root entries with a null parent, so top-level items land
        // at the target's root.
        copy(storageClient.listAllRootStorages(clientId, sourceId, null, null, null, null, null), clientId, targetId, null);
    }

    private void copy(List<StorageDto> storages, String clientId, String targetId, String parentId) {
        for (StorageDto storage : storages) {
            if (storage.getType() == FOLDER) {
                // The matching target folder's id becomes the parent for everything listed under
                // the source folder.
                StorageDto folder = folder(clientId, targetId, parentId, storage.getName());
                copy(storageClient.listAllSubsetStorages(storage.getId(), null, null, null, null), clientId, targetId, folder.getId());
            } else {
                MultipartDto file = new MultipartDto();
                // A null parentId uploads to the target root; otherwise the file goes into the
                // folder made or found for this level.
                file.setNodeId(parentId);
                file.setClientId(clientId);
                // The target flow id is used as the space code, so the file lands in the new flow
                // while keeping its original name.
                file.setSpaceCode(targetId);
                file.setOriginalFilename(storage.getName());
                // Content is downloaded and handed to the upload as its data, one file at a time.
                file.setData(storageClient.download(storage.getId()));
                storageClient.multipartUpload(file);
            }
        }
    }

    /**
     * 新流程中同名的文件夹，没有时新建
     */
    private StorageDto folder(String clientId, String targetId, String parentId, String name) {
        // Searches the root entries when there is no parent, otherwise the parent's children; both
        // searches filter by name and by folder type.
        List<StorageDto> folders = parentId == null
                ? storageClient.listAllRootStorages(clientId, targetId, null, name, null, FOLDER, null)
                : storageClient.listAllSubsetStorages(parentId, name, null, FOLDER, null);
        // Takes the first match when several exist, so copying twice merges into the existing
        // folders, while files are uploaded again on each call.
        return folders.isEmpty() ? storageClient.createFolder(clientId, targetId, parentId, name) : folders.get(0);
    }
}
