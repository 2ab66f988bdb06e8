/*
 * Reads application records to close, one page at a time, for a single batch step. init runs
 * first. On a fresh start it begins after "0", and it loads the as-of timestamp, the step's
 * fromValue/toValue range and the page size into fields. Each readPaginated call hands those
 * fields, the page size and the start-after value to AlCloseAppBO. pullStartAfterValue supplies
 * each item's application number as the key to resume after. A range of "0" to "0" sets
 * gracefulShutdown, so every page comes back empty without a query.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.al.batch.bo.AlCloseAppBO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlCloseApplicationInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlCloseApplicationReader
		extends AbstractPaginatedItemReader<AlCloseApplicationInput, String>{

	private static final Logger LOGGER = LoggerFactory.getLogger(AlCloseApplicationReader.class);
	
	@Inject
	private AlCloseAppBO alCloseAppBO;
	
	private String fromValue;
	private String toValue;
	private boolean gracefulShutdown;
	private Timestamp asOfDate;

	@Override
	public void init(Serializable checkpoint) throws Exception {

		try {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("AlCloseApplicationReader - init(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		
		// Only a fresh start sets the start-after value here; with a checkpoint, the value already
		// held by the reader is left alone.
		if (checkpoint == null) {
     	   setStartAfterValue("0");
        }
		
		NGBatchPropertyContext propertyContext = ALBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // Objects.toString with a null default keeps a missing property as null rather than the
        // text "null", so the notNull checks below can catch it.
        this.fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
		this.toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);

        long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
        
		// This test runs before validation, so a "0"/"0" range returns from init without checking
		// asOfDate, the range values or the page-size limit.
		if ("0".equals(this.fromValue) && "0".equals(this.toValue)) {
			this.gracefulShutdown = true;
			return;
		}
		
        Validate.notNull(this.asOfDate, "The 'asOfDate' parameter is null");
        Validate.notNull(this.fromValue, "The 'queryFromId' parameter is null");
        Validate.notNull(this.toValue, "The 'queryToId' parameter is null");
        // Accepts at most 1000.
        Validate.isTrue(pageSize <= 1000l, "Currently page size not supported more than 1000");
        
        } catch (Exception e) {
        	// The message is logged at info level and the same exception is rethrown, so a failed
        	// init still fails the step.
        	LOGGER.info("Exception thrown from init method"+e.getMessage());
        	throw e;
		}
		
	}

	@Override
	protected String pullStartAfterValue(AlCloseApplicationInput alCloseApplicationInput) {
		// The resume key is the cargo's application number, so both the input and its cargo must
		// be non-null here.
		return alCloseApplicationInput.getAlCloseApplicationCargo().getAppNum();
	}

	@Override
	protected List<AlCloseApplicationInput> readPaginated(int pageSize, String startAfterValue) throws Exception {
		

		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("SSPIntReconcileReader - readPaginated(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		
		List<AlCloseApplicationInput> alCloseApplicationInputList = new ArrayList<AlCloseApplicationInput>();

		// check if graceful shut down is true
		if (gracefulShutdown) {
			// Under gracefulShutdown the BO is never called and each page is an empty list.
			return alCloseApplicationInputList;
		}

		// The BO receives the cached range and as-of timestamp together with this call's page size
		// and start-after value, and its list is returned as is.
		alCloseApplicationInputList = alCloseAppBO.createalCloseApplicationInputList(pageSize,startAfterValue,fromValue,toValue,asOfDate);
		
		return alCloseApplicationInputList;
	}

}
