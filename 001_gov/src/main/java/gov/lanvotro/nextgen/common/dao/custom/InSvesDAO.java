package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSvesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to perform CRUD operations on In_Sves entity object
 * 
 */
public class InSvesDAO extends InSvesGenDAO {

	/**
	 * Each new SVES response row takes the next number of IN_SVES_SEQ, the key its detail rows
	 * (MBC, cross reference, payment history, unearned income) carry.
	 */
	public InSvesDAO() {
		sequence("SEQ_NUM", "IN_SVES_SEQ");
	}

	/**
	 * SQL where clause literals
	 */
	private final String strLiteralIndvId = " INDV_ID =";
	private final String strLiteralSsn2 = " SSN =";
	private final String strLiteralAndfirstnamelike = " AND INPUT_GIVENNAME LIKE ";
	private final String strLiteralAnddobdt = " OR INPUT_DOB_DT =";

	/**
	 * @param map -
	 *            Where clause passing as unput parameter
	 * @return InSvesCargo[] - List of InSvesCargo cargo objects
	 * @throws CheckedApplicationException
	 */

	private InSvesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		// Runs getAll with the given criteria and returns the rows as an array. An empty result
		// gives a zero-length array.
		InSvesCargo[] colrows;
		Collection coll = getAll(map);
		colrows = new InSvesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * @param int
	 * @param InSvesCargo
	 * @return InSvesCargo[] - List of InSvesCargo
	 * @throws GenericRunTimeException
	 */

	public InSvesCargo[] findByIndividualId(int param, InSvesCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer();
			long personId = cargo.getIndvId();
			// A negative id adds no condition, leaving the clause empty.
			if (personId >= 0) {
				clause.append(" INDV_ID= " + personId + " ");
			}
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param int
	 * @param InSvesCargo
	 * @return InSvesCargo[] - List of InSvesCargo
	 * @throws GenericRunTimeException
	 */

	public InSvesCargo[] findbySSNLastFirstnameAndDob(int param, InSvesCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer();
			String lastName = null;
			String firstName = null;
			long ssn = 0;
			long personId = 0;
			Timestamp dob = null;
			// bPrevious records whether a condition is already in the clause, so " AND" goes only
			// between conditions.
			boolean bPrevious = false;

			lastName = cargo.getInputSurname();
			firstName = cargo.getInputGivenname();
			ssn = cargo.getSsn();
			personId = cargo.getIndvId();
			dob = cargo.getInputDobDt();

			// Single quotes are doubled so the names stay inside the SQL literals
			if ((lastName != null) && (lastName.length() > 0)) {
				// The trailing % makes this a starts-with match. UPPER on both sides makes it
				// case-insensitive, so "ab'c" becomes UPPER('ab''c%').
				clause.append(" UPPER(INPUT_SURNAME) Like UPPER(" + "'" + lastName.replace("'", "''") + "%" + "') ");
				bPrevious = true;
			}
			if ((firstName != null) && (firstName.length() > 0)) {
				if (bPrevious) {
					clause.append(" AND");
				}
				clause.append(" UPPER(INPUT_GIVENNAME) Like UPPER(" + "'" + firstName.replace("'", "''") + "%" + "') ");
				bPrevious = true;
			}
			// Zero counts as a real SSN. Only a negative value leaves SSN out.
			if (ssn >= 0) {
				if (bPrevious) {
					clause.append(" AND");
				}
				clause.append(" SSN= " + ssn + " ");
				bPrevious = true;
			}
			if (personId >= 0) {
				if (bPrevious) {
					clause.append(" AND");
				}
				clause.append(" INDV_ID= " + personId + " ");
				bPrevious = true;
			}
			if (dob != null) {
				if (bPrevious) {
					clause.append(" AND");
				}
				// DateFormatter turns the timestamp into a date literal. A ParseException is
				// rethrown unchecked below.
				clause.append(" INPUT_DOB_DT = " + DateFormatter.getDateForWhereClauseAnsi(dob) + " ");
			}
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param int
	 * @param InSvesCargo
	 * @return InSvesCargo[] - List of InSvesCargo
	 * @throws GenericRunTimeException
	 */

	public InSvesCargo[] findBySeqNum(int param, InSvesCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer();
			long seqNum = cargo.getSeqNum();
			// A negative sequence number adds no condition, leaving the clause empty.
			if (seqNum >= 0) {
				clause.append(" SEQ_NUM = " + seqNum + " ");
			}
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
