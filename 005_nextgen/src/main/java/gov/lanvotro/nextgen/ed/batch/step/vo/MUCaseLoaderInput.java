/*
 * Carries one case number and the mass-change trigger records gathered for it, as a serializable
 * value passed between batch steps. Both add methods skip any record the list already holds by its
 * equals, so first-arrival order is kept and duplicates are dropped. The getter returns the live
 * list itself, so changes made through it change this object.
 */
package gov.lanvotro.nextgen.ed.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MUCaseLoaderInput implements Serializable{

	private static final long serialVersionUID = 6824698237900272164L;

	private long caseNum;
	
	private List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList = new ArrayList<EdMassChangeTriggerCargo>();

	public MUCaseLoaderInput(long caseNum) {
		this.caseNum = caseNum;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	
	/**
	 * Adds the cargo unless it is already in the list.
	 * @param edMassChangeTriggerCargo
	 */
	public void addEdMassChangeTriggerCargo(EdMassChangeTriggerCargo edMassChangeTriggerCargo){
		
		// Re-creates the list if it has become null, so adding never fails on a missing list.
		if(edMassChangeTriggerCargoList == null) {
			edMassChangeTriggerCargoList = new ArrayList<EdMassChangeTriggerCargo>();
		}
		// contains relies on the cargo's equals, so what counts as a duplicate depends on that
		// class; each check scans the whole list.
		if(!edMassChangeTriggerCargoList.contains(edMassChangeTriggerCargo)){
			edMassChangeTriggerCargoList.add(edMassChangeTriggerCargo);
		}		
	}
	
	/**
	 * Adds each cargo of the given list that is not already in the list.
	 * @param edMassChangeTriggerCargoList
	 */
	public void addAllEdMassChangeTriggerCargo(List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList){

		if(this.edMassChangeTriggerCargoList == null) {
			this.edMassChangeTriggerCargoList = new ArrayList<EdMassChangeTriggerCargo>();
		}
		// The parameter hides the field, so this loop walks the argument; a null argument throws
		// NullPointerException here.
		for(EdMassChangeTriggerCargo edMassChangeTriggerCargo : edMassChangeTriggerCargoList){
			if(!this.edMassChangeTriggerCargoList.contains(edMassChangeTriggerCargo)){
				this.edMassChangeTriggerCargoList.add(edMassChangeTriggerCargo);
			}	
		}
	}
	
	/**
	 * @return the edMassChangeTriggerCargoList
	 */
	public List<EdMassChangeTriggerCargo> getEdMassChangeTriggerCargoList() {
		return edMassChangeTriggerCargoList;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		int maxLen = 10;
		// Prints at most the first ten records; e.g. a list of 25 shows elements 0 to 9, and a
		// list of 3 shows all three.
		return "MUCaseLoaderInput [caseNum=" + caseNum + ", edMassChangeTriggerCargoList="
				+ (edMassChangeTriggerCargoList != null
						? edMassChangeTriggerCargoList.subList(0, Math.min(edMassChangeTriggerCargoList.size(), maxLen))
						: null)
				+ "]";
	}
	
	
}
