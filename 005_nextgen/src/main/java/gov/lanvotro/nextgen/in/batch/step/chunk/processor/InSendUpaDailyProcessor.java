/*
 * Chunk processor for UPA trigger records that routes each record by its trigger code. RA records
 * go to InSendUpaDailyBO.getRetainableAmount. DR and RP records have their repayment cargo loaded
 * by claim id and checked for first and last name, then passed to the BO's processRecord when
 * valid. Any other code is counted as both a business exception and an unprocessed record.
 * Validation failures are counted and written to the exception table through NGExceptionHandler,
 * and any caught exception becomes a TECH2000 row. Whenever the method completes it returns null,
 * which under JSR-352 passes no item to the writer.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRepaymentSendCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSendUpaDailyBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSendUpaDailyOutput;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

/**
 * InSendUpaDailyProcessor UPA Repayment Send
 * 
 *
 */
public class InSendUpaDailyProcessor extends
		AbstractNGBatchProcessor<InUpaTriggerCargo, InSendUpaDailyOutput> implements ItemProcessor{
   
	 
	/**
	 * Business object that provides the lookup and the processing for all three accepted trigger
	 * codes.
	 */
	@Inject
	InSendUpaDailyBO inSendUpaDailyBO;
	
	/**
	 * Being a field, asOfDate is reachable from the catch block; if a failure occurs before it is
	 * reassigned, the value from the previous record, or null on the first, goes into the
	 * exception row.
	 */
	Timestamp asOfDate;
	String jobId;
	@Override
	public InSendUpaDailyOutput processRecord(InUpaTriggerCargo inputObject) throws GenericBatchException {
		try
		{
	     jobId=getJobContext().getJobName();
 	      	  
		// The summary comes from FWJobPartitionsSummaryContext keyed by the job name, not from the
		// job context as in the batchlets.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties()
				, getStepContext().getProperties());
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		InUpaRepaymentSendCustomCargo inUpaRepaymentSendCargo=null;
		// A null input skips every branch and returns null without counting anything.
		if (inputObject!=null) {
			
			
			// Comparisons ignore case, so dr or Dr also takes the DR/RP path; a null trigger code
			// throws NullPointerException here, which the catch block records as TECH2000.
			if (!inputObject.getTriggerCd().equalsIgnoreCase("DR")&& !inputObject.getTriggerCd().equalsIgnoreCase("RP")){
				// trigger code is neither DR nor RP
			if (inputObject.getTriggerCd().equalsIgnoreCase("RA")){
				
				// RA records go to the BO whole, with the as-of date and summary; no name
				// validation is done for them.
				inSendUpaDailyBO.getRetainableAmount(asOfDate, inputObject,nGBatchJobSummaryVo,jobId);
				
				
			}else
			{
				// trigger didnt match the expected ones DR/RP/RA so count it as a business exception
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				// Example: trigger code XX increments both the business-exception and unprocessed
				// counters by one, and no exception row is written for it.
				nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
				
			}
			
		}else
		{// if trigger code is either DR or RP
		   // Reached only for DR or RP; the cargo looked up by claim id may be null, and
		   // validation handles that case.
		   inUpaRepaymentSendCargo= inSendUpaDailyBO.getRepaymentCargo(inputObject.getClaimId());
		   
		   //check if record is valid
		   if(isValidateRecord(inUpaRepaymentSendCargo,asOfDate,nGBatchJobSummaryVo))
		   {// call bo has business logic
		// This runs only when validation passes; failing records have already been counted and
		// logged inside isValidateRecord.
		inSendUpaDailyBO.processRecord(inUpaRepaymentSendCargo,inputObject,jobId,nGBatchJobSummaryVo,asOfDate);
		   }
		}
			
		
		}
		}catch(Exception e)
		{
		
			// Any exception, including one from validation or the BO, is written as a TECH2000 row
			// with zero execution and step ids and the job name stripped of hyphens, then
			// swallowed so the chunk continues.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, 0l , 0l , this.getClass().getSimpleName(), "TECH2000", "Exception occured in processor", e.getMessage(),getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
		}
		return null;
	}
// check validation on the pojo used for repayment record
	private boolean isValidateRecord(InUpaRepaymentSendCustomCargo repaymentRecord, Timestamp asOfDate,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {
		// Checks run in order: null cargo, then first name, then last name, and only the first
		// failure is recorded. A record missing both names therefore yields a single first-name
		// exception. A name that is empty after trim, such as two spaces, counts as missing.
		boolean isValidated = true;

		if (null != repaymentRecord) {

			if (null == repaymentRecord.getFirstName() || "".equalsIgnoreCase(repaymentRecord.getFirstName().trim())) {
				isValidated = false;
				//add to exception table
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				// The exception row carries the claim number as detail and the failing field name;
				// the last-name and null-cargo branches follow the same one-count-one-row pattern.
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, 0l, 0l,
						"InSendUpaDailyProcessor", "NA", "first name is null for claim",
						repaymentRecord.getClaimNumber(), getJobContext().getJobName().replace("-", ""),
						"first name", 0, false);
			} else if (null == repaymentRecord.getLastName()
					|| "".equalsIgnoreCase(repaymentRecord.getLastName().trim())) {
				isValidated = false;
				//add to exception table
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, 0l, 0l,
						"InSendUpaDailyProcessor", "NA", "last name is null for claim",
						repaymentRecord.getClaimNumber(), getJobContext().getJobName().replace("-", ""),
						"last name", 0, false);
			}

		} else {
			// A null cargo is also a business exception, logged with the message EMPTY LIST.
			isValidated = false;
			//add to exception table
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, 0l, 0l,
					"InSendUpaDailyProcessor", "NA", "EMPTY LIST",
					"InUpaRepaymentSendCustomCargo is empty", getJobContext().getJobName().replace("-", ""), "BODY",
					0, false);

		}

		return isValidated;
	}
}
