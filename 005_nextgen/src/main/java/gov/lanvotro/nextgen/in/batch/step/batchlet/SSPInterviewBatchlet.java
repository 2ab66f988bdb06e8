/*
 * Runs the SSP_INTERVIEW_DETAILS stored procedure as a batch step and records interview record
 * counts in the job summary. The flow takes a count, formats the as-of timestamp and wraps it in
 * percent signs, calls the procedure, and takes counts again to derive the inserted, updated and
 * not-updated figures. These figures fill the count map of the job's NGBatchJobSummaryVo, which is
 * stored back as transient user data. An exception is logged and recorded through
 * NGExceptionHandler, and the step returns FAILED as its exit status.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchProcCallBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.batch.bo.impl.SSPInterviewBOImpl;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSPInterviewBatchlet   extends AbstractBatchStepComponent implements  javax.batch.api.Batchlet{

	/**
	 * Created with new rather than injected, so each batchlet instance owns the BO it uses for the
	 * count queries.
	 */
	SSPInterviewBOImpl sspInterviewBOImpl = new SSPInterviewBOImpl();
	
	@Inject
	NGBatchProcCallBO ngBatchProcCallBO;
	private static  ILog logger = FwLogger4J.getInstance();
	/**
	 * Name of the stored procedure handed to callProcedure.
	 */
	private static final String SSP_INTERVIEW_PROCEDURE = "SSP_INTERVIEW_DETAILS";
	private final static Logger LOGGER = LoggerFactory.getLogger(SSPInterviewBatchlet.class);
	
	@Override
	public String process() throws Exception {
		if(LOGGER.isDebugEnabled()){
	        LOGGER.debug("SSPInterviewBatchlet - process(): step name: {}, step execution id: {}",
	        		getStepContext().getStepName(), getStepContext().getStepExecutionId());
	    }
		int totalNoOfRecords;
		try{		
			 // Taken before the procedure runs; the count after the call minus this one is
			 // reported as the number of inserted rows.
			 totalNoOfRecords = sspInterviewBOImpl.noOfRecordsToBeUpdated();
			//Defining property context as the required job parameter
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
			// The cast expects a java.sql.Timestamp; any other type throws ClassCastException,
			// which the catch turns into a FAILED result.
			Timestamp dt =  (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			String convertedAsOfDate = convertDatetoString(dt);
			// The formatted date gets a percent sign on each side, so the count queries receive
			// "%" + date + "%" instead of the bare date, the form of an SQL LIKE pattern that
			// matches the date anywhere in a value.
			String asOfDate = "%"  +convertedAsOfDate+ "%";
			
			//Calling the procedure
			ngBatchProcCallBO.callProcedure(SSP_INTERVIEW_PROCEDURE);
			//Getting the number of records inserted
			int totalNoOfRcordsAfterUpdate =  sspInterviewBOImpl.noOfRecordsToBeUpdated();
			// Example: 40 rows before and 45 after give 5 inserted; if the updated query then
			// returns 12, the next statement reports 12 - 5 = 7 updated.
			int noOfRecordsInserted = totalNoOfRcordsAfterUpdate - totalNoOfRecords;

			//Getting the number of records updated
			int noOfRecordsUpdated = sspInterviewBOImpl.noOfRecordsUpdated(asOfDate) - noOfRecordsInserted ;

			//Getting number of records not updated
			int noOfRecordsNotUpdated = 0;
			// The not-updated query runs only when rows existed before the call and not all of
			// them were counted as updated; 0 rows before, or updated equal to the count before,
			// leaves the figure at 0.
			if(totalNoOfRecords == 0 || (totalNoOfRecords - noOfRecordsUpdated == 0)){

			}else{
				noOfRecordsNotUpdated = sspInterviewBOImpl.noOfRecordsNotUpdated(asOfDate) ;			
			}

			// The summary object comes from the job context through NGBatchJobUtil, and its count
			// map is filled in place.
			NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());

			// Populating the summaryMap
			Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
			summaryMap.put("Total number of records to be updated",Long.parseLong(String.valueOf(totalNoOfRecords)));
			summaryMap.put("Total number of records updated",Long.parseLong(String.valueOf(noOfRecordsUpdated)));
			summaryMap.put("Total number of records not updated", Long.parseLong(String.valueOf(noOfRecordsNotUpdated)));
			summaryMap.put("Total number of records inserted", Long.parseLong(String.valueOf(noOfRecordsInserted)));
			// Storing the filled summary as transient user data lets later code in the same job
			// execution read these counts.
			getJobContext().setTransientUserData(batchJobSummaryVo);

			//Return Completed
			return  BatchStatus.COMPLETED.toString();

		}   catch (Exception e) {
			// This record uses IN-INRVW-DLY as its key, passes the class's simple name and "Warn"
			// where the appeal batchlet passes a looked-up code and description, and passes the
			// exception's message and toString() as details.
			NGExceptionHandler.insertExceptionRecord("IN-INRVW-DLY", new Timestamp(new Date().getTime()),getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), SSPInterviewBatchlet.class.getSimpleName(), "Warn", e.getMessage(),e.toString(),"ININRVWDLY", "BODY", 0, true);
			logger.log("exception", 4, e);
			// The exception is not rethrown, so this text becomes the step's exit status.
			return BatchStatus.FAILED.toString();
		}  
	
	}

	@Override
	public void stop() throws Exception {
		 // Only logs; a running procedure call is not interrupted.
		 if(LOGGER.isDebugEnabled()){
		        LOGGER.debug("SSPInterviewBatchlet - stop(): step name: {}, step execution id: {}",
		        		getStepContext().getStepName(), getStepContext().getStepExecutionId());
		    }
		
	}
	
	
	@SuppressWarnings("deprecation")
	private String convertDatetoString(Timestamp dt) {
		String asOfDate = "";
		try {
            // A new SimpleDateFormat is made on each call; without a locale argument, month names
            // follow the JVM's default locale.
            SimpleDateFormat  dateFormat = new SimpleDateFormat("dd-MMM-yy");
            asOfDate = dateFormat.format(dt);
        } catch (Exception e) {
            e.getMessage();
        }
		// Upper-casing puts the short month name of the dd-MMM-yy result in capitals.
		return asOfDate.toUpperCase();
	}
	

}
