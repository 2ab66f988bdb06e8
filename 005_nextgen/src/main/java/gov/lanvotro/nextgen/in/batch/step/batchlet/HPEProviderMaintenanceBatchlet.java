/*
 * Runs one maintenance procedure by passing the fixed name HPE_PROVIDER_MAINTENANCE to the
 * injected NGBatchProcCallBO. It reads the as-of date first so that a failure can be recorded
 * against it. Only CheckedApplicationException is caught and stored as a TECH002 record; when
 * process() returns, it reports COMPLETED whether the call succeeded or not.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchProcCallBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HPEProviderMaintenanceBatchlet extends AbstractBatchStepComponent implements Batchlet {

    /**
     * The name handed to callProcedure; changing it changes what the step asks the procedure
     * caller to run.
     */
    private static final String HPE_PROVIDER_MAINTENANCE = "HPE_PROVIDER_MAINTENANCE";


    private static final Logger LOGGER = LoggerFactory.getLogger(HPEProviderMaintenanceBatchlet.class);
    /**
     * asOfDate
     */
    private Timestamp asOfDt;

    @Inject
    NGBatchProcCallBO ngBatchProcCallBO;

    @Override
    public String process() throws GenericBatchException {

        try {

            NGBatchPropertyContext batchPropertyContext = NGBatchJobUtil
                    .retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
            // Read before the call so that asOfDt is already set if the catch block records a
            // failure.
            asOfDt = (Timestamp) batchPropertyContext
                    .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("HPEProviderMaintenanceBatchlet - process(): step name: {}, step execution id: {}",
                        getStepContext().getStepName(), getStepContext().getStepExecutionId());
            }
            ngBatchProcCallBO.callProcedure(HPE_PROVIDER_MAINTENANCE);

        } catch (CheckedApplicationException e) {
            // The record carries 0 for both execution ids and the job name with its '-' characters
            // removed.
            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDt, 0, 0,
                    HPEProviderMaintenanceBatchlet.class.getName(), "TECH002", "Technical Exception Occurred",
                    "Technical Exception Occurred", getJobContext().getJobName().replaceAll("-", ""), "BODY", 0, true);
        }
        return BatchStatus.COMPLETED.toString();
    }

    @Override
    public void stop() {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("HPEProviderMaintenanceBatchlet - stop(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

    }

}
