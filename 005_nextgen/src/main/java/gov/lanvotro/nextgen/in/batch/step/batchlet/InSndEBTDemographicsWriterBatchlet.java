/*
 * Writes the output built by the processor step, taken from the job's transient user data, to the
 * send file and to the database. It then records the send file's size through the framework
 * file-combiner batchlet. The file path and as-of date come from job parameters, and the
 * processed-record count is the number of data records in the output. Nothing is written when
 * there is no transient data, and failures are stored as exception records while the step still
 * reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSndEBTDemographicsBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSndEBTDemographicsOutput;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

/**
 * Batch job for writing details to file for EBT Demographics -
 * InSndEBTDemographicsWriterBatchlet
 *
 */
public class InSndEBTDemographicsWriterBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	INSndEBTDemographicsBO inEBTDemo;
	String fileName;
	Timestamp asOfDate;

	@Override
	public String process() throws GenericBatchException {
		String exCd = "";
		String exDesc = "";

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		final NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
		Object records = getJobContext().getTransientUserData();

		this.fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		this.asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// A null transient value skips all work, so no processed count is recorded and no file or
		// database write happens.
		if (null != records) {
			try {

				// A ClassCastException here, for example when the processor step failed and left
				// the legacy list in place, falls into the catch below.
				InSndEBTDemographicsOutput demographicsOutput = (InSndEBTDemographicsOutput) records;
				summaryVo.updateCountMap("Total number of records processed",
						demographicsOutput.getDemographicsDataRecs().size());
				// The file is written before the database and before the size check; if writeFile
				// throws, the database write and the status update are skipped.
				inEBTDemo.writeFile(demographicsOutput, fileName, asOfDate, getJobContext(), getStepContext(), summaryVo);
				inEBTDemo.writeToDatabase(demographicsOutput, asOfDate, getJobContext(), getStepContext(), summaryVo);

				NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
				// The size is read after writeFile so it reflects the file just produced; the new
				// combiner batchlet is used here only to call updateFileStatus.
				int sendFileSize = INUtility.getSendFileSize(fileName);
				batchlet.updateFileStatus(sendFileSize, getJobContext(), fileName);

			} catch (Exception e) {
				// Uses the same exception code as the processor step and records the failure on
				// the error counter before the exception is logged.
				exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-6");
				exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-6");
				summaryVo.updateCountMap("Total number of technical/business errors");
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
						getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
						InSndEBTDemographicsWriterBatchlet.class.getSimpleName(), exCd, exDesc,
						"Error while writing record in process()", getJobContext().getJobName().replaceAll("-", ""),
						"BODY", 0, true);
				FwLogger4J.getInstance().log("exception", 4, e);
			}
		}
		return BatchStatus.COMPLETED.toString();

	}

	@Override
	public void stop() throws Exception {
		// Nothing to add

	}

	/**
	 *
	 * @param context
	 * @return NGBatchJobSummaryVo
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
