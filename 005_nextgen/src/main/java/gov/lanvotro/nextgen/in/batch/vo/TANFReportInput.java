package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InTANFAdultCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFChildCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFFamilyCustomCargo;

import java.util.List;

public class TANFReportInput {

	/**
	 * The fields are package-private, so code in this package can read and write them without the
	 * accessors.
	 */
	InTANFFamilyCustomCargo familyCustomCargo;

	/**
	 * Both lists start null, not empty, so a caller must check for null before iterating. An empty
	 * list and a null one mean different states.
	 */
	List<InTANFAdultCustomCargo> adultList;

	List<InTANFChildCustomCargo> childList;

	/**
	 * @return the familyCustomCargo
	 */
	public InTANFFamilyCustomCargo getFamilyCustomCargo() {
		return familyCustomCargo;
	}

	/**
	 * @param familyCustomCargo
	 *            the familyCustomCargo to set
	 */
	public void setFamilyCustomCargo(InTANFFamilyCustomCargo familyCustomCargo) {
		this.familyCustomCargo = familyCustomCargo;
	}

	/**
	 * @return the adultList
	 */
	public List<InTANFAdultCustomCargo> getAdultList() {
		return adultList;
	}

	/**
	 * @param adultList
	 *            the adultList to set
	 */
	public void setAdultList(List<InTANFAdultCustomCargo> adultList) {
		this.adultList = adultList;
	}

	/**
	 * @return the childList
	 */
	public List<InTANFChildCustomCargo> getChildList() {
		return childList;
	}

	/**
	 * @param childList
	 *            the childList to set
	 */
	public void setChildList(List<InTANFChildCustomCargo> childList) {
		this.childList = childList;
	}
}
