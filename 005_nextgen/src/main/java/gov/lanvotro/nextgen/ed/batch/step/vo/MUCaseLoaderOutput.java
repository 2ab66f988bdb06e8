/*
 * Holds the two result lists of a case-loading step, the trigger records and the staging change
 * records, as a serializable value. The constructor and setters store the given references
 * directly, so later changes to a caller's list show up here, and passing null leaves that field
 * null.
 */
package gov.lanvotro.nextgen.ed.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MUCaseLoaderOutput implements Serializable{

	private static final long serialVersionUID = 8272426685068985045L;

	/**
	 * The constructor always overwrites both initial empty lists, so they are never what a caller
	 * reads.
	 */
	private List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList = new ArrayList<EdMassChangeTriggerCargo>();

	private List<StgEdMassChangeCargo> stgEdMassChangeCargoList = new ArrayList<StgEdMassChangeCargo>();
	
	public MUCaseLoaderOutput(List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList,
			List<StgEdMassChangeCargo> stgEdMassChangeCargoList) {
		// No copy is made: this object and the caller share each list.
		this.edMassChangeTriggerCargoList = edMassChangeTriggerCargoList;
		this.stgEdMassChangeCargoList = stgEdMassChangeCargoList;
	}
	

	/**
	 * @return the edMassChangeTriggerCargoList
	 */
	public List<EdMassChangeTriggerCargo> getEdMassChangeTriggerCargoList() {
		return edMassChangeTriggerCargoList;
	}

	/**
	 * @param edMassChangeTriggerCargoList the edMassChangeTriggerCargoList to set
	 */
	public void setEdMassChangeTriggerCargoList(List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList) {
		this.edMassChangeTriggerCargoList = edMassChangeTriggerCargoList;
	}
	
	/**
	 * @return the stgEdMassChangeCargoList
	 */
	public List<StgEdMassChangeCargo> getStgEdMassChangeCargoList() {
		return stgEdMassChangeCargoList;
	}

	/**
	 * @param stgEdMassChangeCargoList the stgEdMassChangeCargoList to set
	 */
	public void setStgEdMassChangeCargoList(List<StgEdMassChangeCargo> stgEdMassChangeCargoList) {
		this.stgEdMassChangeCargoList = stgEdMassChangeCargoList;
	}
	


	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		int maxLen = 10;
		// Each list is shown truncated to its first ten entries, or as null when unset; e.g. 12
		// trigger records and 4 staging records print 10 and 4.
		return "MUCaseLoaderOutput [edMassChangeTriggerCargoList=" + (edMassChangeTriggerCargoList != null
				? edMassChangeTriggerCargoList.subList(0, Math.min(edMassChangeTriggerCargoList.size(), maxLen))
				: null) + ", StgEdMassChangeCargoList=" + (stgEdMassChangeCargoList != null
						? stgEdMassChangeCargoList.subList(0, Math.min(stgEdMassChangeCargoList.size(), maxLen))
						: null) + "]";
	}
	
	
	
}
