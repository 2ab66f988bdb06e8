/*
 * Reads one partition's slice of daily issuance input for a chunk step, page by page, bounded by a
 * record-id range and an as-of date taken from job and step parameters. init loads those
 * parameters, puts an empty Long set under CASE_HASH in the job properties, and decides whether
 * the step has any range to read. readPaginated then passes each page request to the injected
 * business object, which can update the job-wide summary shared through
 * FWJobPartitionsSummaryContext. pullStartAfterValue gives an item's record sequence, the key
 * passed back as startAfterValue for the next page.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICCAPIssuanceDailyBO;
import gov.lanvotro.nextgen.bi.batch.vo.BICCAPIssuanceDailyInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BICCAPIssuanceDailyReader extends AbstractPaginatedItemReader<BICCAPIssuanceDailyInput, Long>{

	private static final Logger LOGGER = LoggerFactory.getLogger(BICCAPIssuanceDailyReader.class);
	private Timestamp asOfDate; // Input parameter
	private Long fromValue; // Lower bound Id parameter
	private Long toValue; // Higher Bound Id parameter
	/**
	 * Set by init when both range bounds are absent; readPaginated then returns empty pages
	 * instead of calling the business object.
	 */
	private boolean isGracefulShutdown;

	@Inject
	BICCAPIssuanceDailyBO bICCAPIssuanceDailyBO;

	/**
	 * Clears the parameter fields and sets the bounds to 0 rather than null; init reloads all
	 * three from the properties.
	 */
	public void close() throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		asOfDate = null;
		fromValue = 0l;
		toValue = 0l;
	}

	@Override
	public void init(Serializable checkpoint) throws Exception {

		// A null checkpoint means a fresh start, so paging begins after sequence 0; otherwise the
		// start point stays as the base class holds it.
		if (checkpoint == null) {
			setStartAfterValue(0L);
		}
		
		// Set job Parameters
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// Each init puts a new empty set under CASE_HASH, replacing any set already stored in the
		// shared job properties.
		Set<Long> caseNumHash = new HashSet<Long>();
		Properties props = getJobContext().getProperties();
		props.put("CASE_HASH", caseNumHash);

		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

		// Only both bounds missing means there is nothing to read; one missing bound, such as from
		// 100 with no to, falls through and fails the Validate check below with an
		// IllegalArgumentException.
		if (fromValue == null && toValue == null) {
			isGracefulShutdown = true;
			return;
		}

		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(fromValue, "The 'fromValue' parameter is null");
		Validate.notNull(toValue, "The 'toValue' parameter is null");

		// Print all the input parameter values
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("BIMAIssuanceDailyReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId(), asOfDate, fromValue, toValue);
		}
		
	}

	@Override
	public Long pullStartAfterValue(BICCAPIssuanceDailyInput bICCAPIssInput) {
		return bICCAPIssInput.getRecSeq();
	}

	@Override
	public List<BICCAPIssuanceDailyInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {

		// The summary is shared per job name across partitions, and the zero entries below are
		// written on every page call, not only the first.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		// Initialize all summary maps with zero 
		nGBatchJobSummaryVo.updateCountMap("Total number of records read", (long)0);
		nGBatchJobSummaryVo.updateCountMap("Total number of records updated", (long)0);
		nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records", (long)0);
		nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered", (long)0);
		nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered", (long)0);
		nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", (double)0);
		
		FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "BATCHEXCEPTIONCD");
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("BICCAPIssuanceDailyReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}
		// The shutdown check sits inside the try, after the summary setup, so a step with nothing
		// to read still gets its counters seeded.
		try {
			if (isGracefulShutdown) {
				return Collections.emptyList();
			}
			List<BICCAPIssuanceDailyInput> biCCAPInput = new ArrayList<BICCAPIssuanceDailyInput>();
			// The range, page size, start-after key and summary all go to the business object,
			// which builds the page and may update the summary in place.
			biCCAPInput = bICCAPIssuanceDailyBO.prepareObjects(asOfDate, fromValue, toValue, pageSize, startAfterValue, nGBatchJobSummaryVo);
			// Reached only when the page was built without error; it stores the updated summary
			// back under the job name.
			FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
			return biCCAPInput;
		} catch (Exception e) {
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");

			NGExceptionHandler.insertExceptionRecord("BI-ICCAP-DLY", asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					"BICCAPIssuanceDailyReader", FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ICCAP-DLY-BI000", "EXCEPTIONDESC") + " in readPaginated()", e.getMessage(),
					"BI-ICCAP-DLY", "BODY", 0, false);

			throw e;
		}
	}
}
