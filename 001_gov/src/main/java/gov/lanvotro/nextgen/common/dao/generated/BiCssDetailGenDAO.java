/*
 * Pairs BiCssDetailCargo with BI_CSS_DETAIL, using no key columns and six columns: AUTHORIZED_AMT
 * and BEN_BEGIN_DT plus the four create and update audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiCssDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_CSS_DETAIL (history type 0, key ROWID).
 */
public class BiCssDetailGenDAO extends FwTableDAO<BiCssDetailCargo>
{
	public BiCssDetailGenDAO()
	{
		super(BiCssDetailCargo.class, "BI_CSS_DETAIL", 0,
				new String[] {  },
				new String[] { "AUTHORIZED_AMT", "BEN_BEGIN_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
