/**
 * Stand-in for the app's backend server (plain JVM code, not part of the Android app): the JDK's
 * HTTP server on 127.0.0.1 that reads every request shape the app's HTTP library sends (query
 * string, JSON, form-urlencoded, multipart), reads the "satoken" header, hands the call to
 * FreightStore and writes the answer as the envelope {"code":200,"message":..,"data":..} that
 * com.app.core.model.http.HttpResult/ApiResult read (any code other than 200 is a failure).
 * It also serves uploaded and seeded files (GET files/NAME) and the agreement pages.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FreightServer {

    private final HttpServer http;
    private final FreightStore store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private FreightServer(HttpServer http, FreightStore store) {
        this.http = http;
        this.store = store;
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static FreightServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        FreightServer server = new FreightServer(http, new FreightStore(loadSeed()));
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        FreightServer server = start(Integer.parseInt(System.getProperty("gcty.port", "8080")));
        System.out.println("Freight stand-in server: " + server.url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last issued for a phone (the stand-in sends no SMS; it logs the code). */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    /** Seed: system property gcty.seed (a file), else the class-path resource, else stubs/server/seed.json. */
    private static JsonObject loadSeed() throws IOException {
        String file = System.getProperty("gcty.seed");
        InputStream in = file == null ? FreightServer.class.getResourceAsStream("/server/seed.json") : null;
        if (in == null) {
            Path path = Paths.get(file != null ? file : "stubs/server/seed.json");
            if (!Files.exists(path)) return new JsonObject();
            in = Files.newInputStream(path);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/+", "/").replaceAll("^/|/$", "");
            path = URLDecoder.decode(path, StandardCharsets.UTF_8);
            Req req = parse(ex);
            String host = ex.getRequestHeaders().getFirst("Host");
            req.base = host == null ? url() : "http://" + host + "/";
            if (path.startsWith("files/") || path.startsWith("agreement/")) {
                FreightStore.Stored file = path.startsWith("files/")
                        ? store.file(path.substring(6)) : store.page(path.substring(10));
                if (file == null) {
                    send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, file.type, file.bytes);
                }
                return;
            }
            FreightStore.Reply reply = store.handle(path, req);
            JsonObject body = new JsonObject();
            body.addProperty("code", reply.code);
            body.addProperty("message", reply.msg);
            body.add("data", reply.data);
            send(ex, reply.code == 404 ? 404 : 200, "application/json;charset=utf-8",
                    gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("code", 500);
            body.addProperty("message", "服务器错误");
            send(ex, 500, "application/json;charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: its parameters (first non-empty value per name), uploaded files and token. */
    static final class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        String token;
        String base;

        String get(String name) {
            return params.get(name);
        }

        void put(String name, String value) {
            if (name == null || value == null) return;
            String old = params.get(name);
            if (old == null || old.isEmpty()) params.put(name, value);
        }
    }

    static final class Upload {
        final String field;
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String field, String name, String type, byte[] bytes) {
            this.field = field;
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        form(ex.getRequestURI().getRawQuery(), req);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        Matcher boundary = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.toLowerCase().startsWith("multipart/") && boundary.find()) {
            multipart(body, boundary.group(1), req);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                json(JsonParser.parseString(text).getAsJsonObject(), req);
            } else {
                form(text, req);
            }
        }
        String token = ex.getRequestHeaders().getFirst("satoken");
        req.token = token != null && !token.isEmpty() ? token : req.get("satoken");
        return req;
    }

    private static void form(String text, Req req) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            req.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void json(JsonObject object, Req req) {
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) continue;
            req.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i);\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    private static void multipart(byte[] body, String boundary, Req req) {
        byte[] b = new byte[body.length + 2];
        b[0] = '\r';
        b[1] = '\n';
        System.arraycopy(body, 0, b, 2, body.length);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int head = indexOf(b, headEnd, start);
            int next = head < 0 ? -1 : indexOf(b, delim, head + 4);
            if (next < 0) break;
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, head + 4, next);
            Matcher name = NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            Matcher partType = PART_TYPE.matcher(headers);
            if (name.find()) {
                if (fileName.find()) {
                    req.files.add(new Upload(name.group(1), fileName.group(1),
                            partType.find() ? partType.group(1) : "application/octet-stream", content));
                } else {
                    req.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
