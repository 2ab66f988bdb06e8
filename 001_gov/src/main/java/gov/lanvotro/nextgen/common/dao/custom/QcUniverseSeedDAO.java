package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseSeedCargo;
import gov.lanvotro.nextgen.common.dao.generated.QcUniverseSeedGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of QC_UNIVERSE_SEED: the finders its callers select by name.
 */
public class QcUniverseSeedDAO extends QcUniverseSeedGenDAO
{
	public QcUniverseSeedDAO()
	{
		super();
		// A new seed (SEQ_NUM 0) takes its number on insert; QcCaseReading stamps it on its universe rows.
		sequence("SEQ_NUM", "QC_UNIVERSE_SEED_SEQ");
	}

	/**
	 * Active rows (ACTIVE_IND = 'Y') where SAMPLE_MONTH BETWEEN ? AND ?, PROGRAM_CD is one of the programs of the
	 * quoted list ('ME','MC') and UNIVERSE_TYPE = ?, the highest SEQ_NUM first (values: beginDt, endDt, programs,
	 * universeType).
	 */
	public QcUniverseSeedCargo[] findByActiveInd(int maxRows, Timestamp beginDt, Timestamp endDt, String programs,
			String universeType) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		params.add(beginDt);
		params.add(endDt);
		StringBuilder in = new StringBuilder();
		if (programs != null)
		{
			for (String program : programs.split(","))
			{
				String value = program.trim();
				if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'"))
				{
					value = value.substring(1, value.length() - 1).replace("''", "'");
				}
				if (value.length() > 0)
				{
					in.append(in.length() == 0 ? "?" : ", ?");
					params.add(value);
				}
			}
		}
		if (in.length() == 0)
		{
			return new QcUniverseSeedCargo[0];
		}
		params.add(universeType);
		try
		{
			return getCargoArray(getSelectColumns() + " where ACTIVE_IND = 'Y' AND SAMPLE_MONTH BETWEEN ? AND ? AND PROGRAM_CD IN ("
					+ in + ") AND UNIVERSE_TYPE = ? ORDER BY SEQ_NUM DESC", params, QcUniverseSeedCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * One row: the highest SEQ_NUM of the table (0 when it is empty) as SEQ_NUM.
	 */
	public QcUniverseSeedCargo[] findByMaxNumbers(int maxRows, QcUniverseSeedCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT NVL(MAX(SEQ_NUM), 0) AS SEQ_NUM FROM QC_UNIVERSE_SEED", new ArrayList<Object>(),
					QcUniverseSeedCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of a positive universe (UNIVERSE_TYPE IN ('PAP', 'PBP')) where PROGRAM_CD = ?, SAMPLE_MONTH = ?,
	 * ACTIVE_IND = ? and, when set, TYPE_OF_ASSISTANCE_CD = ?, the highest MAX_REVIEW_NUM first (values: programCd,
	 * sampleMonth, activeInd, typeOfAssistanceCd).
	 */
	public QcUniverseSeedCargo[] findByPosUniverseTypeCode(int maxRows, QcUniverseSeedCargo cargo) throws GenericRunTimeException
	{
		return findByUniverseTypes(maxRows, cargo, "UNIVERSE_TYPE IN ('PAP', 'PBP')");
	}

	/**
	 * Rows of a negative universe (UNIVERSE_TYPE IN ('PAN', 'PBN')) where PROGRAM_CD = ?, SAMPLE_MONTH = ?,
	 * ACTIVE_IND = ? and, when set, TYPE_OF_ASSISTANCE_CD = ?, the highest MAX_REVIEW_NUM first (values: programCd,
	 * sampleMonth, activeInd, typeOfAssistanceCd).
	 */
	public QcUniverseSeedCargo[] findByNegUniverseTypeCode(int maxRows, QcUniverseSeedCargo cargo) throws GenericRunTimeException
	{
		return findByUniverseTypes(maxRows, cargo, "UNIVERSE_TYPE IN ('PAN', 'PBN')");
	}

	/**
	 * Rows where UNIVERSE_TYPE = ?, PROGRAM_CD = ?, SAMPLE_MONTH = ?, ACTIVE_IND = ? and, when set,
	 * TYPE_OF_ASSISTANCE_CD = ?, the highest SEQ_NUM first (values: universeType, programCd, sampleMonth, activeInd,
	 * typeOfAssistanceCd).
	 */
	public QcUniverseSeedCargo[] findByUniverseTypeCode(int maxRows, QcUniverseSeedCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getUniverseType());
			String condition = "UNIVERSE_TYPE = ? AND " + seedCondition(cargo, params) + " ORDER BY SEQ_NUM DESC";
			return getCargoArray(getSelectColumns() + " where " + condition, params, QcUniverseSeedCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private QcUniverseSeedCargo[] findByUniverseTypes(int maxRows, QcUniverseSeedCargo cargo, String universeTypes)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			String condition = universeTypes + " AND " + seedCondition(cargo, params) + " ORDER BY MAX_REVIEW_NUM DESC";
			return getCargoArray(getSelectColumns() + " where " + condition, params, QcUniverseSeedCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * PROGRAM_CD = ? AND SAMPLE_MONTH = ? AND ACTIVE_IND = ? and, when the cargo sets it, TYPE_OF_ASSISTANCE_CD = ?.
	 */
	private static String seedCondition(QcUniverseSeedCargo cargo, List<Object> params)
	{
		StringBuilder condition = new StringBuilder("PROGRAM_CD = ? AND SAMPLE_MONTH = ? AND ACTIVE_IND = ?");
		params.add(cargo.getProgramCd());
		params.add(cargo.getSampleMonth());
		params.add(String.valueOf(cargo.getActiveInd()));
		if (cargo.getTypeOfAssistanceCd() != null && cargo.getTypeOfAssistanceCd().trim().length() > 0)
		{
			condition.append(" AND TYPE_OF_ASSISTANCE_CD = ?");
			params.add(cargo.getTypeOfAssistanceCd());
		}
		return condition.toString();
	}
}
