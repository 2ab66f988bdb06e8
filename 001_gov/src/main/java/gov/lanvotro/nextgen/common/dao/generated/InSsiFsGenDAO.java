package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSsiFsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SSI_FS (history type 0, key ROWID).
 */
public class InSsiFsGenDAO extends FwTableDAO<InSsiFsCargo>
{
	public InSsiFsGenDAO()
	{
		super(InSsiFsCargo.class, "IN_SSI_FS", 0,
				new String[] {  },
				new String[] { "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
