/*
 * Stores feedback from the mobile client with a server-generated id and time, and pages it for
 * administrators through a named statement filtered by the JSON criteria.
 */
package com.alnerex.oa.service.impl;

import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.oa.model.PfFeedback;
import com.alnerex.oa.service.FeedbackService;

import java.util.Date;

import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

/**
 * 意见反馈：手机提交（附件在文件中心），管理员分页查看。
 */
@Service
public class FeedbackServiceImpl extends BaseServiceImpl<PfFeedback, String> implements FeedbackService {

    @Override
    public PfFeedback getFeedbackById(String id) {
        return findById(id);
    }

    /**
     * 查询条件（JSON）：username、suggestion
     */
    @Override
    public Object getFeedbackPage(Pageable pageable, String paramString) throws Exception {
        return repository.selectPaging("getFeedbackPage", getParams(paramString), pageable);
    }

    @Override
    public int saveFeedback(PfFeedback feedback) {
        // Any id and creation time sent by the client are overwritten, so each submission is
        // inserted as a new row.
        feedback.setId(UUIDGenerator.generate());
        feedback.setCreateTime(new Date());
        return entityMapper.insertSelective(feedback);
    }
}
