package app.ui;

import d.j.f.m_2;

public final class ToastHelper {
    public static void showToast(ToastHost host, CharSequence text) { m_2.a(text); }
    public static void showToastRes(ToastHost host, int resId) { m_2.b(resId); }
    public static void showToastObject(ToastHost host, Object object) { m_2.b(object); }
}
