package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvToaShortlistGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of ED_INDV_TOA_SHORTLIST: the finders its callers select by name.
 */
public class EdIndvToaShortlistDAO extends EdIndvToaShortlistGenDAO
{
	public EdIndvToaShortlistDAO()
	{
		super();
	}

	/**
	 * Rows where APP_DUE_DT = ? (values: appDueDt).
	 */
	public EdIndvToaShortlistCargo[] findByAppDueDate(int maxRows, EdIndvToaShortlistCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("APP_DUE_DT = ?", cargo.getAppDueDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not void (VOID_SW = 'N') where CASE_NUM = ?, INDV_ID = ?, TYPE_OF_ASSISTANCE_CD = ? and the TOA period
	 * covers the cargo's toaBeginDt..toaEndDt (values: caseNum, indvId, typeOfAssistanceCd, toaEndDt, toaBeginDt);
	 * the latest SEQ_NUM first.
	 */
	public EdIndvToaShortlistCargo[] findByIndvTOA(int maxRows, EdIndvToaShortlistCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ? AND TYPE_OF_ASSISTANCE_CD = ? AND VOID_SW = 'N' AND TOA_BEGIN_DT <= ?"
					+ " AND (TOA_END_DT IS NULL OR TOA_END_DT >= ?) ORDER BY SEQ_NUM DESC", cargo.getCaseNum(), cargo.getIndvId(),
					cargo.getTypeOfAssistanceCd(), cargo.getToaEndDt(), cargo.getToaBeginDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Pending rows (STATUS_CD = 'PE', VOID_SW = 'N') of the individuals in the list and the case whose TOA period
	 * overlaps the months min..max (values: min month yyyy/MM, max month yyyy/MM, comma separated individual ids,
	 * case number).
	 */
	public EdIndvToaShortlistCargo[] findByPECaseIndv(int maxRows, String minMonth, String maxMonth, String indvList, Long caseNum)
			throws GenericRunTimeException
	{
		return findByStatusCaseIndv("STATUS_CD = 'PE'", minMonth, maxMonth, indvList, caseNum);
	}

	/**
	 * Rows not pending (STATUS_CD <> 'PE', VOID_SW = 'N') of the individuals in the list and the case whose TOA period
	 * overlaps the months min..max (values: min month yyyy/MM, max month yyyy/MM, comma separated individual ids,
	 * case number).
	 */
	public EdIndvToaShortlistCargo[] findByNotPECaseIndv(int maxRows, String minMonth, String maxMonth, String indvList,
			Long caseNum) throws GenericRunTimeException
	{
		return findByStatusCaseIndv("NVL(STATUS_CD, ' ') <> 'PE'", minMonth, maxMonth, indvList, caseNum);
	}

	private EdIndvToaShortlistCargo[] findByStatusCaseIndv(String statusCondition, String minMonth, String maxMonth,
			String indvList, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String indvIds = inList(params, indvList);
			params.add(caseNum);
			params.add(new Timestamp(new SimpleDateFormat("yyyy/MM").parse(maxMonth).getTime()));
			params.add(new Timestamp(new SimpleDateFormat("yyyy/MM").parse(minMonth).getTime()));
			return findWhere("INDV_ID IN (" + indvIds + ") AND CASE_NUM = ? AND VOID_SW = 'N' AND " + statusCondition
					+ " AND TOA_BEGIN_DT < ADD_MONTHS(?, 1)"
					+ " AND (TOA_END_DT IS NULL OR TOA_END_DT >= ?) ORDER BY INDV_ID, SEQ_NUM",
					params.toArray());
		}
		catch (CheckedApplicationException | ParseException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row whose SEQ_NUM is the highest SEQ_NUM (0 when none) of the case's rows for the individuals in the list
	 * (values: comma separated individual ids, case number).
	 */
	public EdIndvToaShortlistCargo[] findByCaseIndvForMaxSeqNum(int maxRows, String indvList, Long caseNum)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String indvIds = inList(params, indvList);
			params.add(caseNum);
			return getCargoArray("SELECT NVL(MAX(SEQ_NUM), 0) AS SEQ_NUM FROM ED_INDV_TOA_SHORTLIST WHERE INDV_ID IN (" + indvIds
					+ ") AND CASE_NUM = ?", params, EdIndvToaShortlistCargo.class, 1);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not void (VOID_SW = 'N') of the individuals in the list and the case whose TOA period overlaps
	 * min..max (values: comma separated individual ids, max date, min date, case number).
	 */
	public EdIndvToaShortlistCargo[] findByTOAShortList(int maxRows, String indvList, Timestamp maxDt, Timestamp minDt, Long caseNum)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String indvIds = inList(params, indvList);
			params.add(caseNum);
			params.add(maxDt);
			params.add(minDt);
			return findWhere("INDV_ID IN (" + indvIds + ") AND CASE_NUM = ? AND VOID_SW = 'N' AND TOA_BEGIN_DT <= ?"
					+ " AND (TOA_END_DT IS NULL OR TOA_END_DT >= ?) ORDER BY INDV_ID, TOA_BEGIN_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Ongoing rows of the individual in the case: CASE_NUM = ?, INDV_ID = ?, VOID_SW = 'N' and TOA_END_DT empty or
	 * not before today (values: caseNum, indvId).
	 */
	public EdIndvToaShortlistCargo[] findByOngoingTOA(int maxRows, EdIndvToaShortlistCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ? AND VOID_SW = 'N' AND (TOA_END_DT IS NULL OR TOA_END_DT >= TRUNC(SYSDATE))"
					+ " ORDER BY TOA_BEGIN_DT", cargo.getCaseNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Ongoing rows of the individuals in the list and the case: VOID_SW = 'N' and TOA_END_DT empty or not before
	 * today (values: comma separated individual ids, case number).
	 */
	public EdIndvToaShortlistCargo[] findByOngoingTOAAllIndvIds(int maxRows, String indvList, Long caseNum)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String indvIds = inList(params, indvList);
			params.add(caseNum);
			return findWhere("INDV_ID IN (" + indvIds + ") AND CASE_NUM = ? AND VOID_SW = 'N'"
					+ " AND (TOA_END_DT IS NULL OR TOA_END_DT >= TRUNC(SYSDATE)) ORDER BY INDV_ID, TOA_BEGIN_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not void (VOID_SW = 'N') of the individuals in the list and the case (values: comma separated
	 * individual ids, case number).
	 */
	public EdIndvToaShortlistCargo[] findByIndvForServicePlan(int maxRows, String indvList, Long caseNum)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String indvIds = inList(params, indvList);
			params.add(caseNum);
			return findWhere("INDV_ID IN (" + indvIds + ") AND CASE_NUM = ? AND VOID_SW = 'N' ORDER BY INDV_ID, TOA_BEGIN_DT",
					params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByTOAShortList (the same rule: rows not void of the individuals and the case whose TOA period
	 * overlaps min..max; values: comma separated individual ids, max date, min date, case number).
	 */
	public EdIndvToaShortlistCargo[] findByRequestedTOA(int maxRows, String indvList, Timestamp maxDt, Timestamp minDt, Long caseNum)
			throws GenericRunTimeException
	{
		return findByTOAShortList(maxRows, indvList, maxDt, minDt, caseNum);
	}
}
