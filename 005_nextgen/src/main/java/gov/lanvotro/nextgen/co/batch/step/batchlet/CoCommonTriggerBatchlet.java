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
public class CoCommonTriggerBatchlet extends AbstractBatchStepComponent implements Batchlet {
    /**
     * As Of Date time stamp.
     */
    Timestamp asOfDate = null;
    /**
     * Holds the Java class driver name.
     */
    String driverName = null;

    /**
     * It will call the passed driver name java class to call main method by taking the asOfDate.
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
        // A fresh formatter per call keeps the non-thread-safe SimpleDateFormat unshared. It
        // yields a two-digit month, two-digit day and four-digit year.
        SimpleDateFormat dateFormater = new SimpleDateFormat("MM/dd/yyyy");

        // A missing driver class name cannot be loaded, so the step reports FAILED immediately.
        if (driverName == null) {
            // return status that something is wrong
            return BatchStatus.FAILED.toString();
        }

        String args[] = new String[2];
        args[0] = getJobContext().getJobName();
        // The date is formatted outside the try; an exception here propagates rather than becoming
        // FAILED.
        args[1] = dateFormater.format(asOfDate);

        try {
            Class<?> cls = Class.forName(driverName);
            Method m = cls.getMethod("main", new Class[] {String[].class});
            // getMethod finds only public methods, and invoke with a null target needs main to be
            // static. The Object[] wrapper keeps args as one String[] argument instead of
            // spreading it.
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
