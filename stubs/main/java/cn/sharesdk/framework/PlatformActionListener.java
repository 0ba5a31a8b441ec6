package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for the social sign-in SDK's listener (a sign-in service, not rebuilt).
 */
public interface PlatformActionListener {
    void onError(Platform platform, int action, Throwable throwable);

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onCancel(Platform platform, int action);
}
