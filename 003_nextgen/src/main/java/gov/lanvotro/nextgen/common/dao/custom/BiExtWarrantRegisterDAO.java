package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtWarrantRegisterCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiExtWarrantRegisterGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Archival lookup for this table. The built where clause goes to getAll as READY_WHERE_CLAUSE.
 */
public class BiExtWarrantRegisterDAO extends BiExtWarrantRegisterGenDAO {
	  /**
	   * findByArchivalData is called to determine the archive data ready for deletion.
	   * need to create user id to be used as a filter on the where clause
	   * @param	maxRows Maximum number of rows to return.
	   * @param	cargo		BiExtWarrantRegisterCargo object containing the values
	   * to be used to find the archive data
	   * @return	Array of BiExtWarrantRegisterCargo objects.
	   * @throws GenericRunTimeException for found sql exception or
	   * any other exception.
	   */

	    public BiExtWarrantRegisterCargo[] findByArchivalData(int maxRows, BiExtWarrantRegisterCargo cargo)
	    throws GenericRunTimeException {
	        // Being outside the try, a null cargo here throws NullPointerException rather than
	        // GenericRunTimeException.
	        String createUserId = cargo.getCreateUserId();

	        try {
	            // Doubling single quotes keeps the id a single literal, e.g. a'b becomes 'a''b'. A
	            // null id becomes the text 'null'. CREATE_DT is matched up to and including the
	            // date, and ARCHIVE_DT exactly.
	            String whereClause = DAOSqlHelper.getANSISubstring("CREATE_USER_ID", 8, 10) +
	                " IN ('" + String.valueOf(createUserId).replace("'", "''") + "') AND CREATE_DT <= " +
	                DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) +
	                "  AND ARCHIVE_DT = " +
	                DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);

	            Collection<BiExtWarrantRegisterCargo> coll = getAll(map);
	            BiExtWarrantRegisterCargo[] colrows = new BiExtWarrantRegisterCargo[coll.size()];
	            // The array is sized to the result. No rows gives length zero.
	            coll.toArray(colrows);
	            return colrows;
	        } catch (Exception e) {
	            // Any failure is rethrown with its message and original cause.
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }
}
