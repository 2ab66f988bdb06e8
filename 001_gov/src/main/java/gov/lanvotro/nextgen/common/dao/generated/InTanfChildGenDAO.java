/*
 * Describes table IN_TANF_CHILD to FwTableDAO so that its rows map onto InTanfChildCargo. Only the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TANF_CHILD (history type 0, key TANF_CHILD_SEQ_NUM).
 */
public class InTanfChildGenDAO extends FwTableDAO<InTanfChildCargo>
{
	public InTanfChildGenDAO()
	{
		// History type 0 with TANF_CHILD_SEQ_NUM as the key. TANF_FAMILY_SEQ_NUM, the key column
		// name of IN_TANF_FAMILY, also appears here as an ordinary column.
		super(InTanfChildCargo.class, "IN_TANF_CHILD", 0,
				new String[] { "TANF_CHILD_SEQ_NUM" },
				new String[] { "TANF_CHILD_SEQ_NUM", "CASE_NUM", "CITIZENSHIP", "DOB_DT", "EDUCATION_LEVEL_CD",
						"ETHNICITY", "FAMILY_AFFLIATION", "GENDER_CD", "INDV_ID", "OTHER_UNERN_INC_AMT",
						"OUT_WEDLOCK_BIRTH_NUM", "PARENT_WITH_MINOR_CHLD", "RACE1", "RACE2", "RACE3", "RACE4",
						"RACE5", "RECV_BEN_FED_DISABLTY_STATUS", "RECV_SUPLI_SEC_INC", "RELATIONSHIP_TO_HOH",
						"REPORT_MONTH_YEAR", "SCHOOL_ENRMNT_STATUS", "SSI_AMT", "SSN", "TANF_FAMILY_SEQ_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
