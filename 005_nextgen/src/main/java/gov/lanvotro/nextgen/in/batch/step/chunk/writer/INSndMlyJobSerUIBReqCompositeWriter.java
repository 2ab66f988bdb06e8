/*
 * Sends each monthly UIB request item to an injected database writer and to a BeanIO fixed-length
 * file writer. The database mapper extracts the request cargo. The file mapper extracts the output
 * record and also copies any non-empty header string into the job properties under "headerString".
 * So mapping an item can change shared job state as well as produce the record. The file name is
 * built at registration from the property contexts, job name and execution id.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerUIBReqOutput;

import javax.inject.Inject;

public class INSndMlyJobSerUIBReqCompositeWriter extends AbstractCompositeItemWriter {

	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";

	private static final String IN_SND_WRITER = "INSndMlyJobSerUIBReqWriter";

	private static final String INSndMlyJobUIBRecordFixedLengthStream = "iNSndMlyJobUIBRecordFixedLengthStream";

	private static final String BeanIoMapping = "beanio-mapping/in-sndjobuib-mly-mapping.xml";

	/**
	 * Unlike the other composites, this database writer is an injected instance rather than one
	 * created with new.
	 */
	@Inject
	private INSndMlyJobSerUIBReqWriter dBWriter;

	@Override
	public void registerItemWriters() {

		ItemMapper beanIOMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item != null && item instanceof INSndMlyJobSerUIBReqOutput) {
					String hdrString = ((INSndMlyJobSerUIBReqOutput) item).getHeaderString();
					// Only a non-empty header is stored. Each later item that carries a header
					// overwrites the earlier value, so the last one mapped wins.
					if (hdrString != null && !hdrString.isEmpty()) {
						// keep the header line in the job properties for the file writer
						getJobContext().getProperties().setProperty("headerString", hdrString);
					}
					return ((INSndMlyJobSerUIBReqOutput) item).getiNSndMlyJobSerUIBReqRecord();
				}
				return null;
			}
		};

		ItemMapper databaseMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item != null && item instanceof INSndMlyJobSerUIBReqOutput) {
					return ((INSndMlyJobSerUIBReqOutput) item).getInUibRequestCargo();
				}
				return null;
			}
		};

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Derived from the job and step property contexts plus the job name and execution id, so
		// the name is tied to this execution.
		String fileName = NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(),
				getJobContext().getExecutionId());

		registerItemWriter(IN_SND_WRITER, dBWriter, databaseMapper);

		registerItemWriter(BEAN_IO_ITEM_WRITER,
				new BeanIOItemWriter(fileName, INSndMlyJobUIBRecordFixedLengthStream, BeanIoMapping), beanIOMapper);

	}
}
