/*
 * Builds the work list for a batch step as application number strings: it reads the as-of
 * timestamp from the merged job and step properties, requires it to be present, and asks the
 * injected AlCloseAppBO for the application numbers tied to that timestamp. Any failure from that
 * lookup is logged with the step name and execution id, then rethrown unchecked.
 */
package gov.lanvotro.nextgen.al.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.al.batch.bo.AlCloseAppBO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlCloseApplicationPartitioner extends AbstractItemRangePartitionMapper<String> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AlCloseApplicationPartitioner.class);

    @Inject
    public AlCloseAppBO alCloseAppBO;

    @Override
    public List<String> getListOfItems() {
        // The guard skips the getStepName and getStepExecutionId calls when debug logging is off.
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("AlCloseApplicationPartitioner - getListOfItems(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());
        }

        NGBatchPropertyContext propertyContext = ALBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

        // A parameter of any other type makes this cast throw ClassCastException before the null
        // check is reached.
        java.sql.Timestamp asOfDate = (java.sql.Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

        List<String> appNumList = new ArrayList<>();
        try {
             appNumList = alCloseAppBO.getListOfAppNum(asOfDate);

        } catch (Exception e) {
            LOGGER.error("AlCloseApplicationPartitioner - getListOfItems(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());



            // Checked and unchecked failures are wrapped alike, keeping the cause and its message,
            // so the caller gets no list at all.
            throw new NGBatchRuntimeException(e.getMessage(), e);
        }


        return appNumList;
    }

}
