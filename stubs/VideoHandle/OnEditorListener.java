package VideoHandle;

/**
 * Stand-in for the EpMedia FFmpeg wrapper's listener (VideoHandle.OnEditorListener): EpEditor
 * calls it from its worker thread.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /**
     * @param progress 0..1, from ffmpeg's time= output, only when the call gave a duration
     */
    void onProgress(float progress);
}
