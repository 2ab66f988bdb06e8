/*
 * Fetches the primary keys to reconcile from the business object, sorts them in ascending order
 * and returns them for range partitioning. Any failure is logged with the step's name and
 * execution ID and then rethrown wrapped, so the step fails.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.in.batch.bo.SSPIntReconcileBO;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSPIntReconcilePartitioner extends AbstractItemRangePartitionMapper<Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(SSPIntReconcilePartitioner.class);
	
	@Inject
	private SSPIntReconcileBO sSPIntReconcileBO;
	
    @Override
    public List<Long> getListOfItems() {
        if (LOGGER.isDebugEnabled()) {
        	LOGGER.debug("SSPIntReconcilePartitioner - getListOfItems(): step name: {}, step execution id: {}", getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());
        }
		List<Long> primaryKeyList = Collections.emptyList();
		try {
			primaryKeyList = sSPIntReconcileBO.getPrimaryKeyList();
			// The sort happens in place, so the business object must return a modifiable list; an
			// unmodifiable one would throw here and fail the step.
			Collections.sort(primaryKeyList);
		} catch (Exception e) {
			LOGGER.error("SSPIntReconcilePartitioner - getListOfItems(): step name: {}, step execution id: {}", getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());
			throw new NGBatchRuntimeException(e.getMessage(), e);
		}
        return primaryKeyList;
    }
}
