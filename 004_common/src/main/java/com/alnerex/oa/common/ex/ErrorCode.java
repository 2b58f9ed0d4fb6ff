/*
 * Numeric error codes shared across modules. `ExUtils.parseCode` maps exception types to these
 * codes, and `ExUtils.buildMessage` looks up message text under the key "error." plus the code.
 * Related codes sit in numeric bands: 0–11 general, 51–55 arguments, 70–73 entities, then 80 and
 * 81.
 */
package com.alnerex.oa.common.ex;

/**
 * Error code definition
 *
 */
public interface ErrorCode {
    /**
     * 100 lies above every band defined below.
     */
    int CUSTOM = 100;

    // common ex
    int SUCCEED = 0;
    int SERVER_EX = 1;
    int NPE_EX = 2;
    int OOM_ERROR = 3;
    int SOF_ERROR = 4;
    int NOT_IMPL = 5;
    int UN_SUPPORTED = 6;
    int CLASS_EX = 7;
    int IO_EX = 8;
    int SOCKET_EX = 9;
    int DB_EX = 10;
    int CACHE_EX = 11;

    // argument ex
    int ILLEGAL_STATE = 51;
    int ILLEGAL_ARG = 52;
    int ILLEGAL_ARG_FORMAT = 53;
    int MISSING_ARG = 54;
    int VALIDATION_EX = 55;


    // entitiy ex
    int ENTITY_EX = 70;
    int ENTITY_NOT_FOUND = 71;
    int ENTITY_EXISTS = 72;
    int ENTITY_NO_ID = 73;

    // mq ex
    int MQ_EX = 80;

    // template ex
    int TPL_EX = 81;
    
}
