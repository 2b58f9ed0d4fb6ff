-- Another system on the central server (兄弟市局, organ id xd-root), its organisations and users,
-- and one schedule that it sent to this program's 办公室.
INSERT INTO PF_ORGAN (ORGAN_ID, ORGAN_NAME, SUPER_ORGAN_ID, SOURCE_ID) VALUES ('xd-root', '兄弟市局', NULL, 'xd-root');
INSERT INTO PF_ORGAN (ORGAN_ID, ORGAN_NAME, SUPER_ORGAN_ID, SOURCE_ID) VALUES ('xd-bgs', '兄弟市局办公室', 'xd-root', 'xd-root');
INSERT INTO PF_USER (USER_ID, USER_NAME, ORGAN_ID, MOBILE_PHONE, SOURCE_ID) VALUES ('xd-u1', '赵六', 'xd-bgs', '13900000001', 'xd-root');
INSERT INTO REMOTE_BEAN (ID, BEAN_ID, BEAN_CLASS_NAME, TYPE, SENDFROM_ID, SENDFROM_NAME, SENDTO_ID, SENDTO_NAME, USER_ID, USER_NAME, CONTENT, IS_FINISH, CREATE_TIME)
VALUES ('xd-rb-1', 'xd-schedule-1', 'com.alnerex.oa.model.ZsSchedule', 'schedule', 'xd-root', '兄弟市局', '8aaa077165a7795e0165acc46ccf0007', '办公室', 'xd-u1', '赵六',
        '{"id":"xd-schedule-1","title":"兄弟市局联合检查","content":"两局联合检查","address":"兄弟市局","beginTime":"2026-03-02 09:00:00","endTime":"2026-03-02 17:00:00","peopleId":"xd-u1","peopleName":"赵六","flag":0}',
        '0', TIMESTAMP '2026-02-20 10:00:00');
