/*
 * Reimbursement data access: the inherited BaseMapper CRUD, a paged search bound as
 * reimbursementPage, and a single-row lookup by map.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Reimbursement;
import com.alnerex.oa.model.page.ReimbursementPage;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;

public interface ReimbursementMapper extends BaseMapper<Reimbursement> {

    IPage<Reimbursement> findByPage(@Param("reimbursementPage") ReimbursementPage reimbursementPage);

    /**
     * Returns null when no row matches, and MyBatis throws when the statement yields more than one
     * row.
     */
    Reimbursement findByMap(HashMap params);
}
