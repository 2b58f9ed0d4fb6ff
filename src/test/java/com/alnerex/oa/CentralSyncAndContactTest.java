/*
 * Drives the central-sync and contact endpoints through MockMvc with basic authentication and
 * checks the results in the local database and, through central, in the central one. The first
 * test is one ordered scenario: directory exchange, then fetching and storing a schedule sent to
 * this program, then publishing a local news item. The second adds a directory user, checks its
 * contact copy, removes the user and checks that the contact is then flagged. Both depend on seed
 * data already present in the two databases.
 */
package com.alnerex.oa;

import com.alnerex.oa.common.spring.MultipleDataSource;
import com.alnerex.oa.model.ZsSchedule;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

@SpringBootTest
@AutoConfigureMockMvc
class CentralSyncAndContactTest {

    /**
     * LOCAL_ORGAN is the SOURCE_ID this program's rows carry at the centre and the parent of
     * OFFICE in the contact book.
     */
    static final String LOCAL_ORGAN = "ff808081734c275f017351e95b8b0040";
    static final String OFFICE = "8aaa077165a7795e0165acc46ccf0007";

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // MockMvc needs the context path to be a prefix of the request URI, which is why every URL
        // below starts with /oa.
        return mvc.perform(request.contextPath("/oa").with(httpBasic("zhangsan", "123456")));
    }

    /** One value from the central server's database. */
    <T> T central(String sql, Class<T> type) {
        // Switches the routing key to the central source for one query; the finally block resets
        // it even when the query throws, so later jdbc calls are not left on the central source.
        MultipleDataSource.setDataSourceKey("remoteDataSource");
        try {
            return jdbc.queryForObject(sql, type);
        } finally {
            MultipleDataSource.setDataSourceKey(null);
        }
    }

    @Test
    void organsUsersAndRecordsGoBetweenThisProgramAndTheCentralServer() throws Exception {
        // contains needs the remote-organ tree's top level to be exactly one organ before any sync
        // takes place.
        call(get("/oa/promulgator/getUserData").param("lv", "0").param("rootId", "remoteOrganRoot"))
                .andExpect(jsonPath("$[*].id", contains("xd-root")));
        call(get("/oa/remote/insertOrganFromRemote")).andExpect(jsonPath("$.success").value(true));
        assertThat(jdbc.queryForList("SELECT USER_NAME FROM PF_REMOTE_USER WHERE ORGAN_ID = 'xd-bgs'", String.class)).containsExactly("赵六");
        call(get("/oa/remote/syncOrganToRemote")).andExpect(jsonPath("$.success").value(true));
        // After the local directory is pushed, the central row for this user must carry the organ
        // id the user has locally.
        assertThat(central("SELECT ORGAN_ID FROM PF_USER WHERE USER_ID = 'u-lisi' AND SOURCE_ID = '" + LOCAL_ORGAN + "'", String.class))
                .isEqualTo("8aaa077165a7795e0165acc46ccf0008");

        // a schedule that 兄弟市局 sent to 办公室 is fetched, listed and stored here, by id or by its record
        call(get("/oa/remote/insertEntityFromRemote")).andExpect(jsonPath("$.success").value(true));
        call(get("/oa/remote/acceptList").param("funName", "schedule")).andExpect(view().name("remoteAccept-list"));
        // Lists local schedule rows still at isFinish "0"; the same request is used before and
        // after storing.
        MockHttpServletRequestBuilder waiting = get("/oa/remote/getAcceptPage").param("page", "1").param("rows", "10")
                .param("funName", "schedule").param("paramString", "{\"isFinish\":\"0\"}");
        call(waiting).andExpect(jsonPath("$.rows[*].id", contains("xd-rb-1")));
        // Storing by exchange-row id writes the schedule locally and marks the row finished, so
        // the waiting query then reports 0 records.
        call(get("/oa/remote/saveEntityByRemoteBeanId").param("id", "xd-rb-1")).andExpect(jsonPath("$.success").value(true));
        assertThat(jdbc.queryForObject("SELECT TITLE FROM SCHEDULE WHERE ID = 'xd-schedule-1'", String.class)).isEqualTo("兄弟市局联合检查");
        call(waiting).andExpect(jsonPath("$.records").value(0));
        // The record is removed so that the second path, lookup by class, record id, module and
        // receiving organ, has to write it again.
        jdbc.update("DELETE FROM SCHEDULE WHERE ID = 'xd-schedule-1'");
        call(get("/oa/remote/saveRemoteBeanToLocal").param("beanClassName", ZsSchedule.class.getName()).param("id", "xd-schedule-1")
                .param("type", "schedule").param("sendtoId", OFFICE)).andExpect(jsonPath("$.success").value(true));
        assertThat(jdbc.queryForObject("SELECT COUNT(1) FROM SCHEDULE WHERE ID = 'xd-schedule-1'", Integer.class)).isEqualTo(1);

        // a news of this program sent to 兄弟市局办公室 is published to the centre with its record
        jdbc.update("INSERT INTO NEWS (ID, NEW_TITLE, NEW_TYPE) VALUES ('rs-news-1', '本局通知', '1')");
        // Saving recipients with one remote organ queues a local exchange row. The sync call must
        // then leave that row finished and put JSON containing the title at the centre.
        call(post("/oa/promulgator/save").param("linkId", "rs-news-1").param("promulgatorListJson", "[]")
                .param("remoteOrganListJson", "[{\"beanId\":\"rs-news-1\",\"type\":\"news\",\"sendtoId\":\"xd-bgs\",\"sendtoName\":\"兄弟市局办公室\"}]"));
        call(get("/oa/remote/syncOrgToRemote")).andExpect(jsonPath("$.success").value(true));
        assertThat(jdbc.queryForObject("SELECT IS_FINISH FROM REMOTE_BEAN WHERE BEAN_ID = 'rs-news-1'", String.class)).isEqualTo("1");
        assertThat(central("SELECT CONTENT FROM REMOTE_BEAN WHERE BEAN_ID = 'rs-news-1' AND SENDTO_ID = 'xd-bgs'", String.class))
                .contains("本局通知");
    }

    @Test
    void contactBookCopiesTheDirectoryAndMarksWhoLeftIt() throws Exception {
        jdbc.update("INSERT INTO SSO_USER (ID, USERNAME, ALIAS, MOBILE, SORT) VALUES ('u-ct', 'ct-test', '通讯测试', '13700000000', 98)");
        jdbc.update("INSERT INTO SSO_USER_ORG (USER_ID, ORG_ID) VALUES ('u-ct', '8aaa077165a7795e0165acc46ccf0008')");
        // The finally block removes the user and its membership even when an assertion fails, so
        // the second half sees the user gone.
        try {
            call(get("/oa/contact/saveOrUpdateContacts")).andExpect(status().isOk());
            // containsValues ignores column order; STATUS is "0" while the user is in the
            // directory.
            assertThat(jdbc.queryForMap("SELECT NAME, PARENT_ID, PHONE_NUMBER, FTYPE, STATUS FROM CONTACT WHERE ID = 'u-ct'"))
                    .containsValues("通讯测试", "8aaa077165a7795e0165acc46ccf0008", "13700000000", "user", "0");
            assertThat(jdbc.queryForList("SELECT PARENT_ID FROM CONTACT WHERE ID = ? AND FTYPE = 'org'", String.class, OFFICE))
                    .containsExactly(LOCAL_ORGAN);
        } finally {
            jdbc.update("DELETE FROM SSO_USER_ORG WHERE USER_ID = 'u-ct'");
            jdbc.update("DELETE FROM SSO_USER WHERE ID = 'u-ct'");
        }
        // A second run after the user is gone must keep the contact row but set STATUS to "1".
        call(get("/oa/contact/saveOrUpdateContacts"));
        assertThat(jdbc.queryForObject("SELECT STATUS FROM CONTACT WHERE ID = 'u-ct'", String.class)).isEqualTo("1");
        // lastUpdateTime 0 asks for everything; the response groups contacts by update_status,
        // with the office under "0" and the removed user under "1".
        call(get("/oa/mobile/contactList").param("lastUpdateTime", "0"))
                .andExpect(jsonPath("$[?(@.update_status == '0')].baseList[?(@.id == '" + OFFICE + "')].name", contains("办公室")))
                .andExpect(jsonPath("$[?(@.update_status == '1')].baseList[*].id", hasItem("u-ct")));
    }
}
