/*
 * Carries two results side by side: alerts, each a map from String keys to arbitrary values, and a
 * state hospital discharge collection.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.collection.custom.InStateHospitalCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class INRcvDlyJobSHDOutputRecord{
	
	/**
	 * Both fields start as new instances, so the getters return non-null until a setter replaces
	 * them, possibly with null.
	 */
	private List<Map<String, Object>> allAlertList = new ArrayList<Map<String, Object>>();
	private InStateHospitalCollection stateHospitalDischargeList = new InStateHospitalCollection();

	public List<Map<String, Object>> getAllAlertList() {
		return allAlertList;
	}

	public InStateHospitalCollection getStateHospitalDischargeList() {
		return stateHospitalDischargeList;
	}

	public void setStateHospitalDischargeList(
			InStateHospitalCollection stateHospitalDischargeList) {
		this.stateHospitalDischargeList = stateHospitalDischargeList;
	}

	public void setAllAlertList(List<Map<String, Object>> allAlertList) {
		this.allAlertList = allAlertList;
	}
	
	
	

}
