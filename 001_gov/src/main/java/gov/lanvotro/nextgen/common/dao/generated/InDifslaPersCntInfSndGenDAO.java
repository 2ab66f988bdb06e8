/*
 * Binds IN_DIFSLA_PERS_CNT_INF_SND to InDifslaPersCntInfSndCargo with history type 0 and an empty
 * key array, listing INDV_ID ahead of the four create and update audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InDifslaPersCntInfSndCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_DIFSLA_PERS_CNT_INF_SND (history type 0, key ROWID).
 */
public class InDifslaPersCntInfSndGenDAO extends FwTableDAO<InDifslaPersCntInfSndCargo>
{
	public InDifslaPersCntInfSndGenDAO()
	{
		super(InDifslaPersCntInfSndCargo.class, "IN_DIFSLA_PERS_CNT_INF_SND", 0,
				new String[] {  },
				new String[] { "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
