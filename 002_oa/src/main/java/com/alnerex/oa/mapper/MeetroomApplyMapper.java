/*
 * MeetroomApply data access: BaseMapper CRUD, a paged search bound as meetroomApplyPage, and a
 * list query filtered by map keys.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.MeetroomApply;
import com.alnerex.oa.model.page.MeetroomApplyPage;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MeetroomApplyMapper extends BaseMapper<MeetroomApply> {
    IPage<MeetroomApply> findByPage(
            @Param("meetroomApplyPage")MeetroomApplyPage meetroomApplyPage);

    /**
     * Unlike the single-row findByMap of sibling mappers, this returns every matching row, or an
     * empty list when none match.
     */
    List<MeetroomApply> findByMap(HashMap params);
}
