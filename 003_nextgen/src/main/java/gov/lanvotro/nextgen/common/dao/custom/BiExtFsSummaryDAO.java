package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtFsSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiExtFsSummaryGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Archival lookup for this table. The where clause goes to getAll under the READY_WHERE_CLAUSE
 * key.
 */
public class BiExtFsSummaryDAO extends BiExtFsSummaryGenDAO {
	  public BiExtFsSummaryDAO() {
	    super();
	  }

	  /**
	  * findByArchivalData is called to determine the archive data ready for deletion.
	  * need to create user id to be used as a filter on the where clause
	  * @param	maxRows Maximum number of rows to return.
	  * @param	cargo		BiExtFsSummaryCargo object containing the values
	  * to be used to find the archive data
	  * @return	Array of BiExtFsSummaryCargo objects.
	  * @throws GenericRunTimeException for found sql exception or
	  * any other exception.
	  */
	    public BiExtFsSummaryCargo[] findByArchivalData(int maxRows, BiExtFsSummaryCargo cargo)
	    throws GenericRunTimeException {
	        // This is read outside the try, so a null cargo throws NullPointerException directly
	        // instead of GenericRunTimeException.
	        String createUserId = cargo.getCreateUserId();

	        try {
	            // Single quotes are doubled so the id cannot end the literal early, e.g. a'b
	            // becomes 'a''b'. A null id is compared as the text 'null'. CREATE_DT is an
	            // inclusive upper bound, and ARCHIVE_DT is exact.
	            String whereClause = " " +
	                DAOSqlHelper.getANSISubstring("CREATE_USER_ID", 8, 10) +
	                " IN ('" + String.valueOf(createUserId).replace("'", "''") + "') AND CREATE_DT <= " +
	                DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) +
	                "  AND ARCHIVE_DT = " +
	                DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);

	            Collection<BiExtFsSummaryCargo> coll = getAll(map);
	            // The array is sized to the collection, so toArray fills it. Empty results give
	            // length zero.
	            BiExtFsSummaryCargo[] colrows = new BiExtFsSummaryCargo[coll.size()];
	            coll.toArray(colrows);
	            return colrows;
	        } catch (Exception e) {
	            // Any failure is rethrown with its message and original cause.
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }
}
