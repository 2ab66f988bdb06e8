/*
 * Pages LdsPayLoadInput records for one partition out of CvBatchManagerBO's conversion query,
 * bounded by the step's from and to ids and the job's as-of timestamp. init must run first: it
 * loads that range, date and page size into fields that readPaginated then reuses on every call,
 * while pullStartAfterValue gives each item's case number as the paging key. A 0-to-0 range yields
 * only empty pages.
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

/**
 * Reader class for the LDS conversion step.
 * Retrieves records from the database for conversion.
 */
public class LdsConversionReader extends AbstractPaginatedItemReader<LdsPayLoadInput, Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(LdsConversionReader.class); 
	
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
			// With no checkpoint the first page starts after key 0; on a restart this line is
			// skipped and the start value is not reset here.
			setStartAfterValue(0L);
		}
		
	    final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
	    
	   	this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// The cast unboxes the parameter, so a missing one throws NullPointerException and a
		// non-Long one ClassCastException, before any check below runs.
		this.queryFromId = (long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		this.queryToId = (long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		
		long pageSize = (long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		
		// An empty id range means this partition has nothing to read
		if(this.queryFromId ==0 && this.queryToId==0){
			// Validation is skipped on this path, so an empty partition never has its date or page
			// size checked.
			this.gracefulShutdown = true;
			return;
		}
		
		// Each failed check throws IllegalArgumentException and fails init; for example a page
		// size of 1001 fails the last check while 1000 passes.
		Validate.notNull(this.asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(this.queryFromId, "The 'queryFromId' parameter is null");
		Validate.notNull(this.queryToId, "The 'queryToId' parameter is null");
		// Page size must be 1000 or less.
		Validate.isTrue(pageSize  <= 1000, "Currently page size not supported more than 1000");
	}
	
	@Override
	protected Long pullStartAfterValue(LdsPayLoadInput item) {
		return item.getCaseNum();
	}

	@Override
	protected List<LdsPayLoadInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug(getClass().getName() + "- readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}
		List<LdsPayLoadInput> ldsPayLoadInputList = new ArrayList<>();
		
		// A shut-down partition returns a fresh empty list without querying the business object.
		if(gracefulShutdown){
			return ldsPayLoadInputList;
		}
		
		ldsPayLoadInputList = cvBatchManagerBO.getLdsConversionInputs(queryFromId, queryToId, startAfterValue, pageSize, asOfDate);
		return ldsPayLoadInputList;
	}

}
