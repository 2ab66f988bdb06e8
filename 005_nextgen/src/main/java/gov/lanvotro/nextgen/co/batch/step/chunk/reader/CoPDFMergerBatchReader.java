/*
 * Hands out objects held in CoPDFMergerBatchCache one index at a time, from the QUERY_FROM_ID step
 * parameter through QUERY_TO_ID inclusive. open sets the position from the checkpoint or the range
 * start. readItem returns the object at that position and advances it, and checkpointInfo reports
 * the next position to read, so a restart resumes there. A 0..0 range makes readItem return null
 * at once, which ends the step's reading.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.co.batch.bo.impl.CoPDFMergerBatchCache;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.io.Serializable;

import javax.batch.api.chunk.ItemReader;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CoPDFMergerBatchReader will read items from Cache
 */

public class CoPDFMergerBatchReader extends AbstractBatchStepComponent implements ItemReader {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(CoPDFMergerBatchReader.class);


	/**
	 * Next cache index to read; after the last item of a range it is queryToId + 1.
	 */
	private long currentPosition;
	private long queryFromId;
	private long queryToId;
	private boolean gracefulShutdown = false;

	@Override
	public void open(Serializable checkpoint) throws Exception {

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		queryFromId = (long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		queryToId = (long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		
		Validate.notNull(queryFromId, "The 'queryFromId' parameter is null");
		Validate.notNull(queryToId, "The 'queryToId' parameter is null");

		if(queryFromId==0 && queryToId==0) {
			gracefulShutdown = Boolean.TRUE;
			return;
		}
		// The checkpoint holds the position saved by checkpointInfo, so items before it are not
		// read again.
		currentPosition = checkpoint != null ? (Long) checkpoint : queryFromId;
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("CoPDFMergerBatchReader - open(): step name: {}, step execution id: {}, asOfDate: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId(), queryFromId, queryToId);
		}
	}
	@Override
	public Serializable checkpointInfo() throws Exception {
		return currentPosition;
	}

	@Override
	public Object readItem() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("CoPDFMergerBatchReader - readItem(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), queryFromId, queryToId);
		}
		if(gracefulShutdown) {
			return null;
		}
		if (currentPosition <=queryToId) {
			// The post-increment returns the object at the current index first; for range 5..7
			// this reads 5, 6, 7 and then null. A null stored in the cache at an index in range
			// also ends reading, as any null item does for an ItemReader.
			return CoPDFMergerBatchCache.getObject(currentPosition++);
		} else {
			return null;
		}
	}

	@Override
	public void close() throws Exception {
		// Cleared on close. Open sets it again from the checkpoint or QUERY_FROM_ID unless the range is 0..0.
		currentPosition=0L;
	}

}
