package gov.lanvotro.nextgen.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * I describe objects that can be read from and written to byte streams.
 */
public interface BiStreamable {
    /**
     * My length.
     */
    int length();

    /**
     * I read my data from the stream.
     */
    void read(ByteArrayInputStream is) throws IOException;

    /**
     * I write my data to the stream.
     */
    void write(ByteArrayOutputStream os) throws IOException;
}
