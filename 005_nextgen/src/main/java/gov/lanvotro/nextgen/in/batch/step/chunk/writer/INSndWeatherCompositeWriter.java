/*
 * Registers one BeanIO file writer for the weather send step, fed by a mapper that passes
 * INSndWeatherOutputRecord items through unchanged. The output file name comes from getName, which
 * merges the job and step properties and combines them with the job name and execution id.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndWeatherOutputRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 
 * Composite writer that writes the weather send records to a BeanIO file.
 * 
 */
public class INSndWeatherCompositeWriter extends
		AbstractCompositeItemWriter {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(INSndWeatherCompositeWriter.class);

	private final static String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";

	/* BEANIO MAPPING FILE */
	private final static String MAPPING_FILE = "beanio-mapping/IN-SWTHR-MLY-MAPPING.xml";
	/* BEANIO STREAM NAME */
	private final static String STREAM_NAME = "iNSndWeatherStream";
		

	@Override
	public void registerItemWriters() {

		LOGGER.debug("INSndWeatherCompositeWriter - registerItemWriters()");
		// Items of type INSndWeatherOutputRecord reach the file writer as they are, and any other
		// item maps to null.
		AbstractCompositeItemWriter.ItemMapper beanIOMapper = new AbstractCompositeItemWriter.ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item instanceof INSndWeatherOutputRecord) {
				return item;
				}
				return null;
			}
		};

		LOGGER.debug("INNDNHSndMonthlyWriter - registerItemWriters() : beanIOMapper"+beanIOMapper.toString());

		// The writer is built once, at registration, so the file name reflects the job and step
		// context as it stands when registerItemWriters runs.
		registerItemWriter(BEAN_IO_ITEM_WRITER, new BeanIOItemWriter(getName(),STREAM_NAME,MAPPING_FILE), beanIOMapper);


	}
	/**
	 * Needs both the job context and the step context to be available, since each supplies
	 * properties, and it is called only from registerItemWriters.
	 */
	private String getName() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		return NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(), getJobContext().getExecutionId());
	}


}
