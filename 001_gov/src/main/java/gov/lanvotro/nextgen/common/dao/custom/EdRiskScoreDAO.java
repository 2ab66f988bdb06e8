package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdRiskScoreCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdRiskScoreGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_RISK_SCORE: the finders its callers select by name.
 */
public class EdRiskScoreDAO extends EdRiskScoreGenDAO
{
	public EdRiskScoreDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public EdRiskScoreCargo[] findByCaseNum(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_NUM = ? (values: caseNum, edgNum).
	 */
	public EdRiskScoreCargo[] findByCaseNumEdgNum(int maxRows, EdRiskScoreCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ?", cargo.getCaseNum(), cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
