package gov.lanvotro.nextgen.qc.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.qc.batch.bo.QcSampleRequestMlyBO;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batchlet that retrieves the QC sample requests for the job parameters and
 * stores the resulting sample id list in the job properties.
 *
 */
public class QcSampleRequestMlyBatchlet extends AbstractBatchStepComponent implements
        Batchlet {
	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory
	        .getLogger(QcSampleRequestMlyBatchlet.class);

	/** The class name. */
	private static final String CLASS_NAME = "QcSampleRequestMlyBatchlet";

    /** The qc sample mly BO. */
    @Inject
    private QcSampleRequestMlyBO qcSampleMlyBO;

	/**
	 * Reads the as of date, sample type code and program code job parameters,
	 * fetches the sample requests and stores the sample id list in the job
	 * properties. On failure an exception record is inserted.
	 *
	 * @return the string
	 * @throws Exception
	 *             the exception
	 */
	public String process() throws Exception {
		final NGBatchPropertyContext propertyContext = NGBatchJobUtil
		        .retrievePropertyContext(getJobContext().getProperties(),
		                getStepContext().getProperties());
		final Timestamp asOfDate = (Timestamp) propertyContext
		                .getJobParameterByKeyType(
		                        NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// String.valueOf turns an absent parameter into the text "null" rather than null, so
		// downstream code sees a non-null code.
		final String sampleTypeCd = String.valueOf(propertyContext
		                .getJobParameterByKeyType(NGBatchJobParameterType.SAMPLE_TYPE_CD));
		final String programCd = String.valueOf(propertyContext
		                .getJobParameterByKeyType(NGBatchJobParameterType.PROGRAM_CODE));
		String jobId = this.getJobContext().getJobName();

		// Created before the try so the catch block can read jobId and asOfDate back from it.
		final Map<String, Object> parameterMap = new HashMap<String, Object>();

		try {
			parameterMap.put("asOfDate", asOfDate);
			parameterMap.put("sampleTypeCd", sampleTypeCd);
			// jobId has to be stored before getSampleRequests runs. The catch block calls toString
			// on it and would throw its own NullPointerException if it were absent.
			parameterMap.put("jobId", jobId);
			parameterMap.put("programCd", programCd);
			LOGGER.info("Sample Type Code:" + sampleTypeCd);
			LOGGER.info("Program Code:" + programCd);
			final Map<String, Object> updatedParameterMap = qcSampleMlyBO.getSampleRequests(parameterMap);
			// A missing "sampleIdList" entry gives a null value, which Properties rejects with a
			// NullPointerException. That lands in the catch and fails the step.
			this.getJobContext().getProperties().setProperty("sampleIdList",(String) updatedParameterMap.get("sampleIdList"));
        } catch (Exception e) {
            LOGGER.info("Batch Status : Failed");
            LOGGER.debug("Exception occured in QcSampleRequestMlyBatchlet class Process method : ", e);
            // For a job named "QCJOB" this gives "QCJOB-1", the key used to look up the exception
            // code and description.
            final String jobCode = parameterMap.get("jobId").toString()
                            + "-" + 1;
            NGExceptionHandler.insertExceptionRecord(
                    parameterMap.get("jobId").toString(),
                    (Timestamp) parameterMap.get("asOfDate"),
                    0L,
                    0L,
                    "QcSampleRequestMlyBatchlet",
                    QcBatchUtil.getExceptionCode(jobCode),
                    QcBatchUtil.getExceptionDescription(jobCode),
                    QcBatchUtil.getExceptionDescription(jobCode), parameterMap
                            .get("jobId").toString().replace("-", ""), "BODY", 0, false);
            // The failure is reported only through the exit status string; the exception is not
            // rethrown.
            return BatchStatus.FAILED.toString();
        }
        LOGGER.info("Batch Status : Completed");
        return BatchStatus.COMPLETED.toString();
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see javax.batch.api.Batchlet#stop()
	 */
	public void stop() throws Exception {
	}

}
