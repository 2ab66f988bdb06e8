/*
 * Splits each chunk of quarterly SSA records between two writers: a database writer that receives
 * the whole output object, and a BeanIO fixed-length stream writer that receives only the nested
 * record from getIn40QFromSSARecordOutput. registerItemWriters builds one mapper per target and
 * registers each writer under its own key with its mapper. The stream writer's output name comes
 * from getName, which reads the job and step contexts, so both contexts must be available when
 * registration runs.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INRcv40QtrFromSSABO;
import gov.lanvotro.nextgen.in.batch.step.vo.InRcvOnd40QtrFromSSARecordOutput;

import javax.inject.Inject;

public class InRcv40QtrFromSSACompositeWriter extends AbstractCompositeItemWriter {

	@Inject
	public INRcv40QtrFromSSABO iNRcvOnd40QtrFromSSABO;

	private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";
	private static final String IN_RCV40_DLY_WRITER = "InRcv40QDlyWriter";
	private static final String MAPPING_FILE = "beanio-mapping/IN-RCV40-DLY-MAPPING.xml";
	private static final String STREAM_NAME = "rcQtrRecordFixedLengthStream";

	@Override
	public void registerItemWriters() {
		// Turns an InRcvOnd40QtrFromSSARecordOutput into its nested record for the file stream;
		// any other item, null included, maps to null.
		final ItemMapper beanIOMapper = new ItemMapper() {
            @Override
            public Object map(Object item) {
                if (item instanceof InRcvOnd40QtrFromSSARecordOutput) {
                	return ((InRcvOnd40QtrFromSSARecordOutput) item).getIn40QFromSSARecordOutput();
                }
                return null;
            }
        };
		
		final ItemMapper databaseMapper = new ItemMapper() {
            @Override
            public Object map(Object item) {
                if (item instanceof InRcvOnd40QtrFromSSARecordOutput) {
                	return item;
                }
                return null;
            }
        };

        registerItemWriter(IN_RCV40_DLY_WRITER, new InRcv40QtrFromSSAWriter(iNRcvOnd40QtrFromSSABO), databaseMapper);
        registerItemWriter(BEAN_IO_ITEM_WRITER, new BeanIOItemWriter(getName(), STREAM_NAME, MAPPING_FILE), beanIOMapper);
	}

	private String getName() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		return NGBatchJobUtil.constructNameForRestartableFile(propertyContext, getJobContext().getJobName(), getJobContext().getExecutionId());
	}

}
