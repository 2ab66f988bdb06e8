/*
 * Extends FwTableDAO for InMmisPersonHistCargo and table IN_MMIS_PERSON_HIST, passing 0 and no key
 * columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisPersonHistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MMIS_PERSON_HIST (history type 0, key ROWID).
 */
public class InMmisPersonHistGenDAO extends FwTableDAO<InMmisPersonHistCargo>
{
	public InMmisPersonHistGenDAO()
	{
		// There are eight columns: four data columns in alphabetical order, then the create and
		// update columns. No HISTORY_SEQ or ARCHIVE_DT is listed.
		super(InMmisPersonHistCargo.class, "IN_MMIS_PERSON_HIST", 0,
				new String[] {  },
				new String[] { "GA_PERSON_CD", "INDV_ID", "MMIS_ELIG_STATUS_IND", "PAMA_PERSON_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
