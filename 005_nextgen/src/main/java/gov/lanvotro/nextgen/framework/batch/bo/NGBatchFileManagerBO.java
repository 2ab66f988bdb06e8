/*
 * Contract for batch file bookkeeping: inserting, updating and deleting file control records keyed
 * by job, file type and as-of date, reading file parameters, cleaning temporary files and sending
 * an FTP message that carries a checksum.
 */
package gov.lanvotro.nextgen.framework.batch.bo;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.util.Map;

public interface NGBatchFileManagerBO {

	String FILE_NOT_FOUND_EXCEPTION = "FileNotFoundException";

	void cleanUpTempFiles(final String jobName, final String fileName);

	void deleteFileControlRecord(final String jobName, final String fileName, final String errorMsg, final String fileStatus) throws GenericBatchException;

	Map<Object, Object> getFileParameters(final String jobName, final String fileType, final String asOfDate);

	/**
	 * File status is a single char here but a String in deleteFileControlRecord.
	 */
	void updateFileStatus(final String fileType, final String jobName, final String asOfDate, final char fileStatus, final String fileCompletionMessage,
			final long recordCount, final String userId) throws GenericBatchException;

	boolean insertFileControlRecord(final String jobName, final String asOfDate, final String fileType, final String runNumber) throws GenericBatchException;

	void sendMessageforFTP(final String jobName, final String fileName, final String additionalMsg, final String checksum) throws GenericBatchException;
}
