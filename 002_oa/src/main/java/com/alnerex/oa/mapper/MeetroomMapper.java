/*
 * Meetroom data access: the inherited BaseMapper CRUD plus one paged search that reads its
 * criteria under the name meetroomPage.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Meetroom;
import com.alnerex.oa.model.page.MeetroomPage;

import org.apache.ibatis.annotations.Param;

public interface MeetroomMapper extends BaseMapper<Meetroom> {
    IPage<Meetroom> findByPage(
            @Param("meetroomPage")MeetroomPage meetroomPage);
}
