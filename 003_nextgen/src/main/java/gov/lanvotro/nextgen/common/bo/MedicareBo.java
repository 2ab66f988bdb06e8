/*
 * Finds a Medicare detail begin date from a map of begin dates to "Y"/"N" flags, walking entries
 * in the map's own iteration order.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.Map;

public class MedicareBo extends AbstractBO {
	private static ILog logger = FwLogger4J.getInstance();

	
	private Timestamp getMedicareDetailDtFromMap(final Map<Timestamp, String> medicareDetailsDtMap)
	{
				
		Timestamp medicareDtlBgnDt = null;
		
		// A "Y" sets the date only when none is held, and an "N" clears it, so flags Y,Y,N,Y
		// return the fourth key; an empty map returns null.
		for(Timestamp beginDt:medicareDetailsDtMap.keySet())
		{
			if (medicareDtlBgnDt != null)
			{
				
				if ("N".equalsIgnoreCase(medicareDetailsDtMap.get(beginDt)))
				{
					medicareDtlBgnDt = null;
				}
			}
			else
			{
				if ("Y".equalsIgnoreCase(medicareDetailsDtMap.get(beginDt)))
				{
					medicareDtlBgnDt = beginDt;
				}
			}
		}
		return medicareDtlBgnDt;
	}
	
}
