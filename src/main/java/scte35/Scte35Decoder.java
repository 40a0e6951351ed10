/*
 * Decodes one SCTE-35 splice_info_section per buffer into ExoPlayer Metadata holding at most one
 * SpliceCommand. decode reads the 33-bit pts_adjustment, the command length and the command type
 * from the section header with a bit reader. It then hands a byte reader, positioned at the
 * command body, to the matching ExoPlayer parser. A TimestampAdjuster kept across calls lets the
 * time-based commands map their splice times to playback times.
 */
package scte35;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class Scte35Decoder extends SimpleMetadataDecoder {

    public static final int TYPE_SPLICE_NULL = 0x00;
    public static final int TYPE_SPLICE_SCHEDULE = 0x04;
    public static final int TYPE_SPLICE_INSERT = 0x05;
    public static final int TYPE_TIME_SIGNAL = 0x06;
    public static final int TYPE_PRIVATE_COMMAND = 0xFF;

    /**
     * Both readers wrap the same section bytes. The bit reader parses header fields and the byte
     * reader feeds the command parsers.
     */
    public final ParsableByteArray sectionReader;
    public final ParsableBitArray bitReader;

    public TimestampAdjuster timestampAdjuster;

    public Scte35Decoder() {
        this.sectionReader = new ParsableByteArray();
        this.bitReader = new ParsableBitArray();
    }

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // The adjuster is kept across buffers only while the buffer's subsampleOffsetUs still
        // equals its getTimestampOffsetUs(); otherwise it is rebuilt from timeUs, with
        // timeUs - subsampleOffsetUs passed to adjustSampleTimestamp().
        if (timestampAdjuster == null
            || inputBuffer.subsampleOffsetUs != timestampAdjuster.getTimestampOffsetUs()) {
            timestampAdjuster = new TimestampAdjuster(inputBuffer.timeUs);
            timestampAdjuster.adjustSampleTimestamp(inputBuffer.timeUs - inputBuffer.subsampleOffsetUs);
        }

        // The section is read from the start of the backing array up to limit().
        byte[] sectionData = buffer.array();
        int sectionSize = buffer.limit();
        sectionReader.reset(sectionData, sectionSize);
        bitReader.reset(sectionData, sectionSize);
        // Skips table_id (8), section_syntax_indicator (1), private_indicator (1), reserved (2),
        // section_length (12), protocol_version (8), encrypted_packet (1) and encryption_algorithm
        // (6), which is 39 bits in all.
        bitReader.skipBits(39);
        // The top bit is shifted to bit 32 and the next 32 bits are masked so they stay unsigned.
        // For example, a top bit of 1 and a low word of 0x00000010 give 0x100000010.
        long ptsAdjustment = (((long) bitReader.readBits(1)) << 32) | (bitReader.readBits(32) & 0xFFFFFFFFL);
        // Skips cw_index (8) and tier (12).
        bitReader.skipBits(20);
        int spliceCommandLength = bitReader.readBits(12);
        int spliceCommandType = bitReader.readBits(8);
        // 39 + 33 + 20 + 12 + 8 = 112 bits, so skipping 14 bytes lands the byte reader exactly on
        // the command body.
        sectionReader.skipBytes(14);

        SpliceCommand command = null;
        // A type not listed here leaves command null, and decode then returns an empty Metadata.
        switch (spliceCommandType) {
            case TYPE_PRIVATE_COMMAND:
                command =
                    PrivateCommand.parseFromSection(
                        sectionReader, spliceCommandLength, ptsAdjustment);
                break;
            case TYPE_SPLICE_NULL:
                command = new SpliceNullCommand();
                break;
            case TYPE_SPLICE_INSERT:
                command = SpliceInsertCommand.parseFromSection(
                    sectionReader, ptsAdjustment, timestampAdjuster);
                break;
            case TYPE_SPLICE_SCHEDULE:
                command = SpliceScheduleCommand.parseFromSection(sectionReader);
                break;
            case TYPE_TIME_SIGNAL:
                command = TimeSignalCommand.parseFromSection(
                    sectionReader, ptsAdjustment, timestampAdjuster);
                break;
        }

        return command == null ? new Metadata() : new Metadata(command);
    }

}
