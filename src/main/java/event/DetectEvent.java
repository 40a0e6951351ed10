package event;

/** A measurement started from the welcome flow is over (type 1): the flow goes on. */
public class DetectEvent {
    public int type;

    public DetectEvent(int type) {
        this.type = type;
    }
}
