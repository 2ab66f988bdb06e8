package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiExtSummaryGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Archival lookup for this table. The built where clause is passed to getAll as
 * READY_WHERE_CLAUSE.
 */
public class BiExtSummaryDAO extends BiExtSummaryGenDAO {
    public BiExtSummaryDAO() {
        super();
    }

    /**
     * findByArchivalData is called to determine the archive data ready for deletion.
     * need to create user id to be used as a filter on the where clause
     * @param	maxRows Maximum number of rows to return.
     * @param	cargo		BiExtSummaryCargo object containing the values
     * to be used to find the archive data
     * @return	Array of BiExtSummaryCargo objects.
     * @throws GenericRunTimeException for found sql exception or
     * any other exception.
     */
    public BiExtSummaryCargo[] findByArchivalData(int maxRows, BiExtSummaryCargo cargo)
        throws GenericRunTimeException {
        // Because this is outside the try, a null cargo raises an unwrapped NullPointerException.
        String createUserId = cargo.getCreateUserId();

        try {
            // Quotes in the id are doubled to keep it inside the SQL literal, e.g. a'b becomes
            // 'a''b'. A null id becomes 'null'. CREATE_DT is matched up to and including the given
            // date, and ARCHIVE_DT must be equal.
            String whereClause = " " +
                DAOSqlHelper.getANSISubstring("CREATE_USER_ID", 8, 10) +
                " IN ('" + String.valueOf(createUserId).replace("'", "''") + "') AND CREATE_DT <= " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) +
                "  AND ARCHIVE_DT = " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiExtSummaryCargo> coll = getAll(map);
            // The array is exactly the result size. No rows gives a zero-length array.
            BiExtSummaryCargo[] colrows = new BiExtSummaryCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // All exceptions are rethrown with the message and the cause kept.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
