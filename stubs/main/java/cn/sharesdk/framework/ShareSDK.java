package cn.sharesdk.framework;

/**
 * Stand-in for the social sign-in SDK's entry point (a sign-in service, not rebuilt).
 */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
