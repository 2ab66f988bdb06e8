package gov.lanvotro.nextgen.co.batch.chunk.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.co.batch.bo.CoPDFMergerBatchBO;
import gov.lanvotro.nextgen.co.batch.bo.impl.CoPDFMergerBatchCache;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.util.ArrayList;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batchlet class that loads the cache holding the map of document IDs grouped by the 'groupBy' job parameter.
 */
public class CoPDFMergerBatchBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/** The constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory.getLogger(CoPDFMergerBatchBatchlet.class);

    /** Holds a reference to the BO. */
    @Inject
    private CoPDFMergerBatchBO coPDFMergerBatchBO;


    /**
     * Fetches the document ID map, loads it into the cache and stores its size as the job's item count.
     *
     * @return String - COMPLETED - "COMPLETED", FAILED - "FAILED"
     * @throws Exception exception in performing the operation
     */
    @Override
    public String process() throws Exception {
        // Only an exception ends this step unsuccessfully; the returned status is always
        // COMPLETED.
        String status = BatchStatus.COMPLETED.toString();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CoPDFMergerBatchBatchlet - process(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        NGBatchPropertyContext propertyContext =
                NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        // The cast assumes the job parameter holds a String; any other type throws
        // ClassCastException.
        String groupBy = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.GROUP_BY);

        // A missing groupBy throws IllegalArgumentException here, before any fetch or cache load.
        Validate.notNull(groupBy, "The 'groupBy' parameter is null");

        Map<String, ArrayList<String>> docIdMap = coPDFMergerBatchBO.fetchDocIDMap(groupBy);
        // The cache is filled before the count is published, so a failing fetch leaves both
        // untouched.
        CoPDFMergerBatchCache.loadData(docIdMap);

        // The item count is the number of groups, not documents: three groups holding ten IDs give
        // 3. It is stored as an Integer, so read it with get(); Properties.getProperty returns
        // null for non-String values.
        this.getJobContext().getProperties().put("itemCount", docIdMap.size());

        return status;
    }

    /**
     * Called when the "process" method ends prematurely.
     *
     * @throws Exception exception in performing the operation
     */
    @Override
    public void stop() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CoPDFMergerBatchBatchlet - stop(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }
    }

}
