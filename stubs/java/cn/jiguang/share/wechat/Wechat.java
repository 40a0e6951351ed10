// Stand-in for JShare (cn.jiguang.share), which no registry serves:
// the WeChat friends target.
package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

public class Wechat extends Platform {
    public static final String Name = "Wechat";

    public Wechat() {
        super(Name);
    }
}
