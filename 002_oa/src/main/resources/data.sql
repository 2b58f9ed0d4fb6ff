-- Seed rows of the office-automation program (H2 in Oracle mode), a section per area.

-- ===== 日程、自定义组、数据字典 =====
-- 可使用自定义组的模块（编辑页的 authorId）
INSERT INTO PF_CUSTOM_AUTHOR (ID, AUTHOR_NAME, SORT) VALUES ('news', '新闻', 1);
INSERT INTO PF_CUSTOM_AUTHOR (ID, AUTHOR_NAME, SORT) VALUES ('schedule', '日程安排', 2);
INSERT INTO PF_CUSTOM_AUTHOR (ID, AUTHOR_NAME, SORT) VALUES ('messagesend', '消息传递', 3);
-- 日历的颜色：项名为 colorType，项值为颜色
INSERT INTO PF_DICT (ID, NAME, REMARK) VALUES ('dict-schedule-color', 'scheduleColor', '日历颜色');
INSERT INTO PF_DICT_ITEM (ID, DICT_ID, NAME, ITEM_VALUE, SORT) VALUES ('dict-schedule-color-1', 'dict-schedule-color', 'blue', '#3a87ad', 1);
INSERT INTO PF_DICT_ITEM (ID, DICT_ID, NAME, ITEM_VALUE, SORT) VALUES ('dict-schedule-color-2', 'dict-schedule-color', 'green', '#468847', 2);
INSERT INTO PF_DICT_ITEM (ID, DICT_ID, NAME, ITEM_VALUE, SORT) VALUES ('dict-schedule-color-3', 'dict-schedule-color', 'red', '#b94a48', 3);

-- ===== 门户与手机端：新闻通知 =====
INSERT INTO NEWS (ID, NEW_TITLE, NEW_AUTHOR, NEW_CONTENT, NEW_TYPE, NEW_PUBLISHER, NEW_DATE, NEW_UPDATE_DATE) VALUES ('news-seed-1', '关于做好年底安全检查的通知', '办公室', '请各科室于月底前完成安全自查。', '2', '管理员', SYSDATE, SYSDATE);
INSERT INTO NEWS (ID, NEW_TITLE, NEW_AUTHOR, NEW_CONTENT, NEW_TYPE, NEW_PUBLISHER, NEW_DATE, NEW_UPDATE_DATE) VALUES ('news-seed-2', '单位召开年度工作会议', '办公室', '会议总结了本年度工作。', '1', '管理员', SYSDATE, SYSDATE);
