/*
 * Searches IN_IEVS_TRACK in two ways. findByAll builds a parameterized select from whichever
 * search fields are filled, orders it by transaction id from highest to lowest, and passes it to
 * the inherited getCargoArray. findBySequenceNum builds a select with an optional sequence filter,
 * runs it through an SQLCommand and copies each row map onto a new cargo itself. Both rethrow
 * checked application exceptions as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InIevsTrackCargo;
import gov.lanvotro.nextgen.common.dao.generated.InIevsTrackGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * DAO for table IN_IEVS_TRACK
 *
 */
public class InIevsTrackDao extends InIevsTrackGenDAO {

    /**
     * Use this method to find an array of InIevsTrack cargo object matching the
     * given input criteria. Returns an empty array otherwise.
     *
     * @param maxRows
     * @param userId
     * @param caseNum
     * @param ssn
     * @param indvId
     * @param taskCompletionDate
     * @param taskCompletionDate1
     * @param interfaceDesc
     * @return InIevsTrackCargo[]
     * @throws GenericRunTimeException
     * @throws ParseException
     */
    public InIevsTrackCargo[] findByAll(int maxRows, String userId, String caseNum, String ssn, String indvId,
            String taskCompletionDate, String taskCompletionDate1, String interfaceDesc) throws GenericRunTimeException,
            ParseException {

        // Each filter below appends its ? marker and adds its value in the same step, so markers
        // and params stay aligned.
        List<Object> params = new ArrayList<Object>();
        // "WHERE 1 = 1" lets every optional condition start with AND.
        StringBuilder query = new StringBuilder(
                "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, ACTION_TAKEN_CD AS ACTIONTAKENCD, CASE_NUM AS CASENUM, COMMENTS AS COMMENTS, DATE_OF_ACTION AS DATEOFACTION, FIRST_NAME AS FIRSTNAME, INDV_ID AS INDVID, INTERFACE_CD AS INTERFACECD, LAST_NAME AS LASTNAME, OVERPAID_UNDERPAID_AMT AS OVERPAIDUNDERPAIDAMT, OVERPAID_UNDERPAID_CD AS OVERPAIDUNDERPAIDCD, SEQUENCE_NUM AS SEQUENCENUM, SSN AS SSN, TASK_ID AS TASKID, USER_ID AS USERID, ARCHIVE_DT AS ARCHIVEDT, ROWID from IN_IEVS_TRACK")
                .append(" WHERE 1 = 1 ");

        try {

            // A blank ssn skips the filter, and so does "0" or a negative number. Non-numeric text
            // makes Long.parseLong throw NumberFormatException, which this catch does not handle.
            if (!FwUtil.isNothing(ssn) && Long.parseLong(ssn) > 0) {
                query.append(" AND SSN = ? ");
                params.add(Long.parseLong(ssn));
            }

            // userId is bound as given, with no numeric check.
            if (!FwUtil.isNothing(userId)) {
                query.append(" AND USER_ID = ? ");
                params.add(userId);
            }

            // caseNum follows the ssn rule. For example, "00123" parses to 123 and is bound as a
            // Long.
            if (!FwUtil.isNothing(caseNum) && Long.parseLong(caseNum) > 0) {
                query.append(" AND CASE_NUM = ? ");
                params.add(Long.parseLong(caseNum));
            }

            if (!FwUtil.isNothing(indvId) && Long.parseLong(indvId) > 0) {
                query.append(" AND INDV_ID = ? ");
                params.add(Long.parseLong(indvId));
            }

            // The date range is applied only when both ends are present, and one end alone adds
            // nothing. trunc drops the time of day, so rows from both boundary days match.
            if (!FwUtil.isNothing(taskCompletionDate) && !FwUtil.isNothing(taskCompletionDate1)) {
                query.append(" AND trunc(CREATE_DT) >= ? AND trunc(CREATE_DT) <= ? ");
                params.add(DateFormatter.stringHyphenToDateAnsi(taskCompletionDate));
                params.add(DateFormatter.stringHyphenToDateAnsi(taskCompletionDate1));
            }

            if (!FwUtil.isNothing(interfaceDesc)) {
                // This fragment has no leading space, but every earlier fragment ends with one, so
                // the SQL text still joins correctly.
                query.append("AND INTERFACE_CD = ? ");
                params.add(interfaceDesc);
            }

            // Highest unique_trans_id comes first.
            query.append(" order by unique_trans_id desc");
            return getCargoArray(query.toString(), params, InIevsTrackCargo.class);
        } catch (CheckedApplicationException e) {
            // Wraps the checked failure, keeping its message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Use this method to find an array of InIevsTrack cargo object matching the
     * sequence number held in the first list element. Returns an empty array
     * otherwise.
     *
     * @param maxRows
     * @param aList
     * @return InIevsTrackCargo[]
     * @throws GenericRunTimeException
     */
    public InIevsTrackCargo[] findBySequenceNum(int maxRows, List aList) throws GenericRunTimeException {

        InIevsTrackCargo[] colrows;

        try {

            StringBuilder query = new StringBuilder(
                    "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, ACTION_TAKEN_CD AS ACTIONTAKENCD, CASE_NUM AS CASENUM, COMMENTS AS COMMENTS, DATE_OF_ACTION AS DATEOFACTION, FIRST_NAME AS FIRSTNAME, INDV_ID AS INDVID, INTERFACE_CD AS INTERFACECD, LAST_NAME AS LASTNAME, OVERPAID_UNDERPAID_AMT AS OVERPAIDUNDERPAIDAMT, OVERPAID_UNDERPAID_CD AS OVERPAIDUNDERPAIDCD, SEQUENCE_NUM AS SEQUENCENUM, SSN AS SSN, TASK_ID AS TASKID, USER_ID AS USERID, ARCHIVE_DT AS ARCHIVEDT, ROWID from IN_IEVS_TRACK")
                    .append(" WHERE 1 = 1 ");

            long sequenceNum = 0;
            // Only the first list element is read. An empty list throws IndexOutOfBoundsException,
            // and a null first element throws NullPointerException from toString.
            String seqNum = aList.get(0).toString();

            // Empty text gives 0, which leaves the query unfiltered, so every row is returned.
            if (seqNum == null || seqNum.isEmpty()) {
                sequenceNum = 0;
            } else {
                // For example, "42" gives 42 and adds SEQUENCE_NUM = 42. Non-numeric text throws
                // NumberFormatException.
                sequenceNum = Long.parseLong(aList.get(0).toString());
            }

            if (sequenceNum > 0) {
                // The value is a parsed long greater than zero, so it enters the SQL as plain
                // digits rather than as a bound parameter.
                query.append(" AND SEQUENCE_NUM = " + sequenceNum + " ");
            }

            SQLCommand command = getSqlCommand(query.toString());

            // Each element is one result row held as a map.
            Collection<Map<String, Object>> results = command.execute();
            List<InIevsTrackCargo> resultList = new ArrayList<InIevsTrackCargo>();
            // One populator, with its mapper set before the loop, serves every row.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                InIevsTrackCargo newCargo = new InIevsTrackCargo();
                // A fresh cargo per row keeps rows from sharing state.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            // The array is sized to the list, so toArray fills it in place. No rows gives a
            // zero-length array.
            colrows = new InIevsTrackCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (CheckedApplicationException cae) {
            // Keeps the message and cause while making the failure unchecked.
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
        return colrows;

    }

}
