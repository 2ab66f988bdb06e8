/*
 * Business exception that also carries the record whose processing should be retried, and
 * getRetryRecord returns it unchanged. The message, cause and exception data go to the parent
 * types.
 */
package gov.lanvotro.nextgen.framework.batch.exception;

public class NGBatchRetryRecordException extends NGBatchBusinessException {
	
	private static final long serialVersionUID = 359129680213901354L;
	
	private Object retryRecord;

	public NGBatchRetryRecordException(Object retryRecord, String message, NGBatchExceptionData batchExceptionData) {
		super(message, batchExceptionData);
		this.retryRecord = retryRecord;
	}

	public NGBatchRetryRecordException(Object retryRecord, String message, Throwable cause, NGBatchExceptionData batchExceptionData) {
		super(message, cause, batchExceptionData);
		this.retryRecord = retryRecord;
	}

	public Object getRetryRecord() {
		return retryRecord;
	}
}
