/*
 * Reads rows of the IN_CHILD_SUPP_RCV_CHILD table into arrays of InChildSuppRcvChildCargo, adding
 * lookups on top of the generated DAO it extends. Each finder builds the same full select list and
 * binds filter values read from a cargo passed in as a template. It then hands the SQL text, the
 * ordered parameter list and the cargo class to the inherited getCargoArray and returns what that
 * yields. Four of the finders start from WHERE 1 = 1 and append AND clauses only for key values
 * above zero, so each placeholder and the position of its value in the list must stay in step.
 * Checked failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvChildCargo;
import gov.lanvotro.nextgen.common.dao.generated.InChildSuppRcvChildGenDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own, so the finders share no state beyond what the generated parent
 * provides, and calls can be made in any order.
 */
public class InChildSuppRcvChildDAO 
	extends InChildSuppRcvChildGenDAO
{

	/**
	 * Selects every row whose CASE_NUM equals the template's case number, with no ordering, so
	 * callers get rows in whatever order the database returns them.
	 */
	public InChildSuppRcvChildCargo[] findByCaseNumber(int inquirySize, InChildSuppRcvChildCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{
		// Stays null only if the query throws, and in that case the method rethrows instead of
		// returning, so a normal return carries whatever getCargoArray produced.
		InChildSuppRcvChildCargo[] colrows = null;
		// The try covers the parameter read as well, so a null template fails here with a
		// NullPointerException that the catch below wraps.
		try{
			// Holds bind values in placeholder order; this query has one placeholder, so the list
			// ends up with exactly one entry.
			final List<Object> params = new ArrayList<Object>();
			// Each alias is the column name with its underscores removed and upper-cased, for
			// example CHILDS_CLIENT_NUMBER becomes CHILDSCLIENTNUMBER, which spells the cargo
			// property behind getChildsClientNumber; ROWID is selected without an alias.
			String clause = "select "
					+ " CREATE_USER_ID AS CREATEUSERID"
					+ ", CREATE_DT AS CREATEDT"
					+ ", UNIQUE_TRANS_ID AS UNIQUETRANSID"
					+ ", UPDATE_USER_ID AS UPDATEUSERID"
					+ ", UPDATE_DT AS UPDATEDT"
					+ ", REFERRAL_NUMBER AS REFERRALNUMBER"
					+ ", CHILDS_CLIENT_NUMBER AS CHILDSCLIENTNUMBER"
					+ ", CHILDS_LAST_NAME AS CHILDSLASTNAME"
					+ ", CHILDS_FIRST_NAME AS CHILDSFIRSTNAME"
					+ ", CHILDS_MIDDLE_NAME AS CHILDSMIDDLENAME"
					+ ", CHILDS_SUFFIX AS CHILDSSUFFIX"
					+ ", CHILDS_ALIAS_LAST_NAME AS CHILDSALIASLASTNAME"
					+ ", CHILDS_ALIAS_FIRST_NAME AS CHILDSALIASFIRSTNAME"
					+ ", CHILDS_ALIAS_MIDDLE_NAME AS CHILDSALIASMIDDLENAME"
					+ ", CHILDS_ALIAS_SUFFIX AS CHILDSALIASSUFFIX"
					+ ", CHILDS_SSN AS CHILDSSSN"
					+ ", CHILDS_GENDER AS CHILDSGENDER"
					+ ", CHILDS_DOB AS CHILDSDOB"
					+ ", CHILDS_DOD AS CHILDSDOD"
					+ ", IS_PATERNITY_AN_ISSUE AS ISPATERNITYANISSUE"
					+ ", BORN_OUT_OF_WEDLOCK AS BORNOUTOFWEDLOCK"
					+ ", NO_LONGER_LIVES_WITH_AR AS NOLONGERLIVESWITHAR"
					+ ", POLICY1_NUMBER AS POLICY1NUMBER"
					+ ", POLICY_CARRIER1_NUMBER AS POLICYCARRIER1NUMBER"
					+ ", POLICY_1_START_DATE AS POLICY1STARTDATE"
					+ ", POLICY_1_STOP_DATE AS POLICY1STOPDATE"
					+ ", POLICY_HOLDER1_CLIENTID AS POLICYHOLDER1CLIENTID"
					+ ", POLICY_HOLDER1_LAST_NAME AS POLICYHOLDER1LASTNAME"
					+ ", POLICY_HOLDER1_FIRST_NAME AS POLICYHOLDER1FIRSTNAME"
					+ ", POLICY_HOLDER1_MIDDLE_NAME AS POLICYHOLDER1MIDDLENAME"
					+ ", POLICY_HOLDER1_SUFFIX AS POLICYHOLDER1SUFFIX"
					+ ", POLICY_HOLDER1_SSN AS POLICYHOLDER1SSN"
					+ ", POLICY_HOLDER1_DOB AS POLICYHOLDER1DOB"
					+ ", POLICY_HOLDER1_STREET1 AS POLICYHOLDER1STREET1"
					+ ", POLICY_HOLDER1_STREET2 AS POLICYHOLDER1STREET2"
					+ ", POLICY_HOLDER1_CITY AS POLICYHOLDER1CITY"
					+ ", POLICY_HOLDER1_STATE AS POLICYHOLDER1STATE"
					+ ", POLICY_HOLDER1_ZIP AS POLICYHOLDER1ZIP"
					+ ", POLICY1_COVERAGE_START_DATE AS POLICY1COVERAGESTARTDATE"
					+ ", POLICY1_COVERAGE_STOP_DATE AS POLICY1COVERAGESTOPDATE"
					+ ", CHILDS_RELATION_PLCYHOLDER1 AS CHILDSRELATIONPLCYHOLDER1"
					+ ", POLICY2_NUMBER AS POLICY2NUMBER"
					+ ", POLICY_CARRIER2_NUMBER AS POLICYCARRIER2NUMBER"
					+ ", POLICY_2_START_DATE AS POLICY2STARTDATE"
					+ ", POLICY_2_STOP_DATE AS POLICY2STOPDATE"
					+ ", POLICY_HOLDER2_CLIENTID AS POLICYHOLDER2CLIENTID"
					+ ", POLICY_HOLDER2_LAST_NAME AS POLICYHOLDER2LASTNAME"
					+ ", POLICY_HOLDER2_FIRST_NAME AS POLICYHOLDER2FIRSTNAME"
					+ ", POLICY_HOLDER2_MIDDLE_NAME AS POLICYHOLDER2MIDDLENAME"
					+ ", POLICY_HOLDER2_SUFFIX AS POLICYHOLDER2SUFFIX"
					+ ", POLICY_HOLDER2_SSN AS POLICYHOLDER2SSN"
					+ ", POLICY_HOLDER2_DOB AS POLICYHOLDER2DOB"
					+ ", POLICY_HOLDER2_STREET1 AS POLICYHOLDER2STREET1"
					+ ", POLICY_HOLDER2_STREET2 AS POLICYHOLDER2STREET2"
					+ ", POLICY_HOLDER2_CITY AS POLICYHOLDER2CITY"
					+ ", POLICY_HOLDER2_STATE AS POLICYHOLDER2STATE"
					+ ", POLICY_HOLDER2_ZIP AS POLICYHOLDER2ZIP"
					+ ", POLICY2_COVERAGE_START_DATE AS POLICY2COVERAGESTARTDATE"
					+ ", POLICY2_COVERAGE_STOP_DATE AS POLICY2COVERAGESTOPDATE"
					+ ", CHILDS_RELATION_PLCYHOLDER2 AS CHILDSRELATIONPLCYHOLDER2"
					+ ", ARCHIVE_DT AS ARCHIVEDT"
					+ ", CASE_NUM AS CASENUM"
					+ ", POLICY_1_COVERAGE_CODE AS POLICY1COVERAGECODE"
					+ ", POLICY_2_COVERAGE_CODE AS POLICY2COVERAGECODE"
					+ ", REFERRAL_UPDATE_TYPE AS REFERRALUPDATETYPE"
					+ ", RECORD_TYPE AS RECORDTYPE"
					+ ", REFERRAL_SEQ_NUM AS REFERRALSEQNUM"
					+ ", ROWID from IN_CHILD_SUPP_RCV_CHILD"
					+ " where CASE_NUM = ?";
			// The case number is bound unconditionally, with no check for a null or zero value,
			// unlike the other finders, which skip filters whose keys are not positive.
			params.add(cargo.getCaseNum());
			// Runs the parameterised query through the inherited helper; the value is bound rather
			// than concatenated into the text.
			colrows = getCargoArray(clause, params,
					InChildSuppRcvChildCargo.class);
			
			 
		} catch (Exception e) {
			// Catches any Exception, checked or not, and wraps it with its own message and the
			// original as the cause, so callers see only the runtime exception type.
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
	

	/**
	 * Returns rows for one referral number, newest CREATE_DT first; with a referral number of zero
	 * or less it adds no condition and returns every row in the table, unordered.
	 */
	public InChildSuppRcvChildCargo[] findAndOrderbyReferralNumber(int inquirySize,
			InChildSuppRcvChildCargo inChildSuppRcvCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		// Receives at most one value, the referral number, when the guard below passes.
		final List<Object> params = new ArrayList<Object>();
		// The trailing WHERE 1 = 1 is always true, letting the optional filter begin with AND
		// whether or not it is added.
		final StringBuilder query = new StringBuilder(
				"select "
						+ " CREATE_USER_ID AS CREATEUSERID"
						+ ", CREATE_DT AS CREATEDT"
						+ ", UNIQUE_TRANS_ID AS UNIQUETRANSID"
						+ ", UPDATE_USER_ID AS UPDATEUSERID"
						+ ", UPDATE_DT AS UPDATEDT"
						+ ", REFERRAL_NUMBER AS REFERRALNUMBER"
						+ ", CHILDS_CLIENT_NUMBER AS CHILDSCLIENTNUMBER"
						+ ", CHILDS_LAST_NAME AS CHILDSLASTNAME"
						+ ", CHILDS_FIRST_NAME AS CHILDSFIRSTNAME"
						+ ", CHILDS_MIDDLE_NAME AS CHILDSMIDDLENAME"
						+ ", CHILDS_SUFFIX AS CHILDSSUFFIX"
						+ ", CHILDS_ALIAS_LAST_NAME AS CHILDSALIASLASTNAME"
						+ ", CHILDS_ALIAS_FIRST_NAME AS CHILDSALIASFIRSTNAME"
						+ ", CHILDS_ALIAS_MIDDLE_NAME AS CHILDSALIASMIDDLENAME"
						+ ", CHILDS_ALIAS_SUFFIX AS CHILDSALIASSUFFIX"
						+ ", CHILDS_SSN AS CHILDSSSN"
						+ ", CHILDS_GENDER AS CHILDSGENDER"
						+ ", CHILDS_DOB AS CHILDSDOB"
						+ ", CHILDS_DOD AS CHILDSDOD"
						+ ", IS_PATERNITY_AN_ISSUE AS ISPATERNITYANISSUE"
						+ ", BORN_OUT_OF_WEDLOCK AS BORNOUTOFWEDLOCK"
						+ ", NO_LONGER_LIVES_WITH_AR AS NOLONGERLIVESWITHAR"
						+ ", POLICY1_NUMBER AS POLICY1NUMBER"
						+ ", POLICY_CARRIER1_NUMBER AS POLICYCARRIER1NUMBER"
						+ ", POLICY_1_START_DATE AS POLICY1STARTDATE"
						+ ", POLICY_1_STOP_DATE AS POLICY1STOPDATE"
						+ ", POLICY_HOLDER1_CLIENTID AS POLICYHOLDER1CLIENTID"
						+ ", POLICY_HOLDER1_LAST_NAME AS POLICYHOLDER1LASTNAME"
						+ ", POLICY_HOLDER1_FIRST_NAME AS POLICYHOLDER1FIRSTNAME"
						+ ", POLICY_HOLDER1_MIDDLE_NAME AS POLICYHOLDER1MIDDLENAME"
						+ ", POLICY_HOLDER1_SUFFIX AS POLICYHOLDER1SUFFIX"
						+ ", POLICY_HOLDER1_SSN AS POLICYHOLDER1SSN"
						+ ", POLICY_HOLDER1_DOB AS POLICYHOLDER1DOB"
						+ ", POLICY_HOLDER1_STREET1 AS POLICYHOLDER1STREET1"
						+ ", POLICY_HOLDER1_STREET2 AS POLICYHOLDER1STREET2"
						+ ", POLICY_HOLDER1_CITY AS POLICYHOLDER1CITY"
						+ ", POLICY_HOLDER1_STATE AS POLICYHOLDER1STATE"
						+ ", POLICY_HOLDER1_ZIP AS POLICYHOLDER1ZIP"
						+ ", POLICY1_COVERAGE_START_DATE AS POLICY1COVERAGESTARTDATE"
						+ ", POLICY1_COVERAGE_STOP_DATE AS POLICY1COVERAGESTOPDATE"
						+ ", CHILDS_RELATION_PLCYHOLDER1 AS CHILDSRELATIONPLCYHOLDER1"
						+ ", POLICY2_NUMBER AS POLICY2NUMBER"
						+ ", POLICY_CARRIER2_NUMBER AS POLICYCARRIER2NUMBER"
						+ ", POLICY_2_START_DATE AS POLICY2STARTDATE"
						+ ", POLICY_2_STOP_DATE AS POLICY2STOPDATE"
						+ ", POLICY_HOLDER2_CLIENTID AS POLICYHOLDER2CLIENTID"
						+ ", POLICY_HOLDER2_LAST_NAME AS POLICYHOLDER2LASTNAME"
						+ ", POLICY_HOLDER2_FIRST_NAME AS POLICYHOLDER2FIRSTNAME"
						+ ", POLICY_HOLDER2_MIDDLE_NAME AS POLICYHOLDER2MIDDLENAME"
						+ ", POLICY_HOLDER2_SUFFIX AS POLICYHOLDER2SUFFIX"
						+ ", POLICY_HOLDER2_SSN AS POLICYHOLDER2SSN"
						+ ", POLICY_HOLDER2_DOB AS POLICYHOLDER2DOB"
						+ ", POLICY_HOLDER2_STREET1 AS POLICYHOLDER2STREET1"
						+ ", POLICY_HOLDER2_STREET2 AS POLICYHOLDER2STREET2"
						+ ", POLICY_HOLDER2_CITY AS POLICYHOLDER2CITY"
						+ ", POLICY_HOLDER2_STATE AS POLICYHOLDER2STATE"
						+ ", POLICY_HOLDER2_ZIP AS POLICYHOLDER2ZIP"
						+ ", POLICY2_COVERAGE_START_DATE AS POLICY2COVERAGESTARTDATE"
						+ ", POLICY2_COVERAGE_STOP_DATE AS POLICY2COVERAGESTOPDATE"
						+ ", CHILDS_RELATION_PLCYHOLDER2 AS CHILDSRELATIONPLCYHOLDER2"
						+ ", ARCHIVE_DT AS ARCHIVEDT"
						+ ", CASE_NUM AS CASENUM"
						+ ", POLICY_1_COVERAGE_CODE AS POLICY1COVERAGECODE"
						+ ", POLICY_2_COVERAGE_CODE AS POLICY2COVERAGECODE"
						+ ", REFERRAL_UPDATE_TYPE AS REFERRALUPDATETYPE"
						+ ", RECORD_TYPE AS RECORDTYPE"
						+ ", REFERRAL_SEQ_NUM AS REFERRALSEQNUM"
						+ ", ROWID from IN_CHILD_SUPP_RCV_CHILD")
				.append(" WHERE 1 = 1 ");
		// Only CheckedApplicationException is caught, so a null template raises a
		// NullPointerException at the guard that propagates unwrapped.
		try {
				// The filter is applied only for a positive referral number; zero or a negative
				// value leaves the statement as a full-table select.
				if (inChildSuppRcvCargo.getReferralNumber() > 0) {
					// ORDER BY is inside the same conditional fragment, so sorting by CREATE_DT
					// descending happens only when the filter is present. For example, referral
					// number 4521 yields WHERE 1 = 1 AND REFERRAL_NUMBER = ? ORDER BY CREATE_DT
					// DESC.
					query.append(
							" AND REFERRAL_NUMBER = " + "?" + " ORDER BY CREATE_DT DESC ");
					// Boxed as Long so the bound object type matches what getCargoArray receives
					// from the other numeric filters; in the example above the list becomes
					// [4521].
					params.add(Long.valueOf(inChildSuppRcvCargo.getReferralNumber()));
				}					
				// The SQL text is finalised here, after all appends, so any further filter would
				// have to be appended before this call and ahead of the ORDER BY fragment.
				return getCargoArray(query.toString(), params,
						InChildSuppRcvChildCargo.class);
				}
		catch (CheckedApplicationException e) {
			// Rewraps the checked failure with its message and cause, matching the runtime
			// exception declared in the signature.
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns rows for one CHILDS_CLIENT_NUMBER taken from the template, newest CREATE_DT first; a
	 * client number of zero or less adds no filter, so the full table comes back unordered.
	 */
	public InChildSuppRcvChildCargo[] findbyChildIndvId(int inquirySize,
			InChildSuppRcvChildCargo inChildSuppRcvCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		// Gets a single entry only when the client number guard passes.
		final List<Object> params = new ArrayList<Object>();
		// Same select list as the other finders, ending in the always-true WHERE 1 = 1 so the
		// appended condition can start with AND.
		final StringBuilder query = new StringBuilder(
				"select "
						+ " CREATE_USER_ID AS CREATEUSERID"
						+ ", CREATE_DT AS CREATEDT"
						+ ", UNIQUE_TRANS_ID AS UNIQUETRANSID"
						+ ", UPDATE_USER_ID AS UPDATEUSERID"
						+ ", UPDATE_DT AS UPDATEDT"
						+ ", REFERRAL_NUMBER AS REFERRALNUMBER"
						+ ", CHILDS_CLIENT_NUMBER AS CHILDSCLIENTNUMBER"
						+ ", CHILDS_LAST_NAME AS CHILDSLASTNAME"
						+ ", CHILDS_FIRST_NAME AS CHILDSFIRSTNAME"
						+ ", CHILDS_MIDDLE_NAME AS CHILDSMIDDLENAME"
						+ ", CHILDS_SUFFIX AS CHILDSSUFFIX"
						+ ", CHILDS_ALIAS_LAST_NAME AS CHILDSALIASLASTNAME"
						+ ", CHILDS_ALIAS_FIRST_NAME AS CHILDSALIASFIRSTNAME"
						+ ", CHILDS_ALIAS_MIDDLE_NAME AS CHILDSALIASMIDDLENAME"
						+ ", CHILDS_ALIAS_SUFFIX AS CHILDSALIASSUFFIX"
						+ ", CHILDS_SSN AS CHILDSSSN"
						+ ", CHILDS_GENDER AS CHILDSGENDER"
						+ ", CHILDS_DOB AS CHILDSDOB"
						+ ", CHILDS_DOD AS CHILDSDOD"
						+ ", IS_PATERNITY_AN_ISSUE AS ISPATERNITYANISSUE"
						+ ", BORN_OUT_OF_WEDLOCK AS BORNOUTOFWEDLOCK"
						+ ", NO_LONGER_LIVES_WITH_AR AS NOLONGERLIVESWITHAR"
						+ ", POLICY1_NUMBER AS POLICY1NUMBER"
						+ ", POLICY_CARRIER1_NUMBER AS POLICYCARRIER1NUMBER"
						+ ", POLICY_1_START_DATE AS POLICY1STARTDATE"
						+ ", POLICY_1_STOP_DATE AS POLICY1STOPDATE"
						+ ", POLICY_HOLDER1_CLIENTID AS POLICYHOLDER1CLIENTID"
						+ ", POLICY_HOLDER1_LAST_NAME AS POLICYHOLDER1LASTNAME"
						+ ", POLICY_HOLDER1_FIRST_NAME AS POLICYHOLDER1FIRSTNAME"
						+ ", POLICY_HOLDER1_MIDDLE_NAME AS POLICYHOLDER1MIDDLENAME"
						+ ", POLICY_HOLDER1_SUFFIX AS POLICYHOLDER1SUFFIX"
						+ ", POLICY_HOLDER1_SSN AS POLICYHOLDER1SSN"
						+ ", POLICY_HOLDER1_DOB AS POLICYHOLDER1DOB"
						+ ", POLICY_HOLDER1_STREET1 AS POLICYHOLDER1STREET1"
						+ ", POLICY_HOLDER1_STREET2 AS POLICYHOLDER1STREET2"
						+ ", POLICY_HOLDER1_CITY AS POLICYHOLDER1CITY"
						+ ", POLICY_HOLDER1_STATE AS POLICYHOLDER1STATE"
						+ ", POLICY_HOLDER1_ZIP AS POLICYHOLDER1ZIP"
						+ ", POLICY1_COVERAGE_START_DATE AS POLICY1COVERAGESTARTDATE"
						+ ", POLICY1_COVERAGE_STOP_DATE AS POLICY1COVERAGESTOPDATE"
						+ ", CHILDS_RELATION_PLCYHOLDER1 AS CHILDSRELATIONPLCYHOLDER1"
						+ ", POLICY2_NUMBER AS POLICY2NUMBER"
						+ ", POLICY_CARRIER2_NUMBER AS POLICYCARRIER2NUMBER"
						+ ", POLICY_2_START_DATE AS POLICY2STARTDATE"
						+ ", POLICY_2_STOP_DATE AS POLICY2STOPDATE"
						+ ", POLICY_HOLDER2_CLIENTID AS POLICYHOLDER2CLIENTID"
						+ ", POLICY_HOLDER2_LAST_NAME AS POLICYHOLDER2LASTNAME"
						+ ", POLICY_HOLDER2_FIRST_NAME AS POLICYHOLDER2FIRSTNAME"
						+ ", POLICY_HOLDER2_MIDDLE_NAME AS POLICYHOLDER2MIDDLENAME"
						+ ", POLICY_HOLDER2_SUFFIX AS POLICYHOLDER2SUFFIX"
						+ ", POLICY_HOLDER2_SSN AS POLICYHOLDER2SSN"
						+ ", POLICY_HOLDER2_DOB AS POLICYHOLDER2DOB"
						+ ", POLICY_HOLDER2_STREET1 AS POLICYHOLDER2STREET1"
						+ ", POLICY_HOLDER2_STREET2 AS POLICYHOLDER2STREET2"
						+ ", POLICY_HOLDER2_CITY AS POLICYHOLDER2CITY"
						+ ", POLICY_HOLDER2_STATE AS POLICYHOLDER2STATE"
						+ ", POLICY_HOLDER2_ZIP AS POLICYHOLDER2ZIP"
						+ ", POLICY2_COVERAGE_START_DATE AS POLICY2COVERAGESTARTDATE"
						+ ", POLICY2_COVERAGE_STOP_DATE AS POLICY2COVERAGESTOPDATE"
						+ ", CHILDS_RELATION_PLCYHOLDER2 AS CHILDSRELATIONPLCYHOLDER2"
						+ ", ARCHIVE_DT AS ARCHIVEDT"
						+ ", CASE_NUM AS CASENUM"
						+ ", POLICY_1_COVERAGE_CODE AS POLICY1COVERAGECODE"
						+ ", POLICY_2_COVERAGE_CODE AS POLICY2COVERAGECODE"
						+ ", REFERRAL_UPDATE_TYPE AS REFERRALUPDATETYPE"
						+ ", RECORD_TYPE AS RECORDTYPE"
						+ ", REFERRAL_SEQ_NUM AS REFERRALSEQNUM"
						+ ", ROWID from IN_CHILD_SUPP_RCV_CHILD")
				.append(" WHERE 1 = 1 ");
		// A NullPointerException from a null template is not a CheckedApplicationException, so it
		// leaves this method unwrapped.
		try {
				// Only a positive client number enables the filter; zero, the typical primitive
				// default, is treated as not supplied.
				if (inChildSuppRcvCargo.getChildsClientNumber() > 0) {
					// The ORDER BY is tied to the filter, so the descending CREATE_DT sort applies
					// only when a client number was given.
					query.append(
							" AND CHILDS_CLIENT_NUMBER = " + "?" + " ORDER BY CREATE_DT DESC ");
					// The one value fills the one placeholder appended just above, keeping text
					// and list aligned.
					params.add(Long.valueOf(inChildSuppRcvCargo.getChildsClientNumber()));
				}					
				// With no filter the parameter list is empty and the statement has no
				// placeholders, so the two still match.
				return getCargoArray(query.toString(), params,
						InChildSuppRcvChildCargo.class);
				}
		catch (CheckedApplicationException e) {
			// Checked failures from the query helper surface as GenericRunTimeException carrying
			// the original cause.
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Looks up rows by REFERRAL_SEQ_NUM, REFERRAL_NUMBER or both, each filter added independently
	 * when its value is positive, and applies no ORDER BY.
	 */
	public InChildSuppRcvChildCargo[] findBySeqNumRefNum(
			int inquirySize, InChildSuppRcvChildCargo inChildSuppRcvChildCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		// Filled in the same order as the placeholders are appended: sequence number first, then
		// referral number.
		final List<Object> params = new ArrayList<Object>();		
		// Shares the select list of the other finders; WHERE 1 = 1 lets either, both or neither
		// AND clause follow.
		final StringBuilder query = new StringBuilder(
				"select "
						+ " CREATE_USER_ID AS CREATEUSERID"
						+ ", CREATE_DT AS CREATEDT"
						+ ", UNIQUE_TRANS_ID AS UNIQUETRANSID"
						+ ", UPDATE_USER_ID AS UPDATEUSERID"
						+ ", UPDATE_DT AS UPDATEDT"
						+ ", REFERRAL_NUMBER AS REFERRALNUMBER"
						+ ", CHILDS_CLIENT_NUMBER AS CHILDSCLIENTNUMBER"
						+ ", CHILDS_LAST_NAME AS CHILDSLASTNAME"
						+ ", CHILDS_FIRST_NAME AS CHILDSFIRSTNAME"
						+ ", CHILDS_MIDDLE_NAME AS CHILDSMIDDLENAME"
						+ ", CHILDS_SUFFIX AS CHILDSSUFFIX"
						+ ", CHILDS_ALIAS_LAST_NAME AS CHILDSALIASLASTNAME"
						+ ", CHILDS_ALIAS_FIRST_NAME AS CHILDSALIASFIRSTNAME"
						+ ", CHILDS_ALIAS_MIDDLE_NAME AS CHILDSALIASMIDDLENAME"
						+ ", CHILDS_ALIAS_SUFFIX AS CHILDSALIASSUFFIX"
						+ ", CHILDS_SSN AS CHILDSSSN"
						+ ", CHILDS_GENDER AS CHILDSGENDER"
						+ ", CHILDS_DOB AS CHILDSDOB"
						+ ", CHILDS_DOD AS CHILDSDOD"
						+ ", IS_PATERNITY_AN_ISSUE AS ISPATERNITYANISSUE"
						+ ", BORN_OUT_OF_WEDLOCK AS BORNOUTOFWEDLOCK"
						+ ", NO_LONGER_LIVES_WITH_AR AS NOLONGERLIVESWITHAR"
						+ ", POLICY1_NUMBER AS POLICY1NUMBER"
						+ ", POLICY_CARRIER1_NUMBER AS POLICYCARRIER1NUMBER"
						+ ", POLICY_1_START_DATE AS POLICY1STARTDATE"
						+ ", POLICY_1_STOP_DATE AS POLICY1STOPDATE"
						+ ", POLICY_HOLDER1_CLIENTID AS POLICYHOLDER1CLIENTID"
						+ ", POLICY_HOLDER1_LAST_NAME AS POLICYHOLDER1LASTNAME"
						+ ", POLICY_HOLDER1_FIRST_NAME AS POLICYHOLDER1FIRSTNAME"
						+ ", POLICY_HOLDER1_MIDDLE_NAME AS POLICYHOLDER1MIDDLENAME"
						+ ", POLICY_HOLDER1_SUFFIX AS POLICYHOLDER1SUFFIX"
						+ ", POLICY_HOLDER1_SSN AS POLICYHOLDER1SSN"
						+ ", POLICY_HOLDER1_DOB AS POLICYHOLDER1DOB"
						+ ", POLICY_HOLDER1_STREET1 AS POLICYHOLDER1STREET1"
						+ ", POLICY_HOLDER1_STREET2 AS POLICYHOLDER1STREET2"
						+ ", POLICY_HOLDER1_CITY AS POLICYHOLDER1CITY"
						+ ", POLICY_HOLDER1_STATE AS POLICYHOLDER1STATE"
						+ ", POLICY_HOLDER1_ZIP AS POLICYHOLDER1ZIP"
						+ ", POLICY1_COVERAGE_START_DATE AS POLICY1COVERAGESTARTDATE"
						+ ", POLICY1_COVERAGE_STOP_DATE AS POLICY1COVERAGESTOPDATE"
						+ ", CHILDS_RELATION_PLCYHOLDER1 AS CHILDSRELATIONPLCYHOLDER1"
						+ ", POLICY2_NUMBER AS POLICY2NUMBER"
						+ ", POLICY_CARRIER2_NUMBER AS POLICYCARRIER2NUMBER"
						+ ", POLICY_2_START_DATE AS POLICY2STARTDATE"
						+ ", POLICY_2_STOP_DATE AS POLICY2STOPDATE"
						+ ", POLICY_HOLDER2_CLIENTID AS POLICYHOLDER2CLIENTID"
						+ ", POLICY_HOLDER2_LAST_NAME AS POLICYHOLDER2LASTNAME"
						+ ", POLICY_HOLDER2_FIRST_NAME AS POLICYHOLDER2FIRSTNAME"
						+ ", POLICY_HOLDER2_MIDDLE_NAME AS POLICYHOLDER2MIDDLENAME"
						+ ", POLICY_HOLDER2_SUFFIX AS POLICYHOLDER2SUFFIX"
						+ ", POLICY_HOLDER2_SSN AS POLICYHOLDER2SSN"
						+ ", POLICY_HOLDER2_DOB AS POLICYHOLDER2DOB"
						+ ", POLICY_HOLDER2_STREET1 AS POLICYHOLDER2STREET1"
						+ ", POLICY_HOLDER2_STREET2 AS POLICYHOLDER2STREET2"
						+ ", POLICY_HOLDER2_CITY AS POLICYHOLDER2CITY"
						+ ", POLICY_HOLDER2_STATE AS POLICYHOLDER2STATE"
						+ ", POLICY_HOLDER2_ZIP AS POLICYHOLDER2ZIP"
						+ ", POLICY2_COVERAGE_START_DATE AS POLICY2COVERAGESTARTDATE"
						+ ", POLICY2_COVERAGE_STOP_DATE AS POLICY2COVERAGESTOPDATE"
						+ ", CHILDS_RELATION_PLCYHOLDER2 AS CHILDSRELATIONPLCYHOLDER2"
						+ ", ARCHIVE_DT AS ARCHIVEDT"
						+ ", CASE_NUM AS CASENUM"
						+ ", POLICY_1_COVERAGE_CODE AS POLICY1COVERAGECODE"
						+ ", POLICY_2_COVERAGE_CODE AS POLICY2COVERAGECODE"
						+ ", REFERRAL_UPDATE_TYPE AS REFERRALUPDATETYPE"
						+ ", RECORD_TYPE AS RECORDTYPE"
						+ ", REFERRAL_SEQ_NUM AS REFERRALSEQNUM"
						+ ", ROWID from IN_CHILD_SUPP_RCV_CHILD")
				.append(" WHERE 1 = 1 ");
		// A null template raises a NullPointerException from the first getter, which this catch
		// does not handle.
		try {
				// The sequence number filter goes first; if it is skipped the referral number
				// filter still works because each clause carries its own AND.
				if (inChildSuppRcvChildCargo.getReferralSeqNum() > 0) {
					// Appends only the condition with trailing space, no ordering, so a following
					// clause joins cleanly.
					query.append(
							" AND REFERRAL_SEQ_NUM = " + "?" + " ");
					// For example, sequence number 3 with referral number 0 gives one placeholder
					// and the list [3].
					params.add(Long.valueOf(inChildSuppRcvChildCargo.getReferralSeqNum()));
				}					
				// Checked separately from the sequence number, so with both positive the statement
				// has two conditions, and with both at zero or below every row is returned.
				if (inChildSuppRcvChildCargo.getReferralNumber() > 0) {
					// Appended after the sequence clause, so its value must be added to the list
					// second to bind to the second placeholder.
					query.append(
							" AND REFERRAL_NUMBER = " + "?" + " ");
					// With sequence number 3 and referral number 4521 the list becomes [3, 4521],
					// matching the placeholder order in the text.
					params.add(Long.valueOf(inChildSuppRcvChildCargo.getReferralNumber()));
				}					
				// Hands the assembled SQL and its ordered values to the inherited helper and
				// returns its array unchanged.
				return getCargoArray(query.toString(), params,
						InChildSuppRcvChildCargo.class);
				}
		catch (CheckedApplicationException e) {
			// Wraps the checked failure in the runtime exception type the method declares.
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows matching both a child client number and a referral number, newest CREATE_DT
	 * first; the pair of filters is added only when the referral number is positive, otherwise
	 * every row comes back unordered.
	 */
	public InChildSuppRcvChildCargo[] findbyChildIndvIdAndReferral(int inquirySize,
			InChildSuppRcvChildCargo inChildSuppRcvCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		// Receives either no values or exactly two, the client number then the referral number.
		final List<Object> params = new ArrayList<Object>();
		// The same select list, closed with WHERE 1 = 1 so the two AND conditions can be appended
		// as one fragment.
		final StringBuilder query = new StringBuilder(
				"select "
						+ " CREATE_USER_ID AS CREATEUSERID"
						+ ", CREATE_DT AS CREATEDT"
						+ ", UNIQUE_TRANS_ID AS UNIQUETRANSID"
						+ ", UPDATE_USER_ID AS UPDATEUSERID"
						+ ", UPDATE_DT AS UPDATEDT"
						+ ", REFERRAL_NUMBER AS REFERRALNUMBER"
						+ ", CHILDS_CLIENT_NUMBER AS CHILDSCLIENTNUMBER"
						+ ", CHILDS_LAST_NAME AS CHILDSLASTNAME"
						+ ", CHILDS_FIRST_NAME AS CHILDSFIRSTNAME"
						+ ", CHILDS_MIDDLE_NAME AS CHILDSMIDDLENAME"
						+ ", CHILDS_SUFFIX AS CHILDSSUFFIX"
						+ ", CHILDS_ALIAS_LAST_NAME AS CHILDSALIASLASTNAME"
						+ ", CHILDS_ALIAS_FIRST_NAME AS CHILDSALIASFIRSTNAME"
						+ ", CHILDS_ALIAS_MIDDLE_NAME AS CHILDSALIASMIDDLENAME"
						+ ", CHILDS_ALIAS_SUFFIX AS CHILDSALIASSUFFIX"
						+ ", CHILDS_SSN AS CHILDSSSN"
						+ ", CHILDS_GENDER AS CHILDSGENDER"
						+ ", CHILDS_DOB AS CHILDSDOB"
						+ ", CHILDS_DOD AS CHILDSDOD"
						+ ", IS_PATERNITY_AN_ISSUE AS ISPATERNITYANISSUE"
						+ ", BORN_OUT_OF_WEDLOCK AS BORNOUTOFWEDLOCK"
						+ ", NO_LONGER_LIVES_WITH_AR AS NOLONGERLIVESWITHAR"
						+ ", POLICY1_NUMBER AS POLICY1NUMBER"
						+ ", POLICY_CARRIER1_NUMBER AS POLICYCARRIER1NUMBER"
						+ ", POLICY_1_START_DATE AS POLICY1STARTDATE"
						+ ", POLICY_1_STOP_DATE AS POLICY1STOPDATE"
						+ ", POLICY_HOLDER1_CLIENTID AS POLICYHOLDER1CLIENTID"
						+ ", POLICY_HOLDER1_LAST_NAME AS POLICYHOLDER1LASTNAME"
						+ ", POLICY_HOLDER1_FIRST_NAME AS POLICYHOLDER1FIRSTNAME"
						+ ", POLICY_HOLDER1_MIDDLE_NAME AS POLICYHOLDER1MIDDLENAME"
						+ ", POLICY_HOLDER1_SUFFIX AS POLICYHOLDER1SUFFIX"
						+ ", POLICY_HOLDER1_SSN AS POLICYHOLDER1SSN"
						+ ", POLICY_HOLDER1_DOB AS POLICYHOLDER1DOB"
						+ ", POLICY_HOLDER1_STREET1 AS POLICYHOLDER1STREET1"
						+ ", POLICY_HOLDER1_STREET2 AS POLICYHOLDER1STREET2"
						+ ", POLICY_HOLDER1_CITY AS POLICYHOLDER1CITY"
						+ ", POLICY_HOLDER1_STATE AS POLICYHOLDER1STATE"
						+ ", POLICY_HOLDER1_ZIP AS POLICYHOLDER1ZIP"
						+ ", POLICY1_COVERAGE_START_DATE AS POLICY1COVERAGESTARTDATE"
						+ ", POLICY1_COVERAGE_STOP_DATE AS POLICY1COVERAGESTOPDATE"
						+ ", CHILDS_RELATION_PLCYHOLDER1 AS CHILDSRELATIONPLCYHOLDER1"
						+ ", POLICY2_NUMBER AS POLICY2NUMBER"
						+ ", POLICY_CARRIER2_NUMBER AS POLICYCARRIER2NUMBER"
						+ ", POLICY_2_START_DATE AS POLICY2STARTDATE"
						+ ", POLICY_2_STOP_DATE AS POLICY2STOPDATE"
						+ ", POLICY_HOLDER2_CLIENTID AS POLICYHOLDER2CLIENTID"
						+ ", POLICY_HOLDER2_LAST_NAME AS POLICYHOLDER2LASTNAME"
						+ ", POLICY_HOLDER2_FIRST_NAME AS POLICYHOLDER2FIRSTNAME"
						+ ", POLICY_HOLDER2_MIDDLE_NAME AS POLICYHOLDER2MIDDLENAME"
						+ ", POLICY_HOLDER2_SUFFIX AS POLICYHOLDER2SUFFIX"
						+ ", POLICY_HOLDER2_SSN AS POLICYHOLDER2SSN"
						+ ", POLICY_HOLDER2_DOB AS POLICYHOLDER2DOB"
						+ ", POLICY_HOLDER2_STREET1 AS POLICYHOLDER2STREET1"
						+ ", POLICY_HOLDER2_STREET2 AS POLICYHOLDER2STREET2"
						+ ", POLICY_HOLDER2_CITY AS POLICYHOLDER2CITY"
						+ ", POLICY_HOLDER2_STATE AS POLICYHOLDER2STATE"
						+ ", POLICY_HOLDER2_ZIP AS POLICYHOLDER2ZIP"
						+ ", POLICY2_COVERAGE_START_DATE AS POLICY2COVERAGESTARTDATE"
						+ ", POLICY2_COVERAGE_STOP_DATE AS POLICY2COVERAGESTOPDATE"
						+ ", CHILDS_RELATION_PLCYHOLDER2 AS CHILDSRELATIONPLCYHOLDER2"
						+ ", ARCHIVE_DT AS ARCHIVEDT"
						+ ", CASE_NUM AS CASENUM"
						+ ", POLICY_1_COVERAGE_CODE AS POLICY1COVERAGECODE"
						+ ", POLICY_2_COVERAGE_CODE AS POLICY2COVERAGECODE"
						+ ", REFERRAL_UPDATE_TYPE AS REFERRALUPDATETYPE"
						+ ", RECORD_TYPE AS RECORDTYPE"
						+ ", REFERRAL_SEQ_NUM AS REFERRALSEQNUM"
						+ ", ROWID from IN_CHILD_SUPP_RCV_CHILD")
				.append(" WHERE 1 = 1 ");
		// As in the other finders, only CheckedApplicationException is wrapped; runtime exceptions
		// such as one from a null template pass through.
		try {
				// Only the referral number is tested; the client number is not checked, so it is
				// bound with whatever value it holds, including zero.
				if (inChildSuppRcvCargo.getReferralNumber() > 0) {
					// Both placeholders and the ORDER BY come in one fragment, so the conditions
					// are always present together or absent together.
					query.append(
							" AND CHILDS_CLIENT_NUMBER = " + "?" + " AND REFERRAL_NUMBER = " + "?" + " ORDER BY CREATE_DT DESC ");
					// The client number goes first because its placeholder precedes the referral
					// number's in the appended text.
					params.add(Long.valueOf(inChildSuppRcvCargo.getChildsClientNumber()));
					// For example, client 8800 and referral 77 give the list [8800, 77]; client 0
					// and referral 77 give [0, 77] and match only rows whose CHILDS_CLIENT_NUMBER
					// is 0.
					params.add(Long.valueOf(inChildSuppRcvCargo.getReferralNumber()));
				}					
				// Runs the assembled query and returns the resulting array directly.
				return getCargoArray(query.toString(), params,
						InChildSuppRcvChildCargo.class);
				}
		catch (CheckedApplicationException e) {
			// Converts the checked failure into the declared runtime exception, keeping the
			// message and original cause.
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

}
