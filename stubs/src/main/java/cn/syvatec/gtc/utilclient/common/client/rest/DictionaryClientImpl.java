package cn.syvatec.gtc.utilclient.common.client.rest;

import cn.syvatec.gtc.utilclient.common.dto.DictionaryDTO;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in bean of the dictionary service (stubs/): the entries under the entry of the given
 * client and code, in their order; the other arguments name the parent and are not needed here.
 */
@Component
public class DictionaryClientImpl implements DictionaryClient {

    private final JdbcTemplate jdbc;

    public DictionaryClientImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public List<DictionaryDTO> findChildren(String clientId, String parentId, String id, String code, String name,
                                            String value, String ext1, boolean recursive) {
        return jdbc.query("SELECT CODE, NAME, EXT1 FROM SYS_DICTIONARY WHERE CLIENT_ID = ? AND PARENT_CODE = ? ORDER BY SORT",
                (rs, i) -> {
                    DictionaryDTO dto = new DictionaryDTO();
                    dto.setCode(rs.getString("CODE"));
                    dto.setName(rs.getString("NAME"));
                    dto.setExt1(rs.getString("EXT1"));
                    return dto;
                }, clientId, code);
    }
}
