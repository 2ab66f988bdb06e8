/*
 * Looks up head-of-household rows by case number and date. Each finder builds a condition string,
 * passes it to the inherited getAll under READY_WHERE_CLAUSE, and returns the matches as an array,
 * which is zero-length when nothing matches. Failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvHohCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcIndvHohGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcIndvHohDAO extends VDcIndvHohGenDAO {
	
	/**
	 * Search by the case num, effective as of the current date.
	 */
	public VDcIndvHohCargo[] findByEffCaseHousehold(int maxRows,VDcIndvHohCargo cargo) throws GenericRunTimeException {
        // One current timestamp feeds all three date tests: born on or before now,
        // head-of-household period begun by now, and that period either not yet ended or
        // open-ended.
        Timestamp dateStr = new Timestamp(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
		try {
			String sqlString = "  ((CASE_NUM = " + cargo.getCaseNum()+")"
 								+  " AND (CAST(DOB_DT as date) <= " + DateFormatter.getDateForWhereClauseAnsi(dateStr)+")"
								+  " AND (HOH_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(dateStr)+")"
								+  " AND (HOH_END_DT  >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr)+"OR HOH_END_DT  IS NULL) "
								+  " )";
			
			map.put("READY_WHERE_CLAUSE", sqlString);
            Collection<VDcIndvHohCargo> coll = getAll(map);
            VDcIndvHohCargo[] colrows = new VDcIndvHohCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
      	} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
      	}
    }

	/**
	 * Search by the case num , effective begin date and end date
	 */
	public VDcIndvHohCargo[] findByCaseNumBegDT(int maxRows,long aCaseNum , Timestamp aBeginDT,Timestamp aEndDT) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
		try {
			// A period qualifies if it begins by aEndDT and either ends on or after aBeginDT or
			// has no end. For a window from day 10 to day 20, a period from day 5 to day 12
			// matches, while one starting on day 21 does not. The latest begin date comes first.
			String sqlString = new StringBuilder().append(" CASE_NUM =  ").append(aCaseNum).append(" AND HOH_BEGIN_DT <=  ")
			.append(DateFormatter.getDateForWhereClauseAnsi(aEndDT)).append(" AND (HOH_END_DT IS NULL OR HOH_END_DT >= ")
			.append(DateFormatter.getDateForWhereClauseAnsi(aBeginDT)).append(") ")
			.append(" ORDER BY HOH_BEGIN_DT DESC ").toString();

			map.put("READY_WHERE_CLAUSE", sqlString);

			final Collection<VDcIndvHohCargo> coll = getAll(map);
			final VDcIndvHohCargo[] colrows = new VDcIndvHohCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
      	} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
      	}
	}

}
