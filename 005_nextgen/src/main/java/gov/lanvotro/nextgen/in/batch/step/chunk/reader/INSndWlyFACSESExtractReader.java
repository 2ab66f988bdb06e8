package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.impl.INSndWlyFACSESExtractCache;

import java.io.Serializable;

import javax.batch.api.chunk.ItemReader;

import org.apache.commons.lang.Validate;

/**
 * Reads the cached extract items one position at a time within the step's ID range.
 */
public class INSndWlyFACSESExtractReader extends AbstractBatchStepComponent implements
        ItemReader {
	
	/**
	 * Next position to read. The range is inclusive at both ends.
	 */
	private long currentPosition;
	private long queryFromId;
	private long queryToId;

    /**
     *
     * @throws Exception
     */
    @Override
    public void open(Serializable paramSerializable)
            throws Exception {

    	NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
                getJobContext().getProperties(), getStepContext().getProperties());
    	
		// Get Input Parameters
		queryFromId = (Long) propertyContext
				.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		Validate.notNull(queryFromId, "The 'fromValue' parameter is null");

		queryToId = (Long) propertyContext
				.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		Validate.notNull(queryToId, "The 'toValue' parameter is null");
		
		// Reading resumes at the checkpointed position if one is given, else at the range's first position.
		currentPosition = paramSerializable != null ? (Long) paramSerializable : queryFromId;
    }

    /**
     *
     * @throws Exception
     */
    @Override
    public void close()
            throws Exception {

    	// Resets state so that a reused instance starts clean on the next open.
    	currentPosition = 0l;
		queryFromId = 0l;
		queryToId = 0l;
    }

    /**
     *
     * @return the cached item at the current position, or null past the end of the range
     * @throws Exception
     */
    @Override
    public Object readItem()
            throws Exception {
    	
    	// For a range of 5 to 7, this reads positions 5, 6 and 7, then returns null, which ends
    	// the step's reading.
    	if(currentPosition<=queryToId) {
    		return INSndWlyFACSESExtractCache.getObject(currentPosition++);
    	}
    	 else {
             return null;
         }
    }

	@Override
	public Serializable checkpointInfo() throws Exception {
				
		// The checkpoint is the next position not yet read.
		return currentPosition;
	}
    
}
