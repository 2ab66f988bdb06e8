/*
 * Fixes the layout FwTableDAO uses for DcSbsdCaseCopayCargo. The class declares only its
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSbsdCaseCopayCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SBSD_CASE_COPAY (history type 0, key EDG_TRACE_ID).
 */
public class DcSbsdCaseCopayGenDAO extends FwTableDAO<DcSbsdCaseCopayCargo>
{
	/**
	 * Every instance gets identical settings.
	 */
	public DcSbsdCaseCopayGenDAO()
	{
		// Passes 0 and nine columns, key first, with no UNIQUE_TRANS_ID or HISTORY_SEQ column.
		super(DcSbsdCaseCopayCargo.class, "DC_SBSD_CASE_COPAY", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_COPAY_AMT", "CASE_NUM", "EFF_BEGIN_DT", "EFF_END_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
