/*
 * Maps rows of BI_MA_REFUND onto BiMaRefundCargo objects by handing the table layout to
 * FwTableDAO; this class adds only a constructor, so every operation it offers is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiMaRefundCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_MA_REFUND (history type 0, key SEQ_ID).
 */
public class BiMaRefundGenDAO extends FwTableDAO<BiMaRefundCargo>
{
	public BiMaRefundGenDAO()
	{
		// SEQ_ID is the single key column and also the first of the eleven listed columns; the
		// four audit columns close the list.
		super(BiMaRefundCargo.class, "BI_MA_REFUND", 0,
				new String[] { "SEQ_ID" },
				new String[] { "SEQ_ID", "BENEFIT_MONTH", "CASE_NUM", "INDV_ID", "PREMIUM_PAID", "REFUND",
						"TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
