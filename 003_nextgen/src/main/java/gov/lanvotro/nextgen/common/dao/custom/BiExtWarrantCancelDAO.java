package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtWarrantCancelCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiExtWarrantCancelGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Archival lookup for this table. The where clause is handed to getAll under the
 * READY_WHERE_CLAUSE key.
 */
public class BiExtWarrantCancelDAO extends BiExtWarrantCancelGenDAO {
	  /**
	   * findByArchivalData is called to determine the archive data ready for deletion.
	   * need to create user id to be used as a filter on the where clause
	   * @param	maxRows Maximum number of rows to return.
	   * @param	cargo		BiExtWarrantCancelCargo object containing the values
	   * to be used to find the archive data
	   * @return	Array of BiExtWarrantCancelCargo objects.
	   * @throws GenericRunTimeException for found sql exception or
	   * any other exception.
	   */

	    public BiExtWarrantCancelCargo[] findByArchivalData(int maxRows, BiExtWarrantCancelCargo cargo)
	    throws GenericRunTimeException {
	        // This is read before the try, so a null cargo throws NullPointerException unwrapped.
	        String createUserId = cargo.getCreateUserId();

	        try {
	            // Single quotes are doubled to keep the id inside the literal, e.g. a'b becomes
	            // 'a''b'. A null id becomes 'null'. CREATE_DT is an inclusive upper bound, and
	            // ARCHIVE_DT must match exactly.
	            String whereClause = DAOSqlHelper.getANSISubstring("CREATE_USER_ID", 8, 10) +
	                " IN ('" + String.valueOf(createUserId).replace("'", "''") + "') AND CREATE_DT <= " +
	                DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) +
	                "  AND ARCHIVE_DT = " +
	                DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);

	            Collection<BiExtWarrantCancelCargo> coll = getAll(map);
	            BiExtWarrantCancelCargo[] colrows = new BiExtWarrantCancelCargo[coll.size()];
	            // The array matches the result size, so toArray fills it. An empty result gives a
	            // zero-length array.
	            coll.toArray(colrows);
	            return colrows;
	        } catch (Exception e) {
	            // Every exception is rethrown keeping its message and cause.
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }
}
