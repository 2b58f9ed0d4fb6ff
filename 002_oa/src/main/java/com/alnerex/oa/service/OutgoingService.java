/*
 * Declares the outgoing service, adding paged desktop and mobile searches, criteria lookups and a
 * combined save of a header with its detail lines.
 */
package com.alnerex.oa.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.alnerex.oa.model.Outgoing;
import com.alnerex.oa.model.OutgoingInfo;
import com.alnerex.oa.model.page.OutgoingPage;

import java.util.HashMap;
import java.util.List;

public interface OutgoingService extends IService<Outgoing> {
     IPage<Outgoing> findByPage(OutgoingPage outgoingPage);

     Outgoing findByMap(HashMap hashMap);

     IPage<Outgoing> getOutgoingByMobile(OutgoingPage outgoingPage);

     /**
      * Saves the Outgoing header and its OutgoingInfo lines in one call; the boolean reports the
      * outcome.
      */
     boolean saveOrUpdateOutgoingAndInfo(Outgoing outgoing, List<OutgoingInfo> list) ;

    /**
     * Returns every match, unlike findByMap, which returns one record.
     */
    List<Outgoing> findOutgoingByMap(HashMap hashMap);
}
