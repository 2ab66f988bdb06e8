/*
 * Reads InRcvCapsFostrcareElig rows through the inherited getAll. Every method passes a SQL
 * fragment under READY_WHERE_CLAUSE and converts the returned collection into a cargo array. Each
 * fragment opens with AND, so it reads as a continuation of a preceding condition. The two search
 * methods collect conditions in a list, join them with AND, and append an ORDER BY at the end.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsFostrcareEligCargo;
import gov.lanvotro.nextgen.common.dao.generated.InRcvCapsFostrcareEligGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InRcvCapsFostrcareEligDAO extends InRcvCapsFostrcareEligGenDAO {
	
	/**
	 * Created in the constructor and used only by findByIndvIdAndProcessSw, to record the checked
	 * failure before rethrowing.
	 */
	private DcLogger logger = null;
	
	public InRcvCapsFostrcareEligDAO() {
		logger = new DcLogger();
	}
	
	private InRcvCapsFostrcareEligCargo[] getReturnCargo(Map map) throws 
	CheckedApplicationException{
		Collection coll = getAll(map);
		InRcvCapsFostrcareEligCargo[] colrows = new InRcvCapsFostrcareEligCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Ignores the cargo and fetches every row already processed ('Y') whose CHIMES_INDV_ID is
	 * still 0. On failure it logs the exception and throws a GenericRunTimeException with no
	 * message or cause, so the details appear only in the log.
	 */
	public InRcvCapsFostrcareEligCargo[] findByIndvIdAndProcessSw(int maxRows, InRcvCapsFostrcareEligCargo cargo) 
		throws GenericRunTimeException{
		Map map = new HashMap();
		
		StringBuffer whereClause = new StringBuffer();
		whereClause.append(" AND PROCESSED_SW = 'Y' AND CHIMES_INDV_ID = 0");
		
		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		
		try {
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByIndvIdAndProcessSw() : ", e);
			throw new GenericRunTimeException();
		}
	}

	/**
	 * This method accepts maxlows and capsFostrCargo to fetch fostecare information
	 */
	public InRcvCapsFostrcareEligCargo[] findByCapsSeqNum(int maxRows, InRcvCapsFostrcareEligCargo capsFostrCargo)
			throws GenericRunTimeException {
		Debug.println("InRcvCapsFostrcareEligCargo maxRows= " + maxRows);
		ArrayList prepElements = new ArrayList();
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer sbuffer = new StringBuffer();
			// The placeholder is always the first element, so the join never yields an empty
			// condition. With sequence number 42 the fragment becomes and 1=1 AND
			// IN_RCV_CAPS_FC_SEQ_NUM = '42' ORDER BY LAST_NAME.
			prepElements.add(" and 1=1");
			// Caps Fostercare Rcv Seq Num
			if (capsFostrCargo.getInRcvCapsFcSeqNum() > 0) {
				prepElements.add(" "+" IN_RCV_CAPS_FC_SEQ_NUM = " + "'" + capsFostrCargo.getInRcvCapsFcSeqNum() + "' ");
			}
	
			int sz = prepElements.size();
			// Puts AND between elements but not after the last one, so the ORDER BY appended next
			// follows a complete condition.
			for (int j = 0; j < sz; j++) {
				if (j != sz - 1) {
					sbuffer.append(prepElements.get(j)).append(" AND ");
				} else {
					sbuffer.append(prepElements.get(j));
				}
			}
			sbuffer.append(" ORDER BY LAST_NAME ");
			map.put("READY_WHERE_CLAUSE", sbuffer.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method accepts maxlows and ChildCargo to fetch CAPS Child Info section.
	 */

	public InRcvCapsFostrcareEligCargo[] getSearchCriteria(
			int maxRows, InRcvCapsFostrcareEligCargo capsFostrCargo)
			throws GenericRunTimeException {
		Debug.println("InRcvCapsFostrcareEligCargo maxRows= " + maxRows);
		
		String lastname = null;
		String firstname = null;
		String suffname = null;
		String middlename = null;
		String gender = null;
		long ssn = 0;
		Timestamp dob = null;
		Timestamp recEndDt = null;
		Timestamp recBeginDt = null;
		ArrayList prepElements = new ArrayList();
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			lastname = capsFostrCargo.getLastName();
		    firstname = capsFostrCargo.getFirstName();
		    middlename = capsFostrCargo.getMidName();
			suffname = capsFostrCargo.getSuffix();
			gender = capsFostrCargo.getGender();
			// A null SSN leaves ssn at 0. A non-null one is narrowed through intValue before being
			// stored in the long. The SSN filter below is added only for a positive value.
			if(capsFostrCargo.getSsn()!= null){
				ssn = capsFostrCargo.getSsn().intValue();
			}
			dob = capsFostrCargo.getChildDobDt();
			recEndDt = capsFostrCargo.getSsiEndDt();
			recBeginDt = capsFostrCargo.getSsiBeginDt();
			
			StringBuffer sbuffer = new StringBuffer();
			// Every search is limited to unprocessed rows, whatever other criteria are given.
			prepElements.add(" and 1=1 AND PROCESSED_SW='N' ");
			
				// lastname
				if (lastname != null && lastname.length() > 0) {
					prepElements.add("  UPPER(LAST_NAME) Like UPPER(" + "'" + escapeSql(lastname).concat("%")
							+ "') ");
				}
				// firstname
				if (firstname != null && firstname.length() > 0) {
					prepElements.add("  UPPER(FIRST_NAME) Like UPPER(" + "'" + escapeSql(firstname).concat("%")
							+ "') ");
				}
				// middle name
				if (middlename != null && middlename.length() > 0) {
					prepElements.add("  UPPER(MID_NAME) Like UPPER(" + "'" + escapeSql(middlename).concat("%")
							+ "') ");
				}
				// suffix
				if (suffname != null && suffname.length() > 0) {
					// The suffix, unlike the name parts, must match exactly.
					prepElements.add("  SUFFIX = " + "'" + escapeSql(suffname) + "' ");
				}
				// gender
				if(gender != null && (gender.equals("M") || gender.equals("F"))){
					prepElements.add(" GENDER = " + "'" + gender + "' ");
				}
				// ssn
				if (ssn > 0) {
					prepElements.add(" SSN= " + ssn + " ");
				}
				// date of birth
				if (dob != null) {
					prepElements.add(" CHILD_DOB_DT = "
							+ DateFormatter.getDateForWhereClauseAnsi(dob) + " ");
				}
				
				// record creation date range
				if (recBeginDt != null) {
					prepElements.add(" CREATE_DT >= "
							+ DateFormatter.getDateForWhereClauseAnsi(recBeginDt) + " ");
				}
				
				if (recEndDt != null) {
					prepElements.add(" CREATE_DT <= "
							+ DateFormatter.getDateForWhereClauseAnsi(recEndDt) + " ");
				}
				
				int sz = prepElements.size();
				for (int j = 0; j < sz; j++) {
					if (j != sz - 1) {
						sbuffer.append(prepElements.get(j)).append(" AND ");
					} else {
						sbuffer.append(prepElements.get(j));
					}
				}
				// Results come back newest CREATE_DT first.
				sbuffer.append(" ORDER BY CREATE_DT DESC ");
				map.put("READY_WHERE_CLAUSE", sbuffer.toString());
				return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Ignores the cargo and asks for unprocessed rows. The ordering goes separately under
	 * ORDER_BY_CLAUSE instead of inside the where fragment.
	 */
	public InRcvCapsFostrcareEligCargo[] fetchSearchsLocateRcvRecords(int maxRows, InRcvCapsFostrcareEligCargo cargo) 
			throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("READY_WHERE_CLAUSE", " AND PROCESSED_SW = 'N' ");
			map.put("ORDER_BY_CLAUSE", " ORDER BY IN_SEARCHS_LOCATE_INFO_RCV_SEQ");

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters on the cargo's CAPS client id alone, appended unquoted to the fragment.
	 */
	public InRcvCapsFostrcareEligCargo[] findByCapsIDChimesID(int maxRows,
			InRcvCapsFostrcareEligCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("READY_WHERE_CLAUSE", " AND CAPS_CLIENT_ID = "
					+ cargo.getCapsClientId());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
