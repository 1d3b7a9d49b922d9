package com.marvhong.videoeffect.helper;

import com.marvhong.videoeffect.utils.ConfigUtils;

/**
 * Stand-in for the GL video-effect library's filter factory: getFilter() gives the filter of the
 * type last chosen in ConfigUtils.
 */
public class MagicFilterFactory {
    public static MagicFilterType getFilter() {
        return ConfigUtils.getInstance().getMagicFilterType();
    }
}
