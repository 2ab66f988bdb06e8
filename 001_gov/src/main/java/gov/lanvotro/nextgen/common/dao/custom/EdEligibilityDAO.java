package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWcPaymentDetailsCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CrProgramStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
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
	 * The eligibility run in the window from edbcRunDt to recEndDt (QcCaseReading: the month), by
	 * primary worker and EDG, the newest run of an EDG first.
	 */
	public EdEligibilityCargo[] findByEmployeeNumber(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDBC_RUN_DT BETWEEN ? AND ? ORDER BY PRIMARY_WORKER_ID, EDG_NUM, EDG_TRACE_ID DESC",
					cargo.getEdbcRunDt(), cargo.getRecEndDt());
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
	 * Rows where CASE_NUM = ? (values: caseNum), the open eligibility (no ELIGIBILITY_END_DT) first,
	 * then the latest end date first (the file clearance job reads the first).
	 */
	public EdEligibilityCargo[] findByCaseNumForEligibilityEndDt(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? ORDER BY CASE WHEN ELIGIBILITY_END_DT IS NULL THEN 0 ELSE 1 END, ELIGIBILITY_END_DT DESC", cargo.getCaseNum());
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

	/**
	 * Authorized rows of the case whose payment period overlaps the window: CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_BEG_DT <= maxEdm and PAYMENT_END_DT >= minEdm or open (values: caseNum, maxEdm, minEdm).
	 */
	public EdEligibilityCargo[] findByAuth(int maxRows, Long caseNum, Timestamp maxEdm, Timestamp minEdm) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PROGRAM_CD, PAYMENT_BEG_DT", caseNum, maxEdm, minEdm);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Unauthorized rows of the case (CURRENT_ELIG_IND T, P, S or K, DELETE_SW = 'N') ordered by PAYMENT_BEG_DT, PROGRAM_CD DESC (values: caseNum).
	 */
	public EdEligibilityCargo[] findByAllUnAuth(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('T', 'P', 'S', 'K') ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case run on the EDBC run date that can be authorized (CURRENT_ELIG_IND P, S, K or V, DELETE_SW = 'N') (values: caseNum, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByAuthorizableRecords(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND TRUNC(EDBC_RUN_DT) = TRUNC(?) AND CURRENT_ELIG_IND IN ('P', 'S', 'K', 'V') ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND TYPE_OF_ASSISTANCE_CD = ?, the latest EDG trace first (values: caseNum, typeOfAssistanceCd).
	 */
	public EdEligibilityCargo[] findByCaseNumTypeCode(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TYPE_OF_ASSISTANCE_CD = ? ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getTypeOfAssistanceCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row carrying the next EDG_TRACE_ID, drawn from the sequence ED_ELIGIBILITY_4SQ.
	 */
	public EdEligibilityCargo[] findByNextTraceId(int maxRows) throws GenericRunTimeException
	{
		EdEligibilityCargo row = new EdEligibilityCargo();
		row.setEdgTraceId(getNextVal("ED_ELIGIBILITY_4SQ"));
		return new EdEligibilityCargo[] { row };
	}

	/**
	 * One row carrying the next EDG_TRACE_ID, drawn from the sequence ED_ELIGIBILITY_4SQ (the cargo is not read).
	 */
	public EdEligibilityCargo[] findByNextTraceId(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByNextTraceId(maxRows);
	}

	/**
	 * Authorized open-ended rows of the case and program (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL) ordered by PAYMENT_BEG_DT (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByAuthOngoingRecords(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND PAYMENT_END_DT IS NULL ORDER BY PAYMENT_BEG_DT", caseNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized approved EDGs of the case: CASE_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNumApprovedEDG(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted, non-cancelled (CURRENT_ELIG_IND <> 'C') rows of every program of the case whose payment period overlaps paymentBegDt..paymentEndDt (values: caseNum, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByAllProgramsRunMode(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>(Arrays.asList(cargo.getCaseNum(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt()));
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND <> 'C' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL)" + programAndIndividual(cargo, params) + " ORDER BY PROGRAM_CD, EDG_NUM, PAYMENT_BEG_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The program and the individual the search cargo names (DiFindByBO sets both on it): a program
	 * other than ALL and an individual other than 0 narrow the rows to theirs.
	 */
	private static String programAndIndividual(EdEligibilityCargo cargo, List<Object> params)
	{
		StringBuilder condition = new StringBuilder();
		String program = cargo.getProgramCd();
		if (program != null && !program.trim().isEmpty() && !"ALL".equals(program))
		{
			condition.append(" AND PROGRAM_CD = ?");
			params.add(program);
		}
		if (cargo.getIndivId() != 0)
		{
			condition.append(" AND INDIV_ID = ?");
			params.add(cargo.getIndivId());
		}
		return condition.toString();
	}

	/**
	 * As findByAllProgramsRunMode but cancelled rows (CURRENT_ELIG_IND = 'C') included (values: caseNum, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByAllProgramsRunModeCancelled(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>(Arrays.asList(cargo.getCaseNum(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt()));
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL)" + programAndIndividual(cargo, params) + " ORDER BY PROGRAM_CD, EDG_NUM, PAYMENT_BEG_DT", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByAllProgramsRunModeCancelled (the same rule).
	 */
	public EdEligibilityCargo[] findByAllProgramsRunModeWithHistory(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByAllProgramsRunModeCancelled(maxRows, cargo);
	}

	/**
	 * Unauthorized rows of the case and program (CURRENT_ELIG_IND T, P, S or K, DELETE_SW = 'N'); none means every EDM of the program is authorized (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByIfAllEDMsAuthorizedForProgram(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('T', 'P', 'S', 'K') ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized and pseudo-authorized rows (CURRENT_ELIG_IND A or S, DELETE_SW = 'N') of the case whose payment period overlaps minEdm..maxEdm (values: caseNum, maxEdm, minEdm).
	 */
	public EdEligibilityCargo[] findByAuthAndPsuedoAuth(int maxRows, Long caseNum, Timestamp maxEdm, Timestamp minEdm) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('A', 'S') AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PROGRAM_CD, PAYMENT_BEG_DT", caseNum, maxEdm, minEdm);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case with the given CURRENT_ELIG_IND (the callers set 'A') (values: caseNum, currentEligInd).
	 */
	public EdEligibilityCargo[] findByAuthCaseNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = ? AND DELETE_SW = 'N'", cargo.getCaseNum(), cargo.getCurrentEligInd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Adds one ? per item of a comma-separated list (quotes and blanks around an item dropped) to
	 * the parameters and returns the markers, "NULL" when the list holds no item.
	 */
	private static String bindCsv(String csv, List<Object> params)
	{
		StringBuilder marks = new StringBuilder();
		if (csv != null)
		{
			for (String item : csv.split(","))
			{
				String value = item.trim();
				if (value.length() > 1 && value.startsWith("'") && value.endsWith("'"))
				{
					value = value.substring(1, value.length() - 1);
				}
				if (value.length() > 0)
				{
					marks.append(marks.length() == 0 ? "?" : ", ?");
					params.add(value);
				}
			}
		}
		return marks.length() == 0 ? "NULL" : marks.toString();
	}

	/**
	 * Adds one ? per element of the collection (an EdEligibilityCargo stands for its EDG_NUM) to
	 * the parameters and returns the markers, "NULL" when the collection is empty.
	 */
	private static String bindList(Collection<?> values, List<Object> params)
	{
		StringBuilder marks = new StringBuilder();
		if (values != null)
		{
			for (Object value : values)
			{
				marks.append(marks.length() == 0 ? "?" : ", ?");
				params.add(value instanceof EdEligibilityCargo ? Long.valueOf(((EdEligibilityCargo) value).getEdgNum()) : value);
			}
		}
		return marks.length() == 0 ? "NULL" : marks.toString();
	}

	/**
	 * The first column of the first row of the query, as a long (0 when there is none).
	 */
	private long firstLong(String sql, List<Object> params) throws CheckedApplicationException
	{
		Collection<Map<String, Object>> rows = getSqlCommandForUpdate(sql, params).execute();
		if (rows == null || rows.isEmpty())
		{
			return 0L;
		}
		Object value = rows.iterator().next().values().iterator().next();
		return value instanceof Number ? ((Number) value).longValue() : 0L;
	}

	/**
	 * One row carrying the next EDG_TRANSACTION_ID (the highest in the table plus one).
	 */
	public EdEligibilityCargo[] findByNextTransactionId(int maxRows) throws GenericRunTimeException
	{
		try
		{
			EdEligibilityCargo row = new EdEligibilityCargo();
			row.setEdgTransactionId(firstLong("SELECT NVL(MAX(EDG_TRANSACTION_ID), 0) + 1 AS NEXT_VAL FROM ED_ELIGIBILITY", new ArrayList<Object>()));
			return new EdEligibilityCargo[] { row };
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row carrying the next EDG_TRANSACTION_ID (the highest in the table plus one); the cargo is not read.
	 */
	public EdEligibilityCargo[] findByNextTransactionId(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByNextTransactionId(maxRows);
	}

	/**
	 * One row carrying the next CMA_GROUP_NUM (the highest in the table plus one).
	 */
	public EdEligibilityCargo[] findByNextCmaGroupNum(int maxRows) throws GenericRunTimeException
	{
		try
		{
			EdEligibilityCargo row = new EdEligibilityCargo();
			row.setCmaGroupNum(firstLong("SELECT NVL(MAX(CMA_GROUP_NUM), 0) + 1 AS NEXT_VAL FROM ED_ELIGIBILITY", new ArrayList<Object>()));
			return new EdEligibilityCargo[] { row };
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row carrying the next CMA_GROUP_NUM (the highest in the table plus one); the cargo is not read.
	 */
	public EdEligibilityCargo[] findByNextCmaGroupNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByNextCmaGroupNum(maxRows);
	}

	/**
	 * One row carrying the next DISPOSITION_TRANS_ID (the highest in the table plus one).
	 */
	public EdEligibilityCargo[] findByNextDiTransId(int maxRows) throws GenericRunTimeException
	{
		try
		{
			EdEligibilityCargo row = new EdEligibilityCargo();
			row.setDispositionTransId(firstLong("SELECT NVL(MAX(DISPOSITION_TRANS_ID), 0) + 1 AS NEXT_VAL FROM ED_ELIGIBILITY", new ArrayList<Object>()));
			return new EdEligibilityCargo[] { row };
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case whose EDG_TRACE_ID is in the comma-separated list, run on or before the EDBC run date when one is given (values: caseNum, edbcRunDt, edgTraceIds).
	 */
	public EdEligibilityCargo[] findByTraceIdList(int maxRows, Long caseNum, Timestamp edbcRunDt, String edgTraceIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(edbcRunDt);
			params.add(edbcRunDt);
			String ids = bindCsv(edgTraceIds, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND DELETE_SW = 'N' AND (? IS NULL OR TRUNC(EDBC_RUN_DT) <= TRUNC(?)) AND EDG_TRACE_ID IN (" + ids + ") ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case and program with CURRENT_ELIG_IND A, W, R or C (authorized and cancelled), ordered by EDBC_RUN_DT, PAYMENT_BEG_DT (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] allAWRCCargos(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('A', 'W', 'R', 'C') ORDER BY EDBC_RUN_DT, PAYMENT_BEG_DT", caseNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case with the CG_STATUS_CD whose payment period overlaps minEdm..maxEdm (values: caseNum, cgStatusCd, maxEdm, minEdm).
	 */
	public EdEligibilityCargo[] findByAuthForEIC(int maxRows, Long caseNum, Timestamp maxEdm, Timestamp minEdm, String cgStatusCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = ? AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT", caseNum, cgStatusCd, maxEdm, minEdm);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized TP86 rows (TYPE_OF_ASSISTANCE_CD = 'TP86', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose payment period overlaps minEdm..maxEdm (values: caseNum, maxEdm, minEdm).
	 */
	public EdEligibilityCargo[] findByAuthIhfs(int maxRows, Long caseNum, Timestamp maxEdm, Timestamp minEdm) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND TYPE_OF_ASSISTANCE_CD = 'TP86' AND CURRENT_ELIG_IND = 'A' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT", caseNum, maxEdm, minEdm);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized-then-cancelled rows (CURRENT_ELIG_IND = 'C', DELETE_SW = 'N') of the case disposed (DI_ACTION_DT) on the EDBC run date whose payment period overlaps minEdm..maxEdm (values: caseNum, maxEdm, minEdm, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByCaseDILastEDBCRun(int maxRows, Long caseNum, Timestamp maxEdm, Timestamp minEdm, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'C' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) AND TRUNC(DI_ACTION_DT) = TRUNC(?) ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum, maxEdm, minEdm, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The latest non-deleted row (highest EDG_TRACE_ID) of each EDG of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseLatestEdgRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND EDG_TRACE_ID = (SELECT MAX(B.EDG_TRACE_ID) FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ED_ELIGIBILITY.CASE_NUM AND B.EDG_NUM = ED_ELIGIBILITY.EDG_NUM AND B.DELETE_SW = 'N') ORDER BY EDG_NUM", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized rows of the EDG: CASE_NUM = ? AND EDG_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N', latest payment month first (values: caseNum, edgNum).
	 */
	public EdEligibilityCargo[] findByCaseNumEdgNumCgstatusCodeCurrenteligIndDeletSw(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case, cancelled ones included, of the type of assistance when one is set, whose payment period overlaps paymentBegDt..paymentEndDt (values: caseNum, typeOfAssistanceCd, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByCaseNumProgramCdCancelled(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND (? IS NULL OR TYPE_OF_ASSISTANCE_CD = ?) AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PROGRAM_CD, EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getTypeOfAssistanceCd(), cargo.getTypeOfAssistanceCd(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? AND EDG_NUM = ? (values: caseNum, edgTraceId, edgNum).
	 */
	public EdEligibilityCargo[] findByCaseNumTraceIdEdgNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND EDG_NUM = ?", cargo.getCaseNum(), cargo.getEdgTraceId(), cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized non-deleted rows of the EDG (CURRENT_ELIG_IND = 'A') whose payment period holds paymentBegDt (values: caseNum, edgNum, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByCaseNumberForBenefitAmt(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getPaymentBegDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows where CASE_NUM = ? AND DISPOSITION_TRANS_ID = ? (values: caseNum, dispositionTransId).
	 */
	public EdEligibilityCargo[] findByDispTransId(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DISPOSITION_TRANS_ID = ? AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", cargo.getCaseNum(), cargo.getDispositionTransId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row per distinct PROGRAM_CD of the non-deleted rows whose EDG_NUM is in the list (values: edgNums).
	 */
	public EdEligibilityCargo[] findByDistinctPrograms(int maxRows, List<?> edgNums) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String edgs = bindList(edgNums, params);
			return getCargoArray("SELECT DISTINCT PROGRAM_CD FROM ED_ELIGIBILITY WHERE DELETE_SW = 'N' AND EDG_NUM IN (" + edgs + ") ORDER BY PROGRAM_CD", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Processed rows of the case (CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') ordered by PAYMENT_BEG_DT, PROGRAM_CD DESC (values: caseNum).
	 */
	public EdEligibilityCargo[] findByEDBCProcess(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'P' ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByCaseNumEdgTraceId (the same rule).
	 */
	public EdEligibilityCargo[] findByEdgCreateSeq(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByCaseNumEdgTraceId(maxRows, cargo);
	}

	/**
	 * Non-deleted rows of the case run on the EDBC run date whose EDG_TRACE_ID is in the comma-separated list (values: caseNum, edbcRunDt, edgTraceIds).
	 */
	public EdEligibilityCargo[] findByEdgCreateSeqList(int maxRows, Long caseNum, Timestamp edbcRunDt, String edgTraceIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(edbcRunDt);
			String ids = bindCsv(edgTraceIds, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND DELETE_SW = 'N' AND TRUNC(EDBC_RUN_DT) = TRUNC(?) AND EDG_TRACE_ID IN (" + ids + ") ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EDG_NUM = ? AND PROGRAM_CD = ?, latest first (values: edgNum, programCd).
	 */
	public EdEligibilityCargo[] findByEdgNumberPgm(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ? AND PROGRAM_CD = ? ORDER BY EDG_TRACE_ID DESC", cargo.getEdgNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case in the EDG transaction or still open: with currentEligInd 'A' the authorized rows (EDG_TRANSACTION_ID = ? OR REC_END_DT IS NULL OR HIS_TYPE_IND = 1), otherwise the S, P and K rows (EDG_TRANSACTION_ID = ? OR REC_END_DT IS NULL) (values: caseNum, edgTransactionId, currentEligInd).
	 */
	public EdEligibilityCargo[] findByEdgTransId(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			if (cargo.getCurrentEligInd() == 'A')
			{
				return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND (EDG_TRANSACTION_ID = ? OR REC_END_DT IS NULL OR HIS_TYPE_IND = 1) ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getEdgTransactionId());
			}
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('S', 'P', 'K') AND (EDG_TRANSACTION_ID = ? OR REC_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getEdgTransactionId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row carrying the next UNIQUE_TRANS_ID, drawn from the sequence ED_ELIGIBILITY_0SQ (the table's _0SQ sequence, as for the other tables' UNIQUE_TRANS_ID).
	 */
	public EdEligibilityCargo[] findByNextUniqueTranID(int maxRows) throws GenericRunTimeException
	{
		EdEligibilityCargo row = new EdEligibilityCargo();
		row.setUniqueTransId(getNextVal("ED_ELIGIBILITY_0SQ"));
		return new EdEligibilityCargo[] { row };
	}

	/**
	 * A date given as Timestamp, java.util.Date or text (yyyy-MM-dd, yyyy/MM/dd or MM/dd/yyyy, a
	 * time part dropped) as a Timestamp; null when it is none of these.
	 */
	private static Timestamp toTimestamp(Object date)
	{
		if (date instanceof Timestamp)
		{
			return (Timestamp) date;
		}
		if (date instanceof java.util.Date)
		{
			return new Timestamp(((java.util.Date) date).getTime());
		}
		if (date == null)
		{
			return null;
		}
		String text = date.toString().trim();
		String[] parts = text.split("[ T]")[0].split("[-/]");
		if (parts.length != 3)
		{
			return null;
		}
		boolean yearFirst = parts[0].length() == 4;
		int year = Integer.parseInt(yearFirst ? parts[0] : parts[2]);
		int month = Integer.parseInt(yearFirst ? parts[1] : parts[0]);
		int day = Integer.parseInt(yearFirst ? parts[2] : parts[1]);
		return Timestamp.valueOf(java.time.LocalDate.of(year, month, day).atStartOfDay());
	}
	/**
	 * The first day (00:00) of the month written as yyyy/MM or yyyyMM.
	 */
	private static Timestamp monthStart(String yyyyMM)
	{
		String digits = yyyyMM == null ? "" : yyyyMM.replaceAll("[^0-9]", "");
		if (digits.length() < 6)
		{
			return null;
		}
		return Timestamp.valueOf(java.time.LocalDate.of(Integer.parseInt(digits.substring(0, 4)),
				Integer.parseInt(digits.substring(4, 6)), 1).atStartOfDay());
	}

	/**
	 * The first day (00:00) of the month of the date.
	 */
	private static Timestamp firstOfMonth(Timestamp date)
	{
		return date == null ? null : Timestamp.valueOf(date.toLocalDateTime().toLocalDate().withDayOfMonth(1).atStartOfDay());
	}
	/**
	 * The last instant of the month that begins at the given first day.
	 */
	private static Timestamp monthEnd(Timestamp first)
	{
		return first == null ? null
				: Timestamp.valueOf(first.toLocalDateTime().plusMonths(1).minusNanos(1000000));
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case's EDG whose payment period holds the month (yyyy/MM), latest first (values: caseNum, edgNum, paymentMonth).
	 */
	public EdEligibilityCargo[] findByAuthRecords(int maxRows, EdEligibilityCargo cargo, String paymentMonth) throws GenericRunTimeException
	{
		try
		{
			Timestamp first = monthStart(paymentMonth);
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_TRACE_ID DESC",
					cargo.getCaseNum(), cargo.getEdgNum(), monthEnd(first), first);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose EDG_NUM is in the comma-separated list and whose payment period overlaps paymentBegDt..paymentEndDt (values: caseNum, edgNums, paymentBegDt, paymentEndDt).
	 */
	public EdEligibilityCargo[] findByAuthRecords(int maxRows, Long caseNum, String edgNums, Timestamp paymentBegDt, Timestamp paymentEndDt) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String edgs = bindCsv(edgNums, params);
			params.add(paymentEndDt);
			params.add(paymentBegDt);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND EDG_NUM IN (" + edgs + ") AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_NUM, PAYMENT_BEG_DT", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The distinct EDG_NUM, PROGRAM_CD and TYPE_OF_ASSISTANCE_CD of the authorized, non-deleted rows of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNumEDGProgToaDetails(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			return getCargoArray("SELECT DISTINCT CASE_NUM, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD FROM ED_ELIGIBILITY WHERE CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDG_NUM", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * As findByCaseNumEDGProgToaDetails(cargo), the case number given as text (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNumEDGProgToaDetails(int maxRows, String caseNum) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(caseNum.trim()));
			return getCargoArray("SELECT DISTINCT CASE_NUM, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD FROM ED_ELIGIBILITY WHERE CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDG_NUM", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose payment period overlaps paymentBegDt..paymentEndDt (values: caseNum, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByCaseNumPreviousEdmMA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') whose CG_STATUS_CD is in the quoted comma-separated list and whose payment period overlaps the month (values: monthBegin, monthEnd, cgStatusCds).
	 */
	public EdEligibilityCargo[] findQCUnivMAPosNegCases(int maxRows, Timestamp monthBegin, Timestamp monthEnd, String cgStatusCds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String statuses = bindCsv(cgStatusCds, params);
			params.add(monthEnd);
			params.add(monthBegin);
			return getCargoArray(getSelectColumns() + " where PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND CG_STATUS_CD IN (" + statuses + ") AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY CASE_NUM, EDG_NUM", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized non-deleted rows of the case with a hearing override: HEARING_OVERRIDE_SW = 'Y' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' (values: caseNum).
	 */
	public EdEligibilityCargo[] findByHearingOverrideAndCurElig(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND HEARING_OVERRIDE_SW = 'Y' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Unauthorized rows (CURRENT_ELIG_IND T, P, S or K, DELETE_SW = 'N') of the case that belong to a CMA group (CMA_GROUP_NUM > 0); none means every CMA EDM is authorized (values: caseNum).
	 */
	public EdEligibilityCargo[] findByIfAllCMAEDMsAuthorized(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CMA_GROUP_NUM > 0 AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('T', 'P', 'S', 'K') ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Processed rows (CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') of the EDG and program (values: caseNum, edgNum, programCd).
	 */
	public EdEligibilityCargo[] findByPRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = 'P' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows with CURRENT_ELIG_IND P or S (DELETE_SW = 'N') of the EDG and program (values: caseNum, edgNum, programCd).
	 */
	public EdEligibilityCargo[] findByPandSRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND IN ('P', 'S') AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG from transactions before the given one, latest first (values: caseNum, edgNum, edgTransactionId).
	 */
	public EdEligibilityCargo[] findByPrevEligInfo(int maxRows, Long caseNum, Long edgNum, Long edgTransactionId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND EDG_TRANSACTION_ID < ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDG_TRANSACTION_ID DESC, PAYMENT_BEG_DT DESC", caseNum, edgNum, edgTransactionId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Recoupment rows (CURRENT_ELIG_IND = 'R', DELETE_SW = 'N') of the EDG for the payment month beginning paymentBegDt (values: caseNum, edgNum, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByRecoupRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PAYMENT_BEG_DT = ? AND CURRENT_ELIG_IND = 'R' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized SNAP rows (PROGRAM_CD = 'FS', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, earliest payment month first (values: caseNum).
	 */
	public EdEligibilityCargo[] findBySNAPPaymentMonth(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'FS' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Unauthorized rows (CURRENT_ELIG_IND T, P, S or K, DELETE_SW = 'N') of the case ordered by PAYMENT_BEG_DT (values: caseNum).
	 */
	public EdEligibilityCargo[] findByUnAuthCaseNumForDates(int maxRows, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('T', 'P', 'S', 'K') ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Unauthorized rows (CURRENT_ELIG_IND T, P, S or K, DELETE_SW = 'N') of the case's EDGs of the program with the same prior medical code and sequence (values: caseNum, programCd, priorMedicalCd, priorMaSeqNum).
	 */
	public EdEligibilityCargo[] findByUnAuthForAllEdgs(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND PRIOR_MEDICAL_CD = ? AND PRIOR_MA_SEQ_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('T', 'P', 'S', 'K') ORDER BY EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getProgramCd(), cargo.getPriorMedicalCd(), cargo.getPriorMaSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Processed rows (CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findBycaseNumAndCurEligP(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'P' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows where CASE_NUM = ? AND EDG_NUM = ?, the latest EDG trace first (values: caseNum, edgNum).
	 */
	public EdEligibilityCargo[] findByedgCaseNo(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EDG_NUM = ?, the latest EDG trace first (values: edgNum).
	 */
	public EdEligibilityCargo[] findByedgNo(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ? ORDER BY EDG_TRACE_ID DESC", cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EDG_TRACE_ID = ? AND PROGRAM_CD = ? (values: edgTraceId, programCd).
	 */
	public EdEligibilityCargo[] findBytraceIdProgCd(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_TRACE_ID = ? AND PROGRAM_CD = ?", cargo.getEdgTraceId(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and type of assistance whose payment period holds the payment month, latest first (values: caseNum, typeOfAssistanceCd, paymentMonth).
	 */
	public EdEligibilityCargo[] findEligibilityForReferral(int maxRows, Object caseNum, String typeOfAssistanceCd, Object paymentMonth) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TYPE_OF_ASSISTANCE_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", caseNum, typeOfAssistanceCd, toTimestamp(paymentMonth), toTimestamp(paymentMonth));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case and type of assistance whose payment period holds the payment month, authorized first and latest first (values: caseNum, typeOfAssistanceCd, paymentMonth).
	 */
	public EdEligibilityCargo[] findEligibilityForMonth(int maxRows, Object caseNum, String typeOfAssistanceCd, Object paymentMonth) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TYPE_OF_ASSISTANCE_CD = ? AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY CASE WHEN CURRENT_ELIG_IND = 'A' THEN 0 ELSE 1 END, PAYMENT_BEG_DT DESC", caseNum, typeOfAssistanceCd, toTimestamp(paymentMonth), toTimestamp(paymentMonth));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the target person whose payment period holds paymentBegDt (values: targetPersonId, paymentBegDt).
	 */
	public EdEligibilityCargo[] findForSubAdoptIndiv(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", cargo.getTargetPersonId(), cargo.getPaymentBegDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case for the target person beginning before the EDM month, latest first (values: indvId, edm, caseNum).
	 */
	public EdEligibilityCargo[] findPrevAuthRecordsForRetro(int maxRows, Object indvId, Object edm, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? AND PAYMENT_BEG_DT < ? AND CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", indvId, toTimestamp(edm), caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized denied or terminated SNAP rows (PROGRAM_CD = 'FS', CG_STATUS_CD DN or TN, CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') whose payment period overlaps the month; in a parallel run only the cases of this instance, MOD(CASE_NUM, instances + 1) = instance (the caller passes the instance count and the instance id less one) (values: monthBegin, monthEnd, instances, instance, parallel).
	 */
	public EdEligibilityCargo[] findQCUnivFAPNegCases(int maxRows, Object monthBegin, Object monthEnd, Integer instances, Integer instance, Boolean parallel) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toTimestamp(monthEnd));
			params.add(toTimestamp(monthBegin));
			String sql = getSelectColumns() + " where PROGRAM_CD = 'FS' AND CG_STATUS_CD IN ('DN', 'TN') AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL)";
			if (parallel != null && parallel.booleanValue() && instances != null && instance != null)
			{
				sql += " AND MOD(CASE_NUM, ?) = ?";
				params.add(Integer.valueOf(instances.intValue() + 1));
				params.add(instance);
			}
			return getCargoArray(sql + " ORDER BY CASE_NUM, EDG_NUM", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized TANF rows (PROGRAM_CD = 'TF', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, latest payment month first (values: caseNum).
	 */
	public EdEligibilityCargo[] findTANFLatestEligibleRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'TF' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case and program with CURRENT_ELIG_IND P, V or I and the given DELETE_SW (values: caseNum, programCd, deleteSw).
	 */
	public EdEligibilityCargo[] getAndRemoveEligibilityPVIIndRecordsMA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = ? AND CURRENT_ELIG_IND IN ('P', 'V', 'I') ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getProgramCd(), cargo.getDeleteSw());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case and program with the given DELETE_SW whose CURRENT_ELIG_IND is in the quoted
	 * list handed in, such as ('A') (values: caseNum, programCd, deleteSw, currentEligInds).
	 */
	public EdEligibilityCargo[] getEligibilityIndRecordsMA(int maxRows, EdEligibilityCargo cargo, Object currentEligInds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			params.add(cargo.getProgramCd());
			params.add(cargo.getDeleteSw());
			String inds = bindCsv(currentEligInds == null ? null : stripParens(currentEligInds.toString()), params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = ? AND CURRENT_ELIG_IND IN (" + inds + ") ORDER BY PAYMENT_BEG_DT", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose payment period overlaps paymentBegDt..paymentEndDt (values: caseNum, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] biFindEligIndvForLiheap(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findAllAuthorizedRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Previously authorized rows (CURRENT_ELIG_IND = 'C', DELETE_SW = 'N') of the case whose payment period overlaps minEdm..maxEdm; the run date is not a condition (values: caseNum, maxEdm, minEdm).
	 */
	public EdEligibilityCargo[] findAllPrevAuth(int maxRows, Long caseNum, Timestamp maxEdm, Timestamp minEdm, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'C' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT", caseNum, maxEdm, minEdm);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose EDG holds the individual in ED_INDV_ELIGIBILITY (values: caseNum, indvId).
	 */
	public EdEligibilityCargo[] findAssistanceInformationByIndvIdAndCaseNum(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND EXISTS (SELECT 1 FROM ED_INDV_ELIGIBILITY I WHERE I.CASE_NUM = ED_ELIGIBILITY.CASE_NUM AND I.EDG_TRACE_ID = ED_ELIGIBILITY.EDG_TRACE_ID AND I.INDV_ID = ?) ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized approved open-ended rows of the case for the target person: CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL (values: caseNum, targetPersonId).
	 */
	public EdEligibilityCargo[] findAuthorizedOngoingApprovedRecordsForIndv(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TARGET_PERSON_ID = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_END_DT IS NULL ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getTargetPersonId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findAllAuthorizedRecords (the same rule).
	 */
	public EdEligibilityCargo[] findAuthorizedRecordsByCaseNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findAllAuthorizedRecords(maxRows, cargo);
	}

	/**
	 * Authorized SSI EDGs of the case still running: EDG_SSI_SW = 'Y', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT open or not past (values: caseNum).
	 */
	public EdEligibilityCargo[] findByActiveSSI(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_SSI_SW = 'Y' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= SYSDATE)", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Every non-deleted row of the case, cancelled and history rows included (values: caseNum).
	 */
	public EdEligibilityCargo[] findByAllProgramsRunModeWithHistoryNew(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' ORDER BY PROGRAM_CD, EDG_NUM, PAYMENT_BEG_DT, EDG_TRACE_ID", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted TANF rows (PROGRAM_CD = 'TF') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByAllTANF(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'TF' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized approved open-ended MA rows of the case: PROGRAM_CD = 'MA', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL (values: caseNum).
	 */
	public EdEligibilityCargo[] findByAuthApprovedOngoingRecordsMA(int maxRows, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_END_DT IS NULL ORDER BY PAYMENT_BEG_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose payment period overlaps minEdm..maxEdm (values: caseNum, maxEdm, minEdm).
	 */
	public EdEligibilityCargo[] findByAuthMA(int maxRows, Long caseNum, Timestamp maxEdm, Timestamp minEdm) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT", caseNum, maxEdm, minEdm);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case other than the processed and temporary ones (CURRENT_ELIG_IND NOT IN ('P', 'T')) (values: caseNum).
	 */
	public EdEligibilityCargo[] findByAuthNotPandT(int maxRows, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND NOT IN ('P', 'T') ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose payment period overlaps minEdm..maxEdm (values: caseNum, maxEdm, minEdm).
	 */
	public EdEligibilityCargo[] findByAuthOthers(int maxRows, Long caseNum, Timestamp maxEdm, Timestamp minEdm) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PROGRAM_CD, PAYMENT_BEG_DT", caseNum, maxEdm, minEdm);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized child care rows (PROGRAM_CD = 'CD', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG (values: edgNum).
	 */
	public EdEligibilityCargo[] findByAuthRecordsForCCAP(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ? AND PROGRAM_CD = 'CD' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG beginning on or after paymentBegDt (values: caseNum, edgNum, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByAuthRecordsFromBegDt(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PAYMENT_BEG_DT >= ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findBySNAPPaymentMonth (the same rule).
	 */
	public EdEligibilityCargo[] findByAuthorizedFSRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findBySNAPPaymentMonth(maxRows, cargo);
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByAuthorizedRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case (args[0]) whose TYPE_OF_ASSISTANCE_CD is in the quoted list args[1] and CURRENT_ELIG_IND in the quoted list args[2], the latest EDG trace first (values: caseNum, typeOfAssistanceCds, currentEligInds).
	 */
	public EdEligibilityCargo[] findByCaseCurrEligIndTOA(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(args.get(0));
			String toas = bindCsv(args.size() > 1 && args.get(1) != null ? args.get(1).toString() : null, params);
			String inds = bindCsv(args.size() > 2 && args.get(2) != null ? args.get(2).toString() : null, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND DELETE_SW = 'N' AND TYPE_OF_ASSISTANCE_CD IN (" + toas + ") AND CURRENT_ELIG_IND IN (" + inds + ") ORDER BY EDG_TRACE_ID DESC", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case whose payment period overlaps the EDM month beginning edm, the latest EDG trace first (values: caseNum, edm).
	 */
	public EdEligibilityCargo[] findByCaseForEdm(int maxRows, Long caseNum, Timestamp edm) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_TRACE_ID DESC",
					caseNum, monthEnd(edm), edm);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized and pending SER rows (PROGRAM_CD = 'SE', CURRENT_ELIG_IND 'A' or 'P', DELETE_SW = 'N') of the case, latest payment month first
	 * (values: caseNum); the final payment page raises 1400 for a pending one run today.
	 */
	public EdEligibilityCargo[] findByCaseForSERFInalPayment(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'SE' AND CURRENT_ELIG_IND IN ('A', 'P') AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted SER rows (PROGRAM_CD = 'SE') of the case for the services summary (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseForServices(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'SE' AND DELETE_SW = 'N' ORDER BY EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case for the target person, latest payment month first (values: caseNum, targetPersonId).
	 */
	public EdEligibilityCargo[] findByCaseIndvForELE35(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TARGET_PERSON_ID = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getTargetPersonId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND INDIV_ID = ? AND PROGRAM_CD = ? AND COE = ? AND CREATE_USER_ID = ? (values: caseNum, indivId, programCd, coe, createUserId).
	 */
	public EdEligibilityCargo[] findByCaseIndvPrgCOECreateUser(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDIV_ID = ? AND PROGRAM_CD = ? AND COE = ? AND CREATE_USER_ID = ? ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getIndivId(), cargo.getProgramCd(), cargo.getCoe(), cargo.getCreateUserId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA and ME rows (PROGRAM_CD IN ('MA', 'ME'), CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose payment period holds requestDt, latest first (values: caseNum, requestDt).
	 */
	public EdEligibilityCargo[] findByCaseMAMEPrograms(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD IN ('MA', 'ME') AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getRequestDt(), cargo.getRequestDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case whose TARGET_PERSON_ID is one of the individuals (values: caseNum, indvIds).
	 */
	public EdEligibilityCargo[] findByCaseNoTargetPersonIdList(int maxRows, EdEligibilityCargo cargo, long[] indvIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			List<Long> ids = new ArrayList<Long>();
			if (indvIds != null)
			{
				for (long id : indvIds)
				{
					ids.add(Long.valueOf(id));
				}
			}
			String marks = bindList(ids, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND DELETE_SW = 'N' AND TARGET_PERSON_ID IN (" + marks + ") ORDER BY TARGET_PERSON_ID, PAYMENT_BEG_DT", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByCaseNumAndStatusCd(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case that belong to a CMA group (CMA_GROUP_NUM > 0) (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNumCMA(int maxRows, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CMA_GROUP_NUM > 0 AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY CMA_GROUP_NUM, PAYMENT_BEG_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND TARGET_PERSON_ID = ? AND CREATE_USER_ID = ? AND PROGRAM_CD = ? (values: caseNum, targetPersonId, createUserId, programCd).
	 */
	public EdEligibilityCargo[] findByCaseNumConversion(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TARGET_PERSON_ID = ? AND CREATE_USER_ID = ? AND PROGRAM_CD = ? ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getTargetPersonId(), cargo.getCreateUserId(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved rows (CG_STATUS_CD = 'AP') where CASE_NUM = ? AND TARGET_PERSON_ID = ? AND CREATE_USER_ID = ? AND PROGRAM_CD = ? (values: caseNum, targetPersonId, createUserId, programCd).
	 */
	public EdEligibilityCargo[] findByCaseNumConversionApproved(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TARGET_PERSON_ID = ? AND CREATE_USER_ID = ? AND PROGRAM_CD = ? AND CG_STATUS_CD = 'AP' ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getTargetPersonId(), cargo.getCreateUserId(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case disposed on the DI action date; for the target person and other EDGs than edgNum
	 * where the caller gives them (InSndDlyMmisReferralBatchlet sets them, above 0, for an update only) (values:
	 * caseNum, diActionDt, targetPersonId, edgNum).
	 */
	public EdEligibilityCargo[] findByCaseNumDiActionDtIndvIdNoEdg(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TRUNC(DI_ACTION_DT) = TRUNC(?) AND (NVL(?, 0) <= 0 OR TARGET_PERSON_ID = ?) AND (NVL(?, 0) <= 0 OR EDG_NUM <> ?) AND DELETE_SW = 'N' ORDER BY EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getDiActionDt(), cargo.getTargetPersonId(), cargo.getTargetPersonId(), cargo.getEdgNum(), cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the EDG pending verification (VERIFICATION_STATUS_CD = 'PE'), the latest EDG trace first (values: caseNum, edgNum).
	 */
	public EdEligibilityCargo[] findByCaseNumEdgNumAndVerifStatusCd(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND DELETE_SW = 'N' AND VERIFICATION_STATUS_CD = 'PE' ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByCaseNumEdgNumCgstatusCodeCurrenteligIndDeletSw (the same rule).
	 */
	public EdEligibilityCargo[] findByCaseNumEdgNumApprovedEDG(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByCaseNumEdgNumCgstatusCodeCurrenteligIndDeletSw(maxRows, cargo);
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG and type of assistance whose payment period holds the date carried in createDt/updateDt (values: caseNum, edgNum, typeOfAssistanceCd, createDt, updateDt).
	 */
	public EdEligibilityCargo[] findByCaseNumEdgNumPaymentDt(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND TYPE_OF_ASSISTANCE_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getTypeOfAssistanceCd(), cargo.getCreateDt(), cargo.getUpdateDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted MA rows (PROGRAM_CD = 'MA') of the case whose payment period overlaps paymentBegDt..paymentEndDt, the latest EDG trace first (values: caseNum, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByCaseNumEdmMA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByCaseNumPreviousEdmMA (the same rule).
	 */
	public EdEligibilityCargo[] findByCaseNumPreviousEdmAuthorizedMA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByCaseNumPreviousEdmMA(maxRows, cargo);
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program, latest payment month first (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByCaseNumForEligibility(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized expedited rows (FS_EXPEDITED_SW = 'Y', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program beginning on or before paymentEndDt, latest first (values: caseNum, programCd, paymentEndDt).
	 */
	public EdEligibilityCargo[] findByCaseNumForEligibilityExp(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND FS_EXPEDITED_SW = 'Y' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getProgramCd(), cargo.getPaymentEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program beginning on or before paymentEndDt, latest first (values: caseNum, programCd, paymentEndDt).
	 */
	public EdEligibilityCargo[] findByCaseNumForEligibilityLI(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getProgramCd(), cargo.getPaymentEndDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, latest payment month first (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNumForMMIS(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByCase (the same rule).
	 */
	public EdEligibilityCargo[] findByCaseNumOnly(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByCase(maxRows, cargo);
	}

	/**
	 * Closed rows (CURRENT_ELIG_IND = 'C', DELETE_SW = 'N') of the case and program, latest payment month first (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByCaseNumPrgCdEligIndClosed(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = 'C' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted, non-cancelled (CURRENT_ELIG_IND <> 'C') rows of the case with an overpayment (OVERPAYMENT_AMT > 0) whose payment period overlaps paymentBegDt..paymentEndDt (values: caseNum, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByAllProgramsRunModeOPReferral(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND <> 'C' AND OVERPAYMENT_AMT > 0 AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PROGRAM_CD, EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * As findByAllProgramsRunModeOPReferral, cancelled rows included (values: caseNum, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByAllProgramsRunModeOPReferralCancelled(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND OVERPAYMENT_AMT > 0 AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PROGRAM_CD, EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted, non-cancelled rows of the case and type of assistance with an overpayment (OVERPAYMENT_AMT > 0) whose payment period overlaps paymentBegDt..paymentEndDt (values: caseNum, typeOfAssistanceCd, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByCaseNumProgramCdOPReferral(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TYPE_OF_ASSISTANCE_CD = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND <> 'C' AND OVERPAYMENT_AMT > 0 AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getTypeOfAssistanceCd(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * As findByCaseNumProgramCdOPReferral, cancelled rows included (values: caseNum, typeOfAssistanceCd, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByCaseNumProgramCdOPReferralCancelled(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TYPE_OF_ASSISTANCE_CD = ? AND DELETE_SW = 'N' AND OVERPAYMENT_AMT > 0 AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getTypeOfAssistanceCd(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted, non-cancelled (CURRENT_ELIG_IND <> 'C') rows of the case and program whose payment period overlaps paymentBegDt..paymentEndDt (values: caseNum, programCd, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByCaseNumRunModeProgType(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND <> 'C' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getProgramCd(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case that carry a certification end date (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNumToScheduleCertification(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND CERT_END_DT IS NOT NULL ORDER BY CERT_END_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized open-ended rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL) of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNumToScheduleRunEligibility(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_END_DT IS NULL ORDER BY PAYMENT_BEG_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByCaseNumTypeCode (the same rule).
	 */
	public EdEligibilityCargo[] findByCaseNumTypeCodeFillUnit(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByCaseNumTypeCode(maxRows, cargo);
	}

	/**
	 * Approved authorized rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the cases in the list (values: caseNums).
	 */
	public EdEligibilityCargo[] findByCaseNumberApproved(int maxRows, List<?> caseNums) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String cases = bindList(caseNums, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM IN (" + cases + ") AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY CASE_NUM, PAYMENT_BEG_DT DESC", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, by EDG (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNumberPrimaryPayeeEDGInfo(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDG_NUM, PAYMENT_BEG_DT DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, latest payment month first (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNumforCR(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByCaseNumForEligibility (the same rule).
	 */
	public EdEligibilityCargo[] findByCaseNumforEaCapsTrigger(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByCaseNumForEligibility(maxRows, cargo);
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, by program (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNumforEmpAssign(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PROGRAM_CD, PAYMENT_BEG_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows of the case and program that are not void (VOID_SW = 'N', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByCasePgmVoid(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND VOID_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N'", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG and program, latest payment month first (values: caseNum, edgNum, programCd).
	 */
	public EdEligibilityCargo[] findByCaseProgramCDForAltPayee(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the target person, the latest EDG trace first; only the person is handed in, so the program is not a condition (values: targetPersonId).
	 */
	public EdEligibilityCargo[] findByClientProgramCD(int maxRows, Long targetPersonId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? ORDER BY EDG_TRACE_ID DESC", targetPersonId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case and program with CURRENT_ELIG_IND = 'S' (DELETE_SW = 'N') (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByCurrentEligInd(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = 'S' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG and program with the CG_STATUS_CD, latest first (values: edgNum, programCd, cgStatusCd).
	 */
	public EdEligibilityCargo[] findByDeniedEDG(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ? AND PROGRAM_CD = ? AND CG_STATUS_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getEdgNum(), cargo.getProgramCd(), cargo.getCgStatusCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByCaseNumforCR (the same rule).
	 */
	public EdEligibilityCargo[] findByDisposedEDM(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByCaseNumforCR(maxRows, cargo);
	}

	/**
	 * The rows of findByDistinctPrograms (the same rule).
	 */
	public EdEligibilityCargo[] findByDistinctEdgPrograms(int maxRows, List<?> edgNums) throws GenericRunTimeException
	{
		return findByDistinctPrograms(maxRows, edgNums);
	}

	/**
	 * One row per distinct TYPE_OF_ASSISTANCE_CD of the non-deleted rows whose EDG_NUM is in the list (values: edgNums).
	 */
	public EdEligibilityCargo[] findByDistinctTOAs(int maxRows, List<?> edgNums) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String edgs = bindList(edgNums, params);
			return getCargoArray("SELECT DISTINCT TYPE_OF_ASSISTANCE_CD FROM ED_ELIGIBILITY WHERE DELETE_SW = 'N' AND EDG_NUM IN (" + edgs + ") ORDER BY TYPE_OF_ASSISTANCE_CD", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Denied authorized rows (CG_STATUS_CD = 'DN', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByEdgDenied(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CG_STATUS_CD = 'DN' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the cargo's EDG, latest payment month first (values: caseNum, edgNum).
	 */
	public EdEligibilityCargo[] findByEdgNumCurrentRecord(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC, EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByCaseLatestEdgRecords (the same rule).
	 */
	public EdEligibilityCargo[] findByEdgsCurrentStatus(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByCaseLatestEdgRecords(maxRows, cargo);
	}

	/**
	 * Processed rows (CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByEligInd(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'P' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByEligInd (the same rule).
	 */
	public EdEligibilityCargo[] findByEligIndicator(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByEligInd(maxRows, cargo);
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case for the target person and type of assistance (values: caseNum, targetPersonId, typeOfAssistanceCd).
	 */
	public EdEligibilityCargo[] findByExistingAuthForIndvIdTOA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TARGET_PERSON_ID = ? AND TYPE_OF_ASSISTANCE_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getTargetPersonId(), cargo.getTypeOfAssistanceCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized expedited rows (FS_EXPEDITED_SW = 'Y', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG (values: edgNum).
	 */
	public EdEligibilityCargo[] findByExpeditedEdg(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ? AND FS_EXPEDITED_SW = 'Y' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized expedited SNAP rows (PROGRAM_CD = 'FS', FS_EXPEDITED_SW = 'Y', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByFSExpiditedSnap(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'FS' AND FS_EXPEDITED_SW = 'Y' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByCaseNumForEligibility (the same rule).
	 */
	public EdEligibilityCargo[] findByForEarnedIncome(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByCaseNumForEligibility(maxRows, cargo);
	}

	/**
	 * Non-deleted rows where CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = ? AND CG_STATUS_CD = ?, latest payment month first (values: caseNum, programCd, currentEligInd, cgStatusCd).
	 */
	public EdEligibilityCargo[] findByFsProgramEdg(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = ? AND CG_STATUS_CD = ? AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getProgramCd(), cargo.getCurrentEligInd(), cargo.getCgStatusCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByCaseNumEdgNumCgstatusCodeCurrenteligIndDeletSw (the same rule).
	 */
	public EdEligibilityCargo[] findByINApprovedEDG(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByCaseNumEdgNumCgstatusCodeCurrenteligIndDeletSw(maxRows, cargo);
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the target person, latest payment month first (values: targetPersonId).
	 */
	public EdEligibilityCargo[] findByIndvForMMISLivingArrangement(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getTargetPersonId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the target person, latest payment month first (values: targetPersonId).
	 */
	public EdEligibilityCargo[] findByIndvIdCWDWWDPremium(int maxRows, Long targetPersonId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", targetPersonId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByIndvIdCWDWWDPremium (the same rule).
	 */
	public EdEligibilityCargo[] findByIndvIdForClientShareMA(int maxRows, Long targetPersonId) throws GenericRunTimeException
	{
		return findByIndvIdCWDWWDPremium(maxRows, targetPersonId);
	}

	/**
	 * Authorized SNAP rows (PROGRAM_CD = 'FS', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, the first authorization first (values: caseNum).
	 */
	public EdEligibilityCargo[] findByInitialAuthSNAP(int maxRows, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'FS' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY DI_ACTION_DT, PAYMENT_BEG_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and type of assistance whose payment period overlaps paymentBegDt..paymentEndDt (values: caseNum, typeOfAssistanceCd, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByIssTriggerRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TYPE_OF_ASSISTANCE_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getTypeOfAssistanceCd(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG whose payment period holds lastMonth, run on or before edbcRunDt, latest first (values: caseNum, edgNum, lastMonth, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByLastMonthCert(int maxRows, Long caseNum, Long edgNum, Object lastMonth, Object edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) AND TRUNC(EDBC_RUN_DT) <= TRUNC(?) ORDER BY EDG_TRANSACTION_ID DESC, PAYMENT_BEG_DT DESC", caseNum, edgNum, toTimestamp(lastMonth), toTimestamp(lastMonth), toTimestamp(edbcRunDt));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG whose payment period holds certMonth, from transactions up to the given one, latest first (values: caseNum, edgNum, certMonth, edgTransactionId).
	 */
	public EdEligibilityCargo[] findByPrevMonthCert(int maxRows, Long caseNum, Long edgNum, Object certMonth, Long edgTransactionId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) AND EDG_TRANSACTION_ID <= ? ORDER BY EDG_TRANSACTION_ID DESC, PAYMENT_BEG_DT DESC", caseNum, edgNum, toTimestamp(certMonth), toTimestamp(certMonth), edgTransactionId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Formerly or currently authorized rows (CURRENT_ELIG_IND A or C, DELETE_SW = 'N') of the EDG from transactions before the given one whose payment period holds paymentBegDt, latest first (values: caseNum, edgNum, edgTransactionId, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByPrevBenefit(int maxRows, Long caseNum, Long edgNum, Long edgTransactionId, Object paymentBegDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND EDG_TRANSACTION_ID < ? AND CURRENT_ELIG_IND IN ('A', 'C') AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_TRANSACTION_ID DESC", caseNum, edgNum, edgTransactionId, toTimestamp(paymentBegDt), toTimestamp(paymentBegDt));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the EDG from transactions before the given one (CURRENT_ELIG_IND A, C or R, DELETE_SW = 'N') whose payment period holds paymentBegDt, latest first (values: caseNum, edgNum, edgTransactionId, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByRecoupmentPrevBenefit(int maxRows, Long caseNum, Long edgNum, Long edgTransactionId, Object paymentBegDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND EDG_TRANSACTION_ID < ? AND CURRENT_ELIG_IND IN ('A', 'C', 'R') AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_TRANSACTION_ID DESC", caseNum, edgNum, edgTransactionId, toTimestamp(paymentBegDt), toTimestamp(paymentBegDt));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Processed rows (CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') of the case run on the EDBC run date whose EDG_TRACE_ID is one of the trace ids (the array, else the comma-separated list) (values: caseNum, edbcRunDt, edgTraceIds).
	 */
	public EdEligibilityCargo[] findByPendingEDMs(int maxRows, Long caseNum, Timestamp edbcRunDt, String edgTraceIdList, Long[] edgTraceIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(edbcRunDt);
			String ids = edgTraceIds != null && edgTraceIds.length > 0 ? bindList(java.util.Arrays.asList(edgTraceIds), params) : bindCsv(edgTraceIdList, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'P' AND TRUNC(EDBC_RUN_DT) = TRUNC(?) AND EDG_TRACE_ID IN (" + ids + ") ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Pending rows (CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByPendingSegments(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'P' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG beginning before paymentBegDt, the latest first (values: caseNum, edgNum, paymentBegDt).
	 */
	public EdEligibilityCargo[] findByPreviousAuth(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PAYMENT_BEG_DT < ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case with PROT_RES_ASSESS_SW = 'Y' (values: caseNum).
	 */
	public EdEligibilityCargo[] findByProResSwForPRA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROT_RES_ASSESS_SW = 'Y' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case with EXPANDED_PRA_SW = 'Y' (values: caseNum).
	 */
	public EdEligibilityCargo[] findByExpProResSwForPRA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EXPANDED_PRA_SW = 'Y' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program with the CG_STATUS_CD, latest first (values: caseNum, programCd, cgStatusCd).
	 */
	public EdEligibilityCargo[] findByProgStatusCode(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CG_STATUS_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC, EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getProgramCd(), cargo.getCgStatusCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByProgStatusCode (the same rule).
	 */
	public EdEligibilityCargo[] findByProgStatusCodeMA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByProgStatusCode(maxRows, cargo);
	}

	/**
	 * Non-deleted rows of the case and program; any row means an EDG was run for it (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByRecForProgramDenial(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = 'N'", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByRecForProgramDenial (the same rule).
	 */
	public EdEligibilityCargo[] findByMedicaidForProgramDenial(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByRecForProgramDenial(maxRows, cargo);
	}

	/**
	 * Approved authorized rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program still running (PAYMENT_END_DT open or not past) (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByProgramDenial(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= SYSDATE)", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByProgramDenial (the same rule).
	 */
	public EdEligibilityCargo[] findByMedicaidForProgramDenialTP(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByProgramDenial(maxRows, cargo);
	}

	/**
	 * Rows of the case that a new run voids: CURRENT_ELIG_IND P or S, DELETE_SW = 'N' (values: caseNum).
	 */
	public EdEligibilityCargo[] findByRecordsToVoid(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('P', 'S') ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * SNAP and TANF rows of the case that a new run voids: PROGRAM_CD FS or TF, CURRENT_ELIG_IND P or S, DELETE_SW = 'N' (values: caseNum).
	 */
	public EdEligibilityCargo[] findByRecordsToVoidForSnapAndTanf(int maxRows, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD IN ('FS', 'TF') AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('P', 'S') ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Processed rows (CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') of the case that are STFS potentially eligible (STFS_POTENTIAL_ELIG_SW = 'Y'), the latest EDG trace first (values: caseNum).
	 */
	public EdEligibilityCargo[] findBySTFSPotentialEligPendSW(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND STFS_POTENTIAL_ELIG_SW = 'Y' AND CURRENT_ELIG_IND = 'P' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized open-ended SER rows (PROGRAM_CD = 'SE', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL) of the case begun on or before requestDt (values: caseNum, requestDt).
	 */
	public EdEligibilityCargo[] findBySerEdgsToClose(int maxRows, Long caseNum, Timestamp requestDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'SE' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_END_DT IS NULL AND PAYMENT_BEG_DT <= ? ORDER BY EDG_NUM", caseNum, requestDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Temporary rows (CURRENT_ELIG_IND = 'T', DELETE_SW = 'N') of the case and program with the prior medical code and sequence (values: caseNum, programCd, priorMedicalCd, priorMaSeqNum).
	 */
	public EdEligibilityCargo[] findByTempEdgs(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND PRIOR_MEDICAL_CD = ? AND PRIOR_MA_SEQ_NUM = ? AND CURRENT_ELIG_IND = 'T' AND DELETE_SW = 'N' ORDER BY EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getProgramCd(), cargo.getPriorMedicalCd(), cargo.getPriorMaSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row per distinct TYPE_OF_ASSISTANCE_CD of the authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByToaPgmByCaseNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			params.add(cargo.getProgramCd());
			return getCargoArray("SELECT DISTINCT TYPE_OF_ASSISTANCE_CD FROM ED_ELIGIBILITY WHERE CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY TYPE_OF_ASSISTANCE_CD", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Processed rows (CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') of the case run on the EDBC run date (values: caseNum, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByUnAuthProcessed(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'P' AND TRUNC(EDBC_RUN_DT) = TRUNC(?) ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized expedited SNAP rows pending verification (PROGRAM_CD = 'FS', FS_EXPEDITED_SW = 'Y', PENDING_VERIFICATION_SW = 'Y', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByVerifExpiditedSnap(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'FS' AND FS_EXPEDITED_SW = 'Y' AND PENDING_VERIFICATION_SW = 'Y' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByAuthNotPandT (the same rule).
	 */
	public EdEligibilityCargo[] findBycaseNumAndCurEligNotInPAndT(int maxRows, Object caseNum) throws GenericRunTimeException
	{
		return findByAuthNotPandT(maxRows, caseNum);
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose EDG_NUM is one of the EDG numbers, latest payment month first (values: caseNum, edgNums).
	 */
	public EdEligibilityCargo[] findByedgprogcd(int maxRows, Long caseNum, long[] edgNums) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			List<Long> edgs = new ArrayList<Long>();
			if (edgNums != null)
			{
				for (long edg : edgNums)
				{
					edgs.add(Long.valueOf(edg));
				}
			}
			String marks = bindList(edgs, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND EDG_NUM IN (" + marks + ") AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized child care rows (PROGRAM_CD = 'CD', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') whose payment period overlaps the month of the date, by case (values: the date).
	 */
	public EdEligibilityCargo[] findCCAPApprovedInMonth(int maxRows, Timestamp date) throws GenericRunTimeException
	{
		try
		{
			Timestamp first = firstOfMonth(date);
			return findWhere("PROGRAM_CD = 'CD' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= ?) ORDER BY CASE_NUM, PAYMENT_BEG_DT", monthEnd(first), first);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized child care rows (PROGRAM_CD = 'CD', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, latest payment month first (values: caseNum).
	 */
	public EdEligibilityCargo[] findCCAPApprovedForAP(int maxRows, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'CD' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG for the target person whose payment period overlaps paymentBegDt..paymentEndDt (values: caseNum, edgNum, targetPersonId, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findCannotChangeForNoChangeAuthorizedEdgNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND TARGET_PERSON_ID = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getTargetPersonId(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the target person, latest eligibility end first (values: targetPersonId).
	 */
	public EdEligibilityCargo[] findClosureIndvsForBENDEX(int maxRows, Long targetPersonId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY ELIGIBILITY_END_DT DESC", targetPersonId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case with a copay (COPAY_AMT > 0) whose payment period overlaps spanBegDt..spanEndDt (values: caseNum, spanEndDt, spanBegDt).
	 */
	public EdEligibilityCargo[] findCoPayDetails(int maxRows, Object caseNum, Object spanBegDt, Object spanEndDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND COPAY_AMT > 0 AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT", caseNum, toTimestamp(spanEndDt), toTimestamp(spanBegDt));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case for the application date, earliest DISPOSITION_ELIG_BEG_DT first (values: caseNum, applicationDt).
	 */
	public EdEligibilityCargo[] findDispositionEligBegDt(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TRUNC(APPLICATION_DT) = TRUNC(?) AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY DISPOSITION_ELIG_BEG_DT", cargo.getCaseNum(), cargo.getApplicationDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and type of assistance whose payment period holds the date, latest first (values: caseNum, typeOfAssistanceCd, paymentDt).
	 */
	public EdEligibilityCargo[] findEligibilityForWoRCPayment(int maxRows, Object caseNum, String typeOfAssistanceCd, Object paymentDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TYPE_OF_ASSISTANCE_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", caseNum, typeOfAssistanceCd, toTimestamp(paymentDt), toTimestamp(paymentDt));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case's EDG trace whose payment period overlaps the report month paymentBegDt..paymentEndDt, latest first (values: caseNum, edgTraceId, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findForACF801ReportsCopay(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getEdgTraceId(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized child care rows (PROGRAM_CD = 'CD', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, earliest payment month first (values: caseNum).
	 */
	public EdEligibilityCargo[] findForACF801ReportsPayments(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'CD' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the target person whose payment period holds paymentBegDt (values: targetPersonId, paymentBegDt).
	 */
	public EdEligibilityCargo[] findForPremium(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", cargo.getTargetPersonId(), cargo.getPaymentBegDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findForPremium (the same rule).
	 */
	public EdEligibilityCargo[] findForPremiumMA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findForPremium(maxRows, cargo);
	}

	/**
	 * Authorized TANF rows (PROGRAM_CD = 'TF', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the trigger's case and EDG whose payment period holds the trigger's payment begin date (values: caseNum, edgNum, paymentBeginDt).
	 */
	public EdEligibilityCargo[] findGrantAuthorizedRecord(int maxRows, BiIssuanceTriggerCargo trigger) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = 'TF' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC",
					trigger.getCaseNum(), trigger.getEdgNum(), trigger.getPaymentBeginDt(), trigger.getPaymentBeginDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row carrying the highest GROUP_NUM of the case (0 when it has none) (values: caseNum).
	 */
	public EdEligibilityCargo[] findGroupNum(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			return getCargoArray("SELECT NVL(MAX(GROUP_NUM), 0) AS GROUP_NUM FROM ED_ELIGIBILITY WHERE CASE_NUM = ?", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case for the application date (values: caseNum, applicationDt).
	 */
	public EdEligibilityCargo[] findIndvByAppDate(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TRUNC(APPLICATION_DT) = TRUNC(?) AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getApplicationDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, latest first (values: caseNum).
	 */
	public EdEligibilityCargo[] findLIHEAPByCaseNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and individual, latest payment month first (values: caseNum, indivId).
	 */
	public EdEligibilityCargo[] findMAEligibiltyRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDIV_ID = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getIndivId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and individual whose BENEFIT_STATUS is not DN or TN, latest payment month first (values: caseNum, indivId).
	 */
	public EdEligibilityCargo[] findMAEligibiltyRecordsByBenefitStatus(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDIV_ID = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND (BENEFIT_STATUS IS NULL OR BENEFIT_STATUS NOT IN ('DN', 'TN')) ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getIndivId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized open-ended rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL) of the case for the target person (values: caseNum, targetPersonId).
	 */
	public EdEligibilityCargo[] findOnGoingRecordByCaseNumAndIndvId(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TARGET_PERSON_ID = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_END_DT IS NULL ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getTargetPersonId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized open-ended MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL) of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findOngoingAuthRecordsByCaseNumAndCurrEligIndForMA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_END_DT IS NULL ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized open-ended MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL) of the case with a transitional type (TMA_TYPE_CD set) (values: caseNum).
	 */
	public EdEligibilityCargo[] findTransExtendOngoingAuthRecordsByCaseNumAndCurrEligIndForMA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_END_DT IS NULL AND TMA_TYPE_CD IS NOT NULL ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Pending SNAP and TANF rows (PROGRAM_CD FS or TF, CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findPendingSNAPTANFRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD IN ('FS', 'TF') AND CURRENT_ELIG_IND = 'P' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case with the aid type whose payment period overlaps paymentBegDt..paymentEndDt (values: caseNum, aidTypeCpde, paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCargo[] findPotentiallyEligibleRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND AID_TYPE_CPDE = ? AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PROGRAM_CD, EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getAidTypeCpde(), cargo.getPaymentEndDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case for the target person, latest payment month first (values: indvId, caseNum).
	 */
	public EdEligibilityCargo[] findPrevAuthRecordForIndvMA(int maxRows, Object indvId, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? AND CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", indvId, caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case for the target person whose payment period holds the EDM date (values: indvId, edm, caseNum).
	 */
	public EdEligibilityCargo[] findPrevAuthRecords(int maxRows, Object indvId, Object edm, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) AND CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", indvId, toTimestamp(edm), toTimestamp(edm), caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Processed rows (CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') of the case for the target person whose payment period holds prevEdm, run on or after minRunDt (values: indvId, prevEdm, minRunDt, caseNum).
	 */
	public EdEligibilityCargo[] findPrevPendRecords(int maxRows, Object indvId, Object prevEdm, Object minRunDt, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) AND TRUNC(EDBC_RUN_DT) >= TRUNC(?) AND CASE_NUM = ? AND CURRENT_ELIG_IND = 'P' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", indvId, toTimestamp(prevEdm), toTimestamp(prevEdm), toTimestamp(minRunDt), caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Processed rows (CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') of the case for the target person whose payment period holds the EDM date (values: indvId, caseNum, edm).
	 */
	public EdEligibilityCargo[] findPrevPendRecordsMassUpdate(int maxRows, Object indvId, Object caseNum, Object edm) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? AND CASE_NUM = ? AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) AND CURRENT_ELIG_IND = 'P' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", indvId, caseNum, toTimestamp(edm), toTimestamp(edm));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Processed rows (CURRENT_ELIG_IND = 'P', DELETE_SW = 'N') of the case and program whose payment period holds prevEdm (values: programCd, prevEdm, caseNum).
	 */
	public EdEligibilityCargo[] findPrevPendingRecords(int maxRows, String programCd, Object prevEdm, Object caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("PROGRAM_CD = ? AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) AND CASE_NUM = ? AND CURRENT_ELIG_IND = 'P' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", programCd, toTimestamp(prevEdm), toTimestamp(prevEdm), caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findPrevPendingRecords (the same rule).
	 */
	public EdEligibilityCargo[] findPrevPendingRecordsccap(int maxRows, String programCd, Object prevEdm, Object caseNum) throws GenericRunTimeException
	{
		return findPrevPendingRecords(maxRows, programCd, prevEdm, caseNum);
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the EDG whose payment period holds the billing start date, only approved ones (CG_STATUS_CD = 'AP') when approved is true, latest first (values: edgNum, approved, billingStartDt).
	 */
	public EdEligibilityCargo[] findToaForBuyin(int maxRows, Long edgNum, Boolean approved, Object billingStartDt) throws GenericRunTimeException
	{
		try
		{
			Timestamp date = toTimestamp(billingStartDt);
			if (approved != null && approved.booleanValue())
			{
				return findWhere("EDG_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", edgNum, date, date);
			}
			return findWhere("EDG_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", edgNum, date, date);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case's EDG and program beginning on or after paymentBegDt, the first payment month first (values: caseNum, edgNum, programCd, paymentBegDt).
	 */
	public EdEligibilityCargo[] findbyCasenumEdgnumFirstPaymentBegdt(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = ? AND PAYMENT_BEG_DT >= ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getProgramCd(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case and program with CURRENT_ELIG_IND = 'V' and the given DELETE_SW (values: caseNum, programCd, deleteSw).
	 */
	public EdEligibilityCargo[] getEligibilityVIndRecordsMA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = ? AND CURRENT_ELIG_IND = 'V' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getProgramCd(), cargo.getDeleteSw());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case and program with the given DELETE_SW whose CG_STATUS_CD and CURRENT_ELIG_IND are in the cargo's and the argument's quoted lists, whose payment period overlaps paymentBegDt..paymentEndDt, and whose EDG holds the individual with a PART_STATUS_CD in the individual cargo's quoted list (values: caseNum, programCd, deleteSw, cgStatusCd list, currentEligInds, paymentEndDt, paymentBegDt, indvId, partStatusCd list).
	 */
	public EdEligibilityCargo[] getEligibilityTanfGrantRecordsMA(int maxRows, EdEligibilityCargo cargo, String currentEligInds, EdIndvEligibilityCargo indv) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			params.add(cargo.getProgramCd());
			params.add(cargo.getDeleteSw());
			String statuses = bindCsv(stripParens(cargo.getCgStatusCd()), params);
			String inds = bindCsv(stripParens(currentEligInds), params);
			params.add(cargo.getPaymentEndDt());
			params.add(cargo.getPaymentBegDt());
			params.add(indv.getIndvId());
			String parts = bindCsv(stripParens(indv.getPartStatusCd()), params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = ? AND CG_STATUS_CD IN (" + statuses + ") AND CURRENT_ELIG_IND IN (" + inds + ")"
					+ " AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL)"
					+ " AND EXISTS (SELECT 1 FROM ED_INDV_ELIGIBILITY I WHERE I.CASE_NUM = ED_ELIGIBILITY.CASE_NUM AND I.EDG_TRACE_ID = ED_ELIGIBILITY.EDG_TRACE_ID AND I.INDV_ID = ? AND I.PART_STATUS_CD IN (" + parts + "))"
					+ " ORDER BY PAYMENT_BEG_DT DESC", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized terminated open-ended rows of the case (CG_STATUS_CD = 'TN', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL) with an ED0075 notice reason, beginning after the latest DI action of such rows (values: caseNum).
	 */
	public EdEligibilityCargo[] isReasonCodeED0075NoReview(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CG_STATUS_CD = 'TN' AND PAYMENT_END_DT IS NULL AND CURRENT_ELIG_IND = 'A'"
					+ " AND EXISTS (SELECT 1 FROM ED_ELIG_NOTICE_REASONS R WHERE R.CASE_NUM = ED_ELIGIBILITY.CASE_NUM AND R.EDG_TRACE_ID = ED_ELIGIBILITY.EDG_TRACE_ID AND R.FAILURE_REASON_CODE LIKE '%ED0075%')"
					+ " AND PAYMENT_BEG_DT > (SELECT MAX(B.DI_ACTION_DT) FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ? AND B.DELETE_SW = 'N' AND B.CG_STATUS_CD = 'TN' AND B.CURRENT_ELIG_IND = 'A' AND B.PAYMENT_END_DT IS NULL)",
					caseNum, caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The text without the parentheses around a quoted list such as ('A', 'P').
	 */
	private static String stripParens(String list)
	{
		return list == null ? null : list.replace("(", "").replace(")", "");
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case with a spend-down not yet met (SPEND_DOWN_AMT > 0, SPEND_DOWN_MET_DT IS NULL) (values: caseNum).
	 */
	public EdEligibilityCargo[] findByScheduleSpendDown(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND SPEND_DOWN_AMT > 0 AND SPEND_DOWN_MET_DT IS NULL AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized child care rows (PROGRAM_CD = 'CD', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case with an overpayment (OVERPAYMENT_AMT > 0), earliest payment month first (values: caseNum).
	 */
	public EdEligibilityCargo[] findByPotentialIssuanceCCAPAfterAuthorization(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'CD' AND OVERPAYMENT_AMT > 0 AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized spend-down rows (SPEND_DOWN_AMT > 0, CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program beginning before the payment month (yyyy/MM), the latest first (values: caseNum, programCd, paymentMonth).
	 */
	public EdEligibilityCargo[] findBySpendDownAuth(int maxRows, Long caseNum, String programCd, String paymentMonth) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND SPEND_DOWN_AMT > 0 AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT < ? ORDER BY PAYMENT_BEG_DT DESC",
					caseNum, programCd, monthStart(paymentMonth));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByCaseNumforCR (the same rule).
	 */
	public EdEligibilityCargo[] findByCaseNumberForIVR(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByCaseNumforCR(maxRows, cargo);
	}

	/**
	 * Authorized converted rows (ACTIVITY_TYPE = 'CV', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findConvertedAuthRecords(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND ACTIVITY_TYPE = 'CV' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PROGRAM_CD, PAYMENT_BEG_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') whose PROGRAM_CD is in the quoted comma-separated list and whose payment period overlaps beginDt..endDt, in case and EDG order (values: beginDt, endDt, programCds).
	 */
	public EdEligibilityCargo[] findByEdbcPaymentDt(int maxRows, Timestamp beginDt, Timestamp endDt, String programCds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String programs = bindCsv(programCds, params);
			params.add(endDt);
			params.add(beginDt);
			return getCargoArray(getSelectColumns() + " where PROGRAM_CD IN (" + programs + ") AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY CASE_NUM, EDG_NUM, PAYMENT_BEG_DT", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized Medicaid rows (PROGRAM_CD MA, ME or MC, CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByCaseNumForReturnMedId(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD IN ('MA', 'ME', 'MC') AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDG_NUM, PAYMENT_BEG_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized open-ended SSI rows (EDG_SSI_SW = 'Y', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL) of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findBySDXColachanges(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_SSI_SW = 'Y' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_END_DT IS NULL ORDER BY EDG_NUM", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized SNAP rows (PROGRAM_CD = 'FS', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, the earliest EDBC run first (values: caseNum).
	 */
	public EdEligibilityCargo[] findByLateDetermination(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'FS' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDBC_RUN_DT, PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findOngoingAuthRecordsByCaseNumAndCurrEligIndForMA (the same rule).
	 */
	public EdEligibilityCargo[] getRecordsForHccChangeRepDriver(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findOngoingAuthRecordsByCaseNumAndCurrEligIndForMA(maxRows, cargo);
	}

	/**
	 * TANF rows of the case (PROGRAM_CD = 'TF', CURRENT_ELIG_IND A or C, DELETE_SW = 'N') from EDG traces before the sanction trace whose EDG holds the individual, the latest trace first (values: edgTraceId, caseNum, indvId).
	 */
	public EdEligibilityCargo[] findByCaseNumPreSanction(int maxRows, Object edgTraceId, Object caseNum, Object indvId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_TRACE_ID < ? AND CASE_NUM = ? AND PROGRAM_CD = 'TF' AND CURRENT_ELIG_IND IN ('A', 'C') AND DELETE_SW = 'N' AND EXISTS (SELECT 1 FROM ED_INDV_ELIGIBILITY I WHERE I.CASE_NUM = ED_ELIGIBILITY.CASE_NUM AND I.EDG_TRACE_ID = ED_ELIGIBILITY.EDG_TRACE_ID AND I.INDV_ID = ?) ORDER BY EDG_TRACE_ID DESC", edgTraceId, caseNum, indvId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case waiting for the SAS response (CURRENT_ELIG_IND = 'M', DELETE_SW = 'N') (values: caseNum).
	 */
	public EdEligibilityCargo[] findBySASAction(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'M' AND DELETE_SW = 'N'", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, earliest payment month first (values: caseNum).
	 */
	public EdEligibilityCargo[] getEligibilityRecordsClientShare(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, latest EDBC run first (values: caseNum).
	 */
	public EdEligibilityCargo[] getEligibilityRecordsClientShareNonAcaOptOut(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDBC_RUN_DT DESC, PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] getEligibilityRecordsMA(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY TARGET_PERSON_ID, PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Previously authorized rows (CURRENT_ELIG_IND = 'C', DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] getEligibilityRecordsPrevAuth(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'C' AND DELETE_SW = 'N' ORDER BY PROGRAM_CD, EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case; the caller picks the one of its EDG trace (values: caseNum).
	 */
	public EdEligibilityCargo[] getPotentialRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Unauthorized redetermination SNAP rows (PROGRAM_CD = 'FS', ACTIVITY_TYPE = 'PR', CURRENT_ELIG_IND T, P, S or K, DELETE_SW = 'N') of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByRedetRecords(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'FS' AND ACTIVITY_TYPE = 'PR' AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('T', 'P', 'S', 'K') ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case (values: caseNum).
	 */
	public EdEligibilityCargo[] findByAppCaseNum(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' ORDER BY EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row per distinct key CASE_NUM + keyAppender + TARGET_PERSON_ID (carried in createUserId) of the approved authorized rows of the program (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') whose payment period overlaps the sample month ending lastDtOfSampleMonth, in key order (values: programCd, lastDtOfSampleMonth, keyAppender; asOfDate is not a condition).
	 */
	public EdEligibilityCargo[] findListOfUniqueCaseNumPersonIds(int maxRows, String programCd, Timestamp lastDtOfSampleMonth, String keyAppender, Timestamp asOfDate) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(keyAppender);
			params.add(programCd);
			params.add(lastDtOfSampleMonth);
			params.add(firstOfMonth(lastDtOfSampleMonth));
			return getCargoArray("SELECT DISTINCT CASE_NUM || ? || TARGET_PERSON_ID AS CREATE_USER_ID FROM ED_ELIGIBILITY WHERE PROGRAM_CD = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N'"
					+ " AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY 1", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized rows of the program (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') whose payment period overlaps the sample month ending lastDtOfSampleMonth, paged by the key CASE_NUM + keyAppender + TARGET_PERSON_ID: the key equal to fromValue (toValue empty or 0) or between fromValue and toValue, after startAfterValue, at most pageSize rows in key order (asOfDate is not a condition).
	 */
	public EdEligibilityCargo[] findByCaseNumAndPrgmCdAndSampleMonth(int maxRows, String programCd, Timestamp lastDtOfSampleMonth, String fromValue, String toValue, String startAfterValue, Integer pageSize, String keyAppender, Timestamp asOfDate) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(programCd);
			params.add(lastDtOfSampleMonth);
			params.add(firstOfMonth(lastDtOfSampleMonth));
			StringBuilder sql = new StringBuilder(getSelectColumns()).append(" where PROGRAM_CD = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N'")
					.append(" AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL)");
			params.add(keyAppender);
			params.add(fromValue);
			if (toValue == null || "".equals(toValue) || "0".equals(toValue))
			{
				sql.append(" AND CASE_NUM || ? || TARGET_PERSON_ID = ?");
			}
			else
			{
				sql.append(" AND CASE_NUM || ? || TARGET_PERSON_ID BETWEEN ? AND ?");
				params.add(toValue);
			}
			sql.append(" AND CASE_NUM || ? || TARGET_PERSON_ID > ? ORDER BY CASE_NUM || ? || TARGET_PERSON_ID");
			params.add(keyAppender);
			params.add(startAfterValue);
			params.add(keyAppender);
			return getCargoArray(sql.toString(), params, EdEligibilityCargo.class, pageSize == null ? maxRows : pageSize.intValue());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The distinct cases with approved authorized LIHEAP rows (PROGRAM_CD = 'LI', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') whose payment begins in the heating season that ends on heatingSeasonEnd (the twelve months up to that day) disposed by the as-of date and, unless this is the job's first run, after the job's last as-of date in FW_BATCH_SUMMARY (values: asOfDate, jobId, heatingSeasonEnd, firstRun).
	 */
	public EdEligibilityCargo[] fetchCaseNumberByLIHEAP(int maxRows, Timestamp asOfDate, String jobId, Timestamp heatingSeasonEnd, Boolean firstRun) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(heatingSeasonEnd);
			params.add(heatingSeasonEnd);
			params.add(asOfDate);
			StringBuilder sql = new StringBuilder("SELECT DISTINCT CASE_NUM FROM ED_ELIGIBILITY WHERE PROGRAM_CD = 'LI' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT > ADD_MONTHS(?, -12) AND PAYMENT_BEG_DT <= ? AND TRUNC(DI_ACTION_DT) <= TRUNC(?)");
			if (firstRun == null || !firstRun.booleanValue())
			{
				sql.append(" AND DI_ACTION_DT > (SELECT MAX(AS_OF_DT) FROM FW_BATCH_SUMMARY WHERE JOB_ID = ?)");
				params.add(jobId);
			}
			return getCargoArray(sql.append(" ORDER BY CASE_NUM").toString(), params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The latest approved authorized LIHEAP row (highest EDG_TRACE_ID; PROGRAM_CD = 'LI', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of each case between fromCaseNum and toCaseNum after startAfterCaseNum, whose payment begins in the heating season that ends on heatingSeasonEnd (the twelve months up to that day) and disposed by the as-of date and, unless this is the job's first run, after the job's last as-of date; at most pageSize rows in case order (the fourth argument is not a condition).
	 */
	public EdEligibilityCargo[] fetchCaseNumberByLIHEAPByStatus(int maxRows, Timestamp asOfDate, Long fromCaseNum, Long toCaseNum, Long unused, Integer pageSize, Long startAfterCaseNum, String jobId, Timestamp heatingSeasonEnd, Boolean firstRun) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(heatingSeasonEnd);
			params.add(heatingSeasonEnd);
			params.add(asOfDate);
			params.add(fromCaseNum);
			params.add(toCaseNum);
			params.add(startAfterCaseNum);
			StringBuilder sql = new StringBuilder(getSelectColumns()).append(" where PROGRAM_CD = 'LI' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT > ADD_MONTHS(?, -12) AND PAYMENT_BEG_DT <= ? AND TRUNC(DI_ACTION_DT) <= TRUNC(?)")
					.append(" AND CASE_NUM BETWEEN ? AND ? AND CASE_NUM > ?");
			if (firstRun == null || !firstRun.booleanValue())
			{
				sql.append(" AND DI_ACTION_DT > (SELECT MAX(AS_OF_DT) FROM FW_BATCH_SUMMARY WHERE JOB_ID = ?)");
				params.add(jobId);
			}
			sql.append(" AND EDG_TRACE_ID = (SELECT MAX(B.EDG_TRACE_ID) FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ED_ELIGIBILITY.CASE_NUM AND B.PROGRAM_CD = 'LI' AND B.CG_STATUS_CD = 'AP' AND B.CURRENT_ELIG_IND = 'A' AND B.DELETE_SW = 'N')");
			return getCargoArray(sql.append(" ORDER BY CASE_NUM").toString(), params, EdEligibilityCargo.class, pageSize == null ? maxRows : pageSize.intValue());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows for a case review sample (ED_ELIGIBILITY as C): non-deleted rows whose payment
	 * period overlaps recBeginDt..recEndDt and whose (PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,
	 * CG_STATUS_CD, CURRENT_ELIG_IND) is one the criteria's program statuses ask for (status AL
	 * stands for PE with indicator P and AP, DN, TN with indicator A; PE for indicator P; any
	 * other status for indicator A), whose case is assigned as the assignment condition says, and
	 * that meet the caller's NOT EXISTS clause; at most maxRows rows in case and EDG order.
	 */
	private EdEligibilityCargo[] findForCaseReview(int maxRows, List<?> programStatuses, String assignment, Object assignmentValue,
			Timestamp recEndDt, Timestamp recBeginDt, String notExistsClause) throws CheckedApplicationException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuilder tuples = new StringBuilder();
		if (programStatuses != null)
		{
			for (Object item : programStatuses)
			{
				if (!(item instanceof CrProgramStatusCargo))
				{
					continue;
				}
				CrProgramStatusCargo status = (CrProgramStatusCargo) item;
				String[][] pairs = "AL".equals(status.getProgramStatusCd())
						? new String[][] { { "PE", "P" }, { "AP", "A" }, { "DN", "A" }, { "TN", "A" } }
						: new String[][] { { status.getProgramStatusCd(), "PE".equals(status.getProgramStatusCd()) ? "P" : "A" } };
				for (String[] pair : pairs)
				{
					tuples.append(tuples.length() == 0 ? "" : " OR ")
							.append("(PROGRAM_CD = ? AND TYPE_OF_ASSISTANCE_CD = ? AND CG_STATUS_CD = ? AND CURRENT_ELIG_IND = ?)");
					params.add(status.getProgramCd());
					params.add(status.getTypeOfAssistanceCd());
					params.add(pair[0]);
					params.add(pair[1]);
				}
			}
		}
		if (tuples.length() == 0)
		{
			return new EdEligibilityCargo[0];
		}
		params.add(recEndDt);
		params.add(recBeginDt);
		params.add(assignmentValue);
		String sql = getSelectColumns() + " C where C.DELETE_SW = 'N' AND (" + tuples + ")"
				+ " AND C.PAYMENT_BEG_DT <= ? AND (C.PAYMENT_END_DT >= ? OR C.PAYMENT_END_DT IS NULL)"
				+ " AND EXISTS (SELECT 1 FROM MO_EMPLOYEE_CASES M WHERE M.CASE_NUM = C.CASE_NUM AND M.ASSIGN_END_DT IS NULL AND " + assignment + ")"
				+ (notExistsClause == null ? "" : " " + notExistsClause)
				+ " ORDER BY C.CASE_NUM, C.EDG_NUM";
		return getCargoArray(sql, params, EdEligibilityCargo.class, maxRows);
	}

	/**
	 * Case review rows (see findForCaseReview) of the cases assigned to an office of the region (MO_OFFICES.REGION_CD = value) (values: programStatuses, value, recEndDt, recBeginDt; the caller's NOT EXISTS clause is appended as given).
	 */
	public EdEligibilityCargo[] findByCRRegionCd(int maxRows, List<?> programStatuses, String value, Timestamp recEndDt, Timestamp recBeginDt, String notExistsClause) throws GenericRunTimeException
	{
		try
		{
			return findForCaseReview(maxRows, programStatuses, "M.OFFICE_NUM IN (SELECT O.OFFICE_NUM FROM MO_OFFICES O WHERE O.REGION_CD = ?)", value, recEndDt, recBeginDt, notExistsClause);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Case review rows (see findForCaseReview) of the cases assigned to an office of the county (MO_OFFICE_COUNTIES.COUNTY_CD = value) (values: programStatuses, value, recEndDt, recBeginDt; the caller's NOT EXISTS clause is appended as given).
	 */
	public EdEligibilityCargo[] findByCRCounty(int maxRows, List<?> programStatuses, String value, Timestamp recEndDt, Timestamp recBeginDt, String notExistsClause) throws GenericRunTimeException
	{
		try
		{
			return findForCaseReview(maxRows, programStatuses, "M.OFFICE_NUM IN (SELECT O.OFFICE_NUM FROM MO_OFFICE_COUNTIES O WHERE O.COUNTY_CD = ?)", value, recEndDt, recBeginDt, notExistsClause);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Case review rows (see findForCaseReview) of the cases assigned to the office (MO_EMPLOYEE_CASES.OFFICE_NUM = value) (values: programStatuses, value, recEndDt, recBeginDt; the caller's NOT EXISTS clause is appended as given).
	 */
	public EdEligibilityCargo[] findByCROfficeNum(int maxRows, List<?> programStatuses, Long value, Timestamp recEndDt, Timestamp recBeginDt, String notExistsClause) throws GenericRunTimeException
	{
		try
		{
			return findForCaseReview(maxRows, programStatuses, "M.OFFICE_NUM = ?", value, recEndDt, recBeginDt, notExistsClause);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Case review rows (see findForCaseReview) of the cases assigned to a worker of the unit (MO_EMPLOYEES.UNIT_NUM = value) (values: programStatuses, value, recEndDt, recBeginDt; the caller's NOT EXISTS clause is appended as given).
	 */
	public EdEligibilityCargo[] findByCRUnitNum(int maxRows, List<?> programStatuses, Long value, Timestamp recEndDt, Timestamp recBeginDt, String notExistsClause) throws GenericRunTimeException
	{
		try
		{
			return findForCaseReview(maxRows, programStatuses, "M.EMP_ID IN (SELECT W.EMP_ID FROM MO_EMPLOYEES W WHERE W.UNIT_NUM = ?)", value, recEndDt, recBeginDt, notExistsClause);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Case review rows (see findForCaseReview) of the cases assigned to the worker (MO_EMPLOYEE_CASES.EMP_ID = value) (values: programStatuses, value, recEndDt, recBeginDt; the caller's NOT EXISTS clause is appended as given).
	 */
	public EdEligibilityCargo[] findByCREmpId(int maxRows, List<?> programStatuses, Long value, Timestamp recEndDt, Timestamp recBeginDt, String notExistsClause) throws GenericRunTimeException
	{
		try
		{
			return findForCaseReview(maxRows, programStatuses, "M.EMP_ID = ?", value, recEndDt, recBeginDt, notExistsClause);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ?, TYPE_OF_ASSISTANCE_CD = ? and CURRENT_ELIG_IND = ? (values: caseNum, typeOfAssistanceCd,
	 * currentEligInd), by EDG, the latest EDG trace first.
	 */
	public EdEligibilityCargo[] findByCaseNumTOACd(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND TYPE_OF_ASSISTANCE_CD = ? AND CURRENT_ELIG_IND = ? ORDER BY EDG_NUM, EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getTypeOfAssistanceCd(), String.valueOf(cargo.getCurrentEligInd()));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ?, EDG_NUM = ? and EDG_TRACE_ID = ? (values: caseNum, edgNum, edgTraceId), by PAYMENT_BEG_DT.
	 */
	public EdEligibilityCargo[] findByCaseEdgEdgTraceID(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND EDG_TRACE_ID = ? ORDER BY PAYMENT_BEG_DT", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getEdgTraceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows of the case (CASE_NUM = ?, DELETE_SW = 'N') that are authorized or pending (CURRENT_ELIG_IND A, P,
	 * S or K, the indicators the caller sorts on) (values: caseNum), by EDG and PAYMENT_BEG_DT.
	 */
	public EdEligibilityCargo[] findByCaseNumForStatusAndAuth(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('A', 'P', 'S', 'K') ORDER BY EDG_NUM, PAYMENT_BEG_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Non-deleted rows where CASE_NUM = ?, EDG_NUM = ? and CURRENT_ELIG_IND = ? (values: caseNum, edgNum,
	 * currentEligInd; DELETE_SW = 'N'), the latest PAYMENT_BEG_DT first.
	 */
	public EdEligibilityCargo[] findByAuthorizedEdgCases(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND CURRENT_ELIG_IND = ? AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC, EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getEdgNum(), String.valueOf(cargo.getCurrentEligInd()));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByedgCaseNo (the same rule).
	 */
	public EdEligibilityCargo[] findByCaseEdgDeleteSw(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return findByedgCaseNo(maxRows, cargo);
	}

	/**
	 * Approved authorized rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') where CASE_NUM = ? and
	 * EDG_NUM = ? still running (PAYMENT_END_DT open or not past) (values: caseNum, edgNum): any row means the EDG is open.
	 */
	public EdEligibilityCargo[] findOpenCaseForEbtDemographics(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N'"
					+ " AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= SYSDATE) ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(),
					cargo.getEdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') where CASE_NUM = ? of the
	 * program the supportive service was referred to (BiConstants: 'SNAPET' SNAP, FS; otherwise, 'WoRC', TANF, TF) whose
	 * payment period has begun and is still running (values: caseNum, referredToCd), the latest payment month first.
	 */
	public EdEligibilityCargo[] findSupportiveIssuance(int maxRows, BiWcPaymentDetailsCustomCargo cargo) throws GenericRunTimeException
	{
		try
		{
			String referredToCd = cargo.getReferredToCd();
			String programCd = referredToCd != null && "SNAPET".equalsIgnoreCase(referredToCd.trim()) ? "FS" : "TF";
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N'"
					+ " AND TRUNC(PAYMENT_BEG_DT) <= TRUNC(SYSDATE) AND (PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >= TRUNC(SYSDATE))"
					+ " ORDER BY PAYMENT_BEG_DT DESC, EDG_TRACE_ID DESC", cargo.getCaseNum(), programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Approved authorized SNAP rows with the key CASE_NUM-EDG_TRACE_ID that pages the SNAP monthly staging. */
	private static final String FS_STAGING = "SELECT * FROM (SELECT E.*, E.CASE_NUM || '-' || E.EDG_TRACE_ID AS KEY_STRING FROM ED_ELIGIBILITY E"
			+ " WHERE E.PROGRAM_CD = 'FS' AND E.CG_STATUS_CD = 'AP' AND E.CURRENT_ELIG_IND = 'A' AND E.DELETE_SW = 'N'"
			+ " AND TRUNC(E.PAYMENT_BEG_DT) <= TRUNC(?) AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= TRUNC(?))) K";

	/**
	 * Approved authorized SNAP rows (PROGRAM_CD = 'FS', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N')
	 * whose payment period overlaps the cargo's paymentBegDt .. paymentEndDt, each with KEY_STRING = CASE_NUM-EDG_TRACE_ID,
	 * all of them, by KEY_STRING (values: paymentEndDt, paymentBegDt).
	 */
	public EdEligibilityCustomCargo[] findByFSEligibilityRecords(int maxRows, EdEligibilityCustomCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getPaymentEndDt());
			params.add(cargo.getPaymentBegDt());
			return getCargoArray(FS_STAGING + " ORDER BY K.KEY_STRING", params, EdEligibilityCustomCargo.class, 0);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One page of the rows of findByFSEligibilityRecords(cargo) for the month after asOfDate: KEY_STRING between
	 * fromValue and toValue and after startAfterValue (compared as text), by KEY_STRING, at most pageSize rows (values:
	 * fromValue, toValue, startAfterValue, pageSize, asOfDate).
	 */
	public EdEligibilityCustomCargo[] findByFSEligibilityRecords(int maxRows, String fromValue, String toValue, String startAfterValue,
			Integer pageSize, Timestamp asOfDate) throws GenericRunTimeException
	{
		try
		{
			// the month after asOfDate, as the staging batch's getItems computes it
			java.util.Calendar month = java.util.Calendar.getInstance();
			month.setTime(asOfDate);
			month.add(java.util.Calendar.MONTH, 1);
			month.set(java.util.Calendar.DAY_OF_MONTH, 1);
			Timestamp monthBegin = new Timestamp(month.getTimeInMillis());
			month.set(java.util.Calendar.DAY_OF_MONTH, month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
			Timestamp monthEnd = new Timestamp(month.getTimeInMillis());
			List<Object> params = new ArrayList<Object>();
			params.add(monthEnd);
			params.add(monthBegin);
			params.add(fromValue);
			params.add(toValue);
			StringBuilder sql = new StringBuilder(FS_STAGING).append(" WHERE K.KEY_STRING BETWEEN ? AND ?");
			if (isSet(startAfterValue))
			{
				sql.append(" AND K.KEY_STRING > ?");
				params.add(startAfterValue);
			}
			sql.append(" ORDER BY K.KEY_STRING");
			return getCargoArray(sql.toString(), params, EdEligibilityCustomCargo.class, pageSize == null ? maxRows : pageSize.intValue());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Approved authorized TANF rows with the key CASE_NUM-EDG_TRACE_ID that pages the TANF monthly staging. */
	private static final String TF_STAGING = FS_STAGING.replace("E.PROGRAM_CD = 'FS'", "E.PROGRAM_CD = 'TF'");

	/**
	 * Approved authorized TANF rows (PROGRAM_CD = 'TF', as findByFSEligibilityRecords(cargo) for SNAP) whose payment
	 * period overlaps the cargo's paymentBegDt .. paymentEndDt, with KEY_STRING = CASE_NUM-EDG_TRACE_ID, by KEY_STRING.
	 */
	public EdEligibilityCustomCargo[] findByTANFProgramStagingParallel(int maxRows, EdEligibilityCustomCargo cargo) throws GenericRunTimeException
	{
		return stagingRows(TF_STAGING, new ArrayList<Object>(), cargo);
	}

	/**
	 * One page of the rows of findByTANFProgramStagingParallel(cargo) for the month after asOfDate, as
	 * findByFSEligibilityRecords pages the SNAP rows (values: fromValue, toValue, startAfterValue, pageSize, asOfDate).
	 */
	public EdEligibilityCustomCargo[] findByTANFProgramStagingParallel(int maxRows, String fromValue, String toValue,
			String startAfterValue, Integer pageSize, Timestamp asOfDate) throws GenericRunTimeException
	{
		return stagingPage(TF_STAGING, new ArrayList<Object>(), fromValue, toValue, startAfterValue, pageSize, asOfDate, maxRows);
	}

	/**
	 * Approved authorized rows of SSI Medicaid (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the
	 * types of assistance in the cargo's typeOfAssistanceCd (a comma-separated list, quotes allowed) whose payment period
	 * overlaps the cargo's paymentBegDt .. paymentEndDt, with KEY_STRING = CASE_NUM-EDG_TRACE_ID, by KEY_STRING.
	 */
	public EdEligibilityCustomCargo[] findBySSIAuthorizedEligibilityRecords(int maxRows, EdEligibilityCustomCargo cargo) throws GenericRunTimeException
	{
		List<Object> codes = new ArrayList<Object>();
		return stagingRows(ssiStaging(cargo.getTypeOfAssistanceCd(), codes), codes, cargo);
	}

	/**
	 * One page of the rows of findBySSIAuthorizedEligibilityRecords(cargo) for the month after asOfDate, as
	 * findByFSEligibilityRecords pages the SNAP rows (values: pageSize, startAfterValue, fromValue, toValue, asOfDate,
	 * the types of assistance).
	 */
	public EdEligibilityCustomCargo[] findBySSIAuthorizedEligibilityRecords(int maxRows, Integer pageSize, String startAfterValue,
			String fromValue, String toValue, Timestamp asOfDate, String typeOfAssistanceCds) throws GenericRunTimeException
	{
		List<Object> codes = new ArrayList<Object>();
		return stagingPage(ssiStaging(typeOfAssistanceCds, codes), codes, fromValue, toValue, startAfterValue, pageSize, asOfDate, maxRows);
	}

	/** The SSI staging select for the listed types of assistance, whose codes are added to codes. */
	private static String ssiStaging(String typeOfAssistanceCds, List<Object> codes)
	{
		StringBuilder marks = new StringBuilder();
		for (String code : String.valueOf(typeOfAssistanceCds).split(","))
		{
			String c = code.trim().replace("'", "");
			if (c.length() > 0)
			{
				codes.add(c);
				marks.append(marks.length() == 0 ? "?" : ", ?");
			}
		}
		return FS_STAGING.replace("E.PROGRAM_CD = 'FS'", "E.TYPE_OF_ASSISTANCE_CD IN (" + (marks.length() == 0 ? "NULL" : marks) + ")");
	}

	private EdEligibilityCustomCargo[] stagingRows(String staging, List<Object> params, EdEligibilityCustomCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			params.add(cargo.getPaymentEndDt());
			params.add(cargo.getPaymentBegDt());
			return getCargoArray(staging + " ORDER BY K.KEY_STRING", params, EdEligibilityCustomCargo.class, 0);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private EdEligibilityCustomCargo[] stagingPage(String staging, List<Object> params, String fromValue, String toValue,
			String startAfterValue, Integer pageSize, Timestamp asOfDate, int maxRows) throws GenericRunTimeException
	{
		java.util.Calendar month = java.util.Calendar.getInstance();
		month.setTime(asOfDate);
		month.add(java.util.Calendar.MONTH, 1);
		month.set(java.util.Calendar.DAY_OF_MONTH, 1);
		EdEligibilityCustomCargo cargo = new EdEligibilityCustomCargo();
		cargo.setPaymentBegDt(new Timestamp(month.getTimeInMillis()));
		month.set(java.util.Calendar.DAY_OF_MONTH, month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
		cargo.setPaymentEndDt(new Timestamp(month.getTimeInMillis()));
		try
		{
			params.add(cargo.getPaymentEndDt());
			params.add(cargo.getPaymentBegDt());
			params.add(fromValue);
			params.add(toValue);
			StringBuilder sql = new StringBuilder(staging).append(" WHERE K.KEY_STRING BETWEEN ? AND ?");
			if (isSet(startAfterValue))
			{
				sql.append(" AND K.KEY_STRING > ?");
				params.add(startAfterValue);
			}
			sql.append(" ORDER BY K.KEY_STRING");
			return getCargoArray(sql.toString(), params, EdEligibilityCustomCargo.class, pageSize == null ? maxRows : pageSize.intValue());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// ---- finders of the ED data readers (EDDataReader, EgDataReader, EdSpendDownDataReader, MUDataHandler)

	/**
	 * Rows where CASE_NUM = ? run on the EDBC run date (TRUNC) with CURRENT_ELIG_IND = 'T', DELETE_SW = 'N' (values: caseNum, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByUnAuth(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'T' AND TRUNC(EDBC_RUN_DT) = TRUNC(?) ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? run on the EDBC run date (TRUNC) with CURRENT_ELIG_IND T or P, DELETE_SW = 'N' (values: caseNum, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByUnAuthTandP(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('T', 'P') AND TRUNC(EDBC_RUN_DT) = TRUNC(?) ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? run on the EDBC run date (TRUNC) with CURRENT_ELIG_IND P, S, K or V, DELETE_SW = 'N' (values: caseNum, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByUnAuthProcessedForOPS(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('P', 'S', 'K', 'V') AND TRUNC(EDBC_RUN_DT) = TRUNC(?) ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Unauthorized rows (CURRENT_ELIG_IND T, P, S or K, DELETE_SW = 'N') of the case run on the EDBC run date (TRUNC), read for the RM rewrite (values: caseNum, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByUnAuthForRM(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('T', 'P', 'S', 'K') AND TRUNC(EDBC_RUN_DT) = TRUNC(?) ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? run on the EDBC run date (TRUNC) with CURRENT_ELIG_IND = 'V', DELETE_SW = 'N', by PAYMENT_BEG_DT (values: caseNum, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByCurrEligVrecs(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'V' AND TRUNC(EDBC_RUN_DT) = TRUNC(?) ORDER BY PAYMENT_BEG_DT", caseNum, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case run on the EDBC run date (TRUNC), DELETE_SW = 'N' (the caller picks the PFP copies: same EDG, open, TN) (values: caseNum, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByPFPCopiedRecs(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND TRUNC(EDBC_RUN_DT) = TRUNC(?) ORDER BY EDG_NUM, PAYMENT_BEG_DT", caseNum, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case run on the EDBC run date (TRUNC), DELETE_SW = 'N': TF rows with CURRENT_ELIG_IND = 'P' and FS rows with CURRENT_ELIG_IND T or P (values: caseNum, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByProcTanfAndUnProcFS(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND ((PROGRAM_CD = 'TF' AND CURRENT_ELIG_IND = 'P') OR (PROGRAM_CD = 'FS' AND CURRENT_ELIG_IND IN ('T', 'P'))) AND TRUNC(EDBC_RUN_DT) = TRUNC(?) ORDER BY PAYMENT_BEG_DT, PROGRAM_CD DESC", caseNum, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByUnAuthProcessed (the same rule).
	 */
	public EdEligibilityCargo[] findByEDBCProcessed(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		return findByUnAuthProcessed(maxRows, caseNum, edbcRunDt);
	}

	/**
	 * Rows of the case other than P and T (CURRENT_ELIG_IND NOT IN ('P', 'T'), DELETE_SW = 'N') whose payment period overlaps the window (values: caseNum, maxEdm, minEdm).
	 */
	public EdEligibilityCargo[] findByAuthOtherThanPandT(int maxRows, Long caseNum, Timestamp maxEdm, Timestamp minEdm) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND NOT IN ('P', 'T') AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PROGRAM_CD, PAYMENT_BEG_DT", caseNum, maxEdm, minEdm);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the cases of the list "(1, 2)" whose payment period overlaps the window (values: caseList, maxEdm, minEdm).
	 */
	public EdEligibilityCargo[] findByAuthOtherCaseList(int maxRows, String caseList, Timestamp maxEdm, Timestamp minEdm) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String cases = idList(caseList, params);
			params.add(maxEdm);
			params.add(minEdm);
			return getCargoArray(getSelectColumns() + " where CASE_NUM IN (" + cases + ") AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY CASE_NUM, PROGRAM_CD, PAYMENT_BEG_DT", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose payment period holds the pre-strike date (values: caseNum, preStrikeDt).
	 */
	public EdEligibilityCargo[] findByPreStrikeAuth(int maxRows, Long caseNum, Timestamp preStrikeDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PROGRAM_CD, PAYMENT_BEG_DT", caseNum, preStrikeDt, preStrikeDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized FS rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case that began before the application date and ended before it or are open, latest first (values: caseNum, applDt).
	 */
	public EdEligibilityCargo[] findByPriorApplAuth(int maxRows, Long caseNum, Timestamp applDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND PROGRAM_CD = 'FS' AND PAYMENT_BEG_DT < ? AND (PAYMENT_END_DT < ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", caseNum, applDt, applDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized and cancelled rows (CURRENT_ELIG_IND A or C, DELETE_SW = 'N') of the case overlapping the window and run before the as-of date, the last run first (values: caseNum, maxEdm, minEdm, asOfDate).
	 */
	public EdEligibilityCargo[] findByCaseForLastEDBCRun(int maxRows, Long caseNum, Timestamp maxEdm, Timestamp minEdm, Timestamp asOfDate) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('A', 'C') AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) AND EDBC_RUN_DT < ? ORDER BY EDBC_RUN_DT DESC, EDG_NUM DESC, CREATE_DT DESC, PAYMENT_BEG_DT", caseNum, maxEdm, minEdm, asOfDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case run on the EDBC run date (TRUNC) with EXPANDED_PRA_SW = 'Y', DELETE_SW = 'N', latest trace first (values: caseNum, edbcRunDt).
	 */
	public EdEligibilityCargo[] findByExPraRequired(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND EXPANDED_PRA_SW = 'Y' AND TRUNC(EDBC_RUN_DT) = TRUNC(?) ORDER BY EDG_TRACE_ID DESC", caseNum, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the cargo's case (DELETE_SW = 'N') run on the case's earliest EDBC_RUN_DT (values: caseNum).
	 */
	public EdEligibilityCargo[] findByMinEDBCRunDt(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND EDBC_RUN_DT = (SELECT MIN(B.EDBC_RUN_DT) FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ED_ELIGIBILITY.CASE_NUM AND B.DELETE_SW = 'N') ORDER BY EDG_NUM, PAYMENT_BEG_DT", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Spend-down rows (SPEND_DOWN_AMT > 0, DELETE_SW = 'N') of the case's EDG, latest payment month first (values: caseNum, edgNum).
	 */
	public EdEligibilityCargo[] findByForSpendDown(int maxRows, Long caseNum, Long edgNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND DELETE_SW = 'N' AND SPEND_DOWN_AMT > 0 ORDER BY PAYMENT_BEG_DT DESC, EDG_TRACE_ID DESC", caseNum, edgNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case's EDG whose payment period overlaps the month before (from prevMonthBegDt to prevMonthEndDt), latest first (values: caseNum, edgNum, prevMonthBegDt, prevMonthEndDt).
	 */
	public EdEligibilityCargo[] findByAuthSpendDown(int maxRows, Long caseNum, Long edgNum, Object prevMonthBegDt, Object prevMonthEndDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC, EDG_TRACE_ID DESC", caseNum, edgNum, toTimestamp(prevMonthEndDt), toTimestamp(prevMonthBegDt));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case's EDG whose payment period holds the coverage month (yyyyMM or yyyy/MM), latest trace first (values: caseNum, edgNum, mthYear).
	 */
	public EdEligibilityCargo[] findByBeforeSpendDownMetDt(int maxRows, Long caseNum, Long edgNum, String mthYear) throws GenericRunTimeException
	{
		try
		{
			Timestamp first = monthStart(mthYear);
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND DELETE_SW = 'N' AND CURRENT_ELIG_IND = 'A' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_TRACE_ID DESC", caseNum, edgNum, monthEnd(first), first);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// ---- finders named by CoDAOServices (correspondence)

	/**
	 * A date handed in as text by the correspondence code (dd-MMM-yy or dd-MMM-yyyy, e.g. 15-DEC-26), or any form toTimestamp reads.
	 */
	private static Timestamp parseDate(Object date)
	{
		if (date instanceof String && ((String) date).matches("\\s*\\d{1,2}-[A-Za-z]{3}-\\d{2,4}\\s*"))
		{
			String text = ((String) date).trim();
			String pattern = text.substring(text.lastIndexOf('-') + 1).length() == 4 ? "dd-MMM-yyyy" : "dd-MMM-yy";
			try
			{
				return new Timestamp(new java.text.SimpleDateFormat(pattern, java.util.Locale.ENGLISH).parse(text).getTime());
			}
			catch (java.text.ParseException e)
			{
				throw new GenericRunTimeException("Unreadable date: " + text, e);
			}
		}
		return toTimestamp(date);
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_NUM = ?, authorized (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N'), whose TYPE_OF_ASSISTANCE_CD is in the SSI transition list and whose payment period overlaps the previous or current month (yyyyMM) (values: caseNum, edgNum, previousYYYYMM, currentYYYYMM, toaList; the EDG trace id is not read).
	 */
	public EdEligibilityCargo[] findSSISuppressionValidation(int maxRows, Long caseNum, Long edgNum, Long edgTraceId, String previousYYYYMM, String currentYYYYMM, String toaList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(edgNum);
			String toas = inList(params, toaList);
			params.add(monthEnd(monthStart(currentYYYYMM)));
			params.add(monthStart(previousYYYYMM));
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND EDG_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND TYPE_OF_ASSISTANCE_CD IN (" + toas + ") AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case (every case for a case number of 0 or less, as the batch asks) with the given TYPE_OF_ASSISTANCE_CD whose payment period overlaps the month of the date.
	 */
	private EdEligibilityCargo[] findActiveToaInMonth(int maxRows, Long caseNum, String toa, Timestamp date) throws CheckedApplicationException
	{
		Timestamp first = firstOfMonth(date);
		return findWhere("(? <= 0 OR CASE_NUM = ?) AND TYPE_OF_ASSISTANCE_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT", caseNum, caseNum, toa, monthEnd(first), first);
	}

	/**
	 * Authorized CWD rows (TYPE_OF_ASSISTANCE_CD = 'CW10' as CoConstants.CWD_ASSISTANCE_CODE, CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case overlapping the month of the generate date (values: caseNum, generateDate).
	 */
	public EdEligibilityCargo[] findActiveCWDCases(int maxRows, Long caseNum, Timestamp generateDate) throws GenericRunTimeException
	{
		try
		{
			return findActiveToaInMonth(maxRows, caseNum, "CW10", generateDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized WWD rows (TYPE_OF_ASSISTANCE_CD = 'WD10' as CoConstants.WWD_ASSISTANCE_CODE, CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case overlapping the month of the generate date (values: caseNum, generateDate).
	 */
	public EdEligibilityCargo[] findActiveWWDCases(int maxRows, Long caseNum, Timestamp generateDate) throws GenericRunTimeException
	{
		try
		{
			return findActiveToaInMonth(maxRows, caseNum, "WD10", generateDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND PROGRAM_CD = ?, DELETE_SW = 'N', by EDG_NUM, PAYMENT_BEG_DT, EDG_TRACE_ID (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findAllRecordsForProgram(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = 'N' ORDER BY EDG_NUM, PAYMENT_BEG_DT, EDG_TRACE_ID", caseNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case's EDG that began in the 12 months before the payment begin date (values: caseNum, paymentBegDt, edgNum).
	 */
	public EdEligibilityCargo[] findApprovedRecordsPast12Months(int maxRows, Long caseNum, Timestamp paymentBegDt, Long edgNum) throws GenericRunTimeException
	{
		try
		{
			Timestamp from = paymentBegDt == null ? null : Timestamp.valueOf(paymentBegDt.toLocalDateTime().minusMonths(12));
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT >= ? AND PAYMENT_BEG_DT < ? ORDER BY PAYMENT_BEG_DT DESC", caseNum, edgNum, from, paymentBegDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID in the list "1,2" (values: caseNum, edgTraceIds).
	 */
	public EdEligibilityCargo[] findByCaseNumEdgTraceIdList(int maxRows, Long caseNum, String edgTraceIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String ids = idList(edgTraceIds, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND EDG_TRACE_ID IN (" + ids + ") ORDER BY EDG_TRACE_ID", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Pending rows (CG_STATUS_CD = 'PE', DELETE_SW = 'N') of the case and program, latest first (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findByPendingCaseForSNAP(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CG_STATUS_CD = 'PE' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC", caseNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Cancelled rows (CURRENT_ELIG_IND = 'C', DELETE_SW = 'N') of the cargo's case, EDG and program for its payment begin date, the latest trace first (values: caseNum, edgNum, programCd, paymentBegDt).
	 */
	public EdEligibilityCargo[] findCancelledEdWithProgramCode(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = ? AND PAYMENT_BEG_DT = ? AND CURRENT_ELIG_IND = 'C' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getProgramCd(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Cancelled LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'C', DELETE_SW = 'N') of the cargo's case, the latest trace first (values: caseNum).
	 */
	public EdEligibilityCargo[] findCancelledLiheapEd(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND CURRENT_ELIG_IND = 'C' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized TANF rows (PROGRAM_CD = 'TF', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose payment period ends between the date and the end of its month; diversion rows only (COVERAGE_GROUP = 'DV') or all but diversion.
	 */
	private EdEligibilityCargo[] findTanfEndingInMonth(int maxRows, Long caseNum, Timestamp date, boolean diversion) throws CheckedApplicationException
	{
		Timestamp day = date == null ? null : Timestamp.valueOf(date.toLocalDateTime().toLocalDate().atStartOfDay());
		return findWhere("(? <= 0 OR CASE_NUM = ?) AND PROGRAM_CD = 'TF' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND "
				+ (diversion ? "COVERAGE_GROUP = 'DV'" : "NVL(COVERAGE_GROUP, ' ') <> 'DV'")
				+ " AND PAYMENT_END_DT >= ? AND PAYMENT_END_DT <= ? ORDER BY CASE_NUM, PAYMENT_END_DT DESC", caseNum, caseNum, day, monthEnd(firstOfMonth(day)));
	}

	/**
	 * Authorized diversion rows (PROGRAM_CD = 'TF', COVERAGE_GROUP = 'DV' as CoConstants.DIVERSION_COVERAGE_GROUP, CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case (every case for a case number of 0 or less, as the batch asks) whose PAYMENT_END_DT falls from the generate date to the end of its month (values: caseNum, generateDate).
	 */
	public EdEligibilityCargo[] findDiversionCaseDueForClosure(int maxRows, Long caseNum, Timestamp generateDate) throws GenericRunTimeException
	{
		try
		{
			return findTanfEndingInMonth(maxRows, caseNum, generateDate, true);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized TANF rows other than diversion (PROGRAM_CD = 'TF', COVERAGE_GROUP not 'DV', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case (every case for a case number of 0 or less, as the batch asks) whose PAYMENT_END_DT falls from the generate date to the end of its month (values: caseNum, generateDate).
	 */
	public EdEligibilityCargo[] findTANFCaseDueForClosure(int maxRows, Long caseNum, Timestamp generateDate) throws GenericRunTimeException
	{
		try
		{
			return findTanfEndingInMonth(maxRows, caseNum, generateDate, false);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the cargo's case and program from an application before the cargo's (values: caseNum, programCd, applicationDt).
	 */
	public EdEligibilityCargo[] findEdEligibilityForNCH001(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND TRUNC(APPLICATION_DT) < TRUNC(?) AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getProgramCd(), cargo.getApplicationDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case numbers (DISTINCT CASE_NUM) of open approved MA rows (PROGRAM_CD = 'MA', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N', PAYMENT_END_DT IS NULL); the two arguments (the caller hands in "") are not read.
	 */
	public EdEligibilityCargo[] findEdEligibilityForNDHCGNF15(int maxRows, String arg0, String arg1) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT DISTINCT CASE_NUM FROM ED_ELIGIBILITY WHERE PROGRAM_CD = 'MA' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_END_DT IS NULL ORDER BY CASE_NUM", new ArrayList<Object>(), EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The cases of findEdEligibilityForNDHCGNF15 a page at a time: those above startAfterValue in the
	 * range queryFromId to queryToId, at most pageSize, in case number order (values: pageSize,
	 * startAfterValue, queryFromId, queryToId).
	 */
	public EdEligibilityCargo[] findCasesByConditionForNDHCGNF15(int maxRows, int pageSize, long startAfterValue, long queryFromId,
			long queryToId) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(startAfterValue);
			params.add(queryFromId);
			params.add(queryToId);
			return getCargoArray("SELECT DISTINCT CASE_NUM FROM ED_ELIGIBILITY WHERE PROGRAM_CD = 'MA' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_END_DT IS NULL AND CASE_NUM > ? AND CASE_NUM BETWEEN ? AND ? ORDER BY CASE_NUM", params, EdEligibilityCargo.class, pageSize);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** The MA rows whose renewal is due (CERT_END_DT in the month from ? to ?) that NDHCREN17 goes to. */
	private static final String REN17_REVIEW_DUE = "PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND CERT_END_DT >= ? AND CERT_END_DT <= ?";

	/**
	 * The cases of findEdEligibilityForNDHCREN17(0, "") a page at a time: those above startAfterValue
	 * in the range queryFromId to queryToId, at most pageSize, in case number order (values: pageSize,
	 * startAfterValue, queryFromId, queryToId).
	 */
	public EdEligibilityCargo[] findCasesByConditionForNDHCREN17(int maxRows, int pageSize, long startAfterValue, long queryFromId,
			long queryToId) throws GenericRunTimeException
	{
		try
		{
			Timestamp first = firstOfMonth(CoDateFactory.getTimestamp());
			List<Object> params = new ArrayList<Object>();
			params.add(first);
			params.add(monthEnd(first));
			params.add(startAfterValue);
			params.add(queryFromId);
			params.add(queryToId);
			return getCargoArray("SELECT DISTINCT CASE_NUM FROM ED_ELIGIBILITY WHERE " + REN17_REVIEW_DUE + " AND CASE_NUM > ? AND CASE_NUM BETWEEN ? AND ? ORDER BY CASE_NUM", params, EdEligibilityCargo.class, pageSize);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose CERT_END_DT falls in the month of the reference date (dd-MMM-yyyy) (values: caseNum, refDate); case 0 (the batch callers) takes every case, in case number order, and an empty reference date the month of the correspondence date (CoDateFactory: the batch date when one is set, else today).
	 */
	public EdEligibilityCargo[] findEdEligibilityForNDHCREN17(int maxRows, Long caseNum, String refDate) throws GenericRunTimeException
	{
		try
		{
			Timestamp first = firstOfMonth(isSet(refDate) ? parseDate(refDate) : CoDateFactory.getTimestamp());
			if (caseNum == null || caseNum.longValue() == 0)
			{
				return findWhere(REN17_REVIEW_DUE + " ORDER BY CASE_NUM, EDG_NUM", first, monthEnd(first));
			}
			return findWhere("CASE_NUM = ? AND " + REN17_REVIEW_DUE + " ORDER BY EDG_NUM, PAYMENT_BEG_DT DESC", caseNum, first, monthEnd(first));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Unauthorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND T, P, S or K, DELETE_SW = 'N') of the case (every case for a case number of 0 or less, as the batch asks) overlapping the month of the reference date (dd-MMM-yyyy) (values: caseNum, refDate).
	 */
	public EdEligibilityCargo[] findEdEligibilityForNDHCREN17CaseNotAuth(int maxRows, Long caseNum, String refDate) throws GenericRunTimeException
	{
		try
		{
			Timestamp first = firstOfMonth(parseDate(refDate));
			return findWhere("(? <= 0 OR CASE_NUM = ?) AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND IN ('T', 'P', 'S', 'K') AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_NUM, PAYMENT_BEG_DT DESC", caseNum, caseNum, monthEnd(first), first);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose payment period holds the date (dd-MMM-yy), latest first.
	 */
	private EdEligibilityCargo[] findLiheapOn(int maxRows, Long caseNum, Object asOfDate) throws CheckedApplicationException
	{
		Timestamp date = parseDate(asOfDate);
		return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC, EDG_TRACE_ID DESC", caseNum, date, date);
	}

	/**
	 * Authorized LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case that began on or before the date (dd-MMM-yy), the period ended or not, latest first.
	 */
	private EdEligibilityCargo[] findLiheapUpTo(int maxRows, Long caseNum, Object asOfDate) throws CheckedApplicationException
	{
		return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? ORDER BY PAYMENT_BEG_DT DESC, EDG_TRACE_ID DESC", caseNum, parseDate(asOfDate));
	}

	/**
	 * Authorized LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case that began on or before the date (dd-MMM-yy), latest first: the summer-fill share (values: caseNum, asOfDate).
	 */
	public EdEligibilityCargo[] findEligForReqPaymentInSummerFill(int maxRows, Long caseNum, String asOfDate) throws GenericRunTimeException
	{
		return findForReqPaymentInSummerFill(maxRows, caseNum, asOfDate);
	}

	/**
	 * Authorized LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case that began on or before the date (dd-MMM-yy), latest first (values: caseNum, asOfDate).
	 */
	public EdEligibilityCargo[] findForReqPaymentInSummerFill(int maxRows, Long caseNum, String asOfDate) throws GenericRunTimeException
	{
		try
		{
			return findLiheapUpTo(maxRows, caseNum, asOfDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case with CG_STATUS_CD AP or TN that began on or before the date (dd-MMM-yy), latest first (values: caseNum, asOfDate).
	 */
	public EdEligibilityCargo[] findEligforAPTNCases(int maxRows, Long caseNum, String asOfDate) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND CG_STATUS_CD IN ('AP', 'TN') AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? ORDER BY PAYMENT_BEG_DT DESC, EDG_TRACE_ID DESC", caseNum, parseDate(asOfDate));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the cases of the list "1,2", by CASE_NUM, latest first (values: caseNumbers).
	 */
	public EdEligibilityCargo[] findForDetailCOVHC(int maxRows, String caseNumbers) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String cases = idList(caseNumbers, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM IN (" + cases + ") AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY CASE_NUM, PAYMENT_BEG_DT DESC", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose payment period holds the date (dd-MMM-yy), latest first (values: caseNum, asOfDate).
	 */
	public EdEligibilityCargo[] findForReqPayment(int maxRows, Long caseNum, String asOfDate) throws GenericRunTimeException
	{
		try
		{
			return findLiheapOn(maxRows, caseNum, asOfDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, by PAYMENT_BEG_DT (values: caseNum).
	 */
	public EdEligibilityCargo[] findForReqPaymentMass(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findForReqPaymentInSummerFill (the same rule).
	 */
	public EdEligibilityCargo[] findLIHEAPAssistanceClosedCase(int maxRows, Long caseNum, String asOfDate) throws GenericRunTimeException
	{
		return findForReqPaymentInSummerFill(maxRows, caseNum, asOfDate);
	}

	/**
	 * Authorized LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, latest first (values: caseNum).
	 */
	public EdEligibilityCargo[] findLiheapCaseNum(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program with no payment (NVL(PAYMENT_AMT, 0) = 0), by PAYMENT_BEG_DT (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] findNoIssuanceRecordsProgram(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND NVL(PAYMENT_AMT, 0) = 0 AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", caseNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program, by PAYMENT_BEG_DT (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] getAuthRecords(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDG_NUM, PAYMENT_BEG_DT", caseNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved rows (CG_STATUS_CD = 'AP', DELETE_SW = 'N') of the case's EDG trace, by PAYMENT_BEG_DT (values: edgTraceId, caseNum).
	 */
	public EdEligibilityCargo[] getBenefitApprovedMonths(int maxRows, Long edgTraceId, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_TRACE_ID = ? AND CASE_NUM = ? AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", edgTraceId, caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, the latest benefit month first (values: caseNum).
	 */
	public EdEligibilityCargo[] getBenefitMonthForCase(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Cancelled rows (CURRENT_ELIG_IND = 'C', DELETE_SW = 'N') of the case and program, the latest trace first (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] getCanceledRecordsNCH001(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = 'C' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC", caseNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Cancelled LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'C', DELETE_SW = 'N') of the case, the latest trace first (values: caseNum).
	 */
	public EdEligibilityCargo[] getCancelledLiheapLumpSumCases(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND CURRENT_ELIG_IND = 'C' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ?, EDG_TRANSACTION_ID in the list and TYPE_OF_ASSISTANCE_CD = the code of the caller's clause " EDG_TRANSACTION_ID IN (3,4 ) AND TYPE_OF_ASSISTANCE_CD = 'TP14' ", both read out of it and bound (values: caseNum, partWhereClause).
	 */
	public EdEligibilityCargo[] getCommunityAttendantTraceIds(int maxRows, Long caseNum, String partWhereClause) throws GenericRunTimeException
	{
		try
		{
			String clause = partWhereClause == null ? "" : partWhereClause;
			java.util.regex.Matcher ids = java.util.regex.Pattern.compile("(?i)EDG_TRANSACTION_ID\\s+IN\\s*\\(([^)]*)\\)").matcher(clause);
			java.util.regex.Matcher toa = java.util.regex.Pattern.compile("(?i)TYPE_OF_ASSISTANCE_CD\\s*=\\s*'([^']*)'").matcher(clause);
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String marks = idList(ids.find() ? ids.group(1) : null, params);
			StringBuilder sql = new StringBuilder(getSelectColumns()).append(" where CASE_NUM = ? AND EDG_TRANSACTION_ID IN (").append(marks).append(')');
			if (toa.find())
			{
				sql.append(" AND TYPE_OF_ASSISTANCE_CD = ?");
				params.add(toa.group(1));
			}
			return getCargoArray(sql.append(" ORDER BY EDG_TRACE_ID").toString(), params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows with a copay (COPAY_AMT > 0, DELETE_SW = 'N') whose TARGET_PERSON_ID is in the individuals' list and EDG_TRACE_ID in the trace list (values: indvIds, edgTraceIds).
	 */
	public EdEligibilityCargo[] getCopayIndv(int maxRows, String indvIds, String edgTraceIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String indvs = idList(indvIds, params);
			String traces = idList(edgTraceIds, params);
			return getCargoArray(getSelectColumns() + " where TARGET_PERSON_ID IN (" + indvs + ") AND EDG_TRACE_ID IN (" + traces + ") AND COPAY_AMT > 0 AND DELETE_SW = 'N' ORDER BY TARGET_PERSON_ID", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findForReqPayment (the same rule).
	 */
	public EdEligibilityCargo[] getCurrentEligibilityDetail(int maxRows, Long caseNum, String asOfDate) throws GenericRunTimeException
	{
		return findForReqPayment(maxRows, caseNum, asOfDate);
	}

	/**
	 * Earlier rows (EDG_TRACE_ID < the cargo's, DELETE_SW = 'N') of the cargo's case and EDG, the latest trace first (values: caseNum, edgNum, edgTraceId).
	 */
	public EdEligibilityCargo[] getPreviousEligibilityDetail(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND EDG_TRACE_ID < ? AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getEdgTraceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Earlier rows (EDG_TRACE_ID < the cargo's, DELETE_SW = 'N') of the cargo's case and EDG, the latest trace first; same rule as getPreviousEligibilityDetail (values: caseNum, edgNum, edgTraceId).
	 */
	public EdEligibilityCargo[] getPrevEdDetails(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		return getPreviousEligibilityDetail(maxRows, cargo);
	}

	/**
	 * Authorized TANF rows (PROGRAM_CD = 'TF', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case given as text; the caller picks COVERAGE_GROUP 'DV' (values: caseNum).
	 */
	public EdEligibilityCargo[] getDiversionCheck(int maxRows, String caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'TF' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", toLong(caseNum));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized diversion rows (PROGRAM_CD = 'TF', COVERAGE_GROUP = 'DV', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, latest first (values: caseNum).
	 */
	public EdEligibilityCargo[] getDiversionInfoForCase(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'TF' AND COVERAGE_GROUP = 'DV' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID in the list "1,2"; same rule as findByCaseNumEdgTraceIdList (values: caseNum, edgTraceIds).
	 */
	public EdEligibilityCargo[] getEDEligibiltyforEdgId(int maxRows, Long caseNum, String edgTraceIds) throws GenericRunTimeException
	{
		return findByCaseNumEdgTraceIdList(maxRows, caseNum, edgTraceIds);
	}

	/**
	 * Rows where CASE_NUM = ? AND PROGRAM_CD = ?, DELETE_SW = 'N', the latest trace first (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] getEdEligForCaseProg(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC", caseNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case and program open today or later (PAYMENT_END_DT >= TRUNC(SYSDATE) or NULL) (values: caseNum, programCd).
	 */
	public EdEligibilityCargo[] getEdEligForSNAP(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND (PAYMENT_END_DT >= TRUNC(SYSDATE) OR PAYMENT_END_DT IS NULL) ORDER BY PAYMENT_BEG_DT DESC", caseNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized MA rows (PROGRAM_CD = 'MA', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case for the head of household as TARGET_PERSON_ID (values: hoh, caseNum).
	 */
	public EdEligibilityCargo[] getEdEligibilityApprovedMA(int maxRows, Long hoh, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TARGET_PERSON_ID = ? AND CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", hoh, caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? AND EDG_NUM = ?, the latest payment month first (values: caseNum, edgTraceId, edgNum).
	 */
	public EdEligibilityCargo[] getEdEligibilityBenefitDetails(int maxRows, Long caseNum, Long edgTraceId, Long edgNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND EDG_NUM = ? ORDER BY PAYMENT_BEG_DT DESC", caseNum, edgTraceId, edgNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case open today or later (PAYMENT_END_DT >= TRUNC(SYSDATE) or NULL) (values: caseNum).
	 */
	public EdEligibilityCargo[] getEdEligibilityByActiveCaseNum(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND (PAYMENT_END_DT >= TRUNC(SYSDATE) OR PAYMENT_END_DT IS NULL) ORDER BY PROGRAM_CD, PAYMENT_BEG_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, by EDG_NUM, the latest payment month first (values: caseNum).
	 */
	public EdEligibilityCargo[] getEdEligibilityByCaseNumAndProgramCdForNDHCGNF15(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDG_NUM, PAYMENT_BEG_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA rows (PROGRAM_CD = 'MA', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, by EDG_NUM, the latest payment month first; same rule as getEdEligibilityByCaseNumAndProgramCdForNDHCGNF15 (values: caseNum).
	 */
	public EdEligibilityCargo[] getEdEligibilityByCaseNumAndProgramCdForNDMAELN19(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		return getEdEligibilityByCaseNumAndProgramCdForNDHCGNF15(maxRows, caseNum);
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose TARGET_PERSON_ID is one of the children "(1, 2)", latest first (values: caseNum, childIndvIds).
	 */
	public EdEligibilityCargo[] getEdEligibilityByCaseNumForChild(int maxRows, Long caseNum, String childIndvIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String indvs = idList(childIndvIds, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND TARGET_PERSON_ID IN (" + indvs + ") AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY TARGET_PERSON_ID, PAYMENT_BEG_DT DESC", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized SNAP rows (PROGRAM_CD = 'FS', CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, latest first (values: caseNum).
	 */
	public EdEligibilityCargo[] getEdEligibilityByCaseNumForSNAP(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'FS' AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ?; same rule as getEdEligibilityByCase (values: caseNum).
	 */
	public EdEligibilityCargo[] getEdEligibilityByCaseOnly(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		return getEdEligibilityByCase(maxRows, caseNum.longValue());
	}

	/**
	 * Open authorized rows of the case for the individual as TARGET_PERSON_ID; same rule as findOnGoingRecordByCaseNumAndIndvId (values: caseNum, indvId).
	 */
	public EdEligibilityCargo[] getEdEligibilityByfindOnGoingRecordByCaseNumAndIndvId(int maxRows, Long caseNum, Long indvId) throws GenericRunTimeException
	{
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		cargo.setCaseNum(caseNum.longValue());
		cargo.setTargetPersonId(indvId);
		return findOnGoingRecordByCaseNumAndIndvId(maxRows, cargo);
	}

	/**
	 * Rows where CASE_NUM = ?, EDG_TRACE_ID in the list "1,2" and RES_TRF_SW = 'Y' (values: caseNum, edgTraceIds).
	 */
	public EdEligibilityCargo[] getEdEligibilityCargoForResTrfSw(int maxRows, Long caseNum, String edgTraceIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String ids = idList(edgTraceIds, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND EDG_TRACE_ID IN (" + ids + ") AND RES_TRF_SW = 'Y' ORDER BY EDG_TRACE_ID", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_NUM = ?, DELETE_SW = 'N', the latest trace first (values: caseNum, edgNum).
	 */
	public EdEligibilityCargo[] getEdEligibilityCargos(int maxRows, Long caseNum, Long edgNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC, PAYMENT_BEG_DT", caseNum, edgNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * CCAP rows (PROGRAM_CD = 'CD', DELETE_SW = 'N') of the case's EDG, the latest trace first (values: caseNum, edgNum).
	 */
	public EdEligibilityCargo[] getEdEligibilityCargosCDC(int maxRows, Long caseNum, Long edgNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = 'CD' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC, PAYMENT_BEG_DT", caseNum, edgNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, the latest payment month first (values: caseNum).
	 */
	public EdEligibilityCargo[] getEdEligibilityForNCH034(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC, EDG_TRACE_ID DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case (text) whose EDG trace is named for the notice (CO_NOD_REQUEST_DETAIL.CO_REQ_SEQ = the notice number), DELETE_SW = 'N' (values: caseNum, noticeNumber).
	 */
	public EdEligibilityCargo[] getEdRecordsForComparision(int maxRows, String caseNum, String noticeNumber) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' AND EDG_TRACE_ID IN (SELECT N.EDG_TRACE_ID FROM CO_NOD_REQUEST_DETAIL N WHERE N.CASE_NUM = ED_ELIGIBILITY.CASE_NUM AND N.CO_REQ_SEQ = ?) ORDER BY PROGRAM_CD, EDG_NUM, PAYMENT_BEG_DT", toLong(caseNum), toLong(noticeNumber));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Approved authorized rows (CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case whose payment period holds the generate date (values: caseNum, generateDate).
	 */
	public EdEligibilityCargo[] getEdRecordsForNDCCTFLI51(int maxRows, Long caseNum, Timestamp generateDate) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CG_STATUS_CD = 'AP' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY PROGRAM_CD, PAYMENT_BEG_DT", caseNum, generateDate, generateDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the cargo's case, EDG and program whose payment period holds its benefit month (paymentBegDt), the latest trace first (values: caseNum, edgNum, programCd, paymentBegDt).
	 */
	public EdEligibilityCargo[] getEdRecordsForNDEBN111(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_TRACE_ID DESC", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getProgramCd(), cargo.getPaymentBegDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized expedited SNAP rows (PROGRAM_CD = 'FS', FS_EXPEDITED_SW = 'Y', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, latest first (values: caseNum).
	 */
	public EdEligibilityCargo[] getEdRecordsForSnapExpedite(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'FS' AND FS_EXPEDITED_SW = 'Y' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * TANF rows (PROGRAM_CD = 'TF', DELETE_SW = 'N') of the case by EDG_TRACE_ID (values: caseNum).
	 */
	public EdEligibilityCargo[] getEdRecordsForTANFJobsSanction(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'TF' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findForReqPayment (the same rule).
	 */
	public EdEligibilityCargo[] getEdRecordsLI(int maxRows, Long caseNum, String asOfDate) throws GenericRunTimeException
	{
		return findForReqPayment(maxRows, caseNum, asOfDate);
	}

	/**
	 * The caller's second try after getEdRecordsLI: LIHEAP rows of the case (PROGRAM_CD = 'LI', DELETE_SW = 'N', any indicator) whose payment period holds the date (dd-MMM-yy), latest trace first (values: caseNum, asOfDate).
	 */
	public EdEligibilityCargo[] getEdRecordsLIFromVm(int maxRows, Long caseNum, String asOfDate) throws GenericRunTimeException
	{
		try
		{
			Timestamp date = parseDate(asOfDate);
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ? AND (PAYMENT_END_DT >= ? OR PAYMENT_END_DT IS NULL) ORDER BY EDG_TRACE_ID DESC", caseNum, date, date);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * EDG_TRACE_ID, EDBC_RUN_DT, PROGRAM_CD and TYPE_OF_ASSISTANCE_CD of the case's rows whose EDG_TRACE_ID is in the list "1,2" (values: caseNum, edgTraceIds).
	 */
	public EdEligibilityCargo[] getEdbcRunDtToaCd(int maxRows, Long caseNum, String edgTraceIds) throws GenericRunTimeException
	{
		return getEdbcRunDtToaCds(maxRows, caseNum, edgTraceIds, null);
	}

	/**
	 * EDG_TRACE_ID, EDBC_RUN_DT, PROGRAM_CD and TYPE_OF_ASSISTANCE_CD of the case's rows whose EDG_TRACE_ID is in the list "1,2", run on or before the generate date when one is given (values: caseNum, edgTraceIds, generateDate).
	 */
	public EdEligibilityCargo[] getEdbcRunDtToaCds(int maxRows, Long caseNum, String edgTraceIds, Timestamp generateDate) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String ids = idList(edgTraceIds, params);
			StringBuilder sql = new StringBuilder("SELECT DISTINCT CASE_NUM, EDG_TRACE_ID, EDBC_RUN_DT, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD FROM ED_ELIGIBILITY WHERE CASE_NUM = ? AND EDG_TRACE_ID IN (").append(ids).append(')');
			if (generateDate != null)
			{
				sql.append(" AND TRUNC(EDBC_RUN_DT) <= TRUNC(?)");
				params.add(generateDate);
			}
			return getCargoArray(sql.append(" ORDER BY EDBC_RUN_DT DESC, EDG_TRACE_ID DESC").toString(), params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * EDG_NUM and EDG_TRACE_ID of the rows of the case (text) whose EDG_TRACE_ID is in the list (values: caseNum, traceIdList).
	 */
	public EdEligibilityCargo[] getEdgNumByEdgTraceIdAndCaseNum(int maxRows, String caseNum, List<?> traceIdList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toLong(caseNum));
			List<Object> ids = new ArrayList<Object>();
			if (traceIdList != null)
			{
				for (Object id : traceIdList)
				{
					ids.add(toLong(id));
				}
			}
			if (ids.isEmpty())
			{
				return new EdEligibilityCargo[0];
			}
			StringBuilder sql = new StringBuilder("SELECT DISTINCT EDG_NUM, EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = ?");
			appendIn(sql, params, "EDG_TRACE_ID", ids);
			return getCargoArray(sql.append(" ORDER BY EDG_TRACE_ID").toString(), params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case's SNAP EDG, the latest trace first (values: caseNum, fsEdgNum).
	 */
	public EdEligibilityCargo[] getEdgTraceIdFromEdElig(int maxRows, Long caseNum, Long fsEdgNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC, PAYMENT_BEG_DT DESC", caseNum, fsEdgNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Overridden rows (EDG_OVERRIDE_SW = 'Y', DELETE_SW = 'N') of the case run on the EDBC run date (TRUNC) (values: caseNum, edbcRunDt).
	 */
	public EdEligibilityCargo[] getEligRecordForEdgOverride(int maxRows, Long caseNum, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_OVERRIDE_SW = 'Y' AND DELETE_SW = 'N' AND TRUNC(EDBC_RUN_DT) = TRUNC(?) ORDER BY EDG_NUM, PAYMENT_BEG_DT", caseNum, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ?, DELETE_SW = 'N', the latest trace first (values: caseNum).
	 */
	public EdEligibilityCargo[] getEligibilityByJustCaseNum(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized rows (CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case, by PROGRAM_CD, the latest payment month first (values: caseNum).
	 */
	public EdEligibilityCargo[] getEligibilityInfo(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PROGRAM_CD, PAYMENT_BEG_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Cancelled rows (CURRENT_ELIG_IND = 'C', DELETE_SW = 'N') of the case's EDG for the payment begin date run on or before the EDBC run date, the last run first (values: caseNum, edgNum, paymentBegDt, edbcRunDt).
	 */
	public EdEligibilityCargo[] getLastEDBCEdRecord(int maxRows, Long caseNum, Long edgNum, Timestamp paymentBegDt, Timestamp edbcRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PAYMENT_BEG_DT = ? AND CURRENT_ELIG_IND = 'C' AND DELETE_SW = 'N' AND TRUNC(EDBC_RUN_DT) <= TRUNC(?) ORDER BY EDBC_RUN_DT DESC, EDG_TRACE_ID DESC", caseNum, edgNum, paymentBegDt, edbcRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Cancelled earlier rows (CURRENT_ELIG_IND = 'C', EDG_TRACE_ID < the cargo's, DELETE_SW = 'N') of the cargo's case and EDG, the latest trace first (values: caseNum, edgNum, edgTraceId).
	 */
	public EdEligibilityCargo[] getOldBenefitForIncreaseDecrease(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND EDG_TRACE_ID < ? AND CURRENT_ELIG_IND = 'C' AND DELETE_SW = 'N' ORDER BY EDG_TRACE_ID DESC, PAYMENT_BEG_DT DESC", cargo.getCaseNum(), cargo.getEdgNum(), cargo.getEdgTraceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Periodic-review rows (ACTIVITY_TYPE = 'PR', DELETE_SW = 'N') of the cargo's case and EDG other than the traces of the list "1,2", by PAYMENT_BEG_DT (values: caseNum, edgNum, edgTraceIds).
	 */
	public EdEligibilityCargo[] getPreviousReviewRecords(int maxRows, EdEligibilityCargo cargo, String edgTraceIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			params.add(cargo.getEdgNum());
			String ids = idList(edgTraceIds, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM = ? AND EDG_NUM = ? AND ACTIVITY_TYPE = 'PR' AND DELETE_SW = 'N' AND EDG_TRACE_ID NOT IN (" + ids + ") ORDER BY PAYMENT_BEG_DT", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized LIHEAP rows (PROGRAM_CD = 'LI', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the cases of the list "1,2", by CASE_NUM, latest first (values: caseNumbers).
	 */
	public EdEligibilityCargo[] getRecordsForLSPerc(int maxRows, String caseNumbers) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String cases = idList(caseNumbers, params);
			return getCargoArray(getSelectColumns() + " where CASE_NUM IN (" + cases + ") AND PROGRAM_CD = 'LI' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY CASE_NUM, PAYMENT_BEG_DT DESC", params, EdEligibilityCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized MA prior-medical rows (PROGRAM_CD = 'MA', PRIOR_MEDICAL_CD P1, P2 or P3, CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case where the individual is in the group (ED_INDV_ELIGIBILITY), by PAYMENT_BEG_DT (values: caseNum, indvId).
	 */
	public EdEligibilityCargo[] getRetroMonthsForIndv(int maxRows, Long caseNum, Long indvId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'MA' AND PRIOR_MEDICAL_CD IN ('P1', 'P2', 'P3') AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND EXISTS (SELECT 1 FROM ED_INDV_ELIGIBILITY I WHERE I.CASE_NUM = ED_ELIGIBILITY.CASE_NUM AND I.EDG_TRACE_ID = ED_ELIGIBILITY.EDG_TRACE_ID AND I.INDV_ID = ?) ORDER BY PAYMENT_BEG_DT", caseNum, indvId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Authorized SNAP rows (PROGRAM_CD = 'FS', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') of the case; the caller keeps those with FS_EXPEDITED_SW = 'Y' (values: caseNum).
	 */
	public EdEligibilityCargo[] getSNAP01ExpeditedSNAPInformation(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'FS' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Denied TANF rows (PROGRAM_CD = 'TF', CG_STATUS_CD = 'DN', DELETE_SW = 'N') of the case where the individual is in the group (ED_INDV_ELIGIBILITY), latest first (values: caseNum, indvId).
	 */
	public EdEligibilityCargo[] getTANFDeniedForIndv(int maxRows, Long caseNum, Long indvId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'TF' AND CG_STATUS_CD = 'DN' AND DELETE_SW = 'N' AND EXISTS (SELECT 1 FROM ED_INDV_ELIGIBILITY I WHERE I.CASE_NUM = ED_ELIGIBILITY.CASE_NUM AND I.EDG_TRACE_ID = ED_ELIGIBILITY.EDG_TRACE_ID AND I.INDV_ID = ?) ORDER BY PAYMENT_BEG_DT DESC", caseNum, indvId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EDG_TRACE_ID = ? AND CASE_NUM = ?, DELETE_SW = 'N', by PAYMENT_BEG_DT (values: edgTraceId, caseNum).
	 */
	public EdEligibilityCargo[] getprogramStatusBenfitPeriod(int maxRows, Long edgTraceId, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_TRACE_ID = ? AND CASE_NUM = ? AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT", edgTraceId, caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
