package cn.sharesdk.framework;

/**
 * Stand-in for the social sign-in SDK's platform (a sign-in service, not rebuilt): no account is
 * ever signed in, so showUser tells the listener that the sign-in was cancelled.
 */
public class Platform {
    private PlatformActionListener listener;

    public void removeAccount(boolean removeCookie) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener != null) {
            listener.onCancel(this, 0);
        }
    }
}
