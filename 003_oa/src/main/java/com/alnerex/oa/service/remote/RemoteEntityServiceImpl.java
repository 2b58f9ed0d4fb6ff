/*
 * Moves exchange rows (RemoteBean) between the local and central databases: repository calls
 * inside local.call or local.run act locally, and the others act centrally. Outgoing,
 * saveRemoteBeanToLocal(list) queues local rows, and saveRemoteBeanToRemote loads each referenced
 * record, puts its JSON into content, writes the row centrally and marks the local row finished.
 * Incoming, saveRemoteBeanFromRemote copies central rows into the local table, and saveEntity
 * parses content back into the record class and stores it locally.
 */
package com.alnerex.oa.service.remote;

import com.alibaba.fastjson.JSON;
import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.config.AppConfig;
import com.alnerex.oa.common.utils.Constants;
import com.alnerex.oa.core.FunModule;
import com.alnerex.oa.model.remote.RemoteBean;
import com.alnerex.oa.service.RemoteEntityService;
import com.alnerex.oa.service.impl.BaseServiceImpl;
import com.alnerex.oa.service.local.LocalDataService;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.util.ClassUtils;

/**
 * 与中心服务器交换记录（新闻、消息、日程）：运行在中心服务器的库上，本地的库经 LocalDataService 读写。
 * 本系统在中心的机构为 localRemoteOrganId；发出的记录先记在本地（待发布），发布时连同记录本身（JSON）写入中心；
 * 中心发给本系统各机构的记录取回本地（待接收），接收时记录本身存入本地的表。
 */
@Service
public class RemoteEntityServiceImpl extends BaseServiceImpl<RemoteBean, String> implements RemoteEntityService {

    @Autowired
    private LocalDataService local;

    private static String localOrganId() {
        // The organ id is written as sendfromId on queued rows and is the filter in the list
        // queries below.
        return AppConfig.getProperty(Constants.LOCAL_REMOTE_ORGAN_ID);
    }

    private static Class<?> beanClass(RemoteBean bean) {
        // A null class loader means the default one; a name that cannot be resolved makes
        // resolveClassName throw IllegalArgumentException.
        return ClassUtils.resolveClassName(bean.getBeanClassName(), null);
    }

    /**
     * 记录：002 的实体（MyBatis-Plus 的 Model，如新闻）自己读写，003 的实体经 entityMapper
     */
    private Object loadRecord(Class<?> beanClass, String id) {
        // A Model subclass is instantiated empty only to call selectById on it; any other class
        // goes to entityMapper with the class and the id.
        return Model.class.isAssignableFrom(beanClass)
                ? ((Model<?>) BeanUtils.instantiateClass(beanClass)).selectById(id) : entityMapper.selectByPrimaryKey(beanClass, id);
    }

    private void saveRecord(Object entity) {
        if (entity instanceof Model) {
            ((Model<?>) entity).insertOrUpdate();
        } else {
            entityMapper.saveOrUpdate(entity);
        }
    }

    @Override
    public void saveRemoteBeanToRemote() {
        // Publishes every local row still waiting, with no extra filter.
        saveRemoteBeanToRemote(findSendRemoteBeanList(null));
    }

    @Override
    public void insertEntityFromRemote() {
        // Copies central rows addressed to this program into the local table; the records
        // themselves are not stored here.
        saveRemoteBeanFromRemote(findCanPublishRemoteBeanList(null));
    }

    @Override
    public void saveRemoteBeanToRemote(List<RemoteBean> remoteBeans) {
        for (RemoteBean remoteBean : remoteBeans) {
            saveRemoteBeanToRemote(remoteBean.getId());
        }
    }

    /**
     * 本地的一条记录连同记录本身写入中心（接收方待接收），本地标记为已发布；没有该条时为 0
     */
    @Override
    public int saveRemoteBeanToRemote(String id) {
        RemoteBean remoteBean = getRemoteBeanById(id);
        // The local row is read first; an unknown id returns 0 and writes nothing.
        if (remoteBean == null) {
            return 0;
        }
        // The record is read from the local database, and its JSON is what the receiver later
        // parses in saveEntity.
        Object entity = local.call(() -> loadRecord(beanClass(remoteBean), remoteBean.getBeanId()));
        remoteBean.setContent(JSON.toJSONString(entity));
        // The row is written centrally with "0" so the receiver sees it as waiting; only
        // afterwards is the local row set to "1".
        remoteBean.setIsFinish("0");
        // Deleting by id before inserting lets a row be published again without a duplicate:
        // republishing replaces the central copy with fresh content.
        repository.delete("deleteRemoteBean", id);
        repository.insert("insertRemoteBean", remoteBean);
        remoteBean.setIsFinish("1");
        // This runs after the central insert, so if that insert throws, the local row stays "0"
        // and the next saveRemoteBeanToRemote() picks it up again.
        local.run(() -> repository.update("updateRemoteBeanFinish", remoteBean));
        return 1;
    }

    /**
     * 接收人中其他系统的机构：本地还没有的（同一记录、同一机构）记为本系统待发布的，记录类由功能模块定
     */
    @Override
    public void saveRemoteBeanToLocal(List<RemoteBean> remoteBeans) {
        local.run(() -> {
            // A null list is treated as empty.
            for (RemoteBean remoteBean : remoteBeans == null ? Collections.<RemoteBean>emptyList() : remoteBeans) {
                Map<String, Object> params = new HashMap<>();
                params.put("beanId", remoteBean.getBeanId());
                params.put("sendtoId", remoteBean.getSendtoId());
                // A row already present locally for this beanId and sendtoId is skipped, so saving
                // the same recipients twice queues each organ once.
                if ((Integer) repository.selectOne("countRemoteBean", params) > 0) {
                    continue;
                }
                FunModule funModule = FunModule.getFunModuleByDm(remoteBean.getType());
                // A class name supplied by the caller is kept. Otherwise it comes from the
                // function module whose code equals type, and if no module matches it stays null.
                if (remoteBean.getBeanClassName() == null && funModule != null) {
                    remoteBean.setBeanClassName(funModule.getClazz().getName());
                }
                // Caller-supplied id, sender and user fields are overwritten: each queued row gets
                // a new id, this program as sender, the current user and "0".
                remoteBean.setId(UUIDGenerator.generate());
                remoteBean.setSendfromId(localOrganId());
                remoteBean.setSendfromName(AppConfig.getProperty(Constants.LOCAL_REMOTE_ORGAN_NAME));
                remoteBean.setUserId(getCurrentUserId());
                remoteBean.setUserName(getCurrentUserName());
                remoteBean.setIsFinish("0");
                remoteBean.setCreateTime(new Date());
                repository.insert("insertRemoteBean", remoteBean);
            }
        });
    }

    /**
     * 从中心存入本地：RemoteController 传入记录类、记录 id、功能模块与接收机构，找到中心的那一条，
     * 记录本身存入本地；isFinish 时本地那一条标记为已接收。中心没有时为 0
     */
    @Override
    public int saveRemoteBeanToLocal(String beanClassName, String beanId, String type, String sendtoId, boolean isFinish) {
        Map<String, Object> params = new HashMap<>();
        params.put("beanClassName", beanClassName);
        params.put("beanId", beanId);
        params.put("type", type);
        params.put("sendtoId", sendtoId);
        // Looked up on the central database using all four keys.
        RemoteBean remoteBean = repository.selectOne("getRemoteBeanByBean", params);
        return remoteBean == null ? 0 : saveEntity(remoteBean, isFinish);
    }

    /**
     * 中心的记录中本地还没有的存入本地（待接收）
     */
    @Override
    public int saveRemoteBeanFromRemote(List<RemoteBean> remoteBeans) {
        // Runs locally and checks existence by id in the local table, so rows fetched earlier are
        // not inserted again; count is the number newly inserted.
        return local.call(() -> {
            int count = 0;
            for (RemoteBean remoteBean : remoteBeans) {
                if (repository.selectOne("getRemoteBeanById", remoteBean.getId()) == null) {
                    count += repository.insert("insertRemoteBean", remoteBean);
                }
            }
            return count;
        });
    }

    /**
     * 本系统发出、还未发布到中心的（本地）
     */
    @Override
    public List<RemoteBean> findSendRemoteBeanList(Map parameters) {
        // The caller's map is copied rather than changed, and sendfromId always overrides a caller
        // value.
        Map<String, Object> params = parameters == null ? new HashMap<>() : new HashMap<>(parameters);
        params.put("sendfromId", localOrganId());
        return local.call(() -> repository.selectList("findSendRemoteBeanList", params));
    }

    /**
     * 中心发给本系统各机构的
     */
    @Override
    public List<RemoteBean> findCanPublishRemoteBeanList(Map parameters) {
        Map<String, Object> params = parameters == null ? new HashMap<>() : new HashMap<>(parameters);
        // Runs on the central database with this program's organ id as sourceId.
        params.put("sourceId", localOrganId());
        return repository.selectList("findCanPublishRemoteBeanList", params);
    }

    /**
     * 本地各条的完成标记
     */
    @Override
    public int updateRemoteBean(List<RemoteBean> remoteBeans) {
        return local.call(() -> {
            int count = 0;
            for (RemoteBean remoteBean : remoteBeans) {
                // count adds up the rows each update reports.
                count += repository.update("updateRemoteBeanFinish", remoteBean);
            }
            return count;
        });
    }

    @Override
    public RemoteBean getRemoteBeanById(String id) {
        return local.call(() -> repository.selectOne("getRemoteBeanById", id));
    }

    /**
     * 中心的一条（id）所带的记录存入本地；中心没有时为 0
     */
    @Override
    public int saveEntityByRemoteBeanId(String id) {
        // Read from the central database, unlike getRemoteBeanById, which reads locally.
        RemoteBean remoteBean = repository.selectOne("getRemoteBeanById", id);
        return remoteBean == null ? 0 : saveEntity(remoteBean, true);
    }

    private int saveEntity(RemoteBean remoteBean, boolean isFinish) {
        // content holds the JSON written by saveRemoteBeanToRemote and is parsed into the class
        // named in the row.
        Object entity = JSON.parseObject(remoteBean.getContent(), beanClass(remoteBean));
        remoteBean.setIsFinish(isFinish ? "1" : "0");
        local.run(() -> {
            saveRecord(entity);
            // Updating first and inserting only when no local row matched covers both rows fetched
            // earlier and rows never fetched; the record and the row are written in the same
            // local.run block.
            if (repository.update("updateRemoteBeanFinish", remoteBean) == 0) {
                repository.insert("insertRemoteBean", remoteBean);
            }
        });
        return 1;
    }

    /**
     * 本地收到的（其他系统发来的），funName 为功能模块代码；params 可按 isFinish 筛选
     */
    @Override
    public Object getAcceptPage(Pageable pageable, String funName, Map params) throws Exception {
        Map<String, Object> query = params == null ? new HashMap<>() : new HashMap<>(params);
        query.put("type", funName);
        // type and sendfromId are put after the copy, so they override same-named keys from
        // params.
        query.put("sendfromId", localOrganId());
        return local.call(() -> repository.selectPaging("getRemoteAcceptPage", query, pageable));
    }
}
