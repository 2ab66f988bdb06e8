/*
 * Reads one partition of records for the SVES SSN verification send step, a page at a time, keyed
 * on individual id. init loads the as-of timestamp, the from and to id bounds and the page size,
 * and flags shutdown when both bounds are zero. Each readPaginated call reloads the as-of date and
 * file path, asks the BO for a page unless flagged, and records the page's size and a zero
 * technical error count in the job's summary. An exception during the read is stored as an
 * exception record and counted as a technical error. The method then returns the list built so far
 * instead of throwing.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.SVESSSNVerificationSndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.SVESSSNVerificationSndInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This reader class reads the data from database for a particular partition and converts them into input objects.
 */
public class SVESSSNVerificationSndReader extends AbstractPaginatedItemReader<SVESSSNVerificationSndInput, Long> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SVESSSNVerificationSndReader.class);

    @Inject
    private SVESSSNVerificationSndBO sVESVerfSSNReqSndBO;

    private long fromValue;

    private long toValue;

    /**
     * Holds the FILE_PATH job parameter, which is reloaded on every readPaginated call.
     */
    String fileName;

    SVESSSNVerificationSndInput inputObject = new SVESSSNVerificationSndInput();

    private Timestamp asOfDate;

    private boolean gracefulShutdown;

    @Override
    public void init(Serializable checkpoint) {
        // Restart will use the state info from the passed checkpoint

        if (checkpoint == null) {
            // A fresh start begins from key 0; when a checkpoint is passed, the key is left as it
            // is.
            setStartAfterValue(0L);
        }
        NGBatchPropertyContext propertyContext =
            NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext
                   .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        fromValue = (Long) propertyContext
            .getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
        toValue = (Long) propertyContext
            .getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
        // A missing from id, to id or page size throws NullPointerException when its Long is
        // unboxed, before the Validate checks run.
        long pageSize = (Long) propertyContext
                        .getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

        // Only a 0 to 0 range sets the flag. It returns before the debug log and the validation,
        // so readPaginated skips the BO from then on.
        if (fromValue == 0L
            && toValue == 0L) {
            gracefulShutdown = true;
            return;
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SVESSSNVerificationSndReader - init(): step name: {}, step execution id: {},"
                         + " asOFDate: {}, fromValue: {}, toValue: {}, pageSize: {} ",
                getStepContext().getStepName(),
                getStepContext().getStepExecutionId(), asOfDate, fromValue, toValue, pageSize);
        }
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
        Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
        Validate.notNull(toValue, "The 'queryToId' parameter is null");
        // A page size of 1001 or more fails here with IllegalArgumentException.
        Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
    }

    @Override
    protected Long pullStartAfterValue(SVESSSNVerificationSndInput sVESVerfSSNReqSndInput) {
        // The individual id of the given item becomes the start-after key passed to the next
        // readPaginated call.
        long indvId = sVESVerfSSNReqSndInput.getIndvId();
        return indvId;
    }

    @Override
    protected List<SVESSSNVerificationSndInput> readPaginated(int pageSize, Long startAfterValue)
        throws GenericBatchException {
        // The property context is rebuilt on every call, so asOfDate and fileName are refreshed
        // from the job parameters before each page.
        NGBatchPropertyContext propertyContext =
            NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        // The summary is fetched before the try block so the catch block can count the failure on
        // it.
        NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
        String jobName = getJobContext().getJobName();

        List<SVESSSNVerificationSndInput> sVESVerfSSNReqSndInputList = new ArrayList<>();

        try {

            /* Read the data from database and convert them into input objects */
            asOfDate = (Timestamp) propertyContext
                       .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            fileName = (String) propertyContext
                       .getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
            // Under shutdown the BO is skipped, but the empty list still goes through the counting
            // below, which adds 0 records read.
            if (!gracefulShutdown) {
                sVESVerfSSNReqSndInputList =
                    sVESVerfSSNReqSndBO.createSVESVerfSSNReqSndInputList(asOfDate, pageSize, startAfterValue,
                        fromValue, toValue, getJobContext(), getStepContext());
            }
            
            // set output
            summaryVo.updateCountMap("Total Number of Input Records Read: ",sVESVerfSSNReqSndInputList.size());
            // On a successful read, 0 is recorded under the technical error key; the catch block
            // uses the one-argument form for that key instead.
            summaryVo.updateCountMap("Total number of technical errors",0l);
            
        } catch (Exception e) {

            // Stores the failure under code TECH002 with the current time and both execution ids.
            // The exception is not rethrown, so the caller gets the list built so far, which is
            // empty when the BO call itself failed.
            NGExceptionHandler.insertExceptionRecord(jobName, new Timestamp(new Date().getTime()),
                getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
                "SVESSSNVerificationSndReader",
                "TECH002",
                "Error in readPaginated()", e.getMessage(), jobName, "BODY",
                0, false);
            summaryVo.updateCountMap("Total number of technical errors");
        }
        return sVESVerfSSNReqSndInputList;
    }

    /**
     * Returns the summary stored under the job name, or a new one when none is stored; the new one
     * is not stored here.
     */
    private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {

        NGBatchJobSummaryVo nGBatchJobSummaryVo;
        Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
        if (null != contextUserData) {
            nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
        } else {
            nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
        }
        return nGBatchJobSummaryVo;

    }
}
