/*
 * Reads daily issuance input records in pages, limited to a from/to ID range and keyed by record
 * sequence, and hands the query to the injected business object. init loads the as-of timestamp
 * and the Long bounds and puts a fresh empty Long set under CASE_HASH in the job properties. When
 * both bounds are missing, init switches to shutdown mode, and readPaginated then returns an empty
 * list. Otherwise each call seeds the summary counters at zero and fetches the page after the last
 * sequence. On failure it writes an exception record and rethrows, and close clears the
 * parameters.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFIssuanceDailyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceDailyInput;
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

public class BITANFIssuanceDailyReader extends AbstractPaginatedItemReader<BITANFIssuanceDailyInput, Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(BITANFIssuanceDailyReader.class);

	private Timestamp asOfDate;
	private Long fromValue;
	private Long toValue;
	private boolean isGracefulShutdown;

	public void close() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}

		asOfDate = null;
		// The bounds become 0 rather than null, and the shutdown flag is left as it was.
		fromValue = 0l;
		toValue = 0l;
	}

	@Inject
	private BITANFIssuanceDailyBO bITANFIssuanceDailyBO;

	@Override
	public void init(Serializable checkpoint) throws Exception {
		// This logs asOfDate before it is loaded below, so it shows null on the first init or
		// after close.
		LOGGER.debug("Inside BITANFIssuanceDailyReader >> init() >> asOfDate: " + asOfDate);
		if (checkpoint == null) {
			setStartAfterValue(0l);
		}
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// Each init replaces the CASE_HASH entry in the job properties with a new empty set.
		Set<Long> caseNumHash = new HashSet<Long>();
		Properties props = getJobContext().getProperties();
		props.put("CASE_HASH", caseNumHash);

		asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		// If FROM and To values are not sent then graceful shutdown is
		// required.
		if (fromValue == null && toValue == null) {
			isGracefulShutdown = true;
		} else {
			// Once either bound is given, all three values are required, and a missing one fails
			// init with IllegalArgumentException.
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
			Validate.notNull(fromValue, "The 'fromValue' parameter is null");
			Validate.notNull(toValue, "The 'toValue' parameter is null");

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(
						"BITANFIssuanceDailyReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, fromValue,
						toValue);
			}
		}
	}

	@Override
	public Long pullStartAfterValue(BITANFIssuanceDailyInput tanfInput) {
		// The record sequence is read straight off the input, not from a nested cargo, and becomes
		// the start-after key for the next page.
		return tanfInput.getRecSeq();
	}

	@Override
	public List<BITANFIssuanceDailyInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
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
		// This lookup sits outside the try, so an error from it propagates with no exception
		// record written.
		FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000", "BATCHEXCEPTIONCD");

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"Inside BITANFIssuanceDailyReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}

		try {

			// The counters above are seeded even in shutdown mode, and this return comes before
			// any business-object call.
			if (isGracefulShutdown)
				return Collections.emptyList();

			String jobID = getJobContext().getJobName();
			LOGGER.debug(
					"Calling BITANFIssuanceDailyReader >> readPaginated() : bITANFIssuanceDailyBO.createTANFIssuanceMthlyInput() ");

			return bITANFIssuanceDailyBO.createTANFIssuanceMthlyInput(pageSize, startAfterValue, fromValue, toValue,
					asOfDate, jobID, nGBatchJobSummaryVo);
		} catch (Exception e) {
			LOGGER.debug("Exception encountered in BITANFIssuanceDailyReader >> readPaginated " + e.getMessage());
			// This catch updates no summary counters. The description holds only the
			// reference-table text, without the range or start key, and the row carries the job
			// and step execution IDs.
			NGExceptionHandler.insertExceptionRecord("BI-ITANF-DLY", asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "BITANFIssuanceDailyReader",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI000",
							"EXCEPTIONDESC"),
					e.getMessage(), "BI-ITANF-DLY", "BODY", 0, false);

			throw e;
		}
	}
}
