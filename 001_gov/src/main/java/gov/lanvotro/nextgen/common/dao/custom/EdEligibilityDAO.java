package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligibilityGenDAO;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;

/**
 * DAO of ED_ELIGIBILITY, the eligibility determination groups (EDGs) of the cases.
 */
public class EdEligibilityDAO extends EdEligibilityGenDAO
{
	public EdEligibilityDAO()
	{
		super();
	}

	/**
	 * Copies the current row of the result set onto the cargo, each column to the property of the
	 * same name.
	 */
	public void getRowFromResultSet(EdEligibilityCargo row, ResultSet rs) throws SQLException, CheckedApplicationException
	{
		ResultSetMetaData meta = rs.getMetaData();
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		for (int i = 1; i <= meta.getColumnCount(); i++) {
			values.put(meta.getColumnLabel(i).toUpperCase(), rs.getObject(i));
		}
		DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
		populator.setMapper(new CargoPropertyMapper());
		new ObjectPopulator(values, row, populator).execute();
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public EdEligibilityCargo[] getEdEligibilityByCase(int maxRows, long caseNum) throws GenericRunTimeException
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
	 * Rows where CASE_NUM = ? AND INDIV_ID = ? (values: caseNum, indivId).
	 */
	public EdEligibilityCargo[] getEdEligibilityByCaseNumIndvId(int maxRows, long indivId, long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDIV_ID = ?", caseNum, indivId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where TARGET_PERSON_ID = ? (values: targetPersonId).
	 */
	public EdEligibilityCargo[] getEdEligibilityByTargetPersonId(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ?", cargo.getTargetPersonId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCase(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where STFS_POTENTIAL_ELIG_SW = ? (values: stfsPotentialEligSw).
	 */
	public EdEligibilityCargo[] findBySTFSPotentialEligSW(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("STFS_POTENTIAL_ELIG_SW = ?", cargo.getStfsPotentialEligSw());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CERT_END_DT = ? (values: certEndDt).
	 */
	public EdEligibilityCargo[] findByCertEndDt(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CERT_END_DT = ?", cargo.getCertEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND PROGRAM_CD = ? (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByCaseProgram(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ?", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND PROGRAM_CD = ? (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByCaseProgramCD(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ?", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdEligibilityCargo[] findByCaseNumEdgTraceId(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ?", cargo.getCaseNum(), cargo.getEdgTraceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where SPEND_DOWN_MET_DT IS NULL.
	 */
	public EdEligibilityCargo[] findBySpendDownMetDtNull(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SPEND_DOWN_MET_DT IS NULL");
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where SPEND_DOWN_MET_DT = ? (values: spendDownMetDt).
	 */
	public EdEligibilityCargo[] findBySpendDownMetDt(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SPEND_DOWN_MET_DT = ?", cargo.getSpendDownMetDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND DI_ACTION_DT = ? (values: caseNum, diActionDt).
	 */
	public EdEligibilityCargo[] findByCaseDIActionDate(int maxRows, Long caseNum, Timestamp diActionDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DI_ACTION_DT = ?", caseNum, diActionDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_NUM = ? AND CG_STATUS_CD = ? (values: caseNum, edgNum, cgStatusCd).
	 */
	public EdEligibilityCargo[] findByCaseEdgCgStatus(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND CG_STATUS_CD = ?", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getCgStatusCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_NUM = ? (values: caseNum, edgNum).
	 */
	public EdEligibilityCargo[] findByCaseEdgNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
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

	/**
	 * Rows where EDG_TRACE_ID = ? (values: edgTraceId).
	 */
	public EdEligibilityCargo[] findByEdgTraceId(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_TRACE_ID = ?", cargo.getEdgTraceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdEligibilityCargo[] findByCaseNumEdgTraceId(int maxRows, Long caseNum, Long edgTraceId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ?", caseNum, edgTraceId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = ? ORDER BY PAYMENT_BEG_DT (values: caseNum, programCd, deleteSw).
	 */
	public EdEligibilityCargo[] findByCaseProgramDeleteSwOrderByPaymentBegDt(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = ? ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getProgramCd(), cargo.getDeleteSw());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND PROGRAM_CD = ? (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByCaseNumProgramCd(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ?", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_NUM = ? (values: caseNum, edgNum).
	 */
	public EdEligibilityCargo[] findByCaseNumEdgNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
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

	/**
	 * Rows where EDG_NUM = ? (values: edgNum).
	 */
	public EdEligibilityCargo[] findByEdgNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ?", cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ?", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND PROGRAM_CD = ? (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByCaseNumProgCd(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ?", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_NUM = ? AND BENEFIT_START_DT = ? (values: caseNum, edgNum, benefitStartDt).
	 */
	public EdEligibilityCargo[] findByCaseNumEdgNumBenefitStartDt(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND BENEFIT_START_DT = ?", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getBenefitStartDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
