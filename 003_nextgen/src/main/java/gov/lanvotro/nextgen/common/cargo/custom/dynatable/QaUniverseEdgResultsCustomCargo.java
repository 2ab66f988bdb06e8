/*
 * Extends QaUniverseEdgCargo with the head of household's individual id, stored as a Long that
 * stays null until set; the class adds no other logic.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class QaUniverseEdgResultsCustomCargo extends QaUniverseEdgCargo implements Serializable, ICaseDataChangeCargo {

	private static final long serialVersionUID = 1L;
	private Long headOfHouseholdIndvId;
	
	public Long getHeadOfHouseholdIndvId() {
		return headOfHouseholdIndvId;
	}
	public void setHeadOfHouseholdIndvId(Long headOfHouseholdIndvId) {
		this.headOfHouseholdIndvId = headOfHouseholdIndvId;
	}	
}
