/*
 * Reads rows shaped as VDcPregnancyDueCargo from AlMissingSSNBO one page at a time and marks each
 * whose employee id turns up in that BO's employee lookup. On a fresh start init begins after an
 * empty string, then stores and validates the fromValue/toValue range and the page size.
 * readPaginated looks up the as-of timestamp on each call and loads the page. It gathers the
 * page's distinct employee ids, fetches the matching employees in one call and wraps every row in
 * an AlMissingSSNInput. pullStartAfterValue turns the last item into the composite key used to
 * resume.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.al.batch.bo.AlMissingSSNBO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlMissingSSNInput;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcPregnancyDueCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlMissingSSNReader extends AbstractPaginatedItemReader<AlMissingSSNInput, String>{

private static final Logger LOGGER = LoggerFactory.getLogger(AlMissingSSNReader.class);
	
	private String queryFromId;
	private String queryToId;
	private long pageSize;
	
	@Inject
	AlMissingSSNBO alMissingSSNBO;


	@Override
	public void init(Serializable checkpoint) throws Exception {
		try {
			if (checkpoint == null) {
				// The empty start-after value is set only when there is no checkpoint to resume
				// from.
				setStartAfterValue("");
			}
			NGBatchPropertyContext propertyContext = ALBatchUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

			this.queryFromId = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
			this.queryToId = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
			// The unboxed page size must be at most 1000, or the isTrue check below throws.
			this.pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

			Validate.notNull(this.queryFromId, "The 'queryFromId' parameter is null");
			Validate.notNull(this.queryToId, "The 'queryToId' parameter is null");
			// Accepts at most 1000.
			Validate.isTrue(this.pageSize <= 1000l, "Currently page size not supported more than 1000");

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("AlMissingSSNReader - init(): step name: {}, step execution id: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}

		} catch (Exception e) {
			// The failure is logged with its message and rethrown unchanged.
			LOGGER.info("Exception thrown from init method" + e.getMessage());
			throw e;
		}

	}

	@Override
	protected List<AlMissingSSNInput> readPaginated(int pageSize, String startAfterValue) throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("AlDcPregnancyDueInput - readPaginated(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		
		NGBatchPropertyContext propertyContext = ALBatchUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		
		// The as-of timestamp comes from the properties on every page and is not checked in init.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// The BO is given the range stored in init, plus the page size and start-after value
		// passed in, and returns its rows in the order used for the key below.
		List<VDcPregnancyDueCargo> cargoList = alMissingSSNBO.getCargoList("--[#!@#$%^&*()]--", asOfDate, queryFromId, queryToId, pageSize, startAfterValue);
		
		// Collecting ids in a LinkedHashSet drops repeats while keeping page order. For example,
		// ids 4, 4, 6 become {4, 6}.
		LinkedHashSet<Long> empIdSet = new LinkedHashSet<>();
		List<AlMissingSSNInput> inputList = new ArrayList<AlMissingSSNInput>();
		for(VDcPregnancyDueCargo cargo : cargoList)
			empIdSet.add(cargo.getEmpId());
		
		// One employee query covers the whole page. Its returned ids form moEmpIdSet for the match
		// test.
		List<MoEmployeesCargo> moEmpCargoList = alMissingSSNBO.getMoEmployeeCargoList(empIdSet);
		
		LinkedHashSet<Long> moEmpIdSet = new LinkedHashSet<>();
		for(MoEmployeesCargo cargo : moEmpCargoList)
			moEmpIdSet.add(cargo.getEmpId());
		
		for (VDcPregnancyDueCargo vDcPregnancyDueCargo : cargoList) {
			AlMissingSSNInput alMissingSSNInput = new AlMissingSSNInput();
			alMissingSSNInput.setVDcPregnancyDueCargo(vDcPregnancyDueCargo);
			// Only a match sets the flag. With moEmpIdSet {6}, the row for 6 is flagged and the
			// row for 4 keeps the input's default.
			if(moEmpIdSet.contains(vDcPregnancyDueCargo.getEmpId()))
				alMissingSSNInput.setIsHMKUser(true);
			
			inputList.add(alMissingSSNInput);
		}
		return inputList;
	}

	@Override
	protected String pullStartAfterValue(AlMissingSSNInput alMissingSSNInput) {
		
		// A null item gives back the empty key that a fresh start uses.
		if (alMissingSSNInput != null) {
			VDcPregnancyDueCargo cargo = alMissingSSNInput.getVDcPregnancyDueCargo();
			// Key order is the query's: individual id, employee id, case number, birth date (held
			// as the due date); a null field is written as "null".
			return NGBatchJobUtil.createCompositeKey(String.valueOf(cargo.getIndvId()),
					String.valueOf(cargo.getEmpId()), String.valueOf(cargo.getCaseNum()), String.valueOf(cargo.getDueDt()));
		}
		return "";
	}

	/**
	 * Only writes a debug log line. The range and page size fields keep their values.
	 */
	public void close() throws Exception {
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}
	}

}
