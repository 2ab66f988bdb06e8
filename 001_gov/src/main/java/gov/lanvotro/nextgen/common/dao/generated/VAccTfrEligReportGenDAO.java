/*
 * Ties VAccTfrEligReportCargo to V_ACC_TFR_ELIG_REPORT by handing the FwTableDAO base class a
 * fixed table name, history type, key array and column list from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrEligReportCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ACC_TFR_ELIG_REPORT (history type 0, key APPLICATION_ID).
 */
public class VAccTfrEligReportGenDAO extends FwTableDAO<VAccTfrEligReportCargo>
{
	public VAccTfrEligReportGenDAO()
	{
		// APPLICATION_ID alone is the key and heads thirty-nine columns: one key, thirty-four data
		// columns and four create and update columns. The data columns are grouped by the prefixes
		// CHIP_, EMER_, MEDI_, NON_, REF_ and REFUGEE_, and the CHIP_, EMER_, MEDI_, NON_ and REF_
		// groups each have ELIG_START_DT and ELIG_END_DT columns; INDV_ID and TRANSFER_ID are
		// ordinary columns here.
		super(VAccTfrEligReportCargo.class, "V_ACC_TFR_ELIG_REPORT", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "CHIP_CITI_OR_IM_INELIG_CD", "CHIP_ELIG_DETER_DT", "CHIP_ELIG_END_DT",
						"CHIP_ELIG_IND", "CHIP_ELIG_START_DT", "CHIP_INELIG_CD", "CHIP_MEDICAID_RES_INELIG_CD",
						"CHIP_SBH_CHIP_ELIG_IND", "EMER_DETER_DATE", "EMER_ELIG_DETER_IND", "EMER_ELIG_END_DT",
						"EMER_ELIG_START_DT", "EMER_INCOME_INELIG_CD", "EMER_INELIG_IND", "INDV_ID",
						"MEDI_ELIG_DETER_DT", "MEDI_ELIG_END_DT", "MEDI_ELIG_IND", "MEDI_ELIG_START_DT",
						"MEDI_INELIG_CD", "MEDI_PROG_TYPE", "NON_ATTESTED_DISABLED_IND", "NON_DETER_DATE",
						"NON_ELIG_END_DT", "NON_ELIG_START_DT", "NON_INELIG_REASON_CD", "NON_REF_IND",
						"REF_ELIG_END_DT", "REF_ELIG_START_DT", "REF_MEDI_DETER_DT", "REF_MEDI_ELIG_STATUS_IND",
						"REFUGEE_MEDI_ASSIST_END_DT", "REFUGEE_MEDI_INELIG_CD", "TRANSFER_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
