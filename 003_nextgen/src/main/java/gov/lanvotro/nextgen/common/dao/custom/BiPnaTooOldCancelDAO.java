/*
 * Fetches BiPnaTooOldCancel cargo rows that match a status code, a reason code and a
 * cancellation-date range. It writes all three into one ready where clause for the inherited
 * getAll and copies the resulting collection into an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiPnaTooOldCancelCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiPnaTooOldCancelGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiPnaTooOldCancelDAO extends BiPnaTooOldCancelGenDAO {

	/**
	 * Implementation of findByPNAOldBenefit finder.
	 *
	 */
	public BiPnaTooOldCancelCargo[] findByPNAOldBenefit(int max, BiPnaTooOldCancelCargo cargo)
        throws GenericRunTimeException {
		BiPnaTooOldCancelCargo[] rows=null;
		try{
			// The status code goes in unquoted and the reason code as a quoted literal. BETWEEN
			// includes both ends, with the cancellation date as the lower bound and the benefit
			// month as the upper, both formatted by DateFormatter; if the first is later than the
			// second, no row can match.
			String whereClause="";
			// quotes in the reason code are doubled so it stays a single SQL literal
        	whereClause = " STATUS_CD" + " = " + cargo.getStatusCd()
					+" AND REASON_CD" + " = '" + String.valueOf(cargo.getReasonCd()).replace("'", "''") + "'"
			        + " AND CANCELLATION_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCancellationDt())
					+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth());
        	Map map = new HashMap();
        	map.put("READY_WHERE_CLAUSE", whereClause);
			// When nothing matches, the result is a zero-length array.
			Collection<BiPnaTooOldCancelCargo> coll=getAll(map);
			rows= new BiPnaTooOldCancelCargo[coll.size()];
			coll.toArray(rows);
			return rows;
		}
		catch(Exception e){
			// Any failure, including one while formatting the dates, is rethrown wrapped in
			// GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
