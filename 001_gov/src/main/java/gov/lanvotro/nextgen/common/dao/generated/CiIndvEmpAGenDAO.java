/*
 * Describes CI_INDV_EMP_A to FwTableDAO so CiIndvEmpCargo objects use the inherited data access;
 * only a constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiIndvEmpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CI_INDV_EMP_A (history type 1, key ROWID).
 */
public class CiIndvEmpAGenDAO extends FwTableDAO<CiIndvEmpCargo>
{
	public CiIndvEmpAGenDAO()
	{
		// History type 1 with an empty key; there are 19 columns, thirteen data columns led by
		// EMPLOYER_ID, then the four audit columns and the two history columns.
		super(CiIndvEmpCargo.class, "CI_INDV_EMP_A", 1,
				new String[] { },
				new String[] { "EMPLOYER_ID", "EFF_BEGIN_DT", "EFF_END_DT", "EMP_SRC_CD", "EMPLOYER_NAME", "MEMBER_ID",
						"NET_WAGE_AMT", "OTH_EMP_SRC", "SELF_EMP_SW", "SEQUENCE_NUM", "TIMELY_SW", "VOID_SW",
						"WRK_SITE_ADDR_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
