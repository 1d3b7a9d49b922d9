package VideoHandle;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the EpMedia FFmpeg wrapper (VideoHandle.EpEditor, not on Maven Central): each call
 * runs Debian's ffmpeg on a new worker thread and, from that thread, calls the listener's
 * onSuccess() for exit code 0, else onFailure(), with onProgress() from ffmpeg's time= output
 * where a duration is known.
 */
public class EpEditor {
    private static final String TAG = "EpEditor";
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** Which streams changePTS retimes. */
    public enum PTS { ALL }

    /** Output format of demuxer, by ffmpeg muxer name. */
    public enum Format { MP3 }

    public static class OutputOption {
        public String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /**
     * Runs ffmpeg with cmd split on spaces.
     *
     * @param durationUs length of the output in µs for onProgress; 0 gives no progress
     */
    public static void execCmd(String cmd, long durationUs, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        for (String part : cmd.split(" ")) {
            if (!part.isEmpty()) {
                args.add(part);
            }
        }
        run(args, durationUs, listener);
    }

    /**
     * Clips, crops and draws the video's pictures over it, re-encoding into option.outPath.
     */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        if (video.clipDuration > 0) {
            args.addAll(Arrays.asList("-ss", String.valueOf(video.clipStart), "-t", String.valueOf(video.clipDuration)));
        }
        args.addAll(Arrays.asList("-i", video.path));
        StringBuilder graph = new StringBuilder();
        String last = "0:v";
        if (video.cropWidth > 0 && video.cropHeight > 0) {
            // libx264's yuv420p needs even sizes.
            graph.append("[0:v]crop=").append(video.cropWidth / 2 * 2).append(':').append(video.cropHeight / 2 * 2)
                    .append(':').append(video.cropX).append(':').append(video.cropY).append("[c]");
            last = "c";
        }
        for (int i = 0; i < video.draws.size(); i++) {
            EpDraw draw = video.draws.get(i);
            args.addAll(Arrays.asList("-i", draw.picturePath));
            if (graph.length() > 0) {
                graph.append(';');
            }
            graph.append('[').append(i + 1).append(":v]scale=").append(draw.width).append(':').append(draw.height)
                    .append("[p").append(i).append("];[").append(last).append("][p").append(i).append("]overlay=")
                    .append(draw.x).append(':').append(draw.y).append(":enable='between(t,")
                    .append(draw.startMs / 1000f).append(',').append(draw.endMs / 1000f).append(")'[v").append(i).append(']');
            last = "v" + i;
        }
        if (graph.length() > 0) {
            args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[" + last + "]", "-map", "0:a?"));
        }
        args.add(option.outPath);
        run(args, (long) (video.clipDuration * 1000000), listener);
    }

    public static void reverse(String in, String out, boolean reverseVideo, boolean reverseAudio, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", in));
        if (reverseVideo) {
            args.addAll(Arrays.asList("-vf", "reverse"));
        }
        if (reverseAudio) {
            args.addAll(Arrays.asList("-af", "areverse"));
        }
        args.add(out);
        run(args, 0, listener);
    }

    /**
     * Plays the video and its sound times as fast (0.5 = half speed).
     */
    public static void changePTS(String in, String out, float times, PTS pts, OnEditorListener listener) {
        // atempo takes 0.5..2, so other factors are chained.
        StringBuilder atempo = new StringBuilder();
        float rest = times;
        while (rest > 2f) {
            atempo.append("atempo=2.0,");
            rest /= 2f;
        }
        while (rest < 0.5f) {
            atempo.append("atempo=0.5,");
            rest /= 0.5f;
        }
        atempo.append("atempo=").append(rest);
        run(Arrays.asList("-i", in, "-vf", "setpts=PTS/" + times, "-af", atempo.toString(), out), 0, listener);
    }

    /**
     * Writes the video's sound alone into out.
     */
    public static void demuxer(String in, String out, Format format, OnEditorListener listener) {
        run(Arrays.asList("-i", in, "-vn", "-f", format.name().toLowerCase(), out), 0, listener);
    }

    /**
     * Runs ffmpeg with args on a new worker thread. Without a duration (durationUs 0), progress is
     * measured against the input's length that ffmpeg prints.
     */
    public static void run(final List<String> args, final long durationUs, final OnEditorListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> command = new ArrayList<>(Arrays.asList(FFMPEG, "-nostdin"));
                command.addAll(args);
                Log.i(TAG, "run: " + command);
                try {
                    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                    // ffmpeg ends its progress lines with \r.
                    InputStream in = new BufferedInputStream(process.getInputStream());
                    StringBuilder line = new StringBuilder();
                    String lastLine = "";
                    double totalUs = durationUs;
                    int c;
                    while ((c = in.read()) != -1) {
                        if (c != '\r' && c != '\n') {
                            line.append((char) c);
                            continue;
                        }
                        if (line.length() == 0) {
                            continue;
                        }
                        lastLine = line.toString();
                        line.setLength(0);
                        Matcher d = DURATION.matcher(lastLine);
                        Matcher m = TIME.matcher(lastLine);
                        if (totalUs <= 0 && d.find()) {
                            totalUs = micros(d);
                        } else if (totalUs > 0 && m.find()) {
                            listener.onProgress((float) Math.min(1, micros(m) / totalUs));
                        }
                    }
                    int exit = process.waitFor();
                    if (exit == 0) {
                        listener.onSuccess();
                    } else {
                        Log.w(TAG, "ffmpeg exit " + exit + ": " + lastLine);
                        listener.onFailure();
                    }
                } catch (IOException | InterruptedException e) {
                    Log.w(TAG, "ffmpeg failed", e);
                    listener.onFailure();
                }
            }
        }).start();
    }

    private static double micros(Matcher m) {
        return (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000000;
    }
}
