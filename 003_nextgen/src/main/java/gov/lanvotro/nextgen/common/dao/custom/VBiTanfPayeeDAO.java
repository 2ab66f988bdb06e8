/*
 * Builds SQL WHERE fragments for lookups of TANF payee rows and returns the matching rows as
 * VBiTanfPayeeCargo arrays. Each finder reads its filter values from the cargo it is given and
 * writes the fragment under the key READY_WHERE_CLAUSE in a new map. It then calls getReturnCargo,
 * which passes the map to the inherited getAll and copies the rows into an array. Text values go
 * through escapeSql before they are quoted. Most finders build a history clause and a noHistory
 * clause and choose between them on the cargo's void switch. Any exception along the way is
 * rethrown as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiTanfPayeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiTanfPayeeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DAO; of the parent's methods, the shown code calls
 * only getAll, and it does so through getReturnCargo.
 */
public class VBiTanfPayeeDAO extends VBiTanfPayeeGenDAO {
	/**
	 * Shared tail of every finder: runs the inherited getAll with the map holding
	 * READY_WHERE_CLAUSE and turns the resulting collection into a typed array; an empty result
	 * gives a zero-length array, not null.
	 */
	private VBiTanfPayeeCargo[] getReturnCargo(Map map) throws Exception {
		Collection coll = this.getAll(map);
		VBiTanfPayeeCargo[] colrows = new VBiTanfPayeeCargo[coll.size()];
		// The array is sized to the collection, so toArray fills this same array; an element that
		// is not a VBiTanfPayeeCargo would raise ArrayStoreException, which the calling finder
		// wraps.
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Doubles single quotes so a value can be placed inside an SQL string literal.
	 */
	private static String escapeSql(Object value) {
		// For example, O'Brien becomes O''Brien, which keeps the quote inside the literal.
		// String.valueOf turns a null value into the four letters null, so a missing field matches
		// the text null rather than dropping the condition.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * This method finds records by benefit number, optionally narrowed by edg number and case number.
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByBenefitNumStatus(int maxRows, VBiTanfPayeeCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// The benefit number is always required; edg and case numbers are optional and use 0
			// for "not given". For a value of 0 the code writes NULL, so T2_EDG_NUM =
			// COALESCE(NULL, T2_EDG_NUM) compares the column with itself and passes any row whose
			// column is not null. With edg number 42 it becomes COALESCE('42', T2_EDG_NUM), which
			// is an exact match on 42.
			String whereClause = "( T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "'" 									
									+ " AND " + "(T2_EDG_NUM = " + "COALESCE(" + (( cargo.getT2EdgNum()!=0) ? "'" + String.valueOf(cargo.getT2EdgNum()) + "'" : "NULL" ) + ", T2_EDG_NUM))" 
									+ " AND " + "(T2_CASE_NUM = " + "COALESCE(" + (( cargo.getT2CaseNum()!=0) ? "'" + String.valueOf(cargo.getT2CaseNum()) + "'" : "NULL" ) + ",T2_CASE_NUM))"
									+ " )";
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			// Every finder ends this way: the message and the original exception are kept as the
			// cause, so callers see one exception type whether the date formatting or the query
			// failed.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by issuance date and finds bi benefits
	 * which have a status of CA, NC or CR.
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByStatus(int maxRows, VBiTanfPayeeCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Both date bounds are inclusive, so a begin date equal to either the cargo's begin or
			// end date is returned. The inner parentheses are needed because AND binds tighter
			// than OR; without them, any CA, NC or CR row would match whatever its date.
			String whereClause = "(BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
								+ " AND BEN_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())
								+ " AND (STATUS_CD = 'CA' or STATUS_CD = 'NC' or STATUS_CD = 'CR')"
								+ " AND T1_EDG_NUM > 0 " 
								+ ")";
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by benefit beginning date (ben_begin_dt) range.
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByAKStatus(int maxRows, VBiTanfPayeeCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Inclusive range on BEN_BEGIN_DT, limited to NA or AK status. LIKE '%DLY' is a suffix
			// match: a creator id that ends in DLY passes, and one that only contains DLY
			// elsewhere does not.
			String whereClause = "BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
								+ " AND BEN_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())
								+ " AND (STATUS_CD = 'NA' or STATUS_CD = 'AK')"
								+ " AND  T2_CREATE_USER_ID LIKE '%DLY' AND T1_EDG_NUM > 0 ";

	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by benefit beginning date (ben_begin_dt) range.
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByISStatus(int maxRows, VBiTanfPayeeCargo cargo) throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			// Same inclusive date window as findByAKStatus, but only AK status, and the creator id
			// must end in BIP rather than DLY.
			String whereClause = "BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
								+ " AND BEN_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())
								+ " AND  STATUS_CD = 'AK'" 
								+ " AND T2_CREATE_USER_ID LIKE '%BIP'" 
								+ " AND T1_EDG_NUM > 0 " ;

	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records whose manual_issuance_sw is 'Y' and status_cd='AK' and benefit begin date equals the cargo's benefit begin date
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByManualIssuanceSW(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Equality on BEN_BEGIN_DT limits the result to that single date; there is no range
			// here, so only the cargo's begin date is read.
			String whereClause = "BEN_BEGIN_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
								+ " AND  STATUS_CD = 'AK'" 
								+ " AND MANUAL_ISSUANCE_SW = 'Y'" 
								+ " AND T1_EDG_NUM > 0 ";

	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by case number and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByCaseNumMI(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		// Logs the row limit and the cargo before the query is built.
		Debug.println("findByCaseNumMI maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();
		try {
			// The payment window uses BETWEEN, which includes both ends: with bounds of the 1st
			// and the 31st, rows starting on either day are included. The fragment ends in its own
			// ORDER BY, so the newest payment begin date comes first for each case.
			String noHistory = "(T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT "
							+ " BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")"
							+ "  ORDER BY T2_CASE_NUM, PAYMENT_BEGIN_DT DESC";

			// The history variant drops the payment window and pins one benefit number instead,
			// ordering its rows by creation date ascending so that the rows of that benefit read
			// oldest first.
			String history = " (T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')"
			                + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
			                + " ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";	
			String whereClause;						
			// Only an exact uppercase 'Y' selects the history clause; any other value, including
			// lowercase 'y', falls through to the payment-date clause. The same choice is repeated
			// in the finders below.
			if(cargo.getVoidSw()=='Y'){
			    whereClause=history;
			} else {
			     whereClause=noHistory;
			}	
								
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by edg number and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByEdgNumMI(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		// Logs the row limit and the cargo before the query is built.
		Debug.println("findByEdgNumMI maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();
		try {
			// Like findByCaseNumMI but keyed on the edg number; for a void switch other than 'Y',
			// a 0 edg number is quoted as '0' and matched literally, not treated as "any".
			String noHistory = " (T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT "
							+ " BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")"
							+ "  ORDER BY T2_EDG_NUM, PAYMENT_BEGIN_DT DESC";

			// History rows for one edg number and benefit number, oldest creation first.
			String history = " (T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum()) + "')"
			                + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
			                + " ORDER BY T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";	
			String whereClause;						
			if(cargo.getVoidSw()=='Y') {
			    whereClause=history;
			} else {
			     whereClause=noHistory;
			}	
			 
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by case number, edg number and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByCaseEdgNumMI(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Both case and edg numbers must match; since both are fixed, ordering needs only the
			// payment begin date, newest first.
			String noHistory = "(T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')" 
							+ " AND (T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT "
							+ " BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")"
							+ "  ORDER BY PAYMENT_BEGIN_DT DESC";

			// History adds the benefit number to the case and edg pair and drops the payment
			// window.
			String history = "(T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')"
			                + " AND" + " (T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum()) + "')"
			                + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
			                + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";	
			String whereClause;						
			if(cargo.getVoidSw()=='Y'){
			    whereClause=history;
			}
			else {
			     whereClause=noHistory;
			}
		
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds AK rows that are not voided at the T1 level and have a positive T1 edg number, with a
	 * date rule that depends on the benefit type.
	 */
	public VBiTanfPayeeCargo[] findByUnConfirmedBenefits(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Non-MN rows qualify when their begin date is on or before the cargo's end date. MN
			// rows need a begin date on or before the cargo's begin date and a payment begin date
			// equal to the cargo's. The outer parentheses group the OR, so the status, void and
			// edg conditions apply to both branches; without them those conditions would bind only
			// to the MN branch.
			String whereClause =  "((BENEFIT_TYPE_CD != 'MN' AND BEN_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt()) +") "
								+ "    OR    (BENEFIT_TYPE_CD = 'MN' AND BEN_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt()) 
								+ " AND PAYMENT_BEGIN_DT ="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + "))"
								+ "    AND    STATUS_CD ='AK' "
								+ "  AND   T1_VOID_SW = 'N' AND T1_EDG_NUM > 0 ";
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by edg number, benefit number and status code 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByEdgBenefitNum(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		// Logs the row limit and the cargo before the query is built.
		Debug.println("findByEdgBenefitNum maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();
		try {
			// Uses the same COALESCE rule as findByBenefitNumStatus for the edg number (0 means
			// any non-null value), then requires an exact status code taken from the cargo.
			String whereClause = "( T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "'" 
				+ " AND " + "(T2_EDG_NUM = " + "COALESCE(" + ((cargo.getT2EdgNum() != 0) ? "'" + String.valueOf(cargo.getT2EdgNum()) + "'" : "NULL") + ", T2_EDG_NUM))" 
				+ " AND " + "STATUS_CD ='" + escapeSql(cargo.getStatusCd()) + "'" + ")";
			
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by case number, program_cd, type of assistance and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByCaseProgramCd(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Case number, program code and type of assistance must all match, and the payment
			// begin date must lie in the inclusive window.
			String noHistory = "(T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')" 
							+ " AND (PROGRAM_CD ='" + escapeSql(cargo.getProgramCd()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT "
							+ " BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")"
							+ " AND (TYPE_OF_ASSISTANCE_CD = '" + escapeSql(cargo.getTypeOfAssistanceCd()) + "')" 
							+ " ORDER BY PAYMENT_BEGIN_DT DESC";

			// History keeps the program and type of assistance filters but swaps the payment
			// window for one benefit number.
			String history = " (T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')"
			                + " AND" + " (PROGRAM_CD ='" + escapeSql(cargo.getProgramCd()) + "')"
			                + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
							+ " AND (TYPE_OF_ASSISTANCE_CD = '" + escapeSql(cargo.getTypeOfAssistanceCd()) + "')"
			                + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";	
			
			String whereClause;
			if(cargo.getVoidSw()=='Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by program_cd and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByProgramCd(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Like findByCaseProgramCd but not limited to a case, so it can return rows from many
			// cases, newest payment first.
			String noHistory = "(PROGRAM_CD ='" + escapeSql(cargo.getProgramCd()) + "')"
							+ " AND (PAYMENT_BEGIN_DT "
							+ " BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")"
							+ " AND (TYPE_OF_ASSISTANCE_CD = '" + escapeSql(cargo.getTypeOfAssistanceCd()) + "')" 
							+ " ORDER BY PAYMENT_BEGIN_DT DESC";

			// History for one benefit number within the program and type of assistance.
			String history = " (PROGRAM_CD ='" + escapeSql(cargo.getProgramCd()) + "')"
			                + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
							+ " AND (TYPE_OF_ASSISTANCE_CD = '" + escapeSql(cargo.getTypeOfAssistanceCd()) + "')"
			                + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";	
			String whereClause;						
			if(cargo.getVoidSw() == 'Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by issuance_method_cd and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByIssuanceMethod(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Column names are lowercase here; the filter is an exact match on issuance method
			// plus the inclusive payment window.
			String noHistory = "(issuance_method_cd ='" + escapeSql(cargo.getIssuanceMethodCd()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT "
							+ " BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" 
							+ "  ORDER BY PAYMENT_BEGIN_DT DESC";

			// History for one benefit number under the given issuance method.
			String history = " (issuance_method_cd ='" + escapeSql(cargo.getIssuanceMethodCd()) + "')"
			                + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
			                + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";	
			String whereClause;						
			if(cargo.getVoidSw() == 'Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by benefit_type_cd and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByIssuanceType(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Filters on benefit_type_cd, the benefit type column, with the inclusive payment
			// window.
			String noHistory = "(benefit_type_cd ='" + escapeSql(cargo.getBenefitTypeCd()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT "
							+ " BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" 
							+ "  ORDER BY PAYMENT_BEGIN_DT DESC";

			// History for one benefit number of the given benefit type.
			String history = " (benefit_type_cd ='" + escapeSql(cargo.getBenefitTypeCd()) + "')"
			                + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
			                + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";
								
			String whereClause;						
			if(cargo.getVoidSw() == 'Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by case num,benefit_type_cd and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByIssuanceTypeAndCaseNumber(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Narrows findByIssuanceType to one T2 case number.
			String noHistory = "(T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')" 
							+ " AND (benefit_type_cd ='" + escapeSql(cargo.getBenefitTypeCd()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT "
							+ " BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" 
							+ "  ORDER BY PAYMENT_BEGIN_DT DESC";

			// History keeps the case and benefit type and adds one benefit number.
			String history = "(T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')"
							+ " AND" + " (benefit_type_cd ='" + escapeSql(cargo.getBenefitTypeCd())+ "')"
			                + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
			                + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";
								
			String whereClause;						
			if(cargo.getVoidSw() == 'Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by voucher number and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByVoucherNum(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Exact voucher number within the inclusive payment window, newest payment first.
			String noHistory = "(voucher_num ='" + escapeSql(cargo.getVoucherNum()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT "
							+ " BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" 
							+ " ORDER BY PAYMENT_BEGIN_DT DESC"; 
			// History for one benefit number carrying this voucher number.
			String history = " (voucher_num ='" + escapeSql(cargo.getVoucherNum()) + "')"
							+ " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
			                + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";
								
			String whereClause;						
			if(cargo.getVoidSw() == 'Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by case number, voucher number and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByVoucherCaseNum(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Unlike the other case finders, this one matches T1_CASE_NUM taken from getT1CaseNum,
			// not the T2 case number.
			String noHistory = " (T1_CASE_NUM ='" + String.valueOf(cargo.getT1CaseNum()) + "')" 
							+ " AND (voucher_num ='" + escapeSql(cargo.getVoucherNum()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT "
							+ " BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" 
							+ "  ORDER BY PAYMENT_BEGIN_DT DESC";	
							
			// The history clause does not repeat the voucher filter; it uses only the T1 case and
			// the benefit number.
			String history = " (T1_CASE_NUM ='" + String.valueOf(cargo.getT1CaseNum()) + "')"
			                 + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
			                 + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";
								
			String whereClause;						
			if(cargo.getVoidSw() == 'Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by edg number,program_cd, payment begin and end dates 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByEdgProgramCd(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Unlike the BETWEEN finders, the whole payment period must fall inside the window:
			// the begin date on or after the cargo's begin, and PAYMENT_END_DT on or before the
			// cargo's end. With a window of the 1st to the 31st, a row running from the 15th to
			// the next month's 14th is left out.
			String noHistory = "(T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum()) + "')" 
							+ " AND (PROGRAM_CD ='" + escapeSql(cargo.getProgramCd()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) 
							+ ") AND (PAYMENT_END_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")"
							+ "  ORDER BY PAYMENT_BEGIN_DT DESC";

			// History for one edg number, program and benefit number, oldest creation first.
			String history = "(T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum()) + "')"
			                + " AND" + " (PROGRAM_CD ='" + escapeSql(cargo.getProgramCd()) + "')"
			                + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
			                + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";	
			String whereClause;						
			if(cargo.getVoidSw() == 'Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by case number and benefit number  
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByCaseBenefitNum(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Both clauses filter identically on case and benefit number and differ only in
			// ordering: payment date newest first, or creation date oldest first.
			String noHistory = " (T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')" 
				+ " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
				+ " ORDER BY PAYMENT_BEGIN_DT DESC ";
			

			// Same filter as noHistory; the void switch only changes the order of the rows.
			String history = " (T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')" 
				+ " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) +"')" 
				+ " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC ";
							
			String whereClause;						
			if(cargo.getVoidSw() == 'Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by edg number and benefit number 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByEdgBenefitNumMI(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// As in findByCaseBenefitNum, the two clauses share one filter and differ only in
			// ordering.
			String noHistory = "(T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum()) + "')" 
							+ " AND (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "') " 
							+ " ORDER BY PAYMENT_BEGIN_DT DESC";

			// History ordering by creation date, oldest first.
			String history = "(T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum()) + "')"
			                + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
			                + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";	
			String whereClause;						
			if(cargo.getVoidSw() == 'Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
			
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by case number, individual id and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByCaseIndvId(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Case and individual must both match, with the inclusive payment window; ordered by
			// case, then newest payment.
			String noHistory = "(T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')" 
							+ " AND (T2_INDV_ID ='" + String.valueOf(cargo.getT2IndvId()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT  BETWEEN "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")"
							+ "  ORDER BY T2_CASE_NUM, PAYMENT_BEGIN_DT DESC";
			
			// History pins the benefit number for that case and individual.
			String history = "(T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')"
						     + " AND " + "(T2_INDV_ID ='" + String.valueOf(cargo.getT2IndvId()) + "')"
				             + " AND " + "(T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')" 
			                 + " ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";	
			String whereClause;						
			if(cargo.getVoidSw() == 'Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
	
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by individual id and payment date 
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByIndvId(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Individual only, across all cases, within the inclusive payment window.
			String noHistory = " (T2_INDV_ID ='" + String.valueOf(cargo.getT2IndvId()) + "')" 
							+ " AND (PAYMENT_BEGIN_DT  BETWEEN "
							+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")"
							+ "  ORDER BY T2_INDV_ID, PAYMENT_BEGIN_DT DESC";

			// History is ordered by case first, so the rows of one individual's benefit group per
			// case and are oldest-first within each.
			String history = " (T2_INDV_ID ='" + String.valueOf(cargo.getT2IndvId()) + "')"
			                + " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "')"
			                + " ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";	
			String whereClause;						
			if(cargo.getVoidSw()=='Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
			
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by benefit number  
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByBenefitNum(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// Without the void switch, the benefit number alone selects the rows, with no case or
			// date filter.
			String noHistory = " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "') " 
				+ " ORDER BY PAYMENT_BEGIN_DT DESC ";
			

			// The history branch adds a T2 case number condition on top of the benefit number, so
			// the cargo's case number matters only here.
			String history = " (T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum()) + "')" 
				+ " AND" + " (T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) +"')" 
				+ " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC ";
							
			String whereClause;						
			if(cargo.getVoidSw() == 'Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by individual and program cd
	 * @param maxRows int
	 * @param cargo VBiTanfPayeeCargo
	 */
	public VBiTanfPayeeCargo[] findByIndvIdProgramCd(int maxRows, VBiTanfPayeeCargo cargo) 
		throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// These clauses have no parentheses; the conditions are plain ANDs, so grouping does
			// not change the result.
			String noHistory = " T2_INDV_ID ='"+ String.valueOf(cargo.getT2IndvId()) + "'" 
							+ " AND PROGRAM_CD ='" + escapeSql(cargo.getProgramCd()) + "'"
							+ " AND PAYMENT_BEGIN_DT  BETWEEN " 
							+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) 
							+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) 
							+ " ORDER BY T2_INDV_ID, PAYMENT_BEGIN_DT DESC ";
						   
			// No ASC is given, but SQL sorts ascending by default, so this matches the other
			// history orderings.
			String history = " T2_INDV_ID ='" + String.valueOf(cargo.getT2IndvId()) + "'"
			                + " AND PROGRAM_CD ='" + escapeSql(cargo.getProgramCd()) + "'"
							+ " AND T2_BENEFIT_NUM ='" + escapeSql(cargo.getT2BenefitNum()) + "'"
			                + " ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ";
			String whereClause;						
			if(cargo.getVoidSw()=='Y')
			    whereClause=history;
			else {
			     whereClause=noHistory;
			}
			
	         map.put ("READY_WHERE_CLAUSE", whereClause);
			 return (getReturnCargo(map));
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds records by case, individual, benefit type, issuance method and payment dates.
	 **/
	public VBiTanfPayeeCargo[] findByCaseIndvIssuanceTypeMethod(int maxRows, VBiTanfPayeeCargo cargo) throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();
			// The case number is written without quotes, unlike the string-quoted numbers in the
			// finders above; it is always present, and every later condition is joined with AND.
			whereClause.append(" T1_CASE_NUM = " + cargo.getT1CaseNum());

			// An individual id of 0 means "any individual" and adds no condition.
			if (cargo.getT1IndvId() != 0) {
				whereClause.append(" AND T1_INDV_ID = " + cargo.getT1IndvId());
			}
			// TSSP matches any row that has both an SS type and an SS category
			if (cargo.getBiBenefitTypeCd() != null) {
				// The match is case-insensitive, so tssp and Tssp also take the SS branch and skip
				// the BI_BENEFIT_TYPE_CD test entirely.
				if (cargo.getBiBenefitTypeCd().equalsIgnoreCase("TSSP")) {
					whereClause.append(" AND SS_TYPE IS NOT NULL" + " AND SS_CATEGORY IS NOT NULL");
				} else {
					whereClause.append(" AND BI_BENEFIT_TYPE_CD = '" + escapeSql(cargo.getBiBenefitTypeCd()) + "'");
				}
			}
			
			// A null benefit type or issuance method adds no condition, so leaving a field null
			// widens the search.
			if (cargo.getBenefitTypeCd() != null) {
				whereClause.append(" AND BENEFIT_TYPE_CD = '" + escapeSql(cargo.getBenefitTypeCd()) + "'");
			}
			
			if (cargo.getIssuanceMethodCd() != null) {
				whereClause.append(" AND ISSUANCE_METHOD_CD = '" + escapeSql(cargo.getIssuanceMethodCd()) + "'");
			}
			// The three date checks are mutually exclusive: begin only gives a lower bound on
			// PAYMENT_BEGIN_DT, end only gives an upper bound on PAYMENT_END_DT, both give the two
			// together, and neither adds no date filter.
			if (cargo.getPaymentBeginDt() != null && cargo.getPaymentEndDt() == null) {
				whereClause.append(" AND PAYMENT_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));
			}
			if (cargo.getPaymentEndDt() != null && cargo.getPaymentBeginDt() == null) {
				whereClause.append(" AND PAYMENT_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
			}
			// With both dates set, a period from the 1st to the 31st keeps only rows whose payment
			// period starts on or after the 1st and ends on or before the 31st.
			if (cargo.getPaymentEndDt() != null && cargo.getPaymentBeginDt() != null) {
				whereClause.append(" AND PAYMENT_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND PAYMENT_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
			}
			// Rows come oldest payment first, and HISTORY_SEQ orders rows that share a payment
			// begin date.
			whereClause.append(" ORDER BY PAYMENT_BEGIN_DT, HISTORY_SEQ");

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
