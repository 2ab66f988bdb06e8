/*
 * Ties VAccTfrIncomeReportCargo to V_ACC_TFR_INCOME_REPORT by handing the FwTableDAO base class a
 * fixed table name, history type, key array and column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrIncomeReportCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ACC_TFR_INCOME_REPORT (history type 0, key MM_INC_EMPLOYER_ID).
 */
public class VAccTfrIncomeReportGenDAO extends FwTableDAO<VAccTfrIncomeReportCargo>
{
	public VAccTfrIncomeReportGenDAO()
	{
		// MM_INC_EMPLOYER_ID alone is the key and heads twenty-four columns: one key, nineteen
		// data columns and the four create and update columns; MM_INC_EMPLOYER_NAME and T1_INDV_ID
		// are ordinary columns.
		super(VAccTfrIncomeReportCargo.class, "V_ACC_TFR_INCOME_REPORT", 0,
				new String[] { "MM_INC_EMPLOYER_ID" },
				new String[] { "MM_INC_EMPLOYER_ID", "DAYS_PER_WEEK_PAID", "DS_INCOME_AMT", "EMPLOYER_ADDR_STREET1",
						"EMPLOYER_ADDR_STREET2", "EMPLOYER_CITY", "EMPLOYER_STATE_CD", "EMPLOYER_ZIP",
						"HOURS_PER_WEEK_PAID", "INCOME_FREQUENCY", "INCOME_TYPE", "INCOME_TYPE_AMOUNT",
						"MM_INC_EMPLOYER_NAME", "PAY_PERIOD_END_DT", "T1_INDV_ID", "TERMINATION_DT",
						"TOT_HOURS_WORKED", "TYPE_OF_WORK", "UNEMPLOYMENT_END_DT", "UNEMPLOYMENT_SOURCE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
