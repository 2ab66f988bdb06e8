/*
 * Feeds a partitioned batch step with redetermination inputs, one for each case that has an
 * employee row. init reads the as-of date, the case number range and the page size from the job
 * and step parameters. Each readPaginated call looks up case numbers past its start-after value,
 * then fetches employee rows for those cases, and keeps only the cases that got a row.
 * pullStartAfterValue turns an input into the case number that the next page starts after. A 0..0
 * range switches the reader to returning empty pages.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.co.batch.bo.CoNDHCGenericBO;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNF15RedeterminationInput;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCustomCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoNDHCREN17RedeterminationReader extends AbstractPaginatedItemReader<CoNDHCGNF15RedeterminationInput, Long> {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(CoNDHCREN17RedeterminationReader.class);

	private Timestamp asOfDate;
	private long queryFromId;
	private long queryToId;
	private long pageSize;
	/**
	 * Set by init when both range ids are 0; readPaginated then returns an empty list without
	 * querying.
	 */
	private boolean gracefulShutdown = false;

	@Inject
	CoNDHCGenericBO coNDHCGenericBO;

	@Override
	public void init(Serializable checkpoint) throws Exception {
		if (checkpoint == null) {
			// A fresh run starts after case number 0; with a checkpoint the start value is left as
			// it is.
			setStartAfterValue(new Long(0));
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		queryFromId = (long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		queryToId = (long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		// Only the validation below reads this field; readPaginated works from its own pageSize
		// argument, which shadows it.
		pageSize = (long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(queryFromId, "The 'queryFromId' parameter is null");
		Validate.notNull(queryToId, "The 'queryToId' parameter is null");
		// Page sizes above 1000 are rejected.
		Validate.isTrue(pageSize<=1000, "Currently page size not supported more than 1000");
		
		// A 0..0 range marks a partition with nothing to read; returning here skips the debug log.
		if(queryFromId==0 && queryToId==0) {
			gracefulShutdown = Boolean.TRUE;
			return;
		}
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("CoNDHCREN17RedeterminationReader - init(): step name: {}, step execution id: {}, asOfDate: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, queryFromId, queryToId);
		}

	}

	@Override
	protected List<CoNDHCGNF15RedeterminationInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("CoNDHCREN17RedeterminationReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}
		
		List<CoNDHCGNF15RedeterminationInput> coNDHCGNF15RedeterminationInputList = new ArrayList<>();
		if(gracefulShutdown) {
			return coNDHCGNF15RedeterminationInputList;
		}

		List<EdEligibilityCargo> edEligCargoList = null;
		List<MoEmployeeCasesCustomCargo> moEmpCargoList = null;
		// LinkedHashMap drops duplicate case numbers and keeps them in query order; a case stays
		// mapped to null until an employee row fills it.
		Map<Long, CoNDHCGNF15RedeterminationInput> caseMap = new LinkedHashMap<>();

		// Fetch the list of case numbers for processing 
		edEligCargoList = coNDHCGenericBO.fetchPartitionedCaseNumList(queryFromId, queryToId, startAfterValue, pageSize, "CoNDHCGNF17");
		
		for(EdEligibilityCargo cargo : edEligCargoList) {
			caseMap.put(cargo.getCaseNum(), null);
		}

		// After collecting all the same case numbers, fetch the respective cases of the case number
		if (caseMap != null && !caseMap.isEmpty()) {
			// Called only when at least one case number came back, so an empty page makes no
			// second query.
			moEmpCargoList = coNDHCGenericBO.fetchEmpCases(caseMap);
		}
		
		if (moEmpCargoList != null && !moEmpCargoList.isEmpty()) {
			for (MoEmployeeCasesCustomCargo moEmpCargo : moEmpCargoList) {
				CoNDHCGNF15RedeterminationInput coInput = new CoNDHCGNF15RedeterminationInput(moEmpCargo.getCaseNum());
				coInput.setMoEmpIdAtRowNum1(moEmpCargo.getEmpId());
				coInput.setPriOfficeNum(moEmpCargo.getPriOfficeNum());
				// If several employee rows share a case number, the last one overwrites the
				// earlier input, but the case keeps its first position.
				caseMap.put(moEmpCargo.getCaseNum(), coInput);
			}
		}
		coNDHCGNF15RedeterminationInputList = new ArrayList<CoNDHCGNF15RedeterminationInput>(caseMap.values());
		// Remove all null values from the list; a page of cases without an employee row alone reads on
		// after its last case, since an empty page ends the partition.
		coNDHCGNF15RedeterminationInputList.removeAll(Collections.singleton(null));
		// Example: the page returns cases 101, 102 and 103 and none has an employee row; the call
		// recurses with start value 103, adding one recursion level for each such page in a row.
		if (coNDHCGNF15RedeterminationInputList.isEmpty() && !edEligCargoList.isEmpty()) {
			return readPaginated(pageSize, edEligCargoList.get(edEligCargoList.size() - 1).getCaseNum());
		}

		return coNDHCGNF15RedeterminationInputList;
	}

	@Override
	protected Long pullStartAfterValue(CoNDHCGNF15RedeterminationInput cargo) {

		// The resume point is the case number of the given input; null yields 0, which reads from
		// the start.
		if (cargo != null) {
			return cargo.getCaseNum();
		}

		return new Long(0);

	}
}
