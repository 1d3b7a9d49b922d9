/*
 * Builds ffmpeg argument strings (without the program name) for concatenating, delogo, audio
 * mixing, background padding, stacking, side-by-side layout and GIF export, filling fixed
 * templates through String.format positional slots. Each method is static and independent, so none
 * relies on any other being called first. Only the stacking builder reads the inputs, asking
 * VideoInfoUtils for each clip's size so it can work out the canvas and the offsets. Callers must
 * pass paths ffmpeg can open, and must run the returned string through their own ffmpeg runner.
 */
package app.util.media;

import app.model.VideoInfo;

/**
 * @Description: Ffmpeg常用原子指令
 */
public class FfmpegCommands {

    /**
     * 视频拼接
     * @param file 视频地址列表文件
     * @param outputpath 输出文件
     */
    public static String buildConcatCommand(String file, String outputpath) {
        // The concat demuxer reads the list file, and -c copy joins the streams without
        // re-encoding, so every listed clip must share codecs and stream layout.
        String command = "-f concat -i %1$s -c copy %2$s";
        return String.format(command, file, outputpath);
    }

    /**
     * 视频去除水印
     * @param inPath 输入视频路径
     * @param outPath 输出视频路径
     * @param w 水印宽
     * @param h 水印高
     * @param x1 左上角x坐标
     * @param y1 左上角y坐标
     */
    public static String buildDelogoCommand(String inPath, String outPath, int w, int h, int x1, int y1) {
        // delogo blurs the w×h box whose top-left corner is (x1, y1); the positional slots reorder
        // the arguments, so %2 is h and %3 is w.
        String cmd = "-y -i %1$s -vf delogo=x=%4$s:y=%5$s:w=%3$s:h=%2$s:show=0 -preset superfast %6$s";
        return String.format(cmd, inPath, h, w, x1, y1, outPath);
    }

    /**
     * 音频叠加到视频
     */
    public static String buildAudioMixCommand(String videoPath, String audioPath, int delayTime, String outPath) {
        // Input 0 must carry an audio stream, because the graph reads [0:a].
        String command = "-y -i %1$s -i %2$s";
        command += " -filter_complex";
        // Both tracks are brought to float planar, 44.1 kHz stereo so amix gets matching formats.
        command += " [0:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,volume=1[a0];";
        // adelay takes milliseconds, so delayTime=1500 starts the second file's audio 1.5 s into
        // the video.
        command += "[1:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,volume=1,adelay=%3$s[a1];";
        // duration=first cuts the mix to the video's own audio length.
        command += "[a0][a1]amix=inputs=2:duration=first[aout]";
        // Only the mixed audio and the first video stream are mapped, and the video is copied
        // without re-encoding.
        command += " -map [aout] -ac 2 -c:v copy -map 0:v:0";
        command += " -preset superfast %4$s";
        return String.format(command, videoPath, audioPath, delayTime, outPath);
    }

    /**
     * 视频加背景
     */
    public static String buildBackgroundOverlayCommand(String inPath, String color, float width, float height, int baseWidth, int baseHeight, String outPath) {
        int newWidth, newHeight;
        float x1 = 0f, y1 = 0f;
        // Builds a canvas with the base aspect ratio around the clip and centres the clip on it;
        // e.g. base 1080×1920 and a 1280×720 clip give a 1280×2275 canvas and y=(2275-720)/2=777.
        if (width > height) {
            newHeight = (int)((baseHeight * width) / baseWidth);
            newWidth = (int)width;
            y1 = (int)((newHeight - height) / 2f);
        } else {
            // For a portrait or square clip the height is kept and the canvas is widened, so the
            // horizontal offset is centred.
            newWidth = (int)((baseWidth * height) / baseHeight);
            newHeight = (int)height;
            x1 = (newWidth - width) / 2f;
        }
        String command = "-i %1$s";
        command += " -filter_complex";
        command += " color=%2$s:%3$sx%4$s[base];";
        command += "[0:v]setpts=PTS-STARTPTS,scale=%5$sx%6$s[a];";
        command += "[base][a]overlay=shortest=1:x=%7$s:y=%8$s";
        command += " -preset superfast %9$s";
        return String.format(command, inPath, color, (int)newWidth, (int)newHeight, (int)width, (int)height, (int)x1, (int)y1, outPath);
    }

    // 横向或纵向摆放视频
    public static String buildStackVideosCommand(String[] videoPaths, String outPath, boolean horizontal) {
        String ffmpegCommand = "";
        int w = 0;
        int h = 0;
        // add videos
        for (String videoPath : videoPaths) {
            ffmpegCommand += "-i " + videoPath + " ";
            // The canvas adds up the widths (horizontal) or heights (vertical) across inputs
            // and takes the largest of the other value.
            VideoInfo videoInfo = VideoInfoUtils.getVideoInfo(videoPath);
            if (videoInfo != null) {
                if (horizontal) {
                    w += videoInfo.getWidth();
                    if (h < videoInfo.getHeight()) h = videoInfo.getHeight();
                } else {
                    h += videoInfo.getHeight();
                    if (w < videoInfo.getWidth()) w = videoInfo.getWidth();
                }
            }
        }
        // 介质
        ffmpegCommand +="-filter_complex";
        // The black canvas is the summed size from the first loop.
        ffmpegCommand += " color=black:" + w + "x" + h + "[base];";
        // 缩放
        for (int i = 0; i < videoPaths.length; i++) {
            VideoInfo videoInfo = VideoInfoUtils.getVideoInfo(videoPaths[i]);
            if (videoInfo != null) {
                if (horizontal) {
                    // Side-by-side clips keep their own width and are scaled to the tallest
                    // height; stacked clips (below) get the widest width and keep their own
                    // height.
                    ffmpegCommand += "[" + i + ":v]setpts=PTS-STARTPTS,scale=" + videoInfo.getWidth() + "x" + h + "[a" + i + "];";
                } else {
                    ffmpegCommand += "[" + i + ":v]setpts=PTS-STARTPTS,scale=" + w + "x" + videoInfo.getHeight() + "[a" + i + "];";
                }
            }
        }

        // step 1
        ffmpegCommand += "[base][a0]overlay=shortest=1:x=0:y=0[aa0];";
        int x = 0;
        int y = 0;
        // Stops before the last clip, whose overlay ends the graph without an output label; e.g.
        // widths 640, 480, 320 give a1 at x=640 and a2 at x=1120.
        for (int i = 1; i < videoPaths.length - 1; i++) {
            VideoInfo videoInfo = VideoInfoUtils.getVideoInfo(videoPaths[i - 1]);
            if (videoInfo != null) {
                if (horizontal) {
                    x += videoInfo.getWidth();
                    ffmpegCommand += "[aa" + (i - 1) + "][a" + i + "]overlay=shortest=1:x=" + x + ":y=0[aa" + i + "];";
                } else {
                    y += videoInfo.getHeight();
                    ffmpegCommand += "[aa" + (i - 1) + "][a" + i + "]overlay=shortest=1:x=0:y=" + y + "[aa" + i + "];";
                }
            }
        }

        // step final
        VideoInfo videoInfo = VideoInfoUtils.getVideoInfo(videoPaths[videoPaths.length - 2]);
        if (videoInfo != null) {
            if (horizontal) {
                x += videoInfo.getWidth();
                ffmpegCommand += "[aa" + (videoPaths.length - 2) + "][a" + (videoPaths.length - 1) + "]overlay=shortest=1:x=" + x + ":y=0";
            } else {
                y += videoInfo.getHeight();
                ffmpegCommand += "[aa" + (videoPaths.length - 2) + "][a" + (videoPaths.length - 1) + "]overlay=shortest=1:x=0:y=" + y;
            }
        }

        // Only the output path goes through String.format; everything else was concatenated before
        // this point.
        ffmpegCommand += " -preset superfast %1$s";
        return String.format(ffmpegCommand, outPath);

    }

    /**
     * 视频left, right合并, 左右结构
     * @param left 视频左
     * @param right 视频右
     * @param leftWidth 画布及左视频宽
     * @param leftHeight 画布及左视频高
     * @param rightWidth 右视频宽
     * @param rightHeight 右视频高
     * @param left_top_x 右视频左上角x坐标
     * @param left_top_y 右视频左上角y坐标
     * @param outPath 输出文件
     * @return String
     */
    public static String buildSideBySideCommand(String left, String right, int leftWidth, int leftHeight, int rightWidth, int rightHeight, int left_top_x, int left_top_y, String outPath) {
        // The canvas and the left clip share one size, so the left clip fills it and the right
        // clip is laid over it at (left_top_x, left_top_y).
        String cmd = "-i %1$s -i %2$s";
        cmd += " -filter_complex";
        cmd += " color=#000000:%3$sx%4$s[base];";
        cmd += "[0:v]setpts=PTS-STARTPTS,scale=%3$sx%4$s[a];";
        cmd += "[1:v]setpts=PTS-STARTPTS,scale=%5$sx%6$s[b];";
        cmd += "[base][a]overlay=shortest=1:x=0:y=0[tmp1];";
        // shortest=1 ends the output when the shortest input ends.
        cmd += "[tmp1][b]overlay=shortest=1:x=%7$s:y=%8$s";
        cmd += " -preset superfast %9$s";
        return String.format(cmd, left, right, leftWidth, leftHeight, rightWidth, rightHeight, left_top_x, left_top_y, outPath);
    }

    public static String buildGifCommand(String inPath, int startTime, int duration, String outPath) {
        // Putting -ss before -i seeks the input, -t limits the clip to duration seconds, fps=10
        // thins frames and -loop 0 makes the GIF repeat forever.
        String cmd = "-ss %2$s -i %1$s -t %3$s -vf fps=10 -loop 0 %4$s";
        return String.format(cmd, inPath, startTime, duration, outPath);
    }

}
