/*
 * Collects what processing one record produces: a list of alert maps, an employment-history cargo,
 * and the input record, which is held in the field in40QFromSSARecordOutput.
 */
package gov.lanvotro.nextgen.in.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaEmpHistCargo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InRcvOnd40QtrFromSSARecordOutput {
	
	/**
	 * Starts as an empty list, so getAllAlertList returns a live list that callers can add to,
	 * unless setAllAlertList is given null.
	 */
	private List<Map<String, Object>> allAlertList= new ArrayList<>();
	private InSsaEmpHistCargo inSsaEmpHistCargo;
	private InRcvOnd40QtrFromSSARecordInput in40QFromSSARecordOutput;
	
	public InRcvOnd40QtrFromSSARecordInput getIn40QFromSSARecordOutput() {
		return in40QFromSSARecordOutput;
	}
	/**
	 * The parameter name differs only in case, so this assignment sets the field.
	 */
	public void setIn40QFromSSARecordOutput(InRcvOnd40QtrFromSSARecordInput in40qFromSSARecordOutput) {
		in40QFromSSARecordOutput = in40qFromSSARecordOutput;
	}
	public InSsaEmpHistCargo getInSsaEmpHistCargo() {
		return inSsaEmpHistCargo;
	}
	public void setInSsaEmpHistCargo(InSsaEmpHistCargo inSSAEmpHistCargo) {
		inSsaEmpHistCargo = inSSAEmpHistCargo;
	}
	public List<Map<String, Object>> getAllAlertList() {
		return allAlertList;
	}
	public void setAllAlertList(List<Map<String, Object>> allAlertList) {
		this.allAlertList = allAlertList;
	}

}
