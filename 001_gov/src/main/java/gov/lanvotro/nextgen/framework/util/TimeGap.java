package gov.lanvotro.nextgen.framework.util;

import java.util.List;

/**
 * Measures the time from its creation and reports it to the "performance" category of the
 * framework log.
 */
public class TimeGap
{
	private final long startTime = System.currentTimeMillis();

	public void report(String label, List values)
	{
		FwLogger4J.getInstance().log("performance", LogLevel.INFO.getLevel(), label + "," + values + ","
				+ (System.currentTimeMillis() - startTime) + "ms");
	}
}
