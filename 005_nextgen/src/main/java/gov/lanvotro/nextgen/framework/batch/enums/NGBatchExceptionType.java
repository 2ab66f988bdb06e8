package gov.lanvotro.nextgen.framework.batch.enums;

/**
 * Kind of error carried by a batch exception's NGBatchExceptionData.
 */
public enum NGBatchExceptionType {

    SKIPPED_RECORD_EXCEPTION

}
