package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.OfficialReceptionRel;

/**
 * 公务接待关联
 *
 */
public class OfficialReceptionRelPage extends Page<OfficialReceptionRel> {
}
