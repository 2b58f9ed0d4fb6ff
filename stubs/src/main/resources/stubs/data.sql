-- Stand-in directory: two units with departments; every password is 123456 (unsalted MD5 hex).
INSERT INTO SSO_ORGANIZATION (ID, NAME, PARENT_ID, REGION_CODE, SORT) VALUES ('ff808081734c275f017351e95b8b0040', '示例单位', NULL, '320500', 1);
INSERT INTO SSO_ORGANIZATION (ID, NAME, PARENT_ID, REGION_CODE, SORT) VALUES ('8aaa077165a7795e0165acc46ccf0007', '办公室', 'ff808081734c275f017351e95b8b0040', '320500', 1);
INSERT INTO SSO_ORGANIZATION (ID, NAME, PARENT_ID, REGION_CODE, SORT) VALUES ('8aaa077165a7795e0165acc46ccf0008', '业务科', 'ff808081734c275f017351e95b8b0040', '320500', 2);
INSERT INTO SSO_ORGANIZATION (ID, NAME, PARENT_ID, REGION_CODE, SORT) VALUES ('ff808081734c275f017351e95b8b0041', '示例分局', NULL, '320505', 2);
INSERT INTO SSO_USER (ID, USERNAME, PASSWORD, ALIAS, MOBILE, PICTURE_ID, SORT) VALUES ('u-admin', 'admin', 'e10adc3949ba59abbe56e057f20f883e', '管理员', '13800000000', NULL, 1);
INSERT INTO SSO_USER (ID, USERNAME, PASSWORD, ALIAS, MOBILE, PICTURE_ID, SORT) VALUES ('u-zhangsan', 'zhangsan', 'e10adc3949ba59abbe56e057f20f883e', '张三', '13800000001', NULL, 2);
INSERT INTO SSO_USER (ID, USERNAME, PASSWORD, ALIAS, MOBILE, PICTURE_ID, SORT) VALUES ('u-lisi', 'lisi', 'e10adc3949ba59abbe56e057f20f883e', '李四', '13800000002', NULL, 3);
INSERT INTO SSO_USER (ID, USERNAME, PASSWORD, ALIAS, MOBILE, PICTURE_ID, SORT) VALUES ('u-wangwu', 'wangwu', 'e10adc3949ba59abbe56e057f20f883e', '王五', '13800000003', NULL, 4);
INSERT INTO SSO_USER_ORG (USER_ID, ORG_ID) VALUES ('u-admin', '8aaa077165a7795e0165acc46ccf0007');
INSERT INTO SSO_USER_ORG (USER_ID, ORG_ID) VALUES ('u-zhangsan', '8aaa077165a7795e0165acc46ccf0007');
INSERT INTO SSO_USER_ORG (USER_ID, ORG_ID) VALUES ('u-lisi', '8aaa077165a7795e0165acc46ccf0008');
INSERT INTO SSO_USER_ORG (USER_ID, ORG_ID) VALUES ('u-wangwu', 'ff808081734c275f017351e95b8b0041');
-- Stand-in dictionary (client gtisoa); the codes are those the controllers ask for with an empty app.regioncode.
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-nc-1', 'gtisoa', 'needConfirm_worker_', 'zhangsan', '张三', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-nc-2', 'gtisoa', 'needConfirm_worker_', 'lisi', '李四', NULL, 2);
-- Stand-in workflow definitions (category = the storage client id that the screens pass on), one working-day
-- setting (the id StartUpProcessController names) and the start settings of the two 收文 definitions.
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-sjsw', 'oa_sjsw', '市局收文', 'officeAut');
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-sw', 'oa_sw', '收文', 'officeAut');
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-fw', 'oa_fw', '发文', 'officeAut');
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-qj', 'oa_qj', '请假', 'officeAut');
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-cc', 'oa_cc', '外出办公（出差）', 'officeAut');
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-snwc', 'oa_snwc', '市内外出', 'officeAut');
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-jb', 'oa_jb', '加班', 'officeAut');
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-clfbx', 'oa_clfbx', '差旅费报销', 'officeAut');
INSERT INTO WF_WORKDAY (ID, NAME) VALUES ('8d744344-0d4b-4553-8be0-21139ed6dcfa', '工作日（周一至周五）');
INSERT INTO WF_START_SETTING (BUSINESS_KEY, NAME, PROCESS_DEAD_LINE, WORKDAY_SETTING_ID, PRIORITY_USER) VALUES ('oa_sjsw', '市局收文', 15, '8d744344-0d4b-4553-8be0-21139ed6dcfa', 1);
INSERT INTO WF_START_SETTING (BUSINESS_KEY, NAME, PROCESS_DEAD_LINE, WORKDAY_SETTING_ID, PRIORITY_USER) VALUES ('oa_sw', '收文', NULL, NULL, 0);

-- ===== dictionary: office applications (reception, publishing, outings, reimbursements, staff) =====
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mp-sslm-1', 'gtisoa', 'messagePublish_sslm_', '工作动态', '工作动态', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mp-sslm-2', 'gtisoa', 'messagePublish_sslm_', '通知公告', '通知公告', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mp-zwgk-1', 'gtisoa', 'messagePublish_zwgk_', '主动公开', '主动公开', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mp-zwgk-2', 'gtisoa', 'messagePublish_zwgk_', '依申请公开', '依申请公开', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mp-xxly-1', 'gtisoa', 'messagePublish_xxly_', '本单位', '本单位', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mp-xxly-2', 'gtisoa', 'messagePublish_xxly_', '上级转发', '上级转发', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mp-smqk-1', 'gtisoa', 'messagePublish_smqk_', '非涉密', '非涉密', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mp-smqk-2', 'gtisoa', 'messagePublish_smqk_', '涉密', '涉密', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mp-nfbwz-1', 'gtisoa', 'messagePublish_nfbwz_', '门户网站', '门户网站', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mp-nfbwz-2', 'gtisoa', 'messagePublish_nfbwz_', '内网', '内网', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mpr-gslm-1', 'gtisoa', 'messagePublishRel_gslm_', '项目公示', '项目公示', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-mpr-gslm-2', 'gtisoa', 'messagePublishRel_gslm_', '结果公示', '结果公示', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-og-ccly-1', 'gtisoa', 'outgoing_ccly_', '会议', '会议', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-og-ccly-2', 'gtisoa', 'outgoing_ccly_', '培训', '培训', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-og-ccly-3', 'gtisoa', 'outgoing_ccly_', '调研', '调研', NULL, 3);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-og-qjlx-1', 'gtisoa', 'outgoing_qjlx_', '年休假', '年休假', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-og-qjlx-2', 'gtisoa', 'outgoing_qjlx_', '事假', '事假', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-og-qjlx-3', 'gtisoa', 'outgoing_qjlx_', '病假', '病假', NULL, 3);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-og-jtgj-1', 'gtisoa', 'outgoing_jtgj_', '火车', '火车', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-og-jtgj-2', 'gtisoa', 'outgoing_jtgj_', '飞机', '飞机', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-og-jtgj-3', 'gtisoa', 'outgoing_jtgj_', '公务车', '公务车', NULL, 3);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-rs-bzdw-1', 'gtisoa', 'rsgl_bzdw_', '示例单位', '示例单位', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-rs-bzdw-2', 'gtisoa', 'rsgl_bzdw_', '示例分局', '示例分局', NULL, 2);


-- ===== dictionary: documents (dispatch, receive, exchange) =====

