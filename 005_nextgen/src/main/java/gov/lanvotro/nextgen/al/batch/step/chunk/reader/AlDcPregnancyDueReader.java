/*
 * Reads pregnancy due-date rows one page at a time and flags each row whose employee id is found
 * in a second employee lookup. On a fresh start init begins after an empty string, then stores and
 * validates the step's fromValue/toValue range and the page size. Each readPaginated call reads
 * the as-of timestamp from the properties and fetches a page of VDcPregnancyDueCargo from
 * AlDcPregnancyDueBO. It then asks the same BO for MoEmployeesCargo matching the page's employee
 * ids and marks matches with setIsHMKUser(true). pullStartAfterValue joins case number, individual
 * id, due date and employee id into the resume key.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.al.batch.bo.AlDcPregnancyDueBO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlDcPregnancyDueInput;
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

public class AlDcPregnancyDueReader extends AbstractPaginatedItemReader<AlDcPregnancyDueInput, String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(AlDcPregnancyDueReader.class);

	private String queryFromId;
	private String queryToId;
	private long pageSize;
	
	@Inject
	AlDcPregnancyDueBO alDcPregnancyDueBO;

	@Override
	public void init(Serializable checkpoint) throws Exception {
		try {
			if (checkpoint == null) {
			// A fresh start resumes after the empty string; with a checkpoint, the start-after
			// value already held is kept.
			setStartAfterValue("");
		}
			NGBatchPropertyContext propertyContext = ALBatchUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			this.queryFromId = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
			this.queryToId = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
			// The page-size job parameter is a Long, and only values up to 1000 pass the check
			// below.
			this.pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

			Validate.notNull(this.queryFromId, "The 'queryFromId' parameter is null");
			Validate.notNull(this.queryToId, "The 'queryToId' parameter is null");
			// Accepts at most 1000.
			Validate.isTrue(this.pageSize <= 1000l, "Currently page size not supported more than 1000");

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("AlDcPregnancyDueReader - init(): step name: {}, step execution id: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}

		} catch (Exception e) {
			LOGGER.info("Exception thrown from init method" + e.getMessage());
			throw e;
		}

	}

	@Override
	protected List<AlDcPregnancyDueInput> readPaginated(int pageSize, String startAfterValue) throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSvesSSNVerfSndQlyReader - readPaginated(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		
		NGBatchPropertyContext propertyContext = ALBatchUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		
		// The as-of timestamp is looked up again on every page instead of being cached in init,
		// and init does not validate it.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// The first argument is passed through unchanged, together with the as-of timestamp, the
		// range from init, and this call's page size and start-after value.
		List<VDcPregnancyDueCargo> cargoList = alDcPregnancyDueBO.getCargoList("--[#!@#$%^&*()]--", asOfDate, queryFromId, queryToId, pageSize, startAfterValue);
		
		// A set makes repeated employee ids count once, in page order. For example, rows with
		// employee ids 7, 7, 9 give {7, 9}.
		LinkedHashSet<Long> empIdSet = new LinkedHashSet<>();
		List<AlDcPregnancyDueInput> inputList = new ArrayList<AlDcPregnancyDueInput>();
		for(VDcPregnancyDueCargo cargo : cargoList)
			empIdSet.add(cargo.getEmpId());
		
		// One employee lookup is made per page instead of one per row. Only ids that come back in
		// the employee records go into moEmpIdSet.
		List<MoEmployeesCargo> moEmpCargoList = alDcPregnancyDueBO.getMoEmployeeCargoList(empIdSet);
		
		LinkedHashSet<Long> moEmpIdSet = new LinkedHashSet<>();
		for(MoEmployeesCargo cargo : moEmpCargoList)
			moEmpIdSet.add(cargo.getEmpId());
		
		for (VDcPregnancyDueCargo vDcPregnancyDueCargo : cargoList) {
			AlDcPregnancyDueInput alDcPregnancyDueInput = new AlDcPregnancyDueInput();
			alDcPregnancyDueInput.setVDcPregnancyDueCargo(vDcPregnancyDueCargo);
			
			// Only matching rows are set explicitly. With moEmpIdSet {9}, the row for 9 gets true
			// and the row for 7 keeps the input's default.
			if(moEmpIdSet.contains(vDcPregnancyDueCargo.getEmpId()))
				alDcPregnancyDueInput.setIsHMKUser(true);
			inputList.add(alDcPregnancyDueInput);
		}
		return inputList;
	}

	@Override
	protected String pullStartAfterValue(AlDcPregnancyDueInput alDcPregnancyDueInput) {
		
		// A null item yields the empty key, the same as a fresh start. String.valueOf writes a
		// null field as "null" in the key.
		if (alDcPregnancyDueInput != null) {
			VDcPregnancyDueCargo cargo = alDcPregnancyDueInput.getVDcPregnancyDueCargo();
			return NGBatchJobUtil.createCompositeKey(String.valueOf(cargo.getCaseNum()),
					String.valueOf(cargo.getIndvId()), String.valueOf(cargo.getDueDt()),String.valueOf(cargo.getEmpId()));
		}
		return "";
	}

	/**
	 * Only logs at debug level. No fields are cleared, so the range and page size stay set.
	 */
	public void close() throws Exception {
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}
	}

}
