/*
 * Turns one monthly SNAP issuance input into an issuance output, or into nothing when the record
 * fails checks. processRecord first has the injected business object generate a control number and
 * fetch payee data for the as-of date, and attaches both to the input. validateInputRecord then
 * checks the payee and monthly cargo fields. Only a record that passes and has payee data goes
 * back to the business object to build the output. Every failure is counted in the job's shared
 * summary and written through NGExceptionHandler under a BATCHEXCEPTIONS reference code, and an
 * unexpected error is rethrown as a critical batch exception.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPIssuanceMthlyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceMthlyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceMthlyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStFsMonthlyCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class BISNAPIssuanceMthlyProcessor reads BiStFsMonthly Cargo as input,
 * validates it together with the payee data and creates the monthly
 * SNAP issuance output.
 */

public class BISNAPIssuanceMthlyProcessor
        extends AbstractNGBatchProcessor<BISNAPIssuanceMthlyInput, BISNAPIssuanceMthlyOutput> implements ItemProcessor {

    /**
     * BISNAPIssuanceMthlyProcessor logger
     */
    private final static Logger LOGGER = LoggerFactory.getLogger(BISNAPIssuanceMthlyProcessor.class);
    /**
     * Framework logger used alongside the SLF4J one; every call here passes 4 as its level
     * argument together with the caught exception.
     */
    private ILog logger = FwLogger4J.getInstance();

    /**
     * Injected business object that supplies the control number and the payee data, and builds the
     * output for valid records.
     */
    @Inject
    BISNAPIssuanceMthlyBO bISNAPIssuanceMthlyBO;

    /**
     * Returns the built output, or null when a payee lookup or validation fails; only errors that
     * escape both catch blocks stop the step.
     */
    @Override
    public BISNAPIssuanceMthlyOutput processRecord(BISNAPIssuanceMthlyInput bisnapIssuanceMthlyInput) throws Exception {
        LOGGER.debug("BISNAPIssuanceMthlyProcessor - processRecord(): step name: {}, step execution id: {}", this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId());
        // Combines job-level and step-level properties so the as-of date job parameter can be read
        // from them below.
        NGBatchPropertyContext propertyContext = BIBatchUtil
                .retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
        // The summary is looked up by job name, so every counter updated below goes into the
        // summary kept for this job.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
                .getSummary(this.getJobContext().getJobName());
        BISNAPIssuanceMthlyOutput bISNAPIssuanceMthlyOutput = null;
        String jobID = this.getJobContext().getJobName();
        // User ID passed to the business object and to validation, derived from the job name by
        // BIBatchUtil.removeCharacter with "-".
        String userID = BIBatchUtil.removeCharacter(this.getJobContext().getJobName(), "-");
        // The cast assumes the AS_OF_DATE_TIMESTAMP parameter holds a Timestamp; any other type
        // fails here, before the try block, so no exception record is written for it.
        Timestamp asOfDate = (Timestamp) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        LOGGER.debug("BISNAPIssuanceMthlyProcessor >> processRecord >> validateInputRecord() : start ");

        try {
            // The looked-up value is not kept; if the lookup throws, control goes to the outer
            // catch and the record is treated as a technical exception.
            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "BATCHEXCEPTIONCD");

            BiPayeeInfoCargo payeeCargo = null;
            boolean isValidRecord = false;

            // Errors from control number generation, payee lookup or validation are handled here
            // as business exceptions, so they do not stop the step.
            try {
                String controlNumber = bISNAPIssuanceMthlyBO.generateControlNumber();
                LOGGER.debug("BISNAPIssuanceMthlyBOImpl >> createSNAPIssuanceMthlyInput >> generateControlNumber() : successfully ");
                payeeCargo = bISNAPIssuanceMthlyBO.getPayeeData(bisnapIssuanceMthlyInput, asOfDate);
                LOGGER.debug("BISNAPIssuanceMthlyProcessor >> createSNAPIssuanceMthlyInput >> getPayeeData() : successfully ");
                bisnapIssuanceMthlyInput.setBiPayeeInfoCargo(payeeCargo);
                bisnapIssuanceMthlyInput.setControlNumber(controlNumber);
                // Validation runs only after the payee cargo and control number are set on the
                // input, because it reads the payee cargo back from the input.
                isValidRecord = validateInputRecord(bisnapIssuanceMthlyInput, asOfDate, userID, nGBatchJobSummaryVo);
            } catch (Exception e) {
                // isValidRecord is still false when this block runs, so the record also counts as
                // unprocessed in the else branch below; for example, a failed payee lookup adds
                // one business exception and one unprocessed record.
                logger.log(this, 4, "Error in processRecord() : ", e);
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                Debug.println("Error in BI_PAYEE_INFO for CaseNum:" + bisnapIssuanceMthlyInput.getCaseNum() + ". Message: " + e.getMessage());
                LOGGER.debug("Error in BI_PAYEE_INFO for CaseNum:" + bisnapIssuanceMthlyInput.getCaseNum() + ". Message: " + e.getMessage());
                // Writes a BI013 record whose description ends with the case number; if this write
                // itself throws, the outer catch treats it as a technical exception.
                NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(), this.getClass().getSimpleName(),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI013", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI013", "EXCEPTIONDESC") + " : " + bisnapIssuanceMthlyInput.getCaseNum(), "Error in BI_PAYEE_INFO for CaseNum:" + bisnapIssuanceMthlyInput.getCaseNum() + ":" + e.getMessage(), jobID.replace("-", ""), "Body: ", 0, false);
            }

            // Both conditions are required because a null payee cargo from the lookup is not
            // otherwise excluded here.
            if (isValidRecord && null != payeeCargo) {
                LOGGER.debug("BISNAPIssuanceMthlyProcessor >> processRecord >> bISNAPIssuanceMthlyBO.processRecord : start ");
                // The current time is taken here for each record and passed along with the as-of
                // date, user ID and job ID.
                bISNAPIssuanceMthlyOutput = bISNAPIssuanceMthlyBO.processRecord(bisnapIssuanceMthlyInput, userID, jobID, asOfDate, BIBatchUtil.getTimestampNow(), nGBatchJobSummaryVo);

            } else {
                LOGGER.debug("BISNAPIssuanceMthlyProcessor >> processRecord >> isValidRecord : false ");
                // The output stays null on this path, so nothing is returned for the record.
                nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");

            }
            LOGGER.debug("BISNAPIssuanceMthlyProcessor - processRecord(): END of Method ");
            // Non-null only when the business object built an output on the valid path.
            return bISNAPIssuanceMthlyOutput;

        } catch (Exception e) {
            // Reached by any exception not caught inside, including a failure while writing the
            // BI013 exception record.
            logger.log(this, 4, "Error in processRecord() : ", e);
            // One record raises both the technical-exception count and the unprocessed count.
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
            String exceptionSummary = "Error while processing BISNAPIssuanceMthlyProcessor : " + e.getMessage();
            LOGGER.debug("BISNAPIssuanceMthlyProcessor - Exception: {}", exceptionSummary);
            // Records a BI000 exception with the case number. If this insert throws, that
            // exception propagates in place of the NGBatchException below.
            NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDate,
                    this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
                    BISNAPIssuanceMthlyProcessor.class.getSimpleName(),
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "BATCHEXCEPTIONCD"),
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "EXCEPTIONDESC")
                            + " WHILE PROCESSING A RECORD:" + bisnapIssuanceMthlyInput.getCaseNum(),
                    e.getMessage(), this.getJobContext().getJobName().replace("-", ""), "BODY",
                    0, false);

            // Wraps the cause with CRITICAL severity so the framework, not this method, decides
            // what happens to the step.
            throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
        }
    }

    /**
     * Runs every check without stopping at the first failure; each failed check adds one business
     * exception count and tries to write one exception record, and the method returns false if any
     * check failed.
     */
    private boolean validateInputRecord(BISNAPIssuanceMthlyInput bISNAPIssuanceMthlyInput, Timestamp asOfDt, String userID, NGBatchJobSummaryVo nGBatchJobSummaryVo)
            throws GenericBatchException {

        // Starts true and is only ever set to false, so one failed check is enough to reject the
        // record.
        boolean isValid = true;

        // A null input or a null monthly cargo skips all field checks and is reported once as
        // BI001 in the else branch.
        if (bISNAPIssuanceMthlyInput != null && bISNAPIssuanceMthlyInput.getBiStFsMonthlyCargo() != null) {
            BiStFsMonthlyCargo currentRecord = bISNAPIssuanceMthlyInput.getBiStFsMonthlyCargo();
            // The payee cargo is used without a null check, so a null value raises
            // NullPointerException at the next check; processRecord's inner catch reports that as
            // BI013.
            BiPayeeInfoCargo payeeRecord = bISNAPIssuanceMthlyInput.getBiPayeeInfoCargo();

            // A null code or one made only of whitespace is reported as BI007, and the EB
            // comparison below is then skipped.
            if (null == payeeRecord.getIssuanceMethodCd() || "".equals(payeeRecord.getIssuanceMethodCd().trim())) {
                isValid = false;
                LOGGER.debug("BISNAPIssuanceMthlyProcessor >> validateInputRecord >> Check if issuance_method_cd empty : BI007");
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                // A failed insert is only logged; the count is already updated and validation goes
                // on, so the record is still rejected.
                try {
                    NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDt,
                            this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
                            BISNAPIssuanceMthlyProcessor.class.getSimpleName(),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI007", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI007", "EXCEPTIONDESC"),
                            "No Issuance Method Exists for the Individual: [" + payeeRecord.getIndvId() + "]",
                            this.getJobContext().getJobName().replace("-", ""), "ISSUANCE_METHOD_CD", 0, false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in validateInputRecord() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
            } else {
                // The comparison is exact and untrimmed: "EB" passes, while "eb" or "EB " (with a
                // trailing space) passes the blank check but fails here as BI017.
                if (!"EB".equals(payeeRecord.getIssuanceMethodCd())) {
                    isValid = false;
                    nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");

                    LOGGER.debug("BISNAPIssuanceMthlyProcessor >> validateInputRecord >> Incorrect Issuance Method Exists >> log Exception: {}", "BI017");

                    try {
                        NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDt,
                                this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
                                BISNAPIssuanceMthlyProcessor.class.getSimpleName(),
                                FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI017", "BATCHEXCEPTIONCD"),
                                FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI017", "EXCEPTIONDESC"),
                                "Invalid Issuance Method Exists for the Individual: [" + payeeRecord.getIndvId() + "]",
                                this.getJobContext().getJobName().replace("-", ""), "ISSUANCE_METHOD_CD", 0, false);
                    } catch (Exception e) {
                        logger.log(this, 4, "Error in validateInputRecord() : ", e);
                        LOGGER.error("Error while inserting exception " + e.getMessage());
                    }
                }
            }
            // Only a missing date is checked; the date value itself is not compared with anything.
            if (null == currentRecord.getPaymentBegDt()) {
                isValid = false;
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");

                LOGGER.debug("BISNAPIssuanceMthlyProcessor >> validateInputRecord >> No Payment Begin Date Exists for Individual:  : BI008");
                try {
                    NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDt,
                            this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
                            BISNAPIssuanceMthlyProcessor.class.getSimpleName(),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI008", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI008", "EXCEPTIONDESC"),
                            "No Payment Begin Date Exists for Individual: [" + payeeRecord.getIndvId() + "]",
                            this.getJobContext().getJobName().replace("-", ""), "PAYMENT_BEGIN_DT", 0, false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in validateInputRecord() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
            }

            // Only null is rejected; an empty or blank type of assistance code passes this check.
            if (null == currentRecord.getTypeOfAssistanceCd()) {
                isValid = false;
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                LOGGER.debug("BISNAPIssuanceMthlyProcessor >> validateInputRecord >> Check id type_of_assistance_cd is empty : BI009");
                try {
                    NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDt,
                            this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
                            BISNAPIssuanceMthlyProcessor.class.getSimpleName(),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI009-1", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI009-1", "EXCEPTIONDESC"),
                            "No Type of Assistance Code Exists for the Individual: [" + payeeRecord.getIndvId() + "]",
                            this.getJobContext().getJobName().replace("-", ""), "TYPE_OF_ASSISTANCE_CD", 0, false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in validateInputRecord() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
            }

            // Like the assistance code, only a null program code is rejected, here under BI009-2.
            if (null == currentRecord.getProgramCd()) {
                isValid = false;
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
                LOGGER.debug("BISNAPIssuanceMthlyProcessor >> validateInputRecord >> Check id program_cd is empty : BI009");
                try {
                    NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDt,
                            this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
                            BISNAPIssuanceMthlyProcessor.class.getSimpleName(),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI009-2", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI009-2", "EXCEPTIONDESC"),
                            "No Program Code Exists for the Individual: [" + payeeRecord.getIndvId() + "]",
                            this.getJobContext().getJobName().replace("-", ""), "PROGRAM_CD", 0, false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in validateInputRecord() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
            }
            
            // A negative benefit amount is recorded as a business exception
            if (0.00 > currentRecord.getBenefitAmt()) {
            	// Zero passes and any amount below zero fails; for example, 0.00 is accepted and
            	// -0.01 is reported as BI027, with the case number in the message rather than the
            	// individual ID.
            	LOGGER.debug("BISNAPIssuanceDailyProcessor >> isValidateRecord >> Negative Benefit Amount < 0 {} Exists >> log Exception: {}", currentRecord.getBenefitAmt(), "BI027");
                // This failure does not stop later checks, and it adds to any issuance method,
                // date or code failures found above; for example, a blank issuance method and a
                // negative amount give two counts and return false.
                isValid = false;

                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");

                try {
                    NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDt,
                            this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
                            BISNAPIssuanceMthlyProcessor.class.getSimpleName(),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI027", "BATCHEXCEPTIONCD"),
                            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI027", "EXCEPTIONDESC"),
                            "Negative Benefit Amount Exists for the Issuance: [" + currentRecord.getCaseNum() + "]",
                            this.getJobContext().getJobName().replace("-", ""), "BENEFIT_AMT", 0, false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in validateInputRecord() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }
            }

        } else {
            // On this path the payee cargo is never read, so a missing monthly cargo produces only
            // the BI001 record.
            isValid = false;
            LOGGER.debug("BISNAPIssuanceMthlyProcessor >> validateInputRecord >> EMPTY list BI001");
            nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
            try {
                NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDt,
                        this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
                        BISNAPIssuanceMthlyProcessor.class.getSimpleName(),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI001", "BATCHEXCEPTIONCD"),
                        FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI001", "EXCEPTIONDESC"),
                        "BiStFsMonthlyCargo is empty", this.getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
            } catch (Exception e) {
                logger.log(this, 4, "Error in validateInputRecord() : ", e);
                LOGGER.error("Error while inserting exception " + e.getMessage());
            }
        }
        // Returns true only when every check above passed.
        return isValid;
    }

}
