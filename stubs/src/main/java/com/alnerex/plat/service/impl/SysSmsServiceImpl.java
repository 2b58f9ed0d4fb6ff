package com.alnerex.plat.service.impl;

import com.alnerex.plat.service.SysSmsService;

import java.sql.Timestamp;
import java.util.UUID;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's SMS gateway (stubs/): each message is recorded in PLAT_SMS
 * with its sender, receiver, phone number, text and time.
 */
@Service("SysSmsServiceImpl")
public class SysSmsServiceImpl implements SysSmsService {

    private final JdbcTemplate jdbc;

    public SysSmsServiceImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public void sendMsg(String sender, String receiverName, String phone, String content) {
        jdbc.update("INSERT INTO PLAT_SMS (ID, SENDER, RECEIVER_NAME, PHONE, CONTENT, SEND_TIME) VALUES (?,?,?,?,?,?)",
                UUID.randomUUID().toString().replace("-", ""), sender, receiverName, phone, content,
                new Timestamp(System.currentTimeMillis()));
    }
}
