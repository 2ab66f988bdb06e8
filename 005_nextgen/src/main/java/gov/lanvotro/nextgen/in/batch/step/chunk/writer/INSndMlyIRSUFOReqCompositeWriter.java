/*
 * Sends each UFO request item to a database writer and to a BeanIO fixed-length file writer. The
 * file mapper extracts the output record and the database mapper extracts the cargo object. The
 * restartable file name is built during registration from the job and step property contexts, the
 * job name and the execution id.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyIRSUFOReqBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyIRSUFOReqOutput;

import javax.inject.Inject;

public class INSndMlyIRSUFOReqCompositeWriter extends AbstractCompositeItemWriter {

	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";

	private static final String IN_SND_WRITER = "INSndMlyIRSUFOReqWriter";

	@Inject
	INSndMlyIRSUFOReqBO iNSndMlyIRSUFOReqBo;

	/*
	 * Registers the item writers for composite writer
	 */
	@Override
	public void registerItemWriters() {

		ItemMapper beanIOMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item instanceof INSndMlyIRSUFOReqOutput) {
					return ((INSndMlyIRSUFOReqOutput) item).getRecord();
				}
				return null;
			}
		};

		ItemMapper databaseMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item instanceof INSndMlyIRSUFOReqOutput) {
					// Only the cargo is given to the database writer, whose element type is
					// InParisMatchCargo, and the wrapper is dropped.
					return ((INSndMlyIRSUFOReqOutput) item).getCargoObj() ;
				}
				return null;
			}
		};
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Built directly during registration, without the TEMP_DIR null check that the other
		// composites make.
		String fileName = NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(), getJobContext().getExecutionId());
		

		// The injected business object is passed in because the writer is created with new.
		registerItemWriter(IN_SND_WRITER, new INSndMlyIRSUFOReqWriter(iNSndMlyIRSUFOReqBo), databaseMapper);

		registerItemWriter(BEAN_IO_ITEM_WRITER, new BeanIOItemWriter(fileName, "iNSndMlyIRSUFOReqRecordFixedLengthStream", "beanio-mapping/IN-SDUFO-MLY-MAPPING.xml"), beanIOMapper);

	}

}
