package gov.lanvotro.nextgen.co.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This class calls Common Java Batches.
 */
public class CoNDLI103TriggerBatchlet extends AbstractBatchStepComponent implements Batchlet {
    /**
     * As Of Date time stamp.
     */
    Timestamp asOfDate = null;
    /**
     * Holds the Java class driver name.
     */
    String driverName = null;
    /**
     * Holds the start number stamp.
     */
    String startingNumber = null;
    /**
     * Holds the sampling interval stamp.
     */
    String samplingInterval = null;
    /**
     * Holds the sampling size stamp.
     */
    String samplingSize = null;
    /**
     * Holds the fiscal year stamp.
     */
    String fiscalYear = null;

    /**
     * It will call the passed driver name java class to call main method by taking the required arguments.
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
        driverName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.CO_DRIVER_NAME);
        // A local formatter, because SimpleDateFormat is not thread-safe; output is a two-digit
        // month and day with a four-digit year.
        SimpleDateFormat dateFormater = new SimpleDateFormat("MM/dd/yyyy");
        startingNumber = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.STARTING_NUMBER);
        samplingInterval =
                (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.SAMPLING_INTERVAL);
        samplingSize = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.SAMPLING_SIZE);
        fiscalYear = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FISCAL_YEAR);

        // Only the driver name is checked; the sampling and fiscal-year parameters may still be
        // null.
        if (driverName == null) {
            // return status that something is wrong
            return BatchStatus.FAILED.toString();
        }

        // The positions are the contract with the driver's main: job name, starting number,
        // interval, size, fiscal year, then the date last. Reordering changes what each index
        // holds. Entries 1 to 4 are passed exactly as read, nulls included.
        String args[] = new String[6];
        args[0] = getJobContext().getJobName();
        args[1] = startingNumber;
        args[2] = samplingInterval;
        args[3] = samplingSize;
        args[4] = fiscalYear;
        // This formatting is outside the try, so its exceptions escape process.
        args[5] = dateFormater.format(asOfDate);

        try {
            Class<?> cls = Class.forName(driverName);
            Method m = cls.getMethod("main", new Class[] {String[].class});
            // main must be public and static, or the reflective call throws and the step fails.
            // Wrapping args in Object[] passes it as the single String[] parameter.
            m.invoke(null, new Object[] {args});
        } catch (Exception ex) {
            throw ex;
        } catch (NoClassDefFoundError ex) {
            throw ex;
        }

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
