/*
 * Writes each chunk of DcTasksDlyOutput items by handing the whole list to DcTasksDlyBO with a
 * parameter map of as-of date, job name and the step's task id. Only task id "290" leads to a BO
 * call; for any other id the chunk returns without writing anything.
 */
package gov.lanvotro.nextgen.dc.batch.step.chunk.writer;

import gov.lanvotro.nextgen.dc.batch.bo.DcTasksDlyBO;
import gov.lanvotro.nextgen.dc.batch.vo.DcTasksDlyOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DcTasksDlyDatabaseWriter extends AbstractNGBatchDatabaseWriter<DcTasksDlyOutput> {

    private static final Logger LOGGER =  LoggerFactory.getLogger(DcTasksDlyDatabaseWriter.class);
    private static final String TASK_PROVIDER_LIC_EXP = "290";
    @Inject
    private DcTasksDlyBO dcTasksDlyBO;

    @Override
    public void writeRecords(final List<DcTasksDlyOutput> dcTasksDlyOutputList) throws GenericBatchException {  	
        

        String jobId = getJobContext().getJobName();

        // Context is rebuilt for every chunk from the merged job and step properties, so nothing
        // is cached between writes.
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                getStepContext().getProperties());
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(
                NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
    

        Map<String,Object> parameterMap = new HashMap<String,Object>();
        parameterMap.put("asOfDate", asOfDate);
        parameterMap.put("jobId", jobId);
        parameterMap.put("appender", "--[#!@#$%^&*()]--");
        parameterMap.put("TaskId", (String) propertyContext.getStepParameterByKeyType(
                NGBatchJobParameterType.TASK_ID));
        LOGGER.debug("Inside Database Writer of Escalation Batch");
        

        // Only single quotes are stripped, as in the processor, so '290' matches but a
        // comma-separated list of ids does not. A missing TASK_ID makes replaceAll throw
        // NullPointerException before any write.
        String strTaskId = ((String) propertyContext.getStepParameterByKeyType(
				 NGBatchJobParameterType.TASK_ID)).replaceAll("'", "");

        if (TASK_PROVIDER_LIC_EXP.equals(strTaskId) ){
            // The list goes to the BO as one call per chunk, not item by item.
            dcTasksDlyBO.createTaskForProviderLicExpiry(dcTasksDlyOutputList, parameterMap);
        }       
    }
    
}
