package com.marvhong.videoeffect;

/**
 * Stand-in for the GL video-effect library's fill mode: how the composer fits the frame
 * into the output. The output keeps the source size, so the frame is always fitted whole.
 */
public enum FillMode {
    PRESERVE_ASPECT_FIT
}
