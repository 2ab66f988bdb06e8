package gov.lanvotro.nextgen.common.util;

/**
 * Utility class for converting between EBCDIC based packed decimal values and 
 * String representations.
 * <p/>
 * Packed decimals use 4-bit +/- value for sign. The following table describes
 * the four bit sign values and their meanings:
 * <pre>
 *     Hex   Decimal Value
 *      F      positive
 *      C      positive
 *      B      Negative (default value used in this class)
 *      D      Negative (alternate value used in this class)
 * </pre>
 */
public class PackedDecimalUtility {
   /**
    * unpack treats B or D as negative and any other sign nibble as positive.
    */
   private static final byte DEFAULT_NEGATIVE_SIGN = 0xB;
   private static final byte ALT_NEGATIVE_SIGN = 0xD;
   private static final byte LO_NIBBLE_BITMASK = 0xF;

   /**
    * Unpack an EBCDIC encoded array of bytes into a String representation of 
    * the packed decimal value.  The returned string will have a leading '-'
    * character if the number is negative.
    * @param packed An array of bytes containing the packed decimal value
    * @return {@code String} The string value of the unpacked value.
    */
   public static String unpack(byte[] packed) {
      String unpacked = null;

      // Null or empty input returns null rather than an empty string.
      if ((packed != null) && (packed.length > 0)) {
         StringBuilder sb = new StringBuilder();
         int lastPos = packed.length-1;

         // Handle last byte explicitly. 
         byte lastByte = packed[lastPos];
         byte loNibble = getLoNibble(lastByte);
         boolean isNegative = ((loNibble == DEFAULT_NEGATIVE_SIGN) ||
                               (loNibble == ALT_NEGATIVE_SIGN));
         byte hiNibble = getHiNibble(lastByte);
         // The last byte's high nibble is the final digit, and its low nibble is only the sign.
         // Earlier bytes are inserted ahead of it. Example: {0x12, 0x3D} gives "1", "12", "123",
         // then "-123".
         sb.append(hiNibble);

         // Now handle the bytes from [0,length-1)
         for (int i=0; i<lastPos; ++i) {
            sb.insert(2*i, getHiNibble(packed[i]));
            sb.insert(2*i+1, getLoNibble(packed[i]));
         }

         if (isNegative) {
            sb.insert(0, '-');
         }

         unpacked = sb.toString();
      }

      return unpacked;
   }

   /**
    * Only a final nibble of D negates, and C or F mean positive. Any other sign, including B,
    * throws Exception("OC7"). {0x12, 0x3C} gives 123 and {0x12, 0x3D} gives -123. Empty input
    * gives 0. Beyond 9 bytes (18 digits) the long can overflow without notice.
    */
   public static long parse(byte[] pdIn)
            throws Exception {
    int PlusSign = 0x0C; // packed decimal plus sign value
    int MinusSign = 0x0D; // packed decimal minus sign value
    int NoSign = 0x0F; // if no sign given, default to positive
    int DropHO = 0xFF; // drop sign nibble
    int GetLO = 0x0F; // get low order 4 bits

    long val = 0;
    // convert to numeric value
    for (int i = 0; i < pdIn.length; i++) {
      int aByte = (pdIn[i])&0xFF; //cast to int for clarity
      if (i == pdIn.length - 1) {
        int digit = aByte >> 4;
        val = (10 * val) + digit; // move prev digit left, add new digit
        int sign = aByte & GetLO;
        if (sign == MinusSign)
          val = -val;
        else if (sign != PlusSign && sign != NoSign)
          throw new Exception("OC7"); 
      }
      else {
        int digit = aByte >> 4;
        val = (10 * val) + digit; // move prev digit left, add new digit
        digit = aByte & GetLO;
        val = (10 * val) + digit; // move prev digit left, add new digit
      }
    }

    return val;
}
   /**
    * Get the lo nibble from the given byte.
    */
   private static byte getLoNibble(byte b) {
      return (byte)((b & LO_NIBBLE_BITMASK) & 0xF);
   }

   /**
    * Get the hi nibble from the given byte.
    */
   private static byte getHiNibble(byte b) {
      // b>>4 sign-extends a negative byte such as 0xD0, so the mask is needed to keep only the
      // four digit bits.
      return (byte)(b>>4 & 0xF);
   }
}
