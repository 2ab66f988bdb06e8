/*
 * Writes each chunk of wage-match cargos through the BO, passing the summary object kept per job
 * name in FWJobPartitionsSummaryContext. A failure in the BO write does not propagate. Instead the
 * exception is caught, the "Number of Exceptions Written" count in the summary is incremented, and
 * an exception record is inserted with the code and description looked up for IN-RCVWM-MLY-2, the
 * as-of timestamp and the execution and step ids. The no-argument constructor serves container
 * creation with field injection; the other takes the BO for manual construction.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INRcvBiMlyJobSerWMResBo;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

public class INRcvMlyJobServiceWMResWriter extends AbstractNGBatchDatabaseWriter<InJobserviceWagematchCargo> {
	
	public INRcvMlyJobServiceWMResWriter(){}
	
	public INRcvMlyJobServiceWMResWriter(
			INRcvBiMlyJobSerWMResBo iNRcvBiMlyJobSerWMResBo) {
		super();
		this.iNRcvBiMlyJobSerWMResBo = iNRcvBiMlyJobSerWMResBo;
	}

	@Inject
	INRcvBiMlyJobSerWMResBo iNRcvBiMlyJobSerWMResBo;
	@Override
	public void writeRecords(List<InJobserviceWagematchCargo> inRcvMlyWMVOList) throws GenericBatchException {
		NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		String jobID = getJobContext().getJobName();
		// Read before the try block so the as-of timestamp is ready for the exception record if
		// the write fails.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String exCd = null;
		String exDesc = null;
		try{
			iNRcvBiMlyJobSerWMResBo.write(inRcvMlyWMVOList, summaryVo);
			
		}catch (Exception e) {
			exCd  = INUtility.getExceptionCode("IN-RCVWM-MLY-2");
			exDesc  = INUtility.getExceptionDescription("IN-RCVWM-MLY-2");
			summaryVo.updateCountMap("Number of Exceptions Written");
			// Dashes are stripped from the job name for one argument, so a job named A-B-C is
			// passed as ABC there.
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate,
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					INRcvMlyJobServiceWMResWriter.class.getSimpleName(), exCd,
					exDesc, e.getMessage(), jobID.replaceAll("-", ""), "BODY", 0,
					false);

		}
		
	}
	
	
	
	/**
	 * Gets the NG batch job summary vo.
	 *
	 * @param context the context
	 * @return the NG batch job summary vo
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo = null;
		// When no summary is stored yet for this job name, a fresh one is used for this chunk.
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;

	}
}
