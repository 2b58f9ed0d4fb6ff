/*
 * Loan data access: BaseMapper CRUD, a paged search bound as loanPage, and a single-row map
 * lookup.
 */
package com.alnerex.oa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alnerex.oa.model.Loan;
import com.alnerex.oa.model.page.LoanPage;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;

public interface LoanMapper extends BaseMapper<Loan> {
    IPage<Loan> findByPage(@Param("loanPage") LoanPage loanPage);

    /**
     * Returns null when no row matches, and MyBatis throws if more than one row matches.
     */
    Loan findByMap(HashMap params);
}
