/*
 * Reads SSI trigger rows through the inherited getAll. The single method builds a ready WHERE
 * clause that always filters on the process indicator and, when coverage indicators are given,
 * adds an IN list of them. It returns the matching rows as an array, and any failure is wrapped in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEdSsiTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEdSsiTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InEdSsiTriggerDAO extends InEdSsiTriggerGenDAO
{
    /**
     * Finds triggers by process indicator, optionally limited to the given SSI coverage indicators.
     */
     public InEdSsiTriggerCargo[] findByProcessIndSsiCovInd(int maxRows, InEdSsiTriggerCargo inEdSsiTriggerCargo, String[] ssiCoverageInd)
			throws GenericRunTimeException {

		Debug.println("findByProcessIndSsiCovInd maxRows= " + maxRows + " cargo=" + inEdSsiTriggerCargo);
		InEdSsiTriggerCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer sbWhereClause = new StringBuffer();
		try {
			// The process indicator is always required. It is quoted, with any single quote
			// doubled.
			sbWhereClause.append(" PROCESS_IND = " + "'" + String.valueOf(inEdSsiTriggerCargo.getProcessInd()).replace("'", "''") + "'");
			// A null or empty coverage array adds no IN clause, so only the process indicator
			// filters the rows.
			if(ssiCoverageInd!=null && ssiCoverageInd.length>0){
				sbWhereClause.append("   AND SSI_COVERAGE_IND IN (");

				// Each value is uppercased and quoted. A comma separates the values and the last
				// one closes the list, so {"a","b"} becomes "AND SSI_COVERAGE_IND IN ('A','B')".
				for (int i = 0; i < ssiCoverageInd.length; i++) {
					sbWhereClause.append("'");
					sbWhereClause.append(ssiCoverageInd[i].toUpperCase().replace("'", "''"));
					sbWhereClause.append("'");
					if (i == ssiCoverageInd.length - 1)
						sbWhereClause.append(")");
					else
						sbWhereClause.append(",");
				}
			}
			
			// The StringBuffer itself, not a String built from it, is stored under
			// READY_WHERE_CLAUSE.
			map.put("READY_WHERE_CLAUSE", sbWhereClause);
			Collection<InEdSsiTriggerCargo> coll = getAll(map);

			colrows = new InEdSsiTriggerCargo[coll.size()];

			coll.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

}
