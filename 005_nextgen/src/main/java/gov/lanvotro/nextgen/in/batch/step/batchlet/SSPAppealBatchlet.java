/*
 * Runs one stored-procedure step of a batch job and records appeal record counts in the job
 * summary. process() first reads a count, then formats the job's as-of timestamp, then calls the
 * procedure through the injected NGBatchProcCallBO, then reads counts again to derive the
 * inserted, updated and not-updated figures. These figures go into the count map of the
 * NGBatchJobSummaryVo taken from the job context, and that object is stored back as the job's
 * transient user data. Any exception in these steps is logged, written through NGExceptionHandler
 * and turned into a FAILED exit status.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchProcCallBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.batch.bo.impl.SSPAppealBOImpl;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSPAppealBatchlet extends AbstractBatchStepComponent implements  javax.batch.api.Batchlet{

	/**
	 * Created with new rather than injected, so each batchlet instance owns its own BO for the
	 * count queries.
	 */
	SSPAppealBOImpl sspAppealBOImpl = new SSPAppealBOImpl();
	
	@Inject
	NGBatchProcCallBO ngBatchProcCallBO;
	private static  ILog logger = FwLogger4J.getInstance();

	/**
	 * Name of the stored procedure handed to callProcedure.
	 */
	private static final String SSP_SUBMIT_APPEAL = "SSP_SUBMIT_APPEAL";
	private final static Logger LOGGER = LoggerFactory.getLogger(SSPAppealBatchlet.class);
	
	
	@Override
	public String process() throws Exception {

		if(LOGGER.isDebugEnabled()){
	        LOGGER.debug("SSPInterviewBatchlet - process(): step name: {}, step execution id: {}",
	        		getStepContext().getStepName(), getStepContext().getStepExecutionId());
	    }
		String exCd = null;
		String exDesc = null;
		int totalNoOfRecords;
		try{	
			 // This count is taken before the procedure runs, because the count after the call
			 // minus this one is reported as the number of inserted rows.
			 totalNoOfRecords = sspAppealBOImpl.noOfRecordsToBeUpdated();
			//Defining property context as the required job parameter
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
			// The cast expects the AS_OF_DATE_TIMESTAMP parameter to be a java.sql.Timestamp; any
			// other type throws ClassCastException, which the catch below turns into a FAILED
			// result.
			Timestamp dt =  (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			String asOfDate = convertDatetoString(dt);
			
			//Calling the procedure
			ngBatchProcCallBO.callProcedure(SSP_SUBMIT_APPEAL);
			//Getting the number of records inserted
			int totalNoOfRcordsAfterUpdate =  sspAppealBOImpl.noOfRecordsToBeUpdated();
			// Worked example: 40 rows before the call and 45 after give 5 inserted; if the
			// as-of-date query then returns 12, the next statement reports 12 - 5 = 7 updated.
			int noOfRecordsInserted = totalNoOfRcordsAfterUpdate - totalNoOfRecords;

			//Getting the number of records updated
			int noOfRecordsUpdated = sspAppealBOImpl.noOfRecordsUpdated(asOfDate) - noOfRecordsInserted ;

			//Getting number of records not updated
			int noOfRecordsNotUpdated = 0;
			// The not-updated query runs only when rows existed before the call and not all of
			// them were counted as updated: 40 before with 7 updated runs it, while 0 before or 40
			// updated leaves the count at 0.
			if(totalNoOfRecords == 0 || (totalNoOfRecords - noOfRecordsUpdated == 0)){

			}else{
				// Uses the same formatted as-of date string as the updated-count query.
				noOfRecordsNotUpdated = sspAppealBOImpl.noOfRecordsNotUpdated(asOfDate) ;			
			}

			NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());

			// Populating the summaryMap
			Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
			// Long.parseLong(String.valueOf(...)) turns each int count into the Long the map
			// holds, and the quoted labels are the map keys.
			summaryMap.put("Total number of records to be updated",Long.parseLong(String.valueOf(totalNoOfRecords)));
			summaryMap.put("Total number of records updated",Long.parseLong(String.valueOf(noOfRecordsUpdated)));
			summaryMap.put("Total number of records not updated", Long.parseLong(String.valueOf(noOfRecordsNotUpdated)));
			summaryMap.put("Total number of records inserted", Long.parseLong(String.valueOf(noOfRecordsInserted)));
			// Stored as transient user data so later code in the same job execution can read the
			// filled summary through the job context.
			getJobContext().setTransientUserData(batchJobSummaryVo);

			//Return Completed
			return  BatchStatus.COMPLETED.toString();

		 }  catch (Exception e) {
	        // The one key IN-APPEL-DLY supplies the exception code and the description, and it is
	        // also the first argument of the exception record.
	        exCd = INUtility.getExceptionCode("IN-APPEL-DLY");
	        exDesc = INUtility.getExceptionDescription("IN-APPEL-DLY");				
	        NGExceptionHandler.insertExceptionRecord("IN-APPEL-DLY", new Timestamp(new Date().getTime()),getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), exCd, exDesc, e.getMessage(), e.toString(),"APPELDLY", "BODY", 0, true);
			logger.log("exception", 4, e);
			// The exception is not rethrown, so process() returns normally and this text becomes
			// the step's exit status.
			return BatchStatus.FAILED.toString();
		 } 
	

	}

	@Override
	public void stop() throws Exception {
		  // Only logs; nothing here interrupts a procedure call that is already running.
		  if(LOGGER.isDebugEnabled()){
		        LOGGER.debug("SSPAppealBatchlet - stop(): step name: {}, step execution id: {}",
		        		getStepContext().getStepName(), getStepContext().getStepExecutionId());
		    }
		
	}
	/**
	 * Throws an IllegalArgumentException when formatting throws, for example on a null timestamp.
	 */
	@SuppressWarnings("deprecation")
	private String convertDatetoString(Timestamp dt) {
		String asOfDate = "";
		try {
            // A new SimpleDateFormat is made on each call, and with no locale given the month
            // names follow the JVM's default locale.
            SimpleDateFormat  dateFormat = new SimpleDateFormat("dd-MMM-yy");
            asOfDate = dateFormat.format(dt);
        } catch (Exception e) {
            throw new IllegalArgumentException("As-of date could not be formatted", e);
        }
		// The pattern gives a two-digit day, a short month name and a two-digit year, and
		// upper-casing turns the month name into capitals.
		return asOfDate.toUpperCase();
	}
	

}
