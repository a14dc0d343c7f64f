/*
 * Detects an image's orientation or type by offering the same header data to a list of parsers in
 * order and returning the first answer that is not the "unknown" marker: -1 for orientation,
 * UNKNOWN for type. Each public entry point turns one source (a rewindable file descriptor, an
 * InputStream or a ByteBuffer) into an OrientationReader or TypeReader. applyOrientationParsers or
 * applyTypeParsers then calls that reader once per parser. The readers return the source to its
 * starting point after every parser, so each parser reads the header from the same first byte.
 */
package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import stream.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ArrayPool;

/**
 * Utility class for obtaining orientation and type information by asking a list of
 * {@link ImageHeaderParser}s in turn.
 */
public final class ImageHeaderParserUtils {
    /**
     * Read limit passed to mark: 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream
     * contract, a parser that reads further than this before reset may leave the mark unusable, so
     * reset can throw.
     */
    public static final int MARK_READ_LIMIT = 5 * 1024 * 1024; // 5 mb

    /**
     * Keeps the shared loop in applyOrientationParsers unaware of the data source; each
     * implementation feeds one parser and restores the source afterwards.
     */
    public interface OrientationReader {
        int parseInt(ImageHeaderParser parser) throws IOException;
    }

    public interface TypeReader {
        ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException;
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
                                     @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        return applyOrientationParsers(parsers, new OrientationReader() {
            @Override
            public int parseInt(ImageHeaderParser parser) throws IOException {
                // Each parser gets a new buffered stream over the rewound descriptor. The finally
                // block closes it, ignores close errors and rewinds again, so the next parser or a
                // later caller starts at offset zero.
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static int getOrientationFromStream(@NonNull List<ImageHeaderParser> parsers,
                                               @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // No parser is consulted for a null stream.
        if (is == null) {
            // -1: orientation unknown
            return -1;
        }
        // mark and reset need a mark-supporting stream, so a plain one is wrapped, and parsers
        // read from the wrapper instead of the original.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(MARK_READ_LIMIT);
        final InputStream buffer = is;
        return applyOrientationParsers(parsers, new OrientationReader() {
            @Override
            public int parseInt(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(buffer, byteArrayPool);
                } finally {
                    // Runs even when a parser throws, returning the stream to the mark so the next
                    // parser sees the same header bytes.
                    buffer.reset();
                }
            }
        });
    }

    public static int applyOrientationParsers(@NonNull List<ImageHeaderParser> parsers, OrientationReader reader)
            throws IOException {
        // The first result other than -1 wins and later parsers are skipped. For example, results
        // -1 then 6 return 6 without calling a third parser. An empty list returns -1.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            int result = reader.parseInt(parsers.get(i));
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    @NonNull
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                                      @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        return applyTypeParsers(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
                // Same open, read, close and rewind cycle as getOrientation, except that getType
                // takes only the stream.
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getTypeFromStream(@NonNull List<ImageHeaderParser> parsers,
                                                                @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // A null stream yields UNKNOWN without touching any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(MARK_READ_LIMIT);
        final InputStream buffer = is;
        return applyTypeParsers(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(buffer);
                } finally {
                    buffer.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getTypeFromBuffer(@NonNull List<ImageHeaderParser> parsers,
                                                                @Nullable final ByteBuffer buffer) throws IOException {
        // A null buffer yields UNKNOWN without touching any parser.
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return applyTypeParsers(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
                // rewind sets the position to zero, not to where the buffer started. So a buffer
                // passed in with a nonzero position is read from that position only by the first
                // parser.
                try {
                    return parser.getType(buffer);
                } finally {
                    // Rewound after each parser, so the next one reads the header from its first byte.
                    buffer.rewind();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType applyTypeParsers(@NonNull List<ImageHeaderParser> parsers, TypeReader reader)
            throws IOException {
        // Same first-match loop as applyOrientationParsers, with UNKNOWN as the no-answer value.
        // An empty list, or UNKNOWN from every parser, gives UNKNOWN.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser.ImageType type = reader.parseType(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
