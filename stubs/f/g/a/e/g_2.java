package f.g.a.e;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the GL video-effect library's composer (f.g.a.e.g_2): writes the source video
 * through the chosen filter type's ffmpeg filter (Debian's /usr/bin/ffmpeg) into the destination,
 * on a worker thread, and reports to its listener from that thread.
 */
public class g_2 {
    private static final String TAG = "g_2";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** Composer listener. */
    public interface b {
        /** @param progress 0..1 */
        void a(double progress);

        /** Completed. */
        void b();

        /** Failed. */
        void c(Exception e);
    }

    private final String srcPath;
    private final String destPath;
    private f.g.a.g.b filter = f.g.a.g.b.NONE;
    private boolean mute, flipHorizontal, flipVertical;
    private b listener;

    public g_2(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** Fill mode; the output keeps the source size, so the whole frame is kept. */
    public g_2 y(f.g.a.a fillMode) {
        return this;
    }

    public g_2 z(f.g.a.g.b filter) {
        this.filter = filter;
        return this;
    }

    public g_2 A(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    public g_2 B(boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    public g_2 F(b listener) {
        this.listener = listener;
        return this;
    }

    public g_2 G(boolean mute) {
        this.mute = mute;
        return this;
    }

    /** Starts composing. */
    public g_2 H() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                compose();
            }
        }).start();
        return this;
    }

    private void compose() {
        String vf = filter.ffmpegFilter + (flipHorizontal ? ",hflip" : "") + (flipVertical ? ",vflip" : "")
                + ",format=yuv420p";
        List<String> command = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-nostdin", "-i", srcPath, "-vf", vf));
        if (mute) {
            command.add("-an");
        }
        command.add(destPath);
        Log.i(TAG, "compose: " + command);
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // ffmpeg ends its progress lines with \r.
            InputStream in = new BufferedInputStream(process.getInputStream());
            StringBuilder line = new StringBuilder();
            String lastLine = "";
            double durationS = 0;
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
                Matcher t = TIME.matcher(lastLine);
                if (durationS == 0 && d.find()) {
                    durationS = seconds(d);
                } else if (durationS > 0 && t.find() && listener != null) {
                    listener.a(Math.min(1, seconds(t) / durationS));
                }
            }
            int exit = process.waitFor();
            if (listener == null) {
                return;
            }
            if (exit == 0) {
                listener.b();
            } else {
                listener.c(new Exception("ffmpeg exit " + exit + ": " + lastLine));
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.c(e);
            }
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
