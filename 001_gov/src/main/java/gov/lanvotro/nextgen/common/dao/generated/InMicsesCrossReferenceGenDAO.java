/*
 * Extends FwTableDAO for InMicsesCrossReferenceCargo and table IN_MICSES_CROSS_REFERENCE, keyed on
 * ABSENT_PARENT_SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMicsesCrossReferenceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MICSES_CROSS_REFERENCE (history type 0, key ABSENT_PARENT_SEQ_NUM).
 */
public class InMicsesCrossReferenceGenDAO extends FwTableDAO<InMicsesCrossReferenceCargo>
{
	public InMicsesCrossReferenceGenDAO()
	{
		// CASE_NUM and INDV_ID follow the key as plain columns, then the create and update
		// columns, seven columns in all.
		super(InMicsesCrossReferenceCargo.class, "IN_MICSES_CROSS_REFERENCE", 0,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "CASE_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
