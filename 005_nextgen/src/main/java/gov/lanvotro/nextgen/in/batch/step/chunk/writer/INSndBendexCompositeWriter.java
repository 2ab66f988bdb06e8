/*
 * Sends each processed BENDEX item to two registered child writers: one persists it through the
 * business object and one writes its records to a BeanIO flat file. registerItemWriters builds one
 * mapper per child. The database writer gets the whole InSndBendexOutput and the file writer gets
 * only its record collection. The file name comes from the job and step property contexts, so both
 * contexts must be available when registration runs.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.wrapper.BeanIOItemCollectionWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndBendexBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndBendexOutput;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 * This class acts as a composite writer for BENDEX processing.
 */
public class INSndBendexCompositeWriter extends AbstractCompositeItemWriter {

	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";

	private static final String IN_SND_WRITER = "InSndWriter";

	private static final String MAPPING_FILE = "beanio-mapping/IN-SBEND-DLY-MAPPING.xml";

	private static final String STREAM_NAME = "BendexSendFile";

	/**
	 * Injected here and passed into INSndBendexWriter, because that writer is created with new and
	 * so receives no injection of its own.
	 */
	@Inject
	INSndBendexBO inSndBO;


	/*
	 * Registers the item writers for composite writer
	 */
	@Override
	public void registerItemWriters() {

		// mapping input to file output
		ItemMapper beanIOMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item instanceof InSndBendexOutput) {
					// Passes the record collection rather than the wrapper, which suits the
					// BeanIOItemCollectionWriter registered below instead of the single-item
					// BeanIOItemWriter used elsewhere.
					return ((InSndBendexOutput) item).getiNSndDlyBendexRecs();
				}
				return null;
			}
		};

		// mapping input to DB output
		ItemMapper databaseMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item instanceof InSndBendexOutput) {
					return item;
				}
				return null;
			}
		};

		registerItemWriter(IN_SND_WRITER, new INSndBendexWriter(this.inSndBO), databaseMapper);

		registerItemWriter(BEAN_IO_ITEM_WRITER, new BeanIOItemCollectionWriter(getName(), STREAM_NAME, MAPPING_FILE), beanIOMapper);

	}



	/**
	 * Returns the name with which the output needs to created with
	 * 
	 * @return the restartable output file name
	 */
	private String getName() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		String tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
		// Throws IllegalArgumentException and stops registration when the TEMP_DIR job parameter
		// is absent.
		Validate.notNull(tempDir, "The 'tempDir' parameter is null");
		return NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(), getJobContext().getExecutionId());
	}
}
