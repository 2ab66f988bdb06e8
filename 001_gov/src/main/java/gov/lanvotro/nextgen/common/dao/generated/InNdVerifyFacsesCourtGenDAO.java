/*
 * Gives IN_ND_VERIFY_FACSES_COURT a table DAO typed on InNdVerifyFacsesCourtCargo; the subclass
 * adds no behaviour and only fixes the arguments handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesCourtCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_FACSES_COURT (history type 0, key ROWID).
 */
public class InNdVerifyFacsesCourtGenDAO extends FwTableDAO<InNdVerifyFacsesCourtCargo>
{
	public InNdVerifyFacsesCourtGenDAO()
	{
		// The key array is empty, and SEQUENCE_NUM is mapped as an ordinary column. The CO_
		// columns come in pairs for amount and date (suffixes 1 and 2), and the four audit columns
		// end the list.
		super(InNdVerifyFacsesCourtCargo.class, "IN_ND_VERIFY_FACSES_COURT", 0,
				new String[] {  },
				new String[] { "CO_END_DATE", "CO_ORDER_AMOUNT1", "CO_ORDER_AMOUNT2", "CO_ORDER_DATE1", "CO_ORDER_DATE2",
						"CO_ORDER_FREQUENCY", "CO_ORDER_PER", "CO_ORDER_TYPE", "CO_START_DATE", "CO_TYPE_CODE",
						"CO_TYPE_DESCRIPTION", "SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
