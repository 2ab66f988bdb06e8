/*
 * Carries a QA sample request: the request fields inherited from QaSampleRequestCargo, a separate
 * QaSampleRequestCargo reference, and five child lists of claim types, claim reasons, claim
 * statuses, workers and counties. Each child list has two methods that read it when called. One
 * joins a chosen value from every entry into a comma-separated string, and the other copies those
 * values into a new list. Both return an empty result, never null, when the list is null or empty.
 * Setters store list references as given, so later changes to a list show up in the next call.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimTypeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCountyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleWorkersCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QaSampleRequestCustomCargo extends QaSampleRequestCargo implements Serializable, ICaseDataChangeCargo {

	/**
	 * Fixed serialization id; changing it stops instances serialized with the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 3387004909576254042L;

	/**
	 * Held alongside the inherited request fields; nothing here copies values between this
	 * reference and the fields this object inherits.
	 */
	public QaSampleRequestCargo qaSampleRequestCargo;
	
	public List<QaSampleClaimTypeCargo> qaSampleClaimTypeList;
	public List<QaSampleClaimReasonCargo> qaSampleClaimReasonList;
	public List<QaSampleClaimStatusCargo> qaSampleClaimStatusList;
	public List<QaSampleWorkersCargo> qaSampleWorkersList;
	public List<QaSampleCountyCargo> qaSampleCountyList;
	
	/**
	 * Appends each entry's claim type, with a comma after every entry except the last and no
	 * spaces: types A and B give "A,B", and a lone A gives "A". The reason, worker, county and
	 * status methods below repeat this join pattern.
	 */
	public String getClaimTypeConcatenatedString() {

		StringBuffer claimTypes = new StringBuffer();
		
		List<QaSampleClaimTypeCargo> claimTypeList = qaSampleClaimTypeList;
		
		// An empty list skips the loop and returns the same empty string that a null list gives.
		if (null != claimTypeList && !claimTypeList.isEmpty()) {
			
			for(int i = 0; i < claimTypeList.size(); i++) {
				
				QaSampleClaimTypeCargo cargo = claimTypeList.get(i);
				claimTypes.append(cargo.getClaimType());
				
				if (claimTypeList.size() != 1) {
					if (i < claimTypeList.size() - 1) {
						claimTypes.append(",");
					}
				}
				
			}
		}

		return claimTypes.toString();
		
	}	
	
	/**
	 * Returns a new ArrayList of claim types in list order, duplicates kept; editing it does not
	 * touch qaSampleClaimTypeList.
	 */
	public List<String> getClaimTypeList() {

		List<String> claimTypes= new ArrayList<String>();
		
		List<QaSampleClaimTypeCargo> claimTypeList = qaSampleClaimTypeList;
		
		if (null != claimTypeList && !claimTypeList.isEmpty()) {
			
			for(int i = 0; i < claimTypeList.size(); i++) {
				
				QaSampleClaimTypeCargo cargo = claimTypeList.get(i);
				claimTypes.add(cargo.getClaimType());
				
			}
		}

		return claimTypes;
		
	}	
	
	
	
/**
 * Same comma join as getClaimTypeConcatenatedString, applied to getClaimReason of each entry in
 * qaSampleClaimReasonList.
 */
public String getClaimReasonConcatenatedString() {

		StringBuffer claimReasons = new StringBuffer();
		
		List<QaSampleClaimReasonCargo> claimReasonList = qaSampleClaimReasonList;
		
		if (null != claimReasonList && !claimReasonList.isEmpty()) {
			
			for(int i = 0; i < claimReasonList.size(); i++) {
				
				QaSampleClaimReasonCargo cargo = claimReasonList.get(i);
				claimReasons.append(cargo.getClaimReason());
				
				if (claimReasonList.size() != 1) {
					if (i < claimReasonList.size() - 1) {
						claimReasons.append(",");
					}
				}
				
			}
		}

		return claimReasons.toString();
		
	}	

	/**
	 * New list of claim reasons in entry order; it is empty, not null, when
	 * qaSampleClaimReasonList is null or empty.
	 */
	public List<String> getClaimReasonList() {

		List<String> claimReasons= new ArrayList<String>();
		
		List<QaSampleClaimReasonCargo> claimReasonList = qaSampleClaimReasonList;
		
		if (null != claimReasonList && !claimReasonList.isEmpty()) {
			
			for(int i = 0; i < claimReasonList.size(); i++) {
				
				QaSampleClaimReasonCargo cargo = claimReasonList.get(i);
				claimReasons.add(cargo.getClaimReason());
	                       
			}
		}

		return claimReasons;
		
	}
	
	
	
	/**
	 * Joins worker ids from qaSampleWorkersList, so ids 11, 12 and 13 give "11,12,13".
	 */
	public String getSampleWorkerConcatenatedString() {

		StringBuffer workers = new StringBuffer();
		
		List<QaSampleWorkersCargo> workerList = qaSampleWorkersList;
		
		if (null != workerList && !workerList.isEmpty()) {
			
			for(int i = 0; i < workerList.size(); i++) {
				
				QaSampleWorkersCargo cargo = workerList.get(i);
				workers.append(cargo.getWorkerId());
				
				if (workerList.size() != 1) {
					if (i < workerList.size() - 1) {
						workers.append(",");
					}
				}
					
				
			}
		}

		return workers.toString();
		
	}	
	
	/**
	 * New list of worker ids in entry order, empty when qaSampleWorkersList is null or empty.
	 */
	public List<String> getSampleWorkerList() {

		List<String> workers= new ArrayList<String>();
		
		List<QaSampleWorkersCargo> workerList = qaSampleWorkersList;
		
		if (null != workerList && !workerList.isEmpty()) {
			
			for(int i = 0; i < workerList.size(); i++) {
				
				QaSampleWorkersCargo cargo = workerList.get(i);
				workers.add(cargo.getWorkerId());
				
			}
		}

		return workers;
		
	}

	
	/**
	 * Joins county ids from qaSampleCountyList with commas and no spaces; a null or empty list
	 * yields an empty string.
	 */
	public String getSampleCountyConcatenatedString() {

		StringBuffer counties = new StringBuffer();
		
		List<QaSampleCountyCargo> countyList = qaSampleCountyList;
		
		if (null != countyList && !countyList.isEmpty()) {
			
			for(int i = 0; i < countyList.size(); i++) {
				
				QaSampleCountyCargo cargo = countyList.get(i);
				counties.append(cargo.getCountyId());
				
				if (countyList.size() != 1) {
					if (i < countyList.size() - 1) {
						counties.append(",");
					}
				}
				
			}
		}

		return counties.toString();
		
	}
	
	/**
	 * New list of the same county ids that getSampleCountyConcatenatedString joins, in entry
	 * order.
	 */
	public List<String> getSampleCountyList() {

		List<String> counties= new ArrayList<String>();
		
		List<QaSampleCountyCargo> countyList = qaSampleCountyList;
		
		if (null != countyList && !countyList.isEmpty()) {
			
			for(int i = 0; i < countyList.size(); i++) {
				
				QaSampleCountyCargo cargo = countyList.get(i);
				counties.add(cargo.getCountyId());
				
			}
		}

		return counties;
		
	}

	/**
	 * Joins claim statuses from qaSampleClaimStatusList, so statuses P and D give "P,D".
	 */
	public String getClaimStatusConcatenatedString() {

		StringBuffer claimStatus = new StringBuffer();
		
		List<QaSampleClaimStatusCargo> claimStatusList = qaSampleClaimStatusList;
		
		if (null != claimStatusList && !claimStatusList.isEmpty()) {
			
			for(int i = 0; i < claimStatusList.size(); i++) {
				
				QaSampleClaimStatusCargo cargo = claimStatusList.get(i);
				claimStatus.append(cargo.getClaimStatus());
				
				if (claimStatusList.size() != 1) {
					if (i < claimStatusList.size() - 1) {
						claimStatus.append(",");
					}
				}
				
			}
		}

		return claimStatus.toString();
		
	}	
	
	/**
	 * New list of claim statuses in entry order, empty when qaSampleClaimStatusList is null or
	 * empty.
	 */
	public List<String> getClaimStatusList() {

		List<String> claimStatus= new ArrayList<String>();
		
		List<QaSampleClaimStatusCargo> claimStatusList = qaSampleClaimStatusList;
		
		if (null != claimStatusList && !claimStatusList.isEmpty()) {
			
			for(int i = 0; i < claimStatusList.size(); i++) {
				
				QaSampleClaimStatusCargo cargo = claimStatusList.get(i);
				claimStatus.add(cargo.getClaimStatus());
				
			}
		}

		return claimStatus;
		
	}
	
	
	public QaSampleRequestCargo getQaSampleRequestCargo() {
		return qaSampleRequestCargo;
	}

	public void setQaSampleRequestCargo(QaSampleRequestCargo qaSampleRequestCargo) {
		this.qaSampleRequestCargo = qaSampleRequestCargo;
	}

	/**
	 * Each list getter and setter passes the reference straight through, and the join and list
	 * methods read whichever list is set when they run.
	 */
	public List<QaSampleClaimTypeCargo> getQaSampleClaimTypeList() {
		return qaSampleClaimTypeList;
	}

	public void setQaSampleClaimTypeList(List<QaSampleClaimTypeCargo> qaSampleClaimTypeList) {
		this.qaSampleClaimTypeList = qaSampleClaimTypeList;
	}

	public List<QaSampleClaimReasonCargo> getQaSampleClaimReasonList() {
		return qaSampleClaimReasonList;
	}

	public void setQaSampleClaimReasonList(List<QaSampleClaimReasonCargo> qaSampleClaimReasonList) {
		this.qaSampleClaimReasonList = qaSampleClaimReasonList;
	}

	public List<QaSampleClaimStatusCargo> getQaSampleClaimStatusList() {
		return qaSampleClaimStatusList;
	}

	public void setQaSampleClaimStatusList(List<QaSampleClaimStatusCargo> qaSampleClaimStatusList) {
		this.qaSampleClaimStatusList = qaSampleClaimStatusList;
	}

	public List<QaSampleWorkersCargo> getQaSampleWorkersList() {
		return qaSampleWorkersList;
	}

	public void setQaSampleWorkersList(List<QaSampleWorkersCargo> qaSampleWorkersList) {
		this.qaSampleWorkersList = qaSampleWorkersList;
	}
	
	public List<QaSampleCountyCargo> getQaSampleCountyList() {
		return qaSampleCountyList;
	}

	public void setQaSampleCountyList(List<QaSampleCountyCargo> qaSampleCountyList) {
		this.qaSampleCountyList = qaSampleCountyList;
	}

}
