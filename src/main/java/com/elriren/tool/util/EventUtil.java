/*
 * Thin wrapper over the default EventBus. register skips subscribers that are already registered,
 * so calling it twice does not make EventBus throw.
 */
package com.elriren.tool.util;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus的统一入口
 */
public class EventUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
