// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves:
// the requested express ad size.
package com.qq.e.ads.nativ;

public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
