/*
 * Looks up case individual rows by intake, member, role and status through the inherited getAll,
 * either with a map of column names to required values or with a ready-made where clause stored
 * under the READY_WHERE_CLAUSE key. Map-based finders hand their map to getReturnCargo, which
 * turns the collection into a typed array. Text-built clauses pass their values through
 * escapeLiteral or checkLiteralList before they are spliced in. Each finder rethrows failures as
 * GenericRunTimeException, carrying the original message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiAppCaseIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CiAppCaseIndvDAO extends CiAppCaseIndvGenDAO {


	/**
	 * Finds the Case Case Individuals Information.
	 * @param map
	 * @return CiAppCaseIndvCargo[]
	 * @throws CheckedApplicationException
	 */
	private CiAppCaseIndvCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		
		// The array is sized to the collection so toArray fills it in place; no matching rows
		// gives a zero-length array rather than null.
		Collection coll = getAll(map);
		CiAppCaseIndvCargo[] colrows = new CiAppCaseIndvCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Doubles single quotes so the value can be placed inside a quoted SQL literal.
	 * @param value
	 * @return String
	 */
	private static String escapeLiteral(Object value) {
		// Each single quote becomes two, so O'Neil is written as O''Neil inside the quotes; a null
		// value becomes the text null through String.valueOf.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Checks that the list consists only of numeric or quoted SQL literals.
	 * @param values
	 * @return String
	 */
	private static String checkLiteralList(String values) {
		// Each comma-separated item, once trimmed, must be all digits or a single-quoted literal
		// with its inner quotes doubled; "101, 'A22'" passes, while "101,abc" or an empty string
		// throws.
		for (String value : values.split(",")) {
			if (!value.trim().matches("\\d+|'(?:[^']|'')*'")) {
				throw new IllegalArgumentException("Invalid intake id list");
			}
		}
		return values;
	}
	
	public CiAppCaseIndvCargo[] findByIntakeId(int maxRows, CiAppCaseIndvCargo caseIndv)throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("INTAKE_ID", caseIndv.getIntakeId());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}
	
	/**
	 * Finds the Case Case Individuals Information for a MemberId.
	 * @param caseIndv
	 * @return CiAppCaseIndvCargo[]
	 * @throws GenericRunTimeException
	 */
	public CiAppCaseIndvCargo[] findByMemberId(int maxRows, CiAppCaseIndvCargo caseIndv)throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("MEMBER_ID", caseIndv.getMemberId());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}
	
	public CiAppCaseIndvCargo[] findByMemberRoleIdAndIntakeId(int maxRows, CiAppCaseIndvCargo caseIndv)throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("MEMBER_ID", caseIndv.getMemberId());
			map.put("MEMBER_ROLE", caseIndv.getMemberRole());
			map.put("INTAKE_ID", caseIndv.getIntakeId());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}
	
	public CiAppCaseIndvCargo[] findByMemberRoleIdAndIntakeIdActive(int maxRows, CiAppCaseIndvCargo caseIndv)throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("MEMBER_ID", caseIndv.getMemberId());
			map.put("MEMBER_ROLE", caseIndv.getMemberRole());
			map.put("INTAKE_ID", caseIndv.getIntakeId());
			// The fixed status 'A' is an exact match, so rows with a null status are left out,
			// unlike findByMemberRoleAndIntakeIdActive, which also accepts null.
			map.put("MEMBER_STATUS_CD", "A");
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	
	/**
	 * Finds the Case Case Individuals Information for the given ROle and Intke Id and only for active members.
	 * @param caseIndv
	 * @return CiAppCaseIndvCargo[]
	 * @throws GenericRunTimeException
	 */
	public CiAppCaseIndvCargo[] findByMemberRoleAndIntakeIdActive(int maxRows, CiAppCaseIndvCargo caseIndv)throws GenericRunTimeException {
		String whereClause = null;
		try {
			// Both values are quoted and escaped; the status test keeps rows whose status is
			// either null or 'A'.
			whereClause = " MEMBER_ROLE = '" + escapeLiteral(caseIndv.getMemberRole()) + "' AND INTAKE_ID = '" + escapeLiteral(caseIndv.getIntakeId()) + "' " +
                      "AND (MEMBER_STATUS_CD IS NULL OR MEMBER_STATUS_CD = 'A')";

			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE", whereClause );
			Collection coll = getAll(map);
			CiAppCaseIndvCargo[] colrows = new CiAppCaseIndvCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		}
		catch(CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}
	
	public CiAppCaseIndvCargo[] findByMemberIdAndIntakeId(int maxRows, CiAppCaseIndvCargo caseIndv)throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("MEMBER_ID", caseIndv.getMemberId());
			map.put("INTAKE_ID", caseIndv.getIntakeId());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}
	
	
	
	public CiAppCaseIndvCargo[] findMemberByIntakeId(int maxRows,String caseNums) throws GenericRunTimeException {
		
		// The current moment, as a Timestamp, becomes the cut-off, so only rows whose begin date
		// has already been reached are returned.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp sysDate = date.getTimestamp();
		
		String whereClause = null;
		try{
			// caseNums goes unquoted into the IN list, which is why it is checked first;
			// "101,'A22'" yields INTAKE_ID IN (101,'A22'), and results come newest begin date
			// first.
			whereClause = " INTAKE_ID IN (" + checkLiteralList(caseNums) + ") AND EFF_BEGIN_DT <= "
				+ DateFormatter.getDateForWhereClauseAnsi(sysDate)+ " ORDER BY EFF_BEGIN_DT DESC ";
			   
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE", whereClause );   
   			Collection coll = getAll(map);
			CiAppCaseIndvCargo[] colrows = new CiAppCaseIndvCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			
		}
		catch (Exception e) {
			// Catching Exception also turns the IllegalArgumentException from checkLiteralList
			// into a GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}  
	}
	
	public CiAppCaseIndvCargo[] findByMemberIdAndMemberStatus(int maxRows, CiAppCaseIndvCargo caseIndv)throws GenericRunTimeException {
		StringBuilder whereClause = new StringBuilder( " ");
		Map map = new HashMap();
		try {
			// The member id is appended without quotes, while the status code is quoted and
			// escaped; a null status escapes to the literal 'null'.
			whereClause.append(" MEMBER_ID = ")
					   .append(caseIndv.getMemberId());
			whereClause.append(" AND MEMBER_STATUS_CD = '")
					   .append(escapeLiteral(caseIndv.getMemberStatusCd()))
					   .append("'");
			// The map holds the StringBuilder itself rather than a String built from it.
			map.put ( "READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	

}
