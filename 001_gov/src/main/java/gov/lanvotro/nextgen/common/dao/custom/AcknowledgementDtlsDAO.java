/*
 * Reads and updates ACKNOWLEDGEMENT_DTLS rows, and sets statuses in Irs_Record_Details from
 * acknowledgement results. Most finders build a ready-made WHERE clause, store it under the
 * READY_WHERE_CLAUSE key, and pass it through getReturnCargo to the inherited getAll, which turns
 * the rows into an array. findByFinalRejectedStatus instead runs its own SQLCommand and fills each
 * cargo from the row map with a DefaultPropertyPopulator. The update methods append placeholders
 * to a fixed prefix that ends in "IN(", close the list, and run the statement through
 * getSqlCommandForUpdate. Checked failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.AcknowledgementDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.AcknowledgementDtlsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: AcknowledgementDtlsDAO</p>
 * <p>Description: DAO to specify Model 
for Table:  database table</p>
 */
public class AcknowledgementDtlsDAO extends AcknowledgementDtlsGenDAO {
    
	/**
	 * The prefix ends with an open IN list, so callers must append placeholders and the closing
	 * parenthesis. The first two parameters bind TRANS_INDICATOR and TRANS_STATUS, in that order.
	 */
	private static final String UPDATE_STATEMENT1 ="UPDATE ACKNOWLEDGEMENT_DTLS SET TRANS_INDICATOR=?, TRANS_STATUS=? WHERE RECEIPT_ID IN(";

    /**
     * Uses the same open IN list form. The first parameter binds ERROR_FILE_PROCESSED_SW and every
     * later parameter is a receipt id.
     */
    private static final String UPDATE_STATEMENT2 ="UPDATE ACKNOWLEDGEMENT_DTLS SET ERROR_FILE_PROCESSED_SW=?  WHERE RECEIPT_ID IN(";

    /**
     * Marks a record row 'Accepted with Errors' when an error row exists for the same individual
     * and transmission, and that transmission has an acknowledgement whose ACK_INDICATOR is
     * 'Accepted with Errors'. It takes no bind parameters.
     */
    private static final String UPDATE_STATEMENT_ACCEPTED_WITH_ERRORS = "Update Irs_Record_Details T1 SET IRS_STATUS = 'Accepted with Errors' Where " +
                    "Exists ( Select 1 From Irs_Error_Details T2 Where T1.Indiv_Id = T2.Indv_Id And T1.Transmission_Id = T2.Transmission_Id And " +
                    "T2.Transmission_Id In (SELECT distinct(A1.TRANSMISSION_ID) FROM  Acknowledgement_Dtls A1 WHERE " +
                    "A1.ACK_INDICATOR='Accepted with Errors' AND A1.TRANSMISSION_ID = T2.TRANSMISSION_ID))";

    /**
     * Sets 'Accepted' on record rows whose transmission has at least one error row but whose own
     * individual has no error row in that transmission. It takes no bind parameters.
     */
    private static final String UPDATE_STATEMENT_ERRORED_TRANSMISSION =  "Update Irs_Record_Details T1 SET T1.Irs_Status = 'Accepted' WHERE (T1.INDIV_ID, T1.TRANSMISSION_ID) IN ( select DISTINCT r.INDIV_ID, r.TRANSMISSION_ID "

                    + " from Irs_Record_Details r,Irs_Error_Details e where  r.transmission_id= e.transmission_id and r.indiv_id "

                    + "not in(select indv_id from Irs_Error_Details e where r.transmission_id= e.transmission_id))";
	/**
     * AcknowledgementDtlsDAO default constructor
     */
    public AcknowledgementDtlsDAO() {
    }

    private AcknowledgementDtlsCargo[] getReturnCargo(Map<String,Object> map) 
    		throws CheckedApplicationException 
    {
        Collection<AcknowledgementDtlsCargo> coll = super.getAll(map);
        // The array is sized exactly to the collection, so toArray fills it in place instead of
        // allocating a new one.
        AcknowledgementDtlsCargo[] colrows = new AcknowledgementDtlsCargo[coll.size()];
        coll.toArray(colrows);        
        return colrows;
    }
    /**
     * FindByTransmissionStatus : Finds Acknowledgements with status = 'Processing' or 'null'
     */
    public AcknowledgementDtlsCargo[] findByTransmissionStatus(int maxRows, AcknowledgementDtlsCargo acknowledgementDtlsCargo) throws GenericRunTimeException, ParseException {
    	Map<String,Object> map = new HashMap<String,Object>();

        try {
            // The clause ends with its own ORDER BY, which lists the newest TRANSMISSION_ID first
            // after the filter.
            String clause = " ACK_INDICATOR IS NULL OR ACK_INDICATOR ='Processing' ORDER BY TRANSMISSION_ID Desc";
            map.put("READY_WHERE_CLAUSE",clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByRejectedStatus : Finds Acknowledgements with status = 'Rejected' 
     *                        Or status = 'Accepted with Errors' with an 'AIRMF' transmission indicator
     */
    public AcknowledgementDtlsCargo[] findByRejectedStatus(int maxRows, AcknowledgementDtlsCargo acknowledgementDtlsCargo) throws GenericRunTimeException, ParseException {

        Map<String,Object> map = new HashMap<String,Object>();

        try {
            // The parentheses keep the two alternatives apart. LIKE 'AIRMF%' matches any trans
            // indicator that starts with AIRMF.
            String clause = " (ACK_INDICATOR ='Rejected') OR (ACK_INDICATOR ='Accepted with Errors' and  TRANS_INDICATOR like 'AIRMF%') " +
            		         " ORDER BY TRANSMISSION_ID";
            map.put("READY_WHERE_CLAUSE",clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByFinalRejectedStatus : Finds the not accepted Acknowledgements of receipts whose chain was later accepted
     */
    public AcknowledgementDtlsCargo[] findByFinalRejectedStatus(int maxRows, AcknowledgementDtlsCargo acknowledgementDtlsCargo) throws GenericRunTimeException, ParseException {

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append(" select * from Acknowledgement_Dtls");

            // Selects rows whose parent receipt, or whose own receipt, is the parent receipt of
            // some ACCEPTED row. The next lines then drop the ACCEPTED and REJECT_NOW_ACCEPTED
            // rows themselves, which leaves the earlier attempts in an accepted chain.
            sqlQuery.append(" where  (parent_receipt_id IN (select parent_receipt_id from acknowledgement_dtls where ack_indicator ='ACCEPTED') ");
            sqlQuery.append("or receipt_id IN (select parent_receipt_id from acknowledgement_dtls where ack_indicator ='ACCEPTED')) ");
            sqlQuery.append("and ack_indicator != \'ACCEPTED\' and ack_indicator != 'REJECT_NOW_ACCEPTED'");

            List resultList = new ArrayList();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString());
            // Each result element is cast to a Map of column values, one map per row, in the loop
            // below.
            List results = (ArrayList) command.execute();
            Iterator iterator = results.iterator();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

            // The populator and its mapper are set up once and reused for every row.
            cargoPopulator.setMapper(new CargoPropertyMapper());

            while (iterator.hasNext()) {
                Map obj = (Map) iterator.next();
                AcknowledgementDtlsCargo theObject = new AcknowledgementDtlsCargo();
                // Copies the values from the row map onto the new cargo through the shared
                // populator.
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            AcknowledgementDtlsCargo[] colrows = new AcknowledgementDtlsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * findByErrorFileProcessSW : Finds Acknowledgements whose error file is not processed yet
     */
    public AcknowledgementDtlsCargo[] findByErrorFileProcessSW(int maxRows, AcknowledgementDtlsCargo acknowledgementDtlsCargo) throws GenericRunTimeException, ParseException {

        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // Only rows whose switch is exactly 'N' match; a null switch does not satisfy this
            // equality.
            String clause = "ERROR_FILE_PROCESSED_SW = 'N'";
            map.put("READY_WHERE_CLAUSE",clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * updateErrorFileProcessedSw : Marks the error file of the receipt as processed
     */
    public void updateErrorFileProcessedSw(int maxRows, String receiptID) throws GenericRunTimeException{

        try {
            // A single placeholder closes the IN list, so only rows with this receipt id change.
            // The switch is always set to 'Y'.
            StringBuilder updateStatement = new StringBuilder(UPDATE_STATEMENT2);

            List parms = new ArrayList();
            parms.add("Y");

            updateStatement.append("?");
            parms.add(receiptID);
            updateStatement.append(")");
            SQLCommand command = getSqlCommandForUpdate(updateStatement.toString(), parms);
            command.execute();

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * updateErrorFileProcessedSw : Sets the error file status of the receipts, in batches of 1000
     */
    public boolean updateErrorFileProcessedSw(int size, List<String> receiptIds, String status) throws GenericException {

        // Sends the ids in statements of at most 1000 placeholders each. For example, 2500 ids
        // flush at k=999 and k=1999, and the final call sends the last 500. For 2000 ids,
        // divBy1000 is true, so no final call runs.
        try {
            StringBuilder updateStatement = new StringBuilder(UPDATE_STATEMENT2);
            List parms = new ArrayList();
            parms.add(status);
            boolean divBy1000 = false;
            // A null or empty list is rejected. The GenericBatchException thrown here is caught by
            // the catch below and rewrapped as GenericRunTimeException.
            if (receiptIds == null || receiptIds.size() <= 0)
                throw new GenericBatchException("Error in AcknowledgementDtlsDAO: No Receipt Ids passed for status update");

            divBy1000 = ((receiptIds.size() % 1000) == 0 ? true : false);

            // k indexes the list and p counts the placeholders in the current batch. Resetting p
            // to 0 lets the loop increment make it 1 for the next id.
            for (int k = 0, p = 1; k < receiptIds.size(); k++, p++) {
                String receiptID = receiptIds.get(k);

                updateStatement.append("?");
                // Every id is followed by a comma; batchStatusUpdate removes the trailing one
                // before closing the list.
                updateStatement.append(",");
                parms.add(receiptID);

                if (p == 1000) {
                    batchStatusUpdate(updateStatement, parms);
                    p = 0;
                    // Starts a fresh builder and parameter list, with the status again first,
                    // because the previous ones were just sent.
                    updateStatement = new StringBuilder(UPDATE_STATEMENT2);
                    parms = new ArrayList();
                    parms.add(status);
                }
            }

            // the last partial batch is left over only when the size is not a multiple of 1000
            if (divBy1000 == false) {
                batchStatusUpdate(updateStatement, parms);
            }

            // Returns true only when every batch ran; any failure throws instead.
            return true;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Single-receipt variant that compares with = rather than an IN list. The status binds first
     * and the receipt id second, matching the placeholder order.
     */
    public boolean updateErrorFileProcessedSw(int size, String receiptId, String status) throws GenericException {
        try {
            String updateStatement =
                    "UPDATE ACKNOWLEDGEMENT_DTLS SET ERROR_FILE_PROCESSED_SW = ?  WHERE RECEIPT_ID = ?";
            List v = new ArrayList();
            v.add(status);
            v.add(receiptId);
            SQLCommand command = getSqlCommandForUpdate(updateStatement, v);
            command.execute();

            return true;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Expects the builder to end with a trailing comma, for example "...IN(?,?," becomes
     * "...IN(?,?)". It changes the caller's builder in place.
     */
    private void batchStatusUpdate(StringBuilder updateStatement, List parms) throws  CheckedApplicationException {
        updateStatement.deleteCharAt(updateStatement.length() - 1);
        updateStatement.append(")");
        SQLCommand command = getSqlCommandForUpdate(updateStatement.toString(), parms);
        command.execute();
    }
    /**
     * updateErrorCodeAndText : Stores the error code and text of the receipt
     */
    public void updateErrorCodeAndText(int maxRows, String errorCd, String errorTxt, String receiptID) throws GenericRunTimeException {

        try {
            // Following the placeholder order of UPDATE_STATEMENT1, errorCd binds TRANS_INDICATOR
            // and errorTxt binds TRANS_STATUS for the given receipt.
            StringBuilder updateStatement = new StringBuilder(UPDATE_STATEMENT1);
            List parms = new ArrayList();
            parms.add(errorCd);
            parms.add(errorTxt);
            updateStatement.append("?");
            parms.add(receiptID);
            updateStatement.append(")");
            SQLCommand command = getSqlCommandForUpdate(updateStatement.toString(), parms);
            command.execute();

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findAccepted : Finds Acknowledgements with status = 'Accepted'
     */
    public AcknowledgementDtlsCargo[] findAccepted(int maxRows) throws GenericRunTimeException, ParseException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // An exact, case-sensitive match on 'Accepted', unlike the 'ACCEPTED' literal used in
            // findByFinalRejectedStatus.
            String clause = "ACK_INDICATOR = 'Accepted'";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findRejected : Finds Acknowledgements with status = 'Rejected'
     */
    public AcknowledgementDtlsCargo[] findRejected(int maxRows) throws GenericRunTimeException, ParseException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            String clause = "ACK_INDICATOR ='Rejected'";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findAcceptedWithError : Finds Acknowledgements with status = 'Accepted with Errors'
     */
    public AcknowledgementDtlsCargo[] findAcceptedWithError(int maxRows) throws GenericRunTimeException, ParseException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            String clause = "ACK_INDICATOR = 'Accepted with Errors'";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * updateAcceptedWithError : sets IRS Status 'Accepted with Errors' for individuals with errors
     */
    public void updateAcceptedWithError(int maxRows) throws GenericRunTimeException {

        try {
            StringBuilder updateStatement = new StringBuilder(UPDATE_STATEMENT_ACCEPTED_WITH_ERRORS);
            List parms = new ArrayList();
            // The parameter list is empty because the statement has no placeholders.
            SQLCommand command = getSqlCommandForUpdate(updateStatement.toString(), parms);
            command.execute();
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * updateAcceptedForTransmittedIndividuals : sets IRS Status 'Accepted' for individuals without errors
     */
    public void updateAcceptedForTransmittedIndividuals(int maxRows) throws GenericRunTimeException {

        try {
            StringBuilder updateStatement = new StringBuilder(UPDATE_STATEMENT_ERRORED_TRANSMISSION);
            List parms = new ArrayList();
            // The list is empty for the same reason: the statement binds nothing.
            SQLCommand command = getSqlCommandForUpdate(updateStatement.toString(), parms);
            command.execute();
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
