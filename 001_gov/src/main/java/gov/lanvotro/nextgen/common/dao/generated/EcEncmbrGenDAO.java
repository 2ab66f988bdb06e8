package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EcEncmbrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table EC_ENCMBR (history type 0, key ROWID).
 */
public class EcEncmbrGenDAO extends FwTableDAO<EcEncmbrCargo>
{
	public EcEncmbrGenDAO()
	{
		super(EcEncmbrCargo.class, "EC_ENCMBR", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
