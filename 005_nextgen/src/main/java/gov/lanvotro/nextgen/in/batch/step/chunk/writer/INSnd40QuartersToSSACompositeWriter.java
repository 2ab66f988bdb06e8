/*
 * Registers a database writer that receives each INSnd40QuartersToSSAOutput unchanged and a BeanIO
 * fixed-length writer that receives only its forty-quarters record. The BeanIO mapping file is
 * chosen by job name: for a job named JOB1 the path becomes beanio-mapping/JOB1-MAPPING.xml, with
 * stream sves40QSndRecordFixedLengthStream. getName builds the output file name from the job and
 * step properties, the job name and the execution id.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSnd40QuartersToSSABO;
import gov.lanvotro.nextgen.in.batch.vo.INSnd40QuartersToSSAOutput;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 * The Class INSnd40QuartersToSSACompositeWriter
 *
 * 
 */
public class INSnd40QuartersToSSACompositeWriter extends AbstractCompositeItemWriter {

	/** The Constant BEAN_IO_ITEM_WRITER. */
	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";

	/** The Constant IN_SND_WRITER. */
	private static final String IN_SND_WRITER = "INSnd40QuartersToSSAWriter";

	/**
	 * Bo Bean
	 */
	@Inject
	INSnd40QuartersToSSABO inSndBO;

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	private String getName() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		String tempDir = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
		// Throws IllegalArgumentException when the TEMP_DIR parameter is absent, before any name
		// is built.
		Validate.notNull(tempDir, "The " + "'tempDir'" + " parameter is null");
		return NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(), getJobContext().getExecutionId());
	}

	public void registerItemWriters() {

		ItemMapper beanIOMapper = new ItemMapper() {
			public Object map(Object item) {
				if (item instanceof INSnd40QuartersToSSAOutput) {
					INSnd40QuartersToSSAOutput inSndOutput = (INSnd40QuartersToSSAOutput) item;
					return inSndOutput.getFortyQtrsRec();
				}
				return null;
			}
		};

		ItemMapper databaseMapper = new ItemMapper() {
			public Object map(Object item) {
				if (item instanceof INSnd40QuartersToSSAOutput) {
					return item;
				}
				return null;
			}
		};

		// The summary is read and put back under the same job name around registering the database
		// writer, whose writeRecords later fetches it from FWJobPartitionsSummaryContext by that
		// name.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		// Built with new, so the BO and job context are passed in; writeRecords needs the context
		// for the job name.
		registerItemWriter(IN_SND_WRITER, new INSnd40QuartersToSSAWriter(inSndBO, getJobContext()), databaseMapper);
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

		String jobName = getJobContext().getJobName();
		String streamName = "sves40QSndRecordFixedLengthStream";
		String mappingFile = jobName + "-MAPPING.xml";
		registerItemWriter(BEAN_IO_ITEM_WRITER,
				new BeanIOItemWriter(this.getName(), streamName, "beanio-mapping/" + mappingFile), beanIOMapper);
	}
}
