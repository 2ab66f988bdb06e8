/*
 * Configures FwTableDAO for DC_RETURNED_MED_ID with DcReturnedMedIdCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcReturnedMedIdCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_RETURNED_MED_ID (history type 0, key ROWID).
 */
public class DcReturnedMedIdGenDAO extends FwTableDAO<DcReturnedMedIdCargo>
{
	public DcReturnedMedIdGenDAO()
	{
		// History type 0 and no key columns. The eight names are CASE_NUM, EDG_NUM,
		// RETURN_REASON_CD, VOID_SW and the audit fields, with no INDV_ID.
		super(DcReturnedMedIdCargo.class, "DC_RETURNED_MED_ID", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EDG_NUM", "RETURN_REASON_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
