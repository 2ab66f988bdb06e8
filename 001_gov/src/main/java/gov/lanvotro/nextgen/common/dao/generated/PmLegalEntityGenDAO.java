/*
 * Maps PM_LEGAL_ENTITY rows onto PmLegalEntityCargo through FwTableDAO, declaring nothing but the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmLegalEntityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_LEGAL_ENTITY (history type 0, key LEGAL_ENTITY_ID).
 */
public class PmLegalEntityGenDAO extends FwTableDAO<PmLegalEntityCargo>
{
	public PmLegalEntityGenDAO()
	{
		// LEGAL_ENTITY_ID is the lone key entry and the first column, followed by the INDV_ and
		// ORG_ columns and then the audit columns. Note that the last-name column is spelled
		// IND_LAST_NAME.
		super(PmLegalEntityCargo.class, "PM_LEGAL_ENTITY", 0,
				new String[] { "LEGAL_ENTITY_ID" },
				new String[] { "LEGAL_ENTITY_ID", "IND_LAST_NAME", "INDV_DOB", "INDV_FIRST_NAME", "INDV_MID_NAME",
						"INDV_SSN", "ORG_FEIN", "ORG_NAME", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
