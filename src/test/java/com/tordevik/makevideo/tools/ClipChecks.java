package com.tordevik.makevideo.tools;

import com.tordevik.makevideo.Host;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What the tool tests make and read with ffmpeg beyond Host: clips with a given sound, frames, loudness. */
final class ClipChecks {
    private ClipChecks() {
    }

    /** The first (or last) frame, shrunk to 16x12 grey bytes. */
    static byte[] frame(File video, boolean last, File dir) throws Exception {
        File out = File.createTempFile("frame", ".gray", dir);
        Host.run("ffmpeg", "-y", "-v", "error", "-i", video.getAbsolutePath(), "-vf",
                (last ? "reverse," : "") + "scale=16:12,format=gray", "-frames:v", "1", "-f", "rawvideo",
                out.getAbsolutePath());
        return Files.readAllBytes(out.toPath());
    }

    /** Mean absolute difference of two grey frames, 0..255. */
    static double difference(byte[] a, byte[] b) {
        double sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        }
        return sum / a.length;
    }

    /** Mean loudness in dB of the sound between from and to seconds. */
    static double meanVolume(String path, double from, double to) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-nostdin", "-i", path, "-vn", "-af",
                "atrim=" + from + ":" + to + ",volumedetect", "-f", "null", "-").redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        Matcher m = Pattern.compile("mean_volume: (-?[\\d.]+|-inf) dB").matcher(out);
        if (!m.find()) {
            throw new AssertionError(out);
        }
        return m.group(1).equals("-inf") ? -120 : Double.parseDouble(m.group(1));
    }
}
