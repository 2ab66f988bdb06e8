/*
 * Declares batch operations for LDS payloads and conversions: fetch inputs for a sequence range,
 * report input sizes, turn an LdsPayLoadInput or a LegacyDataRecord into an LdsPayLoadOutput, and
 * write that output. The payload and conversion paths run in parallel, each with its own fetch,
 * size query, processor and writer, and every method is declared to throw Exception.
 */
package gov.lanvotro.nextgen.cv.batch.bo;

import gov.lanvotro.nextgen.cv.batch.beanio.record.LegacyDataRecord;
import gov.lanvotro.nextgen.cv.batch.step.vo.LdsPayLoadInput;
import gov.lanvotro.nextgen.cv.batch.step.vo.LdsPayLoadOutput;

import java.sql.Timestamp;
import java.util.List;

/**
 * This interface provides capability to process LDS payload into target database.
 */

public interface CvBatchManagerBO {
	
	
	/**
	 * batchNumber is a boxed Long and can be null, unlike the primitive startSeqNum, endSeqNum and
	 * recordCount.
	 */
	public List<LdsPayLoadInput> getLdsPayLoadInputs(long startSeqNum, long endSeqNum, Long batchNumber, int recordCount, Timestamp etlsUploadDate) throws Exception;

	public List<Long> getLdsPayLoadInputSize() throws Exception;
		
	public LdsPayLoadOutput processRecords(LdsPayLoadInput ldsPayLoadInput) throws Exception;
	
	public LdsPayLoadOutput processFileRecords(LegacyDataRecord legacyDataRecord) throws Exception;
	
	public void writeRecords(LdsPayLoadOutput ldsPayLoadOutput) throws Exception;
	
	public List<LdsPayLoadInput> getLdsConversionInputs(long startSeqNum, long endSeqNum, Long batchNumber, int recordCount, Timestamp etlsUploadDate) throws Exception;
	
	public List<Long> getLdsConversionInputSize() throws Exception;
	
	public LdsPayLoadOutput processConversionRecords(LdsPayLoadInput ldsPayLoadInput) throws Exception;
	
	public void writeConversionRecords(LdsPayLoadOutput ldsPayLoadOutput) throws Exception;

}
