/*
 * Contract for emailing batch job details passed in one wrapper object.
 */
package gov.lanvotro.nextgen.framework.batch.bo;

import gov.lanvotro.nextgen.framework.batch.dto.JobInformationWrapper;

public interface NGBatchNotificationBO {

	public void sendBatchJobEmailNotification(final JobInformationWrapper aWrapper);
}
