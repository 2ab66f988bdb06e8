package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtExceptionCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiExtExceptionGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Archival lookup for this table. The where clause is built here and handed to getAll under the
 * READY_WHERE_CLAUSE key.
 */
public class BiExtExceptionDAO extends BiExtExceptionGenDAO {
    public BiExtExceptionDAO() {
        super();
    }

    /**
     * findByArchivalData is called to determine the archive data ready for deletion.
     * need to create user id to be used as a filter on the where clause
     * @param	maxRows Maximum number of rows to return.
     * @param	cargo		BiExtExceptionCargo object containing the values
     * to be used to find the archive data
     * @return	Array of BiExtExceptionCargo objects.
     * @throws GenericRunTimeException for found sql exception or
     * any other exception.
     */
    public BiExtExceptionCargo[] findByArchivalData(int maxRows, BiExtExceptionCargo cargo)
        throws GenericRunTimeException {
        // This is read before the try, so a null cargo throws a plain NullPointerException rather
        // than a GenericRunTimeException.
        String createUserId = cargo.getCreateUserId();

        try {
            // Single quotes in the id are doubled so the id stays inside the literal, e.g. a'b
            // becomes 'a''b'. A null id turns into the text 'null'. CREATE_DT is an inclusive
            // upper bound, and ARCHIVE_DT must match exactly.
            String whereClause = " " +
                DAOSqlHelper.getANSISubstring("CREATE_USER_ID", 8, 10) +
                " IN ('" + String.valueOf(createUserId).replace("'", "''") + "') AND CREATE_DT <= " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) +
                "  AND ARCHIVE_DT = " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiExtExceptionCargo> coll = getAll(map);
            // The array is sized to the result, so toArray fills it in place. No rows gives a
            // zero-length array.
            BiExtExceptionCargo[] colrows = new BiExtExceptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // Every exception, checked or unchecked, is rethrown with its message and with the
            // original cause kept.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
