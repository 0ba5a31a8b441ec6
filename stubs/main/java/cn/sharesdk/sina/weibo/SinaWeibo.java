package cn.sharesdk.sina.weibo;

/**
 * Stand-in for the social sign-in SDK's platform name (a sign-in service, not rebuilt).
 */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
