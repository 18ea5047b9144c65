/*
 * Static handlers for each PlayerView state event: prepared, started, paused, stopped, completed
 * and released. Every one takes the listener and the player and does nothing, so forwarding an
 * event here has no effect.
 */
package app.browser;

import com.sc.gcty.widget.PlayerView;

/**
 * PlayerView 状态回调的默认空实现
 */
public final class PlayerStateHandler {

    public static void onPrepared(PlayerView.OnStateListener state, PlayerView player) {

    }

    public static void onStarted(PlayerView.OnStateListener state, PlayerView player) {
    }

    public static void onPaused(PlayerView.OnStateListener state, PlayerView player) {
    }

    public static void onStopped(PlayerView.OnStateListener state, PlayerView player) {
    }

    public static void onCompleted(PlayerView.OnStateListener state, PlayerView player) {

    }

    public static void onReleased(PlayerView.OnStateListener state, PlayerView player) {

    }
}
