/*
 * Contract for loading a job's configuration, either as Properties from the job parameter table or
 * as a legacy map carrying the job's as-of date.
 */
package gov.lanvotro.nextgen.framework.batch.bo;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Map;
import java.util.Properties;

public interface NGBatchJobParametersBO {
	public Map<Object, Object> getLegacyJobParameters(final String jobName) throws FrameworkException, ApplicationException;

	public Properties getJobParameters(final String jobName) throws FrameworkException, ApplicationException;
}
