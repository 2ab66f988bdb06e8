/*
 * Builds the parameter maps for alert id 61, tagged with CALLING_PG_ID AL-RCVOA-DLY, from rows of
 * the received-online-application queries. A run's row ids come from one query. Each page of
 * detail rows is then paired with an employee lookup, under business function 550024, for the
 * page's distinct employee ids, and every row becomes an input marked as HMK user when its
 * employee was found. Unmarked inputs turn into maps keyed by application number while marked ones
 * stay empty, and a chunk's maps reach the batch alert manager in one call. No state is kept
 * between calls beyond the logger.
 */
package gov.lanvotro.nextgen.al.batch.bo.impl;

import gov.lanvotro.nextgen.al.batch.bo.AlReceivedApplicationOnlineBO;
import gov.lanvotro.nextgen.al.batch.vo.AlReceivedOnlineApplInput;
import gov.lanvotro.nextgen.al.batch.vo.AlReceivedOnlineApplOutput;
import gov.lanvotro.nextgen.common.cargo.custom.AlReceivedOnlineApplCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlReceivedOnlineApplCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchAlertManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>AlReceivedApplicationOnlineBOImpl</code> is the business object
 * implementation class that implements <code>AlReceivedApplicationOnlineBO
 * </code>. This is used for alerts generation for applications received on-line.
 * 
 */

@Named
public class AlReceivedApplicationOnlineBOImpl implements AlReceivedApplicationOnlineBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(AlReceivedApplicationOnlineBOImpl.class);

	/**
	 * Returns every row id from findReceivedOnlineApplicationDistinctID in query order. The as-of
	 * date is bound before the appender.
	 */
	@Override
	public List<String> getListOfItems(Timestamp asOfDate, String compositeKeyAppender) throws FrameworkException, ApplicationException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside getItems of AlReceivedApplicationOnlineBOImpl");
		}
		AlReceivedOnlineApplCollection _collection = new AlReceivedOnlineApplCollection();
		AlReceivedOnlineApplCargo[] _cargo = null;
		List<String> _rowIdList = new ArrayList();

		// Populate the object array used to pass sql parameters and invoke
		// method
		Object[] _params = new Object[2];
		_params[0] = asOfDate;
		_params[1] = compositeKeyAppender;
		_cargo = (AlReceivedOnlineApplCargo[])_collection.select("findReceivedOnlineApplicationDistinctID", _params);
		for (AlReceivedOnlineApplCargo _alAlert : _cargo) {
			_rowIdList.add(_alAlert.getRowid());
		}
		return _rowIdList;
	}

	/**
	 * Returns one input per detail row, in row order. For example, rows with employee ids 7, 7 and
	 * 9 lead to a lookup for the set {7, 9}. If only employee 9 comes back, both rows for 7 are
	 * marked false and the row for 9 true.
	 */
	@Override
	public List<AlReceivedOnlineApplInput> getInputList(String compositeKeyAppender, Timestamp asOfDate, String queryFromId, 
			String queryToId, int pageSize, String startAfterValue) throws Exception {
		List<AlReceivedOnlineApplInput>_inputList = new ArrayList<>();
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside getItems of AlReceivedApplicationOnlineBOImpl");
		}
		List<AlReceivedOnlineApplCargo> _cargoList = getReceivedOnlineApplicationCargos(compositeKeyAppender,asOfDate, queryFromId, queryToId, pageSize, startAfterValue);
		// The set holds each employee id once, so one lookup covers the whole page however many
		// rows share an employee.
		HashSet<Long> _empId = new HashSet<>();
		for(AlReceivedOnlineApplCargo _cargo: _cargoList){
			_empId.add(_cargo.getEmpId());
		}
		List<MoEmployeesCargo> _moEmpCargoList = getMoEmployeeCargoList(_empId);
		// The ids the lookup actually returned; when the lookup is empty, every row is marked as
		// non-HMK.
		LinkedHashSet<Long> _moEmpId = new LinkedHashSet<>();
		for(MoEmployeesCargo _moEmp: _moEmpCargoList){
			_moEmpId.add(_moEmp.getEmpId());
		}
		for(AlReceivedOnlineApplCargo _cargo: _cargoList){
			AlReceivedOnlineApplInput _input = new AlReceivedOnlineApplInput();
			_input.setAlReceivedOnlineApplCargo(_cargo);
			if(_moEmpId.contains(_cargo.getEmpId())){
				_input.setIsHMKUser(true);     // User is hmk user
			} else{
				_input.setIsHMKUser(false);
			}
			_inputList.add(_input);
		}
		return _inputList;
	}

	/**
	 * Reads one page via findReceivedOnlineApplicationCargoDetails. The positional order is as-of
	 * date, appender, lower id, upper id, start-after value and then page size, so page size comes
	 * last here. The rows are returned in a new ArrayList in query order.
	 */
	public List<AlReceivedOnlineApplCargo> getReceivedOnlineApplicationCargos(String compositeKeyAppender, Timestamp asOfDate, 
			String queryFromId, String queryToId, int pageSize, String startAfterValue) throws FrameworkException, ApplicationException {

		AlReceivedOnlineApplCollection _collection = new AlReceivedOnlineApplCollection();
		AlReceivedOnlineApplCargo[] _cargo = null;
		List<String> _rowIdList = new ArrayList();

		// Populate the object array used to pass sql parameters and invoke
		// method
		Object[] _params = new Object[6];
		_params[0] = asOfDate;
		_params[1] = compositeKeyAppender;
		_params[2] = queryFromId;
		_params[3] = queryToId;
		_params[4] = startAfterValue;
		_params[5] = pageSize;
		_cargo = (AlReceivedOnlineApplCargo[])_collection.select("findReceivedOnlineApplicationCargoDetails", _params);
		for (AlReceivedOnlineApplCargo _alAlert : _cargo) {
			_rowIdList.add(_alAlert.getRowid());
		}
		List<AlReceivedOnlineApplCargo> _cargoList = new ArrayList<>();
		for (AlReceivedOnlineApplCargo _alAlert : _cargo) {
			_cargoList.add(_alAlert);
		}
		return _cargoList;
	}

	/**
	 * Passes the fixed business function id and the whole id set to findByBusFuncID. A null or
	 * empty result gives an empty ArrayList; otherwise the result is a fixed-size Arrays.asList
	 * view.
	 */
	public List<MoEmployeesCargo> getMoEmployeeCargoList(HashSet<Long> empId) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside getMoEmployeeCargoList of AlRo150BOImpl");
		}
		MoEmployeesCollection _collection = new MoEmployeesCollection();
		List<MoEmployeesCargo> _cargoList = new ArrayList<>();
		long busFuncID = 550024;
		Object[] _params = new Object[2];
		_params[0] = busFuncID;
		_params[1] = empId;
		MoEmployeesCargo[] _cargo = (MoEmployeesCargo[])_collection.select("findByBusFuncID", _params);
		if (_cargo != null && _cargo.length > 0)
		{
			_cargoList = Arrays.asList(_cargo);
		}
		return _cargoList;
	}
	

	@Override
	public AlReceivedOnlineApplOutput processItem(AlReceivedOnlineApplInput inputObj, Timestamp asOfDate) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside createOutput of AlReceivedApplicationOnlineBOImpl");
		}
		AlReceivedOnlineApplCargo _iCargo = inputObj.getAlReceivedOnlineApplCargo();

		long alertId = 61;
		HashMap hshParams = new HashMap();
		// HMK-flagged inputs get no keys, yet the empty map is still wrapped and returned.
		if (!inputObj.getIsHMKUser()) {
			hshParams.put("APP_NUM", _iCargo.getAppNum());
			hshParams.put("ALERT_ID", alertId);
			hshParams.put("CREATE_USER", "System");
			hshParams.put("EMP_ID", _iCargo.getEmpId());
			hshParams.put("CALLING_PG_ID", "AL-RCVOA-DLY");
			hshParams.put("CURRENT_DATE", asOfDate);
			hshParams.put("CREATE_DT", asOfDate);

			// The application number itself, unconverted, is the single ADDITIONAL_ALERT_PARA
			// value, and no case or individual keys are set for this alert.
			ArrayList placeValue = new ArrayList();
			placeValue.add(_iCargo.getAppNum());
			hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
		}
		AlReceivedOnlineApplOutput output = new AlReceivedOnlineApplOutput();
		output.setHshParams(hshParams);
		return output;
	}
	
	@Override
	public void writeItems(List<AlReceivedOnlineApplOutput> outputList) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside writeItems of AlReceivedApplicationOnlineBOImpl");
		}
		// The array is sized to the list and filled by index, so position i holds the map of
		// output i. An empty list still produces a zero-length array for generateMultipleAlerts.
		AlIAlerts _alert = NGBatchAlertManager.getInstance();
		HashMap[] arrayOfAllAlertsProps = new HashMap[outputList.size()];
		for (int i = 0; i < outputList.size(); i++) {
			arrayOfAllAlertsProps[i] = outputList.get(i).getHshParams();
		}
		_alert.generateMultipleAlerts(arrayOfAllAlertsProps);
	}
}
