/*
 * Builds the partition key list for the weekly send. It reads the as-of timestamp from the merged
 * job and step properties and returns the individual ids the injected business object finds for
 * that date. Any exception from the lookup is rethrown as NGBatchRuntimeException with the job key
 * id, so the step fails instead of partitioning an empty list.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.InSndWkyDPIBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class INSndWkyDPIPartitioner extends AbstractItemRangePartitionMapper<Long> {
	
	@Inject
	InSndWkyDPIBO  businessObject;
		
	@Override
	public List<Long> getListOfItems() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		//get the as of date and time stamp for this run/instance of the batch job
		java.sql.Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// A null date fails here with an IllegalArgumentException before the business object is
		// called.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
		sdf.format(asOfDate);
		// Starts empty and is replaced by the business object's list once the call returns.
		List<Long> listofIndividuals = new ArrayList<Long>();
		try{
			listofIndividuals = businessObject.findAllIndvsforDPISend(asOfDate);
		}catch(Exception ex){
			throw new NGBatchRuntimeException("Error retriving the list of Items for partitoning: jobKeyId: {} "+NGBatchJobUtil.generateJobKeyId(getJobContext()),ex);
		}
		return listofIndividuals;
	}
}
