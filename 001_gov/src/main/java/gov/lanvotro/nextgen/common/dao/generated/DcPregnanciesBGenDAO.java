/*
 * Configures FwTableDAO for DC_PREGNANCIES_B with DcPregnanciesCargo, the cargo class the
 * DC_PREGNANCIES and DC_PREGNANCIES_A DAOs take.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PREGNANCIES_B, the base rows of DC_PREGNANCIES (history type 2, key ROWID).
 */
public class DcPregnanciesBGenDAO extends FwTableDAO<DcPregnanciesCargo>
{
	public DcPregnanciesBGenDAO()
	{
		// Like the other two pregnancy DAOs, it passes history type 2 and no key columns.
		// UNIQUE_TRANS_ID and HISTORY_SEQ sit in the middle of this list, ahead of EFF_BEGIN_DT
		// and EFF_END_DT, not at its end.
		super(DcPregnanciesCargo.class, "DC_PREGNANCIES_B", 2,
				new String[] {  },
				new String[] { "CAL_CONCEPTION_DT", "CAL_THIRD_TRIM_BEGIN_DT", "DUE_DT", "INDV_ID",
						"NBR_OF_BIRTHS_EXPECTED", "PREG_SEQ_NUM", "PREGNANCY_DETERMINATION_CD", "PREGNANCY_VRF_CD",
						"START_DT", "TIMELY_SW", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "EFF_BEGIN_DT",
						"EFF_END_DT", "HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}
