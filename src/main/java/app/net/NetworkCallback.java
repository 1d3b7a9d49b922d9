/*
 * Adapts an OkHttp callback to an RxJava emitter: any HTTP response is emitted once and followed
 * by completion, while a failed call is passed on as an error.
 */
package app.net;

import com.tordevik.makevideo.adActivity.PrivacyActivity;

import io.reactivex.ObservableEmitter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class NetworkCallback implements Callback {

    public final ObservableEmitter<Response> emitter;

    public NetworkCallback(PrivacyActivity activity, ObservableEmitter<Response> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResponse(Call call, Response response){
        //将返回结果传递回来
        emitter.onNext(response);
        //表示结束
        emitter.onComplete();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        emitter.onError(e);
        //表示结束
        emitter.onComplete();
    }
}
