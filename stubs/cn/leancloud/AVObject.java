// Stand-in for LeanCloud's AVObject (a remote data store): objects are kept on the device, one
// JSON file per class name under the app's files dir (leancloud/<className>.json).
package cn.leancloud;

import com.tordevik.makevideo.MyApp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class AVObject {
    private static final Object LOCK = new Object();

    private final String className;
    final JSONObject data;

    public AVObject(String className) {
        this(className, new JSONObject());
    }

    AVObject(String className, JSONObject data) {
        this.className = className;
        this.data = data;
    }

    public void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getString(String key) {
        return data.has(key) ? data.optString(key) : null;
    }

    public boolean getBoolean(String key) {
        return data.optBoolean(key);
    }

    public int getInt(String key) {
        return data.optInt(key);
    }

    public String getObjectId() {
        return data.optString("objectId", null);
    }

    /**
     * Stores the object under its class on an io thread; emits it, with its new objectId, on the
     * main thread.
     */
    public Observable<AVObject> saveInBackground() {
        // Each save appends the data as a new entry, so saving the same object again stores a
        // second copy under the same objectId, unlike LeanCloud, which updates the one stored
        // object.
        return Observable.fromCallable(() -> {
            synchronized (LOCK) {
                if (getObjectId() == null) {
                    // The objectId is made on the device from a random UUID, unlike LeanCloud,
                    // where the server assigns it on first save.
                    data.put("objectId", UUID.randomUUID().toString().replace("-", ""));
                }
                JSONArray all = load(className);
                all.put(data);
                File file = fileOf(className);
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(all.toString().getBytes("UTF-8"));
                }
            }
            return this;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** All stored objects of the class, oldest first; none when nothing was stored yet. */
    static JSONArray load(String className) throws IOException, JSONException {
        synchronized (LOCK) {
            File file = fileOf(className);
            if (!file.exists()) {
                return new JSONArray();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return new JSONArray(bytes.toString("UTF-8"));
        }
    }

    private static File fileOf(String className) {
        return new File(new File(MyApp.getContext().getFilesDir(), "leancloud"), className + ".json");
    }
}
