package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CaseAppSearchAssignSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.CaseAppSearchAssignSummaryGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of CASE_APP_SEARCH_ASSIGN_SUMMARY, a query cargo: the finders its callers select by name.
 */
public class CaseAppSearchAssignSummaryDAO extends CaseAppSearchAssignSummaryGenDAO
{
	public CaseAppSearchAssignSummaryDAO()
	{
		super();
	}

	/**
	 * The case and application assignments of the search (case/app number, from and to worker, assign dates):
	 * the search MoEmployeeAppsDAO.findCaseAppSearchAssign runs, on this DAO's DataSource.
	 */
	public CaseAppSearchAssignSummaryCargo[] findCaseAppSearchAssign(int maxRows, CaseAppSearchAssignSummaryCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			MoEmployeeAppsDAO dao = new MoEmployeeAppsDAO();
			dao.setDataSource(getDataSource());
			return dao.findCaseAppSearchAssign(maxRows, cargo);
		}
		catch (GenericRunTimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
