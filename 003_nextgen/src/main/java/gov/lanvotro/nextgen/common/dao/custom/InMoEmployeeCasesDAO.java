/*
 * Reads rows of IN_MO_EMPLOYEE_CASES by various combinations of case number, program code and EDG
 * number, always newest ASSIGN_BEGIN_DT first. Three searches put cargo values into a column-keyed
 * map together with an ORDER_BY_CLAUSE entry; the fourth builds a ready WHERE text instead. Each
 * hands its map to the inherited getAll, copies the result into an array sized to it, and rethrows
 * a CheckedApplicationException as GenericRunTimeException. Static and instance accessors expose
 * the same type name and single table name.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeCasesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InMoEmployeeCasesDAO extends MoEmployeeCasesGenDAO {
	
	/**
	 * The same constant is returned by both getTYPE and getTypeName.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.dao.custom.InMoEmployeeCases";

	/**
	 * @return Returns the TYPE.
	 */
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * @return Returns the TYPE.
	 */
	public static String getTypeName() {
		return TYPE;
	}
	
	/**
	 * Holds exactly one table name, so getTable and getTableName always return element 0,
	 * IN_MO_EMPLOYEE_CASES.
	 */
	public static final String[] TABLE_MAP = {
		"IN_MO_EMPLOYEE_CASES"
	};

	public static String[] getTABLEMAP() {
		return TABLE_MAP;
	}
	
	public String[] getTableMap(){
		return getTABLEMAP();
	}

	public static String getTable() {
		return getTABLEMAP()[0];
	}

	public String getTableName() {
		return getTable();
	}
	
	public MoEmployeeCasesCargo[] findByCaseNum(int maxRows,
			MoEmployeeCasesCargo moEmployeeCasesCargo)
			throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		MoEmployeeCasesCargo[] rows = null;
		
		
		try {
			
			map.put("CASE_NUM", moEmployeeCasesCargo.getCaseNum());
			// Passed alongside the column keys so the newest assignment comes first in the
			// returned array.
			map.put("ORDER_BY_CLAUSE", " ORDER BY ASSIGN_BEGIN_DT DESC");
			
			Collection<MoEmployeeCasesCargo> coll = getAll(map);
			rows = new MoEmployeeCasesCargo[coll.size()];
			// An array sized to the collection is filled by toArray; no rows gives a zero-length
			// array.
			coll.toArray(rows);
			
		} catch(CheckedApplicationException e){
			// Rethrows unchecked, keeping the checked cause.
			throw new GenericRunTimeException(
				e.getMessage(), e
			);
			
		}
		
		return rows;
		
	}
	
	
	public MoEmployeeCasesCargo[] findByCaseProgAndEDGAssignDt(int maxRows,
			MoEmployeeCasesCargo moEmployeeCasesCargo)
			throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		MoEmployeeCasesCargo[] rows = null;
		
		
		try {
			
			// Three equality keys plus the ordering entry: program, EDG number and case number
			// must all be supplied by the cargo.
			map.put("PROGRAM_CD", moEmployeeCasesCargo.getProgramCd());
			map.put("EDG_NUM", moEmployeeCasesCargo.getEdgNum());
			map.put("CASE_NUM", moEmployeeCasesCargo.getCaseNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY ASSIGN_BEGIN_DT DESC");
			Collection<MoEmployeeCasesCargo> coll = getAll(map);
			rows = new MoEmployeeCasesCargo[coll.size()];
			coll.toArray(rows);
			
		} catch(CheckedApplicationException e){
			throw new GenericRunTimeException(
				e.getMessage(), e
			);
			
		}
		
		return rows;
		
	}
	
	public MoEmployeeCasesCargo[] findByCaseAndEDGAssignDt(int maxRows,
			MoEmployeeCasesCargo moEmployeeCasesCargo)
			throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		MoEmployeeCasesCargo[] rows = null;

		try {
			
			// Same as the search above without PROGRAM_CD, so rows under any program for the case
			// and EDG number qualify.
			map.put("EDG_NUM", moEmployeeCasesCargo.getEdgNum());
			map.put("CASE_NUM", moEmployeeCasesCargo.getCaseNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY ASSIGN_BEGIN_DT DESC");
			Collection<MoEmployeeCasesCargo> coll = getAll(map);
			rows = new MoEmployeeCasesCargo[coll.size()];
			coll.toArray(rows);
			
		} catch(CheckedApplicationException e){
			throw new GenericRunTimeException(
				e.getMessage(), e
			);
			
		}
		
		return rows;
		
	}
	
	
	/**
	 * Finds the rows for the case and program that have no EDG,
	 * newest assignment first.
	 */
	public MoEmployeeCasesCargo[] findByCaseAndProgAssignDt(int maxRows,
			MoEmployeeCasesCargo moEmployeeCasesCargo)
			throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		MoEmployeeCasesCargo[] rows = null;

		try { 
			
			// Embedded single quotes in the program code are doubled so the value stays within its
			// quoted literal; program XX and case 123 give "PROGRAM_CD = 'XX' AND CASE_NUM = 123
			// AND (EDG_NUM = 0 OR EDG_NUM IS NULL)  ORDER BY ASSIGN_BEGIN_DT DESC".
			String whereClause = "PROGRAM_CD = '"
				+ String.valueOf(moEmployeeCasesCargo.getProgramCd()).replace("'", "''") + "'"
				+ " AND CASE_NUM = "  + moEmployeeCasesCargo.getCaseNum()
				+ "  AND (EDG_NUM = 0 OR EDG_NUM IS NULL) " + " ORDER BY ASSIGN_BEGIN_DT DESC";
			
			// Sent under READY_WHERE_CLAUSE rather than as column keys, because the EDG_NUM test
			// needs an OR with IS NULL and the ordering travels inside the same text.
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<MoEmployeeCasesCargo> coll = getAll(map);
			rows = new MoEmployeeCasesCargo[coll.size()];
			coll.toArray(rows);
			
		} catch(CheckedApplicationException e){
			throw new GenericRunTimeException(
				e.getMessage(), e
			);
			
		}
		
		return rows;
		
	}
	
}
