/*
 * Supplies the case numbers that a partitioned batch step works from, fetched through the injected
 * EDACAClosuresBO. getListOfItems merges the job and step properties into one property context and
 * reads the as-of timestamp from it. It checks that the timestamp is present, then passes it with
 * the job name to the business object. Any failure of that query is logged with the job key and
 * rethrown as NGBatchRuntimeException, so the caller gets an exception instead of a list.
 */
package gov.lanvotro.nextgen.ed.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.ed.batch.bo.EDACAClosuresBO;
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

public class EDACAClosuresPartitioner extends AbstractItemRangePartitionMapper<Long>
{

	private static final Logger LOGGER = LoggerFactory.getLogger(EDACAClosuresPartitioner.class);

	@Inject
	EDACAClosuresBO edacaClosuresBO;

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
		
		// The cast assumes the parameter was stored as a Timestamp; any other type throws
		// ClassCastException here, before the null check runs.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		// Validate.notNull throws IllegalArgumentException, and it sits outside the try, so this
		// error is neither logged with the job key nor wrapped.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");		
	
		try
		{			
				
		   // The returned list is used as is by the inherited partition mapper.
		   return this.edacaClosuresBO.getListOfCaseNumbers(asOfDate,getJobContext().getJobName());
		}
		catch (Exception exception)
		{
			// Only the job key id is logged here; the original exception travels as the cause of
			// the wrapped runtime exception.
			LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",
					NGBatchJobUtil.generateJobKeyId(getJobContext()));

			throw new NGBatchRuntimeException(exception.getMessage(), exception);
		}

	}
	
	
	

}
