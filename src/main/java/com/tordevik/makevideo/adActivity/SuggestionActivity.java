/*
 * Collects a phone number and feedback text and saves them as a new row in the LeanCloud
 * "suggestion" table. The submit button checks both fields and starts the background save, and the
 * save callbacks decide whether the screen closes. The return button closes it without saving.
 */
package com.tordevik.makevideo.adActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.leancloud.AVObject;

import com.tordevik.makevideo.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SuggestionActivity extends FragmentActivity {
    public EditText phoneEdit;
    public EditText suggestionEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);

        phoneEdit=this.findViewById(R.id.phone_edit);
        suggestionEdit=this.findViewById(R.id.suggestion_edit);

        this.findViewById(R.id.suggestion_report_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The phone number is checked first, so with both fields empty only the phone
                // prompt shows. Text is not trimmed, so a field holding only spaces counts as
                // filled.
                if (phoneEdit.getText().toString().equals("")){
                    Toast.makeText(SuggestionActivity.this,"请输入手机号！",Toast.LENGTH_SHORT).show();
                    return;
                }
                else if (suggestionEdit.getText().toString().equals("")){
                    Toast.makeText(SuggestionActivity.this,"请输入您的意见反馈！",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each tap that passes the checks builds and saves a new row; nothing blocks a
                // second tap while a save is still pending.
                AVObject suggestion = new AVObject("suggestion");
                suggestion.put("suggestion", suggestionEdit.getText().toString());
                suggestion.put("phone", phoneEdit.getText().toString());
                suggestion.saveInBackground().subscribe(new Observer<AVObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(AVObject avObject) {
                        // Logs the id the server gave the saved row.
                        System.out.println("保存成功。objectId：" + avObject.getObjectId());
                        // The form closes only once the feedback is saved.
                        Toast.makeText(SuggestionActivity.this,"提交成功，感谢您的意见和建议!",Toast.LENGTH_LONG).show();
                        SuggestionActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The form stays open with its text, so the user can send it again.
                        Toast.makeText(SuggestionActivity.this,"提交失败，请稍后重试",Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
        this.findViewById(R.id.suggestion_ret).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving whatever was typed.
                SuggestionActivity.this.finish();
            }
        });
    }
}
