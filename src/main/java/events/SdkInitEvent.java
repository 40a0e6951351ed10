package events;

/** Posted by the launcher once the privacy terms are accepted; App starts the SDKs on it. */
public class SdkInitEvent {
    /** 0 on the first run (after the privacy dialog), 1 on later starts. */
    public int pageType;

    public SdkInitEvent(int pageType) {
        this.pageType = pageType;
    }
}
