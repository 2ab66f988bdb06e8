/*
 * Adds a name and a birth timestamp to the fields inherited from DcNewBornCargo, for rows of a
 * newborn summary table. isCaseDataChanged always returns false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class NewBornSummaryCustomCargo extends DcNewBornCargo implements Serializable,ICaseDataChangeCargo{

	private static final long serialVersionUID = -3009615143202145968L;


	private String name;
	private Timestamp dobDt;
	
	
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	
	public void setDobDt(Timestamp dobDt) {
		this.dobDt = dobDt;
	}
	public Timestamp getDobDt() {
		return dobDt;
	}

	@Override
	public boolean  isCaseDataChanged(ICaseDataChangeCargo obj) { 
		return false;
	}
}
