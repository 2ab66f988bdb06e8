/*
 * Describes table IN_ST_DELINQUENT_NOTICE to FwTableDAO so that its rows map onto
 * InStDelinquentNoticeCargo. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InStDelinquentNoticeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ST_DELINQUENT_NOTICE (history type 0, key DELNOTICE_SEQ_NUM).
 */
public class InStDelinquentNoticeGenDAO extends FwTableDAO<InStDelinquentNoticeCargo>
{
	public InStDelinquentNoticeGenDAO()
	{
		// History type 0 with DELNOTICE_SEQ_NUM as the single key column. Apart from that key,
		// only the CREATE_/UPDATE_ columns are listed.
		super(InStDelinquentNoticeCargo.class, "IN_ST_DELINQUENT_NOTICE", 0,
				new String[] { "DELNOTICE_SEQ_NUM" },
				new String[] { "DELNOTICE_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
