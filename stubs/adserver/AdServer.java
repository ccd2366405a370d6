// Stand-in for the exam-practice app's real HTTP backend, which can't be had here.
// It answers the app's requests from data.json (a classpath resource next to this class).
package adserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class AdServer {

    /** A 1x1 white PNG served for every /img/{name}. */
    static final byte[] BLANK_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4//8/AAX+Av4N70a4AAAAAElFTkSuQmCC");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static HttpServer start(int port) throws IOException {
        JsonObject data = loadData();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "adserver");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", ex -> {
            try {
                handle(ex, data);
            } catch (RuntimeException e) {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("adserver.port", 8080);
        HttpServer server = start(port);
        System.out.println("adserver listening on http://127.0.0.1:" + server.getAddress().getPort());
        Thread.currentThread().join();
    }

    static JsonObject loadData() throws IOException {
        try (InputStream in = AdServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("data.json not found next to AdServer.class");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void handle(HttpExchange ex, JsonObject d) throws IOException {
        String path = ex.getRequestURI().getPath();
        while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String[] p = path.substring(1).split("/");
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        String imgBase = "http://" + host + "/img/";

        if (p.length == 2 && p[0].equals("img") && !p[1].isEmpty()) {
            send(ex, 200, "image/png", BLANK_PNG);
            return;
        }
        if (p.length == 0 || !p[0].equals("ad")) { notFound(ex); return; }
        String route = p.length > 1 ? p[1] + (p.length > 2 ? "/" + p[2] : "") : "";
        JsonElement out;
        switch (route) {
            case "":
                out = obj("logoImgUrl", imgBase + str(d, "logo"), "backgroundImgUrl", imgBase + str(d, "background"));
                break;
            case "menu/get_exam": {
                JsonArray a = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("exams"))
                    a.add(obj("examId", str(e, "id"), "examName", str(e, "name")));
                out = a;
                break;
            }
            case "menu/get_subject": {
                if (p.length != 5 || !p[3].equals("examId")) { notFound(ex); return; }
                JsonArray a = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("exams")) {
                    if (!str(e, "id").equals(p[4])) continue;
                    for (JsonElement s : e.getAsJsonObject().getAsJsonArray("subjects"))
                        a.add(obj("subjectId", str(s, "id"), "subjectName", str(s, "name")));
                }
                out = a;
                break;
            }
            case "questions/get_count":
                out = d.getAsJsonArray("counts").deepCopy();
                break;
            case "questions/get_section": {
                if (p.length != 7 || !p[3].equals("subjectId") || !p[5].equals("modelType")) { notFound(ex); return; }
                String type = p[6];
                JsonArray a = new JsonArray();
                Map<String, JsonArray> byDate = new LinkedHashMap<>();
                for (JsonObject g : groupsOf(d, p[4])) {
                    if (!str(g, "type").equals(type)) continue;
                    if (type.equals("1")) a.add(obj("sectionId", str(g, "id"), "sectionName", str(g, "name")));
                    else byDate.computeIfAbsent(str(g, "date"), k -> new JsonArray())
                            .add(obj("examPaperId", str(g, "id"), "examPaperName", str(g, "name")));
                }
                for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", e.getKey());
                    o.add("examPaper", e.getValue());
                    a.add(o);
                }
                out = a;
                break;
            }
            case "questions/get_questions": {
                if (p.length != 5 || !p[3].equals("sectionId")) { notFound(ex); return; }
                JsonArray a = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("exams"))
                    for (JsonElement s : e.getAsJsonObject().getAsJsonArray("subjects"))
                        for (JsonElement g : s.getAsJsonObject().getAsJsonArray("groups"))
                            if (str(g, "id").equals(p[4]))
                                for (JsonElement q : g.getAsJsonObject().getAsJsonArray("questions"))
                                    a.add(question(q.getAsJsonObject(), imgBase));
                out = a;
                break;
            }
            case "questions/get_everyday": {
                if (p.length != 7 || !p[3].equals("subjectId") || !p[5].equals("questionCount")) { notFound(ex); return; }
                int n;
                try { n = Math.max(0, Integer.parseInt(p[6])); } catch (NumberFormatException e) { notFound(ex); return; }
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject g : groupsOf(d, p[4]))
                    for (JsonElement q : g.getAsJsonArray("questions")) all.add(q.getAsJsonObject());
                Collections.shuffle(all);
                JsonArray a = new JsonArray();
                for (JsonObject q : all.subList(0, Math.min(n, all.size()))) a.add(question(q, imgBase));
                out = a;
                break;
            }
            case "login/do_login": {
                if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) { notFound(ex); return; }
                Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                boolean ok = false;
                for (JsonElement u : d.getAsJsonArray("users"))
                    ok |= str(u, "username").equals(form.get("username")) && str(u, "password").equals(form.get("pwd"));
                out = obj("value", ok ? "1" : "0", "msg", ok ? "登录成功" : "用户名或密码错误");
                break;
            }
            case "Login":
                out = obj("helpContent", str(d, "helpContent"));
                break;
            case "about":
                out = obj("aboutImg", imgUrls(d.getAsJsonArray("aboutImgs"), imgBase));
                break;
            default:
                notFound(ex);
                return;
        }
        JsonObject env = obj("ret", "1", "forWorker", "", "forUser", "");
        env.add("data", out);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** All sections and papers of one subject (empty for an unknown subject). */
    private static List<JsonObject> groupsOf(JsonObject d, String subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("exams"))
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("subjects"))
                if (str(s, "id").equals(subjectId))
                    for (JsonElement g : s.getAsJsonObject().getAsJsonArray("groups")) out.add(g.getAsJsonObject());
        return out;
    }

    /** A question as the app's bean expects it: image lists and options become JSON-array strings. */
    private static JsonObject question(JsonObject q, String imgBase) {
        JsonObject o = new JsonObject();
        o.addProperty("questionId", str(q, "questionId"));
        o.addProperty("questionContent", str(q, "questionContent"));
        o.addProperty("questionType", q.get("questionType").getAsInt());
        if (q.has("questionImgs")) o.addProperty("questionImgs", imgUrls(q.getAsJsonArray("questionImgs"), imgBase));
        if (q.has("answerImgs")) o.addProperty("answerImgs", imgUrls(q.getAsJsonArray("answerImgs"), imgBase));
        if (q.has("answerOption")) o.addProperty("answerOption", GSON.toJson(q.get("answerOption")));
        o.addProperty("answerContent", str(q, "answerContent"));
        return o;
    }

    private static String imgUrls(JsonArray names, String imgBase) {
        JsonArray urls = new JsonArray();
        for (JsonElement n : names) urls.add(imgBase + n.getAsString());
        return GSON.toJson(urls);
    }

    /** A JSON object of string properties given as key, value, key, value, ... */
    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void notFound(HttpExchange ex) throws IOException {
        ex.sendResponseHeaders(404, -1);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
