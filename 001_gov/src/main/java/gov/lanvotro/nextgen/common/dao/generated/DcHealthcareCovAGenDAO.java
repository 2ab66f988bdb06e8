/*
 * Maps DcHealthcareCovCargo to its A table. The class only supplies constructor arguments and
 * inherits all behaviour from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_HEALTHCARE_COV_A (history type 1, key ROWID).
 */
public class DcHealthcareCovAGenDAO extends FwTableDAO<DcHealthcareCovCargo>
{
	/**
	 * Takes no arguments; every table setting is a literal in the super call.
	 */
	public DcHealthcareCovAGenDAO()
	{
		// Empty key array and flag 1. The 41 columns form the longest list in this document: they
		// open with HCC_SEQ_NUM, hold six _EFF_BEGIN_DT and _EFF_END_DT pairs, and close with
		// UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcHealthcareCovCargo.class, "DC_HEALTHCARE_COV_A", 1,
				new String[] { },
				new String[] { "HCC_SEQ_NUM", "ADOPTION_EFF_BEGIN_DT", "ADOPTION_EFF_END_DT", "AMT_BNF_RCVD", "BEGIN_DT",
						"BURIAL_EFF_BEGIN_DT", "BURIAL_EFF_END_DT", "BURLIAL_PRV_CD", "CHILD_INS_SW",
						"COVERAGE_TYPE_CD", "CWD_EFF_BEGIN_DT", "CWD_EFF_END_DT", "CWD_RQST_SW", "DIS_GAIN_EMP_SW",
						"EMP_INS_SW", "EMP_PREM_POL_SW", "END_DT", "INDV_ID", "INDV_MED_HCC_SW", "INDV_MED_SAV_SW",
						"INDV_PAROLE_SW", "INS_POLCY_SW", "MAS_EFF_BEGIN_DT", "MAS_EFF_END_DT",
						"PLACEMNT_AGNCY_CD", "POLICY_EFF_END_DT", "POLICY_EFF_START_DT", "PRISONER_EFF_BEGIN_DT",
						"PRISONER_EFF_END_DT", "RECV_SUBS_ADOPTION_SW", "SUBSIDY_TYPE_CD", "UNPAID_EFF_BEGIN_DT",
						"UNPAID_EFF_END_DT", "VOID_SW", "WORKER_DIS_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
