/*
 * Wraps a target data source as a lazy-connection proxy and exposes itself as a singleton Spring
 * factory bean of type DataSource. At initialisation it logs the configured URL and user, runs the
 * parent's checks, then, unless turned off through setTestConnect, opens one connection and runs a
 * probe chosen from the configured driver class. Connection settings for logging and probing are
 * read from application placeholders under the db. prefix, not from the wrapped data source. A
 * failed probe is rethrown as an application exception carrying the driver, URL and user lines for
 * display.
 */
package com.alnerex.oa.common.spring;

import com.google.common.collect.Lists;
import com.alnerex.config.AppConfig;
import com.alnerex.oa.common.ex.AppException;
import com.alnerex.oa.common.ex.Sourceable;
import com.alnerex.oa.common.utils.ExUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.jdbc.datasource.LazyConnectionDataSourceProxy;

public class DataSourceProxy extends LazyConnectionDataSourceProxy implements FactoryBean<DataSource> {
    private static final Logger LOG = LoggerFactory.getLogger(DataSourceProxy.class);
    /**
     * Defaults to true, so the startup probe runs unless configured off.
     */
    private boolean testConnect = true;

    public void setTestConnect(boolean testConnect) {
        this.testConnect = testConnect;
    }

    public DataSource getObject() throws Exception {
        // The bean is its own product, so injecting DataSource yields this proxy.
        return this;
    }

    public Class<?> getObjectType() {
        return DataSource.class;
    }

    public boolean isSingleton() {
        return true;
    }

    public void afterPropertiesSet() {
        LOG.info("Db connect to [{}] with user {}", getProp("url"), getProp("username"));
        // Runs before the probe so the parent has checked its target data source before a
        // connection is requested.
        super.afterPropertiesSet();
        if (testConnect) {
            try {
                testConnect(this);
            } catch (SQLException e) {
                // Only SQLException is wrapped; the lines hold driver, URL and user in that order
                // for the error report.
                List<String> lines = Lists.newArrayList();
                lines.add("Driver -> " + getProp("driver"));
                lines.add("Url -> " + getProp("url"));
                lines.add("User -> " + getProp("username"));
                throw new ConnectException(e, lines);
            }
        }
    }

    private String getProp(String name) {
        // The name is prefixed with db., e.g. url reads the db.url placeholder.
        return AppConfig.getPlaceholderValue("db." + name);
    }

    private void testConnect(DataSource dataSource) throws SQLException {
        String driver = getProp("driver");
        // Stays null for any driver not matched below, which switches to the metadata probe.
        String testSql = null;
        //check mysql
        if ("com.mysql.jdbc.Driver".equals(driver)) {
            testSql = "SELECT 1";
        }

        //check  postgre
        else if ("org.postgresql.Driver".equals(driver)) {
            testSql = "SELECT NOW()";
        }

        //check db2
        else if ("com.ibm.db2.jdbc.app.DB2Driver".equals(driver)) {
            testSql = "SELECT CURRENT SQLID FROM SYSIBM.SYSDUMMY1";
        }

        //check oracle
        else if ("oracle.jdbc.OracleDriver".equals(driver)) {
            testSql = "SELECT SYSDATE FROM DUAL";
        }

        Connection connection = null;
        try {
            connection = dataSource.getConnection();
            if (testSql != null) {
                Statement statement = null;
                try {
                    statement = connection.createStatement();
                    statement.execute(testSql);
                } finally {
                    if (statement != null) {
                        statement.close();
                    }
                }

            } else {
                // Drivers without a known query are exercised through connection metadata; the
                // lookup result is not read, so no table of that name needs to exist.
                connection.getMetaData().getTables(null, null, "DSPING", new String[]{"TABLE"}); // check other database driver
            }
        } finally {
            // Closed in finally, so the connection is released even when the probe throws.
            if (connection != null) {
                connection.close();
            }
        }
    }


    /**
     * Non-static inner class, so it is created only through an enclosing proxy; its description
     * comes from the nested cause chain because a null message is passed up.
     */
    private class ConnectException extends AppException implements Sourceable{
        private static final long serialVersionUID = -6626317176869586154L;
        private List<String> source;

        private ConnectException(Throwable cause, List<String> source) {
            super(null, cause);
            this.source = source;
        }

        public String getTitle() {
            return "Database connect error";
        }

        public String getDescription() {
            return ExUtils.buildNestedMessage(getCause());
        }

        public String getFile() {
            return "dbConfig";
        }

        public List<String> getLines() {
            return source;
        }

        public int getLineNumber() {
            // Fixed at 2 regardless of what the lines list holds.
            return 2;
        }
    }
}
