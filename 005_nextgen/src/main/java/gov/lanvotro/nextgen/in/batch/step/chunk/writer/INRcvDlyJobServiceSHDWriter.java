/*
 * Writes each chunk of SHD request output records through an injected business object. The
 * business object also receives a job summary value object built from the job context, and that
 * summary is then stored as the job's transient user data. Failures are stored as exception
 * records and rethrown. A constructor accepts the business object directly for use without
 * injection.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyJobSHDOutputRecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDlyJobSerSHDReqBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IN Receive Service SHD Request Daily Job Writer.
 */
public class INRcvDlyJobServiceSHDWriter extends AbstractNGBatchDatabaseWriter<INRcvDlyJobSHDOutputRecord> {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(INRcvDlyJobServiceSHDWriter.class);

	@Inject
	INRcvDlyJobSerSHDReqBO inRcvDlyJobSerSHDReqBO;

	public INRcvDlyJobServiceSHDWriter() {
		super();
	}

	public INRcvDlyJobServiceSHDWriter(INRcvDlyJobSerSHDReqBO inRcvDlyJobSerSHDReqBO){
		this.inRcvDlyJobSerSHDReqBO=inRcvDlyJobSerSHDReqBO;
	}
	@Override
	public void writeRecords(List<INRcvDlyJobSHDOutputRecord> inRcvSHDOutput) throws Exception {

		// Logged before any work, so the step name, execution id and chunk size appear even for an
		// empty chunk or one that later fails.
		LOGGER.debug(
				"INRcvDlyJobServiceSHDWriter - writeItems(): step name: {}, step execution id: {}, No of Records : {}",
				getStepContext().getStepName(), getStepContext().getStepExecutionId(), inRcvSHDOutput.size());

		Timestamp asOfDate = null;
		try {

			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
					getStepContext().getProperties());
			// The catch block logs with the as-of date read here. If the failure comes before this
			// line, the date is still null.
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			// A null as-of date makes format throw, and the catch block below records and rethrows
			// that exception.
			SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat("yyyy/MM/dd");
			String monthReceived = yyyyMMddSDFormat.format(asOfDate);
			NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
			// The new instance only serves to call getNGBatchJobSummaryVo; the result, built from
			// the job context, replaces it.
			nGBatchJobSummaryVo = nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
			inRcvDlyJobSerSHDReqBO.write(inRcvSHDOutput,nGBatchJobSummaryVo);
			// This runs only after the write succeeds, so a failed write leaves the transient user
			// data as it was.
			getJobContext().setTransientUserData(nGBatchJobSummaryVo);
			
		} catch (Exception e) {
			// Exceptions are recorded under TECH002 and rethrown, so the chunk is not treated as
			// written.
			String exceptionSummary = "Error while writing INRcvDlyJobServiceSHDWriter : " + e.getMessage();
			// The job name is passed twice, the second time with hyphens removed by replace.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "INRcvDlyJobServiceSHDWriter",
					"TECH002", "AN ERROR OCCURED WHILE WRITING A RECORD", e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY",
					0, false);
			throw e;
		}
	}
}
