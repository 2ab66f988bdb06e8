/*
 * Holds one resource row as plain fields: text for type, description, characteristics, commingled
 * and owner, and doubles for value, perOwner, exInAmt and the countable amount. The accessors read
 * and write single fields with no checks or computation, so this class enforces no relation
 * between value and the other amounts.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class EdIndvRscDtlsCustomDynaCargo extends AuditType1Cargo implements Serializable,ICaseDataChangeCargo{

	private String resourceType;
	private String desc;
	private String characteristics;
	private String commingled;
	private double value;
	private String owner;
	private double perOwner;
	private double exInAmt;
	/**
	 * The field is spelled CountAmt, but its accessors are getCountAmt and setCountAmt. Bean-based
	 * tooling therefore sees a property named countAmt, and renaming the field alone does not
	 * change that.
	 */
	private double CountAmt;
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCustom";
	  
	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getCharacteristics() {
		return characteristics;
	}

	public void setCharacteristics(String characteristics) {
		this.characteristics = characteristics;
	}

	public String getCommingled() {
		return commingled;
	}

	public void setCommingled(String commingled) {
		this.commingled = commingled;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public double getPerOwner() {
		return perOwner;
	}

	public void setPerOwner(double perOwner) {
		this.perOwner = perOwner;
	}

	public double getExInAmt() {
		return exInAmt;
	}

	public void setExInAmt(double exInAmt) {
		this.exInAmt = exInAmt;
	}

	public double getCountAmt() {
		return CountAmt;
	}

	public void setCountAmt(double countAmt) {
		this.CountAmt = countAmt;
	}

	/**
	 * Returns false whatever is passed, null included.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo arg0) {
        return false;
	}
}
