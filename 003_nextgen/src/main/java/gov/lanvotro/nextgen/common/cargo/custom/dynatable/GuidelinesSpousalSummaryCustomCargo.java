/*
 * Holds one table row made of a text field and two double amounts, on top of the audit fields
 * inherited from AuditType1Cargo. Each field has a plain getter and setter with no checks, so
 * whatever the caller sets is read back unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class GuidelinesSpousalSummaryCustomCargo extends AuditType1Cargo
    implements Serializable,ICaseDataChangeCargo
{
	private static final long serialVersionUID = 1178591132873283812L;
private String strConstants;
/**
 * Doubles default to 0.0, so an amount that was never set reads back as zero.
 */
private double dependentchildrenwith;
private double dependentchildrenwithout;
	public String getStrConstants() {
		return strConstants;
	}
	public void setStrConstants(String strConstants) {
		this.strConstants = strConstants;
	}
	public double getDependentchildrenwith() {
		return dependentchildrenwith;
	}
	public void setDependentchildrenwith(double dependentchildrenwith) {
		this.dependentchildrenwith = dependentchildrenwith;
	}
	public double getDependentchildrenwithout() {
		return dependentchildrenwithout;
	}
	public void setDependentchildrenwithout(double dependentchildrenwithout) {
		this.dependentchildrenwithout = dependentchildrenwithout;
	}
	/**
	 * Returns false for any argument, null included, because the argument is never read, so a
	 * comparison through ICaseDataChangeCargo never reports a change.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}
       
	

}
