/*
 * Reads the bundled server list into ServerManager off the main thread and reports each refresh
 * through three subjects: refreshStarted fires when a load begins, updated fires once it ends,
 * whether it worked or failed, and latencyTest is left for other code to emit on. The screens
 * subscribe to these subjects instead of polling.
 */
package app.data;

import d.client.app.core.manager.ServerManager;
import d.client.app.core.model.ServerInfo;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.util.AppUtils;

/**
 * Loads the server list (assets/servers.json) into ServerManager and tells of each refresh.
 */
public final class DataLoader {
    public static final PublishSubject<Boolean> refreshStarted = PublishSubject.create();
    public static final PublishSubject<Boolean> updated = PublishSubject.create();
    public static final PublishSubject<Integer> latencyTest = PublishSubject.create();

    public interface Callback {
        default void onLoaded() {
        }
    }

    /** Reads off the main thread, then calls back on it, whether the read worked or not. */
    public static void load(Callback callback) {
        // Emitted before the background work is subscribed, so listeners see the start before any
        // result can arrive.
        refreshStarted.onNext(true);
        Action done = () -> {
            updated.onNext(true);
            callback.onLoaded();
        };
        // ServerManager's list is replaced only after readServers returns, so a failed read leaves
        // the previous list in place; the error handler still runs done, so callers are always
        // told.
        Completable.fromAction(() -> ServerManager.INSTANCE.servers = readServers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done, e -> done.run());
    }

    static List<ServerInfo> readServers() throws Exception {
        List<ServerInfo> servers = new ArrayList<>();
        try (InputStream in = AppUtils.appContext.getAssets().open("servers.json")) {
            // The "\A" delimiter makes next() return the whole stream as one token; an empty file
            // throws, which ends in the error path above.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ServerInfo server = new ServerInfo();
                server.id = item.getInt("id");
                server.name = item.getString("name");
                server.countryCode = item.getString("country");
                server.type = item.getInt("type");
                server.loadPercent = item.getInt("load");
                // Missing "ping" becomes -1 and missing "pro" becomes false, while a missing id,
                // name, country, type or load throws JSONException and fails the whole read.
                server.pingTime = item.optLong("ping", -1);
                server.isPro = item.optBoolean("pro");
                servers.add(server);
            }
        }
        return servers;
    }
}
