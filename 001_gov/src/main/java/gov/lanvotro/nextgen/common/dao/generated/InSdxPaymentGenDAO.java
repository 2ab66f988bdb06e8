/*
 * Maps rows of IN_SDX_PAYMENT to InSdxPaymentCargo through one constructor that configures
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SDX_PAYMENT (history type 0, key SDX_SEQ_NUM).
 */
public class InSdxPaymentGenDAO extends FwTableDAO<InSdxPaymentCargo>
{
	public InSdxPaymentGenDAO()
	{
		// SDX_SEQ_NUM is the single key and the first of twelve columns. The same key name is also
		// used by the IN_SDX_INELIG_SPOUSE, IN_SDX_SSN_LIST and IN_SDX_UNEARNED_INCOME DAOs.
		super(InSdxPaymentCargo.class, "IN_SDX_PAYMENT", 0,
				new String[] { "SDX_SEQ_NUM" },
				new String[] { "SDX_SEQ_NUM", "FED_LVNG_ARNGMNT_CD", "JURISD_CNTY_CD", "JURISD_ST_CD",
						"LIV_ARR_CD_OPT_CD", "MED_ELIG_CD", "MONTH_OF_CHANGE", "PAYMENT_STATUS_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
