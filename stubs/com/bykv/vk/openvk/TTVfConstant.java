// Stand-in for the Pangle ad SDK's constants: the scene a rewarded video is shown in.
package com.bykv.vk.openvk;

public class TTVfConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
