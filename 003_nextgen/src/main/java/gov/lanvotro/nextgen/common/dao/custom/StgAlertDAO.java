/*
 * Builds and runs a select on STG_ALERT in which status is always a filter and each other cargo
 * field adds an equality condition only when it is set: strings when non-null and non-empty,
 * numbers when above zero. Each condition appends a ? placeholder and pushes its value onto params
 * in the same step, so placeholders and values stay in matching order. A DefaultPropertyPopulator
 * with a CargoPropertyMapper copies the result rows, which come back as maps, into fresh
 * StgAlertCargo objects that are returned as an array. Any exception is rethrown as a
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.StgAlertCargo;
import gov.lanvotro.nextgen.common.dao.generated.StgAlertGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class StgAlertDAO extends StgAlertGenDAO {



    /**
    * Finds the alerts matching the cargo's filled-in fields, newest first.
    * @param maxRows
    * @param cargo
    * @return StgAlertCargo[]
    * @throws GenericRunTimeException
    */

   public StgAlertCargo [] recentlyInsertedAlert(int maxRows, StgAlertCargo cargo) throws GenericRunTimeException{

    StgAlertCargo [] colrows = null;

    List<Object> params = new ArrayList<Object>();

    List<StgAlertCargo> resultList = new ArrayList<StgAlertCargo>();

    try{

            // Each column is aliased to its name without underscores, so the row maps handed to
            // the populator carry those alias keys along with rowid.
            String clause = "select  SEQ_NO AS SEQNO, ALERT_TYPE AS ALERTTYPE, CASE_ALERT_IDENTIFIER AS CASEALERTIDENTIFIER, DELETE_INDICATOR AS DELETEINDICATOR, ALERT_TEXT AS ALERTTEXT, CASE_NUM AS CASENUM, INDV_ID AS INDVID, PERSON_ALERT_IDENTIFIER AS PERSONALERTIDENTIFIER, ALERT_DUE_DT AS ALERTDUEDT, WORKER_USER_ID AS WORKERUSERID, STATUS AS STATUS, TRANSACTION_ID AS TRANSACTIONID, REQUEST_DT AS REQUESTDT, MESSAGE_CLASSIFICATION AS MESSAGECLASSIFICATION, MESSAGE_KEY AS MESSAGEKEY, MESSAGE_TEXT AS MESSAGETEXT, PROCESS_ID AS PROCESSID, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from STG_ALERT";
            StringBuffer clauseBuffer = new StringBuffer();
            clauseBuffer.append(" WHERE STATUS = ? ");
            // Status is bound even when null; by SQL rules STATUS = NULL matches no row, so a null
            // status yields an empty array.
            params.add(cargo.getStatus());

            if ((null != cargo.getWorkerUserId())&&(cargo.getWorkerUserId().length() > 0)){
                clauseBuffer.append(" AND WORKER_USER_ID = ? ");
                params.add(cargo.getWorkerUserId());
            }

            // A zero or negative transaction id adds no filter on that column, and the same holds
            // for case number and individual id below.
            if (cargo.getTransactionId() > 0){
                clauseBuffer.append(" AND TRANSACTION_ID = ? ");
                params.add(cargo.getTransactionId());
            }

            if ((null != cargo.getMessageClassification())&&(cargo.getMessageClassification().length() > 0)){
                clauseBuffer.append(" AND MESSAGE_CLASSIFICATION = ? ");
                params.add(cargo.getMessageClassification());
            }

            if ((null != cargo.getMessageKey())&&(cargo.getMessageKey().length() > 0)){
                clauseBuffer.append(" AND MESSAGE_KEY = ? ");
                params.add(cargo.getMessageKey());
            }

            if ((null != cargo.getMessageText())&&(cargo.getMessageText().length() > 0)){
                clauseBuffer.append(" AND MESSAGE_TEXT = ? ");
                params.add(cargo.getMessageText());
            }

            if ((null != cargo.getProcessId())&&(cargo.getProcessId().length() > 0)){
                clauseBuffer.append(" AND PROCESS_ID = ? ");
                params.add(cargo.getProcessId());
            }

            if ((null != cargo.getPersonAlertIdentifier())&&(cargo.getPersonAlertIdentifier().length() > 0)){
                clauseBuffer.append(" AND PERSON_ALERT_IDENTIFIER = ? ");
                params.add(cargo.getPersonAlertIdentifier());
            }

            if ((null != cargo.getDeleteIndicator())&&(cargo.getDeleteIndicator().length() > 0)){
                clauseBuffer.append(" AND DELETE_INDICATOR = ? ");
                params.add(cargo.getDeleteIndicator());
            }

            if ((null != cargo.getAlertType())&&(cargo.getAlertType().length() > 0)){
                clauseBuffer.append(" AND ALERT_TYPE = ? ");
                params.add(cargo.getAlertType());
            }

            if (cargo.getCaseNum() > 0){
                clauseBuffer.append(" AND CASE_NUM = ? ");
                params.add(cargo.getCaseNum());
            }

            if (cargo.getIndvId() > 0){
                clauseBuffer.append(" AND INDV_ID = ? ");
                params.add(cargo.getIndvId());
            }
                // The ordering is appended last so it follows every optional AND condition.
                clauseBuffer.append(" ORDER BY CREATE_DT DESC");

            // With status P, transaction id 42 and nothing else set, the SQL ends in WHERE STATUS
            // = ? AND TRANSACTION_ID = ? ORDER BY CREATE_DT DESC, with params [P, 42].
            clause += clauseBuffer.toString();
            SQLCommand command = getSqlCommandForUpdate(clause, params);

            Collection<Map<String, Object>> results = command.execute();

            // One populator and mapper serve every row; only the target cargo is new each time.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {

                StgAlertCargo newCargo = new StgAlertCargo();

                // Copies this row's map values into the new cargo through the shared populator.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

                populator.execute();

                resultList.add(newCargo);
            }
            // No matching rows give a zero-length array, not null.
            colrows = new StgAlertCargo[resultList.size()];

            resultList.toArray(colrows);

            return colrows;

        }catch(Exception e){
            // Catching Exception wraps SQL failures and runtime errors alike, such as a
            // NullPointerException from a null cargo, and keeps the original message and cause.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }


}
