/*
 * Reads rows of IN_CHILD_REFERRAL_SEND and returns them as InChildReferralSendCargo arrays, either
 * from that table alone or joined to IN_CHILD_REF_CHILD_SEND on referral number, or on case number
 * and ABSENT_PARENT_SEQ_NUM. Most finders build SQL text with positional placeholders alongside a
 * parameter list and pass both to the inherited getCargoArray, so each value must be added in the
 * same order as its placeholder is appended. The search finders skip null or blank strings and
 * zero or negative numbers, which is why their WHERE clause starts from an always-true 1 = 1. One
 * finder runs its own SQLCommand through DAOSqlHelper and reduces the raw rows itself. Some
 * finders rethrow checked failures as GenericRunTimeException, while others let them propagate
 * unchanged.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InChildReferralSendGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO and relies on its getCargoArray overloads and getDataSource for every
 * query below.
 */
public class InChildReferralSendDAO extends InChildReferralSendGenDAO {
	public InChildReferralSendDAO() {
		super();
	}

	/**
	 * Searches referrals together with their child rows. T1 is IN_CHILD_REFERRAL_SEND and T2 is
	 * IN_CHILD_REF_CHILD_SEND, joined on REFERRAL_NUMBER, so a referral with three child rows
	 * matching the filters comes back as three results. Each filter comes from one of the two
	 * cargos and is applied only when set; with nothing set, every joined row is returned. Neither
	 * cargo may be null, because every getter is called without a guard.
	 */
	public InChildReferralSendCargo[] findDataIncludingChildDetails(int maxRows,
			InChildReferralSendCargo inChildReferralSendCargo, InChildRefChildSendCargo inChildRefChildSendCargo)
			throws GenericRunTimeException {
		String qString;
		// T1.* and T2.* return the columns of both tables under their own names, without the
		// underscore-free aliases that the single-table finders give.
		String SELECT_SQL = "SELECT T1.*, T2.* FROM IN_CHILD_REFERRAL_SEND T1,IN_CHILD_REF_CHILD_SEND T2 WHERE T1.REFERRAL_NUMBER = T2.REFERRAL_NUMBER ";
		InChildReferralSendCargo[] cargos = null;

		Debug.println("findDataIncludingChildDetails maxRows= " + maxRows + " cargo=" + inChildReferralSendCargo);
		qString = SELECT_SQL;
		List<Object> params = new ArrayList<Object>();
		// The always-true 1 = 1 lets every optional filter below begin with AND, whatever filters
		// come before it. The join condition already sits in SELECT_SQL, so the statement stays
		// valid even when no filter is added.
		StringBuilder query = new StringBuilder(qString).append(" AND 1 = 1 ");

		try {

			// Name filters ignore case and surrounding spaces on both sides: a given name of "
			// ann " is sent as ANN and compared with TRIM(UPPER(T1.CP_GIVEN_NAME)). A null name,
			// or one that is blank after trimming, adds no condition.
			if (inChildReferralSendCargo.getCpGivenName() != null
					&& !("".equals(inChildReferralSendCargo.getCpGivenName().trim()))) {
				query.append(" AND TRIM(UPPER(T1.CP_GIVEN_NAME)) = ? ");
				params.add(inChildReferralSendCargo.getCpGivenName().trim().toUpperCase());
			}

			if (inChildReferralSendCargo.getCpSurname() != null
					&& !("".equals(inChildReferralSendCargo.getCpSurname().trim()))) {
				query.append(" AND TRIM(UPPER(T1.CP_SURNAME)) = ? ");
				params.add(inChildReferralSendCargo.getCpSurname().trim().toUpperCase());
			}

			// Date filters pass the value through DateFormatter.getDateForWhereNoCast and let the
			// database convert it with CAST(? AS DATE). A ParseException from the formatter is
			// caught at the end of the method and rethrown.
			if (inChildReferralSendCargo.getCpDateOfBirth() != null) {
				query.append(" AND T1.CP_DATE_OF_BIRTH  = CAST(? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(inChildReferralSendCargo.getCpDateOfBirth()));
			}

			// Numeric filters apply only to values above zero, so a client number of 0 or a
			// negative value adds no condition.
			if (inChildReferralSendCargo.getCpClientNumber() > 0) {
				query.append(" AND T1.CP_CLIENT_NUMBER = ? ");
				params.add(new Long(inChildReferralSendCargo.getCpClientNumber()));
			}

			if (inChildReferralSendCargo.getCpSsn() > 0) {
				query.append(" AND T1.CP_SSN = ? ");
				params.add(new Long(inChildReferralSendCargo.getCpSsn()));
			}

			// The AP filters repeat the CP rules, with the same trimming, upper-casing and
			// above-zero checks, on the AP_ columns of T1.
			if (inChildReferralSendCargo.getApGivenName() != null
					&& !("".equals(inChildReferralSendCargo.getApGivenName().trim()))) {
				query.append(" AND TRIM(UPPER(T1.AP_GIVEN_NAME)) = ? ");
				params.add(inChildReferralSendCargo.getApGivenName().trim().toUpperCase());
			}

			if (inChildReferralSendCargo.getApSurname() != null
					&& !("".equals(inChildReferralSendCargo.getApSurname().trim()))) {
				query.append(" AND TRIM(UPPER(T1.AP_SURNAME)) = ? ");
				params.add(inChildReferralSendCargo.getApSurname().trim().toUpperCase());
			}

			if (inChildReferralSendCargo.getApDateOfBirth() != null) {
				query.append(" AND T1.AP_DATE_OF_BIRTH  = CAST(? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(inChildReferralSendCargo.getApDateOfBirth()));
			}

			if (inChildReferralSendCargo.getApClientNumber() > 0) {
				query.append(" AND T1.AP_CLIENT_NUMBER = ? ");
				params.add(new Long(inChildReferralSendCargo.getApClientNumber()));
			}

			if (inChildReferralSendCargo.getApSsn() > 0) {
				query.append(" AND T1.AP_SSN = ? ");
				params.add(new Long(inChildReferralSendCargo.getApSsn()));
			}

			// Child condition
			if (inChildRefChildSendCargo.getChGivenName() != null
					&& !("".equals(inChildRefChildSendCargo.getChGivenName().trim()))) {
				// Child filters are read from the second cargo and test T2 columns. Matching on a
				// child keeps only the joined rows for that child, not every child row of the
				// matching referral.
				query.append(" AND TRIM(UPPER(T2.CH_GIVEN_NAME)) = ? ");
				params.add(inChildRefChildSendCargo.getChGivenName().trim().toUpperCase());
			}

			if (inChildRefChildSendCargo.getChSurname() != null
					&& !("".equals(inChildRefChildSendCargo.getChSurname().trim()))) {
				query.append(" AND TRIM(UPPER(T2.CH_SURNAME)) = ? ");
				params.add(inChildRefChildSendCargo.getChSurname().trim().toUpperCase());
			}

			if (inChildRefChildSendCargo.getChDateOfBirth() != null) {
				query.append(" AND T2.CH_DATE_OF_BIRTH  = CAST(? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(inChildRefChildSendCargo.getChDateOfBirth()));
			}

			if (inChildRefChildSendCargo.getChClientNumber() > 0) {
				query.append(" AND T2.CH_CLIENT_NUMBER = ? ");
				params.add(new Long(inChildRefChildSendCargo.getChClientNumber()));
			}

			if (inChildRefChildSendCargo.getChSsn() > 0) {
				query.append(" AND T2.CH_SSN = ? ");
				params.add(new Long(inChildRefChildSendCargo.getChSsn()));
			}

			// The referral number filter is appended last, so its value is the last entry in
			// params. Keeping params in append order is what binds each value to its placeholder.
			if (inChildReferralSendCargo.getReferralNumber() > 0) {
				query.append(" AND T1.REFERRAL_NUMBER = ? ");
				params.add(new Long(inChildReferralSendCargo.getReferralNumber()));
			}

			// The finished SQL and the ordered parameter list go to the inherited getCargoArray,
			// which returns the matching rows as cargos of the given class.
			cargos = getCargoArray(query.toString(), params,
					InChildReferralSendCargo.class);
		}

		catch (CheckedApplicationException e) {
			// Both checked failures become a GenericRunTimeException that carries the original
			// message and keeps the original as its cause, so callers need not declare them.
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (java.text.ParseException e2) {
			throw new GenericRunTimeException(e2.getMessage(), e2);
		}

		return cargos;
	}

	/**
	 * Applies the same referral filters as findDataIncludingChildDetails, minus the child
	 * conditions, against IN_CHILD_REFERRAL_SEND alone, so each stored referral row appears once
	 * rather than once per child. Columns are listed one by one, aliased to names without
	 * underscores, plus ROWID.
	 */
	public InChildReferralSendCargo[] findDataWithoutChildDetails(int maxRows,
			InChildReferralSendCargo inChildReferralSendCargo) throws GenericRunTimeException {
		String qString;
		InChildReferralSendCargo[] cargos = null;

		Debug.println("findDataWithoutChildDetails maxRows= " + maxRows + " cargo=" + inChildReferralSendCargo);
		qString = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQ_NUM AS SEQNUM, CASE_NUM AS CASENUM, REFERRAL_NUMBER AS REFERRALNUMBER, REFERRAL_TIMESTAMP AS REFERRALTIMESTAMP, FULL_SERVICE_OFFICE AS FULLSERVICEOFFICE, DATE_OF_REFERRAL AS DATEOFREFERRAL, REFERRAL_START_DATE AS REFERRALSTARTDATE, REFERRAL_STOP_DATE AS REFERRALSTOPDATE, REF_CLOSING_REASON AS REFCLOSINGREASON, SINGLE_REFERRAL_REASON AS SINGLEREFERRALREASON, REFERRAL_COMMENTS AS REFERRALCOMMENTS, ARCHIVE_DT AS ARCHIVEDT, CP_CLIENT_NUMBER AS CPCLIENTNUMBER, CP_SURNAME AS CPSURNAME, CP_GIVEN_NAME AS CPGIVENNAME, CP_MIDDLE_NAME AS CPMIDDLENAME, CP_SUFFIX AS CPSUFFIX, CP_ALIAS_SURNAME AS CPALIASSURNAME, CP_ALIAS_GIVEN_NAME AS CPALIASGIVENNAME, CP_ALIAS_MIDDLE_NAME AS CPALIASMIDDLENAME, CP_ALIAS_SUFFIX AS CPALIASSUFFIX, CP_SSN AS CPSSN, CP_SEX AS CPSEX, CP_DATE_OF_BIRTH AS CPDATEOFBIRTH, CP_DATE_OF_DEATH AS CPDATEOFDEATH, CP_RES_ADDR_TYPE AS CPRESADDRTYPE, CP_RES_CARE_OF AS CPRESCAREOF, CP_RES_STREET1 AS CPRESSTREET1, CP_RES_STREET2 AS CPRESSTREET2, CP_RES_STREET3 AS CPRESSTREET3, CP_RES_MIL_PO_TYPE AS CPRESMILPOTYPE, CP_RES_MIL_STATE_CODE AS CPRESMILSTATECODE, CP_RES_CITY AS CPRESCITY, CP_RES_STATE AS CPRESSTATE, CP_RES_COUNTY AS CPRESCOUNTY, CP_RES_ZIP_CODE AS CPRESZIPCODE, CP_RES_ZIP_CODE_EXT AS CPRESZIPCODEEXT, CP_MAIL_ADDR_TYPE AS CPMAILADDRTYPE, CP_MAIL_CARE_OF AS CPMAILCAREOF, CP_MAIL_STREET1 AS CPMAILSTREET1, CP_MAIL_STREET2 AS CPMAILSTREET2, CP_MAIL_STREET3 AS CPMAILSTREET3, CP_MAIL_MIL_PO_TYPE AS CPMAILMILPOTYPE, CP_MAIL_MIL_STATE_CODE AS CPMAILMILSTATECODE, CP_MAIL_CITY AS CPMAILCITY, CP_MAIL_STATE AS CPMAILSTATE, CP_MAIL_COUNTY AS CPMAILCOUNTY, CP_MAIL_ZIP_CODE AS CPMAILZIPCODE, CP_MAIL_ZIP_CODE_EXT AS CPMAILZIPCODEEXT, CP_TANF_START_DATE AS CPTANFSTARTDATE, CP_TANF_STOP_DATE AS CPTANFSTOPDATE, CP_PROGRAM_TYPE AS CPPROGRAMTYPE, AP_CLIENT_NUMBER AS APCLIENTNUMBER, AP_SURNAME AS APSURNAME, AP_GIVEN_NAME AS APGIVENNAME, AP_MIDDLE_NAME AS APMIDDLENAME, AP_SUFFIX AS APSUFFIX, AP_SSN AS APSSN, AP_SEX AS APSEX, AP_DATE_OF_BIRTH AS APDATEOFBIRTH, AP_DATE_OF_DEATH AS APDATEOFDEATH, AP_RES_ADDR_TYPE AS APRESADDRTYPE, AP_RES_CARE_OF AS APRESCAREOF, AP_RES_STREET1 AS APRESSTREET1, AP_RES_STREET2 AS APRESSTREET2, AP_RES_STREET3 AS APRESSTREET3, AP_RES_MIL_PO_TYPE AS APRESMILPOTYPE, AP_RES_MIL_STATE_CODE AS APRESMILSTATECODE, AP_RES_CITY AS APRESCITY, AP_RES_STATE AS APRESSTATE, AP_RES_COUNTRY AS APRESCOUNTRY, AP_RES_ZIP_CODE AS APRESZIPCODE, AP_RES_ZIP_CODE_EXT AS APRESZIPCODEEXT, AP_MAIL_ADDR_TYPE AS APMAILADDRTYPE, AP_MAIL_CARE_OF AS APMAILCAREOF, AP_MAIL_STREET1 AS APMAILSTREET1, AP_MAIL_STREET2 AS APMAILSTREET2, AP_MAIL_STREET3 AS APMAILSTREET3, AP_MAIL_MIL_PO_TYPE AS APMAILMILPOTYPE, AP_MAIL_MIL_STATE_CODE AS APMAILMILSTATECODE, AP_MAIL_CITY AS APMAILCITY, AP_MAIL_STATE AS APMAILSTATE, AP_MAIL_COUNTRY AS APMAILCOUNTRY, AP_MAIL_ZIP_CODE AS APMAILZIPCODE, AP_MAIL_ZIP_CODE_EXT AS APMAILZIPCODEEXT, AP_PHONE_NUMBER_HOME AS APPHONENUMBERHOME, AP_PHONE_NUMBER_MOBILE AS APPHONENUMBERMOBILE, AP_PHONE_NUMBER_WORK AS APPHONENUMBERWORK, REFERRAL_SUPPRESSION_IND AS REFERRALSUPPRESSIONIND, ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CHILD_INDV_ID AS CHILDINDVID, CUSTODIAL_ID AS CUSTODIALID, ROWID from IN_CHILD_REFERRAL_SEND";
		List<Object> params = new ArrayList<Object>();
		// Here 1 = 1 opens the WHERE clause itself, because the base query has none. Without it,
		// the first optional filter would begin with AND and the SQL would not parse.
		StringBuilder query = new StringBuilder(qString).append(" WHERE 1 = 1 ");

		try {

			// Column names need no table prefix because only one table is queried. Otherwise the
			// blank checks, trimming and upper-casing match the joined search.
			if (inChildReferralSendCargo.getCpGivenName() != null
					&& !("".equals(inChildReferralSendCargo.getCpGivenName().trim()))) {
				query.append(" AND TRIM(UPPER(CP_GIVEN_NAME)) = ? ");
				params.add(inChildReferralSendCargo.getCpGivenName().trim().toUpperCase());
			}

			if (inChildReferralSendCargo.getCpSurname() != null
					&& !("".equals(inChildReferralSendCargo.getCpSurname().trim()))) {
				query.append(" AND TRIM(UPPER(CP_SURNAME)) = ? ");
				params.add(inChildReferralSendCargo.getCpSurname().trim().toUpperCase());
			}

			if (inChildReferralSendCargo.getCpDateOfBirth() != null) {
				query.append(" AND CP_DATE_OF_BIRTH  = CAST(? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(inChildReferralSendCargo.getCpDateOfBirth()));
			}

			if (inChildReferralSendCargo.getCpClientNumber() > 0) {
				query.append(" AND CP_CLIENT_NUMBER = ? ");
				params.add(new Long(inChildReferralSendCargo.getCpClientNumber()));
			}

			if (inChildReferralSendCargo.getCpSsn() > 0) {
				query.append(" AND CP_SSN = ? ");
				params.add(new Long(inChildReferralSendCargo.getCpSsn()));
			}

			if (inChildReferralSendCargo.getApGivenName() != null
					&& !("".equals(inChildReferralSendCargo.getApGivenName().trim()))) {
				query.append(" AND TRIM(UPPER(AP_GIVEN_NAME)) = ? ");
				params.add(inChildReferralSendCargo.getApGivenName().trim().toUpperCase());
			}

			if (inChildReferralSendCargo.getApSurname() != null
					&& !("".equals(inChildReferralSendCargo.getApSurname().trim()))) {
				query.append(" AND TRIM(UPPER(AP_SURNAME)) = ? ");
				params.add(inChildReferralSendCargo.getApSurname().trim().toUpperCase());
			}

			if (inChildReferralSendCargo.getApDateOfBirth() != null) {
				query.append(" AND AP_DATE_OF_BIRTH  = CAST(? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(inChildReferralSendCargo.getApDateOfBirth()));
			}

			if (inChildReferralSendCargo.getApClientNumber() > 0) {
				query.append(" AND AP_CLIENT_NUMBER = ? ");
				params.add(new Long(inChildReferralSendCargo.getApClientNumber()));
			}

			if (inChildReferralSendCargo.getApSsn() > 0) {
				query.append(" AND AP_SSN = ? ");
				params.add(new Long(inChildReferralSendCargo.getApSsn()));
			}

			// If no filter is set at all, the query returns every row in the table.
			if (inChildReferralSendCargo.getReferralNumber() > 0) {
				query.append(" AND REFERRAL_NUMBER = ? ");
				params.add(new Long(inChildReferralSendCargo.getReferralNumber()));
			}

			cargos = getCargoArray(query.toString(), params,
					InChildReferralSendCargo.class);
		}

		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (java.text.ParseException e2) {
			throw new GenericRunTimeException(e2.getMessage(), e2);
		}

		return cargos;
	}

	/**
	 * Returns every stored row whose CP_CLIENT_NUMBER equals the cargo's client number, highest
	 * SEQ_NUM first, so element 0 has the largest sequence. Unlike the search finders there is no
	 * above-zero check: a client number of 0 is bound as is and matches only rows storing 0.
	 * Checked exceptions propagate unwrapped.
	 */
	public InChildReferralSendCargo[] findByCpIndvId(int maxRows, InChildReferralSendCargo inChildReferralSendCargo)
			throws CheckedApplicationException {

		InChildReferralSendCargo[] cargos = null;

		StringBuilder query = new StringBuilder(
				"select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQ_NUM AS SEQNUM, CASE_NUM AS CASENUM, REFERRAL_NUMBER AS REFERRALNUMBER, REFERRAL_TIMESTAMP AS REFERRALTIMESTAMP, FULL_SERVICE_OFFICE AS FULLSERVICEOFFICE, DATE_OF_REFERRAL AS DATEOFREFERRAL, REFERRAL_START_DATE AS REFERRALSTARTDATE, REFERRAL_STOP_DATE AS REFERRALSTOPDATE, REF_CLOSING_REASON AS REFCLOSINGREASON, SINGLE_REFERRAL_REASON AS SINGLEREFERRALREASON, REFERRAL_COMMENTS AS REFERRALCOMMENTS, ARCHIVE_DT AS ARCHIVEDT, CP_CLIENT_NUMBER AS CPCLIENTNUMBER, CP_SURNAME AS CPSURNAME, CP_GIVEN_NAME AS CPGIVENNAME, CP_MIDDLE_NAME AS CPMIDDLENAME, CP_SUFFIX AS CPSUFFIX, CP_ALIAS_SURNAME AS CPALIASSURNAME, CP_ALIAS_GIVEN_NAME AS CPALIASGIVENNAME, CP_ALIAS_MIDDLE_NAME AS CPALIASMIDDLENAME, CP_ALIAS_SUFFIX AS CPALIASSUFFIX, CP_SSN AS CPSSN, CP_SEX AS CPSEX, CP_DATE_OF_BIRTH AS CPDATEOFBIRTH, CP_DATE_OF_DEATH AS CPDATEOFDEATH, CP_RES_ADDR_TYPE AS CPRESADDRTYPE, CP_RES_CARE_OF AS CPRESCAREOF, CP_RES_STREET1 AS CPRESSTREET1, CP_RES_STREET2 AS CPRESSTREET2, CP_RES_STREET3 AS CPRESSTREET3, CP_RES_MIL_PO_TYPE AS CPRESMILPOTYPE, CP_RES_MIL_STATE_CODE AS CPRESMILSTATECODE, CP_RES_CITY AS CPRESCITY, CP_RES_STATE AS CPRESSTATE, CP_RES_COUNTY AS CPRESCOUNTY, CP_RES_ZIP_CODE AS CPRESZIPCODE, CP_RES_ZIP_CODE_EXT AS CPRESZIPCODEEXT, CP_MAIL_ADDR_TYPE AS CPMAILADDRTYPE, CP_MAIL_CARE_OF AS CPMAILCAREOF, CP_MAIL_STREET1 AS CPMAILSTREET1, CP_MAIL_STREET2 AS CPMAILSTREET2, CP_MAIL_STREET3 AS CPMAILSTREET3, CP_MAIL_MIL_PO_TYPE AS CPMAILMILPOTYPE, CP_MAIL_MIL_STATE_CODE AS CPMAILMILSTATECODE, CP_MAIL_CITY AS CPMAILCITY, CP_MAIL_STATE AS CPMAILSTATE, CP_MAIL_COUNTY AS CPMAILCOUNTY, CP_MAIL_ZIP_CODE AS CPMAILZIPCODE, CP_MAIL_ZIP_CODE_EXT AS CPMAILZIPCODEEXT, CP_TANF_START_DATE AS CPTANFSTARTDATE, CP_TANF_STOP_DATE AS CPTANFSTOPDATE, CP_PROGRAM_TYPE AS CPPROGRAMTYPE, AP_CLIENT_NUMBER AS APCLIENTNUMBER, AP_SURNAME AS APSURNAME, AP_GIVEN_NAME AS APGIVENNAME, AP_MIDDLE_NAME AS APMIDDLENAME, AP_SUFFIX AS APSUFFIX, AP_SSN AS APSSN, AP_SEX AS APSEX, AP_DATE_OF_BIRTH AS APDATEOFBIRTH, AP_DATE_OF_DEATH AS APDATEOFDEATH, AP_RES_ADDR_TYPE AS APRESADDRTYPE, AP_RES_CARE_OF AS APRESCAREOF, AP_RES_STREET1 AS APRESSTREET1, AP_RES_STREET2 AS APRESSTREET2, AP_RES_STREET3 AS APRESSTREET3, AP_RES_MIL_PO_TYPE AS APRESMILPOTYPE, AP_RES_MIL_STATE_CODE AS APRESMILSTATECODE, AP_RES_CITY AS APRESCITY, AP_RES_STATE AS APRESSTATE, AP_RES_COUNTRY AS APRESCOUNTRY, AP_RES_ZIP_CODE AS APRESZIPCODE, AP_RES_ZIP_CODE_EXT AS APRESZIPCODEEXT, AP_MAIL_ADDR_TYPE AS APMAILADDRTYPE, AP_MAIL_CARE_OF AS APMAILCAREOF, AP_MAIL_STREET1 AS APMAILSTREET1, AP_MAIL_STREET2 AS APMAILSTREET2, AP_MAIL_STREET3 AS APMAILSTREET3, AP_MAIL_MIL_PO_TYPE AS APMAILMILPOTYPE, AP_MAIL_MIL_STATE_CODE AS APMAILMILSTATECODE, AP_MAIL_CITY AS APMAILCITY, AP_MAIL_STATE AS APMAILSTATE, AP_MAIL_COUNTRY AS APMAILCOUNTRY, AP_MAIL_ZIP_CODE AS APMAILZIPCODE, AP_MAIL_ZIP_CODE_EXT AS APMAILZIPCODEEXT, AP_PHONE_NUMBER_HOME AS APPHONENUMBERHOME, AP_PHONE_NUMBER_MOBILE AS APPHONENUMBERMOBILE, AP_PHONE_NUMBER_WORK AS APPHONENUMBERWORK, REFERRAL_SUPPRESSION_IND AS REFERRALSUPPRESSIONIND, ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CHILD_INDV_ID AS CHILDINDVID, CUSTODIAL_ID AS CUSTODIALID, ROWID from IN_CHILD_REFERRAL_SEND");
		query.append(" WHERE CP_CLIENT_NUMBER = ? ORDER BY SEQ_NUM DESC ");

		List<Object> params = new ArrayList<Object>();
		params.add(new Long(inChildReferralSendCargo.getCpClientNumber()));

		cargos = getCargoArray(query.toString(), params, InChildReferralSendCargo.class);

		return cargos;

	}

	/**
	 * Returns the latest version of one referral. The subquery finds the highest SEQ_NUM stored
	 * for the referral and the outer query keeps the rows with that number. For a referral stored
	 * with SEQ_NUM 1, 2 and 5, only the row with 5 comes back; two rows sharing the top SEQ_NUM
	 * would both be returned.
	 */
	public InChildReferralSendCargo[] findByReferralNumber(int maxRows, long refferalNum)
			throws CheckedApplicationException {
		InChildReferralSendCargo[] cargos = null;

		StringBuilder query = new StringBuilder(
				"select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQ_NUM AS SEQNUM, CASE_NUM AS CASENUM, REFERRAL_NUMBER AS REFERRALNUMBER, REFERRAL_TIMESTAMP AS REFERRALTIMESTAMP, FULL_SERVICE_OFFICE AS FULLSERVICEOFFICE, DATE_OF_REFERRAL AS DATEOFREFERRAL, REFERRAL_START_DATE AS REFERRALSTARTDATE, REFERRAL_STOP_DATE AS REFERRALSTOPDATE, REF_CLOSING_REASON AS REFCLOSINGREASON, SINGLE_REFERRAL_REASON AS SINGLEREFERRALREASON, REFERRAL_COMMENTS AS REFERRALCOMMENTS, ARCHIVE_DT AS ARCHIVEDT, CP_CLIENT_NUMBER AS CPCLIENTNUMBER, CP_SURNAME AS CPSURNAME, CP_GIVEN_NAME AS CPGIVENNAME, CP_MIDDLE_NAME AS CPMIDDLENAME, CP_SUFFIX AS CPSUFFIX, CP_ALIAS_SURNAME AS CPALIASSURNAME, CP_ALIAS_GIVEN_NAME AS CPALIASGIVENNAME, CP_ALIAS_MIDDLE_NAME AS CPALIASMIDDLENAME, CP_ALIAS_SUFFIX AS CPALIASSUFFIX, CP_SSN AS CPSSN, CP_SEX AS CPSEX, CP_DATE_OF_BIRTH AS CPDATEOFBIRTH, CP_DATE_OF_DEATH AS CPDATEOFDEATH, CP_RES_ADDR_TYPE AS CPRESADDRTYPE, CP_RES_CARE_OF AS CPRESCAREOF, CP_RES_STREET1 AS CPRESSTREET1, CP_RES_STREET2 AS CPRESSTREET2, CP_RES_STREET3 AS CPRESSTREET3, CP_RES_MIL_PO_TYPE AS CPRESMILPOTYPE, CP_RES_MIL_STATE_CODE AS CPRESMILSTATECODE, CP_RES_CITY AS CPRESCITY, CP_RES_STATE AS CPRESSTATE, CP_RES_COUNTY AS CPRESCOUNTY, CP_RES_ZIP_CODE AS CPRESZIPCODE, CP_RES_ZIP_CODE_EXT AS CPRESZIPCODEEXT, CP_MAIL_ADDR_TYPE AS CPMAILADDRTYPE, CP_MAIL_CARE_OF AS CPMAILCAREOF, CP_MAIL_STREET1 AS CPMAILSTREET1, CP_MAIL_STREET2 AS CPMAILSTREET2, CP_MAIL_STREET3 AS CPMAILSTREET3, CP_MAIL_MIL_PO_TYPE AS CPMAILMILPOTYPE, CP_MAIL_MIL_STATE_CODE AS CPMAILMILSTATECODE, CP_MAIL_CITY AS CPMAILCITY, CP_MAIL_STATE AS CPMAILSTATE, CP_MAIL_COUNTY AS CPMAILCOUNTY, CP_MAIL_ZIP_CODE AS CPMAILZIPCODE, CP_MAIL_ZIP_CODE_EXT AS CPMAILZIPCODEEXT, CP_TANF_START_DATE AS CPTANFSTARTDATE, CP_TANF_STOP_DATE AS CPTANFSTOPDATE, CP_PROGRAM_TYPE AS CPPROGRAMTYPE, AP_CLIENT_NUMBER AS APCLIENTNUMBER, AP_SURNAME AS APSURNAME, AP_GIVEN_NAME AS APGIVENNAME, AP_MIDDLE_NAME AS APMIDDLENAME, AP_SUFFIX AS APSUFFIX, AP_SSN AS APSSN, AP_SEX AS APSEX, AP_DATE_OF_BIRTH AS APDATEOFBIRTH, AP_DATE_OF_DEATH AS APDATEOFDEATH, AP_RES_ADDR_TYPE AS APRESADDRTYPE, AP_RES_CARE_OF AS APRESCAREOF, AP_RES_STREET1 AS APRESSTREET1, AP_RES_STREET2 AS APRESSTREET2, AP_RES_STREET3 AS APRESSTREET3, AP_RES_MIL_PO_TYPE AS APRESMILPOTYPE, AP_RES_MIL_STATE_CODE AS APRESMILSTATECODE, AP_RES_CITY AS APRESCITY, AP_RES_STATE AS APRESSTATE, AP_RES_COUNTRY AS APRESCOUNTRY, AP_RES_ZIP_CODE AS APRESZIPCODE, AP_RES_ZIP_CODE_EXT AS APRESZIPCODEEXT, AP_MAIL_ADDR_TYPE AS APMAILADDRTYPE, AP_MAIL_CARE_OF AS APMAILCAREOF, AP_MAIL_STREET1 AS APMAILSTREET1, AP_MAIL_STREET2 AS APMAILSTREET2, AP_MAIL_STREET3 AS APMAILSTREET3, AP_MAIL_MIL_PO_TYPE AS APMAILMILPOTYPE, AP_MAIL_MIL_STATE_CODE AS APMAILMILSTATECODE, AP_MAIL_CITY AS APMAILCITY, AP_MAIL_STATE AS APMAILSTATE, AP_MAIL_COUNTRY AS APMAILCOUNTRY, AP_MAIL_ZIP_CODE AS APMAILZIPCODE, AP_MAIL_ZIP_CODE_EXT AS APMAILZIPCODEEXT, AP_PHONE_NUMBER_HOME AS APPHONENUMBERHOME, AP_PHONE_NUMBER_MOBILE AS APPHONENUMBERMOBILE, AP_PHONE_NUMBER_WORK AS APPHONENUMBERWORK, REFERRAL_SUPPRESSION_IND AS REFERRALSUPPRESSIONIND, ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CHILD_INDV_ID AS CHILDINDVID, CUSTODIAL_ID AS CUSTODIALID, ROWID from IN_CHILD_REFERRAL_SEND");
		query.append(
				" WHERE REFERRAL_NUMBER = ? AND SEQ_NUM = (SELECT MAX(SEQ_NUM) FROM IN_CHILD_REFERRAL_SEND WHERE REFERRAL_NUMBER = ? )");

		// The referral number is added twice because the SQL has two placeholders, one in the
		// outer WHERE and one in the subquery. Dropping either value leaves a placeholder unbound.
		List<Object> param = new ArrayList<Object>();
		param.add(new Long(refferalNum));
		param.add(new Long(refferalNum));

		cargos = getCargoArray(query.toString(), param, InChildReferralSendCargo.class);

		return cargos;

	}

	/**
	 * Runs one aggregate query through the getCargoArray overload that takes no parameters. The
	 * maximum is aliased to REFERRALNUMBER, the name the other finders give that column. On an
	 * empty table, SQL MAX yields a single row holding NULL.
	 */
	public InChildReferralSendCargo[] findMaxReferralNumber(int maxRows,
			InChildReferralSendCargo inChildReferralSendCargo) throws CheckedApplicationException {
		InChildReferralSendCargo[] cargo = null;
		StringBuilder query = new StringBuilder(
				"SELECT MAX(REFERRAL_NUMBER) AS REFERRALNUMBER FROM IN_CHILD_REFERRAL_SEND ");
		cargo = getCargoArray(query.toString(), InChildReferralSendCargo.class);
		return cargo;
	}

	/**
	 * Looks up rows by SEQ_NUM and REFERRAL_NUMBER, applying each filter only when its value is
	 * above zero. With both set it targets one stored version of a referral; with only the
	 * referral number it returns every version; with neither it returns the whole table. No date
	 * is formatted here, so only CheckedApplicationException needs wrapping.
	 */
	public InChildReferralSendCargo[] findBySeqNumRefNum(int maxRows,
			InChildReferralSendCargo inChildReferralSendCargo) throws GenericRunTimeException {
		String qString;
		InChildReferralSendCargo[] cargos = null;

		Debug.println("findDataWithoutChildDetails maxRows= " + maxRows + " cargo=" + inChildReferralSendCargo);
		qString = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQ_NUM AS SEQNUM, CASE_NUM AS CASENUM, REFERRAL_NUMBER AS REFERRALNUMBER, REFERRAL_TIMESTAMP AS REFERRALTIMESTAMP, FULL_SERVICE_OFFICE AS FULLSERVICEOFFICE, DATE_OF_REFERRAL AS DATEOFREFERRAL, REFERRAL_START_DATE AS REFERRALSTARTDATE, REFERRAL_STOP_DATE AS REFERRALSTOPDATE, REF_CLOSING_REASON AS REFCLOSINGREASON, SINGLE_REFERRAL_REASON AS SINGLEREFERRALREASON, REFERRAL_COMMENTS AS REFERRALCOMMENTS, ARCHIVE_DT AS ARCHIVEDT, CP_CLIENT_NUMBER AS CPCLIENTNUMBER, CP_SURNAME AS CPSURNAME, CP_GIVEN_NAME AS CPGIVENNAME, CP_MIDDLE_NAME AS CPMIDDLENAME, CP_SUFFIX AS CPSUFFIX, CP_ALIAS_SURNAME AS CPALIASSURNAME, CP_ALIAS_GIVEN_NAME AS CPALIASGIVENNAME, CP_ALIAS_MIDDLE_NAME AS CPALIASMIDDLENAME, CP_ALIAS_SUFFIX AS CPALIASSUFFIX, CP_SSN AS CPSSN, CP_SEX AS CPSEX, CP_DATE_OF_BIRTH AS CPDATEOFBIRTH, CP_DATE_OF_DEATH AS CPDATEOFDEATH, CP_RES_ADDR_TYPE AS CPRESADDRTYPE, CP_RES_CARE_OF AS CPRESCAREOF, CP_RES_STREET1 AS CPRESSTREET1, CP_RES_STREET2 AS CPRESSTREET2, CP_RES_STREET3 AS CPRESSTREET3, CP_RES_MIL_PO_TYPE AS CPRESMILPOTYPE, CP_RES_MIL_STATE_CODE AS CPRESMILSTATECODE, CP_RES_CITY AS CPRESCITY, CP_RES_STATE AS CPRESSTATE, CP_RES_COUNTY AS CPRESCOUNTY, CP_RES_ZIP_CODE AS CPRESZIPCODE, CP_RES_ZIP_CODE_EXT AS CPRESZIPCODEEXT, CP_MAIL_ADDR_TYPE AS CPMAILADDRTYPE, CP_MAIL_CARE_OF AS CPMAILCAREOF, CP_MAIL_STREET1 AS CPMAILSTREET1, CP_MAIL_STREET2 AS CPMAILSTREET2, CP_MAIL_STREET3 AS CPMAILSTREET3, CP_MAIL_MIL_PO_TYPE AS CPMAILMILPOTYPE, CP_MAIL_MIL_STATE_CODE AS CPMAILMILSTATECODE, CP_MAIL_CITY AS CPMAILCITY, CP_MAIL_STATE AS CPMAILSTATE, CP_MAIL_COUNTY AS CPMAILCOUNTY, CP_MAIL_ZIP_CODE AS CPMAILZIPCODE, CP_MAIL_ZIP_CODE_EXT AS CPMAILZIPCODEEXT, CP_TANF_START_DATE AS CPTANFSTARTDATE, CP_TANF_STOP_DATE AS CPTANFSTOPDATE, CP_PROGRAM_TYPE AS CPPROGRAMTYPE, AP_CLIENT_NUMBER AS APCLIENTNUMBER, AP_SURNAME AS APSURNAME, AP_GIVEN_NAME AS APGIVENNAME, AP_MIDDLE_NAME AS APMIDDLENAME, AP_SUFFIX AS APSUFFIX, AP_SSN AS APSSN, AP_SEX AS APSEX, AP_DATE_OF_BIRTH AS APDATEOFBIRTH, AP_DATE_OF_DEATH AS APDATEOFDEATH, AP_RES_ADDR_TYPE AS APRESADDRTYPE, AP_RES_CARE_OF AS APRESCAREOF, AP_RES_STREET1 AS APRESSTREET1, AP_RES_STREET2 AS APRESSTREET2, AP_RES_STREET3 AS APRESSTREET3, AP_RES_MIL_PO_TYPE AS APRESMILPOTYPE, AP_RES_MIL_STATE_CODE AS APRESMILSTATECODE, AP_RES_CITY AS APRESCITY, AP_RES_STATE AS APRESSTATE, AP_RES_COUNTRY AS APRESCOUNTRY, AP_RES_ZIP_CODE AS APRESZIPCODE, AP_RES_ZIP_CODE_EXT AS APRESZIPCODEEXT, AP_MAIL_ADDR_TYPE AS APMAILADDRTYPE, AP_MAIL_CARE_OF AS APMAILCAREOF, AP_MAIL_STREET1 AS APMAILSTREET1, AP_MAIL_STREET2 AS APMAILSTREET2, AP_MAIL_STREET3 AS APMAILSTREET3, AP_MAIL_MIL_PO_TYPE AS APMAILMILPOTYPE, AP_MAIL_MIL_STATE_CODE AS APMAILMILSTATECODE, AP_MAIL_CITY AS APMAILCITY, AP_MAIL_STATE AS APMAILSTATE, AP_MAIL_COUNTRY AS APMAILCOUNTRY, AP_MAIL_ZIP_CODE AS APMAILZIPCODE, AP_MAIL_ZIP_CODE_EXT AS APMAILZIPCODEEXT, AP_PHONE_NUMBER_HOME AS APPHONENUMBERHOME, AP_PHONE_NUMBER_MOBILE AS APPHONENUMBERMOBILE, AP_PHONE_NUMBER_WORK AS APPHONENUMBERWORK, REFERRAL_SUPPRESSION_IND AS REFERRALSUPPRESSIONIND, ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CHILD_INDV_ID AS CHILDINDVID, CUSTODIAL_ID AS CUSTODIALID, ROWID from IN_CHILD_REFERRAL_SEND";
		List<Object> params = new ArrayList<Object>();
		// As in findDataWithoutChildDetails, 1 = 1 opens the WHERE clause so both optional filters
		// can start with AND.
		StringBuilder query = new StringBuilder(qString).append(" WHERE 1 = 1 ");

		try {

			if (inChildReferralSendCargo.getSeqNum() > 0) {
				query.append(" AND SEQ_NUM = ? ");
				params.add(new Long(inChildReferralSendCargo.getSeqNum()));
			}

			if (inChildReferralSendCargo.getReferralNumber() > 0) {
				query.append(" AND REFERRAL_NUMBER = ? ");
				params.add(new Long(inChildReferralSendCargo.getReferralNumber()));
			}

			cargos = getCargoArray(query.toString(), params,
					InChildReferralSendCargo.class);
		}

		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return cargos;
	}

	/**
	 * Lists the children on a case's open referrals. Referral rows joined to their child rows are
	 * fetched newest CREATE_DT first and reduced in Java, where the first row seen for each
	 * referral decides it. If that row has a REFERRAL_STOP_DATE the whole referral is dropped;
	 * otherwise its CH_CLIENT_NUMBER, selected under the name CHILD_INDV_ID, becomes one cargo.
	 * Returns null, not an empty array, when nothing qualifies.
	 */
	public InChildReferralSendCargo[] findByCaseNumberForCaseTransferTrigger(int maxRows, long caseNumber)
			throws GenericRunTimeException {
		StringBuffer query = new StringBuffer();
		InChildReferralSendCargo[] resultArr = null;
		try {
			query.append(
					"SELECT T1.CASE_NUM, T1.REFERRAL_NUMBER, T1.DATE_OF_REFERRAL, T1.REFERRAL_START_DATE, T1.REFERRAL_STOP_DATE, T2.CH_CLIENT_NUMBER AS CHILD_INDV_ID ");
			query.append(
					"FROM IN_CHILD_REFERRAL_SEND T1,IN_CHILD_REF_CHILD_SEND T2 ");
			// Only the case number is bound. The descending CREATE_DT order is what makes the
			// first row met for each referral its newest one.
			query.append("WHERE T1.REFERRAL_NUMBER = T2.REFERRAL_NUMBER AND T1.CASE_NUM = ?");
			// Get the descending order by date creation
			query.append(" ORDER BY T1.CREATE_DT DESC");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", query.toString());

			List<Object> params = new ArrayList<Object>();
			params.add(new Long(caseNumber));

			DAOSqlHelper dsh = new DAOSqlHelper();
			// Runs through DAOSqlHelper and SQLCommand instead of getCargoArray, so rows come back
			// as maps keyed by column label and are converted by hand below.
			SQLCommand command = dsh.getSqlCommandForUpdate(this.getDataSource(), query.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			List<InChildReferralSendCargo> resultList = new ArrayList<InChildReferralSendCargo>();

			if (null != results && results.size() > 0) {
				// finalReferralList holds referrals already turned into a result, and
				// rejectedReferralList holds those dropped for a stop date. Together they make
				// sure each referral is decided only once.
				List<Long> finalReferralList = new ArrayList<Long>();
				List<Long> rejectedReferralList = new ArrayList<Long>();
				// Keep only the newest row of each referral, dropping referrals that have ended
				for (Map<String, Object> rs : results) {
					if (null != rs.get("REFERRAL_NUMBER")) {
						// Numeric columns are read as BigDecimal and narrowed to long, so a column
						// returned as any other type would fail this cast.
						long referralNumber = ((BigDecimal) rs.get("REFERRAL_NUMBER")).longValue();

						// Skip referrals already accepted or rejected
						if (finalReferralList.contains(referralNumber) || rejectedReferralList.contains(referralNumber))
							continue;

						// A referral with a stop date is rejected
						if (null != rs.get("REFERRAL_STOP_DATE")) {
							// Worked example: rows in order (ref 5, no stop, child 100), (ref 5,
							// no stop, child 101), (ref 7, stop set, child 200), (ref 7, no stop,
							// child 201) yield one cargo, for child 100. Ref 5 is accepted once,
							// so child 101 is skipped, and ref 7 is rejected before its open row
							// is reached.
							rejectedReferralList.add(referralNumber);
						} else if (null != rs.get("CHILD_INDV_ID")) {
							// Only childIndvId is filled in; the case number, referral number and
							// dates selected by the query are not copied into the cargo.
							InChildReferralSendCargo row = new InChildReferralSendCargo();
							row.setChildIndvId(((BigDecimal) rs.get("CHILD_INDV_ID")).longValue());
							// A row with no stop date and a null child id reaches neither branch,
							// so its referral stays undecided and a later row for it can still be
							// accepted or rejected.
							finalReferralList.add(referralNumber);
							resultList.add(row);
						}
					}
				}
			}
			// When the list is empty, resultArr stays null, so callers must handle null rather
			// than a zero-length array.
			if (resultList.size() > 0) {
				resultArr = new InChildReferralSendCargo[resultList.size()];
				resultArr = resultList.toArray(resultArr);
			}
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return resultArr;
	}

	/**
	 * Returns the full history of one referral, every stored SEQ_NUM, highest first.
	 * findByReferralNumber returns only the rows that would head this list.
	 */
	public InChildReferralSendCargo[] findByReferralNumberAllRecords(int maxRows, long referralNum)
			throws CheckedApplicationException {
		InChildReferralSendCargo[] cargos = null;
		StringBuilder query = new StringBuilder(
				"select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQ_NUM AS SEQNUM, CASE_NUM AS CASENUM, REFERRAL_NUMBER AS REFERRALNUMBER, REFERRAL_TIMESTAMP AS REFERRALTIMESTAMP, FULL_SERVICE_OFFICE AS FULLSERVICEOFFICE, DATE_OF_REFERRAL AS DATEOFREFERRAL, REFERRAL_START_DATE AS REFERRALSTARTDATE, REFERRAL_STOP_DATE AS REFERRALSTOPDATE, REF_CLOSING_REASON AS REFCLOSINGREASON, SINGLE_REFERRAL_REASON AS SINGLEREFERRALREASON, REFERRAL_COMMENTS AS REFERRALCOMMENTS, ARCHIVE_DT AS ARCHIVEDT, CP_CLIENT_NUMBER AS CPCLIENTNUMBER, CP_SURNAME AS CPSURNAME, CP_GIVEN_NAME AS CPGIVENNAME, CP_MIDDLE_NAME AS CPMIDDLENAME, CP_SUFFIX AS CPSUFFIX, CP_ALIAS_SURNAME AS CPALIASSURNAME, CP_ALIAS_GIVEN_NAME AS CPALIASGIVENNAME, CP_ALIAS_MIDDLE_NAME AS CPALIASMIDDLENAME, CP_ALIAS_SUFFIX AS CPALIASSUFFIX, CP_SSN AS CPSSN, CP_SEX AS CPSEX, CP_DATE_OF_BIRTH AS CPDATEOFBIRTH, CP_DATE_OF_DEATH AS CPDATEOFDEATH, CP_RES_ADDR_TYPE AS CPRESADDRTYPE, CP_RES_CARE_OF AS CPRESCAREOF, CP_RES_STREET1 AS CPRESSTREET1, CP_RES_STREET2 AS CPRESSTREET2, CP_RES_STREET3 AS CPRESSTREET3, CP_RES_MIL_PO_TYPE AS CPRESMILPOTYPE, CP_RES_MIL_STATE_CODE AS CPRESMILSTATECODE, CP_RES_CITY AS CPRESCITY, CP_RES_STATE AS CPRESSTATE, CP_RES_COUNTY AS CPRESCOUNTY, CP_RES_ZIP_CODE AS CPRESZIPCODE, CP_RES_ZIP_CODE_EXT AS CPRESZIPCODEEXT, CP_MAIL_ADDR_TYPE AS CPMAILADDRTYPE, CP_MAIL_CARE_OF AS CPMAILCAREOF, CP_MAIL_STREET1 AS CPMAILSTREET1, CP_MAIL_STREET2 AS CPMAILSTREET2, CP_MAIL_STREET3 AS CPMAILSTREET3, CP_MAIL_MIL_PO_TYPE AS CPMAILMILPOTYPE, CP_MAIL_MIL_STATE_CODE AS CPMAILMILSTATECODE, CP_MAIL_CITY AS CPMAILCITY, CP_MAIL_STATE AS CPMAILSTATE, CP_MAIL_COUNTY AS CPMAILCOUNTY, CP_MAIL_ZIP_CODE AS CPMAILZIPCODE, CP_MAIL_ZIP_CODE_EXT AS CPMAILZIPCODEEXT, CP_TANF_START_DATE AS CPTANFSTARTDATE, CP_TANF_STOP_DATE AS CPTANFSTOPDATE, CP_PROGRAM_TYPE AS CPPROGRAMTYPE, AP_CLIENT_NUMBER AS APCLIENTNUMBER, AP_SURNAME AS APSURNAME, AP_GIVEN_NAME AS APGIVENNAME, AP_MIDDLE_NAME AS APMIDDLENAME, AP_SUFFIX AS APSUFFIX, AP_SSN AS APSSN, AP_SEX AS APSEX, AP_DATE_OF_BIRTH AS APDATEOFBIRTH, AP_DATE_OF_DEATH AS APDATEOFDEATH, AP_RES_ADDR_TYPE AS APRESADDRTYPE, AP_RES_CARE_OF AS APRESCAREOF, AP_RES_STREET1 AS APRESSTREET1, AP_RES_STREET2 AS APRESSTREET2, AP_RES_STREET3 AS APRESSTREET3, AP_RES_MIL_PO_TYPE AS APRESMILPOTYPE, AP_RES_MIL_STATE_CODE AS APRESMILSTATECODE, AP_RES_CITY AS APRESCITY, AP_RES_STATE AS APRESSTATE, AP_RES_COUNTRY AS APRESCOUNTRY, AP_RES_ZIP_CODE AS APRESZIPCODE, AP_RES_ZIP_CODE_EXT AS APRESZIPCODEEXT, AP_MAIL_ADDR_TYPE AS APMAILADDRTYPE, AP_MAIL_CARE_OF AS APMAILCAREOF, AP_MAIL_STREET1 AS APMAILSTREET1, AP_MAIL_STREET2 AS APMAILSTREET2, AP_MAIL_STREET3 AS APMAILSTREET3, AP_MAIL_MIL_PO_TYPE AS APMAILMILPOTYPE, AP_MAIL_MIL_STATE_CODE AS APMAILMILSTATECODE, AP_MAIL_CITY AS APMAILCITY, AP_MAIL_STATE AS APMAILSTATE, AP_MAIL_COUNTRY AS APMAILCOUNTRY, AP_MAIL_ZIP_CODE AS APMAILZIPCODE, AP_MAIL_ZIP_CODE_EXT AS APMAILZIPCODEEXT, AP_PHONE_NUMBER_HOME AS APPHONENUMBERHOME, AP_PHONE_NUMBER_MOBILE AS APPHONENUMBERMOBILE, AP_PHONE_NUMBER_WORK AS APPHONENUMBERWORK, REFERRAL_SUPPRESSION_IND AS REFERRALSUPPRESSIONIND, ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CHILD_INDV_ID AS CHILDINDVID, CUSTODIAL_ID AS CUSTODIALID, ROWID from IN_CHILD_REFERRAL_SEND");
		query.append(" WHERE REFERRAL_NUMBER = ? ORDER BY SEQ_NUM DESC");
		List<Object> param = new ArrayList<Object>();
		param.add(new Long(referralNum));
		cargos = getCargoArray(query.toString(), param, InChildReferralSendCargo.class);
		return cargos;
	}
	
	/**
	 * For one case and one child client number, finds the referrals whose ABSENT_PARENT_SEQ_NUM
	 * matches between the referral and child tables. The join is on CASE_NUM and
	 * ABSENT_PARENT_SEQ_NUM rather than on referral number, and the child's CH_CLIENT_NUMBER is
	 * returned under the name CHILD_INDV_ID. DISTINCT applies to the whole selected row, not just
	 * the column in parentheses, so one row comes back per distinct combination of sequence, child
	 * and referral.
	 */
	public InChildReferralSendCargo[] findByCaseNumAbsParntIndvId(int maxRows,
			InChildReferralSendCargo cargo) throws CheckedApplicationException {
		String qString;
		String SELECT_SQL = " select distinct(a.ABSENT_PARENT_SEQ_NUM),b.CH_CLIENT_NUMBER AS CHILD_INDV_ID,a.REFERRAL_NUMBER from IN_child_referral_send a inner join IN_child_ref_child_send b on a.CASE_NUM = b.CASE_NUM and a.ABSENT_PARENT_SEQ_NUM=b.ABSENT_PARENT_SEQ_NUM  ";

		InChildReferralSendCargo[] cargos = null;
		Debug.println("findByCaseNumAbsParntIndvId maxRows= " + maxRows + " cargo=" + cargo);
		qString = SELECT_SQL;
		List<Object> params = new ArrayList<Object>();
		// The parameters are added before the WHERE text is appended, but their order, case number
		// first and then child id, must still match the two placeholders.
		params.add(new Long(cargo.getCaseNum()));
		params.add(new Long(cargo.getChildIndvId()));
		StringBuilder query = new StringBuilder(qString).append(" WHERE a.CASE_NUM =? AND B.CH_CLIENT_NUMBER=?");
		
		cargos = getCargoArray(query.toString(), params, InChildReferralSendCargo.class);
		return cargos;
	}
}
