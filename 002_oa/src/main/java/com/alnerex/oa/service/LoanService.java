/*
 * Declares the loan service, adding a LoanPage-driven paged search and a single-record
 * criteria-map lookup to the inherited CRUD.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Loan;
import com.alnerex.oa.model.page.LoanPage;

import java.util.HashMap;

public interface LoanService extends IService<Loan> {
    IPage<Loan> findByPage(LoanPage loanPage);

    Loan findByMap(HashMap hashMap);
}
