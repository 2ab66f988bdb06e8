/*
 * Registers a single BeanIO writer with the composite base class. Items reach it only when they
 * are InCCAPACF801Record instances. It writes them to a fixed-length stream that the mapping file
 * defines, under a file name built for the current job execution.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.vo.INCCAPACF801ReportOutput;
import gov.lanvotro.nextgen.in.batch.vo.InCCAPACF801Record;

public class INCCAPACF801compositeWriter extends AbstractCompositeItemWriter {

	

	/**
	 * to hold reference to the bean io writer name registered
	 */
	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";
	
	private static final String FIXED_LENGTH_STREAM = "INCCAPACF801RecordFixedLengthStream";
	
	private static final String MAPPING_FILE = "beanio-mapping/IN-CCREP-MLY-MAPPING.xml";
			
	@Override
	public void registerItemWriters() {
		
		
		// Passes InCCAPACF801Record items through unchanged and returns null for any other type.
		ItemMapper beanIOMapper = new ItemMapper() {

			@Override
			public Object map(Object item) {
				if (item instanceof InCCAPACF801Record) {
					return item;
				} else {
					return null;
				}

			}
		};
		
		ItemMapper archiveMapper = new ItemMapper() {

			@Override
			public Object map(Object item) {
				if (item instanceof INCCAPACF801ReportOutput) {
					return item;
				} else {
					return null;
				}

			}
		};
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// The file name is derived from the job and step properties together with the job name and
		// execution id, so each execution gets its own restartable file.
		String fileName = NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(), getJobContext().getExecutionId());


		// register the bean io item writer
		this.registerItemWriter(BEAN_IO_ITEM_WRITER, new BeanIOItemWriter(fileName,FIXED_LENGTH_STREAM, MAPPING_FILE), beanIOMapper);

	}

}
