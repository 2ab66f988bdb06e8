package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvQlyPARISFederalRecord;
import gov.lanvotro.nextgen.in.batch.vo.INRcvQlyPARISFederalRecordOutput;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * Contract for the receive step. processItem declares NGBatchSkipRecordException next to its other
 * exceptions, so one record can be skipped without being treated like the other failures. write
 * declares Exception and receives jobSummary along with the outputs.
 */
public interface PfeRcvBO {
	
	
	/**
	 * @param pfeRcvRecord
	 * @param jobSummary
	 * @param rundate
	 * @param userId
	 * @param jobContext
	 * @param stepContext
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws ParseException
	 * @throws NGBatchSkipRecordException
	 * @throws CoException
	 */
	public INRcvQlyPARISFederalRecordOutput processItem(INRcvQlyPARISFederalRecord pfeRcvRecord,NGBatchJobSummaryVo jobSummary, Timestamp rundate,String userId, JobContext jobContext, StepContext stepContext) throws ApplicationException, FrameworkException, ParseException, NGBatchSkipRecordException, CoException;
	
	
	
	
	/**
	 * @param pfeRcvRecordOutputList
	 * @param jobSummary
	 * @throws Exception 
	 */
	public void write(List<INRcvQlyPARISFederalRecordOutput> pfeRcvRecordOutputList, NGBatchJobSummaryVo jobSummary) throws Exception;

}
