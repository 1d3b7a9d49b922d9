/*
 * Lists the user's saved works from AppPaths.worksFilesDir, with one tab for MP4 videos and one
 * for MP3 audio, and lets them be played, shared or deleted. workBeans holds the current tab's
 * works and feeds WorkAdapter. selectedBeans holds the works that delete and share act on, filled
 * by the adapter callbacks or by select-all. Switching tabs reloads workBeans, clears the
 * selection and sets isVideoMode, which decides whether a tapped work opens VideoPlayActivity or
 * AudioPlayActivity. The toggle button switches between single-item edit, started from each row's
 * image button, and a manage mode with select-all and delete.
 */
package com.tordevik.makevideo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.adapter.WorkAdapter;
import com.tordevik.makevideo.base.BaseActivity;

import app.model.WorkBean;
import app.storage.AppPaths;
import app.util.media.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//我的作品-查看本地保存的视频
public class MyWorkActivity extends BaseActivity {

    @BindView(R.id.finish)
    public ImageButton finish;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edit_delete)
    public TextView editDelete;
    @BindView(R.id.edit_share)
    public TextView editShare;
    @BindView(R.id.edit_cancel)
    public TextView editCancel;
    @BindView(R.id.ll_edit)
    public LinearLayout llEdit;
    @BindView(R.id.toggleButton)
    public ToggleButton toggleButton;
    @BindView(R.id.manage_all)
    public TextView manageAll;
    @BindView(R.id.ll_manage)
    public LinearLayout llManage;
    @BindView(R.id.manage_delete)
    public TextView manageDelete;
    @BindView(R.id.radioButton1)
    public RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    public RadioButton radioButton2;
    @BindView(R.id.textVidew1)
    public TextView videoTabUnderline;
    @BindView(R.id.textVidew2)
    public TextView audioTabUnderline;
    @BindView(R.id.textView3)
    public TextView textView3;
    /**
     * Works of the active tab, refilled in place by loadVideoWorks and loadAudioWorks.
     */
    public List<WorkBean> workBeans = new ArrayList<>();
    /**
     * Works that delete and share operate on; cleared on every tab switch, mode toggle and
     * select-all.
     */
    public List<WorkBean> selectedBeans = new ArrayList<>();

    /**
     * True while the video tab is active; it starts true because onCreate loads videos first.
     */
    public boolean isVideoMode = true;
    public WorkAdapter workAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_mytest1);
        ButterKnife.bind(this);
        setLightStatusBar();
        // The video tab is the initial one, so its works are loaded before the adapter is built.
        loadVideoWorks();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        workAdapter = new WorkAdapter(MyWorkActivity.this, workBeans);
        recyclerView.setAdapter(workAdapter);


        workAdapter.setListener(new WorkAdapter.OnWorkClickListener() {
            @Override
            public void onImageButtonClick(WorkBean workBean) {
                llEdit.setVisibility(View.VISIBLE);
                textView3.setVisibility(View.VISIBLE);

                //先清空之前的选择
                selectedBeans.clear();
                selectedBeans.add(workBean);
                Log.i("---MyWorkActivity", "edit: ");
            }

            @Override
            public void onCheckChanged(boolean isChecked, WorkBean workBean) {
                String msg;
                if (isChecked) {
                    selectedBeans.add(workBean);
                    msg = "toggleButton: 添加";
                } else {
                    selectedBeans.remove(workBean);
                    msg = "toggleButton: 取消";
                }
                Log.i("---MyWorkActivity", msg);
            }

            @Override
            public void onItemClick(WorkBean workBean) {
                Log.i("---MyWorkActivity", "play: " + workBean.getPath());
                ArrayList<String> list = new ArrayList<>();
                list.add(workBean.getPath());

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("listPath", list);

                if (isVideoMode) startActivity(VideoPlayActivity.class, bundle);
                else startActivity(AudioPlayActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.finish, R.id.toggleButton, R.id.radioButton1, R.id.radioButton2, R.id.edit_delete, R.id.edit_share, R.id.edit_cancel, R.id.manage_all, R.id.manage_delete})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.radioButton1:
                videoTabUnderline.setVisibility(View.VISIBLE);
                audioTabUnderline.setVisibility(View.INVISIBLE);

                // Reload first, then notify, since the adapter shares the list being refilled. The
                // other tab's checked works are no longer shown, so they leave the selection.
                selectedBeans.clear();
                loadVideoWorks();
                workAdapter.notifyDataSetChanged();
                isVideoMode = true;
                break;
            case R.id.radioButton2:
                videoTabUnderline.setVisibility(View.INVISIBLE);
                audioTabUnderline.setVisibility(View.VISIBLE);

                selectedBeans.clear();
                loadAudioWorks();
                workAdapter.notifyDataSetChanged();
                isVideoMode = false;
                break;
        }

        switch (v.getId()) {

            case R.id.finish:
                finish();
                break;
            case R.id.edit_delete:
            case R.id.manage_delete:

                textView3.setVisibility(View.GONE);
                // textView3 is hidden even when the selection is empty and the toast returns
                // early.
                if (selectedBeans.size() <= 0) {
                    Toast.makeText(this, "至少选择一个", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each selected work leaves the list and its file is deleted from disk; the
                // selection is then emptied, all check boxes are reset and the edit bar hides.
                for (WorkBean workBean : selectedBeans) {
                    workBeans.remove(workBean);//清除列表
                    File file = new File(workBean.getPath());
                    file.delete();//清除本地文件
                }
                selectedBeans.clear();
                workAdapter.setAllChecked(false);
                llEdit.setVisibility(View.GONE);
                break;
            case R.id.edit_share:

                // Shares only the first selected work, which in single-item edit is the one whose
                // image button was pressed.
                WorkBean bean = selectedBeans.get(0);
                if (bean != null) {
                    Uri uri = FileUtil.getFileUri(bean.getPath());
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时授权
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(intent, "分享"));
                } else {
                    Log.i("---MyWorkActivity", "onClick: 分享内容是null");
                }
                break;
            case R.id.edit_cancel:
                llEdit.setVisibility(View.GONE);
                textView3.setVisibility(View.GONE);
                break;
            case R.id.toggleButton:
                // Either direction clears the selection. Checked enters manage mode: the edit bar
                // hides, the manage bar shows and row image buttons are hidden; unchecked reverses
                // this.
                selectedBeans.clear();
                if (toggleButton.isChecked()) {
                    llEdit.setVisibility(View.GONE);
                    llManage.setVisibility(View.VISIBLE);
                    workAdapter.setShowImageButton(false);
                } else {
                    llManage.setVisibility(View.GONE);
                    workAdapter.setShowImageButton(true);
                }

                break;
            case R.id.manage_all:
                selectedBeans.clear();
                // On an empty tab nothing is selected and the check boxes are left unchanged.
                if (workBeans.size() > 0) {
                    selectedBeans.addAll(workBeans);
                    workAdapter.setAllChecked(true);
                } else {
                    Log.i("---MyWorkActivity", "onClick: listWorkBean<=0");
                }
                break;

        }
    }

    /**
     * Refills workBeans with one WorkBean per MP4 path from the works folder, clearing it first so
     * the two tabs' lists never mix; a null listing leaves it empty.
     */
    public final void loadVideoWorks() {
        workBeans.clear();
        List<String> videoPaths = FileUtil.listMp4Files(AppPaths.worksFilesDir);
        if (videoPaths != null) {
            Log.i("---MyWorkActivity", "作品:" + videoPaths.size());
            for (String path : videoPaths) {
                WorkBean workBean = new WorkBean(path);
                workBeans.add(workBean);
                Log.i("---MyWorkActivity", "WorkBean: " + workBean.toString());
            }
        } else {
            Log.i("---MyWorkActivity", "作品:null");
        }
    }

    /**
     * Same as loadVideoWorks but for MP3 paths, used by the audio tab.
     */
    public final void loadAudioWorks() {
        workBeans.clear();
        List<String> mp3Paths = FileUtil.listMp3Files(AppPaths.worksFilesDir);
        if (mp3Paths != null) {
            Log.i("---MyWorkActivity", "作品:" + mp3Paths.size());
            for (String path : mp3Paths) {
                WorkBean workBean = new WorkBean(path);
                workBeans.add(workBean);
                Log.i("---MyWorkActivity", "WorkBean: " + workBean.toString());
            }
        } else {
            Log.i("---MyWorkActivity", "作品:null");
        }
    }

}
