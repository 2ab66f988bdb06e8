/*
 * Configures FwTableDAO for DC_LIQUID_RES_ANNUITIES_A with DcLiquidResAnnuitiesCargo and history
 * type 0; the cargo class, history type and column names all equal those of
 * DcLiquidResAnnuitiesGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_LIQUID_RES_ANNUITIES_A (history type 0, key ROWID).
 */
public class DcLiquidResAnnuitiesAGenDAO extends FwTableDAO<DcLiquidResAnnuitiesCargo>
{
	public DcLiquidResAnnuitiesAGenDAO()
	{
		// No key columns are passed; besides ROWID, SEQUENCE_NUM and the audit fields, the list
		// holds the annuity switches, fair market value and purchase date, with no history
		// sequence column.
		super(DcLiquidResAnnuitiesCargo.class, "DC_LIQUID_RES_ANNUITIES_A", 0,
				new String[] { },
				new String[] { "ANNUAL_EQL_PERIODIC_PYMNTS_SW", "ANNUITIZED_SW", "ANNUITY_NON_ASSIGNABLE_SW",
						"ANNUITY_REVOCABLE_SW", "ANNUITY_SOUND_SW", "CHARACTERISTIC_CD", "EFF_BEGIN_DT",
						"EFF_END_DT", "FAIR_MKT_VAL", "INDV_ID", "IRS_EMP_RETIREMENT_ANNUITY_SW",
						"MEDICAID_RES_BENF_SW", "PURCHASED_DT", "ROWID", "SEQUENCE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
