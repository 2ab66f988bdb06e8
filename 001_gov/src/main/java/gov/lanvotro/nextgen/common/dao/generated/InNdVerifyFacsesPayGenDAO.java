/*
 * Gives IN_ND_VERIFY_FACSES_PAY a table DAO typed on InNdVerifyFacsesPayCargo by passing the cargo
 * class, table name, integer 0, an empty key array and the column list to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesPayCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_FACSES_PAY (history type 0, key ROWID).
 */
public class InNdVerifyFacsesPayGenDAO extends FwTableDAO<InNdVerifyFacsesPayCargo>
{
	public InNdVerifyFacsesPayGenDAO()
	{
		// Four PY_ columns and SE_SEQUENCE_NUM come before the audit columns.
		super(InNdVerifyFacsesPayCargo.class, "IN_ND_VERIFY_FACSES_PAY", 0,
				new String[] {  },
				new String[] { "PY_ACTIVITY_DATE", "PY_GROSS_AMOUNT", "PY_ORDER_NON_CUSTODIAL_NAME", "PY_OTHER_AMOUNT",
						"SE_SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
