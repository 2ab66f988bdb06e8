/*
 * Builds SQL filter text for the supplemental service payee view and returns the matching rows as
 * typed arrays. Each public finder reads its criteria from the fields of one cargo object and
 * concatenates them into a WHERE clause. It puts that clause in a fresh map under
 * READY_WHERE_CLAUSE and hands the map to getReturnCargo, which calls the inherited getAll and
 * copies the collection into an array. Most finders build two clauses and choose one by the
 * cargo's void switch: 'Y' picks the form that filters on T2_BENEFIT_NUM and orders by create
 * date, and anything else picks the form ordered by PAYMENT_BEGIN_DT descending. Text values go
 * through escapeQuotes and sit between single quotes, while formatted dates are inserted without
 * added quotes. Exceptions raised inside each finder's try block are rethrown as
 * GenericRunTimeException, with the original exception as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiSuppServicePayeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiSuppServicePayeeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DAO. Every finder takes a maxRows count and a cargo
 * whose fields supply the filter values, and returns an array that may be empty. The class
 * declares no fields, so each call works only from its arguments.
 */
public class VBiSuppServicePayeeDAO extends VBiSuppServicePayeeGenDAO {

    /**
     * To convert collection into an array of valueobject
     * 
     * @param map
     * @return the rows found as an array
     */
    private VBiSuppServicePayeeCargo[] getReturnCargo(Map map) throws Exception {

        // getAll is inherited from the generated parent and receives the map holding the clause
        // text, so that text alone decides which rows come back.
        Collection coll = getAll(map);

        // Sizing the array to exactly the collection's size lets toArray fill and return this same
        // array, so an empty result gives a zero-length array, not null.
        VBiSuppServicePayeeCargo[] colrows = new VBiSuppServicePayeeCargo[coll
                .size()];

        // Every element must be a VBiSuppServicePayeeCargo, otherwise toArray throws
        // ArrayStoreException, which the calling finder then wraps.
        coll.toArray(colrows);

        return colrows;
    }

    /**
     * Renders a value for use inside a quoted SQL string literal.
     */
    private static String escapeQuotes(Object value) {
        // Doubling each single quote keeps a value such as A'B inside its literal as 'A''B'. A
        // null value becomes the text null through String.valueOf, so the clause compares against
        // the string 'null' rather than testing for SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }

    //find by Benefit number, with optional edg and case number.
    public VBiSuppServicePayeeCargo[] findByBenefitNumStatus(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {
        // A new map per call keeps one finder's clause out of another's.
        Map map = new HashMap();

        // With benefit number B7, edg 0 and case 42, the clause reads ( T2_BENEFIT_NUM ='B7' AND
        // (T2_EDG_NUM = COALESCE( null , T2_EDG_NUM)) AND (T2_CASE_NUM = COALESCE( 42
        // ,T2_CASE_NUM)) ). The word null comes from Java concatenating a null String reference.
        // Rows whose own column is NULL still fail the equality.
        try {

            // a zero edg or case number puts NULL into COALESCE, matching any value
            String whereClause = "( T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "' AND (T2_EDG_NUM = COALESCE( "
                    + (cargo.getT2EdgNum() != 0 ? String.valueOf(cargo
                            .getT2EdgNum()) : null)
                    + " , T2_EDG_NUM)) AND (T2_CASE_NUM = COALESCE( "
                    + (cargo.getT2CaseNum() != 0 ? String.valueOf(cargo
                            .getT2CaseNum()) : null) + " ,T2_CASE_NUM))  )";

            // Every finder in this class passes its finished clause under this same key.
            map.put("READY_WHERE_CLAUSE", whereClause);

            // Any failure in getAll, including a wrong element type, lands in the catch below.
            return getReturnCargo(map);
        } catch (Exception e) {
            // The wrapper keeps the original message and cause, so callers catch one exception
            // type for build and read failures alike.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // findByBenefitNumStatus
    
    /**
     * find payments by status
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public VBiSuppServicePayeeCargo[] findByStatus(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException { 
        Map map = new HashMap();
        try { 
            // Both BEN_BEGIN_DT bounds are inclusive, and only rows with status CA, NC or CR and a
            // positive T1_EDG_NUM qualify. A NULL T1_EDG_NUM also fails the > 0 test. The whole
            // condition is wrapped in one pair of parentheses.
            String whereClause =  "(BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt()) 
                                    + " AND BEN_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt()) 
                                    + " AND (STATUS_CD = 'CA' or STATUS_CD = 'NC' or STATUS_CD = 'CR') AND T1_EDG_NUM > 0 )";
            // The clause has no ORDER BY, so row order is left to the database.
            map.put("READY_WHERE_CLAUSE", whereClause); 
            return getReturnCargo(map); 
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } 
    } // findByStatus
    
    
    /**
     * find NA or AK benefits created by a user id ending in DLY
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public VBiSuppServicePayeeCargo[] findByAKStatus(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException { 
        // Same inclusive BEN_BEGIN_DT window as findByStatus, but limited to status NA or AK.
        Map map = new HashMap();
        try { 
            // The leading % lets LIKE match the exact ID DLY as well as any longer ID that ends in
            // those three letters. The clause has no outer parentheses, which does not matter
            // while every term is joined by AND.
            String whereClause = "BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt()) 
                                    + " AND BEN_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt()) 
                                    + " AND (STATUS_CD = 'NA' or STATUS_CD = 'AK') AND "
                                    + " T2_CREATE_USER_ID LIKE '%DLY' AND T1_EDG_NUM > 0 ";
            // No ORDER BY is appended here either.
            map.put("READY_WHERE_CLAUSE", whereClause); 
            return getReturnCargo(map); 
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } 
    } // findByAKStatus
    
    /**
     * find AK benefits created by a user id ending in BIP
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public VBiSuppServicePayeeCargo[] findByISStatus(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException { 
        Map map = new HashMap();
        try { 
            // Narrower than findByAKStatus: only status AK, and creator IDs must end in BIP
            // instead of DLY.
            String whereClause = "BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt()) 
                                    + " AND BEN_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt()) 
                                    + " AND  STATUS_CD = 'AK' AND T2_CREATE_USER_ID LIKE '%BIP' "
                                    + "AND T1_EDG_NUM > 0 ";
            // The cargo's BenEndDt is read here as the upper bound, so it must be set along with
            // BenBeginDt.
            map.put("READY_WHERE_CLAUSE", whereClause); 
            return getReturnCargo(map); 
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } 
    } // findByISStatus
    

    /* find AK benefits with the manual issuance switch set */
    public VBiSuppServicePayeeCargo[] findByManualIssuanceSW(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException { 
        Map map = new HashMap(); 
        try { 
            // Uses equality on BEN_BEGIN_DT, so only benefits beginning on exactly the cargo's
            // BenBeginDt match. BenEndDt is ignored.
            String whereClause = "BEN_BEGIN_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt()) 
                                   + " AND  STATUS_CD = 'AK' AND MANUAL_ISSUANCE_SW = 'Y' "
                                   + "AND T1_EDG_NUM > 0 ";
            map.put("READY_WHERE_CLAUSE", whereClause); 
            return getReturnCargo(map); 
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } 
    } // findByManualIssuanceSW
    
    
    
    

    //retrieves information by case number and payment date range or,
    //when the void switch is 'Y', by case number and benefit number
    public VBiSuppServicePayeeCargo[] findByCaseNumMI(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        // The trace runs before the try block, so it prints even when building the clause later
        // fails. Concatenating the cargo uses its toString.
        Debug.println("findByCaseNumMI " + "maxRows= " + maxRows + " "
                + "cargo=" + cargo);
        Map map = new HashMap();

        try {
            // The case number is rendered as text inside quotes. BETWEEN includes both payment
            // dates, and the ORDER BY travels inside the clause text, so any condition added later
            // must go before it.
            String noHistory = "(T2_CASE_NUM ='"
                    + String.valueOf(cargo.getT2CaseNum())
                    + "') AND (PAYMENT_BEGIN_DT  BETWEEN "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt())
                    + " AND "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt())
                    + ") ORDER BY T2_CASE_NUM, PAYMENT_BEGIN_DT DESC";

            // The history form drops the date range and requires the benefit number instead. It
            // lists entries for one case and benefit in ascending creation order.
            String history = " (T2_CASE_NUM ='"
                    + String.valueOf(cargo.getT2CaseNum())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "') "
                    + "ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";

            String whereClause;
            // Example: voidSw 'Y', case 1001 and benefit B7 give (T2_CASE_NUM ='1001') AND
            // (T2_BENEFIT_NUM ='B7') ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM,
            // T2_CREATE_DT ASC. Any other switch value, including a blank, picks the date-range
            // form.
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByCaseNumMI
    
    
    

    /**
     * retrieves information by edg number and payment date range or,
     * when the void switch is 'Y', by edg number and benefit number
     * @return
     * @throws GenericRunTimeException
     */
    public VBiSuppServicePayeeCargo[] findByEdgNumMI(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        // Traced outside the try block, like findByCaseNumMI.
        Debug.println("findByEdgNumMI " + "maxRows= " + maxRows + " "
                + "cargo=" + cargo);
        
        Map map = new HashMap();

        try {
            // Mirrors findByCaseNumMI but keys on the edg number. Payment begin dates are
            // inclusive on both ends, with the newest first.
            String noHistory = " (T2_EDG_NUM ='"
                    + String.valueOf(cargo.getT2EdgNum())
                    + "') AND (PAYMENT_BEGIN_DT  BETWEEN "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt())
                    + " AND "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt())
                    + ")  ORDER BY T2_EDG_NUM, PAYMENT_BEGIN_DT DESC";

            // The edg history form omits T2_CASE_NUM from its ordering, since all rows share one
            // edg number.
            String history = " (T2_EDG_NUM ='"
                    + String.valueOf(cargo.getT2EdgNum())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "') "
                    + "ORDER BY T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";

            String whereClause;
            // Only an uppercase 'Y' selects the benefit-number history.
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByEdgNumMI




    /**
     * retrieves information by case number, edg number and payment date range or,
     * when the void switch is 'Y', by case number, edg number and benefit number
     */
    public VBiSuppServicePayeeCargo[] findByCaseEdgNumMI(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {
        
        Map map = new HashMap();

        try {
            // Requires both case and edg numbers to match. Without history, the order is by
            // payment begin date alone, newest first.
            String noHistory = "(T2_CASE_NUM ='"
                    + String.valueOf(cargo.getT2CaseNum())
                    + "') AND (T2_EDG_NUM ='"
                    + String.valueOf(cargo.getT2EdgNum())
                    + "') AND (PAYMENT_BEGIN_DT  BETWEEN "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt())
                    + " AND "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt())
                    + ") ORDER BY PAYMENT_BEGIN_DT DESC";

            // The history form adds the benefit number to the case and edg filter and drops the
            // date range.
            String history = "(T2_CASE_NUM ='"
                    + String.valueOf(cargo.getT2CaseNum())
                    + "') AND (T2_EDG_NUM ='"
                    + String.valueOf(cargo.getT2EdgNum())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "') ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";

            String whereClause; 
            // The same void-switch rule as the other MI finders picks which of the two strings is
            // sent.
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } //findByCaseEdgNumMI


    // query for unconfirmed benefits
    public VBiSuppServicePayeeCargo[] findByUnConfirmedBenefits(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try {
            // Non-MN benefits qualify when they begin on or before the cargo's BenEndDt. MN
            // benefits must begin on or before BenBeginDt and have a PAYMENT_BEGIN_DT exactly
            // equal to the cargo's PaymentBeginDt. The parentheses keep that OR inside, so the
            // status AK, T1_VOID_SW 'N' and positive T1_EDG_NUM terms apply to both branches.
            String whereClause = "((BENEFIT_TYPE_CD != 'MN' AND BEN_BEGIN_DT <="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getBenEndDt())
                    + ") "
                    + "    OR    (BENEFIT_TYPE_CD = 'MN' AND BEN_BEGIN_DT <="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getBenBeginDt())
                    + " AND PAYMENT_BEGIN_DT ="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt()) + "))"
                    + "    AND    STATUS_CD ='AK'   AND   T1_VOID_SW = 'N' AND T1_EDG_NUM > 0 ";

            // All three cargo dates are read, so each must be set before calling.
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByUnConfirmedBenefits













    /**
     * Requires the benefit number and status code to match exactly. The edg number is optional
     * through the same COALESCE pattern as findByBenefitNumStatus, where 0 turns the edg test into
     * a column-to-itself comparison. For benefit B7, edg 0 and status AK, the clause reduces to
     * matching B7, AK and any non-NULL edg.
     */
    public VBiSuppServicePayeeCargo[] findByEdgBenefitNum(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        // Printed before the try block, so the trace appears even when a null cargo later causes
        // an exception.
        Debug.println("findByEdgBenefitNum " + "maxRows= " + maxRows + " "
                + "cargo=" + cargo);
        Map map = new HashMap();

        try {
            String whereClause = "( T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "' AND (T2_EDG_NUM = COALESCE( "
                    + (cargo.getT2EdgNum() != 0 ? String.valueOf(cargo
                            .getT2EdgNum()) : null)
                    + " , T2_EDG_NUM)) AND STATUS_CD ='" + escapeQuotes(cargo.getStatusCd())
                    + "'  )";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByEdgBenefitNum

    // retrieval by case number and program cd
    public VBiSuppServicePayeeCargo[] findByCaseProgramCd(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try {
            // The date-range form filters on case, program, payment begin window, type of
            // assistance and referred-to code together. A null code becomes 'null' through
            // escapeQuotes rather than being skipped.
            String noHistory = "(T2_CASE_NUM ='"
                    + String.valueOf(cargo.getT2CaseNum())
                    + "') AND (PROGRAM_CD ='"
                    + escapeQuotes(cargo.getProgramCd())
                    + "') AND (PAYMENT_BEGIN_DT  BETWEEN "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt())
                    + " AND "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt())
                    + ") AND (TYPE_OF_ASSISTANCE_CD = '"
                    + escapeQuotes(cargo.getTypeOfAssistanceCd())
                    + "') AND (REFERRED_TO_CD = '"
                    + escapeQuotes(cargo.getReferredToCd())
                    + "') ORDER BY PAYMENT_BEGIN_DT DESC";

            // The history form swaps the payment date window for the benefit number and keeps the
            // other four filters.
            String history = " (T2_CASE_NUM ='"
                    + String.valueOf(cargo.getT2CaseNum())
                    + "') AND (PROGRAM_CD ='"
                    + escapeQuotes(cargo.getProgramCd())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "') AND (TYPE_OF_ASSISTANCE_CD = '"
                    + escapeQuotes(cargo.getTypeOfAssistanceCd())
                    + "') AND (REFERRED_TO_CD = '"
                    + escapeQuotes(cargo.getReferredToCd())
                    + "')"
                    + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";

            String whereClause;
            // With voidSw 'Y', the date fields are not read at all. Otherwise the benefit number
            // is not read.
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByCaseProgramCd

    // retrieval by program cd
    public VBiSuppServicePayeeCargo[] findByProgramCd(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try {
            // The same filters as findByCaseProgramCd without the case number, so rows from every
            // case under the program can match.
            String noHistory = "(PROGRAM_CD ='"
                    + escapeQuotes(cargo.getProgramCd())
                    + "') AND (PAYMENT_BEGIN_DT  BETWEEN "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt())
                    + " AND "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt())
                    + ") AND (TYPE_OF_ASSISTANCE_CD = '"
                    + escapeQuotes(cargo.getTypeOfAssistanceCd())
                    + "') AND (REFERRED_TO_CD = '"
                    + escapeQuotes(cargo.getReferredToCd())
                    + "') ORDER BY PAYMENT_BEGIN_DT DESC";

            // The history form orders by edg first, grouping each edg's benefits by creation time.
            String history = "  (PROGRAM_CD ='"
                    + escapeQuotes(cargo.getProgramCd())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "') AND (TYPE_OF_ASSISTANCE_CD = '"
                    + escapeQuotes(cargo.getTypeOfAssistanceCd())
                    + "') AND (REFERRED_TO_CD = '"
                    + escapeQuotes(cargo.getReferredToCd())
                    + "')"
                    + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";

            String whereClause;
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByProgramCd

    //retrieves information by edg number, program cd, payment start date,
    //and payment end date or,
    //when the void switch is 'Y', by edg number, program cd and benefit number
    public VBiSuppServicePayeeCargo[] findByEdgProgramCd(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try {
            // Unlike the BETWEEN finders, this requires PAYMENT_BEGIN_DT on or after the start and
            // PAYMENT_END_DT on or before the end. A payment period therefore has to lie wholly
            // inside the window, and one that starts inside but ends after the window is excluded.
            String noHistory = "(T2_EDG_NUM ='"
                    + String.valueOf(cargo.getT2EdgNum())
                    + "') AND (PROGRAM_CD ='"
                    + escapeQuotes(cargo.getProgramCd())
                    + "') AND (PAYMENT_BEGIN_DT >="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt())
                    + ") AND (PAYMENT_END_DT <="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt())
                    + ")  ORDER BY PAYMENT_BEGIN_DT DESC";

            // The history form ignores both payment dates and matches edg, program and benefit
            // number.
            String history = "(T2_EDG_NUM ='"
                    + String.valueOf(cargo.getT2EdgNum())
                    + "') AND (PROGRAM_CD ='"
                    + escapeQuotes(cargo.getProgramCd())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "') ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";

            String whereClause;
            // Again only an uppercase 'Y' selects the benefit-number form.
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByEdgProgramCd

    //retrieval by case number and benefit number
    public VBiSuppServicePayeeCargo[] findByCaseBenefitNum(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try {

            // Both strings filter on the same case and benefit number. They differ only in
            // ordering: newest payment first versus creation order.
            String noHistory = " (T2_CASE_NUM ='"
                    + String.valueOf(cargo.getT2CaseNum())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "')"
                    + "  ORDER BY PAYMENT_BEGIN_DT DESC ";

            // The history form's ordering groups by edg and benefit before creation date.
            String history = " (T2_CASE_NUM ='"
                    + String.valueOf(cargo.getT2CaseNum())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "')"
                    + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC ";

            String whereClause;
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByCaseBenefitNum

    /*
     *  gets data by Edg Number and Benefit Number
     */
    public VBiSuppServicePayeeCargo[] findByEdgBenefitNumMI(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try {

            // As in findByCaseBenefitNum, both forms share the filter and differ only in row
            // order.
            String noHistory = "(T2_EDG_NUM ='"
                    + String.valueOf(cargo.getT2EdgNum())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "')"
                    + "  ORDER BY PAYMENT_BEGIN_DT DESC";

            String history = "(T2_EDG_NUM ='"
                    + String.valueOf(cargo.getT2EdgNum())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "')"
                    + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";

            String whereClause;
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByEdgBenefitNumMI

    /*
     *  gets data by Case Number, Edg Number and Benefit Number
     */
    public VBiSuppServicePayeeCargo[] findByCaseEdgBenefitNumMI(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try {

            // The case filter uses the cargo's T1 case number, unquoted, and requires T2_CASE_NUM
            // to equal T1_CASE_NUM. Only rows whose two case columns agree can match. getT2CaseNum
            // is not read.
            String noHistory = "(T2_EDG_NUM ='"
                    + String.valueOf(cargo.getT2EdgNum())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "') AND T1_CASE_NUM="
                    + cargo.getT1CaseNum()
                    + " AND T2_CASE_NUM=T1_CASE_NUM ORDER BY PAYMENT_BEGIN_DT DESC";

            // The history form repeats the same filter, with creation-order sorting.
            String history = "(T2_EDG_NUM ='"
                    + String.valueOf(cargo.getT2EdgNum())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "') AND T1_CASE_NUM="
                    + cargo.getT1CaseNum()
                    + " AND T2_CASE_NUM=T1_CASE_NUM ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";

            String whereClause;
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByCaseEdgBenefitNumMI

    /**
     * Filters by case number and individual ID together. It chooses between the payment window and
     * the benefit number by the void switch, like the other two-form finders.
     */
    public VBiSuppServicePayeeCargo[] findByCaseIndvId(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try {

            // The individual ID is a quoted, escaped text value, and the payment begin dates are
            // inclusive on both ends.
            String noHistory = "(T2_CASE_NUM ='"
                    + String.valueOf(cargo.getT2CaseNum())
                    + "') AND (T2_INDV_ID ='"
                    + escapeQuotes(cargo.getT2IndvId())
                    + "') AND (PAYMENT_BEGIN_DT  BETWEEN "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt())
                    + " AND "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt()) + ")"
                    + "  ORDER BY T2_CASE_NUM, PAYMENT_BEGIN_DT DESC";

            // The history ordering starts with T2_CASE_NUM, matching findByCaseNumMI's history
            // form.
            String history = "(T2_CASE_NUM ='"
                    + String.valueOf(cargo.getT2CaseNum())
                    + "') AND (T2_INDV_ID ='"
                    + escapeQuotes(cargo.getT2IndvId())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "') "
                    + "ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";

            String whereClause;
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByCaseIndvId

    /*
     * gets data by individual id
     */
    public VBiSuppServicePayeeCargo[] findByIndvId(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try {

            // Without a case number, rows for the individual across all cases can match. They are
            // ordered by individual ID, then newest payment first.
            String noHistory = " (T2_INDV_ID ='"
                    + escapeQuotes(cargo.getT2IndvId())
                    + "') AND (PAYMENT_BEGIN_DT  BETWEEN "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt())
                    + " AND "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt()) + ")"
                    + "  ORDER BY T2_INDV_ID, PAYMENT_BEGIN_DT DESC";

            // The history form needs the individual ID and benefit number but no dates.
            String history =
                    " (T2_INDV_ID ='" + escapeQuotes(cargo.getT2IndvId())
                            + "') AND (T2_BENEFIT_NUM ='"
                            + escapeQuotes(cargo.getT2BenefitNum()) + "') "
                            + "ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";

            String whereClause;
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByIndvId

    /*
     * find by benefit number
     */
    public VBiSuppServicePayeeCargo[] findByBenefitNum(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try {

            // The non-history form filters on the benefit number alone.
            String noHistory = " (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "') "
                    + " ORDER BY PAYMENT_BEGIN_DT DESC ";

            // The history form also requires the case number, so a case number of 0 becomes '0'
            // and restricts matches to that value.
            String history = " (T2_CASE_NUM ='"
                    + String.valueOf(cargo.getT2CaseNum())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "')"
                    + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC ";

            String whereClause;
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByBenefitNum


    /*
     * find by issuance method
     */
    public VBiSuppServicePayeeCargo[] findByIssuanceMethod(int maxRows, VBiSuppServicePayeeCargo cargo)
    throws GenericRunTimeException {
    
        Map map = new HashMap();

        try {

            // Column names are written in lowercase here, unlike the other finders. The
            // non-history form matches only the issuance method code, newest payment first.
            String noHistory = " (issuance_method_cd ='"
                    + escapeQuotes(cargo.getIssuanceMethodCd())
                    + "') "
                    + " ORDER BY PAYMENT_BEGIN_DT DESC ";

            // The history form narrows to one benefit number within that issuance method.
            String history = " (issuance_method_cd ='"
                    + escapeQuotes(cargo.getIssuanceMethodCd())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "')"
                    + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC ";

            String whereClause;
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    } //findByIssuanceMethod

    
    
    /*
     * find by issuance type
     */
    public VBiSuppServicePayeeCargo[] findByIssuanceType(int maxRows, VBiSuppServicePayeeCargo cargo)
    throws GenericRunTimeException {
    
        Map map = new HashMap();

        try {

            // Filters on benefit_type_cd, read from the cargo's BenefitTypeCd.
            String noHistory = " (benefit_type_cd ='"
                    + escapeQuotes(cargo.getBenefitTypeCd())
                    + "') "
                    + " ORDER BY PAYMENT_BEGIN_DT DESC ";

            // Adds the benefit number for the history form, like findByIssuanceMethod.
            String history = " (benefit_type_cd ='"
                    + escapeQuotes(cargo.getBenefitTypeCd())
                    + "') AND (T2_BENEFIT_NUM ='"
                    + escapeQuotes(cargo.getT2BenefitNum())
                    + "')"
                    + " ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC ";

            String whereClause;
            if (cargo.getVoidSw() == 'Y') {
                whereClause = history;
            }
            else {
                whereClause = noHistory;
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    } //findByIssuanceType
    
    /**
     * Builds the two clauses with StringBuilder but follows the same void-switch rule as the other
     * finders. The clauses filter on individual ID plus program code, with an inclusive payment
     * window or a benefit number.
     */
    public VBiSuppServicePayeeCargo[] findByIndvIdProgramCd(int maxRows,
            VBiSuppServicePayeeCargo cargo) throws GenericRunTimeException {

        Map map = new HashMap();

        try {
            // Produces, for example, T2_INDV_ID ='X' AND PROGRAM_CD ='P' AND PAYMENT_BEGIN_DT
            // BETWEEN <start> AND <end> ORDER BY T2_INDV_ID, PAYMENT_BEGIN_DT DESC. Each quote
            // appended around a value must be kept paired with its opening quote.
            StringBuilder noHistory = new StringBuilder();
            noHistory.append(" T2_INDV_ID ='");
            noHistory.append(escapeQuotes(cargo.getT2IndvId()));
            noHistory.append("' AND PROGRAM_CD ='");
            noHistory.append(escapeQuotes(cargo.getProgramCd()));
            noHistory.append("'");
            noHistory.append(" AND PAYMENT_BEGIN_DT  BETWEEN ");
            noHistory.append(DateFormatter
                    .getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));
            noHistory.append(" AND ");
            noHistory.append(DateFormatter.getDateForWhereClauseAnsi(cargo
                    .getPaymentEndDt()));
            noHistory.append(" ORDER BY T2_INDV_ID, PAYMENT_BEGIN_DT DESC ");

            StringBuilder history = new StringBuilder();
            history.append(" T2_INDV_ID ='");
            history.append(escapeQuotes(cargo.getT2IndvId()));
            history.append("' AND PROGRAM_CD ='");
            history.append(escapeQuotes(cargo.getProgramCd()));
            history.append("'");
            history.append(" AND T2_BENEFIT_NUM ='");
            history.append(escapeQuotes(cargo.getT2BenefitNum()));
            history.append("'");
            // No direction is given, so SQL sorts this ordering ascending by default.
            history.append(" ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ");

            String whereClause;
            if (cargo.getVoidSw() == 'Y') {
                // toString is called only on the chosen builder, and the other builder is
                // discarded.
                whereClause = history.toString();
            }
            else {
                whereClause = noHistory.toString();
            }
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // findByIndvIdProgramCd

} //class
