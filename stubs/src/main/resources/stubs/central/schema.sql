-- Stand-in for the central server's database (a second H2 database, remote.datasource): the
-- organisations and users that each system pushes (SOURCE_ID = that system's organ id on the
-- central server) and the records that systems send to each other's organs (REMOTE_BEAN, the
-- record itself as JSON in CONTENT).
CREATE TABLE PF_ORGAN (
    ORGAN_ID VARCHAR2(64) PRIMARY KEY,
    ORGAN_NAME VARCHAR2(200),
    SUPER_ORGAN_ID VARCHAR2(64),
    SOURCE_ID VARCHAR2(64)
);
CREATE TABLE PF_USER (
    USER_ID VARCHAR2(64),
    USER_NAME VARCHAR2(100),
    ORGAN_ID VARCHAR2(64),
    MOBILE_PHONE VARCHAR2(50),
    SOURCE_ID VARCHAR2(64)
);
CREATE TABLE REMOTE_BEAN (
    ID VARCHAR2(64) PRIMARY KEY,
    BEAN_ID VARCHAR2(64),
    BEAN_CLASS_NAME VARCHAR2(200),
    TYPE VARCHAR2(50),
    SENDFROM_ID VARCHAR2(64),
    SENDFROM_NAME VARCHAR2(200),
    SENDTO_ID VARCHAR2(64),
    SENDTO_NAME VARCHAR2(200),
    USER_ID VARCHAR2(64),
    USER_NAME VARCHAR2(100),
    CONTENT CLOB,
    IS_FINISH VARCHAR2(1),
    CREATE_TIME DATE
);
