/*
 * Validates each daily SNAP issuance input record in a chunk step, then either hands it to the
 * issuance business object or counts it as unprocessed. processRecord reads the as-of timestamp
 * from the job parameters and stores it in a field, which isValidateRecord then uses when writing
 * exception rows. isValidateRecord checks the trigger cargo for null, a negative authorized
 * amount, the benefit type, the issuance method, the payment begin date and the type of
 * assistance, writing one exception row per failed check. The job summary is read from a context
 * keyed by job name at the start of each record and put back at the end. Any exception inside the
 * try records a technical exception and is rethrown as IssuanceException.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPIssuanceBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processor for the BI SNAP daily issuance batch. Validates each issuance trigger record and hands valid records
 * to BISNAPIssuanceBO; invalid records are logged as batch exceptions.
 */
public class BISNAPIssuanceDailyProcessor extends AbstractNGBatchProcessor<BISNAPIssuanceDailyInput, BISNAPIssuanceDailyOutput> implements ItemProcessor {

    /**
     * SLF4J logger for debug traces; the framework logger below is the one the catch blocks use,
     * at level 4.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BISNAPIssuanceDailyProcessor.class);
    /**
     * Default summary title, written into the job properties only when no SUMMARY_TITLE is set
     * yet.
     */
    private static final String TITLE_FOR_BATCH = "BI SNAP Daily Issuance Batch";

    /**
     * Set by processRecord just before it calls isValidateRecord, which reads it for every
     * exception row it writes. If validation ran before this assignment, rows would carry the
     * previous record's as-of date, or null for the first record.
     */
    private Timestamp asOfDateTS;
    /**
     * Incremented once per processRecord call on this instance and never reset here, so it works
     * as a running record position. It is passed to the BI026, BI003, BI004 and BI005 exception
     * rows; the other rows pass 0. Example: the third record handled by this instance writes 3.
     */
    private int count = 0;
    private ILog logger = FwLogger4J.getInstance();

    /**
     * Does the issuance work for records that pass validation and produces the output returned to
     * the step.
     */
    @Inject
    private BISNAPIssuanceBO bISNAPIssuanceBO;

    /**
     * Returns the business object's output for a valid record and null for one that fails
     * validation. It throws IssuanceException when anything inside the try fails.
     */
    @Override
    public BISNAPIssuanceDailyOutput processRecord(BISNAPIssuanceDailyInput biSnapDailyInput) throws Exception {
        LOGGER.debug("BISNAPIssuanceDailyProcessor - processRecord(): step name: {}, step execution id: {}",
        		getStepContext().getStepName(), 
        		getStepContext().getStepExecutionId());

        // Merges job and step properties so the as-of date job parameter can be looked up by its
        // type below.
        NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        BISNAPIssuanceDailyOutput biSnapDailyOutput = null;

	    // Fetched before the try so the catch block can still update the technical-exception and
	    // unprocessed counters.
	    NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        // Incremented before validation, so the first record processed is position 1, not 0.
        count++;
        // Only the first record that finds the property missing sets it; later records leave any
        // existing title alone.
        if (getJobContext().getProperties().getProperty("SUMMARY_TITLE") == null){
            getJobContext().getProperties().setProperty("SUMMARY_TITLE", TITLE_FOR_BATCH);
        }

        // The cast sits outside the try, so a parameter of another type throws ClassCastException
        // here. In that case no BI000 row is written and no counters change.
        Timestamp asOfDate = (java.sql.Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

        try {
            // Must precede isValidateRecord, which reads the field rather than taking the date as
            // an argument.
            asOfDateTS = asOfDate;
            LOGGER.debug("BISNAPIssuanceDailyProcessor - processRecord(): asOfDateTS = " + asOfDateTS);
            INUtility inUtil = new INUtility();
            String jobID = getJobContext().getJobName();
            // jobID keeps the raw job name while userID is the name passed through removeCharacter
            // with "-". Both go to the business object.
            String userID = inUtil.removeCharacter(getJobContext().getJobName(), "-");
            LOGGER.debug("BISNAPIssuanceDailyProcessor - processRecord(): jobID = " + jobID);
            LOGGER.debug("BISNAPIssuanceDailyProcessor - processRecord(): userID = " + userID);

            // Current time is captured once per record, separately from the as-of date, and both
            // are passed to the business object.
            Timestamp asOfDateTSNow = INUtility.getTimestampNow();
            // These reference-table lookups run for every record before validation. If one throws,
            // the record goes to the catch block and counts as a technical exception, not a
            // business one.
            String minimumNetBenefitAmount = FwReferenceTableManager.
                    getValueByColumn(true, "BVTHRESHOLD", "FSAE", "MINIMUMNETBENEFITAMT");
            String programCategoryCd = FwReferenceTableManager.
                    getValueByColumn(true, "EDTOA", "TP09", "PROGRAMCD");
            String benefitTypePCA = FwReferenceTableManager.
                    getValueByColumn(true, "PCA", "TP01WVSJDzz", "PCA");
            String batchExceptionCodeBI000 = FwReferenceTableManager.
                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI000", "BATCHEXCEPTIONCD");

            LOGGER.debug("BISNAPIssuanceDailyProcessor - processRecord(): asOfDateTSNow = " + asOfDateTSNow);
            // Validation writes its own business-exception rows and counters. Here only the
            // boolean matters: false if any check failed.
            boolean isValid = isValidateRecord(biSnapDailyInput.getBiIssuanceTriggerCargo(), nGBatchJobSummaryVo);
            LOGGER.debug("BISNAPIssuanceDailyProcessor - processRecord(): isValid = " + isValid);
            // Only valid records reach the business object; the output stays null otherwise.
            if (isValid) {
                biSnapDailyOutput = bISNAPIssuanceBO.processRecord(biSnapDailyInput, userID, jobID, asOfDate, asOfDateTSNow, nGBatchJobSummaryVo);
            } else {
                // Incremented once per invalid record, however many checks failed, while the
                // business-exception counter rises once per failed check. Example: a negative
                // amount plus a missing payment begin date gives business +2 and unprocessed +1.
                nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
            }

            LOGGER.debug("BISNAPIssuanceDailyProcessor - processRecord : successfully process ");

        } catch (Exception e) {
            logger.log(this, 4, "Error in preProcess() : ", e);
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
            String exceptionSummary = "Error while processing BISNAPIssuanceDailyProcessor : " + e.getMessage();
            LOGGER.debug("BISNAPIssuanceDailyProcessor - processRecord : Exception: {}", exceptionSummary);

            // If this insert throws, that exception propagates in place of the IssuanceException
            // below, and the counters have already been bumped.
            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                    asOfDate,
                    getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(),
                    "BISNAPIssuanceDailyProcessor",
                    FwReferenceTableManager.
                            getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI000", "BATCHEXCEPTIONCD"),
                    FwReferenceTableManager.
                            getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI000", "EXCEPTIONDESC") + " WHILE PROCESSING A RECORD",
                    "AN ERROR OCCURED WHILE PROCESSING A RECORD for CASE = + " + biSnapDailyInput.getBiIssuanceTriggerCargo().getCaseNum() + "Indv ID  = " + biSnapDailyInput.getIndvId(),
                    getJobContext().getJobName().replace("-",""),
                    "BODY",
                    0,
                    false);
            // Thrown without the caught exception as a cause, so the original error is only in the
            // logs. The putSummary call below is skipped on this path.
            throw new IssuanceException();
        }

        // Stores the summary back under the job name after both the valid and the invalid path.
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
        return biSnapDailyOutput;
    }

    /**
     * Checks for multiple conditions to validate the record.
     *
     * @param inputList the issuance trigger record to validate
     * @param nGBatchJobSummaryVo summary whose exception counts are updated
     * @return true if the record passed every check
     * @throws GenericBatchException
     */
    private boolean isValidateRecord(BiIssuanceTriggerCargo inputList, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException {

        // Runs every field check in turn rather than stopping at the first failure, so one record
        // can write several exception rows.
        LOGGER.debug("Inside BISNAPIssuanceDailyProcessor >> isValidateRecord ");

        // Becomes true only when the cargo is non-null. Each later check can only set it back to
        // false, never to true.
        boolean result = false;
        BiIssuanceTriggerCargo currentRecord = null;

        LOGGER.debug("Inside BISNAPIssuanceDailyProcessor >> isValidateRecord >> inputList = " + inputList);

        // A null cargo skips all field checks and goes to the BI001 branch at the end.
        if (null != inputList) {
            currentRecord = inputList;
            result = true;
            LOGGER.debug("Inside BISNAPIssuanceDailyProcessor >> isValidateRecord >> currentRecord case_num = " + currentRecord.getCaseNum());
		
        	// BI026 - Negative Authorize Amount < 0
            if (0.0 > currentRecord.getAuthorizedAmt()) {
                LOGGER.debug("BISNAPIssuanceDailyProcessor >> isValidateRecord >> Negative Authorize Amount < 0 {} Exists >> log Exception: {}", currentRecord.getAuthorizedAmt(),"BI026");
                result = false;
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                // Insert failures are caught and only logged so the remaining checks still run.
                // result is already false, so the record is still rejected.
                try {
                    NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                            asOfDateTS,
                            getJobContext().getExecutionId(),
                            getStepContext().getStepExecutionId(),
                            "BISNAPIssuanceDailyProcessor",
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI026", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI026", "EXCEPTIONDESC"),
                            "Negative Authorized Amount Exists for the Issuance: [" + currentRecord.getCaseNum() + "]",
                            getJobContext().getJobName().replace("-", ""),
                            "AUTHORIZE_AMT",
                            count,
                            false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in preProcess() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
            }
            
            // BI018 - Incorrect Issuance Type
            // BI003 - No Benefit Type Exists
		    if (null != currentRecord.getBenefitTypeCd() && !" ".equals(currentRecord.getBenefitTypeCd())) {
                // After trimming, the accepted codes are FR, IM, PAR, RG, SU, UD and OT. Each
                // nested test passes only if the value differs from that code, so a value reaching
                // the innermost block matched none of them. Example: " RG " trims to "RG" and
                // passes; "XX" writes BI018-1 with position 0.
                if (!"FR".equals(currentRecord.getBenefitTypeCd().trim())) {
                    if (!"IM".equals(currentRecord.getBenefitTypeCd().trim())) {
                        if (!"PAR".equals(currentRecord.getBenefitTypeCd().trim())) {
                            if (!"RG".equals(currentRecord.getBenefitTypeCd().trim())) {
                                if (!"SU".equals(currentRecord.getBenefitTypeCd().trim())) {
                                    if (!"UD".equals(currentRecord.getBenefitTypeCd().trim())) {
                                        if (!"OT".equals(currentRecord.getBenefitTypeCd().trim())) {
                                            result = false;
                                            nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                                		    LOGGER.debug("BISNAPIssuanceDailyProcessor >> isValidateRecord >> Incorrect Issuance Type (benefit_type_cd) {}  Exists >> log Exception: {}", currentRecord.getBenefitTypeCd(),"BI018");

                                            try {
                                                NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                                                        asOfDateTS,
                                                        getJobContext().getExecutionId(),
                                                        getStepContext().getStepExecutionId(),
                                                        "BISNAPIssuanceDailyProcessor",
                                                        FwReferenceTableManager.
                                                                getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI018-1", "BATCHEXCEPTIONCD"),
                                                        FwReferenceTableManager.
                                                                getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI018-1", "EXCEPTIONDESC"),
                                                        "Invalid Issuance Type for Issuance: [" + currentRecord.getCaseNum() + "]",
                                                        getJobContext().getJobName().replace("-", ""),
                                                        "BENEFIT_TYPE_CD",
                                                        0,
                                                        false);
                                            } catch (Exception e) {
                                                logger.log(this, 4, "Error in preProcess() : ", e);
                                                LOGGER.error("Error while inserting exception " + e.getMessage());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Missing benefit type: one business exception and a BI003 row carrying the
                // running count.
                result = false;
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                LOGGER.debug("BISNAPIssuanceDailyProcessor >> isValidateRecord >> check benefit_type_cd (benefit_type_cd) {} >> log Exception: {}", currentRecord.getBenefitTypeCd(),"BI003");
                try {
                    NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                            asOfDateTS,
                            getJobContext().getExecutionId(),
                            getStepContext().getStepExecutionId(),
                            "BISNAPIssuanceDailyProcessor",
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI003", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI003", "EXCEPTIONDESC"),
                            "No Benefit Type Exists for the Issuance: [" + currentRecord.getCaseNum() + "]",
                            getJobContext().getJobName().replace("-", ""),
                            "BENEFIT_TYPE_CD",
                            count,
                            false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in preProcess() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
            }

            // BI017 - Incorrect Issuance Method
		    // BI004 - No Issuance Method Exists
            if (null != currentRecord.getIssuanceMethodCd() && !" ".equals(currentRecord.getIssuanceMethodCd())) {
	            if (!"EB".equals(currentRecord.getIssuanceMethodCd())) {
                    if (!"WT".equals(currentRecord.getIssuanceMethodCd())) {
                        // Invalid issuance method: the BI017 row identifies the individual rather
                        // than the case and passes position 0.
                        result = false;
                        nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                        LOGGER.debug("BISNAPIssuanceDailyProcessor >> isValidateRecord >> Incorrect Issuance Method (issuance_method_cd) {} Exists >> log Exception: {}", currentRecord.getIssuanceMethodCd(),"BI017");
                        try {
                            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                                    asOfDateTS,
                                    getJobContext().getExecutionId(),
                                    getStepContext().getStepExecutionId(),
                                    "BISNAPIssuanceDailyProcessor",
                                    FwReferenceTableManager.
                                            getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI017", "BATCHEXCEPTIONCD"),
                                    FwReferenceTableManager.
                                            getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI017", "EXCEPTIONDESC"),
                                    "Invalid Issuance Method Exists for the Individual: [" + currentRecord.getIndvId() + "]",
                                    getJobContext().getJobName().replace("-", ""),
                                    "ISSUANCE_METHOD_CD",
                                    0,
                                    false);
                        } catch (Exception e) {
                            logger.log(this, 4, "Error in preProcess() : ", e);
                            LOGGER.error("Error while inserting exception " + e.getMessage());
                        }
                    }
                }
            } else {
                // Missing issuance method: one business exception and a BI004 row carrying the
                // running count.
                result = false;
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                try {
                    NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                            asOfDateTS,
                            getJobContext().getExecutionId(),
                            getStepContext().getStepExecutionId(),
                            "BISNAPIssuanceDailyProcessor",
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI004", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI004", "EXCEPTIONDESC"),
                            "No Issuance Method Exists for the Issuance: [" + currentRecord.getCaseNum() + "]",
                            getJobContext().getJobName().replace("-", ""),
                            "ISSUANCE_METHOD_CD",
                            count,
                            false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in preProcess() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
                LOGGER.debug("BISNAPIssuanceDailyProcessor >> isValidateRecord >> Incorrect issuance_method_cd empty" + currentRecord.getIssuanceMethodCd());
            }
		    
		    //BI005 - No Payment Begin Date Exists
		    if (null == currentRecord.getPaymentBeginDt()) {
		    LOGGER.debug("BISNAPIssuanceDailyProcessor >> isValidateRecord >> Incorrect Payment Begin Date (payment_begin_dt) {} Exists >> log Exception: {}", currentRecord.getPaymentBeginDt(),"BI005");
                // Missing payment begin date: one business exception and a BI005 row carrying the
                // running count.
                result = false;
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                try {
                    NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                            asOfDateTS,
                            getJobContext().getExecutionId(),
                            getStepContext().getStepExecutionId(),
                            "BISNAPIssuanceDailyProcessor",
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI005", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI005", "EXCEPTIONDESC"),
                            "No Payment Begin Date Exists for Issuance: [" + currentRecord.getCaseNum() + "]",
                            getJobContext().getJobName().replace("-", ""),
                            "PAYMENT_BEGIN_DT",
                            count,
                            false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in preProcess() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
            }
            //BI009 - No Type of Assistance Code Exists
            if (null == currentRecord.getTypeOfAssistanceCd()) {
		    	result = false;
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
		    	LOGGER.debug("BITANFIssuanceDailyProcessor >> isValidateRecord >> Incorrect Type of Assistance (tye_of_assistance_cd) {} Exists >> log Exception: {}", currentRecord.getTypeOfAssistanceCd(),"BI009");
                try {
                    NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                            asOfDateTS,
                            getJobContext().getExecutionId(),
                            getStepContext().getStepExecutionId(),
                            "BITANFIssuanceDailyProcessor",
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI009", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI009", "EXCEPTIONDESC"),
                            "No Type of Assistance Code Exists for the Individual: [" + currentRecord.getIndvId() + "]",
                            getJobContext().getJobName().replace("-", ""),
                            "TOA_CD",
                            0,
                            false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in preProcess() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
		    //BI018 - Invalid Type of Assistance Code
			} else if (!"TP09".equals(currentRecord.getTypeOfAssistanceCd().trim())) {
				// A present but wrong type of assistance is a business exception; the row names
				// the individual and passes position 0.
				result = false;
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                LOGGER.debug("BITANFIssuanceDailyProcessor >> isValidateRecord >> Incorrect Type of Assistance (tye_of_assistance_cd) {} Exists >> log Exception: {}", currentRecord.getTypeOfAssistanceCd(),"BI018");
                try {
                    NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                            asOfDateTS,
                            getJobContext().getExecutionId(),
                            getStepContext().getStepExecutionId(),
                            "BITANFIssuanceDailyProcessor",
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI018-2", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.
                                    getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI018-2", "EXCEPTIONDESC"),
                            "Invalid Type of Assistance Code Exists for the Individual: [" + currentRecord.getIndvId() + "]",
                            getJobContext().getJobName().replace("-", ""),
                            "TOA_CD",
                            0,
                            false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in preProcess() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
			}
			
        } else {
            result = false;
            nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
            LOGGER.debug("BITANFIssuanceDailyProcessor >> isValidateRecord >> BiIssuanceTriggerCargo List is empty >> log Exception: BI001");
            try {
                NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                        asOfDateTS,
                        getJobContext().getExecutionId(),
                        getStepContext().getStepExecutionId(),
                        "BISNAPIssuanceDailyProcessor",
                        FwReferenceTableManager.
                                getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI001", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.
                                getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI001", "EXCEPTIONDESC"),
                        "BiIssuanceTriggerCargo List is empty",
                        getJobContext().getJobName().replace("-", ""),
                        "BODY",
                        0,
                        false);
            } catch (Exception e) {
                logger.log(this, 4, "Error in preProcess() : ", e);
                LOGGER.error("Error while inserting exception " + e.getMessage());
            }
        }

        LOGGER.debug("BISNAPIssuanceDailyProcessor >> isValidateRecord >> result: {}" , result);
        LOGGER.debug("Exiting BISNAPIssuanceDailyProcessor >> isValidateRecord ");

        // False if the cargo was null or any check failed. processRecord then counts the record as
        // unprocessed and skips the business object.
        return result;

    }

}
