package event;

/** Result of a WeChat payment; code 0 paid. */
public class WxPayEvent {
    public int code;
    public String vipLevel;
    public String price;

    public WxPayEvent(int code, String vipLevel, String price) {
        this.code = code;
        this.vipLevel = vipLevel;
        this.price = price;
    }
}
