/*
 * Shows the privacy policy page. onCreate sets the title, makes the content view scroll, puts a
 * placeholder text in it and starts loadPolicy. loadPolicy builds one Rx chain: an OkHttp call,
 * then the body read as a string, then the HTML shown on the main thread. A failed status or a
 * network error goes to the error branch instead. The chain's Disposable is kept so onDestroy can
 * end it.
 */
package com.tordevik.makevideo.adActivity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.Toast;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.databinding.ActivityPrivacyBinding;

import app.net.NetworkCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Privacy policy screen: fetches the policy page from the privacy_url address and shows it as
 * text, or an error text when the fetch fails.
 */
public class PrivacyActivity extends Activity {
    public ActivityPrivacyBinding binding;
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ibBack.setOnClickListener(view -> finish());
        binding.tvTitle.setText("隐私政策");
        // The scrolling movement method lets a long policy scroll inside the TextView itself.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This placeholder stays until one of the two subscribe branches replaces it.
        binding.tvContent.setText("正在加载...");
        loadPolicy();
    }

    public void loadPolicy() {
        Request request = new Request.Builder().url(getString(R.string.privacy_url)).build();
        // NetworkCallback emits the response on OkHttp's thread, where the body is read; the
        // text then goes to the main thread.
        disposable = Observable.<Response>create(emitter ->
                        new OkHttpClient().newCall(request).enqueue(new NetworkCallback(this, emitter)))
                .map(response -> {
                    // The try-with-resources closes the response both after the body is read and
                    // when the status check throws.
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            // A status outside 2xx becomes an exception, so it reaches the error
                            // branch with the code in its message, e.g. "HTTP 404".
                            throw new IOException("HTTP " + r.code());
                        }
                        return r.body().string();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(html -> binding.tvContent.setText(Html.fromHtml(html)), e -> {
                    binding.tvContent.setText("隐私政策加载失败，请检查网络后重试\n" + e.getMessage());
                    Toast.makeText(this, "隐私政策加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops either subscribe branch from setting text once the screen is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
