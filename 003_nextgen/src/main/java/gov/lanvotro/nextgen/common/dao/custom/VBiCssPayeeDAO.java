/*
 * Builds SQL filter text for payee lookups and runs it through the inherited getAll query. Each
 * public finder reads fields from a VBiCssPayeeCargo and splices them into one condition string.
 * It stores that string under the READY_WHERE_CLAUSE key of a fresh map and passes the map to
 * getReturnCargo, which turns the returned collection into an array. Text values go through
 * escapeSqlLiteral, numbers through String.valueOf, and dates through
 * DateFormatter.getDateForWhereClause without quotes. Most finders choose between two conditions
 * on the cargo's void switch: 'Y' gives a benefit-number lookup ordered by create date, anything
 * else gives a payment-date window ordered newest first.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiCssPayeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiCssPayeeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields of its own, and each finder builds a new map per call, so calls are independent
 * of each other and need no particular order.
 */
public class VBiCssPayeeDAO extends VBiCssPayeeGenDAO 
{
    /**
     * This method used for internal use.
     * @param queryCondition The parameter queryCondition
     * @return an array Payees.
    */
    private VBiCssPayeeCargo[] getReturnCargo(Map queryCondition) throws Exception 
    {
        // The map reaches getAll as built; its only entry is the finished condition under
        // READY_WHERE_CLAUSE, so every caller here has to supply the whole filter text, including
        // any ORDER BY.
        Collection<VBiCssPayeeCargo> coll = this.getAll(queryCondition);
        // Sizing the array to the collection lets toArray fill it in place; an empty result gives
        // a zero-length array rather than null.
        VBiCssPayeeCargo[] colrows = new VBiCssPayeeCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Renders a value for use inside a quoted SQL string literal.
     * @param value The value to render
     * @return the value as text with single quotes doubled.
     */
    private static String escapeSqlLiteral(Object value)
    {
        // String.valueOf turns a null value into the text null, so a missing field is compared
        // against that word rather than failing. Doubling quotes keeps the value inside its
        // literal: O'Neil becomes O''Neil, which the database reads back as O'Neil.
        return String.valueOf(value).replace("'", "''");
    }
    
    /**
     * This method gets the list of Payee by Benefit number, Edg number and Case number
     * @param maxRows Maximum number of rows to return
     * @param pCargo contains the Benefit, Edg and Case number values; a zero Edg or Case number matches any value
     * @return an array Payees.
     */
    public VBiCssPayeeCargo[] findByBenefitNumStatus(int maxRows, VBiCssPayeeCargo pCargo) throws GenericRunTimeException 
    {
        Map<String, Object> queryCondition = new HashMap<String, Object>();
        String whereCause = null;
         
        // Building the text inside the try means a failure in a cargo getter or in the date helper
        // is wrapped the same way as a query failure.
        try
        {
           // When a number is zero, the Java null is concatenated as the word null, giving
           // T2_EDG_NUM = COALESCE(null, T2_EDG_NUM). That compares the column with itself and so
           // drops the filter. With an Edg number of 57 the text becomes COALESCE(57, T2_EDG_NUM),
           // an exact match. Rows whose column is NULL are not returned in either case, since NULL
           // = NULL is not true in SQL.
           whereCause =		"( T2_BENEFIT_NUM ='"+escapeSqlLiteral(pCargo.getT2BenefitNum())		+ "' AND " +
                                          "(T2_EDG_NUM = COALESCE("+((pCargo.getT2EdgNum() != 0) ?				String.valueOf(pCargo.getT2EdgNum()) : null)		+ ", T2_EDG_NUM)) AND " +		
                                         "(T2_CASE_NUM = COALESCE("+((pCargo.getT2CaseNum() !=  0 ) ?		     	String.valueOf(pCargo.getT2CaseNum()) : null)	+ ",T2_CASE_NUM)))";
        
            queryCondition.put("READY_WHERE_CLAUSE", whereCause);
            return getReturnCargo(queryCondition);
        }	catch (Exception ex) {
                // Wrapping converts the checked Exception from getReturnCargo into
                // GenericRunTimeException and keeps the original message and cause for callers.
                throw new GenericRunTimeException(ex.getMessage(), ex);	
        }
    }
    
    /**
     * This method gets the list of Payee by payeeCargo's BenefBeginDt, BenefEndDt and StatusCd as CA, NC or CR
     * @param maxRows maxRows
     * @param payeeCargo
     * @return an array Payees.
     */
    public VBiCssPayeeCargo[] findByStatus(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null;
         try
         {
            // Both bounds are inclusive, so a row whose BEN_BEGIN_DT equals the cargo's BenEndDt
            // is returned. The helper's output is spliced unquoted, so it must already be a
            // complete SQL date expression. T1_EDG_NUM > 0 excludes rows whose Edg number is zero,
            // negative or NULL.
            whereClause="(BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(payeeCargo.getBenBeginDt()) +
            				" AND BEN_BEGIN_DT <="+ DateFormatter.getDateForWhereClause(payeeCargo.getBenEndDt()) +
            				" AND (STATUS_CD = 'CA' or STATUS_CD = 'NC' or STATUS_CD = 'CR') AND T1_EDG_NUM > 0 )";
            queryCondition.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }
    
    /**
     * This method gets the list of Payee by payeeCargo's BenefBeginDt, BenefEndDt, StatusCd as NA or STATUS_CD = 'AK' 
     * @param maxRows maxRows
     * @param payeeCargo
     * @return an array Payees.
     */
    public VBiCssPayeeCargo[] findByAKStatus(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null;
         try
         {
            // Uses the same inclusive BEN_BEGIN_DT window as findByStatus, but for status NA or
            // AK. The OR is parenthesized so the creator and Edg tests apply to both codes. The
            // leading % in LIKE accepts any prefix, so only creator ids ending in DLY pass.
            whereClause="BEN_BEGIN_DT >=" +DateFormatter.getDateForWhereClause(payeeCargo.getBenBeginDt()) +
            				" AND BEN_BEGIN_DT <="+DateFormatter.getDateForWhereClause(payeeCargo.getBenEndDt()) +
            				" AND (STATUS_CD = 'NA' or STATUS_CD = 'AK') AND  T2_CREATE_USER_ID LIKE '%DLY' AND T1_EDG_NUM > 0 "; 
            queryCondition.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

    /**
     *  This method gets the list of Payee by payeeCargo's BenefBeginDt, BenefEndDt, STATUS_CD = 'AK' AND T2_CREATE_USER_ID LIKE '%BIP' 
     * @param maxRows maxRows
     * @param payeeCargo
     * @return an array Payees.
     */
    public VBiCssPayeeCargo[] findByISStatus(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null;  
         try
         {
            // Narrower than findByAKStatus: only status AK, with creator ids ending in BIP instead
            // of DLY, over the same inclusive begin-date window.
            whereClause="BEN_BEGIN_DT >=" +DateFormatter.getDateForWhereClause(payeeCargo.getBenBeginDt()) +
            				" AND BEN_BEGIN_DT <="+DateFormatter.getDateForWhereClause(payeeCargo.getBenEndDt()) +
            				" AND  STATUS_CD = 'AK' AND T2_CREATE_USER_ID LIKE '%BIP' AND T1_EDG_NUM > 0 "; 
            queryCondition.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(queryCondition);      
         }	catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

    public VBiCssPayeeCargo[] findByManualIssuanceSW(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null;
         try
         {
            // Matches one exact benefit begin date rather than a range; the cargo's BenEndDt is
            // not read here.
            whereClause="BEN_BEGIN_DT ="+DateFormatter.getDateForWhereClause(payeeCargo.getBenBeginDt()) +
             				" AND  STATUS_CD = 'AK' AND MANUAL_ISSUANCE_SW = 'Y' AND T1_EDG_NUM > 0 ";
            queryCondition.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

    /**
     * Looks up payees for one case; the void switch selects either a payment-date window or the
     * rows of one benefit.
     */
    public VBiCssPayeeCargo[] findByCaseNumMI(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
        Debug.println("findByCaseNumMI maxRows= "+maxRows+" cargo="+payeeCargo );
        Map<String, Object> queryCondition = new HashMap<String, Object>();
        String whereClause = null;
        try
        {
           // Numbers are rendered as quoted text, so case 1234 yields T2_CASE_NUM ='1234'. BETWEEN
           // includes both PaymentBeginDt and PaymentEndDt. Because the condition ends with its
           // own ORDER BY, nothing can follow it in the final statement.
           String noHistory =  "(T2_CASE_NUM ='"+(String.valueOf(payeeCargo.getT2CaseNum()))+"') "+
                               "AND (PAYMENT_BEGIN_DT  BETWEEN "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())+" AND "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentEndDt())+") "+
                               "ORDER BY T2_CASE_NUM, PAYMENT_BEGIN_DT DESC";
           // The history form drops the date window and pins one benefit number instead, listing
           // that benefit's rows oldest first by create date.
           String history   =  " (T2_CASE_NUM ='"+String.valueOf(payeeCargo.getT2CaseNum())+"') AND "+
                               "(T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') "+
                               "ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";

           // Only an upper-case 'Y' selects history; 'N', 'y' or any other value gives the
           // date-window form.
           whereClause =  payeeCargo.getVoidSw() == 'Y' ? history :noHistory;

           queryCondition.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(queryCondition);
        }	catch (Exception ex) {
                throw new GenericRunTimeException(ex.getMessage(), ex);	
        }
    }
 
    public VBiCssPayeeCargo[] findByEdgNumMI(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
        Debug.println("findByEdgNumMI maxRows= "+maxRows+" cargo="+payeeCargo );
        Map<String, Object> queryCondition = new HashMap<String, Object>();
        String whereClause = null;
        try
        {
           // Follows the same two-way pattern as findByCaseNumMI but keys on the Edg number,
           // sorting by Edg number and then newest payment first.
           String noHistory =  " (T2_EDG_NUM ='"+String.valueOf(payeeCargo.getT2EdgNum())+"') "+
                               "AND (PAYMENT_BEGIN_DT  BETWEEN "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())+" AND "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentEndDt())+") "+
                               "ORDER BY T2_EDG_NUM, PAYMENT_BEGIN_DT DESC";   
           String history   =  " (T2_EDG_NUM ='"+String.valueOf(payeeCargo.getT2EdgNum())+"') AND "+
                               "(T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') "+
                               "ORDER BY T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";

           whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;

           queryCondition.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(queryCondition);
        }	catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);	
        }
    }

    public VBiCssPayeeCargo[] findByCaseEdgNumMI(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null; 
         try
         {
        	 // Requires both the case and the Edg number to match. Unlike findByBenefitNumStatus,
        	 // a zero here is matched literally as '0' rather than treated as any value.
        	 String noHistory =   "(T2_CASE_NUM ='"+String.valueOf(payeeCargo.getT2CaseNum())+"') "+
								  "AND (T2_EDG_NUM ='"+String.valueOf(payeeCargo.getT2EdgNum())+"') "+
								  "AND (PAYMENT_BEGIN_DT  BETWEEN "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())+" AND "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentEndDt())+") "+
								  "ORDER BY PAYMENT_BEGIN_DT DESC"; 
             String history =     "(T2_CASE_NUM ='"+String.valueOf(payeeCargo.getT2CaseNum())+"') "+
    								"AND (T2_EDG_NUM ='"+String.valueOf(payeeCargo.getT2EdgNum())+"') "+
    								"AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') "+
    								"ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC"; 
               
             whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
             queryCondition.put("READY_WHERE_CLAUSE", whereClause);
             return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

    public VBiCssPayeeCargo[] findByUnConfirmedBenefits(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null;
         try
         {
            // The outer parentheses wrap the whole OR, so status AK, T1_VOID_SW = 'N' and a
            // positive Edg number apply to both branches. Non-MN benefits qualify when they began
            // on or before BenEndDt. MN benefits need a begin date on or before BenBeginDt and a
            // payment begin date equal to PaymentBeginDt. An MN row that began earlier but was
            // paid for a different period is therefore left out.
            whereClause = "((BENEFIT_TYPE_CD != 'MN' AND " +
            			  		"BEN_BEGIN_DT <="+DateFormatter.getDateForWhereClause(payeeCargo.getBenEndDt())+") " +
            			  "    OR    (BENEFIT_TYPE_CD = 'MN' AND " +
            			  			"BEN_BEGIN_DT <="+DateFormatter.getDateForWhereClause(payeeCargo.getBenBeginDt())+
            			  			" AND PAYMENT_BEGIN_DT ="+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())+"))" +
            			  "    AND    STATUS_CD ='AK'  AND   T1_VOID_SW = 'N' AND T1_EDG_NUM > 0 ";
            queryCondition.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }
       
    public VBiCssPayeeCargo[] findByEdgBenefitNum (int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         // Prints the cargo through its toString before the condition is built.
         Debug.println("findByEdgBenefitNum maxRows= "+maxRows+" cargo="+payeeCargo );
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null;
         
         try
         {
            // Uses the zero-means-any COALESCE form for the Edg number only. The benefit number
            // and status code are always matched exactly, after quote doubling.
            whereClause=	"( T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"' AND " +
                                      "(T2_EDG_NUM = COALESCE("+((payeeCargo.getT2EdgNum() != 0) ? String.valueOf(payeeCargo.getT2EdgNum()) : null)+", T2_EDG_NUM)) " +
                            "AND STATUS_CD ='"+escapeSqlLiteral(payeeCargo.getStatusCd())+"' )"; 		
        
            queryCondition.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }
 
    public VBiCssPayeeCargo[] findByCaseProgramCd(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null; 
         try
         {
        	 // Both forms filter on case number and program code; only the no-history form adds
        	 // the inclusive payment window.
        	 String noHistory =   "(T2_CASE_NUM ='"+String.valueOf(payeeCargo.getT2CaseNum())+"') "+
    								"AND (PROGRAM_CD ='"+escapeSqlLiteral(payeeCargo.getProgramCd())+"') "+
    								"AND (PAYMENT_BEGIN_DT  BETWEEN "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())+" AND "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentEndDt())+") "+
    								"ORDER BY PAYMENT_BEGIN_DT DESC"; 
             String history =     " (T2_CASE_NUM ='"+String.valueOf(payeeCargo.getT2CaseNum())+"') "+
    								"AND (PROGRAM_CD ='"+escapeSqlLiteral(payeeCargo.getProgramCd())+"') "+
    								"AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') "+
    								"ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC"; 

             whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
             queryCondition.put("READY_WHERE_CLAUSE", whereClause);
             return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

    public VBiCssPayeeCargo[] findByProgramCd(int maxRows, VBiCssPayeeCargo payeeCargo)
    throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null; 
         try
         {
        	 // Uses no case, Edg or individual key, so the result can span many cases. The type of
        	 // assistance code is required in both forms and is quote-escaped like the program
        	 // code.
        	 String noHistory =   "(PROGRAM_CD ='"+escapeSqlLiteral(payeeCargo.getProgramCd())+"') "+
    								"AND (PAYMENT_BEGIN_DT  BETWEEN "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())+" AND "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentEndDt())+") " +
    								"AND (TYPE_OF_ASSISTANCE_CD = '" + escapeSqlLiteral(payeeCargo.getTypeOfAssistanceCd()) + "') " +
    								"ORDER BY PAYMENT_BEGIN_DT DESC"; 
             String history =     " (PROGRAM_CD ='"+escapeSqlLiteral(payeeCargo.getProgramCd())+"') "+
    								"AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') " +
    								"AND (TYPE_OF_ASSISTANCE_CD = '" + escapeSqlLiteral(payeeCargo.getTypeOfAssistanceCd()) + "') " +
    								"ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC"; 

             whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
             queryCondition.put("READY_WHERE_CLAUSE", whereClause);
             return getReturnCargo(queryCondition);
         } catch (Exception ex) {
        	 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

    public VBiCssPayeeCargo[] findByIssuanceMethod(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null; 
         try
         {
        	 // Filters on issuance method code plus either the payment window or a benefit number.
        	 // Unquoted identifiers are case-insensitive in SQL, so the lower-case column name
        	 // works like the upper-case ones.
        	 String noHistory =  "(issuance_method_cd ='"+escapeSqlLiteral(payeeCargo.getIssuanceMethodCd())+"') "+
    								"AND (PAYMENT_BEGIN_DT  BETWEEN "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())+" AND "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentEndDt())+") "+
    								"ORDER BY PAYMENT_BEGIN_DT DESC"; 
             String history =     " (issuance_method_cd ='"+escapeSqlLiteral(payeeCargo.getIssuanceMethodCd())+"') "+
    								"AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') "+
    								"ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC"; 
              
             whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
             queryCondition.put("READY_WHERE_CLAUSE", whereClause);
             return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }
   
    public VBiCssPayeeCargo[] findByIssuanceType(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null; 
         try
         {
            // The filter is on benefit_type_cd, taken from the cargo's BenefitTypeCd; otherwise it
            // follows the same window-or-benefit pattern as findByIssuanceMethod.
            String noHistory =  "(benefit_type_cd ='"+escapeSqlLiteral(payeeCargo.getBenefitTypeCd())+"') "+
                                "AND (PAYMENT_BEGIN_DT  BETWEEN "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())+" AND "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentEndDt())+") "+
                                "ORDER BY PAYMENT_BEGIN_DT DESC"; 
           String history   =   " (benefit_type_cd ='"+escapeSqlLiteral(payeeCargo.getBenefitTypeCd())+"') "+
                                "AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') "+
                                "ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC"; 
             
           whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
           queryCondition.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

    public VBiCssPayeeCargo[] findByEdgProgramCd(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null; 
         try
         {
        	 // Unlike the BETWEEN windows elsewhere, the whole payment period must fall inside the
        	 // range: PAYMENT_BEGIN_DT at or after PaymentBeginDt and PAYMENT_END_DT at or before
        	 // PaymentEndDt. A row paid from the 1st to the 31st passes a 1st-to-31st window but
        	 // fails a 1st-to-15th one.
        	 String noHistory =   "(T2_EDG_NUM ='"+String.valueOf(payeeCargo.getT2EdgNum())+"') "+
    								"AND (PROGRAM_CD ='"+escapeSqlLiteral(payeeCargo.getProgramCd())+"') "+
    								"AND (PAYMENT_BEGIN_DT >="+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())+") "+
    								"AND (PAYMENT_END_DT <="+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentEndDt())+") "+
    								"ORDER BY PAYMENT_BEGIN_DT DESC";
             String history =     "(T2_EDG_NUM ='"+String.valueOf(payeeCargo.getT2EdgNum())+"') "+
    								"AND (PROGRAM_CD ='"+escapeSqlLiteral(payeeCargo.getProgramCd())+"') "+
    								"AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') "+
    								"ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC"; 
         
             whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
             queryCondition.put("READY_WHERE_CLAUSE", whereClause);
             return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

    public VBiCssPayeeCargo[] findByCaseBenefitNum(int maxRows, VBiCssPayeeCargo payeeCargo) throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();

         String whereClause = null;
         try
         {
             // Both forms share the same case and benefit filter; the void switch changes only the
             // sort order. It is newest payment first, or Edg number, benefit number and create
             // date ascending.
             String noHistory =   " (T2_CASE_NUM ='"+String.valueOf(payeeCargo.getT2CaseNum())+"') "+
                                  "AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') ";
             noHistory += 	 	 "ORDER BY PAYMENT_BEGIN_DT DESC ";

             String history =     " (T2_CASE_NUM ='"+String.valueOf(payeeCargo.getT2CaseNum())+"') "+
                                  "AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') ";
             history += "ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC ";

             whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
             queryCondition.put("READY_WHERE_CLAUSE", whereClause);
             return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
               throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }
    public VBiCssPayeeCargo[] findByEdgBenefitNumMI(int maxRows, VBiCssPayeeCargo payeeCargo) 
    throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null;
         try
         {
           // Like findByCaseBenefitNum but keyed on the Edg number. There is no date window, so
           // the void switch again affects only the ordering.
           String noHistory =   "(T2_EDG_NUM ='"+String.valueOf(payeeCargo.getT2EdgNum())+"') "+
                                "AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') " +
                                "ORDER BY PAYMENT_BEGIN_DT DESC"; 
           String history =     "(T2_EDG_NUM ='"+String.valueOf(payeeCargo.getT2EdgNum())+"') "+
                                "AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') " +
                                "ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC"; 

           whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
           queryCondition.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }
    /**
     * This method gets the list of Payee by Case-Individual-PymtBeginDate and PymtEndDate
     * @param maxRows Maximum number of rows to return
     * @param payeeCargo contains the Case number, individual-Id
     * @return an array Payees.
     */
    public VBiCssPayeeCargo[] findByCaseIndvId(int maxRows, VBiCssPayeeCargo payeeCargo) 
    	throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null;  
         try
         {
            // Both forms require the case number and individual id. The history form also fixes
            // the benefit number and drops the payment window.
            String noHistory = "(T2_CASE_NUM ='"+String.valueOf(payeeCargo.getT2CaseNum())+"') "+
                                "AND (T2_INDV_ID ='"+escapeSqlLiteral(payeeCargo.getT2IndvId())+"') "+
                                "AND (PAYMENT_BEGIN_DT  BETWEEN "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())+" AND "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentEndDt())+") "+
                                "ORDER BY T2_CASE_NUM, PAYMENT_BEGIN_DT DESC";
           String history   =   "(T2_CASE_NUM ='"+String.valueOf(payeeCargo.getT2CaseNum())+"') "+
                                "AND (T2_INDV_ID ='"+escapeSqlLiteral(payeeCargo.getT2IndvId())+"') "+
                                "AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') "+
                                "ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC"; 
  
           whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
           queryCondition.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

    public VBiCssPayeeCargo[] findByIndvId(int maxRows, VBiCssPayeeCargo payeeCargo)
    throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null;  
         try
         {
          // Searches across all cases for one individual. The history form sorts by case first, so
          // one individual's benefits in several cases come out grouped by case.
          String noHistory = " (T2_INDV_ID ='"+escapeSqlLiteral(payeeCargo.getT2IndvId())+"') "+
                              "AND (PAYMENT_BEGIN_DT  BETWEEN "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())+" AND "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentEndDt())+") "+
                              "ORDER BY T2_INDV_ID, PAYMENT_BEGIN_DT DESC";
          String history   =   " (T2_INDV_ID ='"+escapeSqlLiteral(payeeCargo.getT2IndvId())+"') "+
                              "AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') "+
                              "ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC"; 
  
           whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
           queryCondition.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
               throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

    public VBiCssPayeeCargo[] findByBenefitNum(int maxRows, VBiCssPayeeCargo payeeCargo) 
    	throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null;  
         try
         {
            // The no-history form filters on benefit number alone. The history form also requires
            // the cargo's case number, so a history lookup needs T2CaseNum set; a zero case number
            // is matched literally.
            String noHistory =  " (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') ";
            noHistory += 		"ORDER BY PAYMENT_BEGIN_DT DESC ";
            String history =    " (T2_CASE_NUM ='"+String.valueOf(payeeCargo.getT2CaseNum())+"') "+
                                "AND (T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"') ";
            history += 		 	"ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC ";

            whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
            queryCondition.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(queryCondition);
         }	catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

    public VBiCssPayeeCargo[] findByIndvIdProgramCd(int maxRows, VBiCssPayeeCargo payeeCargo) 
    	throws GenericRunTimeException 
    {
         Map<String, Object> queryCondition = new HashMap<String, Object>();
         String whereClause = null;  
         try
         {
            // Omits the per-test parentheses used by the other finders. It still parses as one
            // conjunction, because the tests are joined only by AND and BETWEEN takes its own AND
            // as the range separator.
            String noHistory =  " T2_INDV_ID ='"+ escapeSqlLiteral(payeeCargo.getT2IndvId()) +"'"
                                + " AND PROGRAM_CD ='"+ escapeSqlLiteral(payeeCargo.getProgramCd()) +"'"
                                + " AND PAYMENT_BEGIN_DT  BETWEEN "
                                + DateFormatter.getDateForWhereClause(payeeCargo.getPaymentBeginDt())
                                + " AND "+DateFormatter.getDateForWhereClause(payeeCargo.getPaymentEndDt())
                                + " ORDER BY T2_INDV_ID, PAYMENT_BEGIN_DT DESC ";

            // The history sort carries no ASC keyword. Ascending is the SQL default, so the rows
            // come out in the same direction as the other history forms, grouped by case number
            // first.
            String history = " T2_INDV_ID ='"+ escapeSqlLiteral(payeeCargo.getT2IndvId()) +"'"
                                + " AND PROGRAM_CD ='"+ escapeSqlLiteral(payeeCargo.getProgramCd()) +"'"
                                + " AND T2_BENEFIT_NUM ='"+escapeSqlLiteral(payeeCargo.getT2BenefitNum())+"'"
                                + " ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ";
            whereClause = payeeCargo.getVoidSw() == 'Y' ? history : noHistory;
        	  
            queryCondition.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(queryCondition);
            
         } catch (Exception ex) {
                 throw new GenericRunTimeException(ex.getMessage(), ex);	
         }
    }

}
