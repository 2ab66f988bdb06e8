/*
 * Builds SELECT statements over the PM_PROVIDERS table from the fields set on a PmProvidersCargo,
 * and returns the matching rows as a PmProvidersCargo array through the inherited getCargoArray or
 * findWhere. Most search methods work in two passes. The first writes a WHERE clause into a
 * StringWriter. The second adds bind values to a list in the same field order as the placeholders,
 * so the two passes must be kept in step. Three methods instead put a value or a caller-supplied
 * clause straight into the SQL text. Most methods rethrow checked failures as
 * GenericRunTimeException, keeping the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProvidersGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom queries added on top of PmProvidersGenDAO. Column lists, aliases and result mapping come
 * from the inherited lookup methods.
 */
public class PmProvidersDAO extends PmProvidersGenDAO
{

	private static final long serialVersionUID = 1L;

	/**
	 * Joins every supplied criterion with AND. Each non-empty name field (first, last, middle,
	 * organisation) becomes a case-insensitive starts-with match. A non-null SSN or FEIN, or a
	 * non-zero provider id, becomes an equality test. For example, first name "ann" with provider
	 * id 7 produces " WHERE  UPPER (INDV_FIRST_NAME) LIKE ?  AND  PROVIDER_ID = ?  ORDER BY
	 * PROVIDER_ID" with bind values ["ANN%", 7].
	 */
	public PmProvidersCargo[] fetchPmProvidersCargo(int maxrows,
			PmProvidersCargo pmProviderCargos) throws Exception
	{
		List<Object> parms = new ArrayList<Object>();
		List<Integer> lvlist = new ArrayList<Integer>();
		String AND_CLAUSE = " AND ";
		String WILD_CARD = "%";
		StringWriter whereClause = new StringWriter();
		whereClause.append(" WHERE ");
		// Records whether any condition has been written yet. Each later branch reads it to decide
		// whether it must put AND in front of its own condition, and then sets it.
		boolean joinClauseRequired = false;
		if (FWUtils.isNotEmpty(pmProviderCargos.getIndvFirstName()))
		{
			whereClause.append(" UPPER (INDV_FIRST_NAME) LIKE ? ");
			joinClauseRequired = true;
		}
		if (FWUtils.isNotEmpty(pmProviderCargos.getIndvLastName()))
		{
			if (joinClauseRequired)
			{
				whereClause.append(AND_CLAUSE);
			}
			whereClause.append(" UPPER(INDV_LAST_NAME) LIKE ? ");
			joinClauseRequired = true;
		}
		if (FWUtils.isNotEmpty(pmProviderCargos.getIndvMidName()))
		{
			if (joinClauseRequired)
			{
				whereClause.append(AND_CLAUSE);
			}
			whereClause.append(" UPPER(INDV_MID_NAME)  LIKE ? ");
			joinClauseRequired = true;
		}
		if (FWUtils.isNotEmpty(pmProviderCargos.getOrgName()))
		{
			if (joinClauseRequired)
			{
				whereClause.append(AND_CLAUSE);
			}
			whereClause.append(" UPPER(ORG_NAME) LIKE ? ");
			joinClauseRequired = true;
		}
		if (null != pmProviderCargos.getIndvSsn())
		{
			if (joinClauseRequired)
			{
				whereClause.append(AND_CLAUSE);
			}
			whereClause.append(" INDV_SSN = ? ");
			joinClauseRequired = true;
		}
		if (null != pmProviderCargos.getOrgFein())
		{
			if (joinClauseRequired)
			{
				whereClause.append(AND_CLAUSE);
			}
			whereClause.append(" ORG_FEIN = ? ");
			joinClauseRequired = true;
		}

		// A provider id of zero counts as no filter, so it cannot be used to search for provider
		// id 0.
		if (0 != pmProviderCargos.getProviderId())
		{
			if (joinClauseRequired)
			{
				whereClause.append(AND_CLAUSE);
			}
			whereClause.append(" PROVIDER_ID = ? ");
			joinClauseRequired = true;
		}
		// With no criteria, "1 = 1" keeps the text after WHERE valid SQL. Every row is then
		// returned, ordered by provider id.
		if (!joinClauseRequired)
		{
			whereClause.append(" 1 = 1 ");
		}
		// ORDER BY goes after all conditions, so any new condition must be added above this line.
		whereClause.append(" ORDER BY  PROVIDER_ID ");
		try
		{
			// Bind values are added in exactly the order the conditions were written above.
			// Adding, removing or reordering a condition needs the same change here, or values
			// will bind to the wrong placeholders.
			if (FWUtils.isNotEmpty(pmProviderCargos.getIndvFirstName()))
			{
				// Uppercasing matches the UPPER() applied to the column, and the trailing % turns
				// the match into a prefix test. For example, "smi" becomes "SMI%", which matches
				// SMITH.
				parms.add(pmProviderCargos.getIndvFirstName().toUpperCase()
						+ WILD_CARD);
			}
			if (FWUtils.isNotEmpty(pmProviderCargos.getIndvLastName()))
			{
				parms.add(pmProviderCargos.getIndvLastName().toUpperCase()
						+ WILD_CARD);
			}
			if (FWUtils.isNotEmpty(pmProviderCargos.getIndvMidName()))
			{
				parms.add(pmProviderCargos.getIndvMidName().toUpperCase()
						+ WILD_CARD);
			}
			if (FWUtils.isNotEmpty(pmProviderCargos.getOrgName()))
			{
				parms.add(pmProviderCargos.getOrgName().toUpperCase()
						+ WILD_CARD);
			}
			if (null != pmProviderCargos.getIndvSsn())
			{
				// SSN and FEIN are bound as they are, with no wildcard, to match the equality
				// tests written above.
				parms.add(pmProviderCargos.getIndvSsn());
			}
			if (null != pmProviderCargos.getOrgFein())
			{
				parms.add(pmProviderCargos.getOrgFein());
			}
			if (0 != pmProviderCargos.getProviderId())
			{
				parms.add(pmProviderCargos.getProviderId());
			}
			String query = "select  PROVIDER_ID AS PROVIDERID, HISTORY_SEQ AS HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PHONE_NUM AS PHONENUM, INDV_DEATH_DT AS INDVDEATHDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, PROVIDER_NPI_NUMBER AS PROVIDERNPINUMBER, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND from PM_PROVIDERS";
			return getCargoArray(query + whereClause,
					parms, PmProvidersCargo.class);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		finally
		{
			// Closing a StringWriter has no effect, so the query text is already complete before
			// this runs.
			whereClause.close();
		}
	}

	/**
	 * Searches individual records loosely. The supplied criteria are joined with OR inside
	 * parentheses, and rows with a non-null ORG_FEIN are excluded. Names and SSN match on their
	 * first character only, and date of birth matches exactly. For example, last name "smith" with
	 * SSN 512 gives "( UPPER(INDV_LAST_NAME) LIKE (?) OR INDV_SSN LIKE ? ) AND ORG_FEIN IS NULL"
	 * with bind values ["S%", "5%"].
	 */
	public PmProvidersCargo[] findByIndvVendor(int maxRows,
			PmProvidersCargo pmProviderCargos) throws Exception
	{
		String OR_CLAUSE = " OR ";
		String WILD_CARD = "%";
		boolean joinClauseRequired = false;
		StringWriter whereClause = new StringWriter();
		// The opening parenthesis groups the OR-ed conditions, so the ORG_FEIN test appended later
		// applies to all of them rather than only to the last one.
		whereClause.append(" WHERE ( ");
		if (FWUtils.isNotEmpty(pmProviderCargos.getIndvFirstName()))
		{
			whereClause.append(" UPPER (INDV_FIRST_NAME) LIKE (?) ");
			joinClauseRequired = true;
		}
		if (FWUtils.isNotEmpty(pmProviderCargos.getIndvLastName()))
		{
			if (joinClauseRequired)
			{
				whereClause.append(OR_CLAUSE);
			}
			whereClause.append(" UPPER(INDV_LAST_NAME) LIKE (?) ");
			joinClauseRequired = true;
		}
		if (null != pmProviderCargos.getIndvDob())
		{
			if (joinClauseRequired)
			{
				whereClause.append(OR_CLAUSE);
			}
			whereClause.append(" (INDV_DOB) = (?) ");
			joinClauseRequired = true;
		}
		if (null != pmProviderCargos.getIndvSsn())
		{
			if (joinClauseRequired)
			{
				whereClause.append(OR_CLAUSE);
			}
			whereClause.append(" INDV_SSN LIKE ? ");
			joinClauseRequired = true;
		}
		// Closes the OR group and keeps only rows whose ORG_FEIN is null.
		whereClause.append(" ) AND ORG_FEIN IS NULL ");
		whereClause.append(" ORDER BY  PROVIDER_ID ");
		// The bind list is filled below in the same order as the placeholders: first name, last
		// name, date of birth, SSN.
		List<Object> parms = new ArrayList<Object>();
		List<Integer> lvlist = new ArrayList<Integer>();
		try
		{
			if (FWUtils.isNotEmpty(pmProviderCargos.getIndvFirstName()))
			{
				// Only the first character is kept, so "Anna" and "Alan" both become "A%".
				// substring(0, 1) throws on an empty string, so this depends on the isNotEmpty
				// guard rejecting empty names.
				parms.add(pmProviderCargos.getIndvFirstName().substring(0, 1).toUpperCase()
						+ WILD_CARD);
			}
			if (FWUtils.isNotEmpty(pmProviderCargos.getIndvLastName()))
			{
				parms.add(pmProviderCargos.getIndvLastName().substring(0, 1).toUpperCase()
						+ WILD_CARD);
			}
			if (null != pmProviderCargos.getIndvDob())
			{
				// Date of birth is bound as it is, for the exact equality test on INDV_DOB.
				parms.add(pmProviderCargos.getIndvDob());
			}
			if (null != pmProviderCargos.getIndvSsn())
			{
				// String.valueOf gives the SSN as text so its first character can serve as a LIKE
				// prefix. For example, 512 becomes "5%".
				parms.add(String.valueOf(pmProviderCargos.getIndvSsn())
						.substring(0, 1) + WILD_CARD);
			}
			String query = "select  PROVIDER_ID AS PROVIDERID, HISTORY_SEQ AS HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PHONE_NUM AS PHONENUM, INDV_DEATH_DT AS INDVDEATHDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, PROVIDER_NPI_NUMBER AS PROVIDERNPINUMBER, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND from PM_PROVIDERS";
			return getCargoArray(query + whereClause,
					parms, PmProvidersCargo.class);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		finally
		{
			whereClause.close();
		}
	}

	/**
	 * Organisation counterpart of findByIndvVendor. The organisation name's first letter is OR-ed
	 * with the FEIN's first character, and rows with a non-null INDV_SSN are excluded.
	 */
	public PmProvidersCargo[] findByOrgVendor(int maxRows,
			PmProvidersCargo pmProviderCargos) throws Exception
	{
		List<Object> parms = new ArrayList<Object>();
		List<Integer> lvlist = new ArrayList<Integer>();
		String OR_CLAUSE = " OR ";
		String WILD_CARD = "%";
		boolean joinClauseRequired = false;
		StringWriter whereClause = new StringWriter();
		whereClause.append(" WHERE ( ");
		if (FWUtils.isNotEmpty(pmProviderCargos.getOrgName()))
		{
			whereClause.append(" UPPER (ORG_NAME) LIKE (?) ");
			joinClauseRequired = true;
		}
		if (null != pmProviderCargos.getOrgFein())
		{
			if (joinClauseRequired)
			{
				whereClause.append(OR_CLAUSE);
			}
			whereClause.append(" ORG_FEIN LIKE ? ");
			joinClauseRequired = true;
		}
		// Closes the OR group and keeps only rows whose INDV_SSN is null, mirroring the ORG_FEIN
		// test in findByIndvVendor.
		whereClause.append(" ) AND INDV_SSN IS NULL ");
		whereClause.append(" ORDER BY  PROVIDER_ID ");
		try
		{
			if (FWUtils.isNotEmpty(pmProviderCargos.getOrgName()))
			{
				// First letter of the organisation name, uppercased to match UPPER(ORG_NAME). For
				// example, "acme" becomes "A%".
				parms.add(pmProviderCargos.getOrgName().substring(0, 1).toUpperCase()
						+ WILD_CARD);
			}
			if (null != pmProviderCargos.getOrgFein())
			{
				// The FEIN becomes text and only its first character is kept as the prefix, so 47
				// becomes "4%".
				parms.add(String.valueOf(pmProviderCargos.getOrgFein())
						.substring(0, 1) + WILD_CARD);
			}
			String query = "select  PROVIDER_ID AS PROVIDERID, HISTORY_SEQ AS HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PHONE_NUM AS PHONENUM, INDV_DEATH_DT AS INDVDEATHDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, PROVIDER_NPI_NUMBER AS PROVIDERNPINUMBER, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND from PM_PROVIDERS";
			return getCargoArray(query + whereClause,
					parms, PmProvidersCargo.class);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		finally
		{
			whereClause.close();
		}
	}

	/**
	 * Exact lookup by FEIN and/or SSN. When both are set, the two equality tests are joined with
	 * AND, so a row must match both.
	 */
	public PmProvidersCargo[] findBySsnOrFein(int maxRows,
			PmProvidersCargo pmProviderCargos) throws Exception
	{
		// Only the FEIN branch sets this flag. SSN is the last condition, so nothing after it
		// needs to know whether it was written.
		boolean flag = false;
		StringWriter whereClause = new StringWriter();
		whereClause.append(" WHERE ");
		if (null != pmProviderCargos.getOrgFein())
		{
			whereClause.append(" ORG_FEIN = ? ");
			flag = true;
		}
		if (null != pmProviderCargos.getIndvSsn())
		{
			if (flag)
			{
				whereClause.append(" AND ");
			}
			whereClause.append(" INDV_SSN = ? ");
		}
		whereClause.append(" ORDER BY  PROVIDER_ID ");
		List<Object> parms = new ArrayList<Object>();
		List<Integer> lvlist = new ArrayList<Integer>();
		try
		{
			// FEIN is added before SSN, matching the order of the placeholders written above.
			if (null != pmProviderCargos.getOrgFein())
			{
				parms.add(pmProviderCargos.getOrgFein());
			}
			if (null != pmProviderCargos.getIndvSsn())
			{
				parms.add(pmProviderCargos.getIndvSsn());
			}
			String query = "select  PROVIDER_ID AS PROVIDERID, HISTORY_SEQ AS HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PHONE_NUM AS PHONENUM, INDV_DEATH_DT AS INDVDEATHDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, PROVIDER_NPI_NUMBER AS PROVIDERNPINUMBER, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND from PM_PROVIDERS";
			return getCargoArray(query + whereClause,
					parms, PmProvidersCargo.class);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		finally
		{
			whereClause.close();
		}
	}

	/**
	 * Exact match on PROVIDER_ID with one bind value and no ORDER BY. Unlike
	 * fetchPmProvidersCargo, zero is bound and searched like any other id.
	 */
	public PmProvidersCargo[] findByProviderId(int maxRows,
			PmProvidersCargo pmProviderCargos) throws Exception
	{
		StringWriter whereClause = new StringWriter();
		whereClause.append(" WHERE ");
		whereClause.append(" PROVIDER_ID = ? ");
		List<Object> parms = new ArrayList<Object>();
		try
		{
			parms.add(pmProviderCargos.getProviderId());
			String query = "select  PROVIDER_ID AS PROVIDERID, HISTORY_SEQ AS HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PHONE_NUM AS PHONENUM, INDV_DEATH_DT AS INDVDEATHDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, PROVIDER_NPI_NUMBER AS PROVIDERNPINUMBER, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND from PM_PROVIDERS";
			return getCargoArray(query + whereClause,
					parms, PmProvidersCargo.class);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		finally
		{
			whereClause.close();
		}
	}

	/**
	 * Looks up a provider by id with the value written into the SQL text as a quoted literal, and
	 * calls the getCargoArray overload that takes no bind list. For example, id 42 gives " WHERE
	 * PROVIDER_ID = '42'".
	 */
	public PmProvidersCargo[] getPmProvidersInfoByProviderId(int maxRows,
			PmProvidersCargo cargo) throws GenericRunTimeException
	{

		try
		{
			String clause = " WHERE PROVIDER_ID = " + "'"
					+ cargo.getProviderId() + "'";
			String sqlString = "select  PROVIDER_ID AS PROVIDERID, HISTORY_SEQ AS HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PHONE_NUM AS PHONENUM, INDV_DEATH_DT AS INDVDEATHDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, PROVIDER_NPI_NUMBER AS PROVIDERNPINUMBER, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND from PM_PROVIDERS "
					+ clause;
			return getCargoArray(sqlString,
					PmProvidersCargo.class);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The caller supplies everything after the table name, including the WHERE keyword itself. The
	 * base string ends with a space, so "WHERE PROVIDER_ID = 5" appends cleanly, and an empty
	 * string returns every row. Checked exceptions are not wrapped here.
	 */
	public PmProvidersCargo[] findByWhereClause(int maxrows, String whereClause)
			throws GenericRunTimeException, CheckedApplicationException
	{

		// Put other parts of the clause together.
		String sqlString = "select  PROVIDER_ID AS PROVIDERID, HISTORY_SEQ AS HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PHONE_NUM AS PHONENUM, INDV_DEATH_DT AS INDVDEATHDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, PROVIDER_NPI_NUMBER AS PROVIDERNPINUMBER, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND from PM_PROVIDERS "
				+ whereClause;

		PmProvidersCargo[] pmProvArray = getCargoArray(
				sqlString, PmProvidersCargo.class);
		return pmProvArray;
	}

	/**
	 * Joins PM_PROVIDERS to PM_ENRLMNT_STATUS on PROVIDER_ID and selects only three columns,
	 * without the aliases the other queries use. The cargo's providerId value is compared with
	 * ENRLMNT_ID, not with PROVIDER_ID, so callers pass an enrollment id in that field.
	 */
	public PmProvidersCargo[] getPmCargo(int maxRows,
			PmProvidersCargo pmProvidersCargo) throws GenericRunTimeException,
			CheckedApplicationException
	{
		StringBuffer SQL_QUERY = new StringBuffer("");
		SQL_QUERY.append("SELECT PM_PROVIDERS.PROVIDER_ID "
				+ ",PM_PROVIDERS.INDV_SSN " + ",PM_PROVIDERS.ORG_FEIN  ");

		SQL_QUERY
				.append(" FROM PM_PROVIDERS, PM_ENRLMNT_STATUS WHERE PM_PROVIDERS.PROVIDER_ID=PM_ENRLMNT_STATUS.PROVIDER_ID ");
		// The id is written into the SQL text unquoted. Only status rows whose HIST_NAV_IND is one
		// of the two listed codes take part in the join.
		SQL_QUERY.append(" AND PM_ENRLMNT_STATUS.ENRLMNT_ID= "
				+ pmProvidersCargo.getProviderId()
				+ " AND PM_ENRLMNT_STATUS.HIST_NAV_IND IN ('S','P') ");

		String sqlString = SQL_QUERY.toString();
		return getCargoArray(sqlString,
				PmProvidersCargo.class);

	}

	/**
	 * Exact match on INDV_ID, with the cargo's individual id as the single bind value and no ORDER
	 * BY.
	 */
	public PmProvidersCargo[] findByIndvId(int maxRows,
			PmProvidersCargo pmProviderCargos) throws Exception
	{
		StringWriter whereClause = new StringWriter();
		whereClause.append(" WHERE ");
		whereClause.append(" INDV_ID = ? ");
		List<Object> parms = new ArrayList<Object>();
		try
		{
			parms.add(pmProviderCargos.getIndvId());
			String query = "select  PROVIDER_ID AS PROVIDERID, HISTORY_SEQ AS HISTORYSEQ, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_DOB AS INDVDOB, INDV_ID AS INDVID, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, REQ_EMP_ID AS REQEMPID, REQ_OFFICE_NUM AS REQOFFICENUM, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PHONE_NUM AS PHONENUM, INDV_DEATH_DT AS INDVDEATHDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_SSN AS INDVSSN, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, DRIVERS_LICENSE_NUM AS DRIVERSLICENSENUM, PROVIDER_NPI_NUMBER AS PROVIDERNPINUMBER, ENROLLMENT_STATUS_IND AS ENROLLMENTSTATUSIND from PM_PROVIDERS";
			return getCargoArray(query + whereClause,
					parms, PmProvidersCargo.class);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		finally
		{
			whereClause.close();
		}
	}

	/**
	 * Rows where PROVIDER_ID = ? (values: providerId).
	 */
	public PmProvidersCargo[] findByProviderNum(int maxRows, PmProvidersCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// findWhere receives the condition without the WHERE keyword, and the provider id as
			// its bind value.
			return findWhere("PROVIDER_ID = ?", cargo.getProviderId());
		}
		catch (CheckedApplicationException e)
		{
			// Wraps the checked exception so callers only need to handle GenericRunTimeException,
			// which this method declares.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findByProviderNum (the same rule).
	 */
	public PmProvidersCargo[] findByProviderIdForExceptionClaim(int maxRows, PmProvidersCargo cargo) throws GenericRunTimeException
	{
		// Delegates directly, so results and exception handling are the same as findByProviderNum.
		return findByProviderNum(maxRows, cargo);
	}
}
