/*
 * Builds pages of TANF monthly staging input, keyed by each eligibility cargo's key string, for
 * the id range and as-of date set on the step and job. init reads the range from raw step
 * properties and chooses graceful shutdown when neither end holds a value other than "0".
 * Otherwise it validates the parameters and the 1000-row page-size cap. readPaginated seeds the
 * job's summary counters, fetches a page from a business object this reader creates itself, counts
 * the rows read, and stores the summary back in the partition summary context. Failures are
 * counted, written as exception records and rethrown.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.bo.impl.BITANFMonthlyStagingBOImpl;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFMonthlyStagingInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BITANFMonthlyStagingReader extends AbstractPaginatedItemReader<BITANFMonthlyStagingInput, String> {

    /** The Logger. */
    private static final Logger LOGGER = LoggerFactory.getLogger(BITANFMonthlyStagingReader.class);

    /**
     * The TANF monthly staging business object.
     */
    private BITANFMonthlyStagingBOImpl bITANFMonthlyStagingBO = new BITANFMonthlyStagingBOImpl();

    /** The query from id. */
    private String fromValue;

    /** The query to id. */
    private String toValue;

    /** The as of date. */
    private Timestamp asOfDate;

    /** The graceful shutdown. */
    private boolean gracefulShutdown;

    @Override
    public void init(Serializable checkpoint) throws Exception {

        if (null == checkpoint) {
            // A fresh start begins after the two-character string "0L"; when a checkpoint is
            // given, nothing is set here.
            setStartAfterValue("0L");
        }

        NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
        toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
        // The cast unboxes the parameter, so a missing page size fails with NullPointerException
        // before the shutdown decision.
        long pageSize = (long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
        // equalsIgnoreCase(null) returns false, so a null end passes the first test and is then
        // excluded by the null check. Example: from=null, to="0" shuts down; from="500", to="900"
        // runs and is validated.
        if ((!"0".equalsIgnoreCase(fromValue) && null != fromValue)
                || (!"0".equalsIgnoreCase(toValue) && null != toValue)) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(
                        "BITANFMonthlyStagingReader - init(): step name: {}, step execution id: {}, "
                                + "asOFDate: {}, fromValue: {}, toValue: {}, pageSize: {} ",
                                getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate,
                        fromValue, toValue, pageSize);
            }
            Validate.notNull(asOfDate, ("The 'asOfDate' parameter is null"));
            Validate.notNull(fromValue, ("The 'queryFromId' parameter is null"));
            Validate.notNull(toValue, ("The 'queryToId' parameter is null"));
            // The page size must be at most 1000. For example, 1000 passes and 1001 fails init.
            Validate.isTrue(pageSize <= 1000, ("Currently page size not supported more than 1000"));
        } else {
            gracefulShutdown = true;
        }
    }

    @Override
    protected String pullStartAfterValue(BITANFMonthlyStagingInput biTanfInput) {

        return biTanfInput.getEdEligibilityCargo().getKeyString();
    }

    @Override
    protected List<BITANFMonthlyStagingInput> readPaginated(int pageSize, String startAfterValue) throws Exception {

        // This empty list is what a shut-down run returns.
        List<BITANFMonthlyStagingInput> biTanfInput = new ArrayList<>();
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        nGBatchJobSummaryVo.updateCountMap("Total number of records read", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total number of records updated", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records", 0L);
        nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered", 0L);
        nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered", 0L);
        // These calls pass zero for each counter this job reports, on every page, including pages
        // read after shutdown.
        nGBatchJobSummaryVo.updateCountMap("Count of $0 Issuance records", 0L);
        nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", 0.00D);
        nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", 0L);
        LOGGER.debug("BITANFIssuanceDailyReader >> readPaginated() start :: asOfDate " + asOfDate);
        try {
            if (!gracefulShutdown) {
                // The lookup and the read count both sit inside the shutdown check, so a shut-down
                // run does neither. The lookup result is discarded, but its failure still goes to
                // the catch.
                FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI000",
                        "BATCHEXCEPTIONCD");
                biTanfInput = bITANFMonthlyStagingBO.createBiTANFMonthlyStagingList(asOfDate, pageSize, startAfterValue,
                        fromValue, toValue, nGBatchJobSummaryVo);
                nGBatchJobSummaryVo.updateCountMap("Total number of records read", biTanfInput.size());
            }

            LOGGER.debug("BITANFIssuanceDailyReader >> readPaginated() :: Existing successfully ");

        } catch (Exception e) {

            // The failure is counted only as a technical exception. The exception record takes its
            // code and description from the BI-ITFST-MLY-BI000 reference row.
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            LOGGER.debug("BITANFIssuanceDailyReader >> readPaginated() : Exception encountered " + e);
            NGExceptionHandler.insertExceptionRecord("BI-ITFST-MLY", asOfDate, getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(), "BITANFMonthlyStagingReader",
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI000", "BATCHEXCEPTIONCD"),
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITFST-MLY-BI000", "EXCEPTIONDESC")
                            + " in " + "readPaginated()",
                    e.getMessage(), "BIITFSTMLY", "BODY", 0, false);

            throw e;
        }

        // Reached only when the page was read without an exception, since the catch rethrows. The
        // summary object, which the business object was also given, is stored back under the job
        // name.
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

        return biTanfInput;
    }

}
