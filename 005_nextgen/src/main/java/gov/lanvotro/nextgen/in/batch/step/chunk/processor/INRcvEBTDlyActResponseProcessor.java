/*
 * Collects the records of a received EBT daily activity file into one InRcvFileContent object,
 * kept as the job's transient user data. Each call files one item by its type: detail records are
 * appended to the detail list, while a header or trailer replaces the one already stored. Only
 * detail records are returned as the processed item; header and trailer calls return null. Any
 * exception is written as an exception record under the fixed name IN-RBEAR-DLY and rethrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtActivityReceiveCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.in.batch.bo.INRcvEBTDlyActResponseBO;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyActHeaderInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyActResponseInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyActTrailerInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvFileContent;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INRcvEBTDlyActResponseProcessor extends AbstractNGBatchProcessor<Object, InRcvEBTDlyActResponseInput> {

    private static final Logger LOGGER = LoggerFactory.getLogger(INRcvEBTDlyActResponseProcessor.class);

    @Inject
    INRcvEBTDlyActResponseBO responseBO;

    /**
     * Returns the content stored by earlier calls, so items accumulate across the file. The first
     * call finds nothing and starts a new, empty content. Any transient user data already present
     * must be an InRcvFileContent for the cast to succeed.
     */
    private InRcvFileContent getFlatFileContent(JobContext context) {
        Object contextUserData = context.getTransientUserData();
        InRcvFileContent flatFile;
        if (null != contextUserData) {
            flatFile = (InRcvFileContent) contextUserData;
        } else {
            flatFile = new InRcvFileContent();
        }
        return flatFile;
    }

    @Override
    public InRcvEBTDlyActResponseInput processRecord(Object inputRecord) throws Exception {

        InRcvEBTDlyActHeaderInput hOutputRecord = null;
        InRcvEBTDlyActTrailerInput tOutputRecord = null;
        InEbtActivityReceiveCargo activityResponsecargo = null;
        InRcvEBTDlyActResponseInput activityResponseInput = null;

        String exCd = "";
        String exDesc = "";

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("INSSABendexColaReceive - processItem(): Params: object: {}", inputRecord);
        }
        LOGGER.debug("Params: object: {}", inputRecord);
      

        try {
            InRcvFileContent flatfileContent = getFlatFileContent(getJobContext());
            if (inputRecord instanceof InRcvEBTDlyActResponseInput) {

                activityResponseInput = (InRcvEBTDlyActResponseInput) inputRecord;
                flatfileContent.getDetailsRecordsList().add(activityResponseInput);

            } else if (inputRecord instanceof InRcvEBTDlyActHeaderInput) {
                hOutputRecord = (InRcvEBTDlyActHeaderInput) inputRecord;
                flatfileContent.setHeaderInput(hOutputRecord);
            } else {
                tOutputRecord = (InRcvEBTDlyActTrailerInput) inputRecord;
                flatfileContent.setTrailorInput(tOutputRecord);
            }
            // Stores the content back on every call, which also registers the new content created
            // on the first call.
            getJobContext().setTransientUserData(flatfileContent);

        } catch (Exception e) {

            exCd = INUtility.getExceptionCode("IN-RBEAR-DLY-1");
            exDesc = INUtility.getExceptionDescription("IN-RBEAR-DLY-1");

            NGExceptionHandler.insertExceptionRecord("IN-RBEAR-DLY", new Timestamp(new Date().getTime()),
                    getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
                    "INRcvEBTDlyActResponseProcessor", exCd, exDesc, "Error while processing record :"+e.getMessage(), "IN-RBEAR-DLY", "BODY", 0,
                    false);
            throw e;
        }
        
        
        return activityResponseInput;

    }

}
