/*
 * Maps rows of IN_SDX_INELIG_SPOUSE to InSdxIneligSpouseCargo through one constructor that
 * configures FwTableDAO, keyed by SDX_SEQ_NUM as in several other IN_SDX_ tables.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxIneligSpouseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SDX_INELIG_SPOUSE (history type 0, key SDX_SEQ_NUM).
 */
public class InSdxIneligSpouseGenDAO extends FwTableDAO<InSdxIneligSpouseCargo>
{
	public InSdxIneligSpouseGenDAO()
	{
		// There are twenty-one columns. After the key come three groups named INELIG_SPOUS1_,
		// INELIG_SPOUS2_ and INELIG_SPOUS3_, each with _UI_AMT, _UI_FREQ_CD and _UI_TYPE_CD, then
		// seven single INELIG_SPOUS_ columns and the CREATE_ and UPDATE_ columns. Adding a fourth
		// group would mean three more names here.
		super(InSdxIneligSpouseCargo.class, "IN_SDX_INELIG_SPOUSE", 0,
				new String[] { "SDX_SEQ_NUM" },
				new String[] { "SDX_SEQ_NUM", "INELIG_SPOUS1_UI_AMT", "INELIG_SPOUS1_UI_FREQ_CD",
						"INELIG_SPOUS1_UI_TYPE_CD", "INELIG_SPOUS2_UI_AMT", "INELIG_SPOUS2_UI_FREQ_CD",
						"INELIG_SPOUS2_UI_TYPE_CD", "INELIG_SPOUS3_UI_AMT", "INELIG_SPOUS3_UI_FREQ_CD",
						"INELIG_SPOUS3_UI_TYPE_CD", "INELIG_SPOUS_CAN", "INELIG_SPOUS_EI_WAGE_EST_AMT",
						"INELIG_SPOUS_IND", "INELIG_SPOUS_NAME", "INELIG_SPOUS_NET_EST_AMT", "INELIG_SPOUS_SSN",
						"INELIG_SPOUS_WIN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
