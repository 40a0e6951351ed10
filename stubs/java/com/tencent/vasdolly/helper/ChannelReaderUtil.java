// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly.helper), which no registry
// serves. VasDolly writes the channel into the signed APK; this build is not channel-packed, so
// there is no channel to read and getChannel answers null.
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return null;
    }
}
