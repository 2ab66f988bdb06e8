/*
 * Carries one application's file clearance input between batch steps: an application id, a list of
 * cargo rows, an active-client flag and a set of numeric keys. The class is Serializable, so every
 * field type must also be serializable for an instance to be written out. Both collections start
 * empty, so callers can add to them without setting them first.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.VInAppStartProcessCar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class INFileClearanceRcvAccTransferInput implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * applicationId starts as null and keeps that value until setApplicationId is called.
	 */
	private String applicationId = null;
	/**
	 * The list starts as an empty ArrayList, so its getter returns a non-null list unless a caller
	 * passes null to the setter.
	 */
	private List<VInAppStartProcessCar> vInAppStartProcessCarList = new ArrayList<VInAppStartProcessCar>();
	private boolean isActiveClient;
	/**
	 * setSSN is a HashSet, so adding the same number twice leaves one entry, and iteration order
	 * is not insertion order.
	 */
	private Set<Long> setSSN = new HashSet<Long>();
	
	
	public List<VInAppStartProcessCar> getvInAppStartProcessCarList() {
		return vInAppStartProcessCarList;
	}
	public void setvInAppStartProcessCarList(List<VInAppStartProcessCar> vInAppStartProcessCarList) {
		this.vInAppStartProcessCarList = vInAppStartProcessCarList;
	}
	
	public Set<Long> getSetSSN() {
		return setSSN;
	}
	public void setSetSSN(Set<Long> setSSN) {
		this.setSSN = setSSN;
	}
	public String getApplicationId() {
		return applicationId;
	}
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	/**
	 * With isActiveClient() and setActiveClient, JavaBeans introspection names this property
	 * activeClient.
	 */
	public boolean isActiveClient() {
		return isActiveClient;
	}
	public void setActiveClient(boolean isActiveClient) {
		this.isActiveClient = isActiveClient;
	}
	/**
	 * toString prints the full contents of the list and the set, so the output grows with them.
	 */
	@Override
	public String toString() {
		return "INFileClearanceRcvAccTransferInput [applicationId=" + applicationId + ", vInAppStartProcessCarList="
				+ vInAppStartProcessCarList + ", isActiveClient=" + isActiveClient + ", setSSN=" + setSSN + "]";
	}
	
	
	
}
