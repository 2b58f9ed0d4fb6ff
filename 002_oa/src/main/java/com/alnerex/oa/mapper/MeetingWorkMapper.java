/*
 * MeetingWork data access: the inherited BaseMapper CRUD plus one paged search whose statement
 * reads its criteria under the name meetingWorkPage.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.MeetingWork;
import com.alnerex.oa.model.page.MeetingWorkPage;

import org.apache.ibatis.annotations.Param;

public interface MeetingWorkMapper extends BaseMapper<MeetingWork> {
    IPage<MeetingWork> findByPage(
            @Param("meetingWorkPage")MeetingWorkPage meetingWorkPage);
}
