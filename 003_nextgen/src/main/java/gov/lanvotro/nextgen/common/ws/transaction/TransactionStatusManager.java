/*
 * Reads and writes transaction status records using SQL text looked up by name in the
 * MAIntegrationQueries property set, running each query through a new SQLCommand over an
 * ApplicationConnectionFactory. One shared instance is reached through getManager. The two select
 * methods map each result row into a TransactionStatusDetails, turning numeric columns from
 * BigDecimal into long and time columns into Timestamp or Date. recordTransactionStatus builds its
 * insert parameters from TransactionStatusDetails.getKeys, plus computed date strings and an
 * identifier. When the record's transaction id is zero, that identifier comes from
 * getNextUniqueTransationId.
 */
package gov.lanvotro.nextgen.common.ws.transaction;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;
import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.sql.TIMESTAMP;

public class TransactionStatusManager {
	
		private static ILog logger = FwLogger4J.getInstance();
		
		/**
		 * The JVM initialises this holder class only on first access from getManager, so the
		 * instance is created lazily and exactly once without explicit locking.
		 */
		private static class FWWsTransactionStatusManagerHolder {        
	        public static final TransactionStatusManager manager = new TransactionStatusManager();
		}

	    public static TransactionStatusManager getManager() {
	        return FWWsTransactionStatusManagerHolder.manager;
	    }
	    
	    /**
	     * Private, so the holder's instance is the only one.
	     */
	    private TransactionStatusManager() {
	    	
	    }
	    
	    /**
	     * Runs the configured sequence query and reads its UNIQUE_TRANSACTION_ID column, which
	     * arrives as BigDecimal. If several rows come back the last one wins; with no rows the
	     * method returns null.
	     */
	    public Long getNextUniqueTransationId() throws CheckedApplicationException {
	    	
	    	Long uniqueTransactionId = null;			//return value
	    	
	    	//Retrieve the next value of the transaction status sequence
	        Properties props = FwProperty.getInstance().getProperties("MAIntegrationQueries");
	        SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), 
	        	props.getProperty("TransactionStatusManager.FW_WS_TRANSACTION_STATUS_0SQ.nextval"));
	        Collection<Map<String, Object>> queryResults = null;
			try {
				queryResults = command.execute();
			} catch (CheckedApplicationException e) {
				
				// Logs the failure, then rethrows it unchanged so callers still see the original
				// exception.
				logger.log("exception", 4, e);
				throw e;
			}
	        for (final Map<String, Object> rs : queryResults) {
	        	uniqueTransactionId = ((BigDecimal)rs.get("UNIQUE_TRANSACTION_ID")).longValue();
	        }
	        
	        return uniqueTransactionId;
	    }
	    
	    /**
	     * Returns every status row matching the given timestamp, or null (not an empty list) when
	     * the query yields none. SQLException can come from converting the Oracle timestamp
	     * column.
	     */
	    public List<TransactionStatusDetails> getTransactionStatusDetailList( Timestamp timestamp) throws CheckedApplicationException, ParseException, SQLException {

	        List<TransactionStatusDetails> transactionStatusList = null;
	        
	        //Create timestamp formatter in the DB format
	        SimpleDateFormat sqlTimestampFormatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
	        //Array of values for the query
        	List<Object> sqlInsertParams = new ArrayList<Object>();
	        Properties props = FwProperty.getInstance().getProperties("MAIntegrationQueries");
		        
			// The timestamp is passed as text rather than as a Timestamp object. The pattern uses
			// a 12-hour clock with an AM/PM marker and month names from the default locale, so a
			// time of 14:05:09 is rendered as 02:05:09 PM.
			sqlInsertParams.add(sqlTimestampFormatter.format(timestamp.getTime()));
						        
			//Select the transaction status records for the timestamp
		    SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), props.getProperty("TransactionStatusManager.FW_WS_TRANSACTION_STATUS.select.timestamp"), 
		    		sqlInsertParams);
	        Collection<Map<String, Object>> queryResults = command.execute();
	        
	        if(queryResults != null && !queryResults.isEmpty()){
		        transactionStatusList = new ArrayList<TransactionStatusDetails>();
				for (final Map<String, Object> rs : queryResults) {
					TransactionStatusDetails transactionDetails  = new TransactionStatusDetails();
					
					// ID, transaction id, case number, individual and NCP ids, timestamp, archive
					// date, create date and unique id are cast with no null check. These columns
					// must therefore be non-null in every row, or a NullPointerException is
					// thrown.
					transactionDetails.setId(((BigDecimal)rs.get(TransactionStatusDetails.ID_KEY)).longValue());
					transactionDetails.setTransactionId(((BigDecimal)rs.get(TransactionStatusDetails.TRANSACTION_ID_KEY)).longValue());
					transactionDetails.setCaseNumber(((BigDecimal)rs.get(TransactionStatusDetails.CASE_NUMBER_KEY)).longValue());
					transactionDetails.setIndvId(((BigDecimal)rs.get(TransactionStatusDetails.INDV_ID_KEY)).longValue());
					transactionDetails.setNcpId(((BigDecimal)rs.get(TransactionStatusDetails.NCP_ID_KEY)).longValue());
					transactionDetails.setStatus((String)rs.get(TransactionStatusDetails.STATUS_KEY));
					// The transaction timestamp column arrives as the Oracle driver's TIMESTAMP
					// type, so it is converted with timestampValue, which is where SQLException
					// can arise.
					transactionDetails.setTimestamp(((TIMESTAMP)(rs.get(TransactionStatusDetails.TIMESTAMP_KEY))).timestampValue());
					transactionDetails.setProcessId((String)rs.get(TransactionStatusDetails.PROCESS_ID_KEY));
					transactionDetails.setType((String)rs.get(TransactionStatusDetails.TYPE_KEY));
					// Archive and create dates arrive as java.sql.Timestamp and are copied into
					// plain java.util.Date objects through their millisecond values.
					transactionDetails.setArchiveDate(new Date(((Timestamp)(rs.get(TransactionStatusDetails.ARCHIVE_DT_KEY))).getTime()));
					transactionDetails.setCreateDate(new Date(((Timestamp)(rs.get(TransactionStatusDetails.CREATE_DT_KEY))).getTime()));
					transactionDetails.setCreateUser((String)rs.get(TransactionStatusDetails.CREATE_USER_KEY));
					
					// Update date and user are optional. When a column is null its key is left out
					// of the map, so getUpdateDate and getUpdateUser return null.
					Object updateDate = rs.get(TransactionStatusDetails.UPDATE_DT_KEY);
					
					if(updateDate != null){
						transactionDetails.setUpdateDate(new Date(((Timestamp)(updateDate)).getTime()));
					}
					
					Object updateUser = rs.get(TransactionStatusDetails.UPDATE_USER_KEY);
					
					if(updateUser != null){
						transactionDetails.setUpdateUser((String)updateUser);
					}
					
					transactionDetails.setUniqueTransactionId((((BigDecimal)rs.get(TransactionStatusDetails.UNIQUE_TRANS_ID_KEY))).longValue());
					
	        		transactionStatusList.add(transactionDetails);
				}
	        }
	        
	        return transactionStatusList;
	    }
	    
	    /**
	     * Looks up a record by transaction id and maps only the first row returned, using the same
	     * column rules as getTransactionStatusDetailList. Returns null when no row matches.
	     */
	    public TransactionStatusDetails getTransactionStatusDetails(long transactionId) throws CheckedApplicationException, ParseException, SQLException {

	        TransactionStatusDetails transactionDetails = null;
	        
	        //Array of values for the query
        	List<Object> sqlInsertParams = new ArrayList<Object>();
		    Properties props = FwProperty.getInstance().getProperties("MAIntegrationQueries");
		        
			// The id is bound as a Long parameter, not formatted text as in the timestamp lookup.
			sqlInsertParams.add(transactionId);
						        
			//Select the transaction status record for the transaction id
		    SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), props.getProperty("TransactionStatusManager.FW_WS_TRANSACTION_STATUS.select.transaction"), 
		    		sqlInsertParams);
	        Collection<Map<String, Object>> queryResults = command.execute();
	        
	        if(queryResults != null && !queryResults.isEmpty()){
		        Map<String,Object> rs = queryResults.iterator().next();
				transactionDetails  = new TransactionStatusDetails();
				
				transactionDetails.setId(((BigDecimal)rs.get(TransactionStatusDetails.ID_KEY)).longValue());
				transactionDetails.setTransactionId(((BigDecimal)rs.get(TransactionStatusDetails.TRANSACTION_ID_KEY)).longValue());
				transactionDetails.setCaseNumber(((BigDecimal)rs.get(TransactionStatusDetails.CASE_NUMBER_KEY)).longValue());
				transactionDetails.setIndvId(((BigDecimal)rs.get(TransactionStatusDetails.INDV_ID_KEY)).longValue());
				transactionDetails.setNcpId(((BigDecimal)rs.get(TransactionStatusDetails.NCP_ID_KEY)).longValue());
				transactionDetails.setStatus((String)rs.get(TransactionStatusDetails.STATUS_KEY));
				transactionDetails.setTimestamp(((TIMESTAMP)(rs.get(TransactionStatusDetails.TIMESTAMP_KEY))).timestampValue());
				transactionDetails.setProcessId((String)rs.get(TransactionStatusDetails.PROCESS_ID_KEY));
				transactionDetails.setType((String)rs.get(TransactionStatusDetails.TYPE_KEY));
				transactionDetails.setArchiveDate(new Date(((Timestamp)(rs.get(TransactionStatusDetails.ARCHIVE_DT_KEY))).getTime()));
				transactionDetails.setCreateDate(new Date(((Timestamp)(rs.get(TransactionStatusDetails.CREATE_DT_KEY))).getTime()));
				transactionDetails.setCreateUser((String)rs.get(TransactionStatusDetails.CREATE_USER_KEY));
				
				Object updateDate = rs.get(TransactionStatusDetails.UPDATE_DT_KEY);
				
				if(updateDate != null){
					transactionDetails.setUpdateDate(new Date(((Timestamp)(updateDate)).getTime()));
				}
				
				Object updateUser = rs.get(TransactionStatusDetails.UPDATE_USER_KEY);
				
				if(updateUser != null){
					transactionDetails.setUpdateUser((String)updateUser);
				}
				
				transactionDetails.setUniqueTransactionId((((BigDecimal)rs.get(TransactionStatusDetails.UNIQUE_TRANS_ID_KEY))).longValue());

	        }
	        
	        return transactionDetails;
	    }
		
		/**
		 * Inserts one status record with sixteen parameters in this order: the eleven getKeys
		 * values (null for any unset key), a fixed date string, the current date and time as
		 * timestamp text, the current date as date text, and the unique id twice.
		 */
		public void recordTransactionStatus(TransactionStatusDetails transactionDetails) throws CheckedApplicationException {
	        
	        //Array of values for the query
        	List<Object> sqlInsertParams = new ArrayList<Object>();
        	List<String> keys = TransactionStatusDetails.getKeys();
		    Properties props = FwProperty.getInstance().getProperties("MAIntegrationQueries");
		    
		    for(String key:keys){
		    	Object value = transactionDetails.get(key);
		    	
		    	sqlInsertParams.add(value);
		    }
		    
			//Create timestamp formatter in oracle.sql format
	        SimpleDateFormat sqlTimestampFormatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
	        
	        //Create date formatter in oracle.sql format
	        SimpleDateFormat sqlDateFormatter = new SimpleDateFormat("dd-MMM-yyyy");
	        
	        //Retrieve the current date time
		    Calendar currentDateTime = Calendar.getInstance();
		    
		    // This constant is added unchanged, ahead of the two values taken from the current
		    // moment.
		    sqlInsertParams.add("31-DEC-2999");
		    // Both formatted values come from the same Calendar reading, so the timestamp and date
		    // parameters describe the same instant.
		    sqlInsertParams.add(sqlTimestampFormatter.format(currentDateTime.getTime()));
		    sqlInsertParams.add(sqlDateFormatter.format(currentDateTime.getTime()));
		    long uniqueTransactionId = 0;
		    
		    // getTransactionId unboxes, so TRANSACTION_ID must be set before this call. A non-zero
		    // transaction id is reused as the unique id, so 5012 yields 5012 for both trailing
		    // parameters. A zero id draws a fresh value from the sequence query instead.
		    if(transactionDetails.getTransactionId() != 0){
		    	uniqueTransactionId = transactionDetails.getTransactionId();
		    }else{
		    	uniqueTransactionId = getNextUniqueTransationId();
		    }
		    
		    sqlInsertParams.add(uniqueTransactionId);
		    sqlInsertParams.add(uniqueTransactionId);
		    
		    //Insert the transaction status record
		    SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), new SQLUpdate(), 
	        	props.getProperty("TransactionStatusManager.FW_WS_TRANSACTION_STATUS.insert"), sqlInsertParams);
			// Logged and rethrown as in getNextUniqueTransationId. The method returns nothing, so
			// a thrown exception is the caller's only sign of failure.
			try {
				command.execute();
			} catch (CheckedApplicationException e) {
				logger.log("exception", 4, e);
				throw e;
			}
		}
		
}
