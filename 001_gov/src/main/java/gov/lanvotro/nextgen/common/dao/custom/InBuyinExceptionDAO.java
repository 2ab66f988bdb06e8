/*
 * Reads rows from IN_BUYIN_EXCEPTION into InBuyinExceptionCargo objects through the inherited
 * getCargoArray. Rows are filtered by individual id when it is positive, and always by an exact
 * creation timestamp. Each column is aliased to its name without underscores.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinExceptionCargo;
import gov.lanvotro.nextgen.common.dao.generated.InBuyinExceptionGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class InBuyinExceptionDAO extends InBuyinExceptionGenDAO {

    public InBuyinExceptionCargo[] findByAll(int maxRows, String m_indv_id,
                                             Timestamp m_create_dt) throws GenericRunTimeException,
            ParseException {
        List params = new ArrayList();
        StringBuilder query = new StringBuilder(
                "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_ID AS INDVID, EXCEPTIONS_SEQ AS EXCEPTIONSSEQ, ERROR_MSG AS ERRORMSG, IN_BUYIN_RECEIVE_SEQ_NUM AS INBUYINRECEIVESEQNUM, PROCESS_SW AS PROCESSSW, ARCHIVE_DT AS ARCHIVEDT, EXCEPTION_CODE AS EXCEPTIONCODE, ROWID from IN_BUYIN_EXCEPTION"
        ).append(" WHERE 1 = 1 ");
        try {
            // A zero or negative id skips the individual filter; text that is not a number throws
            // NumberFormatException, which the catch below does not handle.
            if (Long.parseLong(m_indv_id) > 0) {
                query.append(" AND INDV_ID= ? ");
                params.add(Long.parseLong(m_indv_id));
            }
            // Unlike the id, the date is written into the SQL text in the form DateFormatter
            // produces rather than bound as a parameter, and it must equal CREATE_DT exactly.
            query.append(" AND CREATE_DT =  "
                    + DateFormatter.getDateForWhereClauseAnsi(m_create_dt));
            return getCargoArray(query.toString(),
                    params, InBuyinExceptionCargo.class);
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException from getCargoArray is wrapped here.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
