/*
 * Sums or averages one RGB channel over a camera frame in NV21 layout, converting each pixel with
 * fixed-point YUV-to-RGB arithmetic. averageChannel divides the sum from sumChannel by the pixel
 * count.
 */
package app.chart;

import android.graphics.Color;

public abstract class YuvColorUtils {



    //求取平均值
    public static double averageChannel(byte[] data, int width, int height, int channel) {
        if (data == null) {
            return 0;
        }

        double sum = sumChannel(data, width, height, channel);
        // A zero width or height gives 0.0/0, which is NaN.
        return 1 * sum / (width * height);
    }

    //求取总和
    public static int sumChannel(byte[] data, int width, int height, int channel) {
        if (data == null) {
            return 0;
        }

        // YUV byte 转成 RGB int
        int cast;
        int r, g, b;
        int y1192;
        int y, u, v;
        final int frameSize = width * height;
        // The interleaved V/U bytes start right after the width*height luma bytes, with one pair
        // per 2x2 pixel block.
        final int uvp = frameSize;
        int yp = 0;
        int sumr = 0;
        int sumg = 0;
        int sumb = 0;

        for (int j = 0; j < height; j++) {
            // Rows 2k and 2k+1 share one chroma row.
            int uvd = (j >> 1) * width + uvp;
            u = 0;
            v = 0;
            for (int i = 0; i < width; i++) {
                y = (0xff & ((int) data[yp])) - 16;
                if (y < 0)
                    y = 0;
                if ((i & 1) == 0) {
                    v = (0xff & data[uvd++]) - 128;
                    u = (0xff & data[uvd++]) - 128;
                }

                // The coefficients are BT.601 factors scaled by 1024, so results are clamped to
                // 262143 (2^18-1) before the shifts reduce each channel to eight bits.
                y1192 = 1192 * y;
                r = (y1192 + 1634 * v);
                g = (y1192 - 833 * v - 400 * u);
                b = (y1192 + 2066 * u);

                r = r < 0 ? 0 : ((r > 262143) ? 262143 : r);
                g = g < 0 ? 0 : ((g > 262143) ? 262143 : g);
                b = b < 0 ? 0 : ((b > 262143) ? 262143 : b);

                cast = ((r << 6) & 0x00ff0000) | ((g >> 2) & 0x0000ff00) | ((b >> 10) & 0x000000ff);
                cast = 0xff000000 | cast;

                // The per-channel sums are ints; at up to 255 per pixel they stay within range up
                // to about 8.4 million pixels.
                sumr += Color.red(cast);
                sumg += Color.green(cast);
                sumb += Color.blue(cast);

                yp++;
            }
        }

        // Channel 1 is red, 2 is blue and 3 is green; any other value returns 0.
        switch (channel) {
            case 1:  //R
                return sumr;
            case 2: //B
                return sumb;
            case 3:  //G
                return sumg;
        }

        return 0;
    }
}
