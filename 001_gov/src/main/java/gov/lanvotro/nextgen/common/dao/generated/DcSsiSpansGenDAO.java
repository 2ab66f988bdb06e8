/*
 * Maps DcSsiSpansCargo onto DC_SSI_SPANS through FwTableDAO, with the integer 0 and SSI_SEQ_NUM as
 * its only key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSsiSpansCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SSI_SPANS (history type 0, key SSI_SEQ_NUM).
 */
public class DcSsiSpansGenDAO extends FwTableDAO<DcSsiSpansCargo>
{
	/**
	 * Each instance gets the same fixed setup.
	 */
	public DcSsiSpansGenDAO()
	{
		// The key column heads a list of eleven names: effective dates, type and verification
		// codes, VOID_SW and the audit columns.
		super(DcSsiSpansCargo.class, "DC_SSI_SPANS", 0,
				new String[] { "SSI_SEQ_NUM" },
				new String[] { "SSI_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "SSI_TYPE_CD", "SSI_VERIF_CD",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
