/*
 * Sends each TANF enrolment item to a BeanIO file writer and to a database writer. The file mapper
 * extracts the single USBank data record from each InSndEPCOutput. The database mapper passes the
 * whole item to INSndEPCTANFWriter, which forwards it to the shared enrolment business object. The
 * file name is derived from the job and step property contexts, the job name and the execution id,
 * after a TEMP_DIR check.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndEPCOutput;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class INSndEPCTANFEnrolmentCompositeWriter extends AbstractCompositeItemWriter{
	
	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";

	private static final String IN_SND_WRITER = "InSndWriter";

	/**
	 * The CCAP composite uses this same mapping file, so only STREAM_NAME tells the TANF output
	 * apart.
	 */
	private static final String MAPPING_FILE = "beanio-mapping/IN-SUSBE-DLY-MAPPING.xml";

	private static final String STREAM_NAME = "USBankTANFSendFile";

	/**
	 * The same business-object type as the CCAP composite, passed to the TANF writer because that
	 * writer is created with new.
	 */
	@Inject
	INSndEPCEnrolmentBO inSndBO;

	/*
	 * Registers the item writers for composite writer
	 */
	@Override
	public void registerItemWriters() {

		// mapping input to file output
		ItemMapper beanIOMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item instanceof InSndEPCOutput) {
					return ((InSndEPCOutput) item).getInSndDlyUSBankEPCDataRec();
				}
				return null;
			}
		};

		// mapping input to DB output
		ItemMapper databaseMapper = new ItemMapper() {
			@Override
			public Object map(Object item) {
				if (item instanceof InSndEPCOutput) {
					return item;
				}
				return null;
			}
		};
		
		// This composite registers the file writer before the database writer, the reverse of the
		// CCAP composite.
		registerItemWriter(BEAN_IO_ITEM_WRITER, new BeanIOItemWriter(getName(), STREAM_NAME, MAPPING_FILE), beanIOMapper);
		
		registerItemWriter(IN_SND_WRITER, new INSndEPCTANFWriter(this.inSndBO), databaseMapper);
		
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
		// Throws IllegalArgumentException when the TEMP_DIR job parameter is null, so no writer is
		// registered.
		Validate.notNull(tempDir, "The 'tempDir' parameter is null");
		return NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(), getJobContext().getExecutionId());

	}

}
