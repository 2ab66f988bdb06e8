/*
 * Extends FwTableDAO for InLisMippaCargo and table IN_LIS_MIPPA. Its constructor, the only member,
 * passes the table name, the value 0, no key columns and some eighty columns, by far the longest
 * list among these DAOs.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InLisMippaCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_LIS_MIPPA (history type 0, key ROWID).
 */
public class InLisMippaGenDAO extends FwTableDAO<InLisMippaCargo>
{
	public InLisMippaGenDAO()
	{
		// Many columns have a _PDF twin, such as DATE_OF_BIRTH and DATE_OF_BIRTH_PDF, or
		// SUB_DENY_RSN1 to SUB_DENY_RSN4 each with its own _PDF column. SUB_DENY_DESC1 to
		// SUB_DENY_DESC4 have no such twin, and ZIP_CDPDF is spelled without an underscore before
		// PDF. Spouse fields repeat applicant fields under a SPOUSE_ prefix. Each entry is a
		// separate column, so adding one half of a pair does not add the other.
		super(InLisMippaCargo.class, "IN_LIS_MIPPA", 0,
				new String[] {  },
				new String[] { "ADDR_LINE1", "ADDR_LINE2", "ADDR_LINE3", "ADDR_LINE4", "AG_SIZE", "APP_DATE_PDF",
						"APP_DT", "BENEFIT_NUMBER", "CD_IND_PDF", "CITY", "CODE_IND", "COUNTY_PDF",
						"DATE_OF_BIRTH", "DATE_OF_BIRTH_PDF", "EARNED_GROSS_AMT", "EARNED_NET_AMT", "FIRST_NAME",
						"FPL_INCOME", "FUNERAL_EXPENSES", "INCM_DETRM_PDF", "INCOME_DETERM", "LAST_NAME",
						"LOSS_NET", "MIDDLE_NAME", "OTHER_AMT", "PENSION_AMT", "PHONE_NUMBER", "PHONE_PDF",
						"PROCESS_SW", "RES_AMT", "RES_CASH_AMT", "RES_CODE", "RES_REAL_ESTATE_AMT",
						"RES_STOCK_AMT", "RR_BENEFIT", "SEX", "SEX_PDF", "SPOUSE_BENEFIT_NUM", "SPOUSE_DOB_DT",
						"SPOUSE_DOB_PDF", "SPOUSE_EARNED_GROSS_AMT", "SPOUSE_EARNED_NET_AMT", "SPOUSE_FIRST_NAME",
						"SPOUSE_FUNERAL_EXPENSE", "SPOUSE_LAST_NAME", "SPOUSE_LOSS_NET_AMT", "SPOUSE_MIDDLE_NAME",
						"SPOUSE_SSN", "SPOUSE_SUFFIX", "SSN", "SSN_BENEFIT", "STATE", "STATE_PDF",
						"SUB_APP_CD_PDF", "SUB_APP_CODE", "SUB_APP_DATE_PDF", "SUB_APP_DT", "SUB_AWARD",
						"SUB_DENY_DESC1", "SUB_DENY_DESC2", "SUB_DENY_DESC3", "SUB_DENY_DESC4", "SUB_DENY_RSN1",
						"SUB_DENY_RSN1_PDF", "SUB_DENY_RSN2", "SUB_DENY_RSN2_PDF", "SUB_DENY_RSN3",
						"SUB_DENY_RSN3_PDF", "SUB_DENY_RSN4", "SUB_DENY_RSN4_PDF", "SUB_EFF_DATE_PDF",
						"SUB_EFF_DT", "SUFFIX", "VA_BENEFIT", "ZIP", "ZIP_CDPDF", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
