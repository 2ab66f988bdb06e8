/*
 * Reads 150-day rows from AlRo150BO one page at a time for the step's fromValue/toValue range and
 * marks each row with whether its employee id is in the BO's employee lookup. On a fresh start
 * init begins after "0", and it caches the range, page size and as-of timestamp, validating all
 * four. readPaginated passes the cached values to the BO, makes one employee lookup per page and
 * sets isHMKUser to true or false on every item. pullStartAfterValue formats the due date as
 * "dd-MMM-yy" inside the composite key, and close clears the cached range and timestamp.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.al.batch.bo.AlRo150BO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlROP150DaysInput;
import gov.lanvotro.nextgen.common.cargo.custom.AlROP150DaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlROP150DaysReader extends AbstractPaginatedItemReader<AlROP150DaysInput, String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(AlROP150DaysReader.class);

	private String queryFromId;
	private String queryToId;
	private long pageSize;
	private Timestamp asOfDate;

	@Inject
	AlRo150BO alRo150BO;

	@Override
	public void init(Serializable checkpoint) throws Exception {

		try {

			if (checkpoint == null) {
				// Without a checkpoint, reading starts after "0"; with one, the start-after value
				// already held is kept.
				setStartAfterValue("0");
			}

			NGBatchPropertyContext propertyContext = ALBatchUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

			this.queryFromId = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
			this.queryToId = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
			this.pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
			// Unlike readers that fetch the timestamp on each page, this one caches it once here
			// for every page.
			this.asOfDate = ((Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP));

			Validate.notNull(this.queryFromId, "The 'queryFromId' parameter is null");
			Validate.notNull(this.queryToId, "The 'queryToId' parameter is null");
			// Accepts at most 1000.
			Validate.isTrue(this.pageSize <= 1000l, "Currently page size not supported more than 1000");
			// The checks run in order, so a page size over 1000 is reported before a missing as-of
			// timestamp.
			Validate.notNull(this.asOfDate, "The 'asOfDate' parameter is null");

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
	protected List<AlROP150DaysInput> readPaginated(int pageSize, String startAfterValue) throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("AlROP150DaysReader - readPaginated(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		ALBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		
		// The BO receives the cached as-of timestamp and range together with this call's page size
		// and start-after value.
		List<AlROP150DaysCargo> cargoList = alRo150BO.getCargoList("--[#!@#$%^&*()]--", asOfDate, queryFromId, queryToId, pageSize, startAfterValue);
			
		// Repeated employee ids on the page collapse to one entry. For example, 12, 15, 12 gives
		// {12, 15}.
		Set<Long> empIdSet = new LinkedHashSet<>();
		List<AlROP150DaysInput> inputList = new ArrayList<AlROP150DaysInput>();
		for(AlROP150DaysCargo cargo : cargoList)
			empIdSet.add(cargo.getEmpId());

		// A single lookup covers all of the page's employee ids. Its results become moEmpIdSet.
		List<MoEmployeesCargo> moEmpCargoList = alRo150BO.getMoEmployeeCargoList(empIdSet);
		
		Set<Long> moEmpIdSet = new LinkedHashSet<>();
		for(MoEmployeesCargo cargo : moEmpCargoList)
			moEmpIdSet.add(cargo.getEmpId());

		for (AlROP150DaysCargo alROP150DaysCargo : cargoList) {
			AlROP150DaysInput alROP150DaysInput = new AlROP150DaysInput();
			alROP150DaysInput.setAlROP150DaysCargo(alROP150DaysCargo);

			// Both branches set the flag, so every item carries an explicit value. With moEmpIdSet
			// {12}, row 12 gets true and row 15 gets false.
			if (moEmpIdSet.contains(alROP150DaysCargo.getEmpId()))
				alROP150DaysInput.setIsHMKUser(true);
			else
				alROP150DaysInput.setIsHMKUser(false);

			inputList.add(alROP150DaysInput);
		}
		return inputList;
	}

	@Override
	protected String pullStartAfterValue(AlROP150DaysInput alROP150DaysInput) {

		// A new formatter on each call avoids sharing a SimpleDateFormat. The pattern gives a
		// two-digit day, an abbreviated month name in the default locale and a two-digit year.
		SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yy");

		// There is no null guard, so the item, its cargo and its due date must be non-null for
		// format to succeed.
		AlROP150DaysCargo cargo = alROP150DaysInput.getAlROP150DaysCargo();
		return NGBatchJobUtil.createCompositeKey(String.valueOf(cargo.getCaseNum()),
				String.valueOf(cargo.getIndvId()), format.format(cargo.getDueDt()), String.valueOf(cargo.getEmpId()));
	}

	public void close() throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		}
		// init must run again before the next read, since readPaginated uses these cleared fields.
		this.queryFromId = null;
		this.queryToId = null;
		this.asOfDate = null;
	}
}
