package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the HTTP library's request (PostRequest), made by
 * EasyHttp.post(owner). api(request object) sets what to send; request(callback) sends it with okhttp off
 * the main thread as a POST to server + getApi(): a JSON object of the object's fields, or a multipart
 * form when its body type is FORM or a field holds a File (File / List&lt;File&gt; fields become
 * file parts). Fields marked HttpIgnore, static or transient fields and null values are not
 * sent; the headers of EasyConfig are. The JSON answer is parsed with gson into the callback's
 * type argument; an answer whose "code" is not 200 is a failure with its "msg"/"message" as the
 * exception message. The callback runs on the main thread: onStart(Call), then onSucceed(result)
 * or onFail(Exception), then onEnd(Call); nothing is called once the owner's lifecycle is destroyed.
 */
public class PostRequest {

    /** Code of a successful answer. */
    public static final int SUCCESS_CODE = 200;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    /** Gson; a Void result (HttpResult&lt;Void&gt;) ignores whatever data the server sends. */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
                @Override
                public void write(JsonWriter out, Void value) throws IOException {
                    out.nullValue();
                }

                @Override
                public Void read(JsonReader in) throws IOException {
                    in.skipValue();
                    return null;
                }
            })
            .create();
    private static Handler mainHandler;

    private final Object owner;
    private IRequestApi api;

    public PostRequest(Object owner) {
        this.owner = owner;
    }

    /** Sets the request object (path and parameters). */
    public PostRequest api(IRequestApi api) {
        this.api = api;
        return this;
    }

    /** Sends the request; the listener (usually an HttpCallback) gets the result. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void request(final OnHttpListener listener) {
        final Call call;
        try {
            call = EasyConfig.getInstance().getClient().newCall(buildRequest());
        } catch (Exception e) {
            runOnMain(() -> {
                if (isAlive()) {
                    listener.onFail(e);
                    listener.onEnd((Call) null);
                }
            });
            return;
        }
        final Type type = resultType(listener);
        runOnMain(() -> {
            if (isAlive()) {
                listener.onStart(call);
            } else {
                call.cancel();
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverFailure(listener, call, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                final Object result;
                try {
                    result = parse(response, type);
                } catch (Exception e) {
                    deliverFailure(listener, call, e);
                    return;
                } finally {
                    response.close();
                }
                runOnMain(() -> {
                    if (isAlive()) {
                        listener.onSucceed(result);
                        listener.onEnd(call);
                    }
                });
            }
        });
    }

    @SuppressWarnings("rawtypes")
    private void deliverFailure(final OnHttpListener listener, final Call call, final Exception e) {
        runOnMain(() -> {
            if (isAlive()) {
                listener.onFail(e);
                listener.onEnd(call);
            }
        });
    }

    private boolean isAlive() {
        if (owner instanceof LifecycleOwner) {
            return ((LifecycleOwner) owner).getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
        }
        return true;
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        synchronized (PostRequest.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    // ---- request ----

    private Request buildRequest() throws IllegalAccessException {
        if (api == null) {
            throw new IllegalStateException("no request object");
        }
        Request.Builder builder = new Request.Builder().url(url(api.getApi()));
        for (Map.Entry<String, String> header : EasyConfig.getInstance().getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.post(body()).build();
    }

    private static String url(String path) {
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String server = EasyConfig.getServer();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return server + "/" + path;
    }

    /** The fields to send, a subclass's field hiding a superclass field of the same name. */
    private List<Field> fields() {
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(com.hjq.http.annotation.HttpIgnore.class) || !names.add(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private RequestBody body() throws IllegalAccessException {
        List<Field> fields = fields();
        boolean form = api instanceof IRequestType && ((IRequestType) api).getBodyType() == com.hjq.http.model.BodyType.FORM;
        if (!form) {
            for (Field field : fields) {
                if (holdsFile(field.get(api))) {
                    form = true;
                    break;
                }
            }
        }
        if (!form) {
            JsonObject json = new JsonObject();
            for (Field field : fields) {
                Object value = field.get(api);
                if (value != null) {
                    json.add(field.getName(), GSON.toJsonTree(value instanceof CharSequence ? value.toString() : value));
                }
            }
            return RequestBody.create(JSON, json.toString());
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        for (Field field : fields) {
            Object value = field.get(api);
            if (value == null) {
                continue;
            }
            for (Object item : items(value)) {
                if (item == null) {
                    continue;
                }
                if (item instanceof File) {
                    File file = (File) item;
                    String mime = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType type = mime != null ? MediaType.parse(mime) : OCTET_STREAM;
                    multipart.addFormDataPart(field.getName(), file.getName(), RequestBody.create(type, file));
                } else {
                    multipart.addFormDataPart(field.getName(), text(item));
                }
                parts++;
            }
        }
        return parts == 0 ? new FormBody.Builder().build() : multipart.build();
    }

    private static boolean holdsFile(Object value) {
        if (value == null) {
            return false;
        }
        for (Object item : items(value)) {
            if (item instanceof File) {
                return true;
            }
        }
        return false;
    }

    /** A collection or array as its elements, anything else as itself. */
    private static List<Object> items(Object value) {
        List<Object> items = new ArrayList<>();
        if (value instanceof Collection) {
            items.addAll((Collection<?>) value);
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                items.add(Array.get(value, i));
            }
        } else {
            items.add(value);
        }
        return items;
    }

    private static String text(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return String.valueOf(value);
        }
        return GSON.toJson(value);
    }

    // ---- response ----

    private static Object parse(Response response, Type type) throws IOException {
        ResponseBody responseBody = response.body();
        String text = responseBody == null ? "" : responseBody.string();
        JsonElement json;
        try {
            json = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json != null && json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            Integer code = code(object.get("code"));
            // In this stub, a JSON object whose "code" is present and not 200 fails here, and gson
            // parses the result itself. In EasyHttp, the response goes instead to the
            // IRequestHandler set on EasyConfig, which decides what counts as success and builds
            // the result.
            if (code != null && code != SUCCESS_CODE) {
                throw new IOException(message(object, "请求失败(" + code + ")"));
            }
            if (!response.isSuccessful()) {
                throw new IOException(message(object, "HTTP " + response.code()));
            }
        } else if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        if (type == String.class) {
            return text;
        }
        if (json == null) {
            throw new IOException("响应不是 JSON: " + text);
        }
        return GSON.fromJson(json, type);
    }

    private static Integer code(JsonElement element) {
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        try {
            return primitive.isNumber() ? primitive.getAsInt() : Integer.valueOf(primitive.getAsString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String message(JsonObject object, String fallback) {
        for (String key : new String[]{"msg", "message"}) {
            JsonElement element = object.get(key);
            if (element != null && element.isJsonPrimitive()) {
                return element.getAsString();
            }
        }
        return fallback;
    }

    /** T of the listener's class: the type argument it gives to HttpCallback (or OnHttpListener). */
    private static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type found = typeArgument(c.getGenericSuperclass(), com.hjq.http.listener.HttpCallback.class);
            if (found == null) {
                for (Type itf : c.getGenericInterfaces()) {
                    found = typeArgument(itf, OnHttpListener.class);
                    if (found != null) {
                        break;
                    }
                }
            }
            if (found != null) {
                return found instanceof TypeVariable ? Object.class : found;
            }
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, Class<?> raw) {
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == raw) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return null;
    }
}
