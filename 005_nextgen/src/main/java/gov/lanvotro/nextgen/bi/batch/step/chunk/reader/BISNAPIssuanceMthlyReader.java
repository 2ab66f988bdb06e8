/*
 * Reads monthly issuance input records in pages, limited to a from/to ID range and keyed by record
 * sequence, and hands each query to the injected business object. init reads the as-of timestamp
 * and the Long range bounds from the job and step parameters, and stores a fresh empty Long set
 * under CASE_HASH in the job properties. readPaginated seeds the job summary counters, then asks
 * the business object for the page that follows the last sequence read. When neither bound is
 * supplied, init switches to shutdown mode and every page comes back empty. A failure in
 * readPaginated is counted, written as an exception record and rethrown.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPIssuanceMthlyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceMthlyInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BISNAPIssuanceMthlyReader extends AbstractPaginatedItemReader<BISNAPIssuanceMthlyInput, Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(BISNAPIssuanceMthlyReader.class);

	private Timestamp asOfDate;
	private Long fromValue;
	private Long toValue;
	/**
	 * Set only by init, when both bounds are null; readPaginated then returns an empty list before
	 * any query runs.
	 */
	private boolean isGracefulShutdown;

	/**
	 * Clears the step parameters. The bounds are set to 0 rather than null, so a readPaginated
	 * call after close with no new init would pass 0 and 0 to the business object.
	 */
	public void close() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}

		asOfDate = null;
		fromValue = 0l;
		toValue = 0l;

	}

	@Inject
	BISNAPIssuanceMthlyBO bISNAPIssuanceMthlyBO;

	@Override
	public void init(Serializable checkpoint) throws Exception {
		// On a fresh start the first page begins after sequence 0; when a checkpoint is supplied,
		// this method leaves the start value alone.
		if (checkpoint == null) {
			setStartAfterValue(0l);
		}
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// A new empty set replaces any earlier CASE_HASH entry each time init runs, so anything
		// reading CASE_HASH from the job properties sees this instance.
		Set<Long> caseNumHash = new HashSet<Long>();
		Properties props = getJobContext().getProperties();
		props.put("CASE_HASH", caseNumHash);

		asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

		// If FROM and To values are not sent then graceful shutdown is required.
		if (fromValue == null && toValue == null) {
			isGracefulShutdown = true;
		} else {
			// These checks run only when at least one bound is present. If one bound is missing,
			// or asOfDate is absent, init fails with IllegalArgumentException from Validate.
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
			Validate.notNull(fromValue, "The 'fromValue' parameter is null");
			Validate.notNull(toValue, "The 'toValue' parameter is null");

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(
						"BISNAPIssuanceMthlyReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, fromValue,
						toValue);
			}
		}
	}

	@Override
	public Long pullStartAfterValue(BISNAPIssuanceMthlyInput biMaIssRecordInput) {
		// The sequence is read from the nested monthly cargo of an item and becomes the key after
		// which the next page starts.
		return biMaIssRecordInput.getBiStFsMonthlyCargo().getRecSeq();
	}

	@Override
	public List<BISNAPIssuanceMthlyInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
		// The summary is looked up by job name. Every key is seeded with zero on each call, so all
		// counters appear in the summary even when a page brings no records.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());
		nGBatchJobSummaryVo.updateCountMap("Total number of records read", 0l);
		nGBatchJobSummaryVo.updateCountMap("Total number of records updated", 0l);
		nGBatchJobSummaryVo.updateCountMap("Total Number of records marked as Duplicate", 0l);
		nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records", 0l);
		nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered", 0l);
		nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered", 0l);
		nGBatchJobSummaryVo.updateCountMap("Count of $0 Issuance records", 0l);
		nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", 0.0);
		nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", 0l);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"BISNAPIssuanceMthlyReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}

		try {
			// Shutting down the job so no more processing is required.
			if (isGracefulShutdown) {
				return Collections.emptyList();
			}
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000", "BATCHEXCEPTIONCD");

			String jobID = getJobContext().getJobName();

			// The job name is passed as the job ID, and the shared summary object is passed along
			// with the range and the paging key.
			return bISNAPIssuanceMthlyBO.createSNAPIssuanceMthlyInput(pageSize, startAfterValue, fromValue, toValue,
					asOfDate, jobID, nGBatchJobSummaryVo);
		} catch (Exception e) {
			LOGGER.debug("BISNAPIssuanceMthlyReader - readPaginated() >> Exception encountered " + e.getMessage());
			// Records the failure against both the technical-exception counter and the unprocessed
			// counter.
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			// The exception row gets zeros for its two execution IDs. Its description joins the
			// reference-table text with the range and the start key, so the failing page can be
			// identified before the error is rethrown.
			NGExceptionHandler.insertExceptionRecord("BI-ISNAP-MLY", asOfDate, 0l, 0l,
					"BISNAPIssuanceMthlyReader",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-MLY-BI000",
							"EXCEPTIONDESC") + " in readPaginated() for fromValue:" + fromValue + ", toValue:"
							+ toValue + ", startAfterValue: " + startAfterValue,
					e.getMessage(), "BI-ISNAP-MLY", "BODY", 0, false);
			throw e;
		}
	}
}
