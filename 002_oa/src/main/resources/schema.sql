-- Tables of the office-automation program (H2 in Oracle mode).

-- 需求确认
CREATE TABLE NEED_CONFIRM (
    ID VARCHAR2(64) PRIMARY KEY,
    PROJECT_NAME VARCHAR2(200),
    NEED_TITLE VARCHAR2(500),
    NEED_DATE DATE,
    NEED_PERSON VARCHAR2(100),
    WORKER VARCHAR2(100),
    WORKER_PHONE VARCHAR2(50),
    WORK_PLACE VARCHAR2(200),
    FINISH_DATE DATE,
    NEED_DESCRIBE VARCHAR2(2000),
    CREATE_DATE DATE
);

-- ===== 公务接待、信息发布、请假出差外出、差旅报销、人员管理 =====


-- ===== 发文、收文、公文交换 =====

