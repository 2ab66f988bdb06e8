package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtTanfCancellationCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiExtTanfCancellationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Archival lookup for this table. The where clause reaches getAll through the READY_WHERE_CLAUSE
 * key.
 */
public class BiExtTanfCancellationDAO extends BiExtTanfCancellationGenDAO {
	  public BiExtTanfCancellationDAO() {
	    super();
	  }

	  /**
	   * findByArchivalData is called to determine the archive data ready for deletion.
	   * need to create user id to be used as a filter on the where clause
	   * @param	maxRows Maximum number of rows to return.
	   * @param	cargo		BiExtTanfCancellationCargo object containing the values
	   * to be used to find the archive data
	   * @return	Array of BiExtTanfCancellationCargo objects.
	   * @throws GenericRunTimeException for found sql exception or
	   * any other exception.
	   */

	    public BiExtTanfCancellationCargo[] findByArchivalData(int maxRows, BiExtTanfCancellationCargo cargo)
	    throws GenericRunTimeException {
	        // This is read before the try, so a null cargo throws NullPointerException without the
	        // GenericRunTimeException wrapper.
	        String createUserId = cargo.getCreateUserId();

	        try {
	            // Single quotes in the id are doubled, e.g. a'b becomes 'a''b', so it stays one
	            // literal. A null id turns into 'null'. CREATE_DT is an inclusive bound, and
	            // ARCHIVE_DT must match exactly.
	            String whereClause = DAOSqlHelper.getANSISubstring("CREATE_USER_ID", 8, 10) +
	                " IN ('" + String.valueOf(createUserId).replace("'", "''") + "') AND CREATE_DT <= " +
	                DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) +
	                "  AND ARCHIVE_DT = " +
	                DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);

	            Collection<BiExtTanfCancellationCargo> coll = getAll(map);
	            // The array is sized to the result, so toArray fills it. An empty result gives a
	            // zero-length array.
	            BiExtTanfCancellationCargo[] colrows = new BiExtTanfCancellationCargo[coll.size()];
	            coll.toArray(colrows);
	            return colrows;
	        } catch (Exception e) {
	            // Any exception is rethrown with message and cause.
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }
}
