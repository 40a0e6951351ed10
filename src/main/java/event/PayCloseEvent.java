package event;

/** The pay-success dialog was closed. */
public class PayCloseEvent {
}
