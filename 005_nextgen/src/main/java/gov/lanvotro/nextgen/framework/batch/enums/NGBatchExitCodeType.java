/*
 * Maps batch outcomes to the JVM process exit codes 0 through 3, where 0 means completed.
 */
package gov.lanvotro.nextgen.framework.batch.enums;

public enum NGBatchExitCodeType {

    JVM_EXITCODE_COMPLETED(0), 
	JVM_EXITCODE_PATRIALLY_COMPLETED(1), 
	JVM_EXITCODE_GENERIC_ERROR(2),
	JVM_EXITCODE_JOB_ERROR(3);

    private int exitCode;

    NGBatchExitCodeType(int exitCode) {
   	this.exitCode = exitCode;
   }   

    public int getExitCode() {
        return exitCode;
    }
    
}
