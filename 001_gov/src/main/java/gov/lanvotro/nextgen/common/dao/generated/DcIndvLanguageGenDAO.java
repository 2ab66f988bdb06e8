/*
 * Ties DcIndvLanguageCargo to DC_INDV_LANGUAGE through FwTableDAO, with only a constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLanguageCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_INDV_LANGUAGE (history type 0, key ROWID).
 */
public class DcIndvLanguageGenDAO extends FwTableDAO<DcIndvLanguageCargo>
{
	public DcIndvLanguageGenDAO()
	{
		// This is the shortest list here: INDV_ID plus the four CREATE_ and UPDATE_ columns, with
		// no key name.
		super(DcIndvLanguageCargo.class, "DC_INDV_LANGUAGE", 0,
				new String[] {  },
				new String[] { "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
