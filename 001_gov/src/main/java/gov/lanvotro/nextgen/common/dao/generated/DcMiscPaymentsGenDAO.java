/*
 * Binds DcMiscPaymentsCargo to DC_MISC_PAYMENTS through FwTableDAO, with setting 1 and an empty
 * key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MISC_PAYMENTS (history type 1, key ROWID).
 */
public class DcMiscPaymentsGenDAO extends FwTableDAO<DcMiscPaymentsCargo>
{
	public DcMiscPaymentsGenDAO()
	{
		// Neither this DAO nor the _A one names a key. Their lists agree entry for entry,
		// including ARCHIVE_DT at the end.
		super(DcMiscPaymentsCargo.class, "DC_MISC_PAYMENTS", 1,
				new String[] {  },
				new String[] { "ACCESSIBLE_SW", "COMMINGLED_DT", "COMMINGLED_SW", "DISCOVERY_DT", "EFF_BEGIN_DT",
						"EFF_END_DT", "HIST_NAV_IND", "INCOME_PRODUCING_SW", "INDV_ID", "MISC_PAYMENT_AMT", "PAYMENT_DT", "REASON_NOT_ACCESSIBLE_CD", "REPORT_DT",
						"RESOURCE_CATAGORY_CD", "SEQUENCE_NUM", "TIMELY_SW", "TYPE_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
