/*
 * Declares the meeting room service, adding only a MeetroomPage-driven paged query to the
 * inherited MyBatis-Plus CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Meetroom;
import com.alnerex.oa.model.page.MeetroomPage;

public interface MeetroomService extends IService<Meetroom> {
    IPage<Meetroom> findByPage(MeetroomPage meetroomPage);
}
