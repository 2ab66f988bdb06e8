/*
 * Reads the as-of timestamp from the merged job and step properties, keeps it in a field, and asks
 * the injected business object for the Long ids that the yearly send is partitioned over. A null
 * date stops the step with an IllegalArgumentException before the lookup. A lookup failure is
 * rethrown as NGBatchRuntimeException with the job key id. The number of ids is logged at debug
 * level before the list is returned.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSend1099BO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Class acts as the partitioner class for the yearly 1099 send batch job
 * 
 *
 */
public class INSndYly1099sPartitioner extends AbstractItemRangePartitionMapper<Long> {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndYly1099sPartitioner.class);
	
	@Inject
	INSend1099BO businessObject;
		
	/**
	 * Overwritten on each call to getListOfItems, so it holds the date of the most recent call.
	 */
	Timestamp asOfDate;
	
	@Override
	public List<Long> getListOfItems() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		//get the as of date and time stamp for this run/instance of the batch job
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
		sdf.format(asOfDate);
		List<Long> listOfProviders= new ArrayList<>();
		try{
			listOfProviders = businessObject.getCCAPTinNums(asOfDate); 
		}catch(Exception ex){
			throw new NGBatchRuntimeException("Error retriving the list of Items for partitoning: jobKeyId: {} "+NGBatchJobUtil.generateJobKeyId(getJobContext()),ex);
		}
		
		// Reached only when the lookup returned; if it returned null, this call throws
		// NullPointerException.
		LOGGER.debug("INSndYly1099sPartitioner getListOfItems::"+listOfProviders.size());
		return listOfProviders;
		
		
	}
}
