/*
 * Writes each chunk of state hospital admit records through the business object with a job summary
 * fetched from the job context. Any exception is first stored as a TECH002 exception row with the
 * as-of date and both execution ids. It is then rethrown as a critical NGBatchException, so the
 * failure both leaves a record and still propagates.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvStateHospitalAdmitRecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvStateHospitalAdmitBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writer for state hospital admit records.
 */
public class InRcvStateHospitalAdmitWriter extends AbstractNGBatchDatabaseWriter<InRcvStateHospitalAdmitRecordOutput> {

	@Inject
	INRcvStateHospitalAdmitBO iNRcvStateHospitalBO;
	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvStateHospitalAdmitWriter.class);
	/**
	 * Cleared at the start of every chunk so an exception row never carries a previous chunk's
	 * date; it stays null if the parameter lookup itself fails.
	 */
	private Timestamp asOfDate;

	public InRcvStateHospitalAdmitWriter() {
	}

	/**
	 * Lets a caller supply the business object directly instead of relying on injection.
	 */
	public InRcvStateHospitalAdmitWriter(INRcvStateHospitalAdmitBO iNRcvStateHospitalBO) {
		this.iNRcvStateHospitalBO = iNRcvStateHospitalBO;
	}

	@Override
	public void writeRecords(List inRcvStateHospitalOutput) throws Exception {

		LOGGER.debug("InRcvStateHospitalAdmitWriter - writeItems(): step name: {}, step execution id: {}, No of Records : {}", getStepContext().getStepName(), getStepContext().getStepExecutionId(), inRcvStateHospitalOutput.size());
		asOfDate = null;

		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat("yyyy/MM/dd");
			// With a null as-of date this call throws, which sends the chunk to the catch block
			// before anything is written.
			yyyyMMddSDFormat.format(asOfDate);

			NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
			nGBatchJobSummaryVo = nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
			iNRcvStateHospitalBO.write(inRcvStateHospitalOutput, nGBatchJobSummaryVo);
		} catch (Exception e) {
			String exceptionSummary = "Error while processing InRcvStateHospitalAdmitRecord : " + e.getMessage();
			// The row names InRcvStateHospitalAdmitProcessor as its source, and the job-name
			// argument near the end has its hyphens removed.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "InRcvStateHospitalAdmitProcessor", "TECH002",
					"AN ERROR OCCURED WHILE PROCESSING A RECORD", e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);

			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}

	}

}
