/*
 * Sends each wage match output item to two targets. The wage match request cargo goes to a
 * database writer backed by the injected BO, and the fixed-length record goes to a BeanIO file
 * writer. registerItemWriters builds both mappers and reads the property context once. From it, it
 * derives the restartable temp file name and the as-of date, then registers the two writers under
 * their constant names.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import com.priritra.common.batch.AbstractCompositeItemWriter;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyJobSerWMReqBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerWMReqOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * INSndMlyJobSerWMReqCompositeWriter.
 * 
 *
 */
public class INSndMlyJobSerWMReqCompositeWriter extends AbstractCompositeItemWriter {
	
	 /** The Constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyJobSerWMReqCompositeWriter.class);
 
    /** The Constant BEAN_IO_ITEM_WRITER. */
    private static final String BEAN_IO_ITEM_WRITER = "BeanIOItemWriter";
    
    /** The Constant WM_SND_MLY_WRTR. */
    private static final String WM_SND_MLY_WRTR = "INSndMlyJobSerWMReqWriter";
    
	/**
	 * Passed into INSndMlyJobSerWMReqWriter through its constructor, because that writer is
	 * created with new and so gets no container injection.
	 */
	@Inject
	INSndMlyJobSerWMReqBO inSndMlyJobSerWMReqBO;
	

    

    /*
     * (non-Javadoc)
     * 
     * @see com.priritra.common.batch.AbstractCompositeItemWriter#registerItemWriters()
     */
    @Override
    public void registerItemWriters() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("INSndMlyJobSerWMReqBOImpl.processRecord()");
        }
        NGBatchPropertyContext ngBatchPropertyContext = NGBatchJobUtil
                 .retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        // Built from the property context, job name and execution id. The result is the path
        // handed to the BeanIO writer registered below.
        String fileName = NGBatchJobUtil.constructNameForRestartableFile(ngBatchPropertyContext,
                 getJobContext().getJobName(), getJobContext().getExecutionId());
        
        /* Prepares the record for the SND MLY WM file write. */
        ItemMapper beanIOMapper = new ItemMapper() {
            public Object map(Object item) {
                // An item of any other type maps to null, here and in the database mapper.
                if (item instanceof INSndMlyJobSerWMReqOutput) {
                    return ((INSndMlyJobSerWMReqOutput) item)
                             .getInSndMlyJobSerWMReqRecord();
                }
                return null;
            }
        };
        
        /* Prepares the wage match request cargo for the database write. */
        ItemMapper databaseMapper = new ItemMapper() {
            public Object map(Object item) {
                if (item instanceof INSndMlyJobSerWMReqOutput) {
                	return ((INSndMlyJobSerWMReqOutput) item)
                			.getInWageMatchRequestCargo();
                }
                return null;
            }
        };
        
        // Read once during registration and fixed in the database writer's constructor, so every
        // chunk that writer handles uses this same as-of date.
        Timestamp asOfDate = (Timestamp) ngBatchPropertyContext
                 .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        registerItemWriter(WM_SND_MLY_WRTR, new INSndMlyJobSerWMReqWriter(inSndMlyJobSerWMReqBO,asOfDate),
                 databaseMapper);
        // The file writer gets the record the BeanIO mapper extracts, laid out by the named stream
        // in the given mapping file.
        registerItemWriter(
                 BEAN_IO_ITEM_WRITER,
                 new BeanIOItemWriter(fileName,
                         "inWmMlyRecordFixedLengthStream",
                         "beanio-mapping/IN-SNDWM-MLY-MAPPING.xml"),
                         beanIOMapper);
    }
}
