package cn.syvatec.gtc.formclient.common.client;

import cn.syvatec.gtc.formclient.common.dto.FormElementConfigDTO;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

/**
 * Stand-in bean of the form service (stubs/): the top elements of a form state, in their order;
 * a sub-table element (the one named by childrenKey, or every one when childrenKey is null)
 * carries its own elements.
 */
@Component
public class FormThirdResourceClientImpl implements FormThirdResourceClient {

    private static final RowMapper<FormElementConfigDTO> ROW = (rs, i) -> {
        FormElementConfigDTO dto = new FormElementConfigDTO();
        dto.setId(rs.getString("ID"));
        dto.setElementKey(rs.getString("ELEMENT_KEY"));
        dto.setElementName(rs.getString("ELEMENT_NAME"));
        dto.setElementType(rs.getString("ELEMENT_TYPE"));
        return dto;
    };

    private final JdbcTemplate jdbc;

    public FormThirdResourceClientImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public List<FormElementConfigDTO> getElementWithChildConfig(String formStateId, String childrenKey) {
        List<FormElementConfigDTO> elements = jdbc.query("SELECT * FROM STUB_FORM_ELEMENT WHERE FORM_STATE_ID = ?"
                + " AND PARENT_ID IS NULL ORDER BY SORT", ROW, formStateId);
        for (FormElementConfigDTO element : elements) {
            if (childrenKey == null || childrenKey.equals(element.getElementKey())) {
                List<FormElementConfigDTO> children = jdbc.query("SELECT * FROM STUB_FORM_ELEMENT WHERE PARENT_ID = ?"
                        + " ORDER BY SORT", ROW, element.getId());
                element.setChildren(children.isEmpty() ? null : children);
            }
        }
        return elements;
    }
}
