package data;

/** A reminder, stored by greenDAO (RemindBeanDao); type 1 is the daily check reminder. */
public class RemindBean {
    public Long id;
    public String title;
    /** Repeat text shown under the title, e.g. "每天". */
    public String repeat;
    public String description;
    /** Start time in milliseconds. */
    public long time;
    public long endTime;
    public int type;
    /** "HH:mm" of time, filled for display only; not stored. */
    public transient String timeText;

    public RemindBean(Long id, String title, String repeat, String description, long time, long endTime, int type) {
        this.id = id;
        this.title = title;
        this.repeat = repeat;
        this.description = description;
        this.time = time;
        this.endTime = endTime;
        this.type = type;
    }

    public RemindBean(String title, String repeat, long time) {
        this(null, title, repeat, null, time, 0, 0);
    }

    public RemindBean(String title, String repeat, String description, long time, long endTime, int type) {
        this(null, title, repeat, description, time, endTime, type);
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
