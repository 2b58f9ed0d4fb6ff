/*
 * Declares the meeting room booking service, adding a paged search and a criteria-map query to the
 * inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.MeetroomApply;
import com.alnerex.oa.model.page.MeetroomApplyPage;

import java.util.HashMap;
import java.util.List;

public interface MeetroomApplyService extends IService<MeetroomApply> {

     IPage<MeetroomApply> findByPage(MeetroomApplyPage meetroomApplyPage);

     /**
      * Unlike several sibling findByMap methods, this one returns a list of all matches.
      */
     List<MeetroomApply> findByMap(HashMap hashMap);
}
