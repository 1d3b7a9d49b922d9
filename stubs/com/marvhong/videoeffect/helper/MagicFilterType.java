package com.marvhong.videoeffect.helper;

/**
 * Stand-in for the GL video-effect library's filter types: each type carries the
 * ffmpeg -vf chain of the same kind that the composer Mp4Composer applies.
 */
public enum MagicFilterType {
    NONE("null"),
    HUE("hue=h=90"),
    CONTRAST("eq=contrast=1.5"),
    SEPIA("colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"),
    TEMPERATURE("colortemperature=temperature=4000"),
    OVERLAY("split[a][b];[a][b]blend=all_mode=overlay"),
    BARRELBLUR("lenscorrection=k1=-0.2:k2=-0.05,boxblur=2"),
    INVERT("negate"),
    BLACKANDWHITE("hue=s=0,eq=contrast=2"),
    POSTERIZE("lutrgb=r='bitand(val,192)':g='bitand(val,192)':b='bitand(val,192)'"),
    GAMMA("eq=gamma=1.5"),
    CROSSPROCESS("curves=preset=cross_process"),
    GRAYSCALE("hue=s=0"),
    CGACOLORSPACE("lutrgb=r='if(gt(val,127),255,0)':g='if(gt(val,127),255,0)':b='if(gt(val,127),255,0)'");

    public final String ffmpegFilter;

    MagicFilterType(String ffmpegFilter) {
        this.ffmpegFilter = ffmpegFilter;
    }
}
