package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_INCOME_TRANSFER (history type 0, key ROWID).
 */
public class DcIncomeTransferGenDAO extends FwTableDAO<DcIncomeTransferCargo>
{
	public DcIncomeTransferGenDAO()
	{
		super(DcIncomeTransferCargo.class, "DC_INCOME_TRANSFER", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
