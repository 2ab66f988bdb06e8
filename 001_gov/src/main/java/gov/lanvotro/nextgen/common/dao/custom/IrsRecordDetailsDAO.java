package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.IrsRecordDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.IrsRecordDetailsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * DAO for IRS_RECORD_DETAILS that adds hand-built queries and IRS status updates to the generated
 * base. Failures are rethrown as GenericRunTimeException.
 */
public class IrsRecordDetailsDAO extends IrsRecordDetailsGenDAO {

    /**
     * Each prefix ends with an open IN list. The ids and the closing parenthesis are appended by
     * updateStatus and batchStatusUpdate.
     */
    private static final String UPDATE_STATEMENT_ACCEPTED = 
        "UPDATE IRS_RECORD_DETAILS SET IRS_STATUS='Accepted' WHERE TRANSMISSION_ID IN(";
    private static final String UPDATE_STATEMENT_REJECTED = 
        "UPDATE IRS_RECORD_DETAILS SET IRS_STATUS='Rejected' WHERE TRANSMISSION_ID IN(";
    /**
     * This prefix filters on INDIV_ID, not TRANSMISSION_ID, so a list sent with this status must
     * hold individual ids.
     */
    private static final String UPDATE_STATEMENT_ERRORS = 
        "UPDATE IRS_RECORD_DETAILS SET IRS_STATUS='Accepted with Errors' WHERE INDIV_ID IN(";

    /**
     * No matches give a zero-length array, not null.
     */
    private IrsRecordDetailsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        Collection<IrsRecordDetailsCargo> coll = getAll(map);
        IrsRecordDetailsCargo[] colrows = new IrsRecordDetailsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * Gets the Maximum Sequence Number record for the Table
     * 
     * @param maxrows
     *            the maxrows - Maximum number of rows that may be returned
     * 
     * @return the max value of the sequence (PK)
     */
    public Long getMaxSequence(int maxrows) throws GenericException {
        // Stays null when the table is empty, because MAX then returns a single row whose value is
        // null.
        Long rtnSeq = null;

        try {
            // build the sql string
            String sSQL = "Select Max(IRD_ID) as topvalue From IRS_RECORD_DETAILS";

            // format the command
            SQLCommand command = getSqlCommand(sSQL);

            // execute the command
            List<Map<String,Object>> results = (ArrayList) command.execute();

            if (!results.isEmpty()) {

                Iterator i = results.iterator();
                // take the first row that carries a value
                while (i.hasNext()) {
                    Map<String,Object> result = (Map<String,Object>) i.next();
                    BigDecimal rs = (BigDecimal) result.get("TOPVALUE");
                    if (rs != null) {
                        rtnSeq = rs.longValue();
                        break;
                    }
                }
            }
        } catch (Exception sex) {
            throw new GenericRunTimeException(sex.getMessage(), sex);
        }

        return rtnSeq;
    }

    /**
     * Finds the record details by transmission id, submission id and record id.
     *
     * @param maxrows - Maximum number of rows that may be returned
     * @param transid - Transmission id
     * @param submid - Submission id
     * @param rrecid - Record id
     * @return Array of Record Details Cargo that have been identified by the supplied id's
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     * ParseException
     *
     */
    public IrsRecordDetailsCargo[] findIndvID(int maxrows,long transid ,long submid, long rrecid) throws GenericRunTimeException, ParseException {
        Map<String, Object> map = new HashMap<>();

        try {

            // All three ids are longs, so the clause text holds only digits. It is handed to the
            // generated getAll under the READY_WHERE_CLAUSE key.
            String theKey = " TRANSMISSION_ID = " + transid + 
                " AND SUBMISSION_ID = " + submid + 
                " AND RECORD_ID = " + rrecid;

            map.put("READY_WHERE_CLAUSE", theKey);

            return getReturnCargo(map);

        } catch (CheckedApplicationException ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

    }

    /**
     * Gets all the record details of a submission within a transmission or its parent transmission
     *
     * @param maxrows
     * @param transid
     * @param submid
     * @return
     * @throws GenericRunTimeException
     * @throws ParseException
     */
    public IrsRecordDetailsCargo[] getallIndvIDAndRecordId(int maxrows,long transid ,long submid) throws GenericRunTimeException, ParseException {
 
        try {
        	StringBuffer query = new StringBuffer();
        	query.append("");
        	query.append(" SELECT A.* ");
        	query.append(" FROM IRS_RECORD_DETAILS A ");
        	query.append(" WHERE 1=1 ");
        	// Rows with a null or non-positive transmission id are never returned.
        	query.append("       AND A.TRANSMISSION_ID IS NOT NULL ");
        	query.append("       AND A.TRANSMISSION_ID > 0 ");
        	query.append("       AND ( ");
        	query.append("             A.TRANSMISSION_ID = " + transid);
        	query.append("             OR ");
        	// Also takes rows filed under the parent of transid. The subquery must return at most
        	// one row. When it returns no row, this branch matches nothing.
        	query.append("             A.TRANSMISSION_ID = (SELECT B.PARENT_TRANSMISSION_ID FROM IRS_TRANSMISSION_DETAILS B WHERE B.TRANSMISSION_ID = " + transid + ") ");
        	query.append("           ) ");
            query.append("       AND A.SUBMISSION_ID = " + submid);

        	String sSQL = query.toString();
        	List<IrsRecordDetailsCargo> resultList = new ArrayList<IrsRecordDetailsCargo>();

            // format the command
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);

            // execute it.
            List<Map<String,Object>> results = (ArrayList) command.execute();

            // One populator and mapper serve every row. Each row is copied onto a fresh cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                IrsRecordDetailsCargo theObject = new IrsRecordDetailsCargo();
                ObjectPopulator populator = 
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();

                // Add the Record Detail to the result list
                resultList.add(theObject);
            }

            // It may find more than one row in the database, so return the array of cargo
            IrsRecordDetailsCargo rtnCargoArray[] = new IrsRecordDetailsCargo[resultList.size()];
            resultList.toArray(rtnCargoArray);
            return rtnCargoArray;
            
        }  catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

    }

    /**
     * Update IRS Status for IrsRecord Details
     *
     * @param maxrows
     *            - Maximum number of rows that may be returned
     * @param transIds
     *            - Transmission Ids (or individual ids for errors) for updates
     * @param status
     *            - Status of records to update
     * @throws GenericException
     */
    public boolean updateStatus(int maxrows, List<Long> transIds, String status) throws GenericException {
        try {
            StringBuilder updateStatement = null;
            // Any status other than Accepted or Rejected, including null, selects the errors
            // statement, which is keyed by individual id.
            if ("Accepted".equals(status)){
                updateStatement = new StringBuilder(UPDATE_STATEMENT_ACCEPTED);
            } else if ("Rejected".equals(status)) {
                updateStatement = new StringBuilder(UPDATE_STATEMENT_REJECTED);
            } else {
                updateStatement = new StringBuilder(UPDATE_STATEMENT_ERRORS);
            }
            
            boolean divBy1000 = false;
            // A null or empty list is refused before any SQL is built, so an update never runs
            // with an empty IN list.
            if (transIds != null && transIds.size() > 0){
                // Worked out up front because, when the count is an exact multiple of 1000, the
                // last batch has already run inside the loop. A final run would then close an IN
                // list with no ids.
                divBy1000 = transIds.size() % 1000 == 0;
            } else {
                throw new GenericBatchException("Error in IrsRecordDetailsGenDAO: No Indvidual Ids passed for status update");
            }
            
            // Run update using 1000 ids to update each time.
            int k = 0;
            // p counts the ids in the current statement. It is reset to 0 after each flush and
            // then incremented back to 1, so no statement gets more than 1000 ids. For example,
            // 2500 ids run as 1000, 1000, and then 500 after the loop; 2000 ids run as two batches
            // and nothing after.
            int p = 1;
            while (k < transIds.size()) {
                updateStatement.append(transIds.get(k).longValue());
                updateStatement.append(",");
                
                if (p == 1000){
                	batchStatusUpdate(updateStatement, null);
                    p = 0;
                    // A fresh prefix is needed because batchStatusUpdate has already closed the
                    // list on the old builder.
                    if ("Accepted".equals(status)){
                        updateStatement = new StringBuilder(UPDATE_STATEMENT_ACCEPTED);
                    } else if ("Rejected".equals(status)) {
                        updateStatement = new StringBuilder(UPDATE_STATEMENT_REJECTED);
                    } else {
                        updateStatement = new StringBuilder(UPDATE_STATEMENT_ERRORS);
                    }
                }
                k++;
                p++;
            }
            
            //Run left over
            if (!divBy1000){
            	batchStatusUpdate(updateStatement, null);
            }
        }catch (Exception sex) {
            throw new GenericRunTimeException(sex.getMessage(), sex);
        }
        // Always returns true; failures surface only as exceptions.
        return true;
    }
    
    /**
     * Update IRS Status for IrsRecord Details
     *
     * @param maxrows
     *            - Maximum number of rows that may be returned
     * @param transmissionId
     *            - Transmission Id for updates
     * @param status
     *            - Status of records to update
     * @throws GenericException
     */
    public boolean updateStatus(int maxrows, long transmissionId, String status) throws GenericException {
        try {
        	List<Object> v = null;
        	SQLCommand command = null;
        	
        	// A null or empty status runs nothing and still returns true.
        	if (status != null && status.length() > 0){
	        	
	        	// escape quotes before the status goes into the SQL text
	        	String safeStatus = status.replace("'", "''");
	        	
	        	StringBuilder updateStatement = new StringBuilder();
	            updateStatement.append("");
	            updateStatement.append(" UPDATE IRS_RECORD_DETAILS ");
	            // The same status is written to the records and matched against ACK_INDICATOR, so
	            // it must equal the acknowledgement text as stored.
	            updateStatement.append(" SET IRS_STATUS = '" + safeStatus + "' ");
	            updateStatement.append(" WHERE TRANSMISSION_ID IN ( ");
	            updateStatement.append("                           SELECT DISTINCT R.TRANSMISSION_ID ");
	            updateStatement.append("                           FROM  IRS_TRANSMISSION_DETAILS T, ACKNOWLEDGEMENT_DTLS A, IRS_RECORD_DETAILS R ");
	            updateStatement.append("                           WHERE 1=1 ");
	            // Targets every record of the transmission or of its parent, but only while the
	            // acknowledgement's error file is unprocessed (ERROR_FILE_PROCESSED_SW = 'N').
	            updateStatement.append("                                 AND T.TRANSMISSION_ID = A.TRANSMISSION_ID ");
	            updateStatement.append("                                 AND ( ");
	            updateStatement.append("                                       T.TRANSMISSION_ID = R.TRANSMISSION_ID ");
	            updateStatement.append("                                       OR ");
	            updateStatement.append("                                       T.PARENT_TRANSMISSION_ID = R.TRANSMISSION_ID ");
	            updateStatement.append("                                     ) ");
	            updateStatement.append("                                 AND A.ACK_INDICATOR = '" + safeStatus + "' ");
	            updateStatement.append("                                 AND T.TRANSMISSION_ID = " + transmissionId + "  ");
	            updateStatement.append("                                 AND A.ERROR_FILE_PROCESSED_SW = 'N'  ");
	            updateStatement.append("                          ) ");
	            
	            //Run update 
	            v = new ArrayList<Object>();
	            command = getSqlCommandForUpdate(updateStatement.toString(), v);
	            
	            command.execute();
	            
	            // Must run after the first update. That update marks every record of the
	            // transmission with the errors status. This one resets to Accepted the records
	            // that have no IRS_ERROR_DETAILS row for their record id. In the reverse order,
	            // the first update would overwrite this one.
	            if ("Accepted with Errors".equalsIgnoreCase(status)) {
	            	updateStatement = null;
	            	updateStatement = new StringBuilder();
	            	updateStatement.append("");
	            	updateStatement.append(" UPDATE IRS_RECORD_DETAILS   ");
	            	updateStatement.append(" SET IRS_STATUS = 'Accepted'   ");
	            	updateStatement.append(" WHERE 1=1         ");
	            	updateStatement.append("       AND (TRANSMISSION_ID, NORMALIZED_ID) IN (  ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t  SELECT DISTINCT R.TRANSMISSION_ID, R.NORMALIZED_ID ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t  FROM  IRS_TRANSMISSION_DETAILS T, ACKNOWLEDGEMENT_DTLS A, IRS_RECORD_DETAILS R, IRS_ERROR_DETAILS E ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t  WHERE 1=1                                                   ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t\t\tAND T.TRANSMISSION_ID = A.TRANSMISSION_ID                                                   ");
	            	// Joining E restricts this step to transmissions that have at least one error
	            	// row.
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t\t\tAND T.TRANSMISSION_ID = E.TRANSMISSION_ID                                                   ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t\t\tAND ( ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t  T.TRANSMISSION_ID = R.TRANSMISSION_ID ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t  OR ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t  T.PARENT_TRANSMISSION_ID = R.TRANSMISSION_ID ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t)                                                   ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t\t\tAND A.ACK_INDICATOR = '" + safeStatus + "' ");
	            	updateStatement.append("                                 \t\t\t\t\t\tAND T.TRANSMISSION_ID = " + transmissionId + "  ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t\t\tAND A.ERROR_FILE_PROCESSED_SW = 'N' ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t\t\t\tAND NOT EXISTS (SELECT 1 FROM IRS_ERROR_DETAILS E1 WHERE T.TRANSMISSION_ID = E1.TRANSMISSION_ID AND R.RECORD_ID = E1.RECORD_ID) ");
	            	updateStatement.append(" \t\t\t\t\t\t\t\t\t\t\t  ) ");

	            	v = null;
	            	command = null;
	            	v = new ArrayList<Object>();
	            	command = getSqlCommandForUpdate(updateStatement.toString(), v);
	                command.execute();
	            }
        	}
        } catch (Exception sex) {
            throw new GenericRunTimeException(sex.getMessage(), sex);
        }
        return true;
    }

    /**
     * Expects the builder to end with a comma, which is replaced by the closing parenthesis:
     * "...IN(5,7," becomes "...IN(5,7)". v is passed to the update unchanged, and updateStatus
     * always passes null.
     */
    private void batchStatusUpdate(StringBuilder updateStatement, List<Object> v) throws CheckedApplicationException {
    	
    	 //Close the IN list and run the update for the collected ids
        updateStatement.deleteCharAt(updateStatement.length() - 1);
        updateStatement.append(")");

        SQLCommand command = getSqlCommandForUpdate(updateStatement.toString(), v);

        command.execute();
    }

    /**
     * Finds the error detail rows of the given transmissions
	*
	*
	* @param maxrows - Maximum number of rows that may be returned
	* @param transIds - Transmission ID's
	* @return Array of Record Details Cargo populated from the error detail rows
	* @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	*
	*/
	public IrsRecordDetailsCargo[] findTransmittedIndividuals(int maxrows, List<Long> transIds) throws GenericRunTimeException {
		Debug.println(" findTransmittedIndividuals ");
	    try {

	        // Ids are written as long values. The last comma is swapped for the closing
	        // parenthesis, so ids 5 and 7 give IN (5,7).
	        if (transIds.isEmpty()) {
	            return new IrsRecordDetailsCargo[0];
	        }
	        StringBuilder query = new StringBuilder("SELECT * FROM  IRS_ERROR_DETAILS WHERE TRANSMISSION_ID IN  (");
	        
	        //Loop thru the transIds to build the IN list of the SQL string
	        for (int k = 0; k < transIds.size(); k++) {
	        	query.append(transIds.get(k).longValue());
	            query.append(",");
	        }
	        //make adjustments for last entry
	        query.deleteCharAt(query.length() - 1);
	        query.append(")");

	        String sSQL = query.toString();
	        List<IrsRecordDetailsCargo> resultList = new ArrayList<IrsRecordDetailsCargo>();

	        // format the command
	        SQLCommand command =
	            new SQLCommand(new ApplicationConnectionFactory(), sSQL);
	        // execute it.
	        List<Map<String,Object>> results = (ArrayList) command.execute();

	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());

	        // Each error detail row is copied onto a fresh record detail cargo by the shared
	        // populator.
	        for (Map<String, Object> obj : results) {
	                IrsRecordDetailsCargo theObject = new IrsRecordDetailsCargo();
	                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
	                populator.execute();

	                // Add the cargo to the result list
	                resultList.add(theObject);
	        }

	        // return all found rows as a cargo array
	        IrsRecordDetailsCargo rtnCargoArray[] = new IrsRecordDetailsCargo[resultList.size()];
	        resultList.toArray(rtnCargoArray);
	        return rtnCargoArray;
	        } catch (Exception ex) {
	            throw new GenericRunTimeException(ex.getMessage(), ex);
	        }

	    }

}
