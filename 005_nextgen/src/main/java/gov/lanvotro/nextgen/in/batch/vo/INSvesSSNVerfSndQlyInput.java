/*
 * Bundles an individual id with that individual's DcIndvCargo as the input to a sending step.
 * Either value can be given at construction or through the setters.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;

public class INSvesSSNVerfSndQlyInput {
	
	private DcIndvCargo dCIndvCargo;
	private long indvID;
	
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
	
	public INSvesSSNVerfSndQlyInput() {}
	
	/**
	 * Takes the same two values as the constructor below, only in the other order, so callers can
	 * pass the id first or the cargo first.
	 */
	public INSvesSSNVerfSndQlyInput(long indvID, DcIndvCargo dCIndvCargo) {
		super();
		this.dCIndvCargo = dCIndvCargo;
		this.indvID = indvID;
	}
	
	public INSvesSSNVerfSndQlyInput( DcIndvCargo dCIndvCargo, long indvID) {
		super();
		this.dCIndvCargo = dCIndvCargo;
		this.indvID = indvID;
	}
	
	/**
	 * Sets only the cargo; indvID keeps the long default of 0 until setIndvID is called.
	 */
	public INSvesSSNVerfSndQlyInput(DcIndvCargo dCIndvCargo) {
		super();
		this.dCIndvCargo = dCIndvCargo;
	}
	
	@Override
	public String toString() {
		return "INSvesSSNVerfSndQlyInput [dCIndvCargo=" + dCIndvCargo + ", indvID=" + indvID + "]";
	}

}
