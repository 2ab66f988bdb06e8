package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

import java.sql.Timestamp;

/**
 * Date helpers of redetermination and case/application assignment.
 */
public final class RdDateComparisons
{
	private RdDateComparisons()
	{
	}

	/** The current date and time of the application calendar. */
	public static Timestamp getLocalesDate()
	{
		return FwDateComparisons.getLocalesDate();
	}
}
