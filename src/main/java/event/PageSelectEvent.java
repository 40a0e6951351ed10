package event;

/** Selects a tab (and sub page) of the main screen. */
public class PageSelectEvent {
    public int page;
    public int smPage;

    public PageSelectEvent(int page, int smPage) {
        this.page = page;
        this.smPage = smPage;
    }
}
