/*
 * Carries a single description string for a mass mailing table row, with audit data inherited from
 * AuditType1Cargo and a change check that never reports a difference.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class MassMailingCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo 
{

	private static final long serialVersionUID = 3387004909576254042L;
	private String refrTableDesc;
	
	public MassMailingCustomCargo() {}
	
	/**
	 * Determine whether the data in this instance differs from another case cargo object.
	 * 
	 * @param caseData
	 *            .
	 * @return .
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo caseData)
	{
		// The argument is never read, so any input, null included, yields false.
		return false;
	}
	
	public void setRefrTableDesc(String refrTableDesc) {
		this.refrTableDesc = refrTableDesc;
	}
	
	public String getRefrTableDesc() {
		return refrTableDesc;
	}

}
