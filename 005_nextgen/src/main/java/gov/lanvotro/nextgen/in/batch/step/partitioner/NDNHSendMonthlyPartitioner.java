/*
 * Supplies the record IDs for the monthly NDNH send. The as-of date from the merged job and step
 * properties, the job and step contexts and a job summary object are passed to the send business
 * object, which returns the IDs to partition. The summary is looked up by job name in the shared
 * partition summary context, and the fetched count is added to it. Any failure is wrapped and
 * rethrown, so the step fails without partitions.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.NDNHSendBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NDNHSendMonthlyPartitioner extends AbstractItemRangePartitionMapper<Long>{
	
	final private static Logger LOGGER = LoggerFactory.getLogger(NDNHSendMonthlyPartitioner.class);  
	@Inject private NDNHSendBO sendBO;
	
	@Override
	public List<Long> getListOfItems() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext().getProperties());

		Timestamp asOfDate = (Timestamp)propertyContext.
				getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside getListOfItems of NDNHSendMonthlyPartitioner");
		}
		
		List<Long> listOfItems = null;
		try {
			NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
			listOfItems = sendBO.getItems(asOfDate, getJobContext(), getStepContext(), summaryVo);
			// A null list from getItems would throw here and be wrapped below, so the business
			// object has to return a list, possibly an empty one.
			summaryVo.updateCountMap("Total number of records sent by OSCE", listOfItems.size());
		} 
		catch (Exception e) {
			throw new NGBatchRuntimeException("Error while getting list of items in NGBatchRuntimeException ", e);
		}
		return listOfItems;
	}

	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if(null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		}
		else {
			// When no summary is registered for the job, a fresh object is used instead. It is not
			// stored anywhere, so a count recorded on it goes no further than this call.
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
}
