/*
 * Sends each quarterly PARIS output item to two writers. The database writer receives the whole
 * item and passes non-empty lists to the injected BO. The BeanIO fixed-length file writer receives
 * the PARIS record taken from the item. The file writer's temp path is built from the property
 * context, job name and execution id.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndQlyPARISBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndQlyPARISOutput;

import javax.inject.Inject;

/**
 * 
 * The Class INSndQlyPARISCompositeWriter.
 * 
 * 
 */
public class INSndQlyPARISCompositeWriter extends AbstractCompositeItemWriter {
    /** The Constant BEAN_IO_ITEM_WRITER. */
    private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";

    /** The Constant IN_SND_WRITER. */
    private static final String IN_SND_WRITER = "INSndQlyPARISWriter";

    /** The Constant FIXED_LENGTH_STREAM. */
    private static final String FIXED_LENGTH_STREAM = "iNSndQlyPARISRecordFixedLengthStream";

    /** The Constant MAPPING_FILE. */
    private static final String MAPPING_FILE = "beanio-mapping/IN-SDARP-QLY-MAPPING.xml";

    /**
     * Given to INSndQlyPARISWriter through its constructor, because that writer is created with
     * new.
     */
    @Inject
    INSndQlyPARISBO inSndQlyPARISbo;

    /*
     * (non-Javadoc)
     * 
     * @see com.priritra.common.batch.AbstractCompositeItemWriter#registerItemWriters()
     */
    @Override
    public void registerItemWriters() {
        /* Prepares the record for SND QLY PARIS write. */
        ItemMapper beanIOMapper = new ItemMapper() {
            // Items that are not INSndQlyPARISOutput map to null, both here and in the database
            // mapper.
            public Object map(Object item) {
                if (item instanceof INSndQlyPARISOutput) {
                    return ((INSndQlyPARISOutput) item).getiNSndQlyPARISRec();
                }
                return null;
            }
        };

        /* Prepares the record for Snd Qly Paris write. */
        ItemMapper databaseMapper = new ItemMapper() {
            public Object map(Object item) {
                if (item instanceof INSndQlyPARISOutput) {
                    // The whole item is kept, because the database writer is typed on
                    // INSndQlyPARISOutput.
                    return item;
                }
                return null;
            }
        };

        NGBatchPropertyContext ngBatchPropertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                getStepContext().getProperties());

        // Computed once here and fixed in the BeanIO writer it is passed to.
        String fileName = NGBatchJobUtil.constructNameForRestartableFile(ngBatchPropertyContext, getJobContext().getJobName(), getJobContext()
                .getExecutionId());

        registerItemWriter(IN_SND_WRITER, new INSndQlyPARISWriter(inSndQlyPARISbo), databaseMapper);

        registerItemWriter(BEAN_IO_ITEM_WRITER, new BeanIOItemWriter(fileName, FIXED_LENGTH_STREAM, MAPPING_FILE), beanIOMapper);

    }
}
