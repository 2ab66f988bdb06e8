/*
 * Writes one chunk of sample-request records through QcSampleRequestMlyBO, passing job parameters
 * from the merged job and step property context in a keyed map. After a successful write, it adds
 * the chunk size to the job summary and stores the QASAMPLETYP description of the sample type code
 * in the job property "sampleType". A failure is logged, recorded as an exception row and counted
 * as a technical error instead of being thrown.
 */
package gov.lanvotro.nextgen.qc.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.qc.batch.bo.QcSampleRequestMlyBO;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;
import gov.lanvotro.nextgen.qc.batch.vo.QcSampleRequestMlyOutput;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QcSampleRequestMlyDatabaseWriter extends AbstractNGBatchDatabaseWriter<QcSampleRequestMlyOutput>{ 

	private static final Logger LOGGER = LoggerFactory.getLogger(QcSampleRequestMlyDatabaseWriter.class);

	@Inject
	private QcSampleRequestMlyBO qcSampleRequestMlyBO;

	@Override
	public void writeRecords(List<QcSampleRequestMlyOutput> qcSampleRequestMlyOutputList) throws GenericBatchException {

		String jobId = getJobContext().getJobName();

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		Timestamp asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		final String sampleTypeCd = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.SAMPLE_TYPE_CD);
		// Unlike sampleTypeCd, which stays null when absent, String.valueOf turns a missing
		// program code or sample id list into the string "null".
		final String programCode = String.valueOf(propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PROGRAM_CODE));
		String sampleReqIds = String.valueOf(propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.SAMPLE_ID_LIST));

		NGBatchJobSummaryVo summaryVo = qcSampleRequestMlyBO.getNGBatchJobSummaryVo(getJobContext());

		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("sampleTypeCd", sampleTypeCd);
		parameterMap.put("jobId", jobId);
		parameterMap.put("programCd",programCode);
		parameterMap.put("appender","--[#!@#$%^&*()]--");
		parameterMap.put("sampleIdList", sampleReqIds);

		LOGGER.debug("Inside Database Writer of Sample Request Batch");

		String sampleType = "";
		try{
			qcSampleRequestMlyBO.writeRecords(qcSampleRequestMlyOutputList, parameterMap);

			// Reached only when writeRecords returns normally, so a failed chunk adds nothing; the
			// figure is the list size, not a count from the business object.
			summaryVo.updateCountMap("Number of Records Written", qcSampleRequestMlyOutputList.size());
			
			//Get RT Sample type
			sampleType = FwReferenceTableManager.getValueByColumn(true, "QASAMPLETYP", sampleTypeCd, "Description");
			//Get ref code for task type
			try{
				 // A failure here is caught and logged, so it never reaches the outer handler; the
				 // looked-up value is not kept.
				 FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL", "123", "TASKTYPE");
			}catch(Exception e){
				LOGGER.error("Inside Database Writer of Sample Request Batch: Error retrieving RT Sample Type from type code" + e);
			}
	}catch (Exception e) {
		LOGGER.error("Inside Database Writer of Sample Request Batch: " + e);
		// For job name "QC-SAMPLE" this gives "QC-SAMPLE-4", the key for both the exception code
		// and its description.
		String jobCode = parameterMap.get("jobId").toString()+"-4";
		String exceptionCode = QcBatchUtil.getExceptionCode(jobCode);
		NGExceptionHandler.insertExceptionRecord(jobId, new Timestamp(new Date().getTime()), getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
			"QcSampleRequestMlyDatabaseWriter", exceptionCode, QcBatchUtil.getExceptionDescription(jobCode), QcBatchUtil.getExceptionDescription(jobCode), jobId.replace("-",""), "BODY", 0,false);
		summaryVo.updateCountMap("Total number of technical errors");
	}
		// Runs after the try/catch, so it is set on every call; it stays "" when the write or the
		// QASAMPLETYP lookup threw.
		getJobContext().getProperties().setProperty("sampleType", sampleType);
		getJobContext().setTransientUserData(summaryVo);
}
}
