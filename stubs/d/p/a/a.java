package d.p.a;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Stand-in for the shrunk name of androidx LocalBroadcastManager: a(context) is getInstance,
 * a(intent) is sendBroadcast.
 */
public final class a {
    private final LocalBroadcastManager manager;

    private a(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static a a(Context context) {
        return new a(LocalBroadcastManager.getInstance(context));
    }

    public boolean a(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
