package ads;

/**
 * Stand-in for the Google Mobile Ads SDK's initialization listener. There is no ad service here,
 * so the listener is never told anything.
 */
public interface InitListener {
}
