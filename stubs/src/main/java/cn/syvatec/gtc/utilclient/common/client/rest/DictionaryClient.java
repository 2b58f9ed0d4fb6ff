package cn.syvatec.gtc.utilclient.common.client.rest;

import cn.syvatec.gtc.utilclient.common.dto.DictionaryDTO;

import java.util.List;

/**
 * Stand-in for the dictionary service's client (stubs/); implemented by
 * {@link DictionaryClientImpl} over the stand-in table SYS_DICTIONARY. The program passes null
 * for the parent id, id and ext1 arguments, and false for the last one.
 */
public interface DictionaryClient {

    List<DictionaryDTO> findChildren(String clientId, String parentId, String id, String code, String name,
                                     String value, String ext1, boolean recursive);
}
