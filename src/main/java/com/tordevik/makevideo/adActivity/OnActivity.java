/*
 * Settings screen that shows the app name and version and sends taps on close, privacy, agreement
 * and logout to a single onClick. Logout looks for a loginName saved by LoginActivity in the login
 * preferences. With none it only shows a toast; otherwise it asks for confirmation and, on 确定,
 * clears every entry in that preferences file. createConfirmDialog only assembles the builder, and
 * the caller shows it.
 */
package com.tordevik.makevideo.adActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.tordevik.makevideo.R;

import app.module.common.ads.AppInfoUtils;

public class OnActivity extends FragmentActivity implements View.OnClickListener {

    public TextView appNameText;

    public TextView versionText;
    public View logoutView;

    @Override
    public void onClick(View v) {
        // These are separate if checks, but the ids differ, so at most one branch runs per tap.
        if (v.getId() == R.id.finish) {
            finish();
        }
        if (v.getId() == R.id.privacy) {
            startActivity(new Intent(this, PrivacyActivity.class));
        }
        if (v.getId() == R.id.agreement) {
            startActivity(new Intent(this, AgreementActivity.class));
        }
        if (v.getId() == R.id.logout) {
            //检测是否登录
            String nameText=getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginName",null);
            if(nameText==null)
            {
                Toast.makeText(this, "未登录", Toast.LENGTH_SHORT).show();
                return;
            }
            //对话框删除数据
            createConfirmDialog("提示", "账号注销即删除账号所有信息，确定要注销账号吗？", "取消", (dialog, which) -> {

            }, "确定", (dialog, which) -> {
                // clear removes every key in the login file, not only loginName, and apply writes
                // in the background.
                getSharedPreferences("login",Context.MODE_PRIVATE).edit().clear().apply();

            }).show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        // Views are looked up by hand here rather than by binding, so this must follow
        // setContentView.
        appNameText = this.findViewById(R.id.app_name);
        versionText = this.findViewById(R.id.version);
        appNameText.setText(AppInfoUtils.getAppName(this));
        versionText.setText(AppInfoUtils.getVersionName(this));
        findViewById(R.id.privacy).setOnClickListener(this);
        findViewById(R.id.agreement).setOnClickListener(this);
        findViewById(R.id.finish).setOnClickListener(this);
        logoutView = findViewById(R.id.logout);
        logoutView.setOnClickListener(this);
    }
    /**
     * 创建确认对话框
     */
    public AlertDialog.Builder createConfirmDialog(String title, String content, String positiveButton,
                                                   DialogInterface.OnClickListener positiveButtonListener,
                                                   String negativeButton, DialogInterface.OnClickListener negativeButtonListener) {
        // Returned unshown, so the caller calls show or adjusts it first.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setPositiveButton(positiveButton, positiveButtonListener);
        dialog.setNegativeButton(negativeButton, negativeButtonListener);
        return dialog;
    }
}
