package cn.smssdk;

/**
 * Stand-in for the SMS code service's callback (a sign-in service, not rebuilt): SMSSDK calls
 * afterEvent once for each request it handles.
 */
public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
