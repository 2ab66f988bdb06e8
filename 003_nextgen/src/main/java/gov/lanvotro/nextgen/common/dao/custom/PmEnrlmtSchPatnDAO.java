package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmtSchPatnCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmEnrlmtSchPatnGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.text.ParseException;

public class PmEnrlmtSchPatnDAO extends PmEnrlmtSchPatnGenDAO {

    /**
     * This is for finding the data with the criteria enrollmentId.
     *
     * @param maxRows
     *            Not used; all matching rows are returned.
     * @param enrollmentId
     *            The enrollmentId value.
     * @param careDt
     *            The repeat-until date to match, or null to skip that criterion.
     * @return The array of the PmEnrlmtSchPatnCargo object matching with criteria
     * @throws GenericRunTimeException
     */
    public PmEnrlmtSchPatnCargo[] fetchEnrlmtSchedulePattern(int maxRows, String enrollmentId,String careDt) throws GenericRunTimeException, CheckedApplicationException, ParseException {
        StringBuffer QUERY_SQL = new StringBuffer();
        QUERY_SQL.append(" WHERE ENRLMNT_ID = ");
        // Single quotes are doubled so the id stays one SQL string literal, e.g. O'NEIL becomes
        // 'O''NEIL'. String.valueOf turns a null id into the text null instead of throwing.
        QUERY_SQL.append("'" + String.valueOf(enrollmentId).replace("'", "''") + "'");

        // With a null careDt there is no date filter, so every schedule pattern row of the
        // enrollment is returned.
        if (careDt != null) {
        	QUERY_SQL.append(" AND REPEAT_UNTIL_DT = ");
            QUERY_SQL.append(DateFormatter.getDateForWhereClauseAnsi(careDt));
        }

        return findByWhereClause(0, QUERY_SQL.toString());
    }

    /**
     * This is for finding the data with the where clause for some other parameters than PK.
     *
     * @param maxRows
     *            Not used; all matching rows are returned.
     * @param whereClause
     *            the where clause
     * @return the cargo array.
     * @throws GenericRunTimeException
     */
    public PmEnrlmtSchPatnCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException,
            CheckedApplicationException {
        try {
            // The where clause is appended straight after the table name, so it must begin with a
            // space, as " WHERE ..." does.
            String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, SCH_PATN_SEQ_NUM AS SCHPATNSEQNUM, REPEAT_FREQ_CD AS REPEATFREQCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, REPEAT_UNTIL_DT AS REPEATUNTILDT, rowid from PM_ENRLMT_SCH_PATN" + whereClause;
            PmEnrlmtSchPatnCargo[] erccArray = getCargoArray(sqlString, PmEnrlmtSchPatnCargo.class);
            return erccArray;
        } catch (CheckedApplicationException e) {
            // Checked failures are rethrown unchecked, with the original exception kept as the
            // cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
