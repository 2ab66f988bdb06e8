/*
 * Builds processing inputs from cargo records fetched one page at a time for the step's id range
 * and the job's as-of date. It also marks each input whose employee is in the MO employee list.
 * init must run before readPaginated, because it fills the as-of date and id range that every page
 * query reuses. Each item's resume key is built from four of its cargo fields.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.al.batch.bo.AlRO90BO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlROP90DaysInput;
import gov.lanvotro.nextgen.common.cargo.custom.AlROP90DaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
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

public class AlROP90DaysReader extends AbstractPaginatedItemReader<AlROP90DaysInput, String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(AlROP90DaysReader.class);
	/**
	 * Job's as-of timestamp, read once in init and reused unchanged for every page query.
	 */
	private Timestamp asOfDate;
	private String queryFromId;
	private String queryToId;
	private long pageSize;

	@Inject
	AlRO90BO alRO90BO;

	/**
	 * A fresh run starts from an empty start-after value, while a restart leaves the start value
	 * to the checkpoint. Absent fromValue or toValue step properties become null via
	 * Objects.toString and then fail validation. Any exception is logged and rethrown, so the step
	 * still fails.
	 */
	@Override
	public void init(Serializable checkpoint) throws Exception {

		try {
			if (checkpoint == null) {
				setStartAfterValue("");
			}
			final NGBatchPropertyContext propertyContext = ALBatchUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			queryFromId = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
			queryToId = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
			pageSize = (long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

			Validate.notNull(queryFromId, "The 'queryFromId' parameter is null");
			Validate.notNull(queryToId, "The 'queryToId' parameter is null");
			// Init fails for page sizes above 1000, so 1000 is the largest accepted value.
			Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("INSvesSSNVerfSndQlyReader - init(): step name: {}, step execution id: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}
		} catch (Exception e) {
			LOGGER.info("Exception thrown from init method" + e.getMessage());
			throw e;
		}

	}

	@Override
	protected List<AlROP90DaysInput> readPaginated(int pageSize, String startAfterValue) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("AlROP90DaysReader - readPaginated(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		final NGBatchPropertyContext propertyContext = ALBatchUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		// The pageSize passed here is the int parameter, which shadows the long field read in
		// init.
		final List<AlROP90DaysCargo> cargoList = alRO90BO.getCargoList("--[#!@#$%^&*()]--", asOfDate, queryFromId,
				queryToId, pageSize, startAfterValue);

		// The LinkedHashSet drops repeated employee ids but keeps first-seen order, so cargo with
		// employee ids 7, 3, 7 leads to a single lookup for {7, 3}.
		LinkedHashSet<Long> empIdSet = new LinkedHashSet<>();
		List<AlROP90DaysInput> inputList = new ArrayList<>();
		for (AlROP90DaysCargo cargo : cargoList) {
			empIdSet.add(cargo.getEmpId());
		}
		List<MoEmployeesCargo> moEmpCargoList = alRO90BO.getMoEmployeeCargoList(empIdSet);
		// Held as a set so each record's membership test below is a hash lookup rather than a scan
		// of the returned list.
		LinkedHashSet<Long> moEmpIdSet = new LinkedHashSet<>();
		for (MoEmployeesCargo cargo : moEmpCargoList) {
			moEmpIdSet.add(cargo.getEmpId());
		}
		// Inputs whose employee appears in the MO employee list are flagged as HMK users
		for (AlROP90DaysCargo alROP90DaysCargo : cargoList) {
			AlROP90DaysInput alROP90DaysInput = new AlROP90DaysInput();
			alROP90DaysInput.setAlROP90DaysCargo(alROP90DaysCargo);
			// The setter is only called on a match, so records whose employee is not found keep
			// the input's default flag.
			if (moEmpIdSet.contains(alROP90DaysCargo.getEmpId())) {
				alROP90DaysInput.setIsHMKUser(true);
			}
			inputList.add(alROP90DaysInput);

		}

		return inputList;
	}

	/**
	 * Joins case number, individual id, due date and employee id, in that order, into this item's
	 * resume key; the field order is part of the key's format.
	 */
	@Override
	protected String pullStartAfterValue(AlROP90DaysInput alROP90DaysInput) {
		AlROP90DaysCargo cargo = alROP90DaysInput.getAlROP90DaysCargo();
		return NGBatchJobUtil.createCompositeKey(String.valueOf(cargo.getCaseNum()),
				String.valueOf(cargo.getIndvId()), String.valueOf(cargo.getDueDt()),
				String.valueOf(cargo.getEmpId()));
	}

	/**
	 * Only logs the step name and execution id at debug level; it releases nothing.
	 */
	public void close() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}
	}

}
