/*
 * Registers two writers for the SDX updation step: a database writer that receives each
 * INRcvSdxUpdationOutput unchanged, and a buffered file writer that receives the output's SDX
 * record list and writes each object's toString on its own line. The file path comes from the
 * FILE_PATH job parameter, and the file writer is opened in "rw" mode with the job name.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSdxUpdationBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INRcvSdxUpdationOutput;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 * The Class INRcvSdxUpdationCompositeWriter.
 *
 *
 */
public class INRcvSdxUpdationCompositeWriter extends AbstractCompositeItemWriter {

	/** The bo bean. */
	@Inject
	INRcvSdxUpdationBO iNRcvSdxUpdationBo;


	/** The Constant IN_SDX_BUFFERED_WRITER. */
	private static final String IN_SDX_BUFFERED_WRITER = "INRcvSdxUpdationBufferedWriter";

	/** The Constant IN_SDX_UPDATION_WRITER. */
	private static final String IN_SDX_UPDATION_WRITER = "INRcvSdxUpdationWriter";

	/** The Constant mode. */
	private static final String mode = "rw"; // Mode. W for write, RW for
												// READ/WRITE

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.priritra.common.batch.AbstractCompositeItemWriter#registerItemWriters
	 * ()
	 */
	@Override
	public void registerItemWriters() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		String jobID = getJobContext().getJobName();
		String fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		// Throws IllegalArgumentException when FILE_PATH is absent, so registration fails before
		// either writer is built.
		Validate.notNull(fileName, "The " + "'fileName'" + " parameter is null");
		// Used for DAO calls
		ItemMapper databaseMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item instanceof INRcvSdxUpdationOutput) {
					return (INRcvSdxUpdationOutput) item;
				}
				return null;

			}
		};
		// Used for BufferedWriter
		ItemMapper customMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item instanceof INRcvSdxUpdationOutput) {
					// The file writer is given the record list, not the output object.
					return ((INRcvSdxUpdationOutput) item).getSdxRecordList();
				}
				return null;
			}
		};
		// Used for DAO calls
		registerItemWriter(IN_SDX_UPDATION_WRITER, new INRcvSdxUpdationWriter(iNRcvSdxUpdationBo), databaseMapper);
		// Used for File Writing
		INRcvSdxUpdationBufferedWriter bufferedWriter = new INRcvSdxUpdationBufferedWriter(fileName, mode, jobID);
		// The buffered writer is created with new, so its injected field would stay empty; it
		// needs this BO in writeItems to generate the output file name.
		bufferedWriter.iNRcvSdxUpdationBo = iNRcvSdxUpdationBo;
		registerItemWriter(IN_SDX_BUFFERED_WRITER, bufferedWriter, customMapper);
	}
}
