package gov.lanvotro.nextgen.common.util;

/**
 * Value wrapped by BiFixedField, which hands it only unpadded bytes on read.
 */
public interface BiVariableStreamable extends BiStreamable {
    /**
     * I reset the value i hold.
     */
    void reset();
    /**
     * I return a String representation of the decorated value
     */
    @Override
    String toString();
}
