/*
 * Configures FwTableDAO for DC_PREG_FETUSES rows held in DcPregFetusesCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PREG_FETUSES (history type 0, key FETUS_SEQ_NUM).
 */
public class DcPregFetusesGenDAO extends FwTableDAO<DcPregFetusesCargo>
{
	public DcPregFetusesGenDAO()
	{
		// History type 0 here. The 10 columns end with the four create and update fields and carry
		// no UNIQUE_TRANS_ID or HISTORY_SEQ. PREG_SEQ_NUM is also a column in the DC_PREGNANCIES
		// lists.
		super(DcPregFetusesCargo.class, "DC_PREG_FETUSES", 0,
				new String[] { "FETUS_SEQ_NUM" },
				new String[] { "FETUS_SEQ_NUM", "DELIVERY_DT", "FATHER_NAME", "INDV_ID", "PREG_SEQ_NUM", "TERMINATION_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
