/*
 * Maps rows of IN_RCV_CAPS_FOSTRCARE_ELIG to InRcvCapsFostrcareEligCargo through one constructor
 * that configures FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsFostrcareEligCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_RCV_CAPS_FOSTRCARE_ELIG (history type 0, key IN_RCV_CAPS_FC_SEQ_NUM).
 */
public class InRcvCapsFostrcareEligGenDAO extends FwTableDAO<InRcvCapsFostrcareEligCargo>
{
	public InRcvCapsFostrcareEligGenDAO()
	{
		// IN_RCV_CAPS_FC_SEQ_NUM is the single key and the first of fifteen columns. The
		// SSI_BEGIN_DT and SSI_END_DT pair sits between the name columns and SSN.
		super(InRcvCapsFostrcareEligCargo.class, "IN_RCV_CAPS_FOSTRCARE_ELIG", 0,
				new String[] { "IN_RCV_CAPS_FC_SEQ_NUM" },
				new String[] { "IN_RCV_CAPS_FC_SEQ_NUM", "CAPS_CLIENT_ID", "CHILD_DOB_DT", "FIRST_NAME", "GENDER",
						"LAST_NAME", "MID_NAME", "SSI_BEGIN_DT", "SSI_END_DT", "SSN", "SUFFIX", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
