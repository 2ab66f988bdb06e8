/*
 * Overrides the alert manager's multi-alert path with a batch version that works in two phases.
 * First every alert map is handed to NGBatchAlertBOImpl, which fills three shared lists of pending
 * rows. Then the lists are written with three bulk calls. If any generateAlert call throws, the
 * exception propagates before the bulk calls, so this method writes no rows for that batch.
 */
package gov.lanvotro.nextgen.framework.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.AlCaseAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlCaseAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchAlertBO;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * This program overrides AlAlertManager
 */
public class NGBatchAlertManager extends AlAlertManager {

	/**
	 * Each manager gets its own BO; getInstance builds a new manager on every call.
	 */
	private NGBatchAlertBO ngBatchAlertBO = new NGBatchAlertBOImpl();

	/**
	 * This method gets the instances of the alert manager class.
	 * 
	 * @return AlIAlerts
	 */
	public static AlIAlerts getInstance() {
		return new NGBatchAlertManager();
	}

	@Override
	public void generateMultipleAlerts(final Map[] aAlertMapArray) throws Exception {

		AlEmployeeAlertCollection alEmployeeAlertPersister = new AlEmployeeAlertCollection();
		final AlCaseAssignmentsCollection alCaseAssignmentsPersister = new AlCaseAssignmentsCollection();
		final List<AlEmployeeAlertCargo> insertAlEmployeeAlertCargoList = new ArrayList<AlEmployeeAlertCargo>();
		final List<AlEmployeeAlertCargo> updateAlEmployeeAlertCargoList = new ArrayList<AlEmployeeAlertCargo>();
		final List<AlCaseAssignmentsCargo> insertAlCaseAssignmentsCargoList = new ArrayList<AlCaseAssignmentsCargo>();

		// The same parameter map is passed to every generateAlert call in the loop and is dropped
		// when the method returns, so nothing in it carries over to the next batch.
		Map<String, FwBatchParameter> fwBatchParameterMap = new HashMap<String, FwBatchParameter>();
		/*
		 * Iterate the entire array and go over the alert map and generate individual
		 * alert insert alert
		 */
		for (int index = 0; index < aAlertMapArray.length; index++) {
			// Each call appends to the lists; for an empty array the loop does nothing and the
			// bulk calls below receive empty lists.
			ngBatchAlertBO.generateAlert(aAlertMapArray[index], insertAlEmployeeAlertCargoList,
					insertAlCaseAssignmentsCargoList, updateAlEmployeeAlertCargoList, fwBatchParameterMap);
		}

		// Write order is employee-alert inserts, then employee-alert updates, then case-assignment
		// inserts.
		alEmployeeAlertPersister.insert(insertAlEmployeeAlertCargoList);
		alEmployeeAlertPersister.update(updateAlEmployeeAlertCargoList);
		alCaseAssignmentsPersister.insert(insertAlCaseAssignmentsCargoList);

	}
}
