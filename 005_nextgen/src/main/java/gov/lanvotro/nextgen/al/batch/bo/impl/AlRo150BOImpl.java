package gov.lanvotro.nextgen.al.batch.bo.impl;

import gov.lanvotro.nextgen.al.batch.bo.AlRo150BO;
import gov.lanvotro.nextgen.al.batch.vo.AlROP150DaysInput;
import gov.lanvotro.nextgen.al.batch.vo.AlROP150DaysOutput;
import gov.lanvotro.nextgen.common.cargo.custom.AlROP150DaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlROP150DaysCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchAlertManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class Description: Implements the AlRo150BO interface and contains business
 * logic for reader, processor, writer classes.
 *
 */
@Named
public class AlRo150BOImpl implements AlRo150BO {

	private static final Logger LOGGER = LoggerFactory.getLogger(AlRo150BOImpl.class);

	/**
	 * This method will open the cursor findROP150DetailsBatch.
	 *
	 * @param appender the appender
	 * @param asOfDate the asOfDate
	 * @return the items
	 * @throws ApplicationException the application exception
	 * @throws FrameworkException   the framework exception
	 */
	@Override
	public List<String> getItems(String appender, Timestamp asOfDate) throws ApplicationException, FrameworkException {
		// The debug guard skips building the concatenated message when debug logging is off.
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("Inside getItems of " + AlRo150BOImpl.class.getSimpleName());
		final AlROP150DaysCollection alROP150DaysCollection = new AlROP150DaysCollection();
		AlROP150DaysCargo[] alROP150DaysCargoArray = null;
		final List<String> rop150DTO = new ArrayList<String>();

		// Open cursor
		Object[] input = new Object[2];
		input[0] = appender;
		input[1] = asOfDate;
		// The array positions must match the parameter order of findROP150DetailsBatch: appender
		// first, then asOfDate.
		alROP150DaysCargoArray = (AlROP150DaysCargo[]) alROP150DaysCollection.select("findROP150DetailsBatch", input);

		// Only the row id of each selected cargo is kept, one entry per row in select order. The
		// loop reads the result directly, so the select must return an array for this method to
		// return a list.
		for (AlROP150DaysCargo cargo : alROP150DaysCargoArray) {
			rop150DTO.add(cargo.getRowid());
		}
		return rop150DTO;
	}

	/**
	 * This method will open the cursor findROP150DetailsReader.
	 *
	 * @param appender        the appender
	 * @param asOfDate        the asOfDate
	 * @param queryFromID     the query from id
	 * @param queryToId       the query to id
	 * @param pageSize        the page size
	 * @param startAfterValue the start after value
	 * @return the cargo list
	 * @throws ApplicationException the application exception
	 * @throws FrameworkException   the framework exception
	 */
	@Override
	public List<AlROP150DaysCargo> getCargoList(String appender, Timestamp asOfDate, String queryFromID, String queryToId,
			int pageSize, String startAfterValue) throws ApplicationException, FrameworkException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("Inside getCargoList of " + AlRo150BOImpl.class.getSimpleName());
		final AlROP150DaysCollection alROP150DaysCollection = new AlROP150DaysCollection();
		AlROP150DaysCargo[] alROP150DaysCargoArray = null;
		List<AlROP150DaysCargo> alROP150DaysCargoList = new ArrayList<AlROP150DaysCargo>();

		// Open cursor
		Object[] input = new Object[6];
		input[0] = appender;
		input[1] = asOfDate;
		input[2] = queryFromID;
		input[3] = queryToId;
		// Positions 0 to 5 must stay in the order findROP150DetailsReader expects. pageSize is
		// boxed to Integer here.
		input[4] = pageSize;
		input[5] = startAfterValue;
		alROP150DaysCargoArray = (AlROP150DaysCargo[]) alROP150DaysCollection.select("findROP150DetailsReader", input);
		// A null or empty result returns the empty ArrayList created above. A non-empty result is
		// wrapped by Arrays.asList, a fixed-size view of the array, so callers cannot add or
		// remove entries.
		if (null != alROP150DaysCargoArray && alROP150DaysCargoArray.length > 0) {
			alROP150DaysCargoList = Arrays.asList(alROP150DaysCargoArray);
		}
		return alROP150DaysCargoList;
	}

	/*
	 * Method to get MoEmployeesCargo List
	 *
	 * @param empIdSet
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	@Override
	public List<MoEmployeesCargo> getMoEmployeeCargoList(Set<Long> empIdSet)
			throws ApplicationException, FrameworkException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("Inside getMoEmployeeCargoList of " + AlRo150BOImpl.class.getSimpleName());

		final MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		List<MoEmployeesCargo> moEmployeesCargoList = new ArrayList<MoEmployeesCargo>();
		// This fixed business function id is the first query parameter. The employee id set is
		// passed whole as the second.
		final long busFnId = 550024L;

		// Open cursor
		final Object[] input = new Object[2];
		input[0] = busFnId;
		input[1] = empIdSet;

		final MoEmployeesCargo[] moEmployeesCargoArray = (MoEmployeesCargo[]) moEmployeesCollection
				.select("findByBusFuncID", input);
		// As in getCargoList, a null or empty result gives an empty ArrayList and a non-empty one
		// gives a fixed-size Arrays.asList view.
		if (null != moEmployeesCargoArray && moEmployeesCargoArray.length > 0) {
			moEmployeesCargoList = Arrays.asList(moEmployeesCargoArray);
		}
		return moEmployeesCargoList;
	}

	/**
	 * This method will create an alert output.
	 *
	 * @param asOfDate          the asOfDate
	 * @param alROP150DaysInput the input record
	 * @return the output
	 * @throws FrameworkException   the framework exception
	 * @throws ApplicationException the application exception
	 */
	@Override
	public AlROP150DaysOutput createOutput(Timestamp asOfDate, AlROP150DaysInput alROP150DaysInput)
			throws FrameworkException, ApplicationException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("Inside createOutput of " + AlRo150BOImpl.class.getSimpleName());
		final AlROP150DaysCargo alROP150DaysCargo = alROP150DaysInput.getAlROP150DaysCargo();
		final long alertID = 35;
		Map hshParams = new HashMap();
		// For HMK users the map stays empty, but an output object is still created and reaches the
		// writer.
		if (!alROP150DaysInput.getIsHMKUser()) {
			hshParams.put("CASE_NUM", alROP150DaysCargo.getCaseNum());
			hshParams.put("INDV_ID", alROP150DaysCargo.getIndvId());
			hshParams.put("ALERT_ID", alertID);
			hshParams.put("CREATE_USER", "System");
			hshParams.put("EMP_ID", alROP150DaysCargo.getEmpId());
			hshParams.put("CALLING_PG_ID", "AL-RO150-DLY");
			// Both date entries take the job's as-of date rather than the clock, so a rerun for
			// the same date stamps the same values.
			hshParams.put("CURRENT_DATE", asOfDate);
			hshParams.put("CREATE_DT", asOfDate);
			final List placeValue = new ArrayList();
			// The individual id is passed again, as a Long, as the only entry of the additional
			// parameter list.
			placeValue.add(Long.valueOf(alROP150DaysCargo.getIndvId()));
			hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
		}
		final AlROP150DaysOutput alROP150DaysOutput = new AlROP150DaysOutput();
		alROP150DaysOutput.setHshParams(hshParams);
		return alROP150DaysOutput;
	}

	/**
	 * Sends every parameter map of the chunk to the alert manager in one call.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void writeItems(List<AlROP150DaysOutput> alROP150DaysOutputList)
			throws ApplicationException, FrameworkException, Exception {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("Inside writeItems of " + AlRo150BOImpl.class.getSimpleName());
		final AlIAlerts alert = NGBatchAlertManager.getInstance();
		// There is one map per output, kept in list order. For example, three outputs give an
		// array of length three. Empty maps from HMK users are included as they are.
		Map[] hshEmpAlertParamsArray = new HashMap[alROP150DaysOutputList.size()];
		for (int i = 0; i < alROP150DaysOutputList.size(); i++) {
			hshEmpAlertParamsArray[i] = alROP150DaysOutputList.get(i).getHshParams();
		}
		alert.generateMultipleAlerts(hshEmpAlertParamsArray);
	}

}
