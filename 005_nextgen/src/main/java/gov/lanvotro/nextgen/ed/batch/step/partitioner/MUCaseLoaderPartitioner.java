/*
 * Supplies the case numbers for a partitioned batch step, fetched through the injected
 * MUCaseLoaderBO. getListOfItems reads two job parameters from a property context built from the
 * job and step properties. One is a comma-separated program-specific string, which is split into
 * an array; the other is the as-of timestamp. Both are passed to the business object. A failure of
 * that call is logged with the job key and rethrown as NGBatchRuntimeException. Failures of
 * parameter reading or validation propagate unwrapped, because they happen before the try.
 */
package gov.lanvotro.nextgen.ed.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.ed.batch.bo.MUCaseLoaderBO;
import gov.lanvotro.nextgen.ed.batch.enums.EDBatchCommonJobParameterType;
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

public class MUCaseLoaderPartitioner extends AbstractItemRangePartitionMapper<Long>{

	private static final Logger LOGGER = LoggerFactory.getLogger(MUCaseLoaderPartitioner.class);
	
	@Inject
	MUCaseLoaderBO muCaseLoaderBO; 
	
	@Override
	public List<Long> getListOfItems()
	{
		
		if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug(getClass().getName() + "- init(): step name: {}, step execution id: {}", getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());
        }
		
		NGBatchPropertyContext propertyContext = EDBatchUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		
		
		// This parameter is read from the ED-specific parameter enum; the timestamp is read from
		// the framework enum.
		String sPgmParm1 = (String) propertyContext.getJobParameterByKeyType(EDBatchCommonJobParameterType.SPGM_SPECIFIC_PARAM);
		
		// split takes a regex, and the escaped comma matches a literal comma. Trailing empty
		// strings are dropped: "A,B," gives [A, B], while ",A" gives ["", A].
		String[] sPgmParm = sPgmParm1.split("\\,");
				
	
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		// split never returns null, so a missing parameter shows up at the split call above as a
		// NullPointerException, not here.
		Validate.notNull(sPgmParm, "The 'sPgmParm' parameter is null");
		
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		
		try
        {
			// The business object receives the whole array, including any empty elements produced
			// by the split.
			return this.muCaseLoaderBO.getListOfCaseNumbers(sPgmParm,asOfDate);
        }
        catch (Exception exception)
        {
            // Only the job key id is logged; the cause is carried by the wrapped exception.
            LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",
                    NGBatchJobUtil.generateJobKeyId(getJobContext()));

            throw new NGBatchRuntimeException(exception.getMessage(), exception);
        }

	}

}
