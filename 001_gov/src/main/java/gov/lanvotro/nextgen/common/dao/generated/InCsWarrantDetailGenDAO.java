/*
 * Binds IN_CS_WARRANT_DETAIL to InCsWarrantDetailCargo with history type 0, no key and only the
 * create and update audit columns, unlike IN_CS_WARRANT, which has a key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InCsWarrantDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CS_WARRANT_DETAIL (history type 0, key ROWID).
 */
public class InCsWarrantDetailGenDAO extends FwTableDAO<InCsWarrantDetailCargo>
{
	public InCsWarrantDetailGenDAO()
	{
		super(InCsWarrantDetailCargo.class, "IN_CS_WARRANT_DETAIL", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
