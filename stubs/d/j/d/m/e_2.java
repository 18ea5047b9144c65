package d.j.d.m;

import okhttp3.Call;

/**
 * Stand-in for the HTTP library's request listener (obfuscated name d.j.d.m.e_2,
 * OnHttpListener), called on the main thread: a(Call) when the request starts, a(result) on
 * success, a(Exception) on failure, b(Call) when it ends.
 */
public interface e_2<T> {

    default void a(Call call) {
    }

    void a(T result);

    void a(Exception e);

    default void b(Call call) {
    }
}
