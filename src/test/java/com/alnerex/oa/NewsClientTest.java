/*
 * Starts the whole application on a free real port and calls it back through the injected
 * NewsClient, so each call crosses real HTTP instead of MockMvc. The single test saves a news item
 * and an outgoing record, then reads them back through the type list, mobile detail and outgoing
 * methods.
 */
package com.alnerex.oa;

import com.alnerex.oa.common.client.NewsClient;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.util.TestSocketUtils;

import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 004's NewsClient reaches this program itself (service gtis-oa through discovery) over real HTTP.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
class NewsClientTest {

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        // The port is picked before the context starts and registered as server.port, so under
        // DEFINED_PORT the server listens on it and a fixed port cannot clash with another
        // process.
        int port = TestSocketUtils.findAvailableTcpPort();
        registry.add("server.port", () -> port);
    }

    @Autowired
    NewsClient newsClient;

    @Test
    void servedMethodsAnswerOverHttp() {
        Map<?, ?> saved = (Map<?, ?>) newsClient.saveNews("client-n1", "客户端新闻", "办公室", "摘要", "内容", 11, "管理员", "一般",
                "u-admin", "", "", "办公室");
        assertThat(saved.get("success")).isEqualTo(true);
        assertThat(newsClient.getListByType(11)).contains("客户端新闻");
        assertThat(((Map<?, ?>) newsClient.getObjByMobile("news", "client-n1", "")).get("code")).isEqualTo("0");
        // Only the opening of the receive list is checked, because this test does not fix which
        // rows it holds.
        assertThat(newsClient.getReceiveList()).startsWith("{\"list\":[");
        Map<?, ?> outgoing = (Map<?, ?>) newsClient.saveOutgoing("{\"id\":\"client-o1\",\"outType\":1,\"peopleName\":\"李四\",\"reason\":\"客户端请假\"}");
        assertThat(outgoing.get("success")).isEqualTo(true);
        // The record saved just above with type 1 has to appear somewhere in the text of the
        // result.
        assertThat(newsClient.getOutgoingByMobile(null, 1, 50, 1).toString()).contains("client-o1", "客户端请假");
    }
}
