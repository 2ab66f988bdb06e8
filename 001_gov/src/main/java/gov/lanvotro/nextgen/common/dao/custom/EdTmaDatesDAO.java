package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdTmaDatesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;

/**
 * DAO of ED_TMA_DATES: the finders its callers select by name.
 */
public class EdTmaDatesDAO extends EdTmaDatesGenDAO
{
	public EdTmaDatesDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public EdTmaDatesCargo[] findByCase(int maxRows, Long caseNum) throws GenericRunTimeException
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
	 * Rows not void of the case: CASE_NUM = ? and VOID_SW = 'N' (values: case number); no date bound, as the callers
	 * read it.
	 */
	public EdTmaDatesCargo[] findByOngoingTMA(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND NVL(VOID_SW, 'N') = 'N' ORDER BY INDV_ID, TMA_BEGIN_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The next TMA sequence number: one row whose TMA_SEQUENCE_NUM is NVL(MAX(TMA_SEQUENCE_NUM), 0) + 1 over the table.
	 */
	public EdTmaDatesCargo[] findByNextTMASeqNum(int maxRows) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT NVL(MAX(TMA_SEQUENCE_NUM), 0) + 1 AS TMA_SEQUENCE_NUM FROM ED_TMA_DATES", new ArrayList<Object>(),
					EdTmaDatesCargo.class, 1);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
