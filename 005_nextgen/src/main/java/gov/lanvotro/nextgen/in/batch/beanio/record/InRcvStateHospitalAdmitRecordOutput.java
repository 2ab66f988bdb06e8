/*
 * Bundles two results, a list of alert maps and a state hospital collection, into one return
 * object. The constructor creates both as empty containers, so the getters return non-null values
 * unless a setter was passed null. Each getter hands back the stored container itself, so callers
 * fill it in place rather than replacing it.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.collection.custom.InStateHospitalCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InRcvStateHospitalAdmitRecordOutput {
	
	private List<Map<String, Object>> allAlertList;
	private InStateHospitalCollection stateHospitalAdmitList;
	
	public InRcvStateHospitalAdmitRecordOutput() {
		// Both containers are created up front so callers can add to them at once without setting
		// anything first.
		allAlertList = new ArrayList<Map<String, Object>>();
		stateHospitalAdmitList = new InStateHospitalCollection();
	}
	
	public InStateHospitalCollection getStateHospitalAdmitList() {
		return stateHospitalAdmitList;
	}
	public void setStateHospitalAdmitList(
			InStateHospitalCollection stateHospitalAdmitList) {
		// Replaces the collection built by the constructor. Any reference obtained earlier from
		// the getter keeps pointing at the old one.
		this.stateHospitalAdmitList = stateHospitalAdmitList;
	}
	public List<Map<String, Object>> getAllAlertList() {
		return allAlertList;
	}
	public void setAllAlertList(List<Map<String, Object>> allAlertList) {
		// Replaces the list built by the constructor, and null is accepted. Earlier references
		// returned by getAllAlertList still point at the previous list.
		this.allAlertList = allAlertList;
	}

}
