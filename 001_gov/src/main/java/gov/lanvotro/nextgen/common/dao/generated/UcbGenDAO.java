package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.UcbCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table UCB (history type 0, key ROWID).
 */
public class UcbGenDAO extends FwTableDAO<UcbCargo>
{
	public UcbGenDAO()
	{
		super(UcbCargo.class, "UCB", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
