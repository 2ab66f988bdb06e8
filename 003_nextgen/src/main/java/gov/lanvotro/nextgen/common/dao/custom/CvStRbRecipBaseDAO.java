/*
 * Finds recipient-base rows whose RB_SSCSTAT is 3 or 33 and whose recipient id is in the given
 * list. It builds the condition as an IN list and reads through the inherited getAll.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvStRbRecipBaseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStRbRecipBaseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CvStRbRecipBaseDAO extends
		CvStRbRecipBaseGenDAO {

	public CvStRbRecipBaseCargo[] findQMBElig(int maxRows, long[] indvId)
			throws GenericRunTimeException, SQLException, Exception {

		String whereClause = null;
		CvStRbRecipBaseCargo colrows[] = null;

		try {

			StringBuffer CUSTOMIZED_SQL = new StringBuffer(
					" WHERE RB_SSCSTAT IN (3,33) AND RB_RECIP_ID IN (");

			// Ids {11, 12} give " WHERE RB_SSCSTAT IN (3,33) AND RB_RECIP_ID IN (11,12)". Commas
			// go only between ids, and an empty array leaves "()". A null array throws here and is
			// wrapped.
			for (int i = 0; i < indvId.length; i++) {
				CUSTOMIZED_SQL.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					CUSTOMIZED_SQL.append(",");
				}
			}
			CUSTOMIZED_SQL.append(")");
			whereClause = CUSTOMIZED_SQL.toString();

			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<CvStRbRecipBaseCargo> coll = getAll(map);

			colrows = new CvStRbRecipBaseCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
