/*
 * Maps rows of IN_SDX_SSN_LIST to InSdxSsnListCargo through one constructor that configures
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxSsnListCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SDX_SSN_LIST (history type 0, key SDX_SEQ_NUM).
 */
public class InSdxSsnListGenDAO extends FwTableDAO<InSdxSsnListCargo>
{
	public InSdxSsnListGenDAO()
	{
		// SDX_SEQ_NUM is the single key and the first of seven columns, followed by LIST_MULT_SSN,
		// VERIF_CD and the CREATE_ and UPDATE_ columns.
		super(InSdxSsnListCargo.class, "IN_SDX_SSN_LIST", 0,
				new String[] { "SDX_SEQ_NUM" },
				new String[] { "SDX_SEQ_NUM", "LIST_MULT_SSN", "VERIF_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
