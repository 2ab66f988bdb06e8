/*
 * Map-driven contract to adjust time limits, update a tier level (returning a long) and fetch one.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.exception.GenericException;

import java.util.Map;

public interface IALTierLevel {
	public void adjustTimeLimits(Map timeLimitAdjustment) throws Exception;

	public long updateTierLevel(Map timeLimitUpdate) throws GenericException;

	public Map getTierLevel(Map timeLimitSearch) throws GenericException;

}
