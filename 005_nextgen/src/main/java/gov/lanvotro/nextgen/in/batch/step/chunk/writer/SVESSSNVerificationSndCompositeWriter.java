/*
 * Registers two targets for SVES SSN verification output: a database writer built around the
 * injected business object, and a fixed-length flat file written through BeanIOItemWriter. Each
 * target gets a mapper that chooses what it receives from an output item. If registration fails,
 * the error is stored as an exception record and then rethrown as an IllegalStateException, which
 * stops the step.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.SVESSSNVerificationSndBO;
import gov.lanvotro.nextgen.in.batch.vo.SVESSSNVerificationSndOutput;

import java.sql.Timestamp;
import java.util.Date;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SVESSSNVerificationSndCompositeWriter extends CustomCompositeAbstractWriterForSVES {

	/**
	 * Passed into the database writer's constructor because that writer is created here rather
	 * than injected, so it has a business object only if this field was injected before
	 * registerItemWriters runs.
	 */
	@Inject
	public SVESSSNVerificationSndBO sVESVerfSSNReqSndBO;

	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";
	private static final String IN_SSVES_DLY_WRITER = "InSenvrDlySndWriter";
	private static final String MAPPING_FILE = "beanio-mapping/IN-SENVRR2-DLY-MAPPING.xml";
	private static final String STREAM_NAME = "SVESSSNVerificationSndRecordFixedLengthStream";
	
	public static final Logger LOGGER = LoggerFactory.getLogger(SVESSSNVerificationSndCompositeWriter.class);

	@Override
	public void registerItemWriters() {
		try {
			// Casts directly, so an item that is not an SVESSSNVerificationSndOutput throws
			// ClassCastException, whereas the database mapper maps such items to null.
			ItemMapper beanIOMapper = new ItemMapper() {
				@Override
				public Object map(Object item) {
					return ((SVESSSNVerificationSndOutput) (item)).getsVESVerfSSNReqSndRecord();
				}
			};

			ItemMapper databaseMapper = new ItemMapper() {
				@Override
				public Object map(Object item) {
					if (item instanceof SVESSSNVerificationSndOutput) {
						return item;
					} else {
						return null;
					}
				}
			};

			LOGGER.debug("SVESSSNVerificationSndCompositeWriter - registerItemWriters(): step name: {}, step execution id: {}", 
					  getStepContext().getStepName(), 
					  getStepContext().getStepExecutionId());

			// Database Writer
			registerItemWriter(IN_SSVES_DLY_WRITER, new SVESSSNVerificationSndWriter(sVESVerfSSNReqSndBO), databaseMapper);

			// Flat File Writer
			registerItemWriter(BEAN_IO_ITEM_WRITER,
					new BeanIOItemWriter(getName(), STREAM_NAME, MAPPING_FILE), beanIOMapper);

		} catch (Exception e) {
			// Storing the exception record can itself fail with GenericBatchException, which is
			// only logged so the original error still reaches the rethrow below. The record is
			// stamped with the current time rather than an as-of date parameter, and its error
			// code is empty.
			try {
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp((new Date()).getTime()), 
						getJobContext().getExecutionId(),getStepContext().getStepExecutionId(), 
						"SVESSSNVerificationSndCompositeWriter", "", "Error in registerItemWriters()", 
						e.getMessage(), getJobContext().getJobName(), "BODY", 0, false);
			} catch (GenericBatchException e1) {
				LOGGER.warn("Exception in NGExceptionHandler.insertExceptionRecord: from registerItemWriters() in SVESSSNVerificationSndCompositeWriter");
			}
			// Wrapped as unchecked because registerItemWriters declares no checked exceptions; the
			// original error stays as the cause.
			throw new IllegalStateException("Error in registerItemWriters()", e);
		}
	}

	/**
	 * Builds the restartable file name from the job and step properties, the job name and the job
	 * execution id.
	 */
	private String getName() {
		final NGBatchPropertyContext batchPropertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		return NGBatchJobUtil.constructNameForRestartableFile(batchPropertyContext, getJobContext().getJobName(),
				getJobContext().getExecutionId());
	}
}
