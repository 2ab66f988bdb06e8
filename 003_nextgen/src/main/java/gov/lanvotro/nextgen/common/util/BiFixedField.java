package gov.lanvotro.nextgen.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * BiFixedField is a BiStreamable decorator that manages the reading and
 * writing of variable length data to a fixed length position.  Fixed fields
 * can be rigid or non-rigid -- a rigid field requires that any written data
 * and any read data matches the field's predefined fixed length.  Non-rigid
 * fields are justified and padded to achieve their fixed length.
 *
 */
public class BiFixedField implements BiStreamable {
    /**
     * Justification to indicate that data should be aligned on the left.
     */
    public static int JUSTIFY_LEFT = 0;

    /**
     * Justification to indicate that data should be aligned on the right.
     */
    public static int JUSTIFY_RIGHT = 1;

    /**
     * The fixed length of the receiver.
     */
    public int size;

  public BiVariableStreamable getVar() {
    return var;
  }

  BiVariableStreamable var;


    /**
     * Rigidity of the receiver.
     */
    boolean rigid;


    /**
     * Justification of the receiver's value in the event of a non-rigid data item.
     */
    int justify;

    /**
     * The character used to pad the fixed field when it is non-rigid and read or
     * written data doesn't match the fixed size of the field.
     */
    char padChar;

  /**
   * Constructor that builds a rigid fixed field.
   */
  public BiFixedField(BiVariableStreamable var, int size) {
    this.var = var;
    this.size = size;
    rigid = true;
}


    /**
     * Constructor for a non-rigid fixed field
     * @param var the data member on which the fixed field is based
     * @param size the length of the fixed field.
     * @param justify JUSTIFY_LEFT or JUSTIFY_RIGHT
     * @param padChar the character used to pad the fixed field.
     */
    public BiFixedField(BiVariableStreamable var, int size, int justify,
                      char padChar) {
        this.var = var;
        this.size = size;
        this.justify = justify;
        this.padChar = padChar;
        this.rigid = false;
    }

    /**
     * Checks the data size against the field size and adds the leading padding
     * needed for right-justified data.
     */
    private void addHeader(int dataSize, ByteArrayOutputStream os)
            throws IOException {
        // Size is checked before rigidity. A short rigid value gets the "doesn't match" message.
        if (dataSize > size)
            throw new IOException("data size (" + dataSize
                    + ") exceeds fixed field size (" + size + ")");
        if (rigid && dataSize != size)
            throw new IOException("data size (" + dataSize
                    + ") doesn't match fixed field size (" + size + ")");
        // Right-justified data gets its pads here, before the data; left-justified data gets them
        // in addTrailer. Any other justify value pads nowhere, and the output is shorter than
        // size.
        if (dataSize < size && justify == JUSTIFY_RIGHT) {
            for (int i = 0; i < size - dataSize; i++) {
                // Only the low byte of padChar is written.
                os.write(padChar);
            }
        }
    }

    /**
     * Adds the trailing padding needed for left-justified data.
     */
    private void addTrailer(int dataSize, ByteArrayOutputStream os)
            throws IOException {
      if (dataSize < size && justify == JUSTIFY_LEFT) {
        for (int i = 0; i < size - dataSize; i++) {
          os.write(padChar);
        }
      }
    }

    /**
     * I return the length of the fixed field.
     */
    @Override
    public int length() {
        return size;
    }

    /**
     * I read data for the decorated value.
     */
    @Override
    public void read(ByteArrayInputStream is) throws IOException {
        int i = 0;
        int b = 0;
      // Exactly size bytes are consumed. Fewer remaining throws IOException.
      byte[] value = new byte[size];

      for (i = 0; i < size; i++) {
        b = is.read();
        if (b == -1)
                throw new IOException(
                    "Unexpected end of stream in BiFixedField");
            value[i] = (byte) b;
        }

        i = 0;
      int sz = size;

      if (!rigid) { // remove leading or trailing pads
        if (justify == JUSTIFY_RIGHT) { // left padded
          // The scan stops at size - 1, so at least one byte is kept. A right-justified '0' field
          // of "0000" reads as "0".
          for (; i < size - 1; i++) { // find start of data
            if (value[i] != padChar)
                        break;
                }
            } else { // right padded
          // This scan can reach i, so an all-pad left-justified field reads as zero bytes.
          for (; sz > i; sz--) { // find end of data
            if (value[sz - 1] != padChar)
                        break;
                }
            }
        }
      // var sees only the unpadded bytes.
      var.read(new ByteArrayInputStream(value, i, sz - i));
}
    /**
     * @return A BiFixedField for the argument var having total size size, with
     * unused positions filled with spaces on the right.
     */
    public final static BiFixedField withTrailingSpaces(BiVariableStreamable var,
        int size) {
      // Non-rigid and left-justified with spaces. Longer values are truncated to size on write.
      return new BiFixedField(var, size, JUSTIFY_LEFT, ' ');
    }

    /**
     * I write data for the decorated value.
     */
    @Override
    public void write(ByteArrayOutputStream os) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        var.write(data);
        // Oversized data is truncated, not rejected, for rigid fields too. The truncation counts
        // characters in the default charset, and addHeader then checks the re-encoded byte count.
        if (data.size() > size) {
            String dataStr = data.toString().substring(0, size);
            data.reset();
            data.write(dataStr.getBytes());
        }
        addHeader(data.size(), os);
        data.writeTo(os);
        addTrailer(data.size(), os);
    }

}
