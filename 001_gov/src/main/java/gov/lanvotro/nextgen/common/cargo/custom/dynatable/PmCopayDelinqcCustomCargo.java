/*
 * Adds display fields to the copay delinquency data inherited from PmCopayDelinqcCargo: a child
 * name, an enrollment status code, a provider id and name, and a location name. Each is a plain
 * property stored and returned unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.PmCopayDelinqcCargo;

import java.io.Serializable;

public class PmCopayDelinqcCustomCargo extends PmCopayDelinqcCargo implements
		Serializable {
	
	private String childname;
	private String enrlmntStatusCde;
	/**
	 * A long provider id defaults to 0 until set, so 0 cannot be told apart from an unset id.
	 */
	private long provId;
	private String provName;
	private String locName;

	

	public String getChildname() {
		return childname;
	}

	public void setChildname(String childname) {
		this.childname = childname;
	}

	public String getEnrlmntStatusCde() {
		return enrlmntStatusCde;
	}

	public void setEnrlmntStatusCde(String enrlmntStatusCde) {
		this.enrlmntStatusCde = enrlmntStatusCde;
	}

	public String getLocName() {
		return locName;
	}

	public void setLocName(String locName) {
		this.locName = locName;
	}

	public long getProvId() {
		return provId;
	}

	public void setProvId(long provId) {
		this.provId = provId;
	}

	public String getProvName() {
		return provName;
	}

	public void setProvName(String provName) {
		this.provName = provName;
	}

}
