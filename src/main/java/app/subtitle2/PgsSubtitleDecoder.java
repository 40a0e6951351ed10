/*
 * Turns one PGS packet into a subtitle. decode loads the bytes into the shared buffer, inflates
 * them if they are compressed, clears PgsState, and reads sections until fewer than three bytes
 * remain. Palette, bitmap and identifier sections fill PgsState; an end section turns the
 * collected state into a bitmap cue and clears the state for the next set. The buffers, the
 * inflater and the state are instance fields that every call reuses.
 */
package app.subtitle2;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

/**
 * Decodes Presentation Graphic Stream (PGS) subtitles.
 */
public final class PgsSubtitleDecoder extends SimpleSubtitleDecoder {

  public static final int SECTION_TYPE_PALETTE = 0x14;
  public static final int SECTION_TYPE_BITMAP_PICTURE = 0x15;
  public static final int SECTION_TYPE_IDENTIFIER = 0x16;
  public static final int SECTION_TYPE_END = 0x80;

  public static final byte INFLATE_HEADER = 0x78;

  public final ParsableByteArray buffer;
  public final ParsableByteArray inflatedBuffer;
  public final PgsState state;

  @Nullable public Inflater inflater;

  public PgsSubtitleDecoder() {
    super("PgsDecoder");
    buffer = new ParsableByteArray();
    inflatedBuffer = new ParsableByteArray();
    state = new PgsState();
  }

  public static @Nullable Cue readNextSection(ParsableByteArray buffer, PgsState state) {
    // Each section starts with a three-byte header: one type byte and a two-byte length.
    int limit = buffer.limit();
    int sectionType = buffer.readUnsignedByte();
    int sectionLength = buffer.readUnsignedShort();

    // Make sure the entire chunk was included in the packet.
    int nextSectionPosition = buffer.getPosition() + sectionLength;
    // A section that runs past the end of the data is dropped, and the buffer is moved to its end,
    // which also stops the decode loop.
    if (nextSectionPosition > limit) {
      buffer.setPosition(limit);
      return null;
    }

    Cue cue = null;
    switch (sectionType) {
      case SECTION_TYPE_PALETTE:
        PgsState.readPaletteSegment(state, buffer, sectionLength);
        break;
      case SECTION_TYPE_BITMAP_PICTURE:
        PgsState.readObjectSegment(state, buffer, sectionLength);
        break;
      case SECTION_TYPE_IDENTIFIER:
        PgsState.readCompositionSegment(state, buffer, sectionLength);
        break;
      case SECTION_TYPE_END:
        cue = state.buildCue();
        state.reset();
        break;
      default:
        // Unknown section types are skipped whole through nextSectionPosition.
        break;
    }

    // Jumping to the recorded end keeps the reader aligned even when a parser returned early or
    // read fewer bytes than the section holds.
    buffer.setPosition(nextSectionPosition);
    return cue;
  }

  public final void inflateIfNeeded(ParsableByteArray buffer) {
    // A leading INFLATE_HEADER byte marks a zlib-compressed payload; the inflater is created once
    // and then reused.
    if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == INFLATE_HEADER) {
      if (inflater == null) {
        inflater = new Inflater();
      }

      // If inflation fails, the original bytes stay in place and are parsed as they are.
      if (Util.inflate(buffer, inflatedBuffer, inflater)) {
        buffer.reset(inflatedBuffer.getData(), inflatedBuffer.limit());
      }
    }
  }

  @Override
  public Subtitle
       decode(byte[] data, int size, boolean reset)
          throws SubtitleDecoderException {
    buffer.reset(data, size);
    inflateIfNeeded(buffer);
    // The state is cleared for each packet, so a cue is built only from sections within the same
    // packet.
    this.state.reset();

    ArrayList<Cue> cues = new ArrayList<>();
    // Three bytes is the size of a section header; a shorter tail is ignored.
    while (buffer.bytesLeft() >= 3) {
      Cue cue = readNextSection(buffer, this.state);
      if (cue != null) {
        cues.add(cue);
      }
    }

    return new PgsSubtitle(Collections.unmodifiableList(cues));
  }

  public static final class PgsState {

    public final ParsableByteArray objectData = new ParsableByteArray();

    /**
     * ARGB colors, indexed by the one-byte palette index used in the object data.
     */
    public final int[] colors = new int[256];

    public boolean colorsSet;
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;

    public static void readPaletteSegment(PgsState state, ParsableByteArray buffer, int sectionLength) {
      state.parsePaletteSection(buffer, sectionLength);
    }

    public static void readObjectSegment(PgsState state, ParsableByteArray buffer, int sectionLength) {
      state.parseBitmapSection(buffer, sectionLength);
    }

    public static void readCompositionSegment(PgsState state, ParsableByteArray buffer, int sectionLength) {
      state.parseIdentifierSection(buffer, sectionLength);
    }

    public @Nullable Cue buildCue() {
      // Check for formatting issues and that the object data was decoded.
      if (planeWidth == 0
          || planeHeight == 0
          || bitmapWidth == 0
          || bitmapHeight == 0
          || objectData.limit() == 0
          || objectData.getPosition() != objectData.limit()
          || !colorsSet) {
        return null;
      }

      long pixelCount = (long) bitmapWidth * bitmapHeight;
      // This guards the int cast: for example, 65535 × 65535 = 4294836225, which exceeds
      // Integer.MAX_VALUE.
      if (pixelCount > Integer.MAX_VALUE) {
        return null;
      }

      objectData.setPosition(0);
      int[] argbBitmapData = new int[(int) pixelCount];
      int argbBitmapDataIndex = 0;
      while (argbBitmapDataIndex < argbBitmapData.length && objectData.bytesLeft() > 0) {
        int byteValue = objectData.readUnsignedByte();
        // A non-zero byte is a single pixel drawn in the palette color at that index.
        if (byteValue != 0) {
          int color = colors[byteValue];
          argbBitmapData[argbBitmapDataIndex++] = color;
        } else {
          // A zero byte introduces a run of pixels; a zero switch byte adds nothing.
          int switchBits = objectData.readUnsignedByte();
          if (switchBits != 0) {
            // Bit 0x40 selects a 14-bit length that uses the next byte too: switchBits 0x45
            // followed by 0x10 gives (5 << 8) | 0x10 = 1296. Without that bit, the low six bits
            // are the length. Bit 0x80 means a palette index byte follows; otherwise the run uses
            // color 0, which is fully transparent.
            int runLength = (switchBits & 0x40) == 0 ? (switchBits & 0x3F) : ((switchBits & 0x3F) << 8) | objectData.readUnsignedByte();
            int color = (switchBits & 0x80) == 0 ? 0 : colors[objectData.readUnsignedByte()];
            // Each run is clipped to the pixels still unfilled, so a long run cannot write past
            // the array.
            runLength = Math.min(runLength, argbBitmapData.length - argbBitmapDataIndex);
            // The end-index argument also advances argbBitmapDataIndex past the run.
            Arrays.fill(
                argbBitmapData,
                argbBitmapDataIndex,
                argbBitmapDataIndex += runLength,
                color);
          }
        }
      }

      // Pixels left unfilled when the data ends early stay 0, which is transparent.
      Bitmap bitmap =
          Bitmap.createBitmap(argbBitmapData, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
      // Position and size are fractions of the plane; for example, bitmapX 480 on a plane 1920
      // wide gives a position of 0.25.
      return new Cue.Builder()
          .setBitmap(bitmap)
          .setPosition((float) bitmapX / planeWidth)
          .setPositionAnchor(Cue.ANCHOR_TYPE_START)
          .setLine((float) bitmapY / planeHeight,
              Cue.LINE_TYPE_FRACTION)
          .setLineAnchor(Cue.ANCHOR_TYPE_START)
          .setSize(
              (float) bitmapWidth / planeWidth)
          .setBitmapHeight(
              (float) bitmapHeight / planeHeight)
          .build();
    }

    public final void parsePaletteSection(ParsableByteArray buffer, int sectionLength) {
      // Two header bytes followed by five-byte palette entries.
      if (sectionLength % 5 != 2) {
        return;
      }

      buffer.skipBytes(2);
      // Palette indexes not listed in this section stay 0, which is transparent.
      Arrays.fill(colors, 0);

      int entryCount = sectionLength / 5;
      for (int i = 0; i < entryCount; i++) {
        int index = buffer.readUnsignedByte();
        int y = buffer.readUnsignedByte();
        int cr = buffer.readUnsignedByte();
        int cb = buffer.readUnsignedByte();
        int alpha = buffer.readUnsignedByte();

        // Converts YCbCr to RGB, clamps each channel to 0–255, and places alpha in the top byte.
        int r = (int) (y + (1.402 * (cr - 128)));
        int g = (int) (y - (0.34414 * (cb - 128)) - (0.71414 * (cr - 128)));
        int b = (int) (y + (1.772 * (cb - 128)));
        colors[index] =
            (alpha << 24)
                | (Util.constrainValue(r, 0, 255) << 16)
                | (Util.constrainValue(g, 0, 255) << 8)
                | Util.constrainValue(b, 0, 255);
      }
      colorsSet = true;
    }

    public final void parseBitmapSection(ParsableByteArray buffer, int sectionLength) {
      if (sectionLength < 4) {
        return;
      }

      // Three bytes are skipped, then comes a flag byte whose bit 0x80 marks a section that begins
      // a new object.
      buffer.skipBytes(3);
      boolean isContinuation = (buffer.readUnsignedByte() & 0x80) != 0;
      sectionLength -= 4;

      if (isContinuation) {
        if (sectionLength < 7) {
          return;
        }

        // The 24-bit total includes the four width and height bytes, so objectData is sized
        // totalLength - 4 and its position restarts at zero.
        int totalLength = buffer.readUnsignedInt24();
        if (totalLength < 4) {
          return;
        }

        bitmapWidth = buffer.readUnsignedShort();
        bitmapHeight = buffer.readUnsignedShort();
        objectData.reset(totalLength - 4);
        // 7 is the three length bytes plus the two two-byte sizes.
        sectionLength -= 7;
      }

      int position = objectData.getPosition();
      int limit = objectData.limit();
      // Nothing is copied when objectData is already full or has no size yet, or when the section
      // has no payload left.
      if (position >= limit || sectionLength <= 0) {
        return;
      }

      // Copies only as much as still fits; the advanced position is how buildCue knows that every
      // byte has arrived.
      int bytesToRead = Math.min(sectionLength, limit - position);
      buffer.readBytes(objectData.getData(), position, bytesToRead);
      objectData.setPosition(position + bytesToRead);
    }

    public final void parseIdentifierSection(ParsableByteArray buffer, int sectionLength) {
      // At least 19 bytes are needed: the plane width and height, 11 skipped bytes, then the
      // bitmap x and y.
      if (sectionLength < 19) {
        return;
      }

      planeWidth = buffer.readUnsignedShort();
      planeHeight = buffer.readUnsignedShort();

      buffer.skipBytes(11);

      bitmapX = buffer.readUnsignedShort();
      bitmapY = buffer.readUnsignedShort();
    }

    /**
     * The palette array is left unchanged; setting colorsSet to false stops buildCue from using it
     * until a new palette arrives.
     */
    public void reset() {
      planeWidth = 0;
      planeHeight = 0;
      bitmapX = 0;
      bitmapY = 0;
      bitmapWidth = 0;
      bitmapHeight = 0;
      objectData.reset(0);
      colorsSet = false;
    }
  }
}
