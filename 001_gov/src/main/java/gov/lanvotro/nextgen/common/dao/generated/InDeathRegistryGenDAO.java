/*
 * Binds IN_DEATH_REGISTRY to InDeathRegistryCargo with history type 0 and no key columns; columns
 * hold name parts, birth date, SSN, SEQUENCE_NUM and MEMBER_ID_MATCHED.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InDeathRegistryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_DEATH_REGISTRY (history type 0, key ROWID).
 */
public class InDeathRegistryGenDAO extends FwTableDAO<InDeathRegistryCargo>
{
	public InDeathRegistryGenDAO()
	{
		// SEQUENCE_NUM is listed but not keyed, and no sequence is attached to it here.
		super(InDeathRegistryCargo.class, "IN_DEATH_REGISTRY", 0,
				new String[] {  },
				new String[] { "BIRTH_DT", "FIRST_NAME", "LAST_NAME", "MEMBER_ID_MATCHED", "MID_NAME", "SEQUENCE_NUM",
						"SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
