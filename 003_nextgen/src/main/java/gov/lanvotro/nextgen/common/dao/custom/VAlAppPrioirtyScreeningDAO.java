/*
 * Finds application priority-screening records received on a given date, either with routine
 * priority RT or with expedited priority EX, and with application status AP or AC. It does this by
 * passing a ready WHERE clause to the inherited getAll and returning the matches as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAlAppPrioirtyScreeningCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAlAppPrioirtyScreeningGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VAlAppPrioirtyScreeningDAO extends VAlAppPrioirtyScreeningGenDAO {
	private VAlAppPrioirtyScreeningCargo[] getReturnCargo(Map map)
			throws Exception {
		Collection<VAlAppPrioirtyScreeningCargo> coll = this.getAll(map);
		VAlAppPrioirtyScreeningCargo[] colrows = new VAlAppPrioirtyScreeningCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * The routine date is tested only with PRIORITY_CD RT and the expedited date only with EX,
	 * each formatted by a different DateFormatter method, and a row matches if either branch
	 * holds. Any exception from building or running the query is rethrown as
	 * GenericRunTimeException.
	 */
	public VAlAppPrioirtyScreeningCargo[] findByAppRecdDt(int maxRows,
			Timestamp aRoutineAppDt, Timestamp aExpeditedAppDt)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String whereClause = "((TRUNC(APP_RECVD_DT) = cast(cast("
					+ DateFormatter.getDateForWhereClauseAnsi(aRoutineAppDt)
					+ " as varchar(10)) as date)" + " AND PRIORITY_CD = 'RT') "
					+ "OR (TRUNC(APP_RECVD_DT) = TO_DATE(TO_CHAR("
					+ DateFormatter.getDateForWhereClause(aExpeditedAppDt)
					+ ", 'MM-DD-YYYY'), 'MM-DD-YYYY')"
					+ " AND PRIORITY_CD = 'EX')) "
					+ "AND APPLICATION_STATUS_CD IN ('AP', 'AC')";

			// The whole condition goes to getAll as the single READY_WHERE_CLAUSE entry of the
			// criteria map.
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
