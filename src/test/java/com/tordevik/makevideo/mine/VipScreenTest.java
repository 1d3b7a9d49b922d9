/*
 * Tests VipActivity, reached from the main fragment's vip button, and the VIP-related views of the
 * main fragment. openVip builds a main screen through Host.openMain, clicks vip, checks the
 * recorded intent and launches VipActivity with it. In these tests every reward request fails to
 * load, so each button only shows the failure toast and the level stored through VipStatus stays
 * as set.
 */
package com.tordevik.makevideo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.tordevik.makevideo.Host;
import com.tordevik.makevideo.MainActivity;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.adActivity.LoginActivity;
import com.tordevik.makevideo.adActivity.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.common.ads.util.VipStatus;
import app.ui.dislike.DislikeDialog;

/** The VIP screen from the main screen's vip button: VIP only comes with a reward. */
@RunWith(RobolectricTestRunner.class)
public class VipScreenTest {

    private static VipActivity openVip() {
        MainActivity main = Host.openMain();
        main.mainFragment.vip.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), intent.getComponent().getClassName());
        return Host.open(VipActivity.class, intent);
    }

    @Test
    public void everyVipButtonAsksForAnAdThatFailsAndTheLevelStays() {
        VipActivity vip = openVip();
        // All three buttons must behave the same way when the reward ad fails.
        for (int id : new int[]{R.id.month_free_bt, R.id.forever_free_bt, R.id.watch_promo_bt}) {
            // The count is taken before each click, so each button must add exactly one toast
            // rather than pass on one left by an earlier button.
            int toasts = ShadowToast.shownToastCount();
            vip.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("视频加载失败", ShadowToast.getTextOfLatestToast());
            // The progress dialog shown while loading must be gone after the failure.
            assertFalse(vip.progressDialog.isShowing());
            assertEquals(0, VipStatus.getVipLevel(vip));
        }
    }

    @Test
    public void mainScreenVipImageAndFeedbackDialogs() {
        // The commit flag is stored before the MainActivity under test is built; that screen is
        // then expected to show good.
        VipStatus.putBoolean(Host.openMain(), "commit", true);
        MainActivity main = Host.openMain();
        assertEquals(View.VISIBLE, main.mainFragment.good.getVisibility());
        main.mainFragment.good.performClick();
        ShadowLooper.idleMainLooper();
        // good opens the DislikeDialog offer rather than starting another screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DislikeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        main.mainFragment.vipImage.performClick();
        ShadowLooper.idleMainLooper();
        // vipImage asks for a reward too, and its failure shows the same toast.
        assertEquals("视频加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, VipStatus.getVipLevel(main));
    }

    @Test
    public void theStoredLevelAndTheLoginRowShow() {
        // Level 2 is stored before VipActivity is built, so that screen shows the expected level
        // and forever-button texts when it opens.
        VipStatus.setVipLevel(Host.openMain(), 2);
        VipActivity vip = openVip();
        assertTrue(vip.vipStatusText.getText().toString().contains("永久VIP"));
        assertEquals("已开通", vip.foreverButton.getText().toString());
        // No login is stored, so the user row shows its placeholder text.
        assertEquals("暂未登录", vip.userNameText.getText().toString());
        // Tapping the login row starts LoginActivity from the VIP screen itself.
        vip.loginLayout.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }
}
