/*
 * Contract for turning one alert map into pending employee-alert inserts, case-assignment inserts
 * and employee-alert updates held in caller-owned lists; NGBatchAlertManager calls it once per map
 * and then persists the lists.
 */
package gov.lanvotro.nextgen.framework.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlCaseAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;

import java.util.List;
import java.util.Map;

public interface NGBatchAlertBO {

	public void generateAlert(final Map aAlertMap, final List<AlEmployeeAlertCargo> insertEmployeeAlerts, final List<AlCaseAssignmentsCargo> insertCaseAssignments, final List<AlEmployeeAlertCargo> updateEmployeeAlerts, final Map<String, FwBatchParameter> batchParameters) throws Exception;

}
