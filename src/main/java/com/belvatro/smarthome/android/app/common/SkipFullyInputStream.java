/*
 * Input stream wrapper whose skip keeps going until the full count is skipped or the stream ends.
 * When the wrapped skip returns 0, one byte is read to tell a stall from end of stream.
 * ImageDownloader wraps HTTP content with it before decoding.
 */
package com.belvatro.smarthome.android.app.common;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class SkipFullyInputStream extends FilterInputStream {

    public SkipFullyInputStream(InputStream in)
    {
        super(in);
    }

    @Override
    public long skip(long byteCount) throws IOException
    {
        long totalSkipped = 0;
        while (totalSkipped < byteCount) {
            long skipped = in.skip(byteCount - totalSkipped);
            // Example: skip(100) where the wrapped stream skips 60, then 0, so one byte is read,
            // then 39, returns 100.
            if (skipped == 0L) {
                int b = read();
                if (b < 0) {
                    break; // we reached EOF
                } else {
                    skipped = 1; // we read one byte
                }
            }
            totalSkipped += skipped;
        }
        return totalSkipped;
    }
}
