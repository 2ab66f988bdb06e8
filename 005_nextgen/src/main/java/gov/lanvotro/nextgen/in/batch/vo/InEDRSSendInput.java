/*
 * Gathers one individual's data for a send step: the id, the individual cargo, trigger rows,
 * aliases and two sanction lists. A caller fills it through the setters and a later step reads it
 * back. No setter copies or checks its argument, so lists are held as given and may be null.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.util.List;

public class InEDRSSendInput {
	
	private long indvID;
	/**
	 * Backs both accessor pairs, getDcIndvList/setDcIndvList and getDcIndvCargo/setDcIndvCargo, so
	 * either pair reads or replaces the same single cargo and not a list.
	 */
	private DcIndvCargo dcIndvCargo;
	private List<InTriggerTableCargo> triggerList;
	private List<DcAliasCargo> dcAliasList;
	private List<DcIndvIpvSanctionsCargo> dcSanctionList;
	/**
	 * A second list of the same sanction cargo type as dcSanctionList, kept apart from it and set
	 * only through its own setter.
	 */
	private List<DcIndvIpvSanctionsCargo> dcSanctionListA;
	
	
	public long getIndvID() {
		return indvID;
	}
	public void setIndvID(long indvID) {
		this.indvID = indvID;
	}
	/**
	 * Despite the name, returns the single dcIndvCargo, the same object getDcIndvCargo returns.
	 */
	public DcIndvCargo getDcIndvList() {
		return dcIndvCargo;
	}
	public void setDcIndvList(DcIndvCargo dcIndvCargo) {
		this.dcIndvCargo = dcIndvCargo;
	}
	public List<InTriggerTableCargo> getTriggerList() {
		return triggerList;
	}
	public void setTriggerList(List<InTriggerTableCargo> triggerList) {
		this.triggerList = triggerList;
	}
	public List<DcAliasCargo> getDcAliasList() {
		return dcAliasList;
	}
	public void setDcAliasList(List<DcAliasCargo> dcAliasList) {
		this.dcAliasList = dcAliasList;
	}
	public List<DcIndvIpvSanctionsCargo> getDcSanctionList() {
		return dcSanctionList;
	}
	public void setDcSanctionList(List<DcIndvIpvSanctionsCargo> dcSanctionList) {
		this.dcSanctionList = dcSanctionList;
	}
	public DcIndvCargo getDcIndvCargo() {
		return dcIndvCargo;
	}
	public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
		this.dcIndvCargo = dcIndvCargo;
	}
	public List<DcIndvIpvSanctionsCargo> getDcSanctionListA() {
		return dcSanctionListA;
	}
	public void setDcSanctionListA(List<DcIndvIpvSanctionsCargo> dcSanctionListA) {
		this.dcSanctionListA = dcSanctionListA;
	}
	
	@Override
	public String toString() {
		// Labels the cargo as dcIndvList and leaves out dcSanctionListA, so that list never shows
		// in this text.
		return "InEDRSSendInput [indvID=" + indvID + ", dcIndvList=" + dcIndvCargo + ", triggerList=" + triggerList
				+ ", dcAliasList=" + dcAliasList + ", dcSanctionList=" + dcSanctionList + "]";
	}
}
