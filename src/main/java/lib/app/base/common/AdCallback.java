package lib.app.base.common;

/**
 * Told how a reward video offered from the tools screen ended.
 */
public interface AdCallback {
    void onRewardResult(boolean result);
}
