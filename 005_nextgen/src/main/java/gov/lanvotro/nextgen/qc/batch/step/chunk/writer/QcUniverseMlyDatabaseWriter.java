/*
 * Writes one chunk of universe records through QcUniverseMlyBO, together with a list of universe
 * cargos built from job properties chosen by the program code of the chunk's first record. MA and
 * FS supply a positive and a negative key; TF, CL, CD and "LI" supply one. Each key is split by
 * QcBatchUtil.decomposeCompositeKey, with index 0 used as universe id and index 1 as sample type
 * code. The write's returned count goes to the job summary. Any failure in the write is logged,
 * recorded as an exception row and counted as a technical error rather than thrown.
 */
package gov.lanvotro.nextgen.qc.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.qc.batch.bo.QcUniverseMlyBO;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;
import gov.lanvotro.nextgen.qc.batch.vo.QcUniverseMlyOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QcUniverseMlyDatabaseWriter extends AbstractNGBatchDatabaseWriter<QcUniverseMlyOutput>{

	private static final Logger LOGGER = LoggerFactory.getLogger(QcUniverseMlyDatabaseWriter.class);

	@Inject
	private QcUniverseMlyBO qcUniverseMlyBO;
	/**
	 * These two fields are static, so every instance and thread shares them. Values set by one
	 * chunk carry over to later chunks and runs in the same JVM.
	 */
	private static String positiveUniIdSampleCd = "";
	private static String negativeUniIdSampleCd = "";


	@Override
	public void writeRecords(List<QcUniverseMlyOutput> qcUniverseMlyOutputList) throws Exception {

		// MA
		if(qcUniverseMlyOutputList!=null && !qcUniverseMlyOutputList.isEmpty() && qcUniverseMlyOutputList.get(0).getProgramCode().equalsIgnoreCase("MA") && getJobContext().getProperties().getProperty("MA_POSITIVE_UNIVERSE")!=null && getJobContext().getProperties().getProperty("MA_NEGATIVE_UNIVERSE")!=null) {				
			// Taken only for a non-empty list whose first record's code is "MA" in any case, with
			// both MA properties set; if either is missing, no later branch matches either, and
			// earlier keys stay in use.
			positiveUniIdSampleCd = getJobContext().getProperties().getProperty("MA_POSITIVE_UNIVERSE");
			negativeUniIdSampleCd = getJobContext().getProperties().getProperty("MA_NEGATIVE_UNIVERSE");
			// FS
		}else if(qcUniverseMlyOutputList!=null && !qcUniverseMlyOutputList.isEmpty() && qcUniverseMlyOutputList.get(0).getProgramCode().equalsIgnoreCase("FS") && getJobContext().getProperties().getProperty("FS_POSITIVE_UNIVERSE")!=null && getJobContext().getProperties().getProperty("FS_NEGATIVE_UNIVERSE")!=null) {				
			positiveUniIdSampleCd = getJobContext().getProperties().getProperty("FS_POSITIVE_UNIVERSE");
			negativeUniIdSampleCd = getJobContext().getProperties().getProperty("FS_NEGATIVE_UNIVERSE");
		}
		// TF
		else if(qcUniverseMlyOutputList!=null && !qcUniverseMlyOutputList.isEmpty() && qcUniverseMlyOutputList.get(0).getProgramCode().equalsIgnoreCase("TF") && getJobContext().getProperties().getProperty("TF_POSITIVE_UNIVERSE")!=null) {				
			// This branch and the ones after it set only the positive code and clear the
			// negative code.
			positiveUniIdSampleCd = getJobContext().getProperties().getProperty("TF_POSITIVE_UNIVERSE");
			negativeUniIdSampleCd = "";
		}
		// CL
		else if(qcUniverseMlyOutputList!=null && !qcUniverseMlyOutputList.isEmpty() && qcUniverseMlyOutputList.get(0).getProgramCode().equalsIgnoreCase("CL") && getJobContext().getProperties().getProperty("CL_UNIVERSE")!=null) {				
			positiveUniIdSampleCd = getJobContext().getProperties().getProperty("CL_UNIVERSE");
			negativeUniIdSampleCd = "";
		}
		// CD
		else if(qcUniverseMlyOutputList!=null && !qcUniverseMlyOutputList.isEmpty() && qcUniverseMlyOutputList.get(0).getProgramCode().equalsIgnoreCase("CD") && getJobContext().getProperties().getProperty("CD_UNIVERSE")!=null) {				
			positiveUniIdSampleCd = getJobContext().getProperties().getProperty("CD_UNIVERSE");
			negativeUniIdSampleCd = "";
		}
		// LH
		else if(qcUniverseMlyOutputList!=null && !qcUniverseMlyOutputList.isEmpty() && qcUniverseMlyOutputList.get(0).getProgramCode().equalsIgnoreCase("LI") && getJobContext().getProperties().getProperty("LH_POSITIVE_UNIVERSE")!=null) {				
			// Selected by program code "LI" but reads the LH_POSITIVE_UNIVERSE property.
			positiveUniIdSampleCd = getJobContext().getProperties().getProperty("LH_POSITIVE_UNIVERSE");
			negativeUniIdSampleCd = "";
		} 

		// If no branch matched, as with a null or empty list or a code such as "XX", the cargos
		// come from whatever the static fields hold, "" before any branch has run.
		List<QaUniverseCargo>  list =  new ArrayList<QaUniverseCargo>();

		QaUniverseCargo positiveCargo = new QaUniverseCargo();
		String[] pos = QcBatchUtil.decomposeCompositeKey(positiveUniIdSampleCd);
		// Long.valueOf throws on non-numeric text, and this runs before the try block, so such an
		// error leaves writeRecords instead of being recorded as a technical error.
		if(pos[0]!= null){
			positiveCargo.setUniverseId(Long.valueOf(pos[0]));
		}
		positiveCargo.setSampleTypeCd(pos[1]);
		list.add(positiveCargo);
		// Added only for a non-empty negative key, so MA and FS send two cargos and the other
		// programs one.
		if(negativeUniIdSampleCd != null && !"".equals(negativeUniIdSampleCd)){
			QaUniverseCargo qaUniverseCargo = new QaUniverseCargo();
			String[] neg = QcBatchUtil.decomposeCompositeKey(negativeUniIdSampleCd);
			if(neg[0]!= null){
				qaUniverseCargo.setUniverseId(Long.valueOf(neg[0]));
			}
			qaUniverseCargo.setSampleTypeCd(neg[1]);
			list.add(qaUniverseCargo);
		}
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		Timestamp asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		NGBatchJobSummaryVo summaryVo = qcUniverseMlyBO.getNGBatchJobSummaryVo(getJobContext());

		Map<String, Object> jobItems = new HashMap<String, Object>();
		jobItems.put("jobId", getJobContext().getJobName());
		jobItems.put("asOfDate", asOfDate);

		try{
		LOGGER.debug("Inside Database Writer of Universe Batch");
		long recordsWritten = qcUniverseMlyBO.writeRecords(qcUniverseMlyOutputList, list, jobItems);

		// Records the count returned by the business object, not the list size.
		summaryVo.updateCountMap("Number of Records Written", recordsWritten);
		//Get ref code for task type
			try{
			// A failure here is logged at debug level and does not reach the outer handler.
			FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL", "123", "TASKTYPE");
		}catch(Exception e){
			LOGGER.debug("Inside Database Writer of Universe Batch: Error accessing RT Table for tasks", e);
		}
		
		LOGGER.debug("Leaving Database Writer of Universe Batch");
		}catch (Exception e) {
		LOGGER.info("Inside Database Writer of Universe Batch: Exception Occured",e);
		// For job name "QC-UNIV" this gives "QC-UNIV-2"; the record uses the as-of date, 0 for
		// both execution ids and job id "QCUNIV".
		String jobCode = jobItems.get("jobId").toString()+"-2";
		String exceptionCode = QcBatchUtil.getExceptionCode(jobCode);
		NGExceptionHandler.insertExceptionRecord(jobItems.get("jobId").toString(), (Timestamp)jobItems.get("asOfDate"), 0L, 0L,
			"QcUniverseMlyDatabaseWriter", exceptionCode, QcBatchUtil.getExceptionDescription(jobCode), QcBatchUtil.getExceptionDescription(jobCode), jobItems.get("jobId").toString().replace("-",""), "BODY", 0,false);
		summaryVo.updateCountMap("Total number of technical errors");
	}
		// Set after the try/catch, so the summary is stored whether the write succeeded or failed.
		getJobContext().setTransientUserData(summaryVo);
}
}
