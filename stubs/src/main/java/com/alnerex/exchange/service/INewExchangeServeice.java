package com.alnerex.exchange.service;

import com.alnerex.exchange.vo.ReceiverVo;

/**
 * Stand-in for the document exchange system's service (README "Stand-ins"). Its one
 * implementation, NewExchangeServeiceStub, reads the exchange units from STUB_EXCHANGE_UNIT and
 * records each send in STUB_EXCHANGE_SEND.
 */
public interface INewExchangeServeice {

    /**
     * The exchange units below the unit with that id (all units when blank) as an XML tree:
     * {@code <root><obj id="…" value="name">…child obj…</obj></root>}.
     */
    String getOrganList(String organId);

    /**
     * Sends the document (the file-center node of the project) to the units; returns the id of the
     * recorded send.
     */
    String uploadFile(String[] unitNos, ReceiverVo receiver, Integer projectNodeId, String unit);
}
