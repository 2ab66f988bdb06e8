/*
 * Sends each prisoner match output item to two writers. The whole item goes to
 * INSndPrisonerMatchWriter, which passes the list to the injected BO. The SSA prisoner match
 * record goes to a BeanIO fixed-length file writer. registerItemWriters sets up both mappers and
 * registers the writers, and getName supplies the restartable temp file path after checking that
 * the temp directory parameter is set.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndPrisonerMatchBO;
import gov.lanvotro.nextgen.in.batch.vo.InSndPrisonerMatchOutput;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 * Chunk writer implementation.
 * 
 * 
 */
public class INSndPrisonerMatchCompositeWriter extends AbstractCompositeItemWriter {
        
    /** The Constant BEAN_IO_ITEM_WRITER. */
    private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";
     
    /** The Constant IN_SND_WRITER. */
    private static final String IN_SND_WRITER = "InSndWriter";
    
    /** The Constant STREAM_NAME. */
    private static final String STREAM_NAME = "PrisonerMatchSendFile"; 
    
    /** The Constant MAPPING_FILE. */
    private static final String MAPPING_FILE = "beanio-mapping/IN-SPRSN-DLY-MAPPING.xml";
 
   /**
    * Handed to INSndPrisonerMatchWriter's constructor, because that writer is made with new and so
    * gets no container injection.
    */
   @Inject
    INSndPrisonerMatchBO inSndBO ;
    
    /*
     * (non-Javadoc)
     * 
     * @see com.priritra.common.batch.AbstractCompositeItemWriter#registerItemWriters()
     */
    @Override
    public void registerItemWriters() {
        /* Prepares the record for SND PRISONER MATCH file write. */
        ItemMapper beanIOMapper = new ItemMapper() {
            public Object map(Object item) {
                if (item instanceof InSndPrisonerMatchOutput) {
                    return ((InSndPrisonerMatchOutput) item)
                    		.getInSndDlySSAPrisonerMatchRec();
                }
                return null;
            }
        };
        
        /* Prepares the record for SND PRISONER MATCH database write. */
        ItemMapper databaseMapper = new ItemMapper() {
            // Returns the item unchanged, because the database writer is typed on
            // InSndPrisonerMatchOutput itself; an item of any other type becomes null.
            public Object map(Object item) {
                if (item instanceof InSndPrisonerMatchOutput) {
                    return item;
                }
                return null;
            }
        };
         
        registerItemWriter(
        		IN_SND_WRITER,
        		new INSndPrisonerMatchWriter(inSndBO),
                        databaseMapper);
        
        // getName() runs here during registration, so a missing tempDir makes registerItemWriters
        // fail before the file writer is registered.
        registerItemWriter(
                BEAN_IO_ITEM_WRITER,
                new BeanIOItemWriter(getName(),
                        STREAM_NAME,
                        MAPPING_FILE),
                        beanIOMapper);

    }
    
    /**
     * Gets the name of the restartable temporary file.
     *
     * @return the name
     */
    private String getName(){
        NGBatchPropertyContext ngBatchPropertyContext = NGBatchJobUtil
                .retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        String tempDir = (String) ngBatchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
        // Throws IllegalArgumentException with this message when the TEMP_DIR job parameter is
        // absent.
        Validate.notNull(tempDir, "The 'tempDir' parameter is null");
        // The checked tempDir is not passed on. NGBatchJobUtil builds the path from the property
        // context, the job name and the execution id.
        return NGBatchJobUtil.constructNameForRestartableFile(ngBatchPropertyContext, getJobContext().getJobName(),
                getJobContext().getExecutionId());
    }
       
}
