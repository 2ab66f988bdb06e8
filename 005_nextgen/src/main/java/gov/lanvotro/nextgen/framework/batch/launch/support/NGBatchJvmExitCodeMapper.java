package gov.lanvotro.nextgen.framework.batch.launch.support;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchExitCodeType;
import gov.lanvotro.nextgen.framework.batch.enums.NGExitStatusType;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  This class maps a job execution status to an exit code that is returned to the operator.
 */
public class NGBatchJvmExitCodeMapper {

	private static final Logger LOGGER = LoggerFactory.getLogger(NGBatchJvmExitCodeMapper.class);
	/**
	 * Keys are exit statuses; several job-level conditions share the job error code.
	 */
	private Map<NGExitStatusType, NGBatchExitCodeType> mapping = new HashMap<NGExitStatusType, NGBatchExitCodeType>();

	/**
	 * Default constructor initializing the {@link NGBatchExitCodeType} (mapping)
	 * objects
	 */
	public NGBatchJvmExitCodeMapper() {
		// NO_SUCH_JOB, JOB_IS_RUNNING and JOB_ALREADY_COMPLETED all map to the job error code.
		mapping.put(NGExitStatusType.COMPLETED,
				NGBatchExitCodeType.JVM_EXITCODE_COMPLETED);
		mapping.put(NGExitStatusType.FAILED,
				NGBatchExitCodeType.JVM_EXITCODE_GENERIC_ERROR);
		mapping.put(
				NGExitStatusType.NO_SUCH_JOB,
				NGBatchExitCodeType.JVM_EXITCODE_JOB_ERROR);
		mapping.put(
				NGExitStatusType.JOB_IS_RUNNING,
				NGBatchExitCodeType.JVM_EXITCODE_JOB_ERROR);
		mapping.put(
				NGExitStatusType.JOB_ALREADY_COMPLETED,
				NGBatchExitCodeType.JVM_EXITCODE_JOB_ERROR);

	}

	/**
	 * Method maps a String based exit code into an Integer One
	 * 
	 * @param exitCode - name of the exit status
	 * @return the mapped exit code, or the generic error code if there is no mapping
	 */
	public int intValue(final String exitCode) {
		NGBatchExitCodeType statusCode = null;
		try {
			// fromValue may throw for an unknown name. The exception is logged, and unknown or
			// unmapped names yield the generic error code.
			statusCode = mapping.get(NGExitStatusType
					.fromValue(exitCode));
		} catch (RuntimeException ex) {
			LOGGER.error("Error mapping exit code, generic exit status returned.", ex);
		}
		return statusCode != null ? statusCode.getExitCode()
				: NGBatchExitCodeType.JVM_EXITCODE_GENERIC_ERROR.getExitCode();
	}

}
