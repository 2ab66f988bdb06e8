/*
 * Maps DcShelterDedPaymentsCargo onto DC_SHELTER_DED_PAYMENTS_A through FwTableDAO, with the
 * integer 1 and no key columns. It reuses the column list of DcShelterDedPaymentsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SHELTER_DED_PAYMENTS_A (history type 1, key ROWID).
 */
public class DcShelterDedPaymentsAGenDAO extends FwTableDAO<DcShelterDedPaymentsCargo>
{
	/**
	 * Takes no arguments, so nothing varies per instance.
	 */
	public DcShelterDedPaymentsAGenDAO()
	{
		// PAYMENT_SEQ_NUM is listed first as an ordinary column, and ARCHIVE_DT comes last, after
		// HISTORY_SEQ.
		super(DcShelterDedPaymentsCargo.class, "DC_SHELTER_DED_PAYMENTS_A", 1,
				new String[] { },
				new String[] { "PAYMENT_SEQ_NUM", "COMMENTS_TXT", "DISCOVERY_DT", "INDV_ID", "PAYMENT_AMT", "PAYMENT_DT",
						"REPORT_DT", "SEQUENCE_NUM", "SHELTER_DED_PAY_VRF_CD", "TIMELY_SW", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
