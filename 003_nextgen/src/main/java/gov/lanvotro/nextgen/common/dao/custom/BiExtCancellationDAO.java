/*
 * Selects cancellation rows for archiving. It matches a substring of CREATE_USER_ID against an IN
 * list built from the cargo, keeps rows created on or before the cargo's create date, and requires
 * an exact ARCHIVE_DT match.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtCancellationCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiExtCancellationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiExtCancellationDAO extends BiExtCancellationGenDAO {


	public BiExtCancellationCargo[] findByArchivalData(int maxRows, BiExtCancellationCargo cargo)
			throws GenericRunTimeException {

		// The cargo's create-user-id field carries the IN-list contents, such as quoted codes
		// separated by commas, not a user id.
		String freq_cd = cargo.getCreateUserId();

		try {
			// The list is wrapped in parentheses here, so the caller supplies only the
			// comma-separated items.
			String whereClause = " " + DAOSqlHelper.getANSISubstring("CREATE_USER_ID", 8, 10) + " IN (" + freq_cd
					+ ") AND CREATE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt())
					+ "  AND ARCHIVE_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BiExtCancellationCargo> coll = getAll(map);
			BiExtCancellationCargo[] colrows = new BiExtCancellationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
