/*
 * Carries one individual's data into the monthly send step, either as a single cargo with its id
 * or as a list of cargos. Each constructor sets only some fields, and the rest keep Java defaults
 * (null, or 0 for the id). The cargo list starts empty and is never null unless a caller sets it
 * to null.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;

import java.util.ArrayList;
import java.util.List;

public class INNDNHSndMonthlyInput {
	private DcIndvCargo dCIndvCargo;
	private long indvID;
	/**
	 * toString calls size() on this list, so setting it to null makes toString throw
	 * NullPointerException.
	 */
	private List<DcIndvCargo> dcIndvCargoList = new ArrayList<DcIndvCargo>();

	public List<DcIndvCargo> getDcIndvCargoList() {
		return dcIndvCargoList;
	}

	public void setDcIndvCargoList(List<DcIndvCargo> dcIndvCargoList) {
		this.dcIndvCargoList = dcIndvCargoList;
	}

	/**
	 * Sets the cargo and the id, and leaves the list empty.
	 */
	public INNDNHSndMonthlyInput(long indvID, DcIndvCargo dCIndvCargo) {
		super();
		this.dCIndvCargo = dCIndvCargo;
		this.indvID = indvID;
		
	}

	public DcIndvCargo getdCIndvCargo() {
		return dCIndvCargo;
	}

	public void setdCIndvCargo(DcIndvCargo dCIndvCargo) {
		this.dCIndvCargo = dCIndvCargo;
	}

	public long getIndvID() {
		return indvID;
	}

	public void setIndvID(long indvID) {
		this.indvID = indvID;
	}
	
	/**
	 * Leaves the cargo null and the id at 0 until the setters are used.
	 */
	public INNDNHSndMonthlyInput() {
		
	}

	public INNDNHSndMonthlyInput(DcIndvCargo dCIndvCargo,List<DcIndividualAlienCargo> dcIndividualAlienCargoList,long indvID) {
		this.dCIndvCargo = dCIndvCargo;
		this.indvID  = indvID;
	}

	/**
	 * Sets only the cargo, so indvID stays 0.
	 */
	public INNDNHSndMonthlyInput(DcIndvCargo dCIndvCargo) {
		this.dCIndvCargo = dCIndvCargo;
	}

	/**
	 * toString prints the list's size, not its contents, to keep the output short.
	 */
	@Override
	public String toString() {
		return "INNDNHSndMonthlyInput [dCIndvCargo=" + dCIndvCargo + ", indvID=" + indvID +  ", dcIndvCargoList=" + dcIndvCargoList.size()
				 + "]";
	}

	

}
