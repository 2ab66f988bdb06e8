/*
 * Reads all eligible records for the TANF ACF 801 report in one fetch rather than in pages. init
 * only loads the as-of timestamp and requires it to be set. readPaginated returns the BO's full
 * list when called with a null start key and an empty list otherwise. A failed fetch is logged,
 * counted in the job summary, stored as an exception record and rethrown as a critical batch
 * exception. pullStartAfterValue gives every item the size of that list as its key.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TANFACF801ReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TANFACF801ReportInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This reader reads eligible CCAP records for the TANF ACF 801 report.
 * 
 * @see AbstractPaginatedItemReader
 */
public class TANFACF801ReportReader extends AbstractPaginatedItemReader<TANFACF801ReportInput, Long> {

    private static final Logger LOGGER = LoggerFactory.getLogger(TANFACF801ReportReader.class);

    private Timestamp asOfDate;

    /**
     * The size of the last fetched list. It is null until the first fetch completes and 0 when the
     * BO returned null.
     */
    private Long resultSize;

    @Inject
    TANFACF801ReportBO tanfACF801ReportBO;

    /**
     * The start key is not set here; readPaginated treats a null key as the first call.
     */
    @Override
    public void init(Serializable checkpoint) throws Exception {
        NGBatchPropertyContext propertyContext =
            NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        this.asOfDate = (Timestamp) propertyContext
            .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // A missing as-of date fails with IllegalArgumentException.
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
    }

    @Override
    protected Long pullStartAfterValue(TANFACF801ReportInput reportInput) {
        // Every item gets the same key, the list size, so a 120-record fetch gives each item key
        // 120.
        return resultSize;
    }

    /**
     * Fetches eligible CCAP records for the TANF ACF 801 report by calling fetchEligibileCCAPRecords method from
     * {@link TANFACF801ReportBO}
     * 
     * @param pageSize
     * @return List<TANFACF801ReportInput>
     */
    @Override
    protected List<TANFACF801ReportInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
        List<TANFACF801ReportInput> tanfRecords = new ArrayList<TANFACF801ReportInput>();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("TANFACF801ReportReader - readPaginated(): step name: {}, step execution id: {}",
                getStepContext().getStepName(),
                getStepContext().getStepExecutionId());
        }

        // The new instance is replaced by the summary that getNGBatchJobSummaryVo returns for this
        // job context.
        NGBatchJobSummaryVo batchJobSummaryVo = new NGBatchJobSummaryVo();
        batchJobSummaryVo = batchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());

        // The first call returns the full eligible set, so a call with a start key has nothing left to read.
        if (startAfterValue != null) {
            return tanfRecords;
        }

        /* Fetch overall eligible records for the report */
        try {
            tanfRecords = tanfACF801ReportBO.fetchEligibileCCAPRecords();
        } catch (Exception e) {
            batchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");
            String exceptionSummary =
                "Error while fetching records applicable for TANF ACF 801 report : " + e.getMessage();
            LOGGER.error(exceptionSummary, e);

            // Both execution ids are passed as 0, and the job name is passed once as is and once
            // with its hyphens removed.
            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                new Timestamp(new Date().getTime()), 0L, 0L,
                "TANFACF801ReportReader",
                "TECH002",
                "AN ERROR OCCURED WHILE READING RECORDS",
                e.getMessage(), getJobContext().getJobName().replace("-", ""),
                "BODY", 0, false);

            // The failure is rethrown with CRITICAL severity rather than being answered with an
            // empty list.
            throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
        }

        // A null result from the BO counts as size 0, so pullStartAfterValue still returns a
        // non-null key.
        resultSize = Long.valueOf(tanfRecords == null ? 0 : tanfRecords.size());

        return tanfRecords;
    }

    /**
     * Only logs the step name and execution id; resultSize and asOfDate keep their values.
     */
    public void close() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(),
                getStepContext().getStepExecutionId());
        }
    }
}
