// Stand-in for the app's own back end (the *.example hosts): not the real server.
// One HTTP server on 127.0.0.1 that answers the app's endpoints from what it stores in memory and
// from the data file stubserver/data.json (a classpath resource). Requests are dispatched on the
// last segment of their path (e.g. /app/phoneLogin -> "phoneLogin"), so Retrofit paths named after
// the ApiRequests / ApiClient method and the URLs written in the code both reach their handler.
// Every answer is {"result":{"result_code","resultCode","result_msg","resultMsg","body"}};
// "8888" is success. An unknown path gets "4004". The files it hands out on its own address are
// answered as files: pictures (/images/...) as a plain PNG, the app's update (/download/...).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** What the server holds; tests may read it or change it (e.g. approve an agent). */
    public Store store() {
        return store;
    }

    /** Paths that reached no handler so far. */
    public List<String> unknownPaths() {
        return unknown;
    }

    interface Handler {
        JSONObject handle(Req r);
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> unknown = new ArrayList<>();

    private StubServer(HttpServer http) {
        this.http = http;
        store = new Store(baseUrl());
        Api.register(this, store);
    }

    void on(String names, Handler h) {
        for (String n : names.split(",")) {
            routes.put(n.trim(), h);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/images/") || path.startsWith("/download/")) {
            file(ex, path);
            return;
        }
        byte[] out;
        try {
            Req r = new Req(path, parse(ex));
            String name = path.substring(path.lastIndexOf('/') + 1);
            Handler h = routes.get(name);
            JSONObject answer;
            synchronized (store) {
                if (h == null) {
                    unknown.add(path);
                    System.err.println("stubserver: unknown path " + path);
                    answer = fail("4004", "未知接口 " + path);
                } else {
                    answer = h.handle(r);
                }
            }
            out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = fail("5000", "服务器错误 " + e).toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    /** A picture: a plain PNG of one colour, taken from its path. The update file (app_url): a few bytes naming its version. */
    private void file(HttpExchange ex, String path) throws IOException {
        byte[] out = null;
        if (path.startsWith("/images/")) {
            int[] px = new int[64 * 64];
            Arrays.fill(px, path.hashCode() & 0xFFFFFF);
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, 64, 64, px, 0, 64);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ImageIO.write(img, "png", buf);
            out = buf.toByteArray();
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            synchronized (store) {
                JSONObject app = store.data.getJSONObject("app_update");
                if (path.equals(app.getString("app_url"))) {
                    out = ("qmtk " + app.getString("app_version")).getBytes(StandardCharsets.UTF_8);
                    ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                }
            }
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    /** Query parameters, then a JSON body (an array goes under "rows") or a form body, all in one object. */
    private static JSONObject parse(HttpExchange ex) throws IOException {
        JSONObject p = new JSONObject();
        form(ex.getRequestURI().getRawQuery(), p);
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            p.putAll(JSON.parseObject(body));
        } else if (body.startsWith("[")) {
            p.put("rows", JSON.parseArray(body));
        } else if (!body.isEmpty()) {
            form(body, p);
        }
        return p;
    }

    private static void form(String s, JSONObject p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
    }

    // ---- answers ----

    static JSONObject answer(String code, String msg, Object body) {
        JSONObject res = new JSONObject(true);
        res.put("result_code", code);
        res.put("resultCode", code);
        res.put("result_msg", msg);
        res.put("resultMsg", msg);
        if (body != null) {
            res.put("body", body);
        }
        JSONObject o = new JSONObject();
        o.put("result", res);
        return o;
    }

    static JSONObject ok(Object body) {
        return answer("8888", "成功", body);
    }

    static JSONObject fail(String code, String msg) {
        return answer(code, msg, null);
    }

    /** The request: its path and its parameters. */
    static class Req {
        final String path;
        final JSONObject p;

        Req(String path, JSONObject p) {
            this.path = path;
            this.p = p;
        }

        String str(String... keys) {
            for (String k : keys) {
                String v = p.getString(k);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return "";
        }

        int num(int def, String... keys) {
            String v = str(keys);
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(double def, String... keys) {
            String v = str(keys);
            try {
                return v.isEmpty() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int page() {
            return Math.max(1, num(1, "page", "pageNo", "currentPage"));
        }

        int pageSize() {
            return Math.max(1, num(20, "pageSize"));
        }

        int uid() {
            return num(0, "terminal_user_id", "terminalUserId", "user_id", "userId", "userID", "customerId");
        }
    }

    // ---- small helpers ----

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** {rows, page, pageSize, total, totalPage} as the paged beans read it. */
    static JSONObject rows(List<JSONObject> all, Req r) {
        JSONObject b = new JSONObject(true);
        b.put("page", r.page());
        b.put("pageSize", r.pageSize());
        b.put("total", all.size());
        b.put("totalPage", (all.size() + r.pageSize() - 1) / r.pageSize());
        b.put("rows", page(all, r.page(), r.pageSize()));
        return b;
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** snake_case keys to camelCase, for the newer beans (qmtk_good_id -> qmtkGoodId). */
    static JSONObject camel(JSONObject o) {
        JSONObject c = new JSONObject(true);
        for (Map.Entry<String, Object> e : o.entrySet()) {
            StringBuilder k = new StringBuilder();
            boolean up = false;
            for (char ch : e.getKey().toCharArray()) {
                if (ch == '_') {
                    up = true;
                } else {
                    k.append(up ? Character.toUpperCase(ch) : ch);
                    up = false;
                }
            }
            c.put(k.toString(), e.getValue());
        }
        return c;
    }

    static JSONArray arr(List<JSONObject> l) {
        return new JSONArray(new ArrayList<Object>(l));
    }
}
