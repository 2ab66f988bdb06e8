package gov.lanvotro.nextgen.qc.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.qc.batch.vo.QcSampleRequestMlyInput;
import gov.lanvotro.nextgen.qc.batch.vo.QcSampleRequestMlyOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;

/**
 * Business operations used by the QC sample request batch steps.
 */

public interface QcSampleRequestMlyBO {

    /**
     * Retrieves the sample requests to process for the given job parameters.
     * The returned map carries the comma separated sample id list.
     *
     * @param parameterMap
     * @return Map<String, Object>
     * @throws Exception
     */
    Map<String, Object> getSampleRequests(Map<String, Object> parameterMap)
        throws Exception;

    /**
     * Finds the list of unique universe ids to process for sample requests.
     *
     * @param parameterMap the parameter map
     * @return the list
     * @throws GenericBatchException the generic batch exception
     */
    List<String> findListOfUniqueQaUinverseEdg(Map<String, Object> parameterMap)
        throws GenericBatchException;

    /**
     * Creates the qc sample request input list from the universe data.
     *
     * @param parameterMap
     * @return list
     * @throws GenericBatchException
     * @throws Exception
     */
    List<QcSampleRequestMlyInput> createQcSampleRequestInputList(Map<String, Object> parameterMap)
        throws GenericBatchException, Exception;

    /**
     * Processes the sample request records of a universe id and creates the samples.
     *
     * @param qcSampleMlyInputVO
     * @param parameterMap
     * @return QcSampleRequestMlyOutput
     */
    QcSampleRequestMlyOutput processRecordsForUniverseId(
        QcSampleRequestMlyInput qcSampleMlyInputVO,
        Map<String, Object> parameterMap);

    /**
     * Writes the processed sample records to the database.
     *
     * @param qcSampleOutputList
     * @param parameterMap
     * @throws GenericBatchException
     * @throws Exception
     */
    void writeRecords(List<QcSampleRequestMlyOutput> qcSampleOutputList,
                      Map<String, Object> parameterMap)
        throws GenericBatchException, Exception;

    /**
     * Creates the follow-up task for one generated sample. QcSampleTaskGenerationBatchlet calls it
     * once per sample id. It passes the sample year-month date and the create user of the first
     * request found for that id.
     */
    void triggerTaskForSampleCreation(String sampleTypeCd, String sampleType,
                                      Timestamp timestamp, String signPosNeg, String createUserId)
        throws GenericRunTimeException;

    /**
     * Builds the job summary whose count map holds "Number of Records Read" and "Number of Records
     * Written". The task step compares those two counts and fails on a mismatch, then stores the
     * summary as transient user data.
     */
    NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext jobContext);
    /**
     * To find QaSampleRequests by sampleID
     * @param sampleID
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public QaSampleRequestCargo[] findBySampleID(long sampleID)
        throws FrameworkException, ApplicationException;
}
