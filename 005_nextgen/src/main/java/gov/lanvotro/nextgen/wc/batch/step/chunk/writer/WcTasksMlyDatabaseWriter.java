/*
 * Batch chunk writer for the monthly task step that picks one of two business-object write methods
 * from the step's TASK_ID parameter. It builds the same asOfDate, jobId and appender map as the
 * disenrollment writer and adds the raw task id under TaskId. Nothing is caught here, so any
 * failure from the business object goes to the batch framework.
 */
package gov.lanvotro.nextgen.wc.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.wc.batch.bo.WcTasksMlyBO;
import gov.lanvotro.nextgen.wc.batch.vo.WcTasksMlyOutput;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**    
 * This class is used as a database writer and sends the information further to BO for writing the information to Database.
 */

public class WcTasksMlyDatabaseWriter extends
		AbstractNGBatchDatabaseWriter<WcTasksMlyOutput> {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(WcTasksMlyDatabaseWriter.class);
	@Inject private WcTasksMlyBO wcTasksMlyBO;

	/**
	 * This method gets called by the batch framework to write the information to database
	 */
	@Override
	public void writeRecords(List<WcTasksMlyOutput> wcTasksMlyOutputList) throws GenericBatchException {
		String jobId = getJobContext().getJobName();
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(
				NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("jobId", jobId);
		parameterMap.put("appender", "--[#!@#$%^&*()]--");
		// The task id is read as a step parameter, while the as-of date is a job parameter.
		String taskId = (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID);
		parameterMap.put("TaskId", taskId);
		// Single quotes are stripped and commas become underscores, so a value such as '309','314'
		// becomes 309_314. That value matches none of the five ids below and takes the
		// disenrollment path.
		String strTaskId = null;
		if(parameterMap.get("TaskId")!=null){			
		strTaskId = ((String) parameterMap.get("TaskId")).replaceAll("'", "").replaceAll(",", "_");
		}
		// These are the same five ids the monthly task partitioner sends to task-specific queries.
		// A null or any other id goes to writeRecordsForDisenrollment, like the partitioner's
		// final else branch.
		if(null !=strTaskId && ("309".equals(strTaskId)|| "314".equals(strTaskId)|| "365".equals(strTaskId)|| "366".equals(strTaskId)|| "370".equals(strTaskId))){			
			wcTasksMlyBO.writeRecords(wcTasksMlyOutputList,parameterMap);
		}else{		
		wcTasksMlyBO.writeRecordsForDisenrollment(wcTasksMlyOutputList,parameterMap);
		}

	}
}
