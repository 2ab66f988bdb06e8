/*
 * Builds the item list for a partitioned email-sending step from row numbers. It resolves the
 * as-of timestamp from the job and step properties, requires it to be present, and asks the
 * injected business object for the row numbers tied to that date. Lookup failures are logged with
 * the step name and execution id and are rethrown as NGBatchRuntimeException with the original as
 * the cause.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.SspCmbEmailSenderBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SspCmbEmailSenderPartitioner extends AbstractItemRangePartitionMapper<Long> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SspCmbEmailSenderPartitioner.class);

    @Inject
    private SspCmbEmailSenderBO sspCmbEmailSenderBO;

    @Override
    public List<Long> getListOfItems() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SspCmbEmailSenderPartitioner - getListOfItems(): step name: {}, step execution id: {}",
                    this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId());
        }

        // The job properties and the step properties are both supplied so the parameter can be
        // found by key type in one context.
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),
                this.getStepContext().getProperties());

        // A value that is not a Timestamp throws ClassCastException here, before validation and
        // outside the try block.
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

        // A missing date stops the step with IllegalArgumentException before the business object
        // is called.
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

        List<Long> rowNumList = new ArrayList<>();

        try {
            // The returned row numbers replace the empty default and become this step's item list.
            rowNumList = this.sspCmbEmailSenderBO.getRowNumList(asOfDate);

        } catch (Exception e) {

            LOGGER.error("SspCmbEmailSenderPartitioner - getListOfItems(): step name: {}, step execution id: {}",
                    this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId());
            // Keeps the original exception as the cause, so its stack trace is still available.
            throw new NGBatchRuntimeException(e.getMessage(), e);
        }

        return rowNumList;
    }

}
