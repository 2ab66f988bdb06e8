package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.CaseSearchStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.CaseSearchStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of CASE_SEARCH_STATUS, a query cargo: the finders its callers select by name.
 */
public class CaseSearchStatusDAO extends CaseSearchStatusGenDAO
{
	public CaseSearchStatusDAO()
	{
		super();
	}

	/**
	 * The pending work of the user for the search type (PAINI, PAII, PODRRNI, PODRRI, PAOCA, PEINC): the
	 * query of MoEmployeeAppsDAO.getCaseStatusSQLS(searchType) with the user id, its PROGRAM_CD as PROGRAM and
	 * LAST_NAME FIRST_NAME as CASE_NAME (values: userId, searchType); no rows for another search type.
	 */
	public CaseSearchStatusCargo[] findApplicationStatusByUserId(int maxRows, String userId, String searchType)
			throws GenericRunTimeException
	{
		try
		{
			String query = searchType == null ? "" : new MoEmployeeAppsDAO().getCaseStatusSQLS(searchType);
			if (query.trim().length() == 0)
			{
				return new CaseSearchStatusCargo[0];
			}
			List<Object> params = new ArrayList<Object>();
			params.add(userId);
			return getCargoArray("SELECT S.APP_NUM, S.PROGRAM_CD AS PROGRAM, S.ADDR_LINE, S.LAST_NAME || ' ' || S.FIRST_NAME AS CASE_NAME FROM ("
					+ query + ") S", params, CaseSearchStatusCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
