/*
 * Describes DC_MA_BENEFIT_MONTHS to FwTableDAO with DcMaBenefitMonthsCargo rows and history type
 * 0, and nothing else is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MA_BENEFIT_MONTHS (history type 0, key ROWID).
 */
public class DcMaBenefitMonthsGenDAO extends FwTableDAO<DcMaBenefitMonthsCargo>
{
	public DcMaBenefitMonthsGenDAO()
	{
		// The key array is empty; BENEFIT_MONTH and CASE_NUM are the only non-audit columns.
		super(DcMaBenefitMonthsCargo.class, "DC_MA_BENEFIT_MONTHS", 0,
				new String[] {  },
				new String[] { "BENEFIT_MONTH", "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
