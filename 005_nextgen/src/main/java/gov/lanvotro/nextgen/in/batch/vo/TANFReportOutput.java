/*
 * Groups one InTanfFamilyCargo with a list of InTanfAdultCargo and a list of InTanfChildCargo. All
 * three start null. Setters store the references they are given and getters return them unchanged,
 * so list edits by any holder are shared. The class does not implement Serializable.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyCargo;

import java.util.List;

public class TANFReportOutput {

	private InTanfFamilyCargo familyCargo;
	/**
	 * Null until setAdultCargoList is called, so callers must handle null.
	 */
	private List<InTanfAdultCargo> adultCargoList;
	private List<InTanfChildCargo> childCargoList;

	/**
	 * @return the familyCargo
	 */
	public InTanfFamilyCargo getFamilyCargo() {
		return familyCargo;
	}

	/**
	 * @param familyCargo
	 *            the familyCargo to set
	 */
	public void setFamilyCargo(InTanfFamilyCargo familyCargo) {
		this.familyCargo = familyCargo;
	}

	/**
	 * @return the adultCargoList
	 */
	public List<InTanfAdultCargo> getAdultCargoList() {
		return adultCargoList;
	}

	/**
	 * @param adultCargoList
	 *            the adultCargoList to set
	 */
	public void setAdultCargoList(List<InTanfAdultCargo> adultCargoList) {
		this.adultCargoList = adultCargoList;
	}

	/**
	 * @return the childCargoList
	 */
	public List<InTanfChildCargo> getChildCargoList() {
		return childCargoList;
	}

	/**
	 * @param childCargoList
	 *            the childCargoList to set
	 */
	public void setChildCargoList(List<InTanfChildCargo> childCargoList) {
		this.childCargoList = childCargoList;
	}

	@Override
	public String toString() {
		// Each list prints through its own toString, for example [a, b]; unset fields print as
		// null.
		return "TANFReportOutput [familyCargo=" + familyCargo + ", adultCargoList=" + adultCargoList
				+ ", childCargoList=" + childCargoList + "]";
	}
}
