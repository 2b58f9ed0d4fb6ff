/*
 * Names three database kinds as enum constants: MySQL, Oracle and SQL Server.
 */
package com.alnerex.oa.common.mybatis.page.dialect;

public enum DatabaseDialectShortName {
    MYSQL, ORACLE, SQLSERVER
}
