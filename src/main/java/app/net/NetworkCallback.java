package app.net;

import com.tordevik.makevideo.adActivity.PrivacyActivity;

import g.a.i_2;

import j.f_2;
import j.g0;
import j.g_2;

import java.io.IOException;

public class NetworkCallback implements g_2 {

    public final i_2 emitter;

    public NetworkCallback(PrivacyActivity activity, i_2 emitter) {
        this.emitter = emitter;
    }

    /**
     * On success, pass the response on once and then end the stream.
     */
    @Override
    public void a(f_2 call, g0 response){
        //将返回结果传递回来
        emitter.onNext(response);
        //表示结束
        emitter.onComplete();
    }

    @Override
    public void b(f_2 call, IOException e) {
        // On failure, the IOException is passed on as an error.
        emitter.onError(e);
        //表示结束
        emitter.onComplete();
    }
}
