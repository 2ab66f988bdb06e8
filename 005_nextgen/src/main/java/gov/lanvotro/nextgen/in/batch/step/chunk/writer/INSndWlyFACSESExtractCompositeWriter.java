/*
 * Registers two writers that share each FACSES extract output item. A database writer receives the
 * item's record object, and a BeanIO fixed-length file writer receives its cargo object. Each
 * mapper unpacks one part of INSndWlyFACSESExtractOutput and yields null for any other type. The
 * file name is derived from the merged job and step properties, the job name and the execution id.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndWlyFACSESExtractBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndWlyFACSESExtractOutput;

import javax.inject.Inject;

/**
 * 
 * 
 * Composite writer that writes the FACSES extract to the database and to a BeanIO file.
 * 
 */
public class INSndWlyFACSESExtractCompositeWriter extends
		AbstractCompositeItemWriter {

	
	private final static String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";

	private final static String IN_SND_WRITER = "INSndWlyFACSESExtractWriter";

	private final static String Path = "beanio-mapping/IN-SNDFE-WLY-MAPPING.xml";
		
	@Inject
	INSndWlyFACSESExtractBO inSndWlyFACSESExtractBO;

	@Override
	public void registerItemWriters() {

		// Gives the file writer only the cargo object of each output item.
		AbstractCompositeItemWriter.ItemMapper  beanIOMapper = new AbstractCompositeItemWriter.ItemMapper() {
			@Override
			public Object map(Object item) {
				if(item instanceof INSndWlyFACSESExtractOutput){
					return ((INSndWlyFACSESExtractOutput) item).getCargoObj();
				}
				return null;
			}
		};
		
		// Gives the database writer only the record object of each output item.
		AbstractCompositeItemWriter.ItemMapper databaseMapper = new AbstractCompositeItemWriter.ItemMapper() {

			@Override
			public Object map(Object item) {

				if (item instanceof INSndWlyFACSESExtractOutput) {
					return ((INSndWlyFACSESExtractOutput)item).getRecordObj();
				}
				return null;

			}
		};

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());

		String fileName = NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(),  getJobContext().getExecutionId());

		// This writer is created with new, so the container does not inject its field; the BO
		// injected into this class is handed over through the constructor instead.
		registerItemWriter(IN_SND_WRITER, new INSndWlyFACSESExtractWriter(
				inSndWlyFACSESExtractBO), databaseMapper); 
		
		registerItemWriter(BEAN_IO_ITEM_WRITER, new BeanIOItemWriter(fileName,"iNSndWlyFACSESExtractRecordFixedLengthStream",Path), beanIOMapper);

	}

}
