package d.j.d.m;

import okhttp3.Call;

/**
 * Stand-in for the HTTP library's callback (obfuscated name d.j.d.m.a_2, HttpCallback): the
 * response JSON is parsed into T, read from the subclass's type argument
 * (new a_2&lt;HttpResult&lt;X&gt;&gt;(listener) {...}). Every call is handed on to the listener
 * given to the constructor (none when null) unless overridden.
 */
public class a_2<T> implements e_2<T> {

    private final e_2 listener;

    public a_2(e_2 listener) {
        this.listener = listener;
    }

    @Override
    public void a(Call call) {
        if (listener != null) {
            listener.a(call);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(T result) {
        if (listener != null) {
            listener.a(result);
        }
    }

    @Override
    public void a(Exception e) {
        if (listener != null) {
            listener.a(e);
        }
    }

    @Override
    public void b(Call call) {
        if (listener != null) {
            listener.b(call);
        }
    }
}
