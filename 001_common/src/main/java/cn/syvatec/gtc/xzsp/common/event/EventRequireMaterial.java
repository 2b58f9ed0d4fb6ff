/*
 * Event named 必备材料 that checks the required material folders in storage for a process instance.
 * deal validates three arguments (process instance ID, optional parent folder name,
 * comma-separated subfolder names), fetches the StorageClient bean through SpringConfig,
 * optionally resolves the parent folder, then hands the name list to checkMaterial. checkMaterial
 * looks up each named folder and requires a non-folder entry inside it. Results are message
 * strings, not booleans: 校验成功！, 缺少材料 followed by the missing names, 参数异常！ for bad arguments, or
 * 校验失败！ when the client is absent or a call throws.
 */
package cn.syvatec.gtc.xzsp.common.event;

import cn.syvatec.gtc.storage.clients.v1.StorageClient;
import cn.syvatec.gtc.storage.domain.dto.StorageDto;
import cn.syvatec.gtc.storage.domain.enums.FileTypeEnum;
import cn.syvatec.gtc.xzsp.common.config.SpringConfig;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 事件:必备材料
 */
@EventName(value = "必备材料")
public class EventRequireMaterial implements Event {

    private static final Logger log = LoggerFactory.getLogger(EventRequireMaterial.class);

    /**
     * 参数个数3个
     */
    private static final int PARAM_ARRAY_LENGTH = 3;

    /**
     * Prefix for every missing-material message; the missing folder names are appended directly
     * after it with no separator.
     */
    private static final String MSG_LACK_MATERIAL = "缺少材料";

    /**
     * 文件启用
     */
    private static final int FILE_ENABLE = 1;

    /**
     * 变量参数: 工作流id
     */
    public static final String DRIVER_VARIABLE_WORKFLOW_ID = "工作流id";

    /**
     * Expects objects[0] as the process instance ID, objects[1] as the parent folder name (may be
     * null or blank) and objects[2] as the required subfolder names separated by commas.
     */
    @Override
    public Object deal(Object... objects) {
        if (objects.length < PARAM_ARRAY_LENGTH) {
            return "参数异常！";
        }
        // 参数不能为空（父文件夹除外）
        for (int i = 0; i < PARAM_ARRAY_LENGTH; i ++) {
            // Index 1 is skipped so that a missing parent folder is allowed; the other two are
            // rejected when null or only whitespace.
            if (i != 1 && (objects[i] == null || "".equals(objects[i].toString().trim()))) {
                return "参数异常！";
            }
        }

        String processInsId = objects[0].toString().trim();
        String parentFolder = objects[1] == null ? "" : objects[1].toString().trim();
        // Full-width commas become ASCII ones before splitting, so "A，B" becomes "A,B" and then
        // ["A", "B"]; each name is trimmed later in checkMaterial.
        String subFolders = objects[2].toString().replaceAll("，", ",");

        try {
            StorageClient storageClient = SpringConfig.getBean(StorageClient.class);
            // A null bean skips the check and falls through to 校验失败！.
            if (storageClient != null) {
                String[] subFolderArr = subFolders.split(",");

                // With no parent folder the subfolders are searched at the root of the process
                // instance; otherwise they are searched inside the parent.
                if (StringUtils.isNotBlank(parentFolder)) {
                    List<StorageDto> parentStorageList = storageClient.listAllRootStorages(
                            null,
                            processInsId,
                            null,
                            parentFolder,
                            FILE_ENABLE,
                            FileTypeEnum.FOLDER.intValue(),
                            null);

                    if (CollectionUtils.isNotEmpty(parentStorageList)) {
                        // 存在父文件夹
                        StorageDto parentStorage = parentStorageList.get(0);
                        // Only the first match is used if several enabled folders share the
                        // parent's name.
                        return checkMaterial(parentStorage.getId(), subFolderArr, storageClient, Boolean.FALSE);
                    } else {
                        // When the parent itself is missing, every requested name is reported
                        // using the comma-normalized but untrimmed list, so "A, B" gives 缺少材料A, B.
                        return MSG_LACK_MATERIAL + subFolders;
                    }
                } else {
                    return checkMaterial(processInsId, subFolderArr, storageClient, Boolean.TRUE);
                }
            }
            return "校验失败！";
        } catch (Exception e) {
            // Any exception from the bean lookup or the storage calls is logged and reported as
            // 校验失败！ instead of being thrown.
            log.error(e.getMessage(), e);
            return "校验失败！";
        }
    }

    /**
     * Collects the names that fail: a name fails when no enabled folder with that name exists
     * under id, or when its first matching folder holds no non-folder entry. With isRoot true, id
     * is the process instance ID and a root lookup is used; otherwise id is the parent folder's
     * storage ID and a child lookup is used. Example: names A, B, C where A holds a file, B holds
     * only subfolders and C does not exist gives 缺少材料B,C.
     */
    private String checkMaterial(String id, String[] subFolderArr, StorageClient storageClient, boolean isRoot) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0, j = subFolderArr.length; i < j; i ++) {
            String subFolder = subFolderArr[i].trim();
            List<StorageDto> subStorageList = null;
            if (isRoot) {
                // 根据文件夹名称查询子目录
                subStorageList = storageClient.listAllRootStorages(
                        null,
                        id,
                        null,
                        subFolder,
                        FILE_ENABLE,
                        FileTypeEnum.FOLDER.intValue(),
                        null);
            } else {
                subStorageList = storageClient.listAllSubsetStorages(
                        id,
                        subFolder,
                        FILE_ENABLE,
                        FileTypeEnum.FOLDER.intValue(),
                        null);
            }

            if (CollectionUtils.isNotEmpty(subStorageList)) {
                // 存在子文件夹
                StorageDto subStorage = subStorageList.get(0);
                boolean flag = false;

                // 查询子文件夹下文件
                List<StorageDto> storageDtoList = storageClient.listAllSubsetStorages(subStorage.getId(), null, FILE_ENABLE, null, null);
                if (CollectionUtils.isNotEmpty(storageDtoList)) {
                    for (StorageDto storageDto: storageDtoList) {
                        // Nested folders do not count as material; a single entry of any other
                        // type is enough for the name to pass.
                        if (storageDto.getType() != FileTypeEnum.FOLDER.intValue()) {
                            flag = true;
                            break;
                        }
                    }
                }

                if (!flag) {
                    // The comma goes in only after the first name, so the list never starts with a
                    // separator.
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(subFolder);
                }
            } else {
                // Same separator rule as above, for a folder that was not found at all.
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(subFolder);
            }
        }

        // An empty builder means every requested name passed.
        if (builder.length() == 0) {
            return "校验成功！";
        }

        builder.insert(0, MSG_LACK_MATERIAL);
        return builder.toString();
    }
}
