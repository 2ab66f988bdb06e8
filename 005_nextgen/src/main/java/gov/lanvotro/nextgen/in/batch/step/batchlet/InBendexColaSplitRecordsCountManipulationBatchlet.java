/*
 * Rewrites a BENDEX COLA split file so its header's total count matches the number of detail
 * records it holds. The whole file is read into memory through BeanIO, each detail record is
 * counted, and the header is updated. Every record is then written back in the original order to
 * the same path. Failures are logged to the exception table through recordException rather than
 * thrown, and the step returns a null exit status.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;
import com.priritra.common.batch.BeanIOItemReader;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvYlyBendexColaBeanIOHeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvYlyBendexColaBeanIORecord;
import gov.lanvotro.nextgen.in.batch.bo.impl.SplitBasedOnSSNImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InBendexColaSplitRecordsCountManipulationBatchlet extends
		AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(InBendexColaSplitRecordsCountManipulationBatchlet.class);

	@Override
	public String process() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(),
						getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String splitFilePath = (String) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		String jobId = getJobContext().getJobName();
		// The stream and mapping must match the reader and the writer, since both use this same
		// definition to parse and format the file.
		final String STREAM = "iNRcvYlyBendexColaFixedLengthStream";
		final String MAPPING_FILE = "beanio-mapping/IN-SSABC-RCV-MAPPING.xml";
		int recordCount = 0;
		// A null path or a missing file skips all work and leaves the file untouched.
		if (null != splitFilePath) {
			File legacyFile = new File(splitFilePath);
			if (legacyFile.exists()) {
				BeanIOItemReader reader = null;
				Object fileIterator = null;
				// Reading must finish before writing, because the writer targets the same path as
				// the reader.
				List<Object> listOfRecordsReadFromSplitFile = new ArrayList<Object>();
				List<Object> listOfRecordsToBeWrittenToSplitFile = new ArrayList<Object>();
				reader = new BeanIOItemReader(splitFilePath, STREAM,
						MAPPING_FILE);
				try {
					reader.open(null);
					while ((fileIterator = reader.readItem()) != null) {
						// Only detail records are counted; the header and any other record types
						// are kept but not counted. For example, a header plus three details gives
						// a total count of "3".
						if (fileIterator instanceof InRcvYlyBendexColaBeanIORecord) {
							recordCount++;
						}
						listOfRecordsReadFromSplitFile
								.add(fileIterator);
					}
					reader.close();
					// Clearing the reference stops the finally block from closing the reader a
					// second time.
					reader = null;
					// Rewrite the file with the header's total count set to the number of detail records
					if (listOfRecordsReadFromSplitFile.size() > 0) {
						for (Object iterator : listOfRecordsReadFromSplitFile) {
							// The header object is changed in place and then added, so the written
							// list keeps the original record order.
							if (iterator instanceof InRcvYlyBendexColaBeanIOHeaderRecord) {
								((InRcvYlyBendexColaBeanIOHeaderRecord) iterator)
										.setTotalCount(recordCount + "");
								listOfRecordsToBeWrittenToSplitFile
										.add(iterator);
							} else {
								listOfRecordsToBeWrittenToSplitFile
										.add(iterator);
							}
						}
					}
					// If the file held no records the list is empty, but the writer is still
					// opened on the path and given that empty list.
					BeanIOItemWriter writer = new BeanIOItemWriter(
							splitFilePath, STREAM, MAPPING_FILE, "UTF-8",true);
					writer.open(null);
					writer.writeItems(listOfRecordsToBeWrittenToSplitFile);
					writer.close();
				} catch(Exception e){
					// The caught exception is not passed on; the record carries the text "Batch"
					// and the description looked up for IN-RCOLA-ALY-1.
					recordException("Batch", INUtility.getExceptionDescription("IN-RCOLA-ALY-1"), getJobContext(),
							getStepContext(), asOfDate, jobId);
				} finally {
					if (reader != null) {
						try {
							reader.close();
						} catch (Exception ce) {
							LOGGER.error("ERROR closing reader in InBendexColaSplitRecordsCountManipulationBatchlet" + ce.getMessage());
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Inserts an exception record whose code comes from IN-RCOLA-ALY-1 and whose source class name
	 * is SplitBasedOnSSNImpl. The job id is used as both the job name and the extra identifier. A
	 * GenericBatchException thrown while inserting is logged and swallowed, so recording never
	 * fails the step.
	 */
	void recordException(String error, String detailedError, JobContext jobContext, StepContext stepContext, Timestamp asOfDate,
			String jobId) {
		try {
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), SplitBasedOnSSNImpl.class.getSimpleName(),
					INUtility.getExceptionCode("IN-RCOLA-ALY-1"), error, detailedError, jobId, "BODY", 0, true);
		} catch (GenericBatchException e) {
			LOGGER.error("ERROR in recordException of InBendexColaSplitRecordsCountManipulationBatchlet"+e.getMessage());
		}
	}

	@Override
	public void stop() {

	}
}
