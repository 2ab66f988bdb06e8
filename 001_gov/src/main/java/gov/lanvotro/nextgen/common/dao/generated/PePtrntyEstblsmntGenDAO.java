/*
 * Binds PePtrntyEstblsmntCargo to PE_PTRNTY_ESTBLSMNT with history type 0. CHILD_ID is the key for
 * inherited FwTableDAO operations.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PePtrntyEstblsmntCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PE_PTRNTY_ESTBLSMNT (history type 0, key CHILD_ID).
 */
public class PePtrntyEstblsmntGenDAO extends FwTableDAO<PePtrntyEstblsmntCargo>
{
	public PePtrntyEstblsmntGenDAO()
	{
		// CHILD_ID is both the key entry and the first column. CASE_NUM, FATHER_ID and the PE_RES_
		// columns follow before the audit columns.
		super(PePtrntyEstblsmntCargo.class, "PE_PTRNTY_ESTBLSMNT", 0,
				new String[] { "CHILD_ID" },
				new String[] { "CHILD_ID", "CASE_NUM", "FATHER_ID", "PE_RES_DATE", "PE_RES_EVID", "PE_RES_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
