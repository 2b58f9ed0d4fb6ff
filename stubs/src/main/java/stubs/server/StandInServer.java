/*
 * Serves requests over the JDK's built-in HTTP server: every request, whatever its path, goes to
 * exchange, which reads the body, splits the raw query into decoded pairs and passes method plus
 * path to the switch in handle. A route that matches nothing gives 404 and any RuntimeException
 * gives 500, both as a result object with code 1; a byte-array answer goes out as octet-stream and
 * anything else as JSON. State lives in concurrent in-memory lists and maps, four of them seeded
 * from a classpath JSON resource in the constructor, so changes are lost on restart, and the
 * getters return those live lists.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Stand-in for the services tool-app (SMS, opinions, opinion config, material trees, operation
 * log) and ruleengine-app (rule lists) that 001_common's Feign clients call, and for the document
 * exchange server's inbox (oa.exchange.htUrl) and the file center's download (oa.fileCenter.url)
 * that 002's exchange inbox reads. A plain HTTP server of its own, outside the program's Spring
 * context; its store is held in memory, rules, opinion configs, form element configs and exchange
 * items seeded from stubs/stand-in-server.json, the file center's files from stubs/file-center/
 * (named by their file id) and, for the files that the program's file center stand-in
 * (com.alnerex.fileCenter) keeps, from the folder of the system property stubs.fileCenter.dir
 * (default {java.io.tmpdir}/oa-file-center, the program's default too).
 * Start: {@code main [port]} (default 8081), or {@link #start(int)} in-process.
 */
public class StandInServer {

    private static final String DATA_FILE = "/stubs/stand-in-server.json";

    private final HttpServer http;
    private final List<JSONObject> rules = new CopyOnWriteArrayList<>();
    private final List<JSONObject> opinionConfigs = new CopyOnWriteArrayList<>();
    private final Map<String, Object> elementConfigs = new ConcurrentHashMap<>();
    private final List<JSONObject> opinions = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> smsTemplates = new ConcurrentHashMap<>();
    private final List<JSONObject> sentSms = new CopyOnWriteArrayList<>();
    private final List<JSONObject> materialInits = new CopyOnWriteArrayList<>();
    private final List<JSONObject> operationLogs = new CopyOnWriteArrayList<>();
    private final List<JSONObject> exchangeItems = new CopyOnWriteArrayList<>();
    private final Path fileCenterDir = Paths.get(System.getProperty("stubs.fileCenter.dir",
            System.getProperty("java.io.tmpdir") + "/oa-file-center"));

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(DATA_FILE)) {
            JSONObject data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            rules.addAll(data.getJSONArray("rules").toJavaList(JSONObject.class));
            opinionConfigs.addAll(data.getJSONArray("opinionConfigs").toJavaList(JSONObject.class));
            elementConfigs.putAll(data.getJSONObject("elementConfigs"));
            exchangeItems.addAll(data.getJSONArray("exchangeItems").toJavaList(JSONObject.class));
        }
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::exchange);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("stand-in tool-app/ruleengine-app on http://localhost:" + server.getPort());
    }

    /**
     * Starts a server on the port (0 takes a free one).
     */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public List<JSONObject> getSentSms() {
        return sentSms;
    }

    public List<JSONObject> getMaterialInits() {
        return materialInits;
    }

    public List<JSONObject> getOperationLogs() {
        return operationLogs;
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = handle(ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()), body);
            if (answer == null) {
                status = 404;
                answer = result(false, "no such route");
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = result(false, String.valueOf(e.getMessage()));
        }
        boolean file = answer instanceof byte[];
        byte[] bytes = file ? (byte[]) answer : JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object handle(String route, Map<String, String> q, String body) {
        switch (route) {
            case "GET /ruleengine/rest/ruleengine/list":
                return select(rules, q, "appId", "ruleAlias", "typeOne", "typeTwo", "ruleDriver");
            case "POST /tool/rest/sms/send":
                return sendSms(JSON.parseObject(body));
            case "POST /tool/rest/sms/config":
                for (JSONObject config : JSON.parseArray(body, JSONObject.class)) {
                    smsTemplates.put(config.getString("appId") + "/" + config.getString("appModule"), config);
                }
                return result(true, "操作成功！");
            case "GET /tool/rest/opinion/list":
                return select(opinions, q, "processId", "userId", "opinionKey", "activityId");
            case "POST /tool/rest/opinion/getElementConfig":
                return new JSONObject().fluentPut("list", elementConfigs.getOrDefault(String.valueOf(q.get("formStateId")), new JSONArray()));
            case "POST /tool/rest/opinion/save":
                return saveOpinion(q);
            case "DELETE /tool/rest/opinion/delete":
                boolean removed = opinions.removeIf(o -> o.getString("opinionId").equals(q.get("opinionId")));
                return result(removed, removed ? "操作成功！" : "常用语不存在");
            case "GET /tool/rest/opinionConfig/list":
                return opinionConfigs;
            case "GET /tool/rest/stuff-conf/init":
                return initMaterial(q);
            case "PATCH /tool/rest/operation-log":
                operationLogs.add(JSON.parseObject(body));
                return result(true, "操作成功！");
            case "POST /newCloudReceive!newList.action":
                int start = Integer.parseInt(q.getOrDefault("start", "0"));
                int end = Math.min(exchangeItems.size(), start + Integer.parseInt(q.getOrDefault("limit", "10")));
                return new JSONObject().fluentPut("root", exchangeItems.subList(Math.min(start, end), end))
                        .fluentPut("totalCount", exchangeItems.size());
            case "GET /file/get.do":
                return fileCenterFile(q.get("fid"));
            default:
                return null;
        }
    }

    /**
     * Records the message; its text is the module's registered template with each ${key} filled
     * from the params JSON, or the params themselves when no template is registered.
     */
    private JSONObject sendSms(JSONObject sms) {
        if (isBlank(sms.getString("mobile")) || isBlank(sms.getString("appModule"))) {
            return result(false, "参数异常！");
        }
        JSONObject template = smsTemplates.get(sms.getString("appId") + "/" + sms.getString("appModule"));
        String content = sms.getString("params");
        if (template != null) {
            content = template.getString("template");
            JSONObject params = isBlank(sms.getString("params")) ? new JSONObject() : JSON.parseObject(sms.getString("params"));
            for (Map.Entry<String, Object> param : params.entrySet()) {
                content = content.replace("${" + param.getKey() + "}", String.valueOf(param.getValue()));
            }
        }
        sentSms.add(sms.fluentPut("content", content).fluentPut("sendTime", new Date()));
        return result(true, "发送成功");
    }

    private JSONObject saveOpinion(Map<String, String> q) {
        if (isBlank(q.get("processId")) || isBlank(q.get("opinionKey"))) {
            return result(false, "参数异常！");
        }
        JSONObject opinion = new JSONObject();
        opinion.put("opinionId", UUID.randomUUID().toString().replace("-", ""));
        opinion.put("processId", q.get("processId"));
        opinion.put("opinionKey", q.get("opinionKey"));
        opinion.put("opinionContent", q.get("opinionContent"));
        opinions.add(opinion);
        return result(true, "操作成功！");
    }

    private JSONObject initMaterial(Map<String, String> q) {
        if (isBlank(q.get("processInstanceId"))) {
            return result(false, "参数异常！");
        }
        materialInits.add(new JSONObject().fluentPut("clientId", q.get("clientId"))
                .fluentPut("processInstanceId", q.get("processInstanceId")));
        return result(true, "操作成功！");
    }

    /**
     * The bytes of a file of the exchange items, else of the file center's folder, or null when
     * neither has that file id.
     */
    private byte[] fileCenterFile(String fid) {
        boolean known = exchangeItems.stream().flatMap(item -> item.getJSONArray("files").toJavaList(JSONObject.class).stream())
                .anyMatch(f -> f.getString("nodeId").equals(fid));
        try (InputStream in = known ? StandInServer.class.getResourceAsStream("/stubs/file-center/" + fid) : null) {
            if (in != null) {
                return in.readAllBytes();
            }
            Path file = fileCenterDir.resolve(String.valueOf(fid));
            return String.valueOf(fid).matches("\\d+") && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The items whose fields equal every non-blank filter of the query.
     */
    private static List<JSONObject> select(List<JSONObject> items, Map<String, String> q, String... keys) {
        return items.stream().filter(item -> {
            for (String key : keys) {
                if (!isBlank(q.get(key)) && !q.get(key).equals(item.getString(key))) {
                    return false;
                }
            }
            return true;
        }).collect(Collectors.toList());
    }

    private static JSONObject result(boolean ok, String msg) {
        return new JSONObject().fluentPut("msg", msg).fluentPut("result", ok).fluentPut("code", ok ? 0 : 1);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
