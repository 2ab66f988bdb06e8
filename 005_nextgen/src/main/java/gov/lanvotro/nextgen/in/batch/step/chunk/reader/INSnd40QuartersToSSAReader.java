/*
 * Reads step input in pages keyed by individual ID, within the step's ID range at the job's as-of
 * timestamp. init must run first: it places a new empty Set<Long> in the job properties under
 * CASE_HASH and reads the parameters. When both bounds are absent, it switches to a mode where
 * every page is empty. Otherwise, each page takes two business object calls: active triggers are
 * found and grouped by a Long key, and then they are turned into input objects. The shared per-job
 * summary is read before the first call and stored back between the two calls.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSnd40QuartersToSSABO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSnd40QuartersToSSAInput;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSnd40QuartersToSSAReader extends AbstractPaginatedItemReader<INSnd40QuartersToSSAInput, Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(INSnd40QuartersToSSAReader.class);

	private Timestamp asOfDate;

	/**
	 * Boxed Long, so a missing step parameter stays null and can be detected in init; close resets
	 * it to 0.
	 */
	private Long fromValue;

	private Long toValue;

	/**
	 * Set only in init, when both bounds are missing.
	 */
	private boolean isGracefulShutdown;

	@Inject
	INSnd40QuartersToSSABO inSndBO;

	/**
	 * Clears the as-of date and sets both bounds to 0, leaving isGracefulShutdown unchanged.
	 */
	public void close() throws Exception {

		if (LOGGER.isDebugEnabled())
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		this.asOfDate = null;
		this.fromValue = BigDecimal.ZERO.longValue();
		this.toValue = BigDecimal.ZERO.longValue();
	}

	@Override
	public void init(Serializable checkpoint) {

		// A fresh run starts paging after individual ID 0.
		if (checkpoint == null)
			setStartAfterValue(0L);

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),
				this.getStepContext().getProperties());

		// A new empty set is put under CASE_HASH on each init call, replacing any earlier one in
		// the job properties.
		Set<Long> caseNumHash = new HashSet<>();
		Properties props =  this.getJobContext().getProperties();
		props.put("CASE_HASH", caseNumHash);

		asOfDate  = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		// Returning here skips the asOfDate check as well.
		if (fromValue == null && toValue == null) {
			this.isGracefulShutdown = true;
			return;
		}

		// Any single missing value throws IllegalArgumentException; for example, fromValue set and
		// toValue null fails on the third check.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(fromValue, "The 'fromValue' parameter is null");
		Validate.notNull(toValue, "The 'toValue' parameter is null");
		if (LOGGER.isDebugEnabled())
			LOGGER.debug(
					"INSnd40QuartersToSSAReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, fromValue, toValue);

	}

	@Override
	public Long pullStartAfterValue(INSnd40QuartersToSSAInput inSndRecordInput) {
		// The individual ID is the Long paging key, matching the 0 seeded in init.
		return inSndRecordInput.getIndvId();
	}

	@Override
	public List<INSnd40QuartersToSSAInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {

		if (LOGGER.isDebugEnabled())
			LOGGER.debug(
					"INSnd40QuartersToSSAReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);

		// Collections.emptyList is immutable, so callers must not add to the returned page.
		if (this.isGracefulShutdown)
			return Collections.emptyList();
		
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(this.getJobContext().getJobName());

		/**
		 * Find the active triggers for the current page
		 */
		Map<Long, List<InTriggerTableCargo>> triggers = inSndBO.findActiveWTPQTriggers(this.asOfDate, this.fromValue,
				this.toValue, pageSize, startAfterValue, nGBatchJobSummaryVo);

		// The logged size counts map keys, not trigger rows, and a null map logs the word empty.
		if (LOGGER.isDebugEnabled())
			LOGGER.debug(
					"INSnd40QuartersToSSAReader - readPaginated(): step name: {}, step execution id: {}, workManagerList size: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(),
					triggers != null ? triggers.size() : "empty");

		// Stored back before prepareObjects runs; prepareObjects receives the same object
		// reference.
		FWJobPartitionsSummaryContext.putSummary(this.getJobContext().getJobName(), nGBatchJobSummaryVo);
		
		/**
		 * Create the input list from the triggers
		 */
		return inSndBO.prepareObjects(triggers, this.asOfDate, this.fromValue, this.toValue, startAfterValue, pageSize,
				nGBatchJobSummaryVo,getJobContext(), getStepContext());

	}
}
