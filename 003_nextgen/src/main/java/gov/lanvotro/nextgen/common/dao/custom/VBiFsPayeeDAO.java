/*
 * Builds SQL where-clause text for the payee view from the fields of a VBiFsPayeeCargo and returns
 * the matching rows as an array. Each public finder reads a few cargo fields and concatenates them
 * into a clause, often with an ORDER BY at the end. It stores that text in a fresh map under
 * READY_WHERE_CLAUSE and passes the map through getReturnCargo to the inherited getAll. String
 * values go through sqlString before being placed between quotes, while numbers and DateFormatter
 * output are inserted as they are. Many finders build two clauses and choose one by the cargo's
 * void switch, and every finder rewraps any failure as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiFsPayeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiFsPayeeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO class created for the type v b i fs payee.
 */
public class VBiFsPayeeDAO extends VBiFsPayeeGenDAO {
    /**
     * @param aid the query parameters, holding the where clause
     * @return VBiFsPayeeCargo[] the return result array
     */
    private VBiFsPayeeCargo[] getReturnCargo(Map aid) throws Exception {
        // The map, holding the clause under READY_WHERE_CLAUSE as every finder here sets it, goes
        // unchanged to the inherited getAll, and the collection it returns becomes the result.
        Collection<VBiFsPayeeCargo> coll = super.getAll(aid);
        // Because the array is sized to the collection, toArray fills it in place and the same
        // array is returned; an empty collection gives a zero-length array, not null.
        VBiFsPayeeCargo[] colrows = new VBiFsPayeeCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Renders a value for use inside a quoted SQL string literal.
     */
    private static String sqlString(Object value) {
        // Doubling each single quote keeps the value inside the quoted literal the caller writes
        // around it: a code O'B becomes O''B, which SQL reads back as O'B. A null argument turns
        // into the text null through String.valueOf, so the condition then compares against the
        // literal 'null' instead of being dropped.
        return String.valueOf(value).replace("'", "''");
    }

	/**
	 * Finds rows with a benefit begin date in the range and status CA, NC or CR.
	 */
    public VBiFsPayeeCargo[] findByStatus(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
    {
		Debug.println("findByStatus maxRows= " + fetchNum + " cargo=" + cargo	);
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			// BETWEEN includes both ends, so a row whose benefit begin date equals the cargo's
			// begin or end date is returned. Only the two date fields are read from the cargo, and
			// the status set is fixed in the text. The dates are not quoted here: whatever
			// DateFormatter returns is inserted as is.
			String readyWhereClause =
					"((BEN_BEGIN_DT BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
					+ " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())
					+ ") AND STATUS_CD IN ('CA', 'NC', 'CR')  )";
			// The map carries only this one entry, and getReturnCargo hands the whole map on.
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  // Any failure, including one raised while formatting the dates, is rethrown with the
		  // original message and cause, so callers see the one exception type the method declares.
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    }

   public VBiFsPayeeCargo[] findByAKStatus(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			 // Covers the same inclusive date window as findByStatus but spells it with >= and <=.
			 // It keeps rows with status AK or NA and a positive EDG number, and the cargo's
			 // status field is not read.
			 String readyWhereClause = "BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
			+ "AND BEN_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())
			+ " AND (STATUS_CD = 'AK' or STATUS_CD = 'NA' or STATUS_CD = 'AK')  AND T1_EDG_NUM > 0 "
			;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
		    return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	}

	 public VBiFsPayeeCargo[] findByStatusFor91E(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		// The log line shows the fetch count and the cargo's string form before the clause is
		// built.
		Debug.println("findByStatusFor91E maxRows= " + fetchNum + " cargo=" + cargo	);
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			 // Uses the same window and positive EDG rule as findByAKStatus, but the status comes
			 // from the cargo through sqlString. A null status code becomes the literal 'null' and
			 // matches only rows holding that text.
			 String readyWhereClause = "BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
			+ " AND BEN_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())

			+ " AND STATUS_CD ='" + sqlString(cargo.getStatusCd()) + "'  AND T1_EDG_NUM > 0 "
			;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
	}

	public VBiFsPayeeCargo[] findByStatusFor56B(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			 // Narrows the findByStatusFor91E filter to one creating user id, which, unlike the
			 // status code, is appended without quotes.
			 String readyWhereClause = "BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
			 + " AND BEN_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())
             + " AND STATUS_CD ='" + sqlString(cargo.getStatusCd()) + "'  AND T1_EDG_NUM > 0"
             + " AND T1_CREATE_USER_ID =" + cargo.getT1CreateUserId()
			;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
	}

    public VBiFsPayeeCargo[] findByManualIssuanceSW(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			 // Matches the benefit begin date exactly rather than by range, and reads only that
			 // one field from the cargo. Status AK, manual issuance Y and a positive EDG number
			 // are fixed in the text.
			 String readyWhereClause = "BEN_BEGIN_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
		+ " AND  STATUS_CD = 'AK' AND MANUAL_ISSUANCE_SW = 'Y'" + "  AND T1_EDG_NUM > 0"
		    ;

			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
		    return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	}
	/**
	 * Finds by benefit number, optionally narrowed by EDG number and case number.
	 */
    public VBiFsPayeeCargo[] findByBenefitNumStatus(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
    {
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
		    // A zero number means no filter: the ternary yields a null String, which concatenates
		    // as the word null. For EDG 42 the text is T1_EDG_NUM = COALESCE(42, T1_EDG_NUM), so
		    // it must equal 42. For 0 it is COALESCE(null, T1_EDG_NUM), which compares the column
		    // with itself and so matches every row where it is not null. The case number works the
		    // same way, and the benefit number is always required.
		    String readyWhereClause =
			 "( T1_BENEFIT_NUM ='" + sqlString(cargo.getT1BenefitNum())
			 + "' AND (T1_EDG_NUM = COALESCE(" + (cargo.getT1EdgNum() != 0?String.valueOf(cargo.getT1EdgNum()):null) + ", T1_EDG_NUM))"
			 + " AND (T1_CASE_NUM = COALESCE(" + (cargo.getT1CaseNum() != 0?String.valueOf(cargo.getT1CaseNum()):null) + ",T1_CASE_NUM)) "
			 + ")"
			 ;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    }

    /**
	 * Finds by case number; returns the benefit history when the void switch is Y.
	 */
    public VBiFsPayeeCargo[] findByCaseNumMI(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
    {
		// The whole cargo is logged through its string form before either clause is built.
		Debug.println("findByCaseNumMI maxRows= " + fetchNum + " cargo=" + cargo	);
        Map<String, Object> aid = new HashMap<String, Object>();
		try
	{
		// Matches the case number, placed in quotes here, together with an inclusive payment begin
		// window, newest payment first.
		String noHistory = "(T1_CASE_NUM ='"
		+ String.valueOf(cargo.getT1CaseNum())
		+ "') AND (PAYMENT_BEGIN_DT  BETWEEN "
	    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
		+ " AND "
	    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
		+ ")  ORDER BY  T1_CASE_NUM, PAYMENT_BEGIN_DT DESC";

		// Drops the date window in favour of the benefit number, and orders by EDG, benefit number
		// and then creation date ascending, so each benefit's rows read oldest first.
		String history = "(T1_CASE_NUM ='"
		+ String.valueOf(cargo.getT1CaseNum())
		+ "') AND (T1_BENEFIT_NUM ='"
		+ sqlString(cargo.getT1BenefitNum())
		+ "') ORDER BY  T1_CASE_NUM, T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";

		// Only an uppercase 'Y' picks the history clause, and any other value, lowercase included,
		// picks the date-window one. Both strings are built first, so the payment dates are
		// formatted even when history wins, and any exception from that formatting ends the call.
		String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    }

    public VBiFsPayeeCargo[] findByEdgNumMI(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByEdgNumMI maxRows= " + fetchNum + " cargo=" + cargo);
        Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			// Compares the EDG number unquoted, and orders by EDG then by payment begin
			// descending.
			String noHistory = " (T1_EDG_NUM =" + String.valueOf(cargo.getT1EdgNum())
			+ ") AND (PAYMENT_BEGIN_DT  BETWEEN "
	    	+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
			+ " AND "
	    	+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
			+ ")  ORDER BY T1_EDG_NUM, PAYMENT_BEGIN_DT DESC";

			String history = " (T1_EDG_NUM =" + String.valueOf(cargo.getT1EdgNum())
			+ ") AND (T1_BENEFIT_NUM ='"
			+ sqlString(cargo.getT1BenefitNum())
			+ "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";

			// Uses the same void-switch choice as findByCaseNumMI: 'Y' gives the benefit history,
			// anything else gives the date window.
			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    }

    public VBiFsPayeeCargo[] findByCaseEdgNumMI(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
    {
		Debug.println("findByCaseEdgNumMI maxRows= " + fetchNum + " cargo=" + cargo);
    	Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
	// Requires both case and EDG to match, so ordering needs only the payment begin date, newest
	// first.
	String noHistory = "(T1_CASE_NUM ="
		+ String.valueOf(cargo.getT1CaseNum())
		+ ") AND (T1_EDG_NUM ="
		+ String.valueOf(cargo.getT1EdgNum())
		+ ") AND (PAYMENT_BEGIN_DT  BETWEEN "
	    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
		+ " AND "
	    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
		+ ")  ORDER BY PAYMENT_BEGIN_DT DESC";

            // Adds the benefit number to the fixed case and EDG, and drops the payment window.
            String history = " (T1_CASE_NUM ="
		+ String.valueOf(cargo.getT1CaseNum())
		+ ") AND (T1_EDG_NUM ="
		+ String.valueOf(cargo.getT1EdgNum())
		+ ") AND (T1_BENEFIT_NUM ='"
		+ sqlString(cargo.getT1BenefitNum())
		+ "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";

         	String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
       		return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    }

 	/**
 	 * Returns AK rows with a positive EDG number that fall into one of three benefit-type
 	 * branches.
 	 */
 	public VBiFsPayeeCargo[] findByUnConfirmedBenefits(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
    {
		Debug.println("findByUnConfirmedBenefits maxRows= " + fetchNum + " cargo=" + cargo);
        Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
		    // There are three branches. Non-MN types need only a benefit begin on or before the
		    // cargo's end date. MN types created by BIFSISSBIP or CVFSBTRCOR need a begin on or
		    // before the cargo's begin date. MN types from BIFSISSDLY, BIFSISSPRI or CVFSBTRCOR
		    // need a begin on or before the end date. The status and EDG conditions follow the
		    // closing parenthesis of the OR group, so they bind to all three branches.
		    String readyWhereClause = "((BENEFIT_TYPE_CD <> 'MN' AND BEN_BEGIN_DT <="
		    +DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())
		    +") "
		    +" OR (BENEFIT_TYPE_CD = 'MN' AND BEN_BEGIN_DT <="
		    +DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
		    +" AND PAYMENT_BEGIN_DT =?"
            +" AND (T1_CREATE_USER_ID = 'BIFSISSBIP' OR T1_CREATE_USER_ID = 'CVFSBTRCOR')) "
		    +" OR (BENEFIT_TYPE_CD = 'MN' AND BEN_BEGIN_DT <="
		    +DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())
		    +" AND PAYMENT_BEGIN_DT = ?"
		    +" AND (T1_CREATE_USER_ID = 'BIFSISSDLY' OR T1_CREATE_USER_ID = 'BIFSISSPRI' OR T1_CREATE_USER_ID = 'CVFSBTRCOR'))) "
			+" AND STATUS_CD ='AK' AND T1_EDG_NUM > 0 "
		    ;

			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    }

	/**
	 * Method is used to find FS benefits effective between the begin and end date
	 */
	public VBiFsPayeeCargo[] findByEdgProgCdEffBegEndDt(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
    {
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
		    // Keeps FS rows for one EDG that began on or before the cargo's begin date and end
		    // after the cargo's end date, or have no end date. With a cargo window from B to E, a
		    // row starting before B with an open end matches, while a row ending exactly on E does
		    // not, because the comparison is strict.
		    String readyWhereClause =
			 "T1_EDG_NUM =" + cargo.getT1EdgNum() 	+ " AND PROGRAM_CD = 'FS'"
			 + "  "
			 + " AND BEN_BEGIN_DT <="
			 + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
			 + " AND (BEN_END_DT >"
			 + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt())
			 + " OR BEN_END_DT IS NULL)"
			 + " ORDER BY BEN_BEGIN_DT DESC"
			 ;

	        aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    }

	/**
	 * Finds by case, EDG number, program code and benefit begin date
	 */
	public VBiFsPayeeCargo[] findByCaseEdgProgCdEffBegEndDt(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
    {
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
		    // Since begin date is matched by equality, every returned row shares one BEN_BEGIN_DT.
		    // The program code comes from the cargo here rather than being fixed to FS.
		    String readyWhereClause =
			"T1_CASE_NUM =" + cargo.getT1CaseNum()
			+ " AND T1_EDG_NUM =" + cargo.getT1EdgNum()
			+ " AND PROGRAM_CD = '" + sqlString(cargo.getProgramCd()) 	+ "'"
			+ " AND BEN_BEGIN_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt()) 	+ " "
			+ " ORDER BY BEN_BEGIN_DT DESC"
			;

	        aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    }

	/**
	 * Method is used to find FS benefits that have an address
	 */
    public VBiFsPayeeCargo[] findByFsEdgAddress(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
    {
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
		    // Keeps FS rows for one EDG whose five-digit ZIP is present, so the first element, if
		    // any, has the latest benefit begin date.
		    String readyWhereClause =
		    	 "T1_EDG_NUM =" + cargo.getT1EdgNum() 	+ " AND PROGRAM_CD = 'FS'"
			 + "  "
			 + " AND ADDR_ZIP5 IS NOT NULL "
			 + " ORDER BY BEN_BEGIN_DT DESC"
  		     ;

	        aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    }

	/**
	 * Method is used to find unique combination of logical key
	 */
    public VBiFsPayeeCargo[] findByCaseEdgProgCdIssueDt(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
    {
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
	    // Matches case, EDG, program and exact issue date, so the result is every row sharing that
	    // combination, latest benefit begin first.
	    String readyWhereClause = "T1_CASE_NUM ="
	        + cargo.getT1CaseNum()
		    + " AND T1_EDG_NUM ="
		    + cargo.getT1EdgNum()
		    + " AND PROGRAM_CD ='"
		    + sqlString(cargo.getProgramCd()) + "'"
		    + " AND ISSUE_DT ="
		    + DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt())
		    + " ORDER BY BEN_BEGIN_DT DESC";

			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
	}
	/**
	 * Method finds by BenefitNum with optional EdgNum
	 */
    public VBiFsPayeeCargo[] findByEdgBenefitNum(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findByBenefitNumStatus maxRows= " + fetchNum + " cargo=" + cargo	);
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
		    // EDG handling is the same as in findByBenefitNumStatus: zero becomes COALESCE(null,
		    // T1_EDG_NUM) and drops the filter. Here, however, the status code replaces the case
		    // filter and is always applied.
		    String readyWhereClause =
			 "( T1_BENEFIT_NUM ='" + sqlString(cargo.getT1BenefitNum())
			 + "' AND (T1_EDG_NUM = COALESCE(" + (cargo.getT1EdgNum() != 0?String.valueOf(cargo.getT1EdgNum()):null) + ", T1_EDG_NUM))"
			 + " AND STATUS_CD ='" + sqlString(cargo.getStatusCd()) + "'  "
			 + ")"
			 ;

			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    }
	public VBiFsPayeeCargo[] findByCaseProgramCd(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException  {
		Debug.println("findByCaseProgramCd maxRows= " + fetchNum + " cargo=" + cargo);
        	Map<String, Object> aid = new HashMap<String, Object>();
		try
		{

		    	// Filters on case, program, type of assistance and an inclusive payment begin
		    	// window. The numeric case number is written in quotes, as in findByCaseNumMI.
		    	String noHistory = "(T1_CASE_NUM ='"+ String.valueOf(cargo.getT1CaseNum())
				+ "') AND (PROGRAM_CD ='"+ sqlString(cargo.getProgramCd())
				+ "') AND (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND "
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") AND (TYPE_OF_ASSISTANCE_CD = '"+ sqlString(cargo.getTypeOfAssistanceCd()) + "') ORDER BY PAYMENT_BEGIN_DT DESC";

			// Swaps the payment window for the benefit number and keeps type of assistance, so
			// history stays within one assistance type.
			String history = "(T1_CASE_NUM ='"+ String.valueOf(cargo.getT1CaseNum())
				+ "') AND (PROGRAM_CD ='"+ sqlString(cargo.getProgramCd())
				+ "') AND (T1_BENEFIT_NUM ='"+ sqlString(cargo.getT1BenefitNum())
				+ "') AND (TYPE_OF_ASSISTANCE_CD = '" + sqlString(cargo.getTypeOfAssistanceCd())
				+ "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";

			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;

			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		} catch (Exception unlikely) {
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    	}

    	public VBiFsPayeeCargo[] findByEdgProgramCd(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
    	{
		Debug.println("findByEdgProgramCd maxRows= " + fetchNum + " cargo=" + cargo);
        	Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			// Unlike the BETWEEN finders, this window requires the whole payment period to lie
			// inside it. With a window from S to E, a row that starts before S is excluded even if
			// it ends before E.
			String noHistory = " (T1_EDG_NUM ='" + String.valueOf(cargo.getT1EdgNum())
			+ "') AND (PROGRAM_CD ='" + sqlString(cargo.getProgramCd())
			+ "') AND (PAYMENT_BEGIN_DT >="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
			+ ") AND (PAYMENT_END_DT <="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
			+ ")  ORDER BY PAYMENT_BEGIN_DT DESC";

			// Ignores the cargo's payment dates: only EDG, program and benefit number decide the
			// rows.
			String history = " (T1_EDG_NUM ='" + String.valueOf(cargo.getT1EdgNum())
			+ "') AND (PROGRAM_CD ='"+ sqlString(cargo.getProgramCd())
			+ "') AND (T1_BENEFIT_NUM ='"+ sqlString(cargo.getT1BenefitNum())
			+ "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";

			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		}
		catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
    	}
	public VBiFsPayeeCargo[] findByCaseIndvId(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByCaseIndvId maxRows= " + fetchNum + " cargo=" + cargo);
        	Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			// Matches case and individual id, both quoted, with an inclusive payment begin window.
			String noHistory = "(T1_CASE_NUM ='"+ String.valueOf(cargo.getT1CaseNum())+ "') AND (T1_INDV_ID ='"
			+ String.valueOf(cargo.getT1IndvId()) + "') AND (PAYMENT_BEGIN_DT  BETWEEN "
	    	+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
			+ " AND "
	    	+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
			+ ")  ORDER BY PAYMENT_BEGIN_DT DESC";

			// Replaces the window with the benefit number, ordering oldest creation first within
			// EDG and benefit number.
			String history ="(T1_CASE_NUM ='"+ String.valueOf(cargo.getT1CaseNum())
			+ "') AND (T1_INDV_ID ='"+ String.valueOf(cargo.getT1IndvId())
			+ "') AND (T1_BENEFIT_NUM ='"+ sqlString(cargo.getT1BenefitNum())
			+ "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";

			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		} catch (Exception unlikely){
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(),unlikely);
		}
	}
	public VBiFsPayeeCargo[] findByCaseBenefitNum(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByCaseBenefitNum maxRows= " + fetchNum + " cargo=" + cargo);
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			// Both clauses use the same case and benefit-number filter, so the void switch changes
			// only the order: newest payment first, or by EDG, benefit number and creation date.
			String noHistory = " (T1_CASE_NUM ='"+ String.valueOf(cargo.getT1CaseNum())
				+ "') AND (T1_BENEFIT_NUM ='"+ sqlString(cargo.getT1BenefitNum())
				+ "')   ORDER BY PAYMENT_BEGIN_DT DESC";

			String history = " (T1_CASE_NUM ='"+ String.valueOf(cargo.getT1CaseNum())
				+ "') AND (T1_BENEFIT_NUM ='"+ sqlString(cargo.getT1BenefitNum())
				+ "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";

			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		} catch (Exception unlikely) {
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
    	}

	public VBiFsPayeeCargo[] findByIndvId(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + fetchNum + " cargo=" + cargo);
        	Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			// Spans every case for one individual, ordered by individual then by newest payment
			// begin.
			String noHistory = " (T1_INDV_ID ='" + String.valueOf(cargo.getT1IndvId())
			+ "') AND (PAYMENT_BEGIN_DT  BETWEEN "
	    	+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
			+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
			+ ")  ORDER BY T1_INDV_ID, PAYMENT_BEGIN_DT DESC";

			String history ="(T1_INDV_ID ='"+ String.valueOf(cargo.getT1IndvId())
			+ "') AND (T1_BENEFIT_NUM ='"+ sqlString(cargo.getT1BenefitNum())
			+ "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";

			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		} catch (Exception unlikely) 	{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	}
	public VBiFsPayeeCargo[] findByBenefitNum(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			// Without history only the benefit number is matched, across all cases; the history
			// clause also pins the case number.
			String noHistory = "(T1_BENEFIT_NUM ='"+ sqlString(cargo.getT1BenefitNum())+ "')   ORDER BY PAYMENT_BEGIN_DT DESC";
			String history = "(T1_CASE_NUM ='"+ String.valueOf(cargo.getT1CaseNum())+ "') AND (T1_BENEFIT_NUM ='"	+ sqlString(cargo.getT1BenefitNum())
			+ "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";

			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		} catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	}
	public VBiFsPayeeCargo[] findByIssuanceMethod(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
	    	// Filters on issuance method alone, or with the benefit number added when the void
	    	// switch is 'Y'.
	    	String noHistory = "(issuance_method_cd ='"+ sqlString(cargo.getIssuanceMethodCd())+ "')   ORDER BY PAYMENT_BEGIN_DT DESC";
			String history = "(issuance_method_cd ='"+ sqlString(cargo.getIssuanceMethodCd())
	    	+ "') AND (T1_BENEFIT_NUM ='"+ sqlString(cargo.getT1BenefitNum()) + "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";
			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		} catch (Exception unlikely){
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	}

	public VBiFsPayeeCargo[] findByVoucherNum(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	    {
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			// Filters on voucher number alone when not in history mode.
			String noHistory = "(voucher_num='"+ sqlString(cargo.getVoucherNum())+ "')   ORDER BY PAYMENT_BEGIN_DT DESC";
			String history = "(voucher_num ='"+ sqlString(cargo.getVoucherNum())
				+ "') AND (T1_BENEFIT_NUM ='"+ sqlString(cargo.getT1BenefitNum())
				+ "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";
			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		} catch (Exception unlikely)  {
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	   }
	public VBiFsPayeeCargo[] findByVoucherCaseNum(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
   {
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			// Adds the case number to the voucher filter in both branches, while only the history
			// branch also requires the benefit number.
			String noHistory = "(T1_CASE_NUM ='"+ String.valueOf(cargo.getT1CaseNum())+ "') AND (voucher_num='"
			+ sqlString(cargo.getVoucherNum())+ "')   ORDER BY PAYMENT_BEGIN_DT DESC";
			String history = "(T1_CASE_NUM ='"+ String.valueOf(cargo.getT1CaseNum())+ "') AND (voucher_num ='"
			+ sqlString(cargo.getVoucherNum())+ "') AND (T1_BENEFIT_NUM ='"+ sqlString(cargo.getT1BenefitNum()) + "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";
			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		} catch (Exception unlikely){
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	 }
	public VBiFsPayeeCargo[] findByIssuanceType(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> aid  = new HashMap<String, Object>();
		try
		{
			// Filters on the cargo's benefit type code, so this lookup reads benefitTypeCd and not
			// issuanceMethodCd.
			String noHistory = "(benefit_type_cd ='" + sqlString(cargo.getBenefitTypeCd())+ "')   ORDER BY PAYMENT_BEGIN_DT DESC";
			String history = "(benefit_type_cd ='"+ sqlString(cargo.getBenefitTypeCd())+ "') AND (T1_BENEFIT_NUM ='"+ sqlString(cargo.getT1BenefitNum())
			+ "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";
			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		} catch (Exception unlikely) {
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	}

	public VBiFsPayeeCargo[] findByIssuanceTypeAndCaseNumber(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> aid = new HashMap<String, Object>();
		try
		{
			// Combines case number and benefit type, and adds the benefit number only for history.
			String noHistory = "(T1_CASE_NUM ='" + String.valueOf(cargo.getT1CaseNum()) + "') AND (benefit_type_cd ='" + sqlString(cargo.getBenefitTypeCd())+ "')   ORDER BY PAYMENT_BEGIN_DT DESC";
			String history = "(T1_CASE_NUM ='" + String.valueOf(cargo.getT1CaseNum()) + "') AND (benefit_type_cd ='"+ sqlString(cargo.getBenefitTypeCd())+ "') AND (T1_BENEFIT_NUM ='"
			+ sqlString(cargo.getT1BenefitNum())+ "') ORDER BY T1_EDG_NUM,T1_BENEFIT_NUM,T1_CREATE_DT ASC";
			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(aid);
		} catch (Exception unlikely)
		{
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	}

	public VBiFsPayeeCargo[] findByIndvIdProgramCd(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException {
		Map<String, Object> aid = new HashMap<String, Object>();
		try {
			// Filters on one individual and program within an inclusive payment begin window. The
			// history clause orders by creation date with no direction given, which SQL takes as
			// ascending.
			String noHistory = " T1_INDV_ID ='" + String.valueOf(cargo.getT1IndvId())+ "' AND PROGRAM_CD = '" +  sqlString(cargo.getProgramCd())+ "'" +
					   " AND PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())	+ " AND " +
					   DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + "  " + " ORDER BY T1_INDV_ID, PAYMENT_BEGIN_DT DESC";
			String history = " T1_INDV_ID ='" + String.valueOf(cargo.getT1IndvId())+ "' AND PROGRAM_CD ='" + sqlString(cargo.getProgramCd()) + "'" +
					   " AND T1_BENEFIT_NUM = '" + sqlString(cargo.getT1BenefitNum()) + "' " + " ORDER BY T1_EDG_NUM, T1_BENEFIT_NUM, T1_CREATE_DT ";

			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);

			return getReturnCargo(aid);
		} catch (Exception unlikely) {
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	}

	public VBiFsPayeeCargo[] findByProgramCd(int fetchNum, VBiFsPayeeCargo cargo) throws GenericRunTimeException {
		Map<String, Object> aid = new HashMap<String, Object>();
		try {
			// Matches program and type of assistance across all individuals within the payment
			// window, grouped by individual and newest payment first.
			String noHistory = "   PROGRAM_CD = '" +  sqlString(cargo.getProgramCd())+ "'" +
					   " AND PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())	+ " AND " +
					   DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + " AND (TYPE_OF_ASSISTANCE_CD = '" + sqlString(cargo.getTypeOfAssistanceCd()) + "') " +
					   " ORDER BY T1_INDV_ID, PAYMENT_BEGIN_DT DESC";
			// Drops the window and pins the benefit number, keeping program and type of
			// assistance.
			String history = "   PROGRAM_CD ='" + sqlString(cargo.getProgramCd()) + "'" + " AND (TYPE_OF_ASSISTANCE_CD = '" + sqlString(cargo.getTypeOfAssistanceCd()) + "')" +
					   " AND T1_BENEFIT_NUM = '" + sqlString(cargo.getT1BenefitNum()) + "' " + " ORDER BY T1_EDG_NUM, T1_BENEFIT_NUM, T1_CREATE_DT ";

			String readyWhereClause = cargo.getVoidSw() == 'Y' ? history:noHistory;
			aid.put("READY_WHERE_CLAUSE", readyWhereClause);

			return getReturnCargo(aid);
		} catch (Exception unlikely) {
		  throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	}

	/**
	 * Find method to support custom function: findByCaseIndvIssuanceTypeMethod
	 * 
	 * Finds by criteria on V_BI_FS_PAYEE
	 * 
	 * @param maxRows
	 *            not used
	 * @param cargo
	 *            containing data for searching on
	 * @exception GenericRunTimeException
	 *                if the query fails.
	 * @return VBiFsPayeeCargo[] - VBiFsPayeeCargo Objects containing the data that matched the search criteria
	 */
	public VBiFsPayeeCargo[] findByCaseIndvIssuanceTypeMethod(int maxRows, VBiFsPayeeCargo cargo) throws GenericRunTimeException {
		try {

			// The case number is always required, and each later condition is added only when its
			// cargo field is set.
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" T1_CASE_NUM = " + cargo.getT1CaseNum());

			// An individual id of zero means the individual filter is left out.
			if (cargo.getT1IndvId() != 0){
				whereClause.append(" AND T1_INDV_ID = " + cargo.getT1IndvId());
			}
			// Only null skips a code filter; an empty string still adds a condition that compares
			// against ''.
			if (cargo.getBiBenefitTypeCd() != null) {
				whereClause.append(" AND BI_BENEFIT_TYPE_CD = '" + sqlString(cargo.getBiBenefitTypeCd())+ "'");
			}
			if (cargo.getBenefitTypeCd() != null) {
				whereClause.append(" AND BENEFIT_TYPE_CD = '" + sqlString(cargo.getBenefitTypeCd())+ "'");
			}
			if (cargo.getIssuanceMethodCd() != null) {
				whereClause.append(" AND ISSUANCE_METHOD_CD = '" + sqlString(cargo.getIssuanceMethodCd())+ "'");
			}
			// The three date branches exclude one another. Begin only gives PAYMENT_BEGIN_DT >=
			// begin, end only gives PAYMENT_END_DT <= end, and both give both bounds. With neither
			// date set, no date condition is added.
			if (cargo.getPaymentBeginDt() != null && cargo.getPaymentEndDt() == null) {
				whereClause.append(" AND PAYMENT_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));
			}
			if (cargo.getPaymentEndDt() != null && cargo.getPaymentBeginDt() == null) {
				whereClause.append(" AND PAYMENT_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
			}
			if (cargo.getPaymentEndDt() != null && cargo.getPaymentBeginDt() != null) {
				whereClause.append(" AND PAYMENT_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
						+ " AND PAYMENT_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
			}
			// With no direction given, rows come back in ascending payment begin order.
			whereClause.append(" ORDER BY PAYMENT_BEGIN_DT");

			Map<String, Object> aid = new HashMap<String, Object>();
			// The StringBuffer object itself, not a String made from it, is what the map holds
			// under READY_WHERE_CLAUSE.
			aid.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aid);

		} catch (Exception unlikely) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(unlikely.getMessage(), unlikely);
		}
	}
}
