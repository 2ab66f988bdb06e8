/*
 * Passes each file-clearance account-transfer input to the injected BO, along with the job name
 * and the as-of date as a string. The job name and date are resolved only while asOfDate is still
 * null, normally on the first call. Later items handled by the same processor instance reuse those
 * values. Exceptions from the property lookup or the BO are not caught here and propagate to the
 * caller.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INFileClearanceRcvAccTransferBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INFileClearanceRcvAccTransferInput;
import gov.lanvotro.nextgen.in.batch.vo.INFileClearanceRcvAccTransferOutput;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INFileClearanceRcvAccTransferProcessor extends AbstractNGBatchProcessor
<INFileClearanceRcvAccTransferInput,INFileClearanceRcvAccTransferOutput>
implements ItemProcessor{
    private static final Logger LOGGER = LoggerFactory.getLogger(INFileClearanceRcvAccTransferProcessor.class);

    @Inject
    private INFileClearanceRcvAccTransferBO iNFileClearanceRcvAccTransferBO;

    /**
     * Null until the job parameters have been read; it doubles as the flag that the lookup below
     * is done.
     */
    private String asOfDate = null;

    /**
     * Set together with asOfDate and reused for later items.
     */
    private String jobID = null;

    @Override
    public INFileClearanceRcvAccTransferOutput processRecord(INFileClearanceRcvAccTransferInput iNFileClearanceRcvAccTransferInput) throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("INFileClearanceRcvAccTransferProcessor - processRecord(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        if(asOfDate == null){
            INUtility inUtil = new INUtility();
            NGBatchPropertyContext propertyContext = null;
            propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                    getStepContext().getProperties());
            jobID = getJobContext().getJobName();
            Timestamp asOfDateTS = (Timestamp) propertyContext.getJobParameterByKeyType(
                    NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);    
            // INUtility.getDate turns the timestamp into a string. If that result is null, the
            // whole lookup is repeated on the next item.
            asOfDate = inUtil.getDate(asOfDateTS);
        }

        INFileClearanceRcvAccTransferOutput iNFileClearanceRcvAccTransferOutput = 
                iNFileClearanceRcvAccTransferBO.processRecord(iNFileClearanceRcvAccTransferInput,jobID,asOfDate);

        return iNFileClearanceRcvAccTransferOutput;
    }
}
