/*
 * Writes each SVES death-match output item to two targets: a fixed-length flat file through
 * BeanIOItemWriter and the database through the injected SVESDeathMatchReqSndWriter.
 * registerItemWriters pairs each target with a mapper that picks what that writer receives. The
 * file gets the record held inside the output, and the database writer gets the output itself.
 * Items of any other type map to null for both.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.vo.SVESDeathMatchDlyReqSndOutput;

import javax.inject.Inject;

public class SVESDeathMatchDlyReqCompositeWriter extends AbstractCompositeItemWriter {

	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";
	private static final String IN_SENDM_DLY_WRITER = "InSenDmDlySndWriter";
	private static final String MAPPING_FILE = "beanio-mapping/IN-SENDM-DLY-MAPPING.xml";
	private static final String STREAM_NAME = "SVESDeathMatchReqSndRecordFixedLengthStream";

	@Inject
	private SVESDeathMatchReqSndWriter dBWriter;

	/**
	 * Builds the name of the restartable output file from the job and step
	 * properties, the job name and the job execution id.
	 * 
	 * @return file name
	 */
	private String getName() {

		NGBatchPropertyContext batchPropertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		return NGBatchJobUtil.constructNameForRestartableFile(batchPropertyContext, getJobContext().getJobName(),
				getJobContext().getExecutionId());
	}

	public void registerItemWriters() {

		// For the file target this takes out the nested record, which the BeanIO stream named by
		// MAPPING_FILE and STREAM_NAME then formats.
		ItemMapper beanIOMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item instanceof SVESDeathMatchDlyReqSndOutput) {
					return ((SVESDeathMatchDlyReqSndOutput) item).getSVESDeathMatchRecord();
				} else {
					return null;
				}
			}
		};
		ItemMapper databaseMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item instanceof SVESDeathMatchDlyReqSndOutput) {
					return item;
				} else {
					return null;
				}
			}
		};

		// getName reads the job and step contexts, so registration has to happen after those
		// contexts are set; the resulting file name includes the job execution id.
		registerItemWriter(BEAN_IO_ITEM_WRITER, new BeanIOItemWriter(getName(), STREAM_NAME, MAPPING_FILE),
				beanIOMapper);
		registerItemWriter(IN_SENDM_DLY_WRITER, dBWriter, databaseMapper);
	}

}
