/*
 * Base checked exception for the batch framework. Besides the message and cause, it can carry up
 * to three optional extras: exception data, a severity level and a summary. Each constructor fills
 * a different subset, and any extra it is not given stays null, so callers of the getters must
 * handle null. Subclasses can attach data after construction through the protected setter.
 */
package gov.lanvotro.nextgen.framework.batch.exception;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;

public class NGBatchException extends Exception {

	private static final long serialVersionUID = -3195105173484410390L;

	private NGBatchExceptionData batchExceptionData = null;

	private NGBatchStepExceptionSeverityType exceptionSeverityLevel = null;

	private String exceptionSummary = null;

	public NGBatchException(String message) {
		super(message);
	}

	public NGBatchException(String message, NGBatchExceptionData batchExceptionData) {
		super(message);
		this.batchExceptionData = batchExceptionData;
	}

	public NGBatchException(String message, Throwable cause) {
		super(message, cause);
	}

	public NGBatchException(String message, Throwable cause, NGBatchExceptionData batchExceptionData) {
		super(message, cause);
		this.batchExceptionData = batchExceptionData;
	}

	/**
	 * The summary is used both as the exception message and as the separate summary field, so
	 * getExceptionMessage and getExceptionSummary return the same text for this form.
	 */
	public NGBatchException(NGBatchStepExceptionSeverityType ngBatchStepExceptionSeverityType, String exceptionSummary, Throwable cause) {
		super(exceptionSummary, cause);
		this.exceptionSeverityLevel = ngBatchStepExceptionSeverityType;
		this.exceptionSummary = exceptionSummary;
	}

	public String getExceptionMessage() {
		return this.getMessage();
	}

	public NGBatchExceptionData getBatchExceptionData() {
		return batchExceptionData;
	}

	public String getExceptionSummary() {
		return exceptionSummary;
	}

	public NGBatchStepExceptionSeverityType getExceptionSeverityLevel() {
		return exceptionSeverityLevel;
	}

	protected void setBatchExceptionData(NGBatchExceptionData batchExceptionData) {
		this.batchExceptionData = batchExceptionData;
	}
}
