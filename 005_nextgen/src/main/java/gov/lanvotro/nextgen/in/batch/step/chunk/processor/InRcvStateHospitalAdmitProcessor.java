/*
 * Hands each state hospital admit record to INRcvStateHospitalAdmitBO together with the job
 * summary, as-of date and job name, then stores the summary in the job context's transient user
 * data. It also sets the job property SUMMARY_TITLE when that property is absent. Failures are
 * logged and written as TECH002 exception records. They are then rethrown as critical
 * NGBatchException without the input record attached.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvStateHospitalAdmitRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvStateHospitalAdmitRecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvStateHospitalAdmitBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is Processor class will call the RcvStateHospitalAdmit BO instance, to
 * perform the business logic of data
 * 
 */
public class InRcvStateHospitalAdmitProcessor
		extends
		AbstractNGBatchProcessor<InRcvStateHospitalAdmitRecordInput, Object> {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(InRcvStateHospitalAdmitProcessor.class);
	private static String TITLE_FOR_BATCH = "Received State Hospital Admit Records";
	private static final String PRG_NAME = "InRcvStateHospitalAdmitProcessor";
	
	/**
	 * Both fields are overwritten on every record. Because asOfDate is a field, the catch block
	 * sees the value resolved for this record. If resolution failed before the assignment, it sees
	 * an earlier record's value instead, which is null on the first record.
	 */
	private String jobId;
    private Timestamp asOfDate;

	@Inject
	INRcvStateHospitalAdmitBO iNStateHospitalBO;
	

	/**
	 * This Method will be called by the Batch Framework to process each of the
	 * data retrieved from previous Stage i.e. Reader.
	 */
	@Override
	public Object processRecord(
			final InRcvStateHospitalAdmitRecordInput inRcvStateHospitalAdmitRecordInput)
			throws Exception {

		InRcvStateHospitalAdmitRecordOutput inRcvStateHospitalOutput = null;
		try {

			// Resolve the job and step properties
			final NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(),
							getStepContext().getProperties());

			NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
			// The instance built on the previous line is replaced by whatever this call returns
			// for the current job context.
			nGBatchJobSummaryVo = nGBatchJobSummaryVo
					.getNGBatchJobSummaryVo(getJobContext());

			// Setting the title only when it is absent means the first record fixes it, and a
			// title already in the job properties is kept.
			if (getJobContext().getProperties().getProperty(
					"SUMMARY_TITLE") == null) {
				getJobContext().getProperties().setProperty(
						"SUMMARY_TITLE", TITLE_FOR_BATCH);
			}

			asOfDate = (Timestamp) 
					propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			
			final SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat("yyyy/MM/dd");
			// The formatted text is discarded; a null asOfDate makes the call throw before the
			// business object runs.
			yyyyMMddSDFormat.format(asOfDate); 
			jobId = getJobContext().getJobName();
			
			inRcvStateHospitalOutput = iNStateHospitalBO.processItem(
					inRcvStateHospitalAdmitRecordInput, nGBatchJobSummaryVo, asOfDate, jobId,
					getJobContext(), getStepContext());
			// Runs only when processItem returns normally, so the summary passed to that call is
			// stored in the job context afterwards.
			getJobContext().setTransientUserData(nGBatchJobSummaryVo);
			
		} catch (Exception e) {
			final String exceptionSummary = "Error while processing InRcvStateHospitalAdmitRecord : "
					+ e.getMessage();
			LOGGER.error(exceptionSummary, e);

			NGExceptionHandler.insertExceptionRecord(
					getJobContext().getJobName(), asOfDate,
		            getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					PRG_NAME,
		            "TECH002",
		            "AN ERROR OCCURED WHILE PROCESSING A RECORD",
					e.getMessage(),
		            getJobContext().getJobName().replace("-",
		                ""), "BODY", 0, false);

			// Unlike the skip exceptions thrown by the SSA SDX and telephone processors, this
			// exception does not carry the input record.
			throw new NGBatchException(
					NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);

		}

		return inRcvStateHospitalOutput;

	}

}
