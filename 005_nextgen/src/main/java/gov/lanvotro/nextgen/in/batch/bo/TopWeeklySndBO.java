/*
 * Declares a weekly send job that uses two sets of types. One path builds TopWeeklySndInput lists
 * from a run date, row count and individual-id bounds, with getItems supplying Long keys and write
 * taking TopWeeklySndOutput lists. The other path loads InTriggerTableCargo lists with the
 * one-argument createInputForProcessor, passes them to processRecord to get a TopWeeklySendOutput,
 * and hands that to writeToFileAndDB. TopWeeklySndOutput and TopWeeklySendOutput are distinct
 * types, so the output of one path cannot be passed to the other path's writer.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySendOutput;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySndInput;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySndOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface TopWeeklySndBO {
	
	/**
	 * @param runDate
	 * @param rowCount
	 * @param indvId
	 * @param fromIndvId
	 * @param toIndvId
	 * @return
	 * @throws GenericException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public List<TopWeeklySndInput> createInputForProcessor(Timestamp runDate, int rowCount, Long indvId, long fromIndvId, long toIndvId)throws GenericException, ApplicationException, FrameworkException ;

	/**
	 * @param indvIds
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public List<DcIndvCargo> getDcIndvCargoList(Set<Long> indvIds) throws FrameworkException, ApplicationException ;


	/**
	 * @param outputList
	 * @throws GenericValidationException 
	 * @throws GenericRunTimeException 
	 */
	public void write(List<TopWeeklySndOutput> outputList) throws GenericRunTimeException, GenericValidationException;

	/**
	 * @param createJobLogId
	 * @param jobContext
	 * @param stepContext
	 * @return
	 * @throws NGBatchException 
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public List<Long> getItems(Timestamp createJobLogId, JobContext jobContext, StepContext stepContext)throws NGBatchException, FrameworkException, ApplicationException ;
	
	/**
	 * createInputForProcessor
	 * 
	 * @param runDate
	 * @return
	 * @throws GenericException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public List<InTriggerTableCargo> createInputForProcessor(Timestamp runDate)throws GenericException, ApplicationException, FrameworkException ;

	
	/**
	 * Takes the whole trigger list at once rather than one record and returns a single output. It
	 * also needs runDate and the job and step contexts.
	 */
	public TopWeeklySendOutput processRecord(List<InTriggerTableCargo> triggerList, NGBatchJobSummaryVo jobSummary, JobContext jobContext, StepContext stepContext, Timestamp runDate) throws GenericBatchException, ApplicationException, FrameworkException;

	/**
	 * Takes one TopWeeklySendOutput, not a list, and declares only GenericBatchException.
	 */
	public void writeToFileAndDB(TopWeeklySendOutput outputList, String userId, Timestamp runDate, JobContext jobContext, StepContext stepContext, String jobName) throws GenericBatchException;

	/**
	 * Declares no checked exceptions and returns a List of Object, so a caller must cast each
	 * element to use it as a specific type.
	 */
	public List<Object> readLegacyFile(String urlLine);
	
	/**
	 * Declares no checked exceptions and returns nothing, so any failure can only surface as an
	 * unchecked exception. lastUpdatedTm is a String while runDate is a Timestamp.
	 */
	public void merge(String legacyFileUrl, String jobName, String lastUpdatedTm, Timestamp runDate, JobContext jobContext, StepContext stepContext);
}
