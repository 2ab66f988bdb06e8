/*
 * Binds LoResponseEmploymentCargo to the LO_RESPONSE_EMPLOYMENT table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.LoResponseEmploymentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table LO_RESPONSE_EMPLOYMENT (history type 0, key EMPLOYER_ID).
 */
public class LoResponseEmploymentGenDAO extends FwTableDAO<LoResponseEmploymentCargo>
{
	public LoResponseEmploymentGenDAO()
	{
		// EMPLOYER_ID is the only key entry and the first column; RESPONSE_ID and FEIN are passed
		// only as ordinary columns, and the list ends with the four audit columns.
		super(LoResponseEmploymentCargo.class, "LO_RESPONSE_EMPLOYMENT", 0,
				new String[] { "EMPLOYER_ID" },
				new String[] { "EMPLOYER_ID", "CARE_OF", "EMP_BEGIN_DT", "EMP_END_DT", "EMPLOYER_NAME", "EMPLOYER_SRC_CD",
						"FEIN", "PAY_FREQUENCY_CD", "RESPONSE_ID", "SELF_EMPLOYED_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
