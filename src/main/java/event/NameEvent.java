package event;

/** The user's head image (type 0, value = image index) or name (type 1, value = name) changed. */
public class NameEvent {
    public int type;
    public String value;

    public NameEvent(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
