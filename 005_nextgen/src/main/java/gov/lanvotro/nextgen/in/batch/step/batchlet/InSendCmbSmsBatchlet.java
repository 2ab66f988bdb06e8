/*
 * Sends e-mails, and SMS messages when a property switch allows it, for the as-of date of the job,
 * then records the counts. The as-of timestamp is turned into an MM/dd/yyyy string and passed as
 * the only query parameter to the business object's send methods. E-mail is always sent; SMS only
 * when the sms.enable property is Y. The four counts go into the job summary, which is then stored
 * as transient user data for later steps.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.impl.InSendCmbSmsBOImpl;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * The InSendCmbSmsBatchlet class extends the AbstractBatchStepComponent and
 * implements the process -contains the implementation for process method -
 * contains the implementation for stop method
 *
 */

public class InSendCmbSmsBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * Business object that sends e-mails to cases and, when the SMS switch is
	 * on, SMS messages
	 */
	InSendCmbSmsBOImpl inSendCmbSmsBOImpl = new InSendCmbSmsBOImpl();

	/**
	 * Holds the name of the property that is looked up, not the switch value itself.
	 */
	@Inject
	private static String SEND_SMS_SW = "sms.enable";

	@Override
	public String process() throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		Timestamp dt = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// The business object queries with this MM/dd/yyyy string rather than the timestamp.
		String asOfDate = convertDatetoString(dt);
		Object[] params = new Object[1];
		params[0] = asOfDate;

		String enableSMSSw = INUtility.getInPropertiesInstance().getProperty(SEND_SMS_SW);

		int totalNoOfRecords = 0;
		int noOfRecordsToSendEmailcount = 0;
		int noOfRecordsToSendSmscount = 0;
		int isSmsSw = 0;

		// Any value other than Y, ignoring case, including a missing property, skips SMS and
		// leaves both the SMS count and the switch flag at 0.
		if (null != enableSMSSw && "Y".equalsIgnoreCase(enableSMSSw)) {
			isSmsSw = 1;
			noOfRecordsToSendSmscount = inSendCmbSmsBOImpl.sendSMStoCases(params, getJobContext(), getStepContext());
		}
		// E-mail is sent on every run, after SMS when SMS is enabled.
		noOfRecordsToSendEmailcount = inSendCmbSmsBOImpl.sendEmailToCases(params, getJobContext(), getStepContext());

		// For example, 5 SMS and 12 e-mails give a total of 17.
		totalNoOfRecords = noOfRecordsToSendSmscount + noOfRecordsToSendEmailcount;

		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();

		summaryMap.put("Total number of Email and SMS to be sent", Long.parseLong(String.valueOf(totalNoOfRecords)));
		summaryMap.put("Total number of Email sent", Long.parseLong(String.valueOf(noOfRecordsToSendEmailcount)));
		summaryMap.put("Total number of SMS sent", Long.parseLong(String.valueOf(noOfRecordsToSendSmscount)));
		// The switch is recorded as 1 when SMS was enabled and 0 otherwise.
		summaryMap.put("Is SMS switch set", Long.parseLong(String.valueOf(isSmsSw)));
		// Storing the summary on the job context makes these counts visible to later steps in the
		// same job.
		getJobContext().setTransientUserData(batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

	/**
	 * If formatting throws, the method returns the empty string it started with.
	 */
	private String convertDatetoString(Timestamp dt) {
		String asOfDate = "";

		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			asOfDate = dateFormat.format(dt);

		} catch (Exception e) {

			e.getMessage();
		}
		return asOfDate;
	}

}
