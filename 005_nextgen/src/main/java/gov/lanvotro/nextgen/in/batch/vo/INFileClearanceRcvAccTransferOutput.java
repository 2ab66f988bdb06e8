/*
 * Returns the result of the file clearance step for one application: its id, the cargo rows and a
 * list of parameter maps. It is Serializable, so the maps' values must be serializable for an
 * instance to be written out. Both lists start empty, so callers can append to them without
 * setting them first.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.VInAppStartProcessCar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class INFileClearanceRcvAccTransferOutput implements Serializable{
	private static final long serialVersionUID = 1L;
	private String applicationId;
	private List<VInAppStartProcessCar> vInAppStartProcessCarList = new ArrayList<VInAppStartProcessCar>();
	/**
	 * Each entry is a String-keyed map of Object values; no keys are required or checked here.
	 */
	private List<Map<String, Object>> hashParamsList = new ArrayList<Map<String, Object>>();
	
	
	public String getApplicationId() {
		return applicationId;
	}
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	
	public List<VInAppStartProcessCar> getvInAppStartProcessCarList() {
		return vInAppStartProcessCarList;
	}
	public void setvInAppStartProcessCarList(List<VInAppStartProcessCar> vInAppStartProcessCarList) {
		this.vInAppStartProcessCarList = vInAppStartProcessCarList;
	}
	public List<Map<String, Object>> getHashParamsList() {
		return hashParamsList;
	}
	public void setHashParamsList(List<Map<String, Object>> hashParamsList) {
		this.hashParamsList = hashParamsList;
	}
	/**
	 * toString prints every cargo row and every map in full.
	 */
	@Override
	public String toString() {
		return "INFileClearanceRcvAccTransferOutput [applicationId=" + applicationId + ", vInAppStartProcessCarList="
				+ vInAppStartProcessCarList + ", hashParamsList=" + hashParamsList + "]";
	}
	
	
	
}
