/*
 * Sets up a two-way write for this chunk step: each output item goes both to a database writer and
 * to a BeanIO fixed-length file writer. The database writer is built by hand with the injected BO
 * and the current job and step contexts. The file writer takes only the record pulled from the
 * item, and getName derives its output name from the job and step properties, the job name and the
 * execution id, so the contexts must be available when registerItemWriters runs.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyIRSUFOResBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlyIRSUFOResOutput;

import javax.inject.Inject;

/**
 * The Class INRcvMlyIRSUFOResCompositeWriter.
 */
public class INRcvMlyIRSUFOResCompositeWriter extends AbstractCompositeItemWriter {
	

	/** The BO bean. */
	@Inject
	INRcvMlyIRSUFOResBO ufoResBO;

	/** The Constant BEAN_IO_ITEM_WRITER. */
	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";


	/** The Constant IN_RCV_MLY_IRS_UFO_DLY_WRITER. */
	private static final String IN_RCV_MLY_IRS_UFO_DLY_WRITER = "InRcvMlyIrsUfoMlyWriter";

	/** The Constant MAPPING_FILE. */
	private static final String MAPPING_FILE = "beanio-mapping/IN-RCUFO-MLY-MAPPING.xml";

	/** The Constant STREAM_NAME. */
	private static final String STREAM_NAME = "iNRcvMlyIRSUFORecordFixedLengthStream";

	
	/**
	 * Register item writers.
	 */
	public void registerItemWriters() {
		ItemMapper beanIOMapper = new ItemMapper() {
			public Object map(Object item) {
		        // Only INRcvMlyIRSUFOResOutput items yield a record for the file; any other item
		        // maps to null.
		        if (item instanceof INRcvMlyIRSUFOResOutput) {
		        	INRcvMlyIRSUFOResOutput mlyIRSUFOResOutput = (INRcvMlyIRSUFOResOutput) item;
		            return mlyIRSUFOResOutput.getINRcvMlyIRSUFORecord();
		        }
		        return null;
			}
		};

		ItemMapper databaseMapper = new ItemMapper() {
			public Object map(Object item) {
		        if (item instanceof INRcvMlyIRSUFOResOutput) {
		            return item;
		        }
		        return null;
			}
		};

		// Created with new, so the writer gets its BO and contexts through the constructor rather
		// than by injection.
		registerItemWriter(IN_RCV_MLY_IRS_UFO_DLY_WRITER, new INRcvMlyIRSUFOResWriter(ufoResBO, getJobContext(), getStepContext()), databaseMapper);
		registerItemWriter(BEAN_IO_ITEM_WRITER, new BeanIOItemWriter(getName(), STREAM_NAME, MAPPING_FILE), beanIOMapper);
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	private String getName() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		return NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(), getJobContext().getExecutionId());
	}
}
