/*
 * Searches the 1095-B client view using only the criteria the cargo sets. Each nonzero number or
 * set text adds one AND condition with its own bound parameter. Names match as upper-cased
 * prefixes, and the birth date text is parsed to a SQL date before use. Results are sorted by
 * name, with the latest applicable year first.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VClientSearch1095bCargo;
import gov.lanvotro.nextgen.common.dao.generated.VClientSearch1095bGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of V_CLIENT_SEARCH1095B: the finders its callers select by name.
 */
public class VClientSearch1095bDAO extends VClientSearch1095bGenDAO
{
	public VClientSearch1095bDAO()
	{
		super();
	}

	/**
	 * The birth date text (MM/dd/yyyy or yyyy-MM-dd) as a date; null when it is neither.
	 */
	private static Date toDate(String text)
	{
		try
		{
			// The format is chosen by a hyphen after the first character, so year-first text with
			// hyphens uses yyyy-MM-dd and slash text uses MM/dd/yyyy.
			return new Date(new SimpleDateFormat(text.indexOf('-') > 0 ? "yyyy-MM-dd" : "MM/dd/yyyy").parse(text.trim()).getTime());
		}
		catch (ParseException e)
		{
			return null;
		}
	}

	/**
	 * Rows meeting the cargo's set values: CASE_NUMBER, SOURCE_INDV_ID, SSN, APPLICABLE_YEAR, BIRTH_DT, and the
	 * names as case-insensitive prefixes (FIRST_NAME, MIDDLE_NAME, LAST_NAME, SUFFIX).
	 */
	public VClientSearch1095bCargo[] findBySearchCriteria(int maxRows, VClientSearch1095bCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Starting from 1 = 1 lets every condition append with a leading AND; with no criteria
			// set, all rows return sorted.
			StringBuilder sql = new StringBuilder("1 = 1");
			// Parameters are added in the same branch as their placeholder, so their order always
			// matches the order of the question marks.
			List<Object> params = new ArrayList<Object>();
			// A zero in a numeric field counts as not given, so that field adds no condition.
			if (cargo.getCaseNumber() != 0)
			{
				sql.append(" AND CASE_NUMBER = ?");
				params.add(cargo.getCaseNumber());
			}
			if (cargo.getSourceIndvId() != 0)
			{
				sql.append(" AND SOURCE_INDV_ID = ?");
				params.add(cargo.getSourceIndvId());
			}
			if (isSet(cargo.getSsn()))
			{
				sql.append(" AND SSN = ?");
				params.add(cargo.getSsn().trim());
			}
			if (cargo.getApplicableYear() != 0)
			{
				sql.append(" AND APPLICABLE_YEAR = ?");
				params.add(cargo.getApplicableYear());
			}
			// Birth date text that does not parse drops this condition instead of failing the
			// search.
			if (isSet(cargo.getBirthDt()) && toDate(cargo.getBirthDt()) != null)
			{
				// TRUNC drops any time part of BIRTH_DT so only the day is compared.
				sql.append(" AND TRUNC(BIRTH_DT) = ?");
				params.add(toDate(cargo.getBirthDt()));
			}
			String[][] names = { { "FIRST_NAME", cargo.getFirstName() }, { "MIDDLE_NAME", cargo.getMiddleName() },
					{ "LAST_NAME", cargo.getLastName() }, { "SUFFIX", cargo.getSuffix() } };
			for (String[] name : names)
			{
				if (isSet(name[1]))
				{
					sql.append(" AND UPPER(").append(name[0]).append(") LIKE ?");
					// For example, " smi" becomes SMI%, which matches Smith because the column is
					// upper-cased too.
					params.add(name[1].trim().toUpperCase() + "%");
				}
			}
			// The ORDER BY must come last, after every optional condition.
			sql.append(" ORDER BY LAST_NAME, FIRST_NAME, APPLICABLE_YEAR DESC");
			return findWhere(sql.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
