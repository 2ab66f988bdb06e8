/*
 * Binds IN_DIFSLA_PERS_INF_SND to InDifslaPersInfSndCargo with history type 0, no key columns and
 * a list of only the four audit fields, one column fewer than IN_DIFSLA_PERS_CNT_INF_SND.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InDifslaPersInfSndCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_DIFSLA_PERS_INF_SND (history type 0, key ROWID).
 */
public class InDifslaPersInfSndGenDAO extends FwTableDAO<InDifslaPersInfSndCargo>
{
	public InDifslaPersInfSndGenDAO()
	{
		super(InDifslaPersInfSndCargo.class, "IN_DIFSLA_PERS_INF_SND", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
