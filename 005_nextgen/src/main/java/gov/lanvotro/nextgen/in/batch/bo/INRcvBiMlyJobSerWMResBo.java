package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWMCargoCustom;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvBiMlyJobSerWMRecord;
import gov.lanvotro.nextgen.in.batch.vo.InJobServiceWageMatchOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * Operations for the monthly job search wage match receive job: per-record processing, write,
 * lookups by date and quarter, and output building.
 */
public interface INRcvBiMlyJobSerWMResBo {

	/*
	 * This surrogate method performs 3 major roles for the monthly Jobsearch
	 * Wagematch Receive batch Job. 
	 * 1. For each input it will fetch the corresponding
	 * historical record. 
	 * 2. It will then attempt to compare certain fields from 
	 * input to the database and perform the calculations as per the business rules. 
	 * 3. Retain
	 * the data from input if the records are not found in database.
	 * 
	 * The in coming records is passed through this method once at a time.
	 */
	InJobserviceWagematchCargo processItem(INRcvBiMlyJobSerWMRecord wageMatchRecord, String transactionId,
			Timestamp historicalQtrSt, Timestamp historicalQtrEnd,
			Timestamp previousEffDate) throws Exception;

	void write(List<InJobserviceWagematchCargo> parsedInList,
			NGBatchJobSummaryVo ngBatchJobSummaryVO) throws Exception;

	// Finds and returns the list of active set of IN_COM_ST this can be all the
	// active auths in the system
	List<Long> findListByDt(Timestamp processDate) throws Exception;

	// Finds and returns the list of IN_JS_WM rows for the most recent qtr.
	List<InJobserviceWMCargoCustom> findWMListBySSN(Timestamp quaterStartDate,
			long caseNumber, long indivNumber, long authCaseId,
			int authIndivId, JobContext jobContext, StepContext stepContext,
			NGBatchJobSummaryVo ngBatchJobSummaryVO) throws Exception;

	// This method builds the objects and returns an object for write method to
	// consume.
	InJobServiceWageMatchOutput processRecord(
			InJobserviceWMCargoCustom dbRecord, String transactionId,
			JobContext jobContext, StepContext stepContext,
			NGBatchJobSummaryVo ngBatchJobSummaryVO) throws Exception;

	/**
	 * Unlike the other methods, this declares no checked exception.
	 */
	boolean isFirstMonthoftheQtr(Timestamp processDate);

	/**
	 * Returns an array whose length the signature does not fix, so check its length before
	 * indexing.
	 */
	InJobserviceWagematchCargo[] getPrevious2Quarter(Timestamp processDate)
			throws FrameworkException, ApplicationException;
	
}
