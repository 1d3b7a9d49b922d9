/*
 * Exercises MyFragment, the second tab of MainActivity, and each screen its rows open, under
 * Robolectric. Before each test the main screen is built and switched to that tab. tap clicks a
 * row, reads the intent recorded on MainActivity and launches the target screen from it with
 * Host.open, so the chain runs tab, intent, screen without a real task stack. Steps share only
 * what the app persists: the "login" shared preferences, VipStatus values, AdGate switches and
 * files in the app's folders. The privacy and feedback tests reach a local PolicyServer and the
 * LeanCloud store, polling with Host.waitFor.
 */
package com.tordevik.makevideo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.MainActivity;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.adActivity.AgreementActivity;
import com.tordevik.makevideo.adActivity.LoginActivity;
import com.tordevik.makevideo.adActivity.OnActivity;
import com.tordevik.makevideo.adActivity.PrivacyActivity;
import com.tordevik.makevideo.adActivity.SettingActivity;
import com.tordevik.makevideo.adActivity.SuggestionActivity;
import com.tordevik.makevideo.fragment.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ad.reward.AdGate;
import app.ads.base.util.PrivacyDialog;
import app.common.ads.util.VipStatus;
import app.ui.dislike.DislikeDialog;
import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;
import local.policy.PolicyServer;

/** The "mine" tab (MyFragment) and the screens it opens, from the main screen's second tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Kept so tests can pause and resume or recreate this same MainActivity, which makes the tab
     * refresh from stored state.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private MyFragment mine;

    @Before
    public void openMineTab() {
        // As Host.openMain(), keeping the controller so the main screen can come back to the front.
        Host.deviceReady();
        // Must run before MainActivity is built.
        PrivacyDialog.init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.tab_my).performClick();
        // The tab switch is posted; idling lets it run before the fragment is read.
        ShadowLooper.idleMainLooper();
        mine = main.myFragment;
        assertTrue(mine.isVisible());
    }

    /** Taps a view of the mine tab and starts the screen it opens. */
    private <T extends Activity> T tap(int id, Class<T> screen) {
        // getView is only non-null once the fragment's view exists, which the tab switch in
        // openMineTab ensures.
        mine.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return started(main, screen);
    }

    /**
     * from is whichever activity called startActivity: MainActivity for tab rows, or a child
     * screen for links inside it. The intent is consumed from that activity's queue.
     */
    private static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Host.open(screen, intent);
    }

    /**
     * Null means no login is stored; the tests treat null as logged out.
     */
    private String loginName() {
        return main.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginName", null);
    }

    @Test
    public void loginNeedsTheBoxAndBothFieldsThenTheTabShowsTheNameUntilLogout() {
        LoginActivity login = tap(R.id.ll_login, LoginActivity.class);
        login.name.setText(" 小明 ");
        login.pass.setText("secret");
        // Fails because cbSure is still unchecked.
        Host.tap(login.login);
        assertNull(loginName());
        login.cbSure.setChecked(true);
        login.pass.setText("  ");
        // Fails again: the password is only spaces, so it counts as empty.
        Host.tap(login.login);
        assertNull(loginName());
        login.pass.setText("secret");
        Host.tap(login.login);
        // Succeeds, and the name is stored with its surrounding spaces trimmed.
        assertEquals("小明", loginName());
        assertTrue(login.isFinishing());

        // Pausing and resuming makes the tab reread the stored login and show the name and the
        // logout view.
        controller.pause().resume();
        assertEquals("小明", mine.loginText.getText().toString());
        assertEquals(View.VISIBLE, mine.logOff.getVisibility());
        Host.tap(mine.logOff);
        assertNull(loginName());
        // After logout the label returns to its default text and the logout view is hidden.
        assertEquals("注册/登录", mine.loginText.getText().toString());
        assertEquals(View.GONE, mine.logOff.getVisibility());
    }

    @Test
    public void loginLinksOpenThePolicyPages() {
        LoginActivity login = tap(R.id.ll_login, LoginActivity.class);
        ClickableSpan[] links = ((Spanned) login.tvPrivacy.getText())
                .getSpans(0, login.tvPrivacy.length(), ClickableSpan.class);
        links[0].onClick(login.tvPrivacy);
        started(login, PrivacyActivity.class);
        links[1].onClick(login.tvPrivacy);
        AgreementActivity agreement = started(login, AgreementActivity.class);
        // Checks that the agreement page shows text from its bundled agreement content.
        assertTrue(agreement.<android.widget.TextView>findViewById(R.id.et_agreement).getText().toString()
                .contains("协议的接受、变更与补充"));
    }

    @Test
    public void aboutShowsNameAndVersionAndLogoutClearsTheLogin() {
        // commit rather than apply, so the name is written before OnActivity reads it.
        main.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginName", "小明").commit();
        OnActivity about = tap(R.id.guanyu, OnActivity.class);
        assertEquals(main.getString(R.string.app_name), about.appNameText.getText().toString());
        assertEquals("1.0", about.versionText.getText().toString());
        Host.tap(about.logoutView);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this confirm dialog the negative button is the one that logs out.
        Host.tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(loginName());
    }

    @Test
    public void settingsKeepThePersonalisedAdsSwitchAndOpenTheAppDetails() {
        SettingActivity settings = tap(R.id.setting, SettingActivity.class);
        Switch personal = settings.findViewById(R.id.selector);
        // personal2 starts false on fresh app data. Tapping the switch stores it through
        // VipStatus, and a newly opened settings screen shows the stored value.
        assertFalse(personal.isChecked());
        Host.tap(personal);
        assertTrue(VipStatus.getBoolean(main, "personal2"));
        SettingActivity again = tap(R.id.setting, SettingActivity.class);
        assertTrue(again.<Switch>findViewById(R.id.selector).isChecked());

        Host.tap(again.findViewById(R.id.system_settings));
        Intent details = shadowOf(again).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details intent targets this app through a package: URI.
        assertEquals("package:" + main.getPackageName(), details.getDataString());
    }

    @Test
    public void privacyShowsTheServedPageAndItsErrorWhenTheServerIsDown() throws Exception {
        AtomicReference<PolicyServer> server = new AtomicReference<>();
        // Port 8089 may still be held by an earlier server, so starting is retried for up to 30
        // seconds, each IOException counting as busy.
        Host.waitFor(() -> {
            try {
                server.set(PolicyServer.start(8089));
                return true;
            } catch (IOException busy) {
                return false;
            }
        }, 30000);
        try {
            PrivacyActivity page = tap(R.id.zhengce, PrivacyActivity.class);
            // The page loads asynchronously, so the content is polled for up to 20 seconds.
            Host.waitFor(() -> page.binding.tvContent.getText().toString().contains("Privacy Policy"), 20000);
        } finally {
            // Stopping in finally frees the port even when the wait fails, and leaves the server
            // down for the second half of the test.
            server.get().stop();
        }
        PrivacyActivity down = tap(R.id.zhengce, PrivacyActivity.class);
        // With the server stopped the load fails, and the page shows its error text in place of
        // the policy.
        Host.waitFor(() -> down.binding.tvContent.getText().toString().startsWith("隐私政策加载失败"), 20000);
    }

    @Test
    public void feedbackIsSavedAsASuggestion() throws Exception {
        SuggestionActivity form = tap(R.id.yijian, SuggestionActivity.class);
        form.phoneEdit.setText("13800000008");
        form.suggestionEdit.setText("希望增加更多滤镜");
        Host.tap(form.findViewById(R.id.suggestion_report_bt));
        // The form finishes only once the save has succeeded.
        Host.waitFor(form::isFinishing, 20000);

        // Starts empty so the first poll sees nothing. Each poll sends a new query whose result is
        // stored when it arrives, so a later poll sees it.
        AtomicReference<List<AVObject>> found = new AtomicReference<>(List.of());
        Host.waitFor(() -> {
            new AVQuery<>("suggestion").whereEqualTo("phone", "13800000008").findInBackground()
                    .subscribe(found::set);
            return !found.get().isEmpty();
        }, 20000);
        assertEquals("希望增加更多滤镜", found.get().get(0).getString("suggestion"));
    }

    @Test
    public void feedbackThatCannotBeSavedKeepsTheForm() throws Exception {
        // The store's file cannot be written: a folder stands in its place.
        File store = new File(main.getFilesDir(), "leancloud/suggestion.json");
        store.mkdirs();
        SuggestionActivity form = tap(R.id.yijian, SuggestionActivity.class);
        form.phoneEdit.setText("13800000008");
        form.suggestionEdit.setText("希望增加更多滤镜");
        Host.tap(form.findViewById(R.id.suggestion_report_bt));
        // The failure is reported asynchronously by a toast, so it is polled rather than read
        // once.
        Host.waitFor(() -> "提交失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertFalse(form.isFinishing());
        // The form stays open with its text kept, so the user can try again.
        assertEquals("希望增加更多滤镜", form.suggestionEdit.getText().toString());
        store.delete();
    }

    @Test
    public void theTabsComeBackWhenTheSystemRecreatesTheMainScreen() {
        // recreate destroys the activity and builds a new one from saved state; main must be read
        // again because get now returns the new instance.
        controller.recreate();
        main = controller.get();
        main.findViewById(R.id.tab_my).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.myFragment.isVisible());
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolders() throws Exception {
        File cached = new File(main.getCacheDir(), "thumbs/frame.jpg");
        File external = new File(main.getExternalCacheDir(), "clip.mp4");
        cached.getParentFile().mkdirs();
        // Both files are non-empty so the cache size is not zero before clearing.
        Files.write(cached.toPath(), new byte[4096]);
        Files.write(external.toPath(), new byte[4096]);
        Host.tap(mine.qingchu);
        // The thumbs subfolder must go too, not just its file, for the internal cache folder to be
        // left empty.
        assertEquals(0, main.getCacheDir().list().length);
        assertEquals(0, main.getExternalCacheDir().list().length);
        assertEquals("0B", mine.cacheSize.getText().toString());
    }

    @Test
    public void otherTabButtonsCopyRateAndOpenMyWorks() {
        Host.tap(mine.kefu);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // kefu copies the feedback address to the clipboard.
        assertEquals("feedback@app.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Host.tap(mine.good);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
        // tap checks the started class; the screen it returns is not used further.
        tap(R.id.my_work, com.tordevik.makevideo.activity.MyWorkActivity.class);
    }

    @Test
    public void adOffSwitchesAskForARewardThatFailsAndGrantNothing() {
        Host.tap(mine.offAdS);
        // instance holds the offer dialog most recently shown.
        DislikeDialog offer = DislikeDialog.instance;
        assertTrue(offer.isShowing());
        // up_vip asks for a rewarded ad, which fails here, so the switch turns back off, sw1 stays
        // disallowed and the level stays 0.
        Host.tap(offer.findViewById(R.id.up_vip));
        assertFalse(mine.offAdS.isChecked());
        assertFalse(AdGate.IsAdAllowed(main, "sw1"));
        assertEquals(0, VipStatus.getVipLevel(main));

        // A monthly VIP sees the second switch; turning it on asks for a reward too.
        VipStatus.setVipLevel(main, 3);
        // Resuming makes the tab reread the level and show offAdR1, the row holding offAdS1.
        controller.pause().resume();
        assertEquals(View.VISIBLE, mine.offAdR1.getVisibility());
        Host.tap(mine.offAdS1);
        Host.tap(DislikeDialog.instance.findViewById(R.id.up_vip));
        assertFalse(mine.offAdS1.isChecked());
        assertFalse(AdGate.IsAdAllowed(main, "sw2"));
        // The failed reward leaves the stored level at 3.
        assertEquals(3, VipStatus.getVipLevel(main));
    }
}
