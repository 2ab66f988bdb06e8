/*
 * Produces the parameter maps for alert id 35, tagged with CALLING_PG_ID AL-RO90-DLY, from rows of
 * the findROP90Details queries. A run's row ids come from a query keyed by as-of date and
 * appender, and detail rows are then read in pages bounded by an id range and a start-after value.
 * Employee records under business function 550024 are looked up for a set of ids. Each input
 * becomes a map that stays empty for HMK-flagged inputs, and a chunk's maps are sent to the batch
 * alert manager together. Only the logger is shared between calls.
 */
package gov.lanvotro.nextgen.al.batch.bo.impl;

import gov.lanvotro.nextgen.al.batch.bo.AlRO90BO;
import gov.lanvotro.nextgen.al.batch.vo.AlROP90DaysInput;
import gov.lanvotro.nextgen.al.batch.vo.AlROP90DaysOutput;
import gov.lanvotro.nextgen.common.cargo.custom.AlROP90DaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlROP90DaysCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchAlertManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class AlRO90BOImpl implements AlRO90BO 
{
	
	private static final Logger LOGGER = LoggerFactory.getLogger(AlRO90BOImpl.class);
	
	/**
	 * Collects each record's row id in query order. Here the as-of date is bound first and the
	 * appender second, the reverse of the reader query below.
	 */
	@Override
	public List<String> getItems(Timestamp asOfDate , String appender) throws Exception 
	{
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside getListOfItems of AlRO90BOImpl");
		}
		AlROP90DaysCollection _collection = new AlROP90DaysCollection();
		AlROP90DaysCargo[] _cargo = null;
		List<String> _rowIdList = new ArrayList();

		Object[] _params = new Object[2];
		_params[0] = asOfDate;
		_params[1] = appender;
		_cargo = (AlROP90DaysCargo[]) _collection.select("findROP90DetailsBatch", _params);
		for (AlROP90DaysCargo _alAlert : _cargo) {
			_rowIdList.add(_alAlert.getRowid());
		}
		return _rowIdList;
	}
	
	
	/**
	 * Reads one page through findROP90DetailsReader with positional parameters appender, as-of
	 * date, lower id, upper id, page size and start-after value. A null or empty result returns a
	 * new empty ArrayList; otherwise a fixed-size Arrays.asList view comes back.
	 */
	@Override
	public List<AlROP90DaysCargo> getCargoList(String appender , Timestamp asOfDate , String queryFromID, String queryToId , int pageSize , String startAfterValue) throws Exception
	{
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside getListOfItems of AlROP90DaysPartitioner in AlRO90BOImpl");
		}
		AlROP90DaysCollection _collection = new AlROP90DaysCollection();
		AlROP90DaysCargo[] _cargo = null;
		List<AlROP90DaysCargo> _cargoList = new ArrayList();

		Object[] _params = new Object[6];
		_params[0] = appender;
		_params[1] = asOfDate;
		_params[2] = queryFromID;
		_params[3] = queryToId;
		_params[4] = pageSize;
		_params[5] = startAfterValue;
		_cargo = (AlROP90DaysCargo[]) _collection.select("findROP90DetailsReader", _params);
		if (_cargo != null && _cargo.length > 0) {
			_cargoList = Arrays.asList(_cargo);
		}
		return _cargoList;
	}
	
	

	/**
	 * Sends the fixed business function id and the whole id set as two parameters to
	 * findByBusFuncIDBatch. The result shapes match getCargoList.
	 */
	@Override
	public List<MoEmployeesCargo> getMoEmployeeCargoList(LinkedHashSet<Long> empId) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside getListOfItems of AlROP90DaysPartitioner in AlRO90BOImpl");
		}
		MoEmployeesCollection _collection = new MoEmployeesCollection();
		List<MoEmployeesCargo> _cargoList = new ArrayList<>();
		long busFuncID = 550024;
		Object[] _params = new Object[2];
		_params[0] = busFuncID;
		_params[1] = empId;
		MoEmployeesCargo[] _cargo = (MoEmployeesCargo[]) _collection.select("findByBusFuncIDBatch", _params);
		if (_cargo != null && _cargo.length > 0) {
			_cargoList = Arrays.asList(_cargo);
		}
		return _cargoList;
	}
	
	@Override
	public AlROP90DaysOutput createOutput(Timestamp asOfDate, AlROP90DaysInput input) throws FrameworkException, ApplicationException
	{
		AlROP90DaysCargo iCargo = input.getAlROP90DaysCargo();
		long alertId = 35;
		HashMap hshParams = new HashMap();
		// HMK-flagged inputs get no keys, but their empty map is still returned inside an output.
		if (!input.getIsHMKUser()) {
			hshParams.put("CASE_NUM", iCargo.getCaseNum());
			hshParams.put("INDV_ID", iCargo.getIndvId());
			hshParams.put("ALERT_ID", alertId);
			hshParams.put("CREATE_USER", "System");
			hshParams.put("EMP_ID", iCargo.getEmpId());
			hshParams.put("CALLING_PG_ID", "AL-RO90-DLY");
			hshParams.put("CURRENT_DATE", asOfDate);
			hshParams.put("CREATE_DT", asOfDate);
			ArrayList placeValue = new ArrayList();
			placeValue.add(Long.valueOf(iCargo.getIndvId()));
			hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
		}
		AlROP90DaysOutput output = new AlROP90DaysOutput();
		output.setHshParams(hshParams);
		return output;
	}
	
	/**
	 * Copies every output's map into one array, keeping list order, and makes a single
	 * generateMultipleAlerts call for the list.
	 */
	@Override
	public void writeItems(List<AlROP90DaysOutput> outputRecords) throws Exception 
	{
		AlIAlerts _alert = NGBatchAlertManager.getInstance();
		List<HashMap> hMapList = new ArrayList();
		for(AlROP90DaysOutput outputObj : outputRecords)
		{
			HashMap temp = outputObj.getHshParams();
			hMapList.add(temp);
		}
		Map[] arrayOfAllAlertsProps = hMapList.toArray(new Map[0]);
		_alert.generateMultipleAlerts(arrayOfAllAlertsProps);
	}
}
