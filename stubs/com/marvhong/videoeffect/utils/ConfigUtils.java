package com.marvhong.videoeffect.utils;

import com.marvhong.videoeffect.helper.MagicFilterType;

/**
 * Stand-in for the GL video-effect library's filter choice: the one chosen filter
 * type, NONE at first.
 */
public class ConfigUtils {
    private static final ConfigUtils INSTANCE = new ConfigUtils();
    private MagicFilterType type = MagicFilterType.NONE;

    public static ConfigUtils getInstance() {
        return INSTANCE;
    }

    public void setMagicFilterType(MagicFilterType type) {
        this.type = type;
    }

    public MagicFilterType getMagicFilterType() {
        return type;
    }
}
