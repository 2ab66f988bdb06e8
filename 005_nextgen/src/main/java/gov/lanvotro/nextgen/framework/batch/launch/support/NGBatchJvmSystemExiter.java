package gov.lanvotro.nextgen.framework.batch.launch.support;

/**
 * Invokes the System.exit method 
 */
public class NGBatchJvmSystemExiter {

	/**
	 * Invokes the System.exit method. To indicate a normal
	 * termination use 0 for status.
	 * 
	 * @param status - exit status of the JVM
	 */
	public void exit(final int status) {
		// Does not return normally. The JVM shuts down with this status.
		System.exit(status);
	}
}
