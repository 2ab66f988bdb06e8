/*
 * Reads the weekly unprocessables receive file with a BeanIO reader. Each item goes either into
 * the body record list or into the trailer record of a single input holder, and that holder is
 * published as the job's transient user data for later steps. The job summary shared under the job
 * name collects the received count and error counts, and a finally block stores it back. Read
 * failures are written as exception records and swallowed, so process() returns COMPLETED whether
 * or not the file was read.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;
import com.priritra.common.batch.BeanIOItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklyUnprocessablesReceiveRec;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklyUnprocessablesReceiveTrailerRec;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InTopWeeklyUnprocessablesReceiveInput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

import org.beanio.UnidentifiedRecordException;

/**
 * Reader Batchlet for the weekly TOP unprocessables receive file.
 */
public class InTopWeeklyUnprocessablesReceiveReaderBatchlet extends AbstractBatchStepComponent implements Batchlet {

    /** The Constant STREAM. */
    private static final String STREAM = "topWeeklyUnprocessablesReceive";

    /** The Constant MAPPING_FILE. */
    private static final String MAPPING_FILE = "beanio-mapping/IN-RVTPU-WLY-MAPPING.xml";

    /** The input object. */
    private final InTopWeeklyUnprocessablesReceiveInput inputObject = new InTopWeeklyUnprocessablesReceiveInput();

    /** The file name. */
    String fileName;

    /** The as of date. */
    Timestamp asOfDate;

    /*
     * (non-Javadoc)
     *
     * @see javax.batch.api.Batchlet#process()
     */
    @Override
    public String process() throws GenericBatchException {

        // Retrieving JOB Parameters
        final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                getStepContext().getProperties());

        // Taken from the shared summary context when present, so this step adds to counts other
        // steps already recorded.
        final NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());

        final String jobName = getJobContext().getJobName();

        try {
            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

            // Getting File path for Incoming File

            fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
            // The stream name and mapping file select the BeanIO layout that turns each line into
            // a body or trailer object.
            final BeanIOItemReader reader = new BeanIOItemReader(fileName, STREAM, MAPPING_FILE);

            reader.open(null);

            // The holder's own list is filled in place, so the later setBodyRecord call and the
            // published holder see the same records.
            List<TopWeeklyUnprocessablesReceiveRec> inputBodyRec = inputObject.getBodyRecord();
            try {
            inputObject.setSummaryVo(summaryVo);

            // Published before reading, so if the loop fails part way a later step still gets the
            // holder with whatever records were read.
            getJobContext().setTransientUserData(inputObject);

            Object obj = new Object();

            while ((obj = reader.readItem()) != null) {
                // Classification relies on the item's toString() containing the body class name,
                // as Object's default toString does. Anything else is cast to the trailer type, so
                // an item of a third type would throw ClassCastException into the generic catch.
                if (obj.toString().contains("TopWeeklyUnprocessablesReceiveRec")) {
                    TopWeeklyUnprocessablesReceiveRec bodyRec = new TopWeeklyUnprocessablesReceiveRec();
                    bodyRec = (TopWeeklyUnprocessablesReceiveRec) obj;
                    inputBodyRec.add(bodyRec);
                } else {
                    TopWeeklyUnprocessablesReceiveTrailerRec trailerRec = new TopWeeklyUnprocessablesReceiveTrailerRec();
                    trailerRec = (TopWeeklyUnprocessablesReceiveTrailerRec) obj;
                    // With several trailer items, only the last one is kept.
                    inputObject.setTrailerRecord(trailerRec);
                }

                inputObject.setBodyRecord(inputBodyRec);
            }
            } finally {
                // The inner finally closes the reader whether the loop ends normally or throws;
                // any exception then reaches the outer catches.
                reader.close();
            }

            // Only body records are counted; the trailer is excluded.
            summaryVo.updateCountMap("Total number of records received by SPACES", inputBodyRec.size());
            getJobContext().setTransientUserData(inputObject);

            summaryVo.updateCountMap("Total number of technical errors", 0L);

        } catch (final UnidentifiedRecordException e) {
            // BeanIO raises UnidentifiedRecordException when a line matches no record in the
            // mapping. It is logged with code TECH001 and the as-of date, which is null if the
            // as-of date was never assigned.
            NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(), InTopWeeklyUnprocessablesReceiveReaderBatchlet.class.getSimpleName(),
                    "TECH001", "AN ERROR OCCURED WHILE READING RECORDS", e.getMessage(), jobName, "BODY", 0, false);
            // Both catch blocks set the received and matching counts to zero, so records added
            // before the failure are not reported as received.
            summaryVo.updateCountMap("Total number of technical errors");
            summaryVo.updateCountMap("Total number of records received by SPACES", 0L);
            summaryVo.updateCountMap("No of matching records", 0L);

        } catch (final Exception e) {

            NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(), InTopWeeklyUnprocessablesReceiveReaderBatchlet.class.getSimpleName(),
                    "TOP970", "Error while creating Excel to", e.getMessage(), jobName, "BODY", 0, false);
            summaryVo.updateCountMap("Total number of technical errors");
            summaryVo.updateCountMap("Total number of records received by SPACES", 0L);
            summaryVo.updateCountMap("No of matching records", 0L);
        } finally {
            // Runs on every path and stores the summary under the job name so the next step's
            // lookup finds it, including one newly created here.
            FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), summaryVo);
        }

        return BatchStatus.COMPLETED.toString();
    }

    /**
     * Gets the NG batch job summary vo.
     *
     * @param context
     *            the context
     * @return the NG batch job summary vo
     */
    private NGBatchJobSummaryVo getNGBatchJobSummaryVo(final JobContext context) {

        final NGBatchJobSummaryVo nGBatchJobSummaryVo;
        // Returns the summary stored under this job's name, or a new one when nothing is stored
        // yet; the new one becomes shared only through the putSummary call in process().
        final Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
        if (null != contextUserData) {
            nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
        } else {
            nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
        }
        return nGBatchJobSummaryVo;
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.batch.api.Batchlet#stop()
     */
    @Override
    public void stop() throws Exception {
        // Implementation not needed, read method can't be interrupted by manual
        // stop.

    }
}
