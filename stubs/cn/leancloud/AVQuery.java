// Stand-in for LeanCloud's AVQuery (a remote data store): finds the objects of one class kept on
// the device by AVObject.saveInBackground() whose fields equal the given values.
package cn.leancloud;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AVQuery<T extends AVObject> {
    private final String className;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    public AVQuery(String className) {
        this.className = className;
    }

    public AVQuery<T> whereEqualTo(String key, Object value) {
        conditions.put(key, value);
        return this;
    }

    /** Reads on an io thread; emits the matching objects (maybe none) on the main thread. */
    @SuppressWarnings("unchecked")
    public Observable<List<T>> findInBackground() {
        return Observable.fromCallable(() -> {
            JSONArray all = AVObject.load(className);
            List<T> found = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                JSONObject data = all.getJSONObject(i);
                if (matches(data)) {
                    found.add((T) new AVObject(className, data));
                }
            }
            return found;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private boolean matches(JSONObject data) {
        for (Map.Entry<String, Object> condition : conditions.entrySet()) {
            if (!Objects.equals(condition.getValue(), data.opt(condition.getKey()))) {
                return false;
            }
        }
        return true;
    }
}
