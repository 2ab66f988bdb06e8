/*
 * Pairs BiEbtCcdmiDetailCargo with BI_EBT_CCDMI_DETAIL, giving the superclass no key columns and
 * only the four audit columns, so the cargo is paired with no business column at all.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtCcdmiDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EBT_CCDMI_DETAIL (history type 0, key ROWID).
 */
public class BiEbtCcdmiDetailGenDAO extends FwTableDAO<BiEbtCcdmiDetailCargo>
{
	public BiEbtCcdmiDetailGenDAO()
	{
		super(BiEbtCcdmiDetailCargo.class, "BI_EBT_CCDMI_DETAIL", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
