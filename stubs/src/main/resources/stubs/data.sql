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
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-xqqr', 'oa_xqqr', '需求确认', 'officeAut');
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-gwjd', 'oa_gwjd', '公务接待', 'officeAut');
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-xxfb', 'oa_xxfb', '信息发布', 'officeAut');
INSERT INTO WF_PROC_DEF (ID, PROC_DEF_KEY, NAME, CATEGORY) VALUES ('pd-xxgk', 'oa_xxgk', '信息公开', 'officeAut');
INSERT INTO WF_WORKDAY (ID, NAME) VALUES ('8d744344-0d4b-4553-8be0-21139ed6dcfa', '工作日（周一至周五）');
INSERT INTO WF_START_SETTING (BUSINESS_KEY, NAME, PROCESS_DEAD_LINE, WORKDAY_SETTING_ID, PRIORITY_USER) VALUES ('oa_sjsw', '市局收文', 15, '8d744344-0d4b-4553-8be0-21139ed6dcfa', 1);
INSERT INTO WF_START_SETTING (BUSINESS_KEY, NAME, PROCESS_DEAD_LINE, WORKDAY_SETTING_ID, PRIORITY_USER) VALUES ('oa_sw', '收文', NULL, NULL, 0);
-- The platform's finished instances (approval happens on the platform, END_TIME set) with their last tasks, beside
-- a running one: 加班 of zhangsan and lisi with the overtime that the platform's 加班 form records (OVERTIME), a
-- finished 外出办公 of zhangsan (OUTGOING, outType 2), and a running 加班 of zhangsan.
INSERT INTO WF_PROC_INST (ID, PROC_DEF_ID, NAME, STARTER, PRIORITY, CATEGORY, START_TIME, END_TIME) VALUES ('wf-demo-jb1', 'pd-jb', '防汛值班加班', 'zhangsan', 50, 'officeAut', TIMESTAMP '2024-05-11 09:00:00', TIMESTAMP '2024-05-13 10:00:00');
INSERT INTO WF_PROC_INST (ID, PROC_DEF_ID, NAME, STARTER, PRIORITY, CATEGORY, START_TIME, END_TIME) VALUES ('wf-demo-jb2', 'pd-jb', '年报汇总加班', 'lisi', 50, 'officeAut', TIMESTAMP '2024-05-12 09:00:00', TIMESTAMP '2024-05-13 11:00:00');
INSERT INTO WF_PROC_INST (ID, PROC_DEF_ID, NAME, STARTER, PRIORITY, CATEGORY, START_TIME, END_TIME) VALUES ('wf-demo-cc1', 'pd-cc', '赴南京参加培训', 'zhangsan', 50, 'officeAut', TIMESTAMP '2024-05-14 09:00:00', TIMESTAMP '2024-05-15 16:00:00');
INSERT INTO WF_PROC_INST (ID, PROC_DEF_ID, NAME, STARTER, PRIORITY, CATEGORY, START_TIME, END_TIME) VALUES ('wf-demo-jb3', 'pd-jb', '迎检材料加班', 'zhangsan', 50, 'officeAut', TIMESTAMP '2024-05-18 09:00:00', NULL);
INSERT INTO WF_TASK (ID, PROC_INST_ID, ASSIGNEE, CREATE_TIME, END_TIME) VALUES ('wf-demo-jb1-t1', 'wf-demo-jb1', 'zhangsan', TIMESTAMP '2024-05-11 09:00:00', TIMESTAMP '2024-05-13 10:00:00');
INSERT INTO WF_TASK (ID, PROC_INST_ID, ASSIGNEE, CREATE_TIME, END_TIME) VALUES ('wf-demo-jb2-t1', 'wf-demo-jb2', 'lisi', TIMESTAMP '2024-05-12 09:00:00', TIMESTAMP '2024-05-13 11:00:00');
INSERT INTO WF_TASK (ID, PROC_INST_ID, ASSIGNEE, CREATE_TIME, END_TIME) VALUES ('wf-demo-cc1-t1', 'wf-demo-cc1', 'zhangsan', TIMESTAMP '2024-05-14 09:00:00', TIMESTAMP '2024-05-15 16:00:00');
INSERT INTO WF_TASK (ID, PROC_INST_ID, ASSIGNEE, CREATE_TIME, END_TIME) VALUES ('wf-demo-jb3-t1', 'wf-demo-jb3', 'zhangsan', TIMESTAMP '2024-05-18 09:00:00', NULL);
INSERT INTO OVERTIME (OVERTIME_ID, OVERTIME_TYPE, REASON, PEOPLE_ID, OVERTIME_DAYS) VALUES ('wf-demo-jb1', '节假日', '防汛值班', 'u-zhangsan', 2);
INSERT INTO OVERTIME (OVERTIME_ID, OVERTIME_TYPE, REASON, PEOPLE_ID, OVERTIME_DAYS) VALUES ('wf-demo-jb2', '节假日', '年报汇总', 'u-lisi', 1);
INSERT INTO OVERTIME (OVERTIME_ID, OVERTIME_TYPE, REASON, PEOPLE_ID, OVERTIME_DAYS) VALUES ('wf-demo-jb3', '工作日', '迎检材料', 'u-zhangsan', 0.5);
INSERT INTO OUTGOING (ID, APPLY_DATE, OUT_DATE, OUT_TYPE, PEOPLE_ID, PEOPLE_NAME, PEOPLE_UNIT, DESTINATION, BEGIN_TIME, END_TIME, DEPARTURE_TIME, ARRIVAL_TIME, REASON) VALUES ('wf-demo-cc1', DATE '2024-05-14', DATE '2024-05-20', 2, 'u-zhangsan', '张三', '办公室', '南京', DATE '2024-05-20', DATE '2024-05-22', '09:00', '17:00', '培训');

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
-- Dictionary of the documents (client gtisoa; parent codes end with _ for an empty app.regioncode). fwUnitName_: a
-- process definition key and the unit its dispatches go out for; sjSw_FjSw_: a user and the 收文 definition that
-- turnFjReceive starts for them. Client portalClientId: the priorities of the start form.
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-gksx-1', 'gtisoa', 'dispatch_publishProperty_', '主动公开', '主动公开', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-gksx-2', 'gtisoa', 'dispatch_publishProperty_', '依申请公开', '依申请公开', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-gksx-3', 'gtisoa', 'dispatch_publishProperty_', '不予公开', '不予公开', NULL, 3);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-xwlb-1', 'gtisoa', 'dispatch_docType_', '上行文', '上行文', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-xwlb-2', 'gtisoa', 'dispatch_docType_', '平行文', '平行文', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-xwlb-3', 'gtisoa', 'dispatch_docType_', '下行文', '下行文', NULL, 3);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-gkfw-1', 'gtisoa', 'dispatch_publishRange_', '全社会', '全社会', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-gkfw-2', 'gtisoa', 'dispatch_publishRange_', '系统内部', '系统内部', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-jjcd-1', 'gtisoa', 'dispatch_exigencyDegree_', '普通', '普通', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-jjcd-2', 'gtisoa', 'dispatch_exigencyDegree_', '平急', '平急', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-jjcd-3', 'gtisoa', 'dispatch_exigencyDegree_', '加急', '加急', NULL, 3);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-jjcd-4', 'gtisoa', 'dispatch_exigencyDegree_', '特急', '特急', NULL, 4);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-jjcd-5', 'gtisoa', 'dispatch_exigencyDegree_', '特提', '特提', NULL, 5);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-mj-1', 'gtisoa', 'dispatch_emergency_', '无', '无', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-mj-2', 'gtisoa', 'dispatch_emergency_', '秘密', '秘密', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-mj-3', 'gtisoa', 'dispatch_emergency_', '机密', '机密', NULL, 3);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-fwmc-1', 'gtisoa', 'dispatch_dispatchName_', '示例发', '示例发', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-fwmc-2', 'gtisoa', 'dispatch_dispatchName_', '示例办', '示例办', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-gdyj-1', 'gtisoa', 'dispatch_guidangYj_', '归档', '归档', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-gdyj-2', 'gtisoa', 'dispatch_guidangYj_', '不归档', '不归档', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-th-1', 'gtisoa', 'dispatch_taohong_', '示例单位文件', '示例单位文件', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-th-2', 'gtisoa', 'dispatch_taohong_', '示例单位办公室文件', '示例单位办公室文件', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-fwzt-1', 'gtisoa', 'dispatch_fwzt_', '示例单位', '示例单位', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-fwzt-2', 'gtisoa', 'dispatch_fwzt_', '示例单位办公室', '示例单位办公室', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-cbks-1', 'gtisoa', 'dispatch_undertakeDpt_', '办公室', '办公室', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-cbks-2', 'gtisoa', 'dispatch_undertakeDpt_', '业务科', '业务科', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-cbr-1', 'gtisoa', 'dispatch_undertaker_', 'zhangsan', '张三', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-cbr-2', 'gtisoa', 'dispatch_undertaker_', 'lisi', '李四', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-fw-dw-1', 'gtisoa', 'fwUnitName_', 'oa_fw', '发文', '示例单位', 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-lwlb-1', 'gtisoa', 'receive_receiveType_', '上级来文', '上级来文', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-lwlb-2', 'gtisoa', 'receive_receiveType_', '平级来文', '平级来文', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-lwlb-3', 'gtisoa', 'receive_receiveType_', '下级来文', '下级来文', NULL, 3);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-swmc-1', 'gtisoa', 'receive_receiveName_', '示例收', '示例收', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-swmc-2', 'gtisoa', 'receive_receiveName_', '示例办收', '示例办收', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-gkfw-1', 'gtisoa', 'receive_publishRange_', '全社会', '全社会', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-gkfw-2', 'gtisoa', 'receive_publishRange_', '系统内部', '系统内部', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-jjcd-1', 'gtisoa', 'receive_exigencyDegree_', '普通', '普通', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-jjcd-2', 'gtisoa', 'receive_exigencyDegree_', '平急', '平急', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-jjcd-3', 'gtisoa', 'receive_exigencyDegree_', '加急', '加急', NULL, 3);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-jjcd-4', 'gtisoa', 'receive_exigencyDegree_', '特急', '特急', NULL, 4);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-jjcd-5', 'gtisoa', 'receive_exigencyDegree_', '特提', '特提', NULL, 5);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-mj-1', 'gtisoa', 'receive_emergency_', '无', '无', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-mj-2', 'gtisoa', 'receive_emergency_', '秘密', '秘密', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-mj-3', 'gtisoa', 'receive_emergency_', '机密', '机密', NULL, 3);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-gdyj-1', 'gtisoa', 'receive_guidangYj_', '归档', '归档', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-gdyj-2', 'gtisoa', 'receive_guidangYj_', '不归档', '不归档', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-sw-fj-1', 'gtisoa', 'sjSw_FjSw_', 'oa_sw', 'wangwu', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-pt-yxj-1', 'portalClientId', 'priority', '普通', '普通', NULL, 1);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-pt-yxj-2', 'portalClientId', 'priority', '平急', '平急', NULL, 2);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-pt-yxj-3', 'portalClientId', 'priority', '加急', '加急', NULL, 3);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-pt-yxj-4', 'portalClientId', 'priority', '特急', '特急', NULL, 4);
INSERT INTO SYS_DICTIONARY (ID, CLIENT_ID, PARENT_CODE, CODE, NAME, EXT1, SORT) VALUES ('d-pt-yxj-5', 'portalClientId', 'priority', '特提', '特提', NULL, 5);
-- Material folders of the document processes (storage stand-in).
INSERT INTO STUB_STORAGE_MATERIAL (PROC_DEF_KEY, NAME) VALUES ('oa_fw', '发文正文');
INSERT INTO STUB_STORAGE_MATERIAL (PROC_DEF_KEY, NAME) VALUES ('oa_fw', '发文附件');
INSERT INTO STUB_STORAGE_MATERIAL (PROC_DEF_KEY, NAME) VALUES ('oa_sjsw', '收文正文');
INSERT INTO STUB_STORAGE_MATERIAL (PROC_DEF_KEY, NAME) VALUES ('oa_sjsw', '收文附件');
INSERT INTO STUB_STORAGE_MATERIAL (PROC_DEF_KEY, NAME) VALUES ('oa_sw', '收文正文');
INSERT INTO STUB_STORAGE_MATERIAL (PROC_DEF_KEY, NAME) VALUES ('oa_sw', '收文附件');
-- Stand-in document exchange system: its units (the ids are unit numbers).
INSERT INTO STUB_EXCHANGE_UNIT (ID, PARENT_ID, NAME, SORT) VALUES ('1', NULL, '示例市局', 1);
INSERT INTO STUB_EXCHANGE_UNIT (ID, PARENT_ID, NAME, SORT) VALUES ('11', '1', '示例市局办公室', 1);
INSERT INTO STUB_EXCHANGE_UNIT (ID, PARENT_ID, NAME, SORT) VALUES ('12', '1', '示例分局', 2);
INSERT INTO STUB_EXCHANGE_UNIT (ID, PARENT_ID, NAME, SORT) VALUES ('2', NULL, '兄弟单位', 2);
INSERT INTO STUB_EXCHANGE_UNIT (ID, PARENT_ID, NAME, SORT) VALUES ('21', '2', '兄弟单位办公室', 1);


-- ===== form service: the travel reimbursement form with its detail sub-table =====
INSERT INTO STUB_FORM_ELEMENT (ID, FORM_STATE_ID, PARENT_ID, ELEMENT_KEY, ELEMENT_NAME, ELEMENT_TYPE, SORT) VALUES ('fe-1', 'fs-clfbx', NULL, 'applyPeople', '报销人', 'input', 1);
INSERT INTO STUB_FORM_ELEMENT (ID, FORM_STATE_ID, PARENT_ID, ELEMENT_KEY, ELEMENT_NAME, ELEMENT_TYPE, SORT) VALUES ('fe-2', 'fs-clfbx', NULL, 'reimInfo', '报销明细', 'childTable', 2);
INSERT INTO STUB_FORM_ELEMENT (ID, FORM_STATE_ID, PARENT_ID, ELEMENT_KEY, ELEMENT_NAME, ELEMENT_TYPE, SORT) VALUES ('fe-3', 'fs-clfbx', 'fe-2', 'address', '出差地点', 'input', 1);
INSERT INTO STUB_FORM_ELEMENT (ID, FORM_STATE_ID, PARENT_ID, ELEMENT_KEY, ELEMENT_NAME, ELEMENT_TYPE, SORT) VALUES ('fe-4', 'fs-clfbx', 'fe-2', 'days', '天数', 'number', 2);
-- ===== portal signatures: signed names of the seeded finished instances under their opinions (部门意见 bmyj, 领导意见 ldyj) =====
INSERT INTO STUB_SIGN (ID, PROCESS_ID, USER_ID, SIGN_KEY, SIGN_NAME, SIGN_DATE) VALUES ('sg-jb1-1', 'wf-demo-jb1', 'u-lisi', 'bmyj', '李四', TIMESTAMP '2024-05-12 10:00:00');
INSERT INTO STUB_SIGN (ID, PROCESS_ID, USER_ID, SIGN_KEY, SIGN_NAME, SIGN_DATE) VALUES ('sg-jb1-2', 'wf-demo-jb1', 'u-admin', 'ldyj', '管理员', TIMESTAMP '2024-05-13 09:30:00');
INSERT INTO STUB_SIGN (ID, PROCESS_ID, USER_ID, SIGN_KEY, SIGN_NAME, SIGN_DATE) VALUES ('sg-cc1-1', 'wf-demo-cc1', 'u-lisi', 'bmyj', '李四', TIMESTAMP '2024-05-14 15:00:00');
INSERT INTO STUB_SIGN (ID, PROCESS_ID, USER_ID, SIGN_KEY, SIGN_NAME, SIGN_DATE) VALUES ('sg-cc1-2', 'wf-demo-cc1', 'u-wangwu', 'bmyj', '王五', TIMESTAMP '2024-05-14 16:00:00');
INSERT INTO STUB_SIGN (ID, PROCESS_ID, USER_ID, SIGN_KEY, SIGN_NAME, SIGN_DATE) VALUES ('sg-cc1-3', 'wf-demo-cc1', 'u-admin', 'ldyj', '管理员', TIMESTAMP '2024-05-15 10:00:00');
-- ===== older platform's workflow (mobile API) =====
-- The older platform's workflow definitions: 收文, 发文 and 请假 (their ids in wf.receiveWdid, wf.dispatchWdid,
-- wf.offworkWdid); each activity is taken by the users of its role; the closing one (no NEXT_IDS) ends the instance.
INSERT INTO PLAT_WF_DEFINE (ID, NAME, TIME_LIMIT) VALUES ('plat-wf-sw', '收文', 15);
INSERT INTO PLAT_WF_DEFINE (ID, NAME, TIME_LIMIT) VALUES ('plat-wf-fw', '发文', 10);
INSERT INTO PLAT_WF_DEFINE (ID, NAME, TIME_LIMIT) VALUES ('plat-wf-qj', '请假', 3);
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-sw-1', 'plat-wf-sw', '收文登记', 1, 'or', 'plat-sw-2', 'plat-role-swy', '收文员');
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-sw-2', 'plat-wf-sw', '拟办', 2, 'or', 'plat-sw-3', 'plat-role-bgs', '办公室');
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-sw-3', 'plat-wf-sw', '领导批示', 3, 'or', 'plat-sw-4', 'plat-role-ld', '局领导');
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-sw-4', 'plat-wf-sw', '办结', 4, 'or', NULL, 'plat-role-ld', '局领导');
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-fw-1', 'plat-wf-fw', '拟稿', 1, 'or', 'plat-fw-2', 'plat-role-ngr', '拟稿人');
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-fw-2', 'plat-wf-fw', '核稿', 2, 'or', 'plat-fw-3', 'plat-role-bgs', '办公室');
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-fw-3', 'plat-wf-fw', '签发', 3, 'or', 'plat-fw-4', 'plat-role-ld', '局领导');
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-fw-4', 'plat-wf-fw', '办结', 4, 'or', NULL, 'plat-role-ld', '局领导');
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-qj-1', 'plat-wf-qj', '申请', 1, 'or', 'plat-qj-2', 'plat-role-sqr', '申请人');
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-qj-2', 'plat-wf-qj', '科室审批', 2, 'or', 'plat-qj-3', 'plat-role-bgs', '办公室');
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-qj-3', 'plat-wf-qj', '领导审批', 3, 'or', 'plat-qj-4', 'plat-role-ld', '局领导');
INSERT INTO PLAT_WF_ACTIVITY_DEFINE (ID, WDID, NAME, SORT, TRANS_TYPE, NEXT_IDS, ROLE_ID, ROLE_NAME) VALUES ('plat-qj-4', 'plat-wf-qj', '办结', 4, 'or', NULL, 'plat-role-ld', '局领导');
INSERT INTO PLAT_WF_ROLE_USER (ROLE_ID, USER_ID) VALUES ('plat-role-swy', 'u-zhangsan');
INSERT INTO PLAT_WF_ROLE_USER (ROLE_ID, USER_ID) VALUES ('plat-role-ngr', 'u-zhangsan');
INSERT INTO PLAT_WF_ROLE_USER (ROLE_ID, USER_ID) VALUES ('plat-role-ngr', 'u-lisi');
INSERT INTO PLAT_WF_ROLE_USER (ROLE_ID, USER_ID) VALUES ('plat-role-bgs', 'u-admin');
INSERT INTO PLAT_WF_ROLE_USER (ROLE_ID, USER_ID) VALUES ('plat-role-bgs', 'u-lisi');
INSERT INTO PLAT_WF_ROLE_USER (ROLE_ID, USER_ID) VALUES ('plat-role-ld', 'u-wangwu');
INSERT INTO PLAT_WF_ROLE_USER (ROLE_ID, USER_ID) VALUES ('plat-role-sqr', 'u-zhangsan');
INSERT INTO PLAT_WF_ROLE_USER (ROLE_ID, USER_ID) VALUES ('plat-role-sqr', 'u-lisi');
INSERT INTO PLAT_WF_ROLE_USER (ROLE_ID, USER_ID) VALUES ('plat-role-sqr', 'u-wangwu');
-- 张三's work: a 收文 he registered and passed on to 李四 (done), a 收文 and a 发文 waiting for him (to do); their
-- records are in RECEIVE and DISPATCH (002's data.sql) under the same proid.
INSERT INTO PLAT_WF_INSTANCE (ID, WDID, PRO_ID, NAME, CREATE_USER, TIME_LIMIT, PRIORITY, STATE, CREATE_TIME) VALUES ('plat-demo-sw1', 'plat-wf-sw', 'plat-demo-sw1', '关于做好汛期安全防范工作的通知', 'u-zhangsan', 15, '1', 1, TIMESTAMP '2024-05-06 09:00:00');
INSERT INTO PLAT_WF_INSTANCE (ID, WDID, PRO_ID, NAME, CREATE_USER, TIME_LIMIT, PRIORITY, STATE, CREATE_TIME) VALUES ('plat-demo-sw2', 'plat-wf-sw', 'plat-demo-sw2', '关于开展安全生产大检查的通知', 'u-zhangsan', 15, '1', 1, TIMESTAMP '2024-05-07 09:00:00');
INSERT INTO PLAT_WF_INSTANCE (ID, WDID, PRO_ID, NAME, CREATE_USER, TIME_LIMIT, PRIORITY, STATE, CREATE_TIME) VALUES ('plat-demo-fw1', 'plat-wf-fw', 'plat-demo-fw1', '关于报送年度工作总结的函', 'u-zhangsan', 10, '1', 1, TIMESTAMP '2024-05-08 09:00:00');
INSERT INTO PLAT_WF_ACTIVITY (ID, WIID, ADID, PREV_ID, BEGIN_TIME) VALUES ('plat-demo-sw1-a1', 'plat-demo-sw1', 'plat-sw-1', NULL, TIMESTAMP '2024-05-06 09:00:00');
INSERT INTO PLAT_WF_ACTIVITY (ID, WIID, ADID, PREV_ID, BEGIN_TIME) VALUES ('plat-demo-sw1-a2', 'plat-demo-sw1', 'plat-sw-2', 'plat-demo-sw1-a1', TIMESTAMP '2024-05-06 10:00:00');
INSERT INTO PLAT_WF_ACTIVITY (ID, WIID, ADID, PREV_ID, BEGIN_TIME) VALUES ('plat-demo-sw2-a1', 'plat-demo-sw2', 'plat-sw-1', NULL, TIMESTAMP '2024-05-07 09:00:00');
INSERT INTO PLAT_WF_ACTIVITY (ID, WIID, ADID, PREV_ID, BEGIN_TIME) VALUES ('plat-demo-fw1-a1', 'plat-demo-fw1', 'plat-fw-1', NULL, TIMESTAMP '2024-05-08 09:00:00');
INSERT INTO PLAT_WF_TASK (ID, ACTIVITY_ID, USER_ID, BEGIN_TIME, FINISH_TIME, REMARK) VALUES ('plat-demo-sw1-t1', 'plat-demo-sw1-a1', 'u-zhangsan', TIMESTAMP '2024-05-06 09:00:00', TIMESTAMP '2024-05-06 10:00:00', '请办公室拟办');
INSERT INTO PLAT_WF_TASK (ID, ACTIVITY_ID, USER_ID, BEGIN_TIME) VALUES ('plat-demo-sw1-t2', 'plat-demo-sw1-a2', 'u-lisi', TIMESTAMP '2024-05-06 10:00:00');
INSERT INTO PLAT_WF_TASK (ID, ACTIVITY_ID, USER_ID, BEGIN_TIME) VALUES ('plat-demo-sw2-t1', 'plat-demo-sw2-a1', 'u-zhangsan', TIMESTAMP '2024-05-07 09:00:00');
INSERT INTO PLAT_WF_TASK (ID, ACTIVITY_ID, USER_ID, BEGIN_TIME) VALUES ('plat-demo-fw1-t1', 'plat-demo-fw1-a1', 'u-zhangsan', TIMESTAMP '2024-05-08 09:00:00');
