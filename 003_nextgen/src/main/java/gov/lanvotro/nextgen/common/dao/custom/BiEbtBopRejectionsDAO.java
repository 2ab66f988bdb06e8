/*
 * Finds rejection rows with a nonzero REASON_CD by building one SQL condition string and handing
 * it to the inherited getAll. Every filter in that condition is optional, and the matches return
 * as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtBopRejectionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiEbtBopRejectionsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiEbtBopRejectionsDAO extends BiEbtBopRejectionsGenDAO
{
	public BiEbtBopRejectionsCargo[] findByBOPRejections(int maxRows, BiEbtBopRejectionsCargo cargo) throws GenericRunTimeException
	{

		String whereClause = null;

		// A zero EDG number or SSN becomes null, which concatenates as the SQL word NULL. COALESCE
		// then falls back to the column itself, so that test compares the column with itself and
		// drops out as a filter.
		String edgNum = (cargo.getEdgNum() == 0) ? null : String.valueOf(cargo.getEdgNum());
		String ssn  = (cargo.getSsn() == 0) ? null : String.valueOf(cargo.getSsn());

		try 
		{
			// The cargo's create date is the lower bound on CREATE_DT and its update date the
			// upper bound, each wrapped in COALESCE the same way as the numbers. Example: EDG
			// number 7 and SSN 0 give EDG_NUM = COALESCE(7, EDG_NUM) AND SSN = COALESCE(null,
			// SSN).
			whereClause = "(EDG_NUM = COALESCE(" + edgNum +
				", EDG_NUM)) AND (SSN = COALESCE(" + ssn +
				", SSN))" +
				" AND (CREATE_DT  >= COALESCE(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) +
				",CREATE_DT)) AND (CREATE_DT  <= COALESCE(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt()) +
				",CREATE_DT))" +
				" AND REASON_CD != 0";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BiEbtBopRejectionsCargo> coll = getAll(map);
			BiEbtBopRejectionsCargo[] colrows = new BiEbtBopRejectionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
