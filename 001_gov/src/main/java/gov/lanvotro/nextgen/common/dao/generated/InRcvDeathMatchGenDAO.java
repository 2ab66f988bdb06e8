/*
 * Maps rows of IN_RCV_DEATH_MATCH to InRcvDeathMatchCargo through one constructor that configures
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvDeathMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_RCV_DEATH_MATCH (history type 0, key MDRS_SEQ_NUM).
 */
public class InRcvDeathMatchGenDAO extends FwTableDAO<InRcvDeathMatchCargo>
{
	public InRcvDeathMatchGenDAO()
	{
		// MDRS_SEQ_NUM is the single key and the first of nine columns, followed by DOB_DT,
		// GENDER_SW, LAST_NAME, SSN and the CREATE_ and UPDATE_ columns.
		super(InRcvDeathMatchCargo.class, "IN_RCV_DEATH_MATCH", 0,
				new String[] { "MDRS_SEQ_NUM" },
				new String[] { "MDRS_SEQ_NUM", "DOB_DT", "GENDER_SW", "LAST_NAME", "SSN", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
