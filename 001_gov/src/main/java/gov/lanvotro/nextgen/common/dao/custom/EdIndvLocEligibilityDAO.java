package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvLocEligibilityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of ED_INDV_LOC_ELIGIBILITY: the finders its callers select by name.
 */
public class EdIndvLocEligibilityDAO extends EdIndvLocEligibilityGenDAO
{
	public EdIndvLocEligibilityDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? (values: caseNum, indvId).
	 */
	public EdIndvLocEligibilityCargo[] findByCaseNumIndivId(int maxRows, EdIndvLocEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ?", cargo.getCaseNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case's rows of pending eligibility of the EDBC run: joined on CASE_NUM and EDG_TRACE_ID with ED_ELIGIBILITY
	 * rows where CASE_NUM = ?, DELETE_SW = 'N', CURRENT_ELIG_IND = 'P' and EDBC_RUN_DT = ? (values: case number, EDBC
	 * run date).
	 */
	public EdIndvLocEligibilityCargo[] findByLocAuthorizableRecords(int maxRows, Long caseNum, Timestamp edbcRunDt)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(edbcRunDt);
			return getCargoArray("SELECT A.* FROM ED_INDV_LOC_ELIGIBILITY A, ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
					+ " AND A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID AND B.DELETE_SW = 'N'"
					+ " AND B.CURRENT_ELIG_IND = 'P' AND B.EDBC_RUN_DT = ? ORDER BY A.EDG_TRACE_ID, A.INDV_ID, A.LOC_ELIG_BEGIN_DT",
					params, EdIndvLocEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ?, EDG_TRACE_ID = ?, INDV_ID is one of the ids and the LOC period covers the cargo's
	 * locEligBeginDt (values: the cargo's caseNum, edgTraceId, locEligBeginDt; the list's individual ids).
	 */
	public EdIndvLocEligibilityCargo[] findByCaseIndvIdTraceIdLoc(int maxRows, EdIndvLocEligibilityCargo cargo, List<?> indvIds)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			params.add(cargo.getEdgTraceId());
			params.add(cargo.getLocEligBeginDt());
			params.add(cargo.getLocEligBeginDt());
			StringBuilder marks = new StringBuilder();
			for (Object id : indvIds)
			{
				params.add(id);
				marks.append(marks.length() == 0 ? "?" : ", ?");
			}
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND LOC_ELIG_BEGIN_DT <= ?"
					+ " AND (LOC_ELIG_END_DT IS NULL OR LOC_ELIG_END_DT >= ?) AND INDV_ID IN ("
					+ (marks.length() == 0 ? "NULL" : marks.toString()) + ") ORDER BY INDV_ID, LOC_ELIG_BEGIN_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case under authorized eligibility (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID,
	 * DELETE_SW = 'N', CURRENT_ELIG_IND = 'A') whose payment period overlaps min..max (values: case number, max EDM,
	 * min EDM).
	 */
	public EdIndvLocEligibilityCargo[] findByAuth(int maxRows, Long caseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
					+ " AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'A' AND B.PAYMENT_BEG_DT <= ?"
					+ " AND (B.PAYMENT_END_DT >= ? OR B.PAYMENT_END_DT IS NULL)) ORDER BY EDG_TRACE_ID", caseNum, caseNum, tsMaxEDM,
					tsMinEDM);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case under processed eligibility of the EDBC run (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID,
	 * DELETE_SW = 'N', B.CURRENT_ELIG_IND = 'P', EDBC_RUN_DT on the run date) (values: case number, EDBC run date).
	 */
	public EdIndvLocEligibilityCargo[] findByUnAuthProcessed(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
					+ " AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'P' AND TRUNC(B.EDBC_RUN_DT) = TRUNC(?)) ORDER BY EDG_TRACE_ID",
					caseNum, caseNum, tsEDBCRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case under V (CURRENT_ELIG_IND = 'V') eligibility of the EDBC run (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID,
	 * DELETE_SW = 'N', B.CURRENT_ELIG_IND = 'V', EDBC_RUN_DT on the run date) (values: case number, EDBC run date).
	 */
	public EdIndvLocEligibilityCargo[] findByUnAuthVRecords(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
					+ " AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'V' AND TRUNC(B.EDBC_RUN_DT) = TRUNC(?)) ORDER BY EDG_TRACE_ID",
					caseNum, caseNum, tsEDBCRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case with a level of care (CASE_NUM = ?, LEVEL_OF_CARE_CD IS NOT NULL), the latest trace id first
	 * (values: case number).
	 */
	public EdIndvLocEligibilityCargo[] findByCaseNumLocCd(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND LEVEL_OF_CARE_CD IS NOT NULL ORDER BY EDG_TRACE_ID DESC, INDV_ID, LOC_ELIG_BEGIN_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the individual in the case under processed eligibility (ED_ELIGIBILITY with the same CASE_NUM and
	 * EDG_TRACE_ID, DELETE_SW = 'N', CURRENT_ELIG_IND = 'P'), the latest trace id first (values: case number,
	 * individual id).
	 */
	public EdIndvLocEligibilityCargo[] findByProcessedIndv(int maxRows, Long caseNum, Long indvId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B"
					+ " WHERE B.CASE_NUM = ? AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'P') ORDER BY EDG_TRACE_ID DESC, LOC_ELIG_BEGIN_DT",
					caseNum, indvId, caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Level of care 56 rows (LEVEL_OF_CARE_CD = '56') where CASE_NUM = ? and EDG_TRACE_ID = ?, the earliest begin date
	 * first (values: case number, trace id).
	 */
	public EdIndvLocEligibilityCargo[] getEligBeginDtForLoc56(int maxRows, Long caseNum, Long edgTraceId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND LEVEL_OF_CARE_CD = '56' ORDER BY LOC_ELIG_BEGIN_DT", caseNum, edgTraceId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
