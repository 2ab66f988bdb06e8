/*
 * Builds a condition from whichever of person id, SSN and report date are supplied, joins them
 * with AND, and returns the matching UI info rows as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUiInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUiInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InUiInfoDAO extends InUiInfoGenDAO {

	public InUiInfoCargo[] findUiInfo(int maxRows, String person_id, String ssn, Timestamp report_date)
			throws GenericRunTimeException

	{

		Debug.print("findUiInfo called.");

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer sbQuery = new StringBuffer();

			// The id is trimmed and parsed as a long; a non-numeric id throws
			// NumberFormatException, which the catch wraps.
			if (person_id != null)
				sbQuery.append("INDV_ID=" + Long.parseLong(person_id.trim()));

			if (ssn != null && !ssn.equals("")) {
				// only join with AND when an earlier condition exists
				if (sbQuery.length() > 0)
					sbQuery.append(" AND ");
				// Parsing drops leading zeros, so an ssn of "007" becomes SSN=7.
				sbQuery.append("SSN=" + Long.parseLong(ssn.trim()));
			}

			// A Timestamp of epoch zero counts as no date, the same as null; otherwise rows
			// created on or after that date match.
			if (report_date != null && !report_date.equals(new Timestamp(0))) {
				if (sbQuery.length() > 0)
					sbQuery.append(" AND ");
				sbQuery.append("CREATE_DT>=" + DateFormatter.getDateForWhereClauseAnsi(report_date));
			}

			map.put("READY_WHERE_CLAUSE", sbQuery.toString());
			Collection<InUiInfoCargo> coll = getAll(map);
			InUiInfoCargo colrows[] = new InUiInfoCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.print("Exception inside findUiInfo in InUiInfoDao " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
