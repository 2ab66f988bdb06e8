/*
 * Selects issuance rows for archiving. It matches a substring of CREATE_USER_ID against a
 * caller-built IN list, requires CREATE_DT on or before the cargo's create date, and requires
 * ARCHIVE_DT equal to its archive date.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtCcdmiIssuanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiExtCcdmiIssuanceGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiExtCcdmiIssuanceDAO extends BiExtCcdmiIssuanceGenDAO {

	public BiExtCcdmiIssuanceCargo[] findByArchivalData(int maxRows, BiExtCcdmiIssuanceCargo cargo)
			throws GenericRunTimeException {

		// The create-user-id field carries the IN-list text.
		String freq_cd = cargo.getCreateUserId();

		try {
			// No parentheses are added here, unlike the cancellation and returned variants, so the
			// caller's string must already include them.
			String whereClause = DAOSqlHelper.getANSISubstring("CREATE_USER_ID", 8, 10) + " IN " + freq_cd
					+ " AND CREATE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt())
					+ "  AND ARCHIVE_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BiExtCcdmiIssuanceCargo> coll = getAll(map);
			BiExtCcdmiIssuanceCargo[] colrows = new BiExtCcdmiIssuanceCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
