package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.Overtime;

/**
 * 加班分页查询
 */
public class OvertimePage extends Page<Overtime> {
}
