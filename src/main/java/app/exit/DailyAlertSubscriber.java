/*
 * Subscribes the device to, or unsubscribes it from, the messaging topic built from
 * "text_tools_daily_alerts", depending on the flag passed to setDailyAlerts. Each branch prefixes
 * the topic string with an operation marker, hands it to the messaging instance's field and
 * attaches a listener to the returned task. wrap returns its argument unchanged when it is already
 * a c2 or d2, and otherwise wraps it in d2 if it is Serializable and in c2 if not.
 */
package app.exit;

import com.google.firebase.messaging.FirebaseMessaging;

import f.d.a.b.f.e.b2;
import f.d.a.b.f.e.c2;
import f.d.a.b.f.e.d2;
import f.d.a.b.j.c0;

import java.io.Serializable;

public class DailyAlertSubscriber {
    public static void setDailyAlerts(boolean isSubscribe) {
        f.d.a.b.j.c_2<Void> listener;
        c0 task;
        if (isSubscribe) {
            f.d.b.p.w topics = FirebaseMessaging.a().c;
            String topic = String.valueOf(f.d.b.p.w.a("text_tools_daily_alerts", "subscribeToTopic"));
            // "S!" marks a subscribe operation for the topic
            f.d.a.b.j.g_2<Void> result = topics.a("S!" + topic);
            topics.a();
            listener = new f.d.a.b.j.c_2<Void>() {
                @Override
                public void a(f.d.a.b.j.g_2<Void> completed) {
                }
            };
            // The cast assumes the returned task is a c0; any other type throws ClassCastException
            // before a listener is attached.
            task = (c0) result;
        } else {
            f.d.b.p.w topics = FirebaseMessaging.a().c;
            String topic = String.valueOf(f.d.b.p.w.a("text_tools_daily_alerts", "unsubscribeFromTopic"));
            // "U!" marks an unsubscribe operation for the topic
            f.d.a.b.j.g_2<Void> result = topics.a("U!" + topic);
            topics.a();
            listener = new f.d.a.b.j.c_2<Void>() {
                @Override
                public void a(f.d.a.b.j.g_2<Void> completed) {
                }
            };
            task = (c0) result;
        }
        // Both branches register listeners with empty bodies, so setDailyAlerts returns without
        // reporting whether the topic change succeeded.
        task.a(f.d.a.b.j.i_2.a, listener);
    }

    public static <T> b2<T> wrap(b2<T> delegate) {
        if (!(delegate instanceof c2) && !(delegate instanceof d2)) {
            if (delegate instanceof Serializable) {
                return new d2<>(delegate);
            }
            return new c2<>(delegate);
        }
        return delegate;
    }
}
