package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcFunAssesmentServiceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of DC_FUN_ASSESMENT_SERVICE: the finders its callers select by name.
 */
public class DcFunAssesmentServiceDAO extends DcFunAssesmentServiceGenDAO
{
	public DcFunAssesmentServiceDAO()
	{
		super();
	}

	/**
	 * Rows of the individuals in sIndvList (a delimited id list), ordered by INDV_ID, FAS_SEQ_NUM, TASK_CD; the
	 * table has no effective dates, so tsBegDate and tsEndDate bound nothing.
	 */
	public DcFunAssesmentServiceCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID IN (" + idList(sIndvList, params) + ")");
			condition.append(" ORDER BY INDV_ID, FAS_SEQ_NUM, TASK_CD");
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Service rows of the assessment: INDV_ID = ? AND FAS_SEQ_NUM = ? (values: indvId, fasSeqNum).
	 */
	public DcFunAssesmentServiceCargo[] findByFunctionalNeeds(int maxRows, DcFunAssesmentServiceCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND FAS_SEQ_NUM = ? ORDER BY TASK_CD", cargo.getIndvId(), cargo.getFasSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByFunctionalNeeds (the same rule).
	 */
	public DcFunAssesmentServiceCargo[] findByFunctionalNeedsFiltered(int maxRows, DcFunAssesmentServiceCargo cargo) throws GenericRunTimeException
	{
		return findByFunctionalNeeds(maxRows, cargo);
	}

	/**
	 * The rows of findByFunctionalNeeds (the same rule).
	 */
	public DcFunAssesmentServiceCargo[] findByTaskHours(int maxRows, DcFunAssesmentServiceCargo cargo) throws GenericRunTimeException
	{
		return findByFunctionalNeeds(maxRows, cargo);
	}

	/**
	 * The rows of findByFunctionalNeeds (the same rule).
	 */
	public DcFunAssesmentServiceCargo[] findByCBAHours(int maxRows, DcFunAssesmentServiceCargo cargo) throws GenericRunTimeException
	{
		return findByFunctionalNeeds(maxRows, cargo);
	}

	/**
	 * The rows of findByFunctionalNeeds (the same rule).
	 */
	public DcFunAssesmentServiceCargo[] findByCareGiverDetails(int maxRows, DcFunAssesmentServiceCargo cargo) throws GenericRunTimeException
	{
		return findByFunctionalNeeds(maxRows, cargo);
	}

	/**
	 * Purchased service rows of the individual: INDV_ID = ? AND SERV_PURCHASE_SW = 'Y' (values: indvId).
	 */
	public DcFunAssesmentServiceCargo[] findByIndvIdPurchaseSw(int maxRows, DcFunAssesmentServiceCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND SERV_PURCHASE_SW = 'Y' ORDER BY FAS_SEQ_NUM, TASK_CD", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Purchased service rows of the assessment: INDV_ID = ? AND FAS_SEQ_NUM = ? AND SERV_PURCHASE_SW = 'Y'
	 * (values: indvId, fasSeqNum).
	 */
	public DcFunAssesmentServiceCargo[] findByIndvIdFasSeqNumAndPurchaseSw(int maxRows, DcFunAssesmentServiceCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND FAS_SEQ_NUM = ? AND SERV_PURCHASE_SW = 'Y' ORDER BY TASK_CD", cargo.getIndvId(), cargo.getFasSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Service rows of the assessment other than the caregiver's tasks: INDV_ID = args[1] AND FAS_SEQ_NUM = args[2]
	 * and, when args[0] (the caller's " AND TASK_CD NOT IN (..)" text, or empty) lists task codes, TASK_CD not one
	 * of them; the codes are bound as values.
	 */
	public DcFunAssesmentServiceCargo[] findByToRemoveCareGiver(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND FAS_SEQ_NUM = ?");
			params.add(Long.valueOf(String.valueOf(args.get(1)).trim()));
			params.add(Long.valueOf(String.valueOf(args.get(2)).trim()));
			String taskCodes = args.get(0) == null ? "" : String.valueOf(args.get(0));
			int open = taskCodes.indexOf('(');
			int close = taskCodes.lastIndexOf(')');
			if (open >= 0 && close > open)
			{
				StringBuilder markers = new StringBuilder();
				for (String code : taskCodes.substring(open + 1, close).split(","))
				{
					String value = code.trim().replace("'", "");
					if (value.length() > 0)
					{
						markers.append(markers.length() == 0 ? "?" : ", ?");
						params.add(value);
					}
				}
				if (markers.length() > 0)
				{
					condition.append(" AND TASK_CD NOT IN (").append(markers).append(")");
				}
			}
			condition.append(" ORDER BY TASK_CD");
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
