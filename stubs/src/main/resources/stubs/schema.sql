-- Stand-in for the storage service: folders (TYPE 0) and files (TYPE 1) of each client and
-- process (SPACE_CODE); a root entry has no PARENT_ID.
CREATE TABLE STUB_STORAGE (
    ID         VARCHAR(64) PRIMARY KEY,
    CLIENT_ID  VARCHAR(64),
    SPACE_CODE VARCHAR(64),
    PARENT_ID  VARCHAR(64),
    NAME       VARCHAR(255) NOT NULL,
    TYPE       INT NOT NULL,
    ENABLED    INT DEFAULT 1 NOT NULL
);
