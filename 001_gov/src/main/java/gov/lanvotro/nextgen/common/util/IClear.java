package gov.lanvotro.nextgen.common.util;

/**
 * <p>Title: IClear.java</p>
 * <p>Description: An interface for clearing instance objects and variables.</p>
 */

public interface IClear {
    /**
     * Clears the implementer's instance objects and variables; takes no input and returns nothing.
     */
    void reset();

}
