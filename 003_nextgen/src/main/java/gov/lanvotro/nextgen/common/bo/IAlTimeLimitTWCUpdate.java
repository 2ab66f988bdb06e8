/*
 * Single-method contract that adjusts state time limits from a map.
 */
package gov.lanvotro.nextgen.common.bo;

import java.util.Map;

public interface IAlTimeLimitTWCUpdate {
	
	public void adjustStateTimeLimits(Map timeLimitAdjustment) throws Exception;

}
