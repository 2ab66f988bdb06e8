/*
 * Looks up rows of IN_IEVS_TRACK_ACTION by building one select with an optional action filter and
 * handing the SQL text and its bind values to the inherited getCargoArray. Checked application
 * exceptions are rethrown as the unchecked GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InIevsTrackActionCargo;
import gov.lanvotro.nextgen.common.dao.generated.InIevsTrackActionGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table IN_IEVS_TRACK_ACTION
 *
 */
public class InIevsTrackActionDAO extends InIevsTrackActionGenDAO {

    /**
     * Use this method to find an array of IN_IEVS_TRACK_ACTION cargo objects
     * corresponding to the actionId. Returns an empty array otherwise.
     *
     * @param maxRows
     * @param paramCargo
     * @return InIevsTrackActionCargo[]
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public InIevsTrackActionCargo[] findBySeqNum(int maxRows, InIevsTrackActionCargo paramCargo) throws FrameworkException,
            ApplicationException {
        List<Object> params = new ArrayList<Object>();
        // The "WHERE 1 = 1" tail lets each optional filter begin with AND without tracking whether
        // it is the first condition.
        StringBuilder query = new StringBuilder(
                "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, ACTION_ID AS ACTIONID, ACTION_TAKEN AS ACTIONTAKEN, INDV_ID AS INDVID, OVERUNDER_AMT AS OVERUNDERAMT, OVERUNDER_IND AS OVERUNDERIND, PROGRAMS AS PROGRAMS, SEQUENCE_NUM AS SEQUENCENUM, TASK_ID AS TASKID, ARCHIVE_DT AS ARCHIVEDT, ROWID from IN_IEVS_TRACK_ACTION")
                .append(" WHERE 1 = 1 ");

        try {

            // An action id of zero or less adds no filter, so the query then returns every row of
            // the table.
            if (paramCargo.getActionId() > 0) {
                query.append(" AND ACTION_ID = ? ");
                // Values in params must stay in the same order as the ? markers appended to the
                // query.
                params.add(paramCargo.getActionId());
            }

            return getCargoArray(query.toString(), params, InIevsTrackActionCargo.class);

        } catch (CheckedApplicationException e) {
            // Message and cause are kept, so callers see only an unchecked exception.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
