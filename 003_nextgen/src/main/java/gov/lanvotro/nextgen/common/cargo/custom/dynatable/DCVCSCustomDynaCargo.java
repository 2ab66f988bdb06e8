/*
 * Adds an assistance type code and a name to the verification checklist cargo it extends. It
 * answers false to every case data change check, since it never reads the argument.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

public class DCVCSCustomDynaCargo extends EdVerificationChecklistCargo implements ICaseDataChangeCargo {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DCVCLDynaCustom";	
	/**
	 * Stored as given with no code lookup, so any string, null included, comes back from the
	 * getter.
	 */
	private String typeOfAssistanceCd;
	private String name;
	
	public String getTypeOfAssistanceCd() {
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd) {
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {		
		return false;
	}
}
