/*
 * Maps CR_FINDING_DETAILS rows to CrFindingDetailsCargo through FwTableDAO, keyed on SAMPLE_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CrFindingDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CR_FINDING_DETAILS (history type 0, key SAMPLE_ID).
 */
public class CrFindingDetailsGenDAO extends FwTableDAO<CrFindingDetailsCargo>
{
	public CrFindingDetailsGenDAO()
	{
		// History type 0. The columns are SAMPLE_ID, CASE_NUM, EDG_NUM and the four create and
		// update audit columns.
		super(CrFindingDetailsCargo.class, "CR_FINDING_DETAILS", 0,
				new String[] { "SAMPLE_ID" },
				new String[] { "SAMPLE_ID", "CASE_NUM", "EDG_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
