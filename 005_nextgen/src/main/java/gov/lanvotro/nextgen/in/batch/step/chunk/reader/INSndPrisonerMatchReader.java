/*
 * Reads prisoner-match work in pages for a partition's individual-id range. init reads the as-of
 * date and the Long range bounds, and marks the partition as having no work when both bounds are
 * absent. For each page, readPaginated takes the job's summary from the shared partitions context
 * and asks the BO for active triggers grouped by individual id. It then loads the individuals and
 * case-individual records for those triggers and puts the summary back. Last, the BO combines
 * everything into input items, and pullStartAfterValue takes the individual id from an item as the
 * next key.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndPrisonerMatchBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSndPrisonerMatchInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndPrisonerMatchReader extends AbstractPaginatedItemReader<InSndPrisonerMatchInput, Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(INSndPrisonerMatchReader.class);

	/**
	 * Date field
	 */
	private Timestamp asOfDate;

	/**
	 * Long type Object
	 */
	private Long fromValue;
	private Long toValue;

	/**
	 * Set only when both range bounds are null; readPaginated then returns empty pages.
	 */
	private boolean isGracefulShutdown;

	@Inject
	INSndPrisonerMatchBO inSndBO;

	@Override
	public void init(Serializable checkpoint) throws Exception {

		// Only a fresh start resets the start-after key to 0.
		if (checkpoint == null) {
			setStartAfterValue(0L);
		}
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);

		toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		// Only both bounds null counts as no work; a single null bound fails the Validate checks
		// below.
		if (fromValue == null && toValue == null) {
			isGracefulShutdown = true;
			return;
		}

		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(fromValue, "The 'fromValue' parameter is null");
		Validate.notNull(toValue, "The 'toValue' parameter is null");

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSndPrisonerMatchReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, fromValue, toValue);
		}

	}

	@Override
	public List<InSndPrisonerMatchInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSndPrisonerMatchReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}

		if (isGracefulShutdown) {
			// no query range for this partition
			return Collections.emptyList();
		}

		// The summary is stored per job name so that partitions can share it; it is passed into
		// the trigger lookup and written back below.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		
		// The map is keyed by individual id, with each individual's list of triggers.
		Map<Long, List<InTriggerTableCargo>> triggers = inSndBO.findActivePrisonerMatchTriggers(asOfDate, fromValue, toValue,
				pageSize, startAfterValue, nGBatchJobSummaryVo); 

		// Loads only the individuals that have triggers on this page.
		Map<Long, DcIndvCargo> indvs = inSndBO.findIndividuals(triggers.keySet());

		Map<String, DcCaseIndividualCargo> caseIndv = inSndBO.findDcCaseIndvs(triggers);

		// Stored again under the same job name after the BO calls, so later readers see the
		// updated summary.
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSndPrisonerMatchReader - readPaginated(): step name: {}, step execution id: {}, workManagerList size: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(),
					triggers != null ? triggers.size() : "empty");
		}

		// All three lookups feed the BO, which builds the page's input items.
		return inSndBO.prepareObjects(triggers, indvs, caseIndv, asOfDate);

	}

	@Override
	public Long pullStartAfterValue(InSndPrisonerMatchInput inSndRecordInput) {
		// There is no null check here, so a null item throws NullPointerException.
		return (Long) inSndRecordInput.getIndvId();
	}

	/**
	 * Clears the as-of date and sets both bounds to 0L, not null; isGracefulShutdown is left as it
	 * was.
	 */
	public void close() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}",  getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		asOfDate = null; fromValue = 0L; toValue = 0L;
	}

}
