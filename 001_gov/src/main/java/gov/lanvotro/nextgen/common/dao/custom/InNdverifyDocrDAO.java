/*
 * Reads IN_NDVERIFY_DOCR rows in three ways: by the request fields of a search, by sequence
 * number, and the row carrying an individual's highest sequence number. Each method builds a
 * select with positional "?" parameters and returns the rows from the inherited getCargoArray as
 * InNdverifyDocrCargo objects. The name search combines optional filters with AND and orders
 * newest search first. The first two methods wrap CheckedApplicationException in
 * GenericRunTimeException, while findMaxByIndvId lets it propagate.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyDocrCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdverifyDocrGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class InNdverifyDocrDAO extends InNdverifyDocrGenDAO {

	/**
	 * 
	 * @param maxRows
	 * @param ssn
	 * @param firstName
	 * @param lastName
	 * @param dobDt
	 * @param indvIds
	 * @return InNdverifyDocrCargo[]
	 * @throws GenericRunTimeException
	 * @throws ParseException
	 */
	public InNdverifyDocrCargo[] findBySSNNameIndvId(int maxRows, long ssn, String firstName, String lastName,
			String dobDt, List<Long> indvIds) throws GenericRunTimeException, ParseException {
		List<Object> params = new ArrayList<Object>();
		StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQUENCE_NUM AS SEQUENCENUM, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, ADMISSION_DT AS ADMISSIONDT, ALIAS AS ALIAS, BIRTH_DT AS BIRTHDT, CITY AS CITY, DISCHARGE_DT AS DISCHARGEDT, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, LAST_NAME AS LASTNAME, MIDDLE_NAME AS MIDDLENAME, PAROLE_ADDRESS AS PAROLEADDRESS, PAROLE_END_DT AS PAROLEENDDT, PAROLE_OFFICER AS PAROLEOFFICER, PAROLE_OFFICER_EMAIL AS PAROLEOFFICEREMAIL, PAROLE_START_DT AS PAROLESTARTDT, PRISONER_ID AS PRISONERID, RANK AS RANK, STATE AS STATE, WORK_RELEASE_DESC AS WORKRELEASEDESC, WORK_RELEASE_END_DT AS WORKRELEASEENDDT, WORK_RELEASE_START_DT AS WORKRELEASESTARTDT, ZIP_CODE AS ZIPCODE, ADDRESS AS ADDRESS, SSN AS SSN, INDV_ID AS INDVID, PAROLE_OFFICER_PHONE AS PAROLEOFFICERPHONE, PAROLE_PHONE AS PAROLEPHONE, SEARCHED_BY AS SEARCHEDBY, DATE_SEARCHED AS DATESEARCHED, ARCHIVE_DT AS ARCHIVEDT, RESULT_RETURNED AS RESULTRETURNED, REQUEST_FIRST_NAME AS REQUESTFIRSTNAME, REQUEST_LAST_NAME AS REQUESTLASTNAME, REQUEST_DOB_DT AS REQUESTDOBDT, REQUEST_SSN AS REQUESTSSN, REQUEST_SEQ_NUM AS REQUESTSEQNUM, ROWID from IN_NDVERIFY_DOCR").append(" WHERE 1 = 1 ");

		try {
			// The SSN is matched against REQUEST_SSN, not SSN. A value of zero or less adds no
			// filter.
			if (ssn > 0) {
				query.append(" AND REQUEST_SSN = ? ");
				params.add(ssn);
			}

			// A name passes only when FwUtil.isNothing does not flag it. It is then trimmed and
			// upper-cased to compare against the upper-cased column, so "Lee " matches "lee".
			if (!FwUtil.isNothing(firstName)) {
				query.append(" AND UPPER(REQUEST_FIRST_NAME) = ? ");
				params.add(firstName.trim().toUpperCase());
			}

			if (!FwUtil.isNothing(lastName)) {
				query.append(" AND UPPER(REQUEST_LAST_NAME) = ? ");
				params.add(lastName.trim().toUpperCase());
			}

			// Writes one placeholder per id and binds the ids in list order. For [3, 7] the
			// fragment is " AND INDV_ID IN (  ? ,  ?  ) " with parameters 3 and 7. The last
			// placeholder omits the comma so the list stays valid.
			if (!FwUtil.isEmpty(indvIds)) {
				query.append(" AND INDV_ID IN ( ");
				for (int i = 0; i < indvIds.size(); i++) {
					if ((i + 1) == indvIds.size()) {
						query.append(" ? ");
					} else {
						query.append(" ? , ");
					}
					params.add(indvIds.get(i));
				}
				query.append(" ) ");
			}

			// The text date is converted by DateFormatter.stringHyphenToDateAnsi and compared
			// through CAST(? AS DATE). A ParseException is not caught here, so it reaches the
			// caller.
			if (!FwUtil.isNothing(dobDt)) {
				query.append(" AND REQUEST_DOB_DT = CAST(? AS DATE)");
				params.add(DateFormatter.stringHyphenToDateAnsi(dobDt));
			}

			// Newest searches come first. When no filter applies, the query returns every row in
			// that order.
			query.append(" ORDER BY DATE_SEARCHED DESC");

			return getCargoArray(query.toString(), params, InNdverifyDocrCargo.class);
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InNdverifyDocrCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdverifyDocrCargo[] findBySeqNum(int maxRows, InNdverifyDocrCargo cargo)
			throws GenericRunTimeException {
		try {
			// SEQUENCE_NUM is always bound, with no check on its value. A null cargo fails with
			// NullPointerException.
			List params = new ArrayList<>();
			String query = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQUENCE_NUM AS SEQUENCENUM, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, ADMISSION_DT AS ADMISSIONDT, ALIAS AS ALIAS, BIRTH_DT AS BIRTHDT, CITY AS CITY, DISCHARGE_DT AS DISCHARGEDT, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, LAST_NAME AS LASTNAME, MIDDLE_NAME AS MIDDLENAME, PAROLE_ADDRESS AS PAROLEADDRESS, PAROLE_END_DT AS PAROLEENDDT, PAROLE_OFFICER AS PAROLEOFFICER, PAROLE_OFFICER_EMAIL AS PAROLEOFFICEREMAIL, PAROLE_START_DT AS PAROLESTARTDT, PRISONER_ID AS PRISONERID, RANK AS RANK, STATE AS STATE, WORK_RELEASE_DESC AS WORKRELEASEDESC, WORK_RELEASE_END_DT AS WORKRELEASEENDDT, WORK_RELEASE_START_DT AS WORKRELEASESTARTDT, ZIP_CODE AS ZIPCODE, ADDRESS AS ADDRESS, SSN AS SSN, INDV_ID AS INDVID, PAROLE_OFFICER_PHONE AS PAROLEOFFICERPHONE, PAROLE_PHONE AS PAROLEPHONE, SEARCHED_BY AS SEARCHEDBY, DATE_SEARCHED AS DATESEARCHED, ARCHIVE_DT AS ARCHIVEDT, RESULT_RETURNED AS RESULTRETURNED, REQUEST_FIRST_NAME AS REQUESTFIRSTNAME, REQUEST_LAST_NAME AS REQUESTLASTNAME, REQUEST_DOB_DT AS REQUESTDOBDT, REQUEST_SSN AS REQUESTSSN, REQUEST_SEQ_NUM AS REQUESTSEQNUM, ROWID from IN_NDVERIFY_DOCR WHERE SEQUENCE_NUM = ?";
			params.add(cargo.getSequenceNum());
			return getCargoArray(query, params, InNdverifyDocrCargo.class);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}

	/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InNdverifyDocrCargo[]
	 * @throws CheckedApplicationException
	 */
	public InNdverifyDocrCargo[] findMaxByIndvId(int maxRows, InNdverifyDocrCargo cargo)
			throws CheckedApplicationException {
		// Exceptions are not wrapped here: any CheckedApplicationException from getCargoArray
		// reaches the caller as declared.
		StringBuffer sbSQL = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQUENCE_NUM AS SEQUENCENUM, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, ADMISSION_DT AS ADMISSIONDT, ALIAS AS ALIAS, BIRTH_DT AS BIRTHDT, CITY AS CITY, DISCHARGE_DT AS DISCHARGEDT, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, LAST_NAME AS LASTNAME, MIDDLE_NAME AS MIDDLENAME, PAROLE_ADDRESS AS PAROLEADDRESS, PAROLE_END_DT AS PAROLEENDDT, PAROLE_OFFICER AS PAROLEOFFICER, PAROLE_OFFICER_EMAIL AS PAROLEOFFICEREMAIL, PAROLE_START_DT AS PAROLESTARTDT, PRISONER_ID AS PRISONERID, RANK AS RANK, STATE AS STATE, WORK_RELEASE_DESC AS WORKRELEASEDESC, WORK_RELEASE_END_DT AS WORKRELEASEENDDT, WORK_RELEASE_START_DT AS WORKRELEASESTARTDT, ZIP_CODE AS ZIPCODE, ADDRESS AS ADDRESS, SSN AS SSN, INDV_ID AS INDVID, PAROLE_OFFICER_PHONE AS PAROLEOFFICERPHONE, PAROLE_PHONE AS PAROLEPHONE, SEARCHED_BY AS SEARCHEDBY, DATE_SEARCHED AS DATESEARCHED, ARCHIVE_DT AS ARCHIVEDT, RESULT_RETURNED AS RESULTRETURNED, REQUEST_FIRST_NAME AS REQUESTFIRSTNAME, REQUEST_LAST_NAME AS REQUESTLASTNAME, REQUEST_DOB_DT AS REQUESTDOBDT, REQUEST_SSN AS REQUESTSSN, REQUEST_SEQ_NUM AS REQUESTSEQNUM, ROWID from IN_NDVERIFY_DOCR");
		List<Object> params = new ArrayList<Object>();
		// The subquery finds the individual's highest SEQUENCE_NUM, and the outer query returns
		// the rows carrying that number. With no rows for the individual, the subquery gives NULL
		// and "= NULL" matches nothing, so the array is empty.
		sbSQL.append(" WHERE SEQUENCE_NUM = (SELECT MAX(SEQUENCE_NUM) FROM IN_NDVERIFY_DOCR WHERE INDV_ID = ? )");
		params.add(cargo.getIndvId());
		return getCargoArray(sbSQL.toString(), params, InNdverifyDocrCargo.class);
	}
}
