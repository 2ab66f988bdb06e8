/*
 * Ties Co1099DetailsCargo to CO1099_DETAILS with constant metadata handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.Co1099DetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO1099_DETAILS (history type 0, key CO_1099_SEQ_NUM).
 */
public class Co1099DetailsGenDAO extends FwTableDAO<Co1099DetailsCargo>
{
	public Co1099DetailsGenDAO()
	{
		// CO_1099_SEQ_NUM, the key, is the same key column Co1099RequestGenDAO declares; the
		// others include PAID_AMT, TAX_ID and PRINT_SW plus the four audit columns.
		super(Co1099DetailsCargo.class, "CO1099_DETAILS", 0,
				new String[] { "CO_1099_SEQ_NUM" },
				new String[] { "CO_1099_SEQ_NUM", "LICENSEE_PAYMENT_SW", "LICENSEE_SEQ_NUM", "PAID_AMT", "PRINT_SW",
						"PROVIDER_ID", "SERVICE_TYPE_CD", "TAX_ID", "TAX_ID_CD", "TAX_YEAR_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
