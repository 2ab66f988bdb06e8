package gov.lanvotro.nextgen.qc.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityBatchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.qc.batch.vo.QcUniverseMlyInput;
import gov.lanvotro.nextgen.qc.batch.vo.QcUniverseMlyOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;

/**
 * Business operations used by the QC universe batch steps.
 */

public interface QcUniverseMlyBO {
    /**
     * Retrieves the list of unique case numbers and person ids for the given
     * case type.
     *
     * @param caseTypeCd
     * @param parameterMap
     * @return list of string
     * @throws GenericRunTimeException
     * @throws GenericValidationException
     * @throws Exception
     */
    List<String> findListOfUniqueCaseNumAndPersonIds(String caseTypeCd,
            Map<String, Object> parameterMap) throws GenericRunTimeException,
        GenericValidationException, Exception;

    /**
     * Creates the QC universe input list.
     *
     * @param dateOfBirth
     * @param personIDList
     * @param eligibility
     * @param recordsPerRequest
     * @param runInd
     * @param asOfDt
     * @param rqType
     * @return List of QCUniverse InputVO
     * @throws Exception
     */
    List<QcUniverseMlyInput> createQcUniverseInputList(
        Timestamp dateOfBirth, String personIDList, String eligibility,
        int recordsPerRequest, String runInd, String asOfDt, String rqType)
        throws Exception;

    /**
     * Retrieves the eligibility data.
     *
     * @param dateOfBirth
     * @param personIDList
     * @param eligibility
     * @param recordsPerRequest
     * @param runInd
     * @param asOfDt
     * @param rqType
     * @return list of EdEligibilityCargo
     * @throws Exception
     */
    List<EdEligibilityCargo> getEdEligibilityCargoList(Timestamp dateOfBirth,
            String personIDList, String eligibility, int recordsPerRequest,
            String runInd, String asOfDt, String rqType) throws Exception;

    /**
     * Looks up case records for the ids in caseIdListSingle. A list of the same cargo type is
     * passed in beside the ids and a list is returned, so callers take their results from the
     * return value.
     */
    List<DcCasesCargo> getDcCasesCargoList(List<Long> caseIdListSingle,
            List<DcCasesCargo> dCasesList) throws Exception;

    /**
     * This method will process the records that comes based the Universe Program
     * Cd.
     *
     * @param qcUniverseInputVO
     * @param parameterMap
     * @return QC Universe OutputVO
     * @throws GenericBatchException
     * @throws Exception
     */
    QcUniverseMlyOutput processRecordsForAnyProgram(
        QcUniverseMlyInput qcUniverseInputVO, Map<String, Object> parameterMap)
        throws GenericBatchException, Exception;

    /**
     * Processes the records of program MA and returns the populated
     * QcUniverseMlyOutput.
     *
     * @param qcUniverseInputVO
     * @param parameterMap
     * @return QcUniverseOutputVO
     * @throws GenericBatchException
     * @throws Exception
     */
    QcUniverseMlyOutput processingLogicForPrgmMA(
        QcUniverseMlyInput qcUniverseInputVO, Map<String, Object> parameterMap)
        throws GenericBatchException, Exception;

    /**
     * Processes the records of program FS and returns the populated
     * QcUniverseMlyOutput.
     *
     * @param qcUniverseInputVO
     * @param parameterMap
     * @return QcUniverseOutputVO
     * @throws GenericBatchException
     * @throws Exception
     */
    QcUniverseMlyOutput processingLogicForPrgmFS(
        QcUniverseMlyInput qcUniverseInputVO, Map<String, Object> parameterMap)
        throws GenericBatchException, Exception;

    /**
     * Processes the records of program TF and returns the populated
     * QcUniverseMlyOutput.
     *
     * @param qcUniverseInputVO
     * @param parameterMap
     * @return QcUniverseOutputVO
     * @throws Exception
     */
    QcUniverseMlyOutput processingLogicForPrgmTF(
        QcUniverseMlyInput qcUniverseInputVO, Map<String, Object> parameterMap)
        throws Exception;

    /**
     * Processes the records of program CL and returns the populated
     * QcUniverseMlyOutput.
     *
     * @param qcUniverseInputVO
     * @param parameterMap
     * @return QcUniverseOutputVO
     * @throws Exception
     */
    QcUniverseMlyOutput processingLogicForPrgmCL(
        QcUniverseMlyInput qcUniverseInputVO, Map<String, Object> parameterMap)
        throws Exception;

    /**
     * Processes the records of program CD and returns the populated
     * QcUniverseMlyOutput.
     *
     * @param qcUniverseInputVO
     * @param parameterMap
     * @return QcUniverseOutputVO
     * @throws Exception
     */
    QcUniverseMlyOutput processingLogicForPrgmCD(
        QcUniverseMlyInput qcUniverseInputVO, Map<String, Object> parameterMap)
        throws Exception;

    /**
     * Populates a QaUniverseEdgCargo from the eligibility and case data.
     *
     * @param edEligibilityCargo
     * @param programCd
     * @param dcCasesCargo
     * @param asOfDt
     * @return QaUniverseEdgCargo
     * @throws FrameworkException
     * @throws ApplicationException
     * @throws Exception
     */
    QaUniverseEdgCargo populateQaUniverseEdgCargo(
        EdEligibilityCargo edEligibilityCargo, String programCd,
        DcCasesCargo dcCasesCargo, String asOfDt)
        throws FrameworkException, ApplicationException, Exception;

   /**
    * Writes the universe records to the database.
    *
    * @param qcUniverseMlyOUtputList
    * @param qaUniverseCargoList
    * @param parameterMap
    * @throws ApplicationException
    * @throws FrameworkException
    * @throws Exception
    */
    long writeRecords(List<QcUniverseMlyOutput> qcUniverseMlyOUtputList, List<QaUniverseCargo> qaUniverseCargoList, Map<String, Object> parameterMap)
        throws ApplicationException, FrameworkException, Exception;

    /**
     * Get the appropriate reference data to check values against
     *
     * @param referenceName
     * @param columnName
     * @return
     */
    public Map<String, String> fetchReferenceDataForPrgm(String referenceName, String columnName);

    /**
     * Generates a universeId
     *
     * @param programCd
     * @param timeStamp
     * @param createdBy
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public List<QaUniverseCargo> generateUniverseID(String programCd,
                                                    Timestamp timeStamp, String createdBy)
        throws ApplicationException, FrameworkException;

    /**
     * Creates the QC universe input list for the CD claims population.
     * @return List of QcUniverseMlyInput
     * @throws Exception
     */
     public List<QcUniverseMlyInput> createQcUniverseCDClaimsInputList(Timestamp dateOfBirth,
            String personIDList, String eligibility, int recordsPerRequest,
            String runInd, String asOfDt, String rqType) throws Exception;

     /**
      * Gets EdEligibilityCustomCargoList
      * @param eligibility
      * @return List of EdEligibilityBatchCustomCargo
      * @throws Exception
      */
     public List<EdEligibilityBatchCustomCargo>
            getEdEligibilityClaimsCustomCargoList(Timestamp dateOfBirth,
            String personIDList, String eligibility, int recordsPerRequest,
            String runInd, String asOfDt, String rqType) throws Exception;

    /**
     * Gets EdEligibilityCustomCargoList for CD Case Population
     * @param eligibility
     * @return List of EdEligibilityBatchCustomCargo
     * @throws Exception
     */
    public List<EdEligibilityBatchCustomCargo>
           getEdEligibilityCDCustomCargoList(Timestamp dateOfBirth,
           String personIDList, String eligibility, int recordsPerRequest,
           String runInd, String asOfDt, String rqType) throws Exception;

    /**
     * Creates the QC universe input list for the LI population.
     * @return List of QcUniverseMlyInput
     * @throws Exception
     */
    public List<QcUniverseMlyInput> createQcUniverseLIInputList(Timestamp dateOfBirth,
            String personIDList, String eligibility, int recordsPerRequest,
            String runInd, String asOfDt, String rqType) throws Exception;

    /**
     * Marks the universe as successfully created.
     *
     * @param universeId
     * @throws GenericBatchException
     */
    void updateUniverseToSuccess(String universeId)
        throws GenericBatchException;
    /**
     * To find QaSampleRequests based on UniverseId
     * @param universeId
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public QaSampleRequestCargo[] findRequestByUniverseId(Long universeId)
        throws ApplicationException, FrameworkException;

     /**
      * CL counterpart of populateQaUniverseEdgCargo. It takes the batch custom eligibility cargo
      * instead of EdEligibilityCargo. That is the type returned by
      * getEdEligibilityClaimsCustomCargoList and getEdEligibilityCDCustomCargoList. asOfDt stays a
      * String here as in the other populate method.
      */
     QaUniverseEdgCargo populateQaUniverseEdgCargoForCL(
        EdEligibilityBatchCustomCargo edEligibilityBatchCustomCargo,
        String programCd, DcCasesCargo dcCasesCargo, String asOfDt)
        throws Exception;

    /**
     * Creates the task that follows a universe build. Unlike the populate methods, asOfDt is a
     * Timestamp here, so a caller holding the string form must convert it first. universeId stays
     * a String.
     */
    public void triggerTaskForUniverseCreation(
        String programCd, Timestamp asOfDt, String universeId, String signPosNeg, String createUserId) throws Exception;

    /**
     * Returns the QaUniverseEdg size for a universe id as a long. The id is a String here but a
     * Long in findRequestByUniverseId, so the same universe id has to be converted between the two
     * calls.
     */
    public long fetchQaUniverseEdgSize(String universeId) throws GenericBatchException;

    /**
     * Builds the job summary for the universe step. QcUniverseMlyBatchlet requests it before
     * generating universe ids and bumps "Number of Universe Generated" once per recognized sample
     * type code. It stores the summary as transient user data only when generation succeeds.
     */
    NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext jobContext);

}
