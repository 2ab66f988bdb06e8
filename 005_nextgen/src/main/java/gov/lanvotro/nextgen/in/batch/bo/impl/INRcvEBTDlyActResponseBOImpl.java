/*
 * Validates a received daily EBT activity response file and stores its detail records.
 * validateReceiveDetailsRecord drives the flow: it adds the detail count to the job summary,
 * rejects a control number already recorded for this job, checks the header and trailer fields,
 * then matches the record count and credit and debit totals against the trailer. Only when every
 * check passes does write turn each detail record into a cargo through copytoCargo, insert them
 * all, and then record the control number. Failures are written as exception records through
 * exceptionLogger and counted as errors in the summary.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtActivityReceiveCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtControlNumberCargo;
import gov.lanvotro.nextgen.common.collection.custom.InControlNumberCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtActivityReceiveCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtControlNumberCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INRcvEBTDlyActResponseBO;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyActHeaderInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyActResponseInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyActTrailerInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvFileContent;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** This BO class is used for validating and storing the daily EBT activity response file.
 */
@Named
public class INRcvEBTDlyActResponseBOImpl implements INRcvEBTDlyActResponseBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(INRcvEBTDlyActResponseBOImpl.class);
	/**
	 * Job identifier, used as the create user on inserted rows, as the key in the duplicate
	 * control number lookup, and as the job id on exception records.
	 */
	private static final String JOBID = "IN-RBEAR-DLY";
	InControlNumberCollection controlValidation = new InControlNumberCollection();
	

	/**copytoCargo method copies a detail record into an activity receive cargo
	 * @param activityResponseOutput
	 * @return activity receive cargo
	 */
	
	@Override
	public InEbtActivityReceiveCargo copytoCargo(InRcvEBTDlyActResponseInput activityResponseOutput) throws NGBatchException{
		InEbtActivityReceiveCargo activityReceiveCargo = new InEbtActivityReceiveCargo();

		activityReceiveCargo.setCaseNum(activityResponseOutput.getCaseNumber());
		// The indicator is unboxed, so a detail record without it throws a NullPointerException
		// here.
		activityReceiveCargo.setPrimaryIndicator(activityResponseOutput.getPrimary_AlternateIndicator().intValue());
		activityReceiveCargo.setProgType(activityResponseOutput.getProgramType());
		activityReceiveCargo.setTransactionType(activityResponseOutput.getTransactionType());
		// The timestamp is set only when both parts are present; if merging fails, the error is
		// logged and the cargo is returned without a transaction date-time.
		if(activityResponseOutput.getTransactionDate()!=null && activityResponseOutput.getTransactionTime()!=null)
		{
			try {
				activityReceiveCargo.setTransDateTime(mergeDateTime(activityResponseOutput.getTransactionDate(),activityResponseOutput.getTransactionTime()));
			} catch (ParseException e) {
				FwLogger4J.getInstance().log("exception", 4, e);
			}
		}
		activityReceiveCargo.setTransResponseCd(activityResponseOutput.getTransactionResponseCode());
		activityReceiveCargo.setRevReasonCd(activityResponseOutput.getReversalReasonCode());
		activityReceiveCargo.setCreditDebIndicator(activityResponseOutput.getCredit_DebitIndicator());
		// Amounts arrive as whole numbers with two implied decimals and are scaled here, e.g.
		// 12345 becomes 123.45.
		activityReceiveCargo.setAmtRequested(convertPrecision(activityResponseOutput.getAmountRequested()));
		activityReceiveCargo.setAmtCompleted(convertPrecision(activityResponseOutput.getAmountCompleted()));
		activityReceiveCargo.setAmtCashback(convertPrecision(activityResponseOutput.getAmountCashback()));
		activityReceiveCargo.setBalAmt(convertPrecision(activityResponseOutput.getBalanceAmount()));
		activityReceiveCargo.setCountyCd(activityResponseOutput.getCountyCode());
		activityReceiveCargo.setFnsNum(activityResponseOutput.getfNSNumber());
		activityReceiveCargo.setAtmId(activityResponseOutput.getpOS_ATMID());
		// The origination date is read without a null check, so a record lacking it makes this
		// method throw.
		activityReceiveCargo.setOrgDate(new java.sql.Timestamp(activityResponseOutput.getOriginationDate().getTime()));
		activityReceiveCargo.setBusinessDate(activityResponseOutput.getBusinessDate());
		activityReceiveCargo.setCardEntry(activityResponseOutput.getCardEntry());
		activityReceiveCargo.setMerchantName(activityResponseOutput.getMerchantName());
		activityReceiveCargo.setMerchantAddress(activityResponseOutput.getMerchantAddress());
		activityReceiveCargo.setMerchantCity(activityResponseOutput.getMerchantCity());
		activityReceiveCargo.setMerchantState(activityResponseOutput.getMerchantState());
		activityReceiveCargo.setCreateUserId(JOBID);
		return activityReceiveCargo;
	}
	
	/**
	 * @param prc amount with two implied decimal places
	 * @return amount divided by 100
	 */
	public double convertPrecision (double prc) {
		double price = prc;
		// Example: 500 becomes 5.0 and 7 becomes 0.07; the result is a double, so no rounding is
		// applied.
		price = price/100;
		return price;
	}
	
	// Combines the date part of the first value with the time part of the second
	public Timestamp mergeDateTime(Date toutput, Date doutput) throws ParseException {
				
		// Both values are formatted to whole seconds, so any milliseconds are dropped before the
		// two halves are joined and parsed back with Timestamp.valueOf.
		SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String[] d1 = formatter2.format(toutput).split(" ");
		String[] d2 = formatter2.format(doutput).split(" ");
		String neededDate = d1[0] +" "+ d2[1];
		Timestamp finalDate = Timestamp.valueOf(neededDate);
		
				
		return finalDate;
		
	}

	/**
	 * @param inRcvYlyList
	 * @param controlNUmber
	 * @param jobContext
	 * @param stepContext
	 * @throws GenericBatchException
	 */
	private void write(List<InRcvEBTDlyActResponseInput> inRcvYlyList, InRcvFileContent controlNUmber, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException {
		
		String exCd = "";
		String exDesc = "";
				
		try {
			
			InEbtActivityReceiveCollection inEbtActivityReceiveCollection = new InEbtActivityReceiveCollection();
			
			
			InEbtActivityReceiveCargo inEbtActivityReceiveCargo = null;
			List<InEbtActivityReceiveCargo> activityList = new ArrayList<>();
			// Every detail record is converted before anything is inserted, so a conversion
			// failure on any row stops the whole batch before the insert.
			for (InRcvEBTDlyActResponseInput inRcvEBTDlyActResponseInput : inRcvYlyList) {
				inEbtActivityReceiveCargo = new InEbtActivityReceiveCargo();
				inEbtActivityReceiveCargo = copytoCargo(inRcvEBTDlyActResponseInput);	
				
				activityList.add(inEbtActivityReceiveCargo);
				
			}
			inEbtActivityReceiveCollection.addAll(activityList);
			// Activity rows are inserted before the control number row; the control number row is
			// what marks the file as processed for later runs.
			inEbtActivityReceiveCollection.insert();
			
			InEbtControlNumberCollection inControlNumberCollection = new InEbtControlNumberCollection();
			InEbtControlNumberCargo inEbtControlNumberCargo = new InEbtControlNumberCargo();
			inEbtControlNumberCargo.setCreateUserId(JOBID);
			// The cast requires the trailer control number to be a Long at run time; any other
			// type raises ClassCastException, which is handled below like an insert failure.
			inEbtControlNumberCargo.setControlNumber((Long)controlNUmber.getTrailorInput().getControlNumber());
			inControlNumberCollection.add(inEbtControlNumberCargo);
			inControlNumberCollection.insert();
			
		} catch (Exception e) {
			// Failures are recorded as an exception record, logged and rethrown, so the caller
			// counts them as errors.
			exCd = INUtility.getExceptionCode("IN-RBEAR-DLY-2");
            exDesc = INUtility.getExceptionDescription("IN-RBEAR-DLY-2");
			exceptionLogger(exCd, exDesc, "Information could not be inserted into the database", jobContext,
					stepContext);
			LOGGER.warn("INRcvEBTDlyActResponseBOImpl - write() exception", e);
			// This exception propagates to validateReceiveDetailsRecord, whose catch block logs it
			// and increments the error count.
			throw new RuntimeException("Information could not be inserted into the database", e);
		}
	}
	
	/**
	 * Checks run in a fixed order, and the first failing check returns false without writing
	 * anything. The header and trailer checks must come before the count and total checks, because
	 * those read trailer totals that validateTrailor has confirmed are not null.
	 */
	public boolean validateReceiveDetailsRecord(InRcvFileContent content,
			javax.batch.runtime.context.JobContext jobContext,
			StepContext stepContext,NGBatchJobSummaryVo batchJobSummaryVo) throws FrameworkException, ApplicationException {		

		try {
			// Adding the received record count to the total count
			Map<String, Long> countMap = batchJobSummaryVo.getCountDetailMap();
			// The count is added only when the summary map already holds this key; otherwise
			// nothing is recorded.
			if (countMap.containsKey("Total number of records received from EFUNDS")) {
				countMap.put("Total number of records received from EFUNDS",
						countMap.get("Total number of records received from EFUNDS")
								+ content.getDetailsRecordsList().size());
			}
			
			InEbtControlNumberCollection controlCollection = new InEbtControlNumberCollection();
			Object[] parms = new Object[2];
			parms[0] = content.getTrailorInput().getControlNumber();
			parms[1] = JOBID;
			// The query runs with the trailer control number and this job id; any matching row
			// means the file was already loaded, so it is rejected.
			InEbtControlNumberCargo[] controlArray = (InEbtControlNumberCargo[]) controlCollection.select("isControlExist", parms);
			
			if (controlArray.length != 0) {
				return false;
			}
			if (!validateHeader(content.getHeaderInput())) {
				return false;
			}

			if (!validateTrailor(content.getTrailorInput())) {
				return false;
			}
			if (!validateDetailsCountMatch(content.getDetailsRecordsList(), content.getTrailorInput())) {
				return false;
			}	
			 else if (validatedetailsCR(content.getDetailsRecordsList(),content.getTrailorInput()) && validatedetailsDB(content.getDetailsRecordsList(),content.getTrailorInput())) {
				write(content.getDetailsRecordsList(), content, jobContext, stepContext);
			}
		} catch (Exception e) {
			// Any failure, including the one rethrown by write, ends here, so one error count is
			// added per failed file.
			FwLogger4J.getInstance().log("exception", 4, e);
			batchJobSummaryVo.updateCountMap("Total number of errors");
		}
		return false;

	}
	public boolean  validateHeader(InRcvEBTDlyActHeaderInput houtput) {
		// All six header fields must be non-null; their contents are not checked beyond that.
		if (houtput.getControlNumber() != null && houtput.getDate() != null && houtput.getRecordType() != null
				&& houtput.getStateID() != null && houtput.getTime() != null && houtput.getTransactionType() != null) {
			return true;
		}
		else
			return false;

	}

	/**validateTrailor method to validate the trailor part of the response file
	 * @param touput
	 * @return
	 */
	public boolean  validateTrailor(InRcvEBTDlyActTrailerInput touput) {
		// All eight trailer fields must be non-null. The count and total checks that follow rely
		// on this, because they compare against these values.
		if (touput.getDate() != null && touput.getControlNumber() != null && touput.getRecordType() != null
				&& touput.getTime() != null && touput.getTotalCredits() != null && touput.getTotalDebits() != null
				&& touput.getTotalRecords() != null && touput.getTransaction() != null) {
			return true;
		}
		else
			return false;
	}

	/**validateDetailsCountMatch method to validate the detail record count against the trailor total records
	 * @param output
	 * @param toutput
	 * @return
	 */
	public boolean validateDetailsCountMatch(List<InRcvEBTDlyActResponseInput> output, InRcvEBTDlyActTrailerInput toutput) {
		
					// Example: a trailer that declares 3 records passes only when exactly 3 detail
					// rows were read.
					if (output.size() == toutput.getTotalRecords()) {
						return true;
					}
				
	else
		return false;
	

}
	/**validatedetailsCR method to validate the trailor part total credit amount
	 * @param output
	 * @param toutput
	 * @return
	 */
	public boolean  validatedetailsCR(List<InRcvEBTDlyActResponseInput> output, InRcvEBTDlyActTrailerInput toutput) {
		String indicator = "";
		// The sum is held as a boxed Double so it can be compared with the trailer total using
		// equals, which needs an exact match.
		Double sumOfCr = 0.00;
		
			for (int i = 0; i < output.size(); i++) {
			indicator = output.get(i).getCredit_DebitIndicator();
		
				// Rows marked CR in any letter case are added; rows marked DB, rows with other
				// indicators and rows with no indicator are skipped.
				if ("CR".equalsIgnoreCase(indicator)) {
					// The raw completed amount is summed before convertPrecision scales it, so the
					// trailer total is compared in the same units as the file. Example: CR rows of
					// 1000 and 250 give 1250.0, which must equal the trailer total credits.
					sumOfCr = sumOfCr + output.get(i).getAmountCompleted();
				}
				
			}
		
		// The match must be exact; a total that differs in any digit fails, and the rows are not
		// written.
		if (sumOfCr.equals(toutput.getTotalCredits())) {
			return true;
		}
		else
			return false;
		
	}

	/**validatedetailsDB method to validate the trailor part total debit amount
	 * @param output
	 * @param toutput
	 * @return
	 */
	public boolean  validatedetailsDB(List<InRcvEBTDlyActResponseInput> output, InRcvEBTDlyActTrailerInput toutput) {
		String indicator = "";
		Double sumOfCr = 0.00;
		
			for (int i = 0; i < output.size(); i++) {
			indicator = output.get(i).getCredit_DebitIndicator();
		
				// This is the same summation as validatedetailsCR, but only rows marked DB in any
				// letter case are added, and the total is compared with the trailer total debits.
				if ("DB".equalsIgnoreCase(indicator)) {
					sumOfCr = sumOfCr + output.get(i).getAmountCompleted();
				}
				
			}
		
		if (sumOfCr.equals(toutput.getTotalDebits())) {
			return true;
		}
		else
			return false;
	}
	/**
	 * @param busExceptioncode
	 * @param error
	 * @param errorDescrption
	 * @param jobContext
	 * @param stepContext
	 */
	// Exception Code are Passed as parameter
	
	private void exceptionLogger(String busExceptioncode, String error, String errorDescrption, JobContext jobContext, StepContext stepContext) {
		      
              // A failure to store the exception record is only logged, so it cannot hide the
              // error that write is about to rethrow.
              try {
                     // The record carries the current time and the batch execution and step
                     // execution ids, so each stored error can be traced to the run that produced
                     // it.
                     NGExceptionHandler.insertExceptionRecord(JOBID, new Timestamp(new java.util.Date().getTime()), jobContext.getExecutionId(),
                                  stepContext.getStepExecutionId(),
                                  "INRcvEBTDlyActResponseBOImpl", busExceptioncode, error, errorDescrption,
                                  JOBID, "BODY",0, false);
              } catch (GenericBatchException e1) {
                     
                     LOGGER.warn("INRcvEBTDlyActResponseBOImpl - NGExceptionHandler() error", e1);
              }		
	}
}
