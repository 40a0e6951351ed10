package event;

/** The running fasting plan was stopped. */
public class PlanStopEvent {
}
