package gov.lanvotro.nextgen.common.util;

/**
 * Compares the fields of two versions of a cargo one pair at a time and tells whether every pair
 * was equal.
 */
public class CommonCargoHelper
{
	private boolean allEqual = true;

	public CommonCargoHelper()
	{
	}

	/** Compares one pair of values; two nulls are equal. */
	public boolean checkForEquality(Object before, Object after)
	{
		boolean equal = before == null ? after == null : before.equals(after);
		if (!equal) {
			allEqual = false;
		}
		return equal;
	}

	/** True when every pair compared so far was equal. */
	public boolean isAllEqual()
	{
		return allEqual;
	}
}
