package event;

import com.melvafen.health.bean.user.PayStateBean;

/** The server's answer to an order query. */
public class PayStateEvent {
    public PayStateBean payState;

    public PayStateEvent(PayStateBean payState) {
        this.payState = payState;
    }
}
