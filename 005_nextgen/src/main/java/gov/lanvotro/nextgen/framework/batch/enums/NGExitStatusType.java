/*
 * Lists batch outcome strings: four reuse javax.batch BatchStatus names, and the rest add outcomes
 * of this framework.
 */
package gov.lanvotro.nextgen.framework.batch.enums;

import javax.batch.runtime.BatchStatus;

public enum NGExitStatusType {

	STOPPED(BatchStatus.STOPPED.name()),
	FAILED(BatchStatus.FAILED.name()),
	ABANDONED(BatchStatus.ABANDONED.name()),
	COMPLETED(BatchStatus.COMPLETED.name()),
	/**
	 * Its status "PARTIALLY COMPLETED" contains a space, so it differs from name().
	 */
	COMPLETED_PARTIALLY("PARTIALLY COMPLETED"),
	NO_SUCH_JOB("NO_SUCH_JOB"),
	JOB_IS_RUNNING("JOB_IS_RUNNING"),
	JOB_ALREADY_COMPLETED("JOB_ALREADY_COMPLETED");

	private String status;
	
	NGExitStatusType(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}
	
	/**
	 * Exact match on status, e.g. "FAILED" gives FAILED; unmatched or null input gives null.
	 */
	public static NGExitStatusType fromValue(String v) {
        for (NGExitStatusType statusType: NGExitStatusType.values()) {
            if (statusType.getStatus().equals(v)) {
                return statusType;
            }
        }
        return null;
    }
	
}
