/*
 * Supplies the case numbers for a partitioned batch step, fetched through the injected
 * MUBatchManagerBO. getListOfItems builds a property context from the job and step properties and
 * reads three job parameters from it: the as-of timestamp, the parallel run id and the job id.
 * Only the timestamp is checked for null. The three values go together to the business object, and
 * any failure of that call is logged with the job key and rethrown as NGBatchRuntimeException.
 */
package gov.lanvotro.nextgen.ed.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.ed.batch.bo.MUBatchManagerBO;
import gov.lanvotro.nextgen.ed.batch.util.EDBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MUBatchManagerPartitioner extends AbstractItemRangePartitionMapper<Long>
{

	private static final Logger LOGGER = LoggerFactory.getLogger(MUBatchManagerPartitioner.class);

	@Inject
	MUBatchManagerBO muBatchManagerBO;

	@Override
	public List<Long> getListOfItems()
	{

		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug(getClass().getName() + "- init(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		NGBatchPropertyContext propertyContext = EDBatchUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		// The run id must arrive as a String of decimal digits, so "3" becomes 3. A missing or
		// non-numeric value throws NumberFormatException here, before the date check below runs.
		int parallelRunId = Integer.parseInt((String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PARALLEL_RUN_ID));
		
		// Unlike the date, the job id is not checked and reaches the business object exactly as
		// read, null included.
		String jobId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);
		
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");		
	
		try
		{
					
			// The argument order here is date, job id, then run id.
			return this.muBatchManagerBO.getListOfCaseNumbers(asOfDate,jobId,parallelRunId);
			
		}
		catch (Exception exception)
		{
			// The exception itself is not logged; it is kept as the cause of the runtime exception
			// thrown below.
			LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",
					NGBatchJobUtil.generateJobKeyId(getJobContext()));

			throw new NGBatchRuntimeException(exception.getMessage(), exception);
		}

	}
	
	
	

}
