package app.event;

/** Asks the user tab to start the WeChat binding (sign-in) flow. */
public class LoginEvent {
    public int type;

    public LoginEvent(int type) {
        this.type = type;
    }
}
