package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwTipOfDayCargo;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the table FW_TIP_OF_DAY (history type 0, key TIP_ID).
 */
public class FwTipOfDayDAO extends FwTableDAO<FwTipOfDayCargo>
{
	public FwTipOfDayDAO()
	{
		super(FwTipOfDayCargo.class, "FW_TIP_OF_DAY", 0,
				new String[] { "TIP_ID" },
				new String[] { "TIP_ID", "TIP_DATE", "TIP_HEADER", "TIP_DESCRIPTION", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "HISTORY_SEQ" });
	}

	public FwTipOfDayCargo[] findbyTipID(int maxRows, FwTipOfDayCargo cargo) throws CheckedApplicationException
	{
		return findWhere("TIP_ID = ?", cargo.getTipId());
	}

	public FwTipOfDayCargo[] findbyTipDate(int maxRows, FwTipOfDayCargo cargo) throws CheckedApplicationException
	{
		return findWhere("TIP_DATE = ?", cargo.getTipDate());
	}

	/**
	 * The tips matching the cargo's search values: TIP_DATE on the day of tipDate and TIP_HEADER containing tipHeader
	 * ignoring case; a value left empty bounds nothing. The latest date first.
	 */
	public FwTipOfDayCargo[] findByDateModhead(int maxRows, FwTipOfDayCargo cargo) throws CheckedApplicationException
	{
		StringBuilder where = new StringBuilder("1=1");
		List<Object> params = new ArrayList<Object>();
		if (cargo.getTipDate() != null)
		{
			where.append(" and TRUNC(TIP_DATE) = TRUNC(?)");
			params.add(cargo.getTipDate());
		}
		if (cargo.getTipHeader() != null && cargo.getTipHeader().trim().length() > 0)
		{
			where.append(" and upper(TIP_HEADER) like '%' || upper(?) || '%'");
			params.add(cargo.getTipHeader().trim());
		}
		return findWhere(where.append(" order by TIP_DATE desc, TIP_ID desc").toString(), params.toArray());
	}
}
