/*
 * Wraps a list of correspondence objects for the batch driver. The list reference is stored and
 * returned as given, and it stays null when the no-argument constructor is used.
 */
package gov.lanvotro.nextgen.co.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;

import java.util.List;

public class CoNDHCGNN07BatchDriverOutput {

	private List<COCorrespondence> coCorrespondenceList;

	public CoNDHCGNN07BatchDriverOutput(){

	}

	public CoNDHCGNN07BatchDriverOutput(List<COCorrespondence> coCorrespondenceList) {
		super();
		this.coCorrespondenceList = coCorrespondenceList;
	}

	public List<COCorrespondence> getCoCorrespondenceList() {
		return coCorrespondenceList;
	}

	public void setCoCorrespondenceList(List<COCorrespondence> coCorrespondenceList) {
		this.coCorrespondenceList = coCorrespondenceList;
	}
}
