/*
 * Pages LdsPayLoadInput records for one partition out of CvBatchManagerBO's payload query, with
 * the same setup as LdsConversionReader but keyed on individual id rather than case number. init
 * runs first and stores the step's id range, the job's as-of timestamp and the checked page size.
 * readPaginated reuses those fields on every call, adding the page size and start key it is called
 * with. A 0-to-0 range shuts the partition down to empty pages.
 */
package gov.lanvotro.nextgen.cv.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.cv.batch.bo.CvBatchManagerBO;
import gov.lanvotro.nextgen.cv.batch.step.vo.LdsPayLoadInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LdsPayLoadReader extends AbstractPaginatedItemReader<LdsPayLoadInput, Long>{

private static final Logger LOGGER = LoggerFactory.getLogger(LdsPayLoadReader.class); 
	
	@Inject
	private CvBatchManagerBO cvBatchManagerBO;
	
	private long queryFromId;
	private long queryToId;
	private boolean gracefulShutdown;
	private Timestamp asOfDate;

	@Override
	public void init(Serializable checkpoint) throws Exception {
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug(getClass().getName() + "- init(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		
		if(checkpoint == null){
			// Without a checkpoint the first page starts after key 0; a restart skips this and
			// keeps whatever start value is already set.
			setStartAfterValue(0L);
		}
		
	    final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
	    
	   	this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		this.queryFromId = (long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		// Both ids are unboxed by the cast, so an absent step parameter throws
		// NullPointerException here and a non-Long value ClassCastException.
		this.queryToId = (long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		
		// This job-level page size is only checked against the limit; readPaginated queries with
		// the pageSize argument it is given.
		long pageSize = (long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		
		// An empty id range means this partition has nothing to read
		if(this.queryFromId ==0 && this.queryToId==0){
			// Returning here skips every check below, so an empty partition starts even with a
			// null date.
			this.gracefulShutdown = true;
			return;
		}
		
		// A failed check throws IllegalArgumentException out of init; for example a page size of
		// 1000 passes and 1001 fails.
		Validate.notNull(this.asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(this.queryFromId, "The 'queryFromId' parameter is null");
		Validate.notNull(this.queryToId, "The 'queryToId' parameter is null");
		// Pages above 1000 are rejected; 1000 is the largest allowed.
		Validate.isTrue(pageSize  <= 1000, "Currently page size not supported more than 1000");
	}
	
	@Override
	protected Long pullStartAfterValue(LdsPayLoadInput item) {
		// The individual id of the last item becomes the key the next page starts after (the pages
		// and the partitions run over the primary individuals' ids).
		return item.getIndvId();
	}

	@Override
	protected List<LdsPayLoadInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug(getClass().getName() + "- readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}
		List<LdsPayLoadInput> ldsPayLoadInputList = new ArrayList<>();
		
		// No query is made once shut down; each call gets a new empty list.
		if(gracefulShutdown){
			return ldsPayLoadInputList;
		}
		
		ldsPayLoadInputList = cvBatchManagerBO.getLdsPayLoadInputs(queryFromId, queryToId, startAfterValue, pageSize, asOfDate);
		return ldsPayLoadInputList;
	}

	
	
}
