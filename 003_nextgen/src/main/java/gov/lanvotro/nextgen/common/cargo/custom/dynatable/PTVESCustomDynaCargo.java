package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class PTVESCustomDynaCargo extends AuditType1Cargo implements Serializable,ICaseDataChangeCargo {
	private String vpsbudgetLineCode;
	private String vpsfndgProgCode;
	private String vpsfndgProgDesc;
	private double vpsfndgProgExpTotal;

	public PTVESCustomDynaCargo() {
		super();
	}
	
	/**
	 * @return the vpsbudgetLineCode
	 */
	public String getVpsbudgetLineCode() {
		return vpsbudgetLineCode;
	}
	/**
	 * @param vpsbudgetLineCode the vpsbudgetLineCode to set
	 */
	public void setVpsbudgetLineCode(String vpsbudgetLineCode) {
		this.vpsbudgetLineCode = vpsbudgetLineCode;
	}
	/**
	 * @return the vpsfndgProgCode
	 */
	public String getVpsfndgProgCode() {
		return vpsfndgProgCode;
	}
	/**
	 * @param vpsfndgProgCode the vpsfndgProgCode to set
	 */
	public void setVpsfndgProgCode(String vpsfndgProgCode) {
		this.vpsfndgProgCode = vpsfndgProgCode;
	}
	/**
	 * @return the vpsfndgProgDesc
	 */
	public String getVpsfndgProgDesc() {
		return vpsfndgProgDesc;
	}
	/**
	 * @param vpsfndgProgDesc the vpsfndgProgDesc to set
	 */
	public void setVpsfndgProgDesc(String vpsfndgProgDesc) {
		this.vpsfndgProgDesc = vpsfndgProgDesc;
	}
	/**
	 * @return the vpsfndgProgExpTotal
	 */
	public double getVpsfndgProgExpTotal() {
		return vpsfndgProgExpTotal;
	}
	/**
	 * @param vpsfndgProgExpTotal the vpsfndgProgExpTotal to set
	 */
	public void setVpsfndgProgExpTotal(double vpsfndgProgExpTotal) {
		this.vpsfndgProgExpTotal = vpsfndgProgExpTotal;
	}



	@Override
	public boolean  isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PTVESDynaCustom";
}
