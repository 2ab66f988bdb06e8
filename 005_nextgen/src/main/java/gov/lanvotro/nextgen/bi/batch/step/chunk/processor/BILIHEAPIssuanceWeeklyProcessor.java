/*
 * Processes one LIHEAP weekly issuance item. It reads the as-of date job parameter and the
 * job-wide summary counters, then validates the trigger record and loads payee data through a new
 * BILIHEAPIssuanceWeeklyBOImpl. The item goes to the business object's processRecord only when
 * payee data was found and validation passed; every other path returns null. Failures are counted
 * in the summary and written as exception rows through NGExceptionHandler. Exceptions raised
 * inside the main try block are caught there and counted rather than propagated.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.bo.impl.BILIHEAPIssuanceWeeklyBOImpl;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BILIHEAPIssuanceWeeklyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BILIHEAPIssuanceWeeklyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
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
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: This program performs the processing for Batch Issuance process for the LIHEAP BI programs on a Weekly basis.
 */

public class BILIHEAPIssuanceWeeklyProcessor extends AbstractNGBatchProcessor<BILIHEAPIssuanceWeeklyInput, BILIHEAPIssuanceWeeklyOutput> implements ItemProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(BILIHEAPIssuanceWeeklyProcessor.class);
    /**
     * Default title for the SUMMARY_TITLE job property, used only when no title has been set yet.
     */
    private static final String TITLE_FOR_BATCH = "BI LIHEAP Weekly Issuance Batch";
    private static Timestamp asOfDateTS;
    /**
     * Framework logger that takes the exception object on error paths, while the SLF4J LOGGER
     * above writes the debug and error text lines.
     */
    private ILog logger = FwLogger4J.getInstance();

    @Override
    public BILIHEAPIssuanceWeeklyOutput processRecord (BILIHEAPIssuanceWeeklyInput biLiheapWeeklyInput) throws GenericBatchException {

        LOGGER.debug("BILIHEAPIssuanceWeeklyProcessor - processRecord(): step name: {}, step execution id: {}", getStepContext().getStepName(),
                getStepContext().getStepExecutionId());

        // Built from both the job and the step properties; it is used here only to read the as-of
        // date job parameter.
        NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        // Every item checks this, but only the first call in a job with no title sets it, so a
        // title already present is never overwritten.
        if (getJobContext().getProperties().getProperty("SUMMARY_TITLE") == null)  {
            getJobContext().getProperties().setProperty("SUMMARY_TITLE", TITLE_FOR_BATCH);
        }

        // The job-level as-of date is cast to Timestamp; it drives validation, the payee lookup,
        // every exception row and the issuance call.
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // The summary is looked up by job name, so every item processed under the same job name
        // updates the same counters.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

        // Stays null unless the issuance branch below runs, and that null is what the method
        // returns.
        BILIHEAPIssuanceWeeklyOutput biLiheapWeeklyOutput = null;

        try {

            Timestamp asOfDateTS = asOfDate;
            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000", "BATCHEXCEPTIONCD");

            BILIHEAPIssuanceWeeklyBOImpl biLiheapIssuanceBO = new BILIHEAPIssuanceWeeklyBOImpl();
            INUtility inUtil = new INUtility();

            String jobID = getJobContext().getJobName();
            String userID = inUtil.removeCharacter(getJobContext().getJobName(), "-");
            // The current time, kept apart from the job's as-of date; both are passed to the
            // issuance call.
            Timestamp asOfDateTSNow = INUtility.getTimestampNow();
            // Validation runs before the payee lookup and does not depend on it, but its result is
            // only used when payee data was found.
            boolean isValid = biLiheapIssuanceBO.isValidateRecord(biLiheapWeeklyInput.getBiIssuanceTriggerCargo(), asOfDateTS, nGBatchJobSummaryVo);

            LOGGER.debug("BILIHEAPIssuanceWeeklyProcessor - processRecord(): jobID: {}", jobID );
            LOGGER.debug("BILIHEAPIssuanceWeeklyProcessor - processRecord(): userID: {}", userID );
            LOGGER.debug("BILIHEAPIssuanceWeeklyProcessor - processRecord(): asOfDateTS: {}", asOfDateTS );
            LOGGER.debug("BILIHEAPIssuanceWeeklyProcessor - processRecord(): asOfDateTSNow: {}", asOfDateTSNow );
            LOGGER.debug("BILIHEAPIssuanceWeeklyProcessor - processRecord(): isValid: {}", isValid );

            BiPayeeInfoCargo payeeCargo = null;

            // The inner try handles a failed payee lookup locally so processing can continue.
            // payeeCargo then stays null, which also sends the item down the null-payee branch
            // below. One IssuanceException therefore adds one technical count, one business count,
            // one unprocessed count and two exception rows.
            try{
                payeeCargo = biLiheapIssuanceBO.getPayeeData(biLiheapWeeklyInput, asOfDateTS, nGBatchJobSummaryVo);
                biLiheapWeeklyInput.setBiPayeeInfoCargo(payeeCargo);
            }catch(IssuanceException e){
                logger.log(this, 4, "Error in preProcess() : ", e);
                nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
                LOGGER.debug("Error in BI_PAYEE_INFO for CaseNum:" + biLiheapWeeklyInput.getCaseNum() + ". Message: " + e.getMessage());
                LOGGER.debug("Error in BI_PAYEE_INFO for CaseNum : " + biLiheapWeeklyInput.getCaseNum() + " is NULL.");
                // This row takes a fixed code string, while the rows written below look their code
                // up in the BATCHEXCEPTIONS reference table.
                NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, 0, 0,
                        this.getClass().getSimpleName(), "BI013", "Error in BI_PAYEE_INFO for CaseNum :"
                                                                  + biLiheapWeeklyInput.getCaseNum(), "Error in BI_PAYEE_INFO for CaseNum :"
                                + biLiheapWeeklyInput.getCaseNum()+", Error: "+ e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY",
                                                             0, false);

            }

            // A missing payee is checked before validity, so even a valid item is left unprocessed
            // when no payee data was loaded.
            if (payeeCargo == null) {

                LOGGER.debug("BILIHEAPIssuanceWeeklyProcessor - processRecord(): payeeCargo: null");
                nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
                nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");

                Debug.println("Error in BI_PAYEE_INFO for CaseNum: " + biLiheapWeeklyInput.getCaseNum());
                // The insert has its own catch so that a failure to write the row is only logged.
                // It does not reach the outer catch, which would count the item as unprocessed a
                // second time.
                try {
                    NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, 0, 0,
                            this.getClass().getSimpleName(), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI013",
                                    "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI013",
                                    "EXCEPTIONDESC") + " in BI_PAYEE_INFO for CaseNum:" + biLiheapWeeklyInput.getCaseNum(), "Error in BI_PAYEE_INFO for CaseNum:"
                            + biLiheapWeeklyInput.getCaseNum(), getJobContext().getJobName().replace("-", ""), "Body: ", 0, false);
                } catch (Exception e) {
                    logger.log(this, 4, "Error in preProcess() : ", e);
                    LOGGER.error("Error while inserting exception " + e.getMessage());
                }

            } else if (isValid) {
                // This is the only path that produces a non-null output, and the payee cargo set
                // on the input travels with it.
                biLiheapWeeklyOutput = biLiheapIssuanceBO.processRecord(biLiheapWeeklyInput, userID, jobID, asOfDate, asOfDateTSNow,
                        nGBatchJobSummaryVo);
            } else {
                // An invalid item is only counted here and no exception row is written at this
                // level.
                nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");

            }

        } catch ( Exception e ) {

            // Any exception from the block above counts the item once as unprocessed and once as a
            // technical exception. It then writes a row keyed by the BI-LIHEP-WLY-BI000 reference
            // entries, carrying the exception message as detail.
            logger.log(this, 4, "Error in preProcess() : ", e);
            String exceptionSummary = "Error while processing BILIHEAPIssuanceWeeklyProcessor : " + e.getMessage();
            LOGGER.debug("BILIHEAPIssuanceWeeklyProcessor - Exception: {}", exceptionSummary);
            nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");

            // This insert is wrapped in its own try so that a failure to write the exception row
            // is logged and the method still returns normally.
            try {
                NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, 0, 0,
                        "BILIHEAPIssuanceWeeklyProcessor", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",  "BI-LIHEP-WLY-BI000",
                                "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",  "BI-LIHEP-WLY-BI000",
                                "EXCEPTIONDESC") + " OCCURED WHILE PROCESSING A RECORD", e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY",
                                                                                                     0, false);
            } catch (Exception e1) {
                logger.log(this, 4, "Error in preProcess() : ", e1);
                LOGGER.error("Error while inserting exception " + e1.getMessage());
            }
        }
        // Returns null for missing payee, invalid, and failed items alike; callers cannot tell
        // these cases apart from the return value.
        return biLiheapWeeklyOutput;
    }

}
