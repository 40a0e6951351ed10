package event;

/** Result of a payment attempt; type 1 WeChat, 2 Alipay; code 0 paid, anything else not. */
public class PayEvent {
    public int type;
    public int code;
    public String orderNo;
    public String vipLevel;
    public String price;

    public PayEvent(int type, int code, String orderNo, String vipLevel, String price) {
        this.type = type;
        this.code = code;
        this.orderNo = orderNo;
        this.vipLevel = vipLevel;
        this.price = price;
    }
}
