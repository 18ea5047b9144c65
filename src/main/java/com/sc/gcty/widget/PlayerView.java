/*
 * VideoView subclass with the two standard constructors. Its nested OnStateListener has six
 * callbacks, each of which by default forwards the listener and the player to PlayerStateHandler.
 */
package com.sc.gcty.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import app.browser.PlayerStateHandler;

/**
 * 视频播放控件
 */
public class PlayerView extends VideoView {

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 播放状态监听，默认不处理（PlayerStateHandler） */
    public interface OnStateListener {

        /**
         * Implementers override only the callbacks they need; the rest keep the forwarding
         * default.
         */
        default void onPrepared(PlayerView player) {
            PlayerStateHandler.onPrepared(this, player);
        }

        default void onStarted(PlayerView player) {
            PlayerStateHandler.onStarted(this, player);
        }

        default void onPaused(PlayerView player) {
            PlayerStateHandler.onPaused(this, player);
        }

        default void onStopped(PlayerView player) {
            PlayerStateHandler.onStopped(this, player);
        }

        default void onCompleted(PlayerView player) {
            PlayerStateHandler.onCompleted(this, player);
        }

        default void onReleased(PlayerView player) {
            PlayerStateHandler.onReleased(this, player);
        }
    }
}
