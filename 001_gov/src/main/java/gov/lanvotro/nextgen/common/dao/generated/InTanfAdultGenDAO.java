/*
 * Describes table IN_TANF_ADULT to FwTableDAO so that its rows map onto InTanfAdultCargo. Only the
 * constructor is declared. Its key column name, TANF_FAMILY_SEQ_NUM, is the same one
 * InTanfFamilyGenDAO uses as its key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TANF_ADULT (history type 0, key TANF_FAMILY_SEQ_NUM).
 */
public class InTanfAdultGenDAO extends FwTableDAO<InTanfAdultCargo>
{
	public InTanfAdultGenDAO()
	{
		// History type 0 with TANF_FAMILY_SEQ_NUM as the single key column, listed first. The
		// remaining columns cover case and person data, RACE1 to RACE5, time-limit counts and
		// income amounts, followed by the CREATE_/UPDATE_ columns.
		super(InTanfAdultCargo.class, "IN_TANF_ADULT", 0,
				new String[] { "TANF_FAMILY_SEQ_NUM" },
				new String[] { "TANF_FAMILY_SEQ_NUM", "CASE_NUM", "FAMILY_AFFLIATION", "INDV_ID", "REPORT_MONTH_YEAR",
						"SCHOOL_ENRMNT_STATUS", "WORK_ELIGIBLE_INDICATOR", "DOB_DT", "SSN", "ETHNICITY",
						"RACE1", "RACE2", "RACE3", "RACE4", "RACE5", "GENDER_CD",
						"RECV_FED_DISABLTY_INS_BEN", "RECV_BEN_FED_DISABLTY_STATUS", "RECV_SUPLI_SEC_INC",
						"MARITAL_STATUS_CD", "RELATIONSHIP_TO_HOH", "PARENT_WITH_MINOR_CHLD", "NEEDS_OF_PW",
						"EDUCATION_LEVEL_CD", "CITIZENSHIP", "COOP_WITH_CHILDSUPPORT",
						"NUM_OF_MONTHS_FED_TL", "NUM_MONTHS_REMAINING_ST_TL", "CURRENT_MONTH_EXEMPT_ST_TL",
						"EARNED_INCOME_AMT", "EARNED_INCOME_TAX_CREDIT_AMT", "SOCIAL_SECURITY_AMT",
						"SSI_AMT", "WORKERS_COMP_AMT", "OTHER_UNERN_INC_AMT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
