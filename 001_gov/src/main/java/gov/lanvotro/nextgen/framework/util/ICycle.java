package gov.lanvotro.nextgen.framework.util;

/**
 * Tells whether the batch cycle is running.
 */
public interface ICycle
{
	boolean isBatchCycle();
}
