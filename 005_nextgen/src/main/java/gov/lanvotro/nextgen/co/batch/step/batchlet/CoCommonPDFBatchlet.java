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
public class CoCommonPDFBatchlet extends AbstractBatchStepComponent implements Batchlet {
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
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Output is a
        // two-digit month, two-digit day and four-digit year.
        SimpleDateFormat dateFormater = new SimpleDateFormat("MM/dd/yyyy");

        // Without a driver class there is nothing to invoke, so FAILED is returned rather than
        // thrown.
        if (driverName == null) {
            // return status that something is wrong
            return BatchStatus.FAILED.toString();
        }

        String args[] = new String[2];
        args[0] = getJobContext().getJobName();
        // Formatting sits outside the try, so its exceptions leave process instead of returning
        // FAILED.
        args[1] = dateFormater.format(asOfDate);

        try {
            Class<?> cls = Class.forName(driverName);
            Method m = cls.getMethod("main", new Class[] {String[].class});
            // main must be public and static; with a null target an instance method throws, which
            // the catch rethrows so the step fails. Wrapping args in Object[] makes it arrive as the single
            // String[] argument.
            m.invoke(null, new Object[] {args});
        } catch (Exception ex) {
            throw new Exception("Driver " + driverName + " failed", ex);
        } catch (NoClassDefFoundError ex) {
            throw new Exception("Driver " + driverName + " failed", ex);
        }

        // return status that all is OK
        return BatchStatus.COMPLETED.toString();
    }

    /**
     * @throws Exception if operation not performed.
     */
    @Override
    public void stop() throws Exception {

    }

}
