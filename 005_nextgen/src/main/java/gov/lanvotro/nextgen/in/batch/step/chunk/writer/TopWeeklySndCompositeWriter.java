/*
 * Composite item writer for the TOP weekly send step whose registration hook adds no child
 * writers. Its BeanIO mapping file, stream name and injected BO are declared but are not read
 * anywhere in this class.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;

import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * TopWeeklySndCompositeWriter This class is used for writing the TOP Weekly
 * outbound file
 *
 */
public class TopWeeklySndCompositeWriter extends AbstractCompositeItemWriter {

	@Inject
	public TopWeeklySndBO sndBO;
	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";
	private static final String TOP_WKY_WRITER = "topWeeklySend";
	private static final String MAPPING_FILE = "beanio-mapping/IN-SDTPU-WKY-MAPPING.xml";
	private static final String STREAM_NAME = "topWeeklySend";
	public static final Logger LOGGER = LoggerFactory.getLogger(TopWeeklySndCompositeWriter.class);

	public TopWeeklySndCompositeWriter() {
		
	}

	/**
	 * This is the hook where child writers would be registered with the composite base class; it
	 * is left empty.
	 */
	@Override
	public void registerItemWriters() {
		// No item writers are registered.
	}
}
