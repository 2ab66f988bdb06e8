/*
 * Sends each individual to the DPI service in two steps. First the business object crosswalks the
 * input into a lunch-send cargo. Then the cargo, marked with status 'P', is passed to the DPI web
 * service call, and on success it is stamped with the job name and as-of date as creator and
 * creation date. Any exception in these steps yields null for the item and an exception record
 * keyed by IN-SDDPI-WKY-1.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InDpiLunchSendCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.InSndWkyDPIBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndWkyDPIProcessor extends  AbstractNGBatchProcessor<DcIndvCargo, InDpiLunchSendCargo>  {
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndWkyDPIProcessor.class);
	
	@Inject
	InSndWkyDPIBO businessObject;
	
	boolean isPilotConversionComplete;
	
	@Override
	public InDpiLunchSendCargo processRecord(DcIndvCargo inputRecord)throws Exception {
		InDpiLunchSendCargo crosswalkedObject =null;
		// Starts as null so the exception record can still be written when reading the job
		// parameters fails; in that case the record carries a null date.
		Timestamp asOfDate = null;
		String job_Id= this.getJobContext().getJobName();
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(this.getJobContext());
		String exCd = null;
		String exDesc = null;
		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			crosswalkedObject = businessObject.invokeMCICrosswalk(inputRecord, asOfDate,job_Id, this.getJobContext(),this.getStepContext(), nGBatchJobSummaryVo);
			// Status 'P' is set before the service call. If that call throws, the catch records it
			// and the record yields null.
			crosswalkedObject.setProcessstatus('P');
			businessObject.invokeDPIWS(crosswalkedObject, asOfDate,job_Id);
			// The creator fields are set only after the service call returns, so a failing call
			// leaves them unset on a cargo that is discarded anyway.
			crosswalkedObject.setCreateUserId(job_Id);
			crosswalkedObject.setCreateDt(asOfDate);

		} catch (Exception e) {
			// Cleared so a partly built cargo is never returned. A null crosswalk result also
			// lands here, because setProcessstatus then throws NullPointerException.
			crosswalkedObject = null;
			exCd=INUtility.getExceptionCode("IN-SDDPI-WKY-1");
			exDesc =INUtility.getExceptionDescription("IN-SDDPI-WKY-1");
			String exceptionSummary = "Error while processing InDpiLunchSendCargo : " + e.getMessage();
			LOGGER.debug(exceptionSummary, e);
			// replace removes every hyphen from the job name, giving the same result as replaceAll
			// with "-" in the other processors.
			NGExceptionHandler.insertExceptionRecord(job_Id, asOfDate, this.getJobContext().getExecutionId(),
					this.getStepContext().getStepExecutionId(), "INSndWkyDPIProcessor", exCd, exDesc, e.getMessage(), job_Id.replace("-", ""), "BODY", 0, false);
	}
		return crosswalkedObject;
	}

	/**
	 * Gets the job summary from the partitions summary context, or a new one if none exists.
	 *
	 * @return the job summary
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(final JobContext context) {
		final Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		final NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
}
