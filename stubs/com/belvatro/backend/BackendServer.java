/*
 * Stand-in for the app's own server (the backend behind /AppHanlder.aspx), which can't be had.
 * A plain JDK HTTP server on 127.0.0.1 and a free port, keeping its state in memory: each
 * callMethod the app calls is answered from the request and that state, in the JSON shapes the
 * app's callers parse. Started in-process by the tests and the start command:
 *   BackendServer server = BackendServer.start();  server.baseUrl();  server.stop();
 */
package com.belvatro.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BackendServer {

    /** What a callMethod does with one request. */
    interface Handler {
        Object handle(Call call);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    final Store store = new Store();
    private final Map<String, Handler> handlers = new HashMap<>();

    private BackendServer(HttpServer http) {
        this.http = http;
        AccountApi.register(this);
        RelationApi.register(this);
        ContentApi.register(this);
        EventApi.register(this);
        EnterpriseApi.register(this);
        http.createContext("/", this::serve);
        http.start();
        log("listening at " + baseUrl());
    }

    /** Starts a server on 127.0.0.1 and a free port, its state fresh from the seed data. */
    public static BackendServer start() {
        try {
            return new BackendServer(HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The SMS code last sent to a phone: what the phone (a device) would receive; the log shows it too. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    public void stop() {
        http.stop(0);
    }

    void on(String callMethod, Handler handler) {
        handlers.put(callMethod.toLowerCase(Locale.ROOT), handler);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                parseMultipart(body, type, params);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.ISO_8859_1), params);
            }
            if (path.toLowerCase(Locale.ROOT).endsWith("/apphanlder.aspx")) {
                String method = params.getOrDefault("callMethod", "");
                Handler h = handlers.get(method.toLowerCase(Locale.ROOT));
                Object reply;
                synchronized (store) {
                    Call call = new Call(this, params);
                    try {
                        reply = h == null ? Call.error("error", "未知的接口: " + method) : h.handle(call);
                    } catch (Call.Fail f) {
                        reply = f.reply;
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", json(reply));
            } else if (path.startsWith("/upload/") && store.uploads.containsKey(path.substring(8))) {
                String name = path.substring(8);
                send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", store.uploads.get(name));
            } else if (path.equals("/certify.json")) {
                send(ex, 200, "application/json; charset=utf-8", json(store.seed.get("certify")));
            } else if (path.equals("/version.xml")) {
                send(ex, 200, "text/xml; charset=utf-8", versionXml().replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A reply as JSON, the seed's "{base}" made this server's base URL. */
    private byte[] json(Object reply) {
        return GSON.toJson(reply).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
    }

    /** The update info the update check reads: an <android> element with the latest version. */
    private String versionXml() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<update><android>");
        @SuppressWarnings("unchecked")
        Map<String, Object> v = (Map<String, Object>) store.seed.get("version");
        for (Map.Entry<String, Object> e : v.entrySet()) {
            sb.append('<').append(e.getKey()).append('>').append(e.getValue())
                    .append("</").append(e.getKey()).append('>');
        }
        return sb.append("</android></update>\n").toString();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** a=1&b=2, percent-encoded UTF-8; a later value of a name replaces an earlier one. */
    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            // raw non-ASCII bytes (unencoded URLs) arrive as ISO-8859-1 chars: restore the UTF-8
            byte[] raw = s.getBytes(StandardCharsets.ISO_8859_1);
            return URLDecoder.decode(new String(raw, StandardCharsets.UTF_8), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** multipart/form-data with String parts, as Retrofit's @Multipart calls send it. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> into) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            into.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object o : items) l.add(o);
        return l;
    }
}
