/*
 * Gives IN_NE_CONTRACTS a table DAO typed on InNeContractsCargo, keyed on NECON_CONTRACT_NUM;
 * FwTableDAO supplies all behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNeContractsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_NE_CONTRACTS (history type 0, key NECON_CONTRACT_NUM).
 */
public class InNeContractsGenDAO extends FwTableDAO<InNeContractsCargo>
{
	public InNeContractsGenDAO()
	{
		// NECON_CONTRACT_NUM is both key and first column. It is followed by the trade name and
		// three manager-name parts, then the audit columns.
		super(InNeContractsCargo.class, "IN_NE_CONTRACTS", 0,
				new String[] { "NECON_CONTRACT_NUM" },
				new String[] { "NECON_CONTRACT_NUM", "NECON_DBA_NAME", "NECON_MGR_FRST_NAME", "NECON_MGR_LST_NAME",
						"NECON_MGR_MID_NAME", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
