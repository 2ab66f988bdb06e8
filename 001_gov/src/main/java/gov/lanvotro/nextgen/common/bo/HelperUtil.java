package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.util.INUtility;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Small conversions the data access and display classes share.
 */
public final class HelperUtil
{
	private static final INUtility IN_UTILITY = new INUtility();

	private HelperUtil()
	{
	}

	/** Text in the pattern as a timestamp; blank or unreadable text gives null. */
	public static Timestamp strDateToTimestamp(String date, String pattern)
	{
		return INUtility.strDateToTimestamp(date, pattern);
	}

	/** Age today in whole years of a person born on the date; no date gives 0. */
	public static int getNumericAge(Date dob)
	{
		return dob == null ? 0 : IN_UTILITY.getAge(dob, INUtility.getTimestampNow());
	}
}
