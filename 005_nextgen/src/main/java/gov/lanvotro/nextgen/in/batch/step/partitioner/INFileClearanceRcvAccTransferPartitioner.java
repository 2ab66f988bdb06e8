/*
 * Supplies the item list for a partitioned step as the application ids returned by the transfer
 * BO, passed through in the BO's order without sorting or filtering. Any failure is logged with
 * the step name and execution id and rethrown as NGBatchRuntimeException carrying the original
 * message and cause.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.in.batch.bo.INFileClearanceRcvAccTransferBO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INFileClearanceRcvAccTransferPartitioner extends AbstractItemRangePartitionMapper<String> {

	/**
	 * Logger instance
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(INFileClearanceRcvAccTransferPartitioner.class);

	@Inject
	public INFileClearanceRcvAccTransferBO iNFileClearanceRcvAccTransferBO;

	@Override
	public List<String> getListOfItems() {

		// The guard skips building the step-context arguments when debug logging is off.
		if (LOGGER.isDebugEnabled()) {

			LOGGER.debug(
					"INFileClearanceRcvAccTransferPartitioner - getListOfItems(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		List<String> appIdList = new ArrayList<>();
		try {
			// The BO's list replaces the empty default, which is never returned, because a failure
			// rethrows instead.
			appIdList = iNFileClearanceRcvAccTransferBO.getListOfAppId();

			return appIdList;

		} catch (Exception e) {

			LOGGER.error("INFileClearanceRcvAccTransferPartitioner - getListOfItems(): step name: {}, step execution id: {}",
							getStepContext().getStepName(), getStepContext().getStepExecutionId());

			throw new NGBatchRuntimeException(e.getMessage(), e);
		}
	}

}
