/*
 * Declares the meeting work service, adding only a paged query driven by MeetingWorkPage to the
 * inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.MeetingWork;
import com.alnerex.oa.model.page.MeetingWorkPage;

public interface MeetingWorkService extends IService<MeetingWork> {
    IPage<MeetingWork> findByPage(MeetingWorkPage meetingWorkPage);
}
