/*
 * Turns each CCAP provider record into an InSendBRec by passing it to the injected INSend1099BO,
 * along with the as-of date, the dry-run flag and the job name read from the job and step
 * properties. A failure is logged and recorded through the business object under exception code
 * IN-S1099-ALY-1. It is also counted in the partition summary, and the record then yields null
 * instead of the exception being rethrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSend1099BO;
import gov.lanvotro.nextgen.in.batch.vo.InSendBRec;

import java.sql.Timestamp;

import javax.inject.Inject;

/**
 * Processes CCAP (child care) provider records for the IRS 1099 report
 * by handing each provider to the business object.
 */
public class INSndYly1099sCCAPProcessor extends AbstractNGBatchProcessor<PmCcapProvidersCargo, InSendBRec> {

    @Inject
    INSend1099BO businessObject;
    /**
     * These three fields are reassigned on every call, so between calls they hold the values read
     * for the last record.
     */
    private String dryRun;
    private String jobName;
    private Timestamp asOfDate;


    @Override
    public InSendBRec processRecord(PmCcapProvidersCargo inputRecord) throws Exception {
        InSendBRec inSendBRec = null;

        // Fetched before the try so the catch block can still update its counters.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVoParititionContext(getJobContext());

        try {
            /* NGBatchPropertyContext retrieved and asOfDate, dryRun, and jobName initialized */
            NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties()
                    , getStepContext().getProperties());
            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            dryRun = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.DRYRUN);
            jobName = getJobContext().getJobName();
            inSendBRec = businessObject.processCCAPProviders(inputRecord, asOfDate, dryRun, nGBatchJobSummaryVo, jobName,
                    getJobContext(), getStepContext());
        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception", 4, "errors", e);
            // If the failure happened before the fields were first assigned, jobName and asOfDate
            // are still null here; on later records they hold the previous record's values.
            businessObject.logException(
                    INUtility.getExceptionCode("IN-S1099-ALY-1"),
                    INUtility.getExceptionCode("IN-S1099-ALY-1"),
                    e.getLocalizedMessage(), jobName, asOfDate, getJobContext(), getStepContext());
            nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
        }
        return inSendBRec;
    }

    public String getDryRun() {
        return dryRun;
    }

    /**
     * Any value set here is replaced by the DRYRUN job parameter at the next processRecord call.
     */
    public void setDryRun(String dryRun) {
        this.dryRun = dryRun;
    }
}
