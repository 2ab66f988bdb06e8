/*
 * Extends InSsaEmpHistCargo with an individual id and a file clearance timestamp, each kept by a
 * plain getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaEmpHistCargo;

import java.sql.Timestamp;

public class InSsaEmpHistCustomCargo extends InSsaEmpHistCargo{

	private static final String TYPE = 
		"gov.lanvotro.nextgen.common.cargo.custom.dynatable.InSsaEmpHistCustomCargo";
	private long indvId;
	private Timestamp fileClearanceDt;
	public Timestamp getFileClearanceDt() {
		return fileClearanceDt;
	}
	/**
	 * The Timestamp reference is stored as passed, so any later change the caller makes to that
	 * object shows through the getter.
	 */
	public void setFileClearanceDt(Timestamp fileClearanceDt) {
		this.fileClearanceDt = fileClearanceDt;
	}
	/**
	 * @return Returns the indvId.
	 */
	public long getIndvId() {
		return indvId;
	}
	/**
	 * @param indvId The indvId to set.
	 */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	
	

	
}
