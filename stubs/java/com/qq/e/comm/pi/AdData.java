// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves:
// the data bound to an express ad view.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
}
