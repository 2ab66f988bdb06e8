package gov.lanvotro.nextgen.co.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.co.batch.util.CoNDUNN054BatchDriver;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This class calls Common Java Batches.
 */
public class CoNDUNN054Batchlet extends AbstractBatchStepComponent implements Batchlet {
    /**
     * As Of Date time stamp.
     */
    Timestamp asOfDate = null;

    /**
     * It will call the Main class to call main method by taking the asOfDate.
     *
     * @return Success status - Completed/failed.
     * @throws Exception if operation not performed.
     */
    @Override
    public String process() throws Exception {
        // Retrieve the required information from job parameters
        NGBatchPropertyContext propertyContext =
                NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // A local instance, because SimpleDateFormat is not thread-safe; it produces a two-digit
        // month and day and a four-digit year.
        SimpleDateFormat dateFormater = new SimpleDateFormat("MM/dd/yyyy");

        // Two arguments: the job name, then the as-of date.
        String args[] = new String[2];
        args[0] = getJobContext().getJobName();
        args[1] = dateFormater.format(asOfDate);

        // Called directly with no catch, so any exception from main propagates out of process;
        // COMPLETED is returned whenever main returns normally.
        CoNDUNN054BatchDriver.main(args);

        // return status that all is OK
        return BatchStatus.COMPLETED.toString();
    }

    /**
     * 
     * @throws Exception if operation not performed.
     */
    @Override
    public void stop() throws Exception {

    }

}
