/*
 * Binds LoDiscardEmploymentCargo to the LO_DISCARD_EMPLOYMENT table through one constructor that
 * passes fixed metadata to FwTableDAO, so every other method is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardEmploymentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table LO_DISCARD_EMPLOYMENT (history type 0, key DISCARD_RESPONSE_ID).
 */
public class LoDiscardEmploymentGenDAO extends FwTableDAO<LoDiscardEmploymentCargo>
{
	public LoDiscardEmploymentGenDAO()
	{
		// DISCARD_RESPONSE_ID is the only key entry and the first column; EMPLOYER_ID and FEIN are
		// passed as ordinary columns, so they are not part of the key.
		super(LoDiscardEmploymentCargo.class, "LO_DISCARD_EMPLOYMENT", 0,
				new String[] { "DISCARD_RESPONSE_ID" },
				new String[] { "DISCARD_RESPONSE_ID", "BEGIN_DT", "CARE_OF", "EMPLOYER_ID", "EMPLOYER_NAME", "END_DT",
						"FEIN", "SELF_EMPLOYED_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
