/*
 * Turns the summary object held in the job's transient user data into the job's summary report.
 * process fills the summary through fetchSummary with the as-of date, job name, title and
 * execution id, then hands it to the summary business object's generateSummary. A failure in
 * either part is recorded through NGExceptionHandler under code TECH002, and the step still
 * reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class InSdxTreasuryPostProcessing extends  AbstractBatchStepComponent implements Batchlet {

	public String process() throws GenericBatchException {
		
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
        
        try {
        	  // fetchSummary runs inside the try, so a missing or wrongly typed transient user
        	  // data object is recorded as TECH002 rather than thrown out of the step.
        	  nGBatchJobSummaryBO.generateSummary(fetchSummary());
        }
        catch (Exception exception) {
        	// The asOfDate property is parsed as yyyy-MM-dd for the record's timestamp, and the
        	// record gets null when the property is absent or unparseable. Hyphens are stripped
        	// from the job name, so a job named ABC-1 is passed as ABC1.
        	NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), convertStringToTimestamp(getJobContext().getProperties().getProperty("asOfDate")), 
        			getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), 
        			"InSdxTreasuryPostProcessing", "TECH002", "Error while creating Summary", "An Error occured while creating the Summary Report",
        			getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
        }
		
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		
	}

	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo =new NGBatchJobSummaryVo();
		// The object built on the line above is replaced by the job's transient user data. That
		// data must be an NGBatchJobSummaryVo: a null value fails on the next line, and another
		// type fails on this cast.
		summaryVo =(NGBatchJobSummaryVo) getJobContext().getTransientUserData();
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		// The title joins the job name and the raw asOfDate property, so job ABC with property D
		// gives "ABC Date:D".
		summaryVo.setTitle(getJobContext().getJobName()+" "+ "Date:"+getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		
		return summaryVo;
	}
	
	/**
	 * Parses a yyyy-MM-dd date; returns null when it cannot be parsed.
	 */
	private static Timestamp convertStringToTimestamp(String str_date) {

		if (str_date == null) {
			return null;
		}
		try {
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Date date = formatter.parse(str_date);
			Timestamp timeStampDate = new Timestamp(date.getTime());

			return timeStampDate;
		} catch (ParseException e) {

			return null;
		}
	}

}
