/*
 * Maps PM_LEGAL_ENTITY_INFO rows onto PmLegalEntityInfoCargo through FwTableDAO, declaring nothing
 * but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmLegalEntityInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_LEGAL_ENTITY_INFO (history type 0, key LEGAL_ENTITY_ID).
 */
public class PmLegalEntityInfoGenDAO extends FwTableDAO<PmLegalEntityInfoCargo>
{
	public PmLegalEntityInfoGenDAO()
	{
		// The lone key entry is LEGAL_ENTITY_ID, the same key column that PmLegalEntityGenDAO
		// uses. FILE_NUM is the only other column besides the audit columns.
		super(PmLegalEntityInfoCargo.class, "PM_LEGAL_ENTITY_INFO", 0,
				new String[] { "LEGAL_ENTITY_ID" },
				new String[] { "LEGAL_ENTITY_ID", "FILE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
