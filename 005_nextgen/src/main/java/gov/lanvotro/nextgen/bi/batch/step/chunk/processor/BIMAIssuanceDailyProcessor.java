/*
 * Processes one MA daily issuance trigger item. It looks up MA payee info for the trigger's case,
 * the input's EDG number and the trigger's individual, using issuance method "WT" and the job's
 * as-of date. The payee cargo is attached to the input and the required fields are checked by
 * isValidateRecord. Only valid items go to the injected BIMedicaidIssuanceBO, which produces the
 * output. Lookup failures, missing payees and failed checks each add summary counts and exception
 * rows that carry the job and step execution ids.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BIMedicaidIssuanceBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

/**
 * Description: This program does Batch Issuance process based on the BI-IssuanceTrigger table.
 */

public class BIMAIssuanceDailyProcessor extends AbstractNGBatchProcessor<BIMAIssuanceDailyInput, BIMAIssuanceDailyOutput> implements ItemProcessor {
                                                                                                       
    /**
     * A Java default of 0; it is passed as the numeric argument of each field-level exception row
     * written by isValidateRecord.
     */
    int count;
    /**
     * Container-injected issuance business object. It is called only for items that have payee
     * data and pass validation, and it depends on CDI injection because nothing in this class
     * assigns it.
     */
    @Inject
    BIMedicaidIssuanceBO bIMedicaidIssuanceBO;
    private ILog          logger = FwLogger4J.getInstance();

    @Override
    public BIMAIssuanceDailyOutput processRecord(BIMAIssuanceDailyInput input) throws Exception {
        // Stays null on every path except a successful issuance.
        BIMAIssuanceDailyOutput biMaIssDailyOut = null;
        // Refers to the same object as input, so the payee cargo set on input later is visible
        // through this name too.
        BIMAIssuanceDailyInput biMaIssDailyIn = input;
        getJobContext().getProperties();
        String jobId = getJobContext().getJobName();
        // The counters are shared by name across every item of the job.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        // This job parameter date is used for the payee lookup and for the exception rows written
        // in processRecord. Validation and issuance use input.getAsOfDate() instead.
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        BiPayeeInfoCargo biPayeeInfoCargo = null;
        // These reference lookups sit outside the try, so an exception from them leaves
        // processRecord through its throws clause without being counted.
        FwReferenceTableManager.getValueByColumn(true, "PEOPLESOFTVALUES", "MTH", "DESCRIPTION");
        FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI000","BATCHEXCEPTIONCD");

        try{
             // BICommonBO is built with a null argument and used only for the payee lookup.
             BICommonBO biMaBO = new BICommonBO(null);
             String issuanceMethodCd = "WT";
             biPayeeInfoCargo = biMaBO.getMAPayeeInfo(input.getBiIssuanceTriggerCargo().getCaseNum(), input.getEdgNum(),
                     input.getBiIssuanceTriggerCargo().getIndvId(), issuanceMethodCd, asOfDate);

        } catch(Exception e) {
             // The lookup failure is counted as a technical exception and written as a row.
             // Execution then falls through with biPayeeInfoCargo still null, which also adds a
             // business count, an unprocessed count and a second row below.
             logger.log(this, 4, "Error in processRecord() : ", e);
             nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
             // Unlike the weekly processor, this row records the real job execution and step
             // execution ids. It is not wrapped in its own try, so a failed insert propagates out
             // of processRecord.
             NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
                    this.getClass().getSimpleName(), FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI013","BATCHEXCEPTIONCD"),
                    FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI013","EXCEPTIONDESC") + " " + input.getBiIssuanceTriggerCargo().getCaseNum(),
                    "Error in BI_PAYEE_INFO for CaseNum :" + input.getBiIssuanceTriggerCargo().getCaseNum()+ "Exception : " + e.getMessage(),
                    getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
        }
        
        // The cargo has to be set before validation because isValidateRecord reads it back through
        // getBiMAPayeeCargo. Swapping the two lines would hand the validator an input without
        // payee data.
        if (null != biPayeeInfoCargo) {
           input.setBiMAPayeeCargo(biPayeeInfoCargo);
           if (isValidateRecord(input, nGBatchJobSummaryVo)) {
               // The item's own as-of date is passed here, not the job parameter read earlier.
               biMaIssDailyOut = bIMedicaidIssuanceBO.processRecord(biMaIssDailyIn, biMaIssDailyIn.getAsOfDate(), jobId,
                      nGBatchJobSummaryVo);
           } else {
             // Only the unprocessed count is added here, because isValidateRecord has already
             // written a row and a business count for each failed check.
             nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
           }
        } else {
           // A missing payee counts as a business exception and an unprocessed record. Its row
           // description is the BI-ISSMA-DLY-BI028 reference text with the case number appended
           // directly.
           nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
           nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
           NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
                   this.getClass().getSimpleName(), FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI028","BATCHEXCEPTIONCD"),
                    FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI028","EXCEPTIONDESC") + input.getBiIssuanceTriggerCargo().getCaseNum(),
                    "No data found in BI_PAYEE_INFO for CaseNum:" + input.getBiIssuanceTriggerCargo().getCaseNum(),
                    getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
        }
       // Returns null whenever the issuance call was not made.
       return biMaIssDailyOut;
    }


    /**
     * This method is used to check business validation for the current processing record
     *
     * @param input
     *             - Object having the current instance of the processing record
     * @param nGBatchJobSummaryVo
     *             - Current instance of the Job summary.
     * @return boolean - flag stating whether the record should be processed further.
     */

    private boolean isValidateRecord(BIMAIssuanceDailyInput input, NGBatchJobSummaryVo nGBatchJobSummaryVo)
            throws Exception {
        // The checks do not stop at the first failure. An item missing both a payment begin date
        // and a benefit type adds two business counts and two rows, and still returns false.
        boolean result = true;
        Timestamp asOfDateTS = input.getAsOfDate();
        BiIssuanceTriggerCargo currentRecord;
        BiPayeeInfoCargo payeeRecord;

        // Without a trigger cargo, none of the field checks can run, so the item fails with a
        // single row.
        if ((null != input) && (null != input.getBiIssuanceTriggerCargo())) {
           currentRecord = input.getBiIssuanceTriggerCargo();
           // processRecord sets this cargo to a non-null value before calling, and the first check
           // below relies on that.
           payeeRecord = input.getBiMAPayeeCargo();

           // The value counts as blank only when it is null or exactly one space. An empty string
           // or several spaces pass this check.
           if ((null == payeeRecord.getIssuanceMethodCd()) || " ".equals(payeeRecord.getIssuanceMethodCd())) {
              result = false;
              nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
              NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(),
              getStepContext().getStepExecutionId(), "BIMAIssuanceDailyProcessor", FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI007","BATCHEXCEPTIONCD"),
              FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI007","EXCEPTIONDESC"),
              "No Issuance Method Exists for the Individual: [" + payeeRecord.getIndvId() + "]", getJobContext().getJobName().replace("-", ""),
              "ISSUANCE_METHOD_CD", count, false);
           }

           // Each field check names the database column it concerns in the exception row, here
           // PAYMENT_BEGIN_DT.
           if (null == currentRecord.getPaymentBeginDt()) {
               result = false;
               nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
               NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(), 
               getStepContext().getStepExecutionId(),"BIMAIssuanceDailyProcessor", FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI008","BATCHEXCEPTIONCD"),
               FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI008","EXCEPTIONDESC"), "No Payment Begin Date Exists for Individual: [" + currentRecord.getIndvId() + "]",
               getJobContext().getJobName().replace("-", ""), "PAYMENT_BEGIN_DT", count, false);
           }

           // Only null fails this check; any non-null type of assistance code, even a blank one,
           // passes.
           if (null == currentRecord.getTypeOfAssistanceCd()) {
               result = false;
               nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
               NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(),                 
               getStepContext().getStepExecutionId(),"BIMAIssuanceDailyProcessor", FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI009","BATCHEXCEPTIONCD"),
               FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI009","EXCEPTIONDESC"), "No Type of Assistance Code Exists for the Individual: [" + currentRecord.getIndvId() + "]",
               getJobContext().getJobName().replace("-", ""), "TYPE_OF_ASSISTANCE_CD", count, false);
           }

           // As with the check above, only a null benefit type fails.
           if (null == currentRecord.getBenefitTypeCd()) {
               result = false;
               nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
               NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(), 
               getStepContext().getStepExecutionId(),"BIMAIssuanceDailyProcessor", FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI010","BATCHEXCEPTIONCD"),
               FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI010","EXCEPTIONDESC"), "No Benefit Type Exists for the Individual: [" + currentRecord.getIndvId() + "]",
               getJobContext().getJobName().replace("-", ""), "BENEFIT_TYPE_CD", count, false);
           }
           
        } else {
          // This is the failure path when the trigger cargo is null. Its row uses the
          // BI-ISSMA-DLY-BI001 reference entries and the BODY column.
          result = false;
          nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
          NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDateTS, getJobContext().getExecutionId(),
          getStepContext().getStepExecutionId(), "BIMAIssuanceMonthlyProcessor", FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI001","BATCHEXCEPTIONCD"),
          FwReferenceTableManager.getValueByColumn(true,"BATCHEXCEPTIONS","BI-ISSMA-DLY-BI001","EXCEPTIONDESC"), "BiIssuanceTriggerCargo is empty",
          getJobContext().getJobName().replace("-",""), "BODY", 0, false);
        }
        // True only when the trigger cargo exists and all four field checks passed.
        return result;
    }
}
