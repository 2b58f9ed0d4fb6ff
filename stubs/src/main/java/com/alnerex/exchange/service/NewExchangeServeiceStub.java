package com.alnerex.exchange.service;

import com.alibaba.fastjson.JSON;
import com.alnerex.exchange.vo.ReceiverVo;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the document exchange system (README "Stand-ins"): the organ tree is built from
 * the units in STUB_EXCHANGE_UNIT, and each send is a row of STUB_EXCHANGE_SEND.
 */
@Component
public class NewExchangeServeiceStub implements INewExchangeServeice {

    private final JdbcTemplate jdbcTemplate;

    public NewExchangeServeiceStub(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public String getOrganList(String organId) {
        Document doc = DocumentHelper.createDocument();
        addUnits(doc.addElement("root"), organId == null || organId.trim().isEmpty() ? null : organId);
        return doc.asXML();
    }

    private void addUnits(Element parent, String parentId) {
        List<Map<String, Object>> units = parentId == null
                ? jdbcTemplate.queryForList("SELECT ID, NAME FROM STUB_EXCHANGE_UNIT WHERE PARENT_ID IS NULL ORDER BY SORT")
                : jdbcTemplate.queryForList("SELECT ID, NAME FROM STUB_EXCHANGE_UNIT WHERE PARENT_ID = ? ORDER BY SORT", parentId);
        for (Map<String, Object> unit : units) {
            String id = (String) unit.get("ID");
            addUnits(parent.addElement("obj").addAttribute("id", id).addAttribute("value", (String) unit.get("NAME")), id);
        }
    }

    @Override
    public String uploadFile(String[] unitNos, ReceiverVo receiver, Integer projectNodeId, String unit) {
        String id = UUID.randomUUID().toString().replace("-", "");
        jdbcTemplate.update("INSERT INTO STUB_EXCHANGE_SEND (ID, UNIT_NOS, RECEIVER, PROJECT_NODE_ID, UNIT, SEND_TIME)"
                        + " VALUES (?,?,?,?,?,?)", id, String.join(",", unitNos), JSON.toJSONString(receiver),
                projectNodeId, unit, new Timestamp(System.currentTimeMillis()));
        return id;
    }
}
