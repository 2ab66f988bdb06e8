/*
 * Gives IN_ND_VERIFY_SOLQ_UI a table DAO typed on InNdVerifySolqUiCargo, supplying only the
 * constructor arguments FwTableDAO takes.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqUiCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_SOLQ_UI (history type 0, key ROWID).
 */
public class InNdVerifySolqUiGenDAO extends FwTableDAO<InNdVerifySolqUiCargo>
{
	public InNdVerifySolqUiGenDAO()
	{
		// The key array is empty. SEQUENCE_NUM is a plain column, and the UI_ group holds separate
		// gross, net, adjusted and lump-sum payment columns before the audit columns.
		super(InNdVerifySolqUiCargo.class, "IN_ND_VERIFY_SOLQ_UI", 0,
				new String[] {  },
				new String[] { "SEQUENCE_NUM", "UI_ADJUSTED_PAYMENT", "UI_GROSS_AMT", "UI_LUMP_SUM_PAYMENT", "UI_NET_AMT",
						"UI_RECORD_TYPE", "UI_SSA_PAYMENT_DT", "UI_TYPE_CD", "UI_TYPE_DESC", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
