package d.d.a.d;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for blankj utilcode's ThreadUtils (obfuscated name d.d.a.d.j1): g(task, period, unit)
 * runs the task at a fixed rate on a single background thread, a(task) cancels it; g_2 is
 * ThreadUtils.Task.
 */
public final class j1 {

    private j1() {
    }

    public static <T> void g(g_2<T> task, long period, TimeUnit unit) {
        ThreadUtils.executeBySingleAtFixRate(task, period, unit);
    }

    public static void a(g_2<?> task) {
        ThreadUtils.cancel(task);
    }

    /**
     * ThreadUtils.Task: b() is doInBackground (off the main thread), a(result) onSuccess,
     * e() onCancel, a(throwable) onFail (these three on the main thread).
     */
    public abstract static class g_2<T> extends ThreadUtils.Task<T> {

        public abstract T b() throws Throwable;

        public abstract void a(T result);

        public abstract void e();

        public abstract void a(Throwable t);

        @Override
        public T doInBackground() throws Throwable {
            return b();
        }

        @Override
        public void onSuccess(T result) {
            a(result);
        }

        @Override
        public void onCancel() {
            e();
        }

        @Override
        public void onFail(Throwable t) {
            a(t);
        }
    }
}
