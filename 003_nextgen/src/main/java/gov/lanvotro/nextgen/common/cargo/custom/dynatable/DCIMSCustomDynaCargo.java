/*
 * Pairs a name with a one-character immunization record switch for a table row, and never reports
 * case data as changed.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class DCIMSCustomDynaCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
	private String name;	
	private char immunizationRecCurrentSw;
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DCIMSCustomDyna";
	
	public DCIMSCustomDynaCargo() {
		
	}

	public char getImmunizationRecCurrentSw() {
		return immunizationRecCurrentSw;
	}

	public void setImmunizationRecCurrentSw(char immunizationRecCurrentSw) {
		this.immunizationRecCurrentSw = immunizationRecCurrentSw;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {
		return false;
	}
}
