/*
 * Business exception tied to a skipped record. The first two forms store the record itself, while
 * the severity form instead places the object inside generated exception data.
 */
package gov.lanvotro.nextgen.framework.batch.exception;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchExceptionType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;

public class NGBatchSkipRecordException extends NGBatchBusinessException {

    private static final long serialVersionUID = 359129680213901354L;
    private Object skippedRecord;

    public Object getSkippedRecord() {
        return this.skippedRecord;
    }

    public NGBatchSkipRecordException(Object skippedRecord, String message, NGBatchExceptionData batchExceptionData) {
        super(message, batchExceptionData);
        this.skippedRecord = skippedRecord;
    }

    public NGBatchSkipRecordException(Object skippedRecord, String message, Throwable cause, NGBatchExceptionData batchExceptionData) {
        super(message, cause, batchExceptionData);
        this.skippedRecord = skippedRecord;
    }

    /**
     * This form never sets skippedRecord, so getSkippedRecord returns null. The object is wrapped
     * in exception data of type SKIPPED_RECORD_EXCEPTION, with the summary as its message.
     */
    public NGBatchSkipRecordException(NGBatchStepExceptionSeverityType ngBatchStepExceptionSeverityType, String exceptionSummary,
            Throwable cause, Object object) {
        super(ngBatchStepExceptionSeverityType, exceptionSummary, cause);
        NGBatchExceptionData.NGBatchExceptionDataBuilder exceptionBuilder = NGBatchExceptionData.builder();
        NGBatchExceptionData exceptionData = exceptionBuilder
                .batchErrorType(NGBatchExceptionType.SKIPPED_RECORD_EXCEPTION)
                .batchErrorMessage(exceptionSummary)
                .batchItemData(object).build();
        // The data is attached after super returns, because the parent's severity constructor
        // leaves it null.
        this.setBatchExceptionData(exceptionData);
    }
}
