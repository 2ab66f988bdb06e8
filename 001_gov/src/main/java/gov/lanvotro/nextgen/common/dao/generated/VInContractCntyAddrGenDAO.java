/*
 * Binds table V_IN_CONTRACT_CNTY_ADDR to VInContractCntyAddrCargo, and its data access comes
 * entirely from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyAddrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_IN_CONTRACT_CNTY_ADDR (history type 0, key NEAGN_CONTRACT_NUM).
 */
public class VInContractCntyAddrGenDAO extends FwTableDAO<VInContractCntyAddrCargo>
{
	public VInContractCntyAddrGenDAO()
	{
		// NEAGN_CONTRACT_NUM is the single key. The column list then groups the NEADR_ address,
		// phone and fax fields ahead of the NECON_ name and manager fields, and it ends with the
		// create and update user and date fields.
		super(VInContractCntyAddrCargo.class, "V_IN_CONTRACT_CNTY_ADDR", 0,
				new String[] { "NEAGN_CONTRACT_NUM" },
				new String[] { "NEAGN_CONTRACT_NUM", "NEADR_ADDR1", "NEADR_ADDR2", "NEADR_CITY", "NEADR_FAX", "NEADR_PHONE",
						"NEADR_STATE", "NEADR_ZIP4", "NEADR_ZIP5", "NECON_DBA_NAME", "NECON_MGR_AC_PHONE_EX",
						"NECON_MGR_FRST_NAME", "NECON_MGR_LST_NAME", "NECON_MGR_MAIL_CD", "NECON_MGR_MID_NAME",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
