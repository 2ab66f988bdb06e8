/*
 * Binds table V_IN_CONTRACT_CNTY_SERVCD to VInContractCntyServcdCargo through an FwTableDAO
 * configured in the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyServcdCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_IN_CONTRACT_CNTY_SERVCD (history type 0, key NECON_CONTRACT_NUM, NESRV_SERVICE_CD).
 */
public class VInContractCntyServcdGenDAO extends FwTableDAO<VInContractCntyServcdCargo>
{
	public VInContractCntyServcdGenDAO()
	{
		// The key pairs NECON_CONTRACT_NUM with NESRV_SERVICE_CD, in that order, at the head of
		// the column list. NECNY_CONTRACT_NUM is a separate column passed only as data, next to
		// the county, the service group and the begin and end dates.
		super(VInContractCntyServcdCargo.class, "V_IN_CONTRACT_CNTY_SERVCD", 0,
				new String[] { "NECON_CONTRACT_NUM", "NESRV_SERVICE_CD" },
				new String[] { "NECON_CONTRACT_NUM", "NESRV_SERVICE_CD", "NEAGN_SERVICE_GROUP_CD", "NECNY_BEG_DT",
						"NECNY_CONTRACT_NUM", "NECNY_COUNTY", "NECNY_END_DT", "NECON_DBA_NAME", "NESRV_BEG_DT",
						"NESRV_END_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
