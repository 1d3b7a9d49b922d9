package com.tordevik.makevideo;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tordevik.makevideo.fragment.MainFragment;
import com.tordevik.makevideo.fragment.MyFragment;

import app.ad.reward.AdGate;

/**
 * The main screen: the tools tab (MainFragment) and the "mine" tab (MyFragment), with the banner
 * under them while the ad switches allow it.
 */
public class MainActivity extends BaseVideoActivity {
    public MainFragment mainFragment;
    public MyFragment myFragment;
    public FrameLayout bannerContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bannerContainer = findViewById(R.id.banner_container);
        mainFragment = new MainFragment();
        myFragment = new MyFragment(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, mainFragment)
                .add(R.id.fragment_container, myFragment)
                .hide(myFragment)
                .commitNow();
        RadioGroup tabs = findViewById(R.id.tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId == R.id.tab_main
                ? mainFragment : myFragment));
        AdGate.showAdIfAllowed(this);
        AdGate.showRewardAd(this, bannerContainer, null);
    }

    public void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .hide(fragment == mainFragment ? myFragment : mainFragment)
                .show(fragment)
                .commit();
    }

    /** An ad switch was turned on: the banner goes. */
    public void refreshAdState() {
        bannerContainer.removeAllViews();
    }

    /** The second switch turns the ads off for good: the banner's place goes too. */
    public void setSwitchTwoAdOff(boolean off) {
        refreshAdState();
        bannerContainer.setVisibility(off ? View.GONE : View.VISIBLE);
    }

    public void onAdSwitchChecked() {
        refreshAdState();
    }
}
