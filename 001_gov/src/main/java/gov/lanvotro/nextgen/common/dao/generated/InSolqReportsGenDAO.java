package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqReportsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SOLQ_REPORTS (history type 0, key ROWID).
 */
public class InSolqReportsGenDAO extends FwTableDAO<InSolqReportsCargo>
{
	public InSolqReportsGenDAO()
	{
		super(InSolqReportsCargo.class, "IN_SOLQ_REPORTS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
