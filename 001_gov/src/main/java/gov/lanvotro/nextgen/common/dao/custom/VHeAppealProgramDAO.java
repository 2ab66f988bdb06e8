/*
 * Reads appeal program rows by appeal, by appeal group, by a mix of optional filters, or by appeal
 * and case together. Each finder builds a WHERE fragment with ? markers and passes the matching
 * values, in marker order, to the inherited findWhere. The combination finder assembles its clause
 * piece by piece, so only the cargo fields that are filled narrow the result. Checked lookup
 * failures come back as GenericRunTimeException carrying the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.VHeAppealProgramGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of V_HE_APPEAL_PROGRAM: the finders its callers select by name.
 */
public class VHeAppealProgramDAO extends VHeAppealProgramGenDAO
{
	public VHeAppealProgramDAO()
	{
		super();
	}

	/**
	 * Rows where APPEAL_ID = ? (values: appealId).
	 */
	public VHeAppealProgramCargo[] findByAppealId(int maxRows, VHeAppealProgramCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("APPEAL_ID = ?", cargo.getAppealId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_APPEAL_GROUP_ID = ? (values: t1AppealGroupId).
	 */
	public VHeAppealProgramCargo[] findByAppealGroupId(int maxRows, VHeAppealProgramCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_APPEAL_GROUP_ID = ? ORDER BY APPEAL_ID", cargo.getT1AppealGroupId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows meeting the cargo's set values (APPEAL_ID, CASE_NUM, WORKER_ID, HEARING_OFFICER_CD, T1_APPEAL_GROUP_ID,
	 * APPEAL_PROGRAM_CD, PROGRAM_TYPE_CD, DISPOSITION_CD) registered on or after the registration date and with no
	 * disposition or one on or before the disposition date.
	 */
	public VHeAppealProgramCargo[] findByCombination(int maxRows, VHeAppealProgramCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// The true starting term lets every filter be appended as " AND col = ?", and it
			// matches all rows when the cargo sets nothing.
			StringBuilder sql = new StringBuilder("1 = 1");
			List<Object> params = new ArrayList<Object>();
			// Each column is paired with its value so one loop handles them all; the loop casts
			// each value to Number, so these getters must return numeric types.
			Object[][] numbers = { { "APPEAL_ID", cargo.getAppealId() }, { "CASE_NUM", cargo.getCaseNum() },
					{ "WORKER_ID", cargo.getWorkerId() }, { "HEARING_OFFICER_CD", cargo.getHearingOfficerCd() },
					{ "T1_APPEAL_GROUP_ID", cargo.getT1AppealGroupId() } };
			for (Object[] number : numbers)
			{
				// Zero means unset: with appealId 0 and caseNum 1234, only " AND CASE_NUM = ?" is
				// added, with 1234 bound.
				if (((Number) number[1]).longValue() != 0)
				{
					sql.append(" AND ").append(number[0]).append(" = ?");
					// Adding the value together with its marker keeps params in the same order as
					// the ? signs.
					params.add(number[1]);
				}
			}
			String[][] texts = { { "APPEAL_PROGRAM_CD", cargo.getAppealProgramCd() }, { "PROGRAM_TYPE_CD", cargo.getProgramTypeCd() } };
			for (String[] text : texts)
			{
				// Null or blank codes are skipped, and a set code such as " A " is trimmed and
				// bound as "A".
				if (text[1] != null && text[1].trim().length() > 0)
				{
					sql.append(" AND ").append(text[0]).append(" = ?");
					params.add(text[1].trim());
				}
			}
			// The disposition code is a char, so both the null char and a space mean unset; a set
			// code is bound as a one-letter string.
			if (cargo.getDispositionCd() != '\0' && cargo.getDispositionCd() != ' ')
			{
				sql.append(" AND DISPOSITION_CD = ?");
				params.add(String.valueOf(cargo.getDispositionCd()));
			}
			if (cargo.getRegistrationDt() != null)
			{
				// Truncating both sides compares whole days, so an appeal registered later on the
				// same day as the given timestamp still matches.
				sql.append(" AND TRUNC(REGISTRATION_DT) >= TRUNC(?)");
				params.add(cargo.getRegistrationDt());
			}
			if (cargo.getDispositionDt() != null)
			{
				// Rows with no disposition are kept, so appeals that are still open pass this date
				// cut-off.
				sql.append(" AND (DISPOSITION_DT IS NULL OR TRUNC(DISPOSITION_DT) <= TRUNC(?))");
				params.add(cargo.getDispositionDt());
			}
			// Newest registrations come first, and APPEAL_ID breaks ties between them.
			return findWhere(sql.append(" ORDER BY REGISTRATION_DT DESC, APPEAL_ID").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Program rows of the appeal on the case: APPEAL_ID = ? AND CASE_NUM = ? (values: appealId, caseNum as text).
	 */
	public VHeAppealProgramCargo[] getAppealDetails(int maxRows, long appealId, String caseNum) throws GenericRunTimeException
	{
		try
		{
			// The case number arrives as text and is converted with the inherited toLong before it
			// is bound.
			return findWhere("APPEAL_ID = ? AND CASE_NUM = ?", appealId, toLong(caseNum));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
