package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASES (history type 0, key ROWID).
 */
public class DcCasesGenDAO extends FwTableDAO<DcCasesCargo>
{
	public DcCasesGenDAO()
	{
		super(DcCasesCargo.class, "DC_CASES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
