/*
 * Checked exception for business-rule failures in batch steps. Each constructor passes its
 * arguments unchanged to NGBatchException, so the message, cause, attached exception data or
 * severity with summary are stored and read there.
 */
package gov.lanvotro.nextgen.framework.batch.exception;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;

public class NGBatchBusinessException extends NGBatchException {

	private static final long serialVersionUID = -3930362672965683574L;

	public NGBatchBusinessException(String message) {
		super(message);
	}

	public NGBatchBusinessException(String message, Throwable cause) {
		super(message, cause);
	}

	public NGBatchBusinessException(String message, NGBatchExceptionData batchExceptionData) {
		super(message, batchExceptionData);
	}

	public NGBatchBusinessException(String message, Throwable cause, NGBatchExceptionData batchExceptionData) {
		super(message, cause, batchExceptionData);
	}

	/**
	 * Unlike the other forms, this one attaches no exception data, and the summary also becomes
	 * the message.
	 */
	public NGBatchBusinessException(NGBatchStepExceptionSeverityType ngBatchStepExceptionSeverityType, String exceptionSummary,
			Throwable cause) {
		super(ngBatchStepExceptionSeverityType, exceptionSummary, cause);
	}
}
