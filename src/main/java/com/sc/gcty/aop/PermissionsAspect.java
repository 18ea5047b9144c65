/*
 * Around advice for @Permission methods. It runs the method only once every listed permission is
 * granted. It uses the advised object when that object is an Activity, and otherwise the top
 * activity. With no activity, or with all permissions already granted, the method runs at once.
 * Otherwise, and only for a ComponentActivity, it registers a one-off result launcher under a
 * fresh key and asks for the permissions. The result callback then runs the method, or shows a
 * toast if anything was denied.
 */
package com.sc.gcty.aop;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sc.gcty.annotation.Permission;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 权限申请切面：{@link Permission} 方法所需权限都已授予时才执行，未授予时先向用户申请
 */
public class PermissionsAspect {

    private static final PermissionsAspect INSTANCE = new PermissionsAspect();
    /**
     * Gives each registration a distinct key, "permission#1", "permission#2" and so on, so
     * overlapping requests do not share a registry entry.
     */
    private static final AtomicInteger REQUEST_KEY = new AtomicInteger();

    public static PermissionsAspect aspectOf() {
        return INSTANCE;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, Permission permission) throws Throwable {
        Activity activity = joinPoint.getThis() instanceof Activity
                ? (Activity) joinPoint.getThis() : ActivityUtils.getTopActivity();
        // A null activity skips the check entirely and runs the method.
        if (activity == null || isGranted(activity, permission.value())) {
            joinPoint.proceed();
            return;
        }
        // Past this point some permission is missing. A plain Activity offers no result registry,
        // so the method is not run.
        if (!(activity instanceof ComponentActivity)) {
            return;
        }
        // The launcher sits in a one-element array so the callback lambda can reach it, even
        // though the launcher is assigned only after register() returns.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission#" + REQUEST_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering first frees the key whether the user grants or denies.
                    launcher[0].unregister();
                    // A single false entry counts as denied. The user sees a toast and the method
                    // does not run.
                    if (result.containsValue(false)) {
                        ToastUtils.showShort("请授予所需权限");
                        return;
                    }
                    try {
                        joinPoint.proceed();
                    } catch (Throwable thrown) {
                        // The result callback cannot throw checked exceptions, so any Throwable
                        // from the method is wrapped in a RuntimeException.
                        throw new RuntimeException(thrown);
                    }
                });
        launcher[0].launch(permission.value());
    }

    /**
     * Returns false at the first permission that is not granted. An empty array counts as granted.
     */
    private static boolean isGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
