/*
 * Both methods act on the same Object array of case records, one sending by SMS and the other by
 * email, and each returns an int.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-SEND-CMB-SMS BO Interface
 *
 */
public interface InSendCmbSmsBO {

    public int sendSMStoCases(Object caseRecordsList[], JobContext jobContext, StepContext stepContext);

    public int sendEmailToCases(Object caseRecordsList[], JobContext jobContext, StepContext stepContext);

}
