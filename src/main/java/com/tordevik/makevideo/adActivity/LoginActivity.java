/*
 * Shows a login form with an agreement checkbox and a consent line whose two bracketed titles open
 * the privacy and agreement screens. setupPrivacyText builds that line as one string and marks
 * each title with a ClickableSpan, working out its character range from the piece lengths. The
 * login click needs the checkbox ticked, then a non-empty trimmed name and password. It saves only
 * the name, under loginName in the login preferences, before closing. OnActivity reads the same
 * key to decide whether a user is logged in.
 */
package com.tordevik.makevideo.adActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevik.makevideo.R;

/**
 *  隐私政策授权
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.finish)
    public ImageButton finish;
    @BindView(R.id.name)
    public EditText name;
    @BindView(R.id.pass)
    public EditText pass;
    @BindView(R.id.login)
    public Button login;
    @BindView(R.id.tvPrivacy)
    public TextView tvPrivacy;
    @BindView(R.id.cbSure)
    public CheckBox cbSure;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        ButterKnife.bind(this);
        setupPrivacyText();
    }

    /**
     * Must run after ButterKnife.bind, since it writes to tvPrivacy.
     */
    public final void setupPrivacyText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String prefix = "我已阅读并同意";
        String underlinePrivacyPolicy = "《隐私政策》";
        String conjunction = "和";
        String underlineUserAgreement = "《用户协议》";

        // The four pieces are joined in order, so span offsets are sums of their lengths: the
        // prefix is 7 characters, each title 6 and the conjunction 1.
        builder.append(prefix + underlinePrivacyPolicy + conjunction + underlineUserAgreement);

        // This span covers characters 7 to 13, the privacy title including its brackets.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }

            // 更新绘图状态
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link color and underline first, and the lines below
                // override both.
                super.updateDrawState(ds);
                ds.setColor(0xFF795DE3);  // 设置文本颜色
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        }, prefix.length(), prefix.length() + underlinePrivacyPolicy.length(), 0);
        // Starts after the conjunction at 7+6+1 = 14 and ends at 14+6 = 20, the end of the text.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, AgreementActivity.class);
                startActivity(intent);
            }

            // 更新绘图状态
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFF795DE3);  // 设置文本颜色
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        }, prefix.length() + underlinePrivacyPolicy.length() + conjunction.length(), prefix.length() + underlinePrivacyPolicy.length() + conjunction.length() + underlineUserAgreement.length(), 0);
        // 将处理后的SpannableStringBuilder应用到TextView上
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance()); // 重要的，使得ClickableSpan生效
        // BufferType.SPANNABLE keeps the spans attached to the displayed text.
        tvPrivacy.setText(builder, TextView.BufferType.SPANNABLE);
        tvPrivacy.setHighlightColor(ContextCompat.getColor(this, R.color.colorAccent)); // 设置点击后的高亮颜色
    }

    @OnClick({R.id.finish, R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            //登录
            case R.id.login:
                // The checkbox is tested first, so an unticked box shows only this message even
                // when the fields are empty.
                if(!cbSure.isChecked())
                {
                    Toast.makeText(this, "您需要同意隐私政策和用户协议",  Toast.LENGTH_SHORT).show();
                    return;
                }
                //账号
                String loginName= name.getText().toString().trim();
                //密码
                String loginPass= pass.getText().toString().trim();
                // The input is trimmed, so a name made only of spaces counts as empty.
                if(loginName.length()==0||loginPass.length()==0)
                {
                    Toast.makeText(this, "账户或密码不能为空",  Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the name is persisted; the password is checked for emptiness and then
                // dropped.
                putLoginValue("loginName",loginName);
                Toast.makeText(this, "登录成功",  Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
    //把数据保存到本地
    public final void putLoginValue(String key , String value){
        // commit writes synchronously, and its boolean result is ignored.
        SharedPreferences.Editor editor = getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        editor.putString(key,value);
        editor.commit();
    }
}
