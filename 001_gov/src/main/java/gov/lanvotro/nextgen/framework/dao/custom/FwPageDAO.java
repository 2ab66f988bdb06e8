package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwPageCargo;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the table FW_PAGE (history type 0, key PAGE_ID).
 */
public class FwPageDAO extends FwTableDAO<FwPageCargo>
{
	public FwPageDAO()
	{
		super(FwPageCargo.class, "FW_PAGE", 0,
				new String[] { "PAGE_ID" },
				new String[] { "PAGE_ID", "PAGE_TITLE", "PAGE_LONG_TITLE", "HELP_TXT", "HELP_CREATE_USER_ID", "HELP_CREATE_DT", "HELP_UPDATE_USER_ID", "HELP_UPDATE_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	public FwPageCargo[] findByAll(int maxRows, FwPageCargo cargo) throws CheckedApplicationException
	{
		return findWhere("1=1 order by PAGE_ID");
	}

	/**
	 * The pages that have a data element needing help: PAGE_ID in FW_PAGE_DATA_ELEMENT_LIST rows with
	 * HELP_REQUIRED_SW = 'Y', by PAGE_ID.
	 */
	public FwPageCargo[] findByHelpRequiredSw(int maxRows) throws CheckedApplicationException
	{
		return findWhere("PAGE_ID in (select PAGE_ID from FW_PAGE_DATA_ELEMENT_LIST where HELP_REQUIRED_SW = 'Y') order by PAGE_ID");
	}

	/**
	 * The pages matching the cargo's search values: PAGE_ID equal ignoring case and PAGE_TITLE containing the title
	 * ignoring case; a value left empty bounds nothing (values: pageId, pageTitle).
	 */
	public FwPageCargo[] findByPageIdAndPageTitle(int maxRows, FwPageCargo cargo) throws CheckedApplicationException
	{
		StringBuilder where = new StringBuilder("1=1");
		List<Object> params = new ArrayList<Object>();
		if (cargo.getPageId() != null && cargo.getPageId().trim().length() > 0)
		{
			where.append(" and upper(PAGE_ID) = upper(?)");
			params.add(cargo.getPageId().trim());
		}
		if (cargo.getPageTitle() != null && cargo.getPageTitle().trim().length() > 0)
		{
			where.append(" and upper(PAGE_TITLE) like '%' || upper(?) || '%'");
			params.add(cargo.getPageTitle().trim());
		}
		return findWhere(where.append(" order by PAGE_ID").toString(), params.toArray());
	}

	/**
	 * The pages under the cargo's page: PARENT_PAGE_ID = ? and not deprecated (DEPRECATED_SW empty or 'N'), as
	 * PageListManager reads FW_PAGE (values: pageId).
	 */
	public FwPageCargo[] findAllChildPages(int maxRows, FwPageCargo cargo) throws CheckedApplicationException
	{
		return findWhere("PARENT_PAGE_ID = ? and (DEPRECATED_SW is null or DEPRECATED_SW = 'N') order by PAGE_ID", cargo.getPageId());
	}

	/**
	 * The left navigation pages of the cargo's module page: PARENT_PAGE_ID = ?, LEFT_NAVIGATION_SW = 'Y' and not
	 * deprecated (DEPRECATED_SW empty or 'N') (values: pageId).
	 */
	public FwPageCargo[] findLeftNavPages(int maxRows, FwPageCargo cargo) throws CheckedApplicationException
	{
		return findWhere("PARENT_PAGE_ID = ? and LEFT_NAVIGATION_SW = 'Y' and (DEPRECATED_SW is null or DEPRECATED_SW = 'N') "
				+ "order by PAGE_ID", cargo.getPageId());
	}
}
