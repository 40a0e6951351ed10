/*
 * Six activity lifecycle stages, declared in the order Android reaches them.
 */
package com.melvafen.health.http;

/**
 * @describe：生命周期事件
 */

public enum ActivityLifeCycleEvent {
    CREATE,START,
    RESUME,PAUSE,
    STOP,DESTROY
}
