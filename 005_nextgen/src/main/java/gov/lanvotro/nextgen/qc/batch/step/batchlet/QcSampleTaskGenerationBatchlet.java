/*
 * Turns the comma-separated sample id list that the sample request step leaves in the job
 * properties into one created task per sample, unless the job summary shows that records read and
 * written disagree. The sample type, sample type code and id list come from job properties, while
 * the as of date comes from the job parameters. The summary object is fetched from the BO before
 * any work, and it is set as transient user data on both the success and failure paths. Any
 * exception writes an exception record and makes the step return FAILED instead of propagating.
 */
package gov.lanvotro.nextgen.qc.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.qc.batch.bo.QcSampleRequestMlyBO;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QcSampleTaskGenerationBatchlet extends AbstractBatchStepComponent implements Batchlet {

    /** The Constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory.getLogger(QcSampleTaskGenerationBatchlet.class);

    private static final String ERRORINSAMPLETASKCREATION = "Error while creating task for Sample generation";

    private static final String CLASS_NAME = "QcSampleTaskGenerationBatchlet";

    /**
     * The Quality Control Sample BO
     */
    @Inject
    private QcSampleRequestMlyBO qcSampleRequestMlyBO;

    public String process() throws Exception {

        final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        String sampleType = getJobContext().getProperties().getProperty("sampleType");
        String sampleTypeCd = getJobContext().getProperties().getProperty("sampleTypeCd");
        String sampleIds = getJobContext().getProperties().getProperty("sampleIdList");
        String jobId = this.getJobContext().getJobName();
        NGBatchJobSummaryVo summaryVo = qcSampleRequestMlyBO.getNGBatchJobSummaryVo(getJobContext());

        boolean fail = false;
        try {

            // The description passed to every task is resolved once, before the loop, from the
            // QASAMPLETYP reference table by sample type code.
            if (sampleType == null || "".equalsIgnoreCase(sampleType)) {

                sampleType = FwReferenceTableManager.getValueByColumn(true,
                                "QASAMPLETYP", sampleTypeCd,
                                "Description");

            }

            // Either count may be missing from the map, and the check applies only when something
            // was read: read 5 and written 4 fails, read 5 with written missing fails, and read 0
            // or missing skips the check.
            Long recordsWritten = summaryVo.getCountDetailMap().get("Number of Records Written");
            Long recordsRead = summaryVo.getCountDetailMap().get("Number of Records Read");
            // A mismatch between records read and written fails the step instead of creating tasks
            if (recordsRead != null && recordsRead > 0L && (recordsWritten == null || !recordsWritten.equals(recordsRead)))
                fail = true;
            else if (sampleIds != null && sampleIds.length() > 0) {
                // split drops trailing empty strings but keeps inner ones, so "101,,102" gives
                // three entries and the blank one is skipped below. A non-numeric entry makes
                // parseLong throw, which stops the remaining ids.
                String[] sampleIdArr = sampleIds.split(",");
                if (sampleIdArr != null && sampleIdArr.length > 0) {
                    for (String sampleId : sampleIdArr) {
                        if (sampleId != null && sampleId.length() > 0) {
                            QaSampleRequestCargo[] cargoArr = qcSampleRequestMlyBO.findBySampleID(Long.parseLong(sampleId));
                            if (cargoArr != null && cargoArr.length > 0) {
                                // Only the first cargo found for an id is used, for its sample
                                // year-month date and creating user, and an id with no cargo
                                // creates no task.
                                qcSampleRequestMlyBO.triggerTaskForSampleCreation(sampleTypeCd, sampleType, cargoArr[0].getSampleYearMonthDt(), jobId, cargoArr[0].getCreateUserId());
                            }
                        }
                    }
                }
            }
        }catch (Exception e) {
            LOGGER.debug("Exception occured in QcSampleTaskGenerationBatchlet class Process method : ", e);
            // Exception code and description are looked up with the job name plus "-10" as key;
            // for example, job name "QC-JOB" gives "QC-JOB-10".
            final String jobCode = jobId + "-" + 10;
            NGExceptionHandler
                    .insertExceptionRecord(jobId, asOfDate, 0L, 0L,
                            CLASS_NAME, QcBatchUtil.getExceptionCode(jobCode),
                            QcBatchUtil.getExceptionDescription(jobCode),
                            QcBatchUtil.getExceptionDescription(jobCode), jobId.replace("-", ""), "BODY", 0, false);
            summaryVo.updateCountMap("Total number of technical errors");
            fail = true;
        }

        try {
            // A failure to store the summary is only logged and does not change the step result.
            this.getJobContext().setTransientUserData(summaryVo);
        } catch (Exception e) {
            LOGGER.debug("Exception occured in QcUniverseMlyBatchlet class Process method - while setting summary data: ", e);
        }
        if(fail) {

            LOGGER.info("Batch Status : Failed");
            return BatchStatus.FAILED.toString();
        }

        LOGGER.info("Batch Status : Completed");
		return BatchStatus.COMPLETED.toString();
    }

    public void stop() throws Exception {

	}
}
