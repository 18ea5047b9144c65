package d.j.d;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the HTTP library's configuration (obfuscated name d.j.d.b_2): the server base URL
 * (setServer, default app.AppConfig.BASE_URL), the headers sent on every request
 * (m().a(name, value).k()) and the shared OkHttpClient.
 */
public final class b_2 {

    private static final b_2 INSTANCE = new b_2();
    private static volatile String server = app.AppConfig.BASE_URL;

    private final Map<String, String> headers = new LinkedHashMap<>();
    private final OkHttpClient client = new OkHttpClient();

    private b_2() {
    }

    /** The configuration. */
    public static b_2 m() {
        return INSTANCE;
    }

    /** Sets the server base URL that request paths are resolved against. */
    public static void setServer(String baseUrl) {
        server = baseUrl;
    }

    public static String getServer() {
        return server;
    }

    /** Adds (or replaces) a header sent on every request; a null value removes it. */
    public b_2 a(String name, String value) {
        synchronized (headers) {
            if (value == null) {
                headers.remove(name);
            } else {
                headers.put(name, value);
            }
        }
        return this;
    }

    /** Applies the configuration (the headers set with a(..) take effect at once). */
    public void k() {
    }

    public Map<String, String> getHeaders() {
        synchronized (headers) {
            return new LinkedHashMap<>(headers);
        }
    }

    public OkHttpClient getClient() {
        return client;
    }
}
