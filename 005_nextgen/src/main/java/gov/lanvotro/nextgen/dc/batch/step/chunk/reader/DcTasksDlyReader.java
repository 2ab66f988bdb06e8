/*
 * Supplies the chunk step with provider-license-expiry input items for one partition, one page at
 * a time. init reads the partition's fromValue and toValue bounds, the as-of date, the task id and
 * the page size from the merged job and step properties. readPaginated reuses those fields on
 * every call, adds the page size and start-after key it is given, and asks DcTasksDlyBO for the
 * next page. A partition whose bounds are both "0" is marked for graceful shutdown and yields no
 * items.
 */
package gov.lanvotro.nextgen.dc.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.dc.batch.bo.DcTasksDlyBO;
import gov.lanvotro.nextgen.dc.batch.vo.DcTasksDlyInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads one partition's DcTasksDlyInput items page by page. The provider id of the last item read is
 * the start-after key for the next page.
 */
public class DcTasksDlyReader extends AbstractPaginatedItemReader<DcTasksDlyInput, String> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DcTasksDlyReader.class);
    private static final String TASK_PROVIDER_LIC_EXP = "290";
    @Inject
    private DcTasksDlyBO dcTasksDlyBO;

    private String fromValue;
    private String toValue;
    private Timestamp asOfDate;
    private String jobId;
    private String taskId;
    /**
     * Set by init when both partition bounds are "0"; readPaginated then returns an empty list
     * without calling the BO.
     */
    private boolean gracefulShutdown;

    /**
        * Initialize queryFromId and queryToId for this partition.
        * queryFromId and queryToId are set in step level properties
     * after partitioning (AbstractItemRangePartitionMapper).
        */
    @Override
    public void init(final Serializable checkpoint) throws Exception {
    	
    	try {
        if(LOGGER.isDebugEnabled()){
            LOGGER.debug("DcTasksDlyBO - init(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        // Only a fresh start resets the key to "0"; when a checkpoint is present the start-after
        // value is left untouched here.
        if(checkpoint == null){
            this.setStartAfterValue("0"); //no checkpoint: start from the beginning
        }

        final NGBatchPropertyContext propertyContext = NGBatchJobUtil
                .retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
   	 
    	// Objects.toString with a null default keeps a missing property as null, so the Validate
    	// checks below can report it instead of seeing the string "null".
    	fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
        toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
       
        taskId = (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID);
        
        // Unboxing runs before the shutdown check, so a missing PAGE_SIZE throws
        // NullPointerException, wrapped below, even for an empty partition.
        long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

        jobId = getJobContext().getJobName();

        // Checked before validation, so an empty partition passes init even with no as-of date or
        // with a page size over 1000.
        if ("0".equalsIgnoreCase(fromValue) && "0".equalsIgnoreCase(toValue)) {
            this.gracefulShutdown = true;
            return;
        }
        else
        {
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
        Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
        Validate.notNull(toValue, "The 'queryToId' parameter is null");
        // A page size above 1000 fails init.
        Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
        }
    }catch (Exception e) {
		// Every failure, including Validate's IllegalArgumentException, is logged only at debug
		// level and rethrown wrapped in GenericRunTimeException.
		LOGGER.debug("Exception in DcTasksDlyReader.init():  "+e);
		throw new GenericRunTimeException(e);
	}
    }

    
    @Override
    protected String pullStartAfterValue(DcTasksDlyInput dcTasksDlyInput) {
        // Assumes a non-null item; the provider id returned here is handed back as startAfterValue
        // on the next readPaginated call.
        return dcTasksDlyInput.getProviderId();
    }
   
    @Override
    protected List<DcTasksDlyInput> readPaginated(
            int pageSize, String startAfterValue) throws Exception {
        if(LOGGER.isDebugEnabled()){
            LOGGER.debug("DcTasksDlyReader - readPaginated(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        List<DcTasksDlyInput> returnList = new ArrayList<>();
        if (gracefulShutdown) {
            return returnList;
        }
        // A new map is built for each page because startAfterValue and pageSize change between
        // calls, while the other entries come from the fields set in init.
        Map<String,Object> parameterMap = new HashMap<>();
        parameterMap.put("asOfDate", asOfDate);
        parameterMap.put("jobId", jobId);
        parameterMap.put("appender", "--[#!@#$%^&*()]--");
        parameterMap.put("pageSize", pageSize);
        parameterMap.put("startAfterValue", startAfterValue);
        parameterMap.put("fromValue",fromValue);
        parameterMap.put("toValue",toValue);
        parameterMap.put("TaskId",taskId);
        
        // Quotes are removed and commas become underscores: '290' gives 290 and matches, while
        // '290','291' gives 290_291, matches nothing and returns an empty page.
        String strTaskId = taskId.replaceAll("'", "").replaceAll(",", "_");
        
        
        // For any other task id returnList stays the empty list created above, the same result as
        // a graceful shutdown.
        if(strTaskId.equals(TASK_PROVIDER_LIC_EXP))
        	
        	returnList = dcTasksDlyBO.createInputListOfProviderLicExpTask(parameterMap);
		
		  
		  LOGGER.info("Inside readPaginated method of DcTasksDlyReader....After Successful Invocation");
		 
        return returnList;
    }
}
