/*
 * Builds SQL filter text for the emergency-assist payee view and returns the matching rows as
 * arrays of cargo objects. Each public finder reads fields from a filled-in query cargo and pastes
 * them into a where-clause string, escaping text values through escapeLiteral, writing int keys
 * with String.valueOf and dates through DateFormatter. It puts that string into a fresh map under
 * READY_WHERE_CLAUSE and passes the map to getReturnCargo, which calls the inherited getAll and
 * copies the result into an array. Many finders build two clauses and use the history one when the
 * cargo's void switch is 'Y', otherwise the current-rows one. Any exception is rethrown as
 * GenericRunTimeException with the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiEmergencyAssistPayeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiEmergencyAssistPayeeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds only custom finders to the generated DAO and declares no fields, so each call builds its
 * own map and nothing is shared between calls.
 */
public class VBiEmergencyAssistPayeeDAO extends VBiEmergencyAssistPayeeGenDAO
{
    
    
    /**
     * Runs the inherited getAll with the filter map and copies the collection into an array sized
     * to match it, so no rows gives a zero-length array. If getAll returned null, coll.size()
     * would throw, and the calling finder would rewrap that as GenericRunTimeException.
     */
    private VBiEmergencyAssistPayeeCargo[] getReturnCargo(Map map) throws Exception
    {
      Collection<VBiEmergencyAssistPayeeCargo> coll = getAll(map);
      VBiEmergencyAssistPayeeCargo[] colrows = new VBiEmergencyAssistPayeeCargo[coll.size()];
      // The array passed in is already exactly the collection's size, so toArray fills it in place
      // and the returned reference can be ignored.
      coll.toArray(colrows);
      return colrows;
    }      
    
    /**
     * Turns any value into text with String.valueOf and doubles every single quote, so O'Neil
     * becomes O''Neil and stays inside the '...' literal the callers wrap around it. A null value
     * becomes the four letters null, so the filter then compares the column with the text 'null'.
     */
    private static String escapeLiteral(Object value)
    {
      return String.valueOf(value).replace("'", "''");
    }
    
    /**
     * Returns rows for one benefit number that are still open (BEN_END_DT IS NULL), narrowed by
     * EDG and case number only when those cargo fields are non-zero; maxRows does not enter the
     * clause.
     */
    public VBiEmergencyAssistPayeeCargo[] findByBenefitNumStatus(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
      try {
          // A zero EDG or case number means no filter on that column. The ternary yields a null
          // String, which concatenation writes as null, giving T2_EDG_NUM = COALESCE(null ,
          // T2_EDG_NUM), which holds for every row whose column is not null. With EDG number 4471
          // the text is COALESCE(4471 , T2_EDG_NUM) and only 4471 matches.
          String whereClause = "( "
              + "T2_BENEFIT_NUM =" + "'"+escapeLiteral(cargo.getT2BenefitNum())+"'"
              + " AND (T2_EDG_NUM = COALESCE("
              + ((cargo.getT2EdgNum() != 0) ?
                      String.valueOf(cargo.getT2EdgNum()):null)
              +" , T2_EDG_NUM))"
              
              + " AND (T2_CASE_NUM = COALESCE( "
              + ((cargo.getT2CaseNum() != 0) ?
                      String.valueOf(cargo.getT2CaseNum()):null)
              +" ,T2_CASE_NUM))"
              + " AND " 
              + " BEN_END_DT IS NULL )";
          
          // The finished clause is the only entry in the map that getAll receives.
          map.put("READY_WHERE_CLAUSE", whereClause);
          return this.getReturnCargo(map);
      } catch(Exception e) {
          // Keeping both message and cause leaves the original database or formatting failure in
          // the exception chain for callers.
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }   
    
    /**
     * Finds rows whose BEN_BEGIN_DT lies in the window set by the cargo's benBeginDt and benEndDt,
     * with status CA, NC or CR and a positive T1_EDG_NUM.
     */
    public VBiEmergencyAssistPayeeCargo[] findByStatus(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
      Map<String,Object> map = new HashMap<String,Object>();
      try 
      {
          // Both bounds are inclusive, and the DateFormatter output is inserted as-is with no
          // quotes added here. If the begin date is later than the end date, the window is empty
          // and a zero-length array comes back.
          String whereClause =   "(BEN_BEGIN_DT >=" 
                                 + DateFormatter.getDateForWhereClause(cargo.getBenBeginDt())
                                 + " AND "+ "BEN_BEGIN_DT <="
                                 + DateFormatter.getDateForWhereClause(cargo.getBenEndDt())                             
                                 + " AND (STATUS_CD = 'CA' or STATUS_CD = 'NC' or STATUS_CD = 'CR') AND T1_EDG_NUM > 0"
                             + " )";
          
          map.put("READY_WHERE_CLAUSE", whereClause);
          return this.getReturnCargo(map);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
    /**
     * Same inclusive begin-date window as findByStatus, but only status NA or IS and only rows
     * whose T2_CREATE_USER_ID ends in DLY.
     */
    public VBiEmergencyAssistPayeeCargo[] findByAKStatus(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // This clause has no outer parentheses, and all its terms are joined by AND with the
            // two statuses grouped, so operator precedence is unaffected. LIKE '%DLY' matches any
            // value ending in those three letters, for example XDLY, but not DLYX.
            String whereClause =  "BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(cargo.getBenBeginDt())
                                   + " AND " + "BEN_BEGIN_DT <="+DateFormatter.getDateForWhereClause(cargo.getBenEndDt())
                                   + " AND (STATUS_CD = 'NA' or STATUS_CD = 'IS') AND "
                                   + " T2_CREATE_USER_ID LIKE '%DLY' AND T1_EDG_NUM > 0 ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return this.getReturnCargo(map);
        } catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Same inclusive begin-date window again, restricted to status IS and to creator ids ending in
     * BIP.
     */
    public VBiEmergencyAssistPayeeCargo[] findByISStatus(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            String whereClause =  "BEN_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(cargo.getBenBeginDt())
                                   + " AND " + "BEN_BEGIN_DT <="+DateFormatter.getDateForWhereClause(cargo.getBenEndDt())
                                   + " AND  STATUS_CD = 'IS'"
                                   + " AND T2_CREATE_USER_ID LIKE '%BIP' AND T1_EDG_NUM > 0 ";
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            return this.getReturnCargo(map);
        } catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Matches one exact benefit begin date rather than a range, and keeps only issued (IS) rows
     * with MANUAL_ISSUANCE_SW = 'Y' and a positive T1_EDG_NUM.
     */
    public VBiEmergencyAssistPayeeCargo[] findByManualIssuanceSW(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
      Map<String,Object> map = new HashMap<String,Object>();
      try 
      {
          String whereClause =  "BEN_BEGIN_DT =" + DateFormatter.getDateForWhereClause(cargo.getBenBeginDt())                                   
                                   + " AND  STATUS_CD = 'IS'"
                                   + " AND MANUAL_ISSUANCE_SW = 'Y' AND T1_EDG_NUM > 0 ";
          map.put("READY_WHERE_CLAUSE", whereClause);
          return this.getReturnCargo(map);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

    /**
     * Looks up rows for one case number. In current mode it keeps open rows whose STATUS_DT falls
     * in the cargo's payment date range, newest payment first. In history mode it drops the date
     * and open-row filters, requires the benefit number and sorts by creation date, oldest first.
     */
    public VBiEmergencyAssistPayeeCargo[] findByCaseNumMI(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
        // Logs the call through Debug, with the cargo printed by its toString.
        Debug.println("findByCaseNumMI maxRows= "+maxRows+ " cargo="+cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try 
        {
         // The int case number is written inside quotes, for example '1234'. A zero case number
         // gives '0' and is not skipped the way the COALESCE finders skip it. The ORDER BY is part
         // of this string, so the text handed to getAll is more than a bare predicate.
         String noHistory   = "(T2_CASE_NUM ='"+ String.valueOf(cargo.getT2CaseNum())+"')"
                               + " AND (STATUS_DT  BETWEEN "+ DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())+
                               " AND "+ DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt())+")"
                               + " AND (BEN_END_DT IS NULL)"
                               + " ORDER BY T2_CASE_NUM, PAYMENT_BEGIN_DT DESC"; 
         String history      = " (T2_CASE_NUM ='" + String.valueOf(cargo.getT2CaseNum())
                               + "') AND (T2_BENEFIT_NUM ='" + escapeLiteral(cargo.getT2BenefitNum())
                               + "') ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";
                      
         // Only an uppercase 'Y' selects history. 'y', 'N' or any other char gets the current-rows
         // clause.
         String whereClause =(cargo.getVoidSw() =='Y') ? history:noHistory;
         map.put("READY_WHERE_CLAUSE", whereClause);
         return this.getReturnCargo(map);
        } catch(Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
        }
    } 
    /**
     * Same two-mode pattern as findByCaseNumMI, keyed on the EDG number instead of the case
     * number.
     */
    public VBiEmergencyAssistPayeeCargo[] findByEdgNumMI(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
        // Logs the call through Debug, as findByCaseNumMI does.
        Debug.println("findByEdgNumMI maxRows= "+maxRows+ " cargo="+cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try 
        {
         // STATUS_DT BETWEEN includes both ends, so rows whose status date equals the payment
         // begin or end date are returned.
         String noHistory   =  " (T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum())
                               + "') AND (STATUS_DT  BETWEEN "+ DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())+
                               " AND "+ DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt())+")"
                               + " AND (BEN_END_DT IS NULL)"
                               + " ORDER BY T2_EDG_NUM, PAYMENT_BEGIN_DT DESC"; 
         
         // History mode ignores STATUS_DT and BEN_END_DT, so closed rows appear too. Sorting by
         // T2_CREATE_DT ascending lists each benefit's rows in creation order.
         String history      =  " (T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum())+ 
                               "') AND (T2_BENEFIT_NUM ='" + escapeLiteral(cargo.getT2BenefitNum())+
                               "') ORDER BY T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";
         String whereClause =(cargo.getVoidSw() =='Y') ? history:noHistory;
         map.put("READY_WHERE_CLAUSE", whereClause);
         return this.getReturnCargo(map);
        } catch(Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Two-mode finder requiring both case and EDG number. Since both keys are fixed by the filter,
     * current mode sorts only by PAYMENT_BEGIN_DT descending.
     */
    public VBiEmergencyAssistPayeeCargo[] findByCaseEdgNumMI(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
        Map<String,Object> map = new HashMap<String,Object>();
        try 
        {
         String noHistory   = "(T2_CASE_NUM ='"+ String.valueOf(cargo.getT2CaseNum())+"')"
                 
                 + " AND (T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum())+"')"
                               
                               + " AND (STATUS_DT  BETWEEN "+ DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())+
                               " AND "+ DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt())+")"
                               + " AND (BEN_END_DT IS NULL)"
                               + " ORDER BY PAYMENT_BEGIN_DT DESC"; 
         // History mode adds the benefit number to the two key columns and drops the date and
         // open-row filters.
         String history      = "(T2_CASE_NUM ='"+ String.valueOf(cargo.getT2CaseNum())+"')"
                               + " AND (T2_EDG_NUM ='" + String.valueOf(cargo.getT2EdgNum())+"')"
                               + " AND (T2_BENEFIT_NUM ='" + escapeLiteral(cargo.getT2BenefitNum())
                               + "') ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";
         String whereClause  = (cargo.getVoidSw() =='Y') ? history:noHistory;
         map.put("READY_WHERE_CLAUSE", whereClause);
         return this.getReturnCargo(map);
        } catch(Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds open, issued, non-voided rows with a positive T1_EDG_NUM whose begin date has been
     * reached. Benefit type MN uses a different cut-off date and also needs an exact payment begin
     * date.
     */
    public VBiEmergencyAssistPayeeCargo[] findByUnConfirmedBenefits(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try {
            // The outer parentheses group the two OR branches, so the trailing STATUS_CD,
            // BEN_END_DT, T1_VOID_SW and T1_EDG_NUM terms apply to both. A non-MN row passes when
            // BEN_BEGIN_DT is on or before benEndDt. An MN row passes when BEN_BEGIN_DT is on or
            // before benBeginDt and PAYMENT_BEGIN_DT equals the cargo's paymentBeginDt.
            String whereClause = new StringBuilder()
                    .append("((BENEFIT_TYPE_CD != 'MN' AND BEN_BEGIN_DT <=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getBenEndDt())).append(") ")
                    
                    .append("    OR    (BENEFIT_TYPE_CD = 'MN' AND BEN_BEGIN_DT <=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getBenBeginDt()))
                    .append(" AND PAYMENT_BEGIN_DT =")
                    .append(DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())).append("))")
                    
                    .append("    AND    STATUS_CD ='IS' AND  BEN_END_DT IS NULL")
                    .append("  AND   T1_VOID_SW = 'N' AND T1_EDG_NUM > 0 ")
            .toString();
            
          
          map.put("READY_WHERE_CLAUSE", whereClause);
          return this.getReturnCargo(map);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
   
    
    
    /**
     * Like findByBenefitNumStatus, but it filters on the cargo's status code instead of the case
     * number and has no void-switch branch.
     */
    public VBiEmergencyAssistPayeeCargo[] findByEdgBenefitNum(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException {
        // Logs the call through Debug, as the MI finders do.
        Debug.println("findByEdgBenefitNum maxRows= "+maxRows+ " cargo="+cargo);
        Map<String,Object> map = new HashMap<String,Object>();
      try {
          // A zero EDG number becomes COALESCE( null , T2_EDG_NUM), which matches any non-null EDG
          // number. The status code is always applied, so a null status code becomes the literal
          // 'null'.
          String whereClause = "( "
              + "T2_BENEFIT_NUM =" + "'"+escapeLiteral(cargo.getT2BenefitNum())+"'"
              + " AND (T2_EDG_NUM = COALESCE( "
              + ((cargo.getT2EdgNum() != 0) ?
                      String.valueOf(cargo.getT2EdgNum()):null)
              +" , T2_EDG_NUM))"
              
              + " AND " 
              + "STATUS_CD ='" + escapeLiteral(cargo.getStatusCd()) + "' "    
               
              + " AND " 
              + " BEN_END_DT IS NULL )";
              
          
          map.put("READY_WHERE_CLAUSE", whereClause);
          return this.getReturnCargo(map);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    } 

    /**
     * Two-mode finder keyed on case number plus program code. Current mode applies the STATUS_DT
     * window and the open-row test. History mode instead requires the benefit number.
     */
    public VBiEmergencyAssistPayeeCargo[] findByCaseProgramCd(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
      Map<String,Object> map = new HashMap<String,Object>();
       try 
      {
         String noHistory   = "(T2_CASE_NUM ='"+ String.valueOf(cargo.getT2CaseNum())+"')"
                               + " AND (PROGRAM_CD ='" + escapeLiteral(cargo.getProgramCd())+"')"
                               + " AND (STATUS_DT  BETWEEN "+ DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())+
                               " AND "+ DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt())+")"
                               + " AND (BEN_END_DT IS NULL)"
                               + " ORDER BY PAYMENT_BEGIN_DT DESC"; 
         
         // Program code and benefit number go through escapeLiteral. The case number, being an
         // int, is only wrapped in quotes.
         String history       = " (T2_CASE_NUM ='"+ String.valueOf(cargo.getT2CaseNum())+"')"
                               + " AND (PROGRAM_CD ='" + escapeLiteral(cargo.getProgramCd())+"')"
                               + " AND (T2_BENEFIT_NUM ='" + escapeLiteral(cargo.getT2BenefitNum())
                               + "') ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";
         
         String whereClause = (cargo.getVoidSw() =='Y') ? history:noHistory;
         map.put("READY_WHERE_CLAUSE", whereClause);
         return this.getReturnCargo(map);
        } catch(Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Two-mode finder keyed on program code alone, so current mode can return rows from many
     * cases, limited only by the STATUS_DT window and the open-row test.
     */
    public VBiEmergencyAssistPayeeCargo[] findByProgramCd(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
      Map<String,Object> map = new HashMap<String,Object>();
       try 
       {
         String noHistory  = " (PROGRAM_CD ='" + escapeLiteral(cargo.getProgramCd())+"')"
                             +" AND (STATUS_DT  BETWEEN "+ DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())
                             +" AND "+ DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt())+")"
                             + " AND (BEN_END_DT IS NULL)"
                             + " ORDER BY PAYMENT_BEGIN_DT DESC"; 
         
         // History needs the benefit number to narrow the result, since program code is the only
         // other key here.
         String history    = "  (PROGRAM_CD ='" + escapeLiteral(cargo.getProgramCd())
                             + "') AND (T2_BENEFIT_NUM ='" + escapeLiteral(cargo.getT2BenefitNum())
                             + "') ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";
         
         String whereClause =(cargo.getVoidSw() =='Y') ? history:noHistory;
         map.put("READY_WHERE_CLAUSE", whereClause);
         return this.getReturnCargo(map);
      } catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
      }
    } 

    /**
     * Same two-mode pattern keyed on issuance_method_cd, with the cargo's issuance method code
     * escaped into the literal.
     */
    public VBiEmergencyAssistPayeeCargo[] findByIssuanceMethod(int maxRows, 
    VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
      Map<String,Object> map = new HashMap<String,Object>();
      try 
      {
         String noHistory = " (issuance_method_cd ='" + escapeLiteral(cargo.getIssuanceMethodCd())+"')"
                            +" AND (STATUS_DT  BETWEEN "+ DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())
                            +" AND "+ DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt())+")"
                            + " AND (BEN_END_DT IS NULL)"
                            + " ORDER BY PAYMENT_BEGIN_DT DESC"; 
         
         // History mode returns every row for that method and benefit number, open or closed,
         // oldest creation first within each EDG and benefit number.
         String history =  "  (issuance_method_cd ='" + escapeLiteral(cargo.getIssuanceMethodCd())
                            + "') AND (T2_BENEFIT_NUM ='" + escapeLiteral(cargo.getT2BenefitNum())
                            + "') ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";
         String whereClause =(cargo.getVoidSw() =='Y') ? history:noHistory;
         map.put("READY_WHERE_CLAUSE", whereClause);
         return this.getReturnCargo(map);
      } catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
      }
    } 

    /**
     * Same two-mode pattern keyed on benefit_type_cd, read from the cargo's benefit type code.
     */
    public VBiEmergencyAssistPayeeCargo[] findByIssuanceType(int maxRows, 
    VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
      Map<String,Object> map = new HashMap<String,Object>();
      try 
      {
         String noHistory   = " (benefit_type_cd ='" + escapeLiteral(cargo.getBenefitTypeCd())+"')"
                                + " AND (STATUS_DT  BETWEEN "+ DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())
                                +" AND "+ DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt())+")"
                                + " AND (BEN_END_DT IS NULL)"
                                + " ORDER BY PAYMENT_BEGIN_DT DESC"; 
         
         // As in the other history clauses, the date range is not used here, so the cargo's
         // payment dates may be left unset in history mode.
         String history = "  (benefit_type_cd ='" + escapeLiteral(cargo.getBenefitTypeCd())
                                + "') AND (T2_BENEFIT_NUM ='" + escapeLiteral(cargo.getT2BenefitNum())
                                + "') ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";
         String whereClause =(cargo.getVoidSw() =='Y') ? history:noHistory;
         map.put("READY_WHERE_CLAUSE", whereClause);
         return this.getReturnCargo(map);
      } catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
    /**
     * Two-mode finder keyed on EDG number and program code. Unlike the other current-mode clauses,
     * it filters on payment dates rather than STATUS_DT.
     */
    public VBiEmergencyAssistPayeeCargo[] findByEdgProgramCd(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
      Map<String,Object> map = new HashMap<String,Object>();
       try 
       {
         // A row must lie wholly inside the range: PAYMENT_BEGIN_DT on or after the cargo's
         // payment begin date, and PAYMENT_END_DT on or before its payment end date. A row that
         // starts inside but ends after the range is left out.
         String noHistory   = "(T2_EDG_NUM ='"+ String.valueOf(cargo.getT2EdgNum())+"')"
                               + " AND (PROGRAM_CD ='" + escapeLiteral(cargo.getProgramCd())+"')"
                               + " AND (PAYMENT_BEGIN_DT >="+ DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())+")"
                               + " AND (PAYMENT_END_DT <="+ DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt())+")"
                               + " AND (BEN_END_DT IS NULL)"
                               + " ORDER BY PAYMENT_BEGIN_DT DESC"; 
         String history      = "(T2_EDG_NUM ='"+ String.valueOf(cargo.getT2EdgNum())+"')"
                               + " AND (PROGRAM_CD ='" + escapeLiteral(cargo.getProgramCd())+"')"
                               + " AND (T2_BENEFIT_NUM ='" + escapeLiteral(cargo.getT2BenefitNum())+ 
                               "') ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";
         
          String whereClause =(cargo.getVoidSw() =='Y') ? history:noHistory;
          map.put("READY_WHERE_CLAUSE", whereClause);
          return this.getReturnCargo(map);
        } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Two-mode finder keyed on case and benefit number with no date filter in either mode. Current
     * mode adds only the open-row test and sorts newest payment first.
     */
    public VBiEmergencyAssistPayeeCargo[] findByCaseBenefitNum(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
      try 
      {
        String noHistory   = " (T2_CASE_NUM ='" +String.valueOf(cargo.getT2CaseNum())+"')"
                             + " AND (T2_BENEFIT_NUM ='" +escapeLiteral(cargo.getT2BenefitNum())+"')"
                             + " AND (BEN_END_DT IS NULL)"
                             + " ORDER BY PAYMENT_BEGIN_DT DESC "; 
        // History differs from current mode only in dropping BEN_END_DT IS NULL and in its sort
        // order, so it also returns closed rows.
        String history = " (T2_CASE_NUM ='" +String.valueOf(cargo.getT2CaseNum())+"')"
                             + " AND (T2_BENEFIT_NUM ='" +escapeLiteral(cargo.getT2BenefitNum())+ 
                               "') ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC ";
         
         String whereClause =(cargo.getVoidSw()=='Y') ? history:noHistory;
          map.put("READY_WHERE_CLAUSE", whereClause);
          return this.getReturnCargo(map);
        } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Same as findByCaseBenefitNum but keyed on EDG number instead of case number.
     */
    public VBiEmergencyAssistPayeeCargo[] findByEdgBenefitNumMI(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
      try 
      {
        String noHistory   = "(T2_EDG_NUM ='" +String.valueOf(cargo.getT2EdgNum())+"')"
                             + " AND (T2_BENEFIT_NUM ='" +escapeLiteral(cargo.getT2BenefitNum())+"')"
                             + " AND (BEN_END_DT IS NULL)"
                             + " ORDER BY PAYMENT_BEGIN_DT DESC"; 
        // The EDG number is written in quotes like the case numbers elsewhere, for example '4471'.
        String history = "(T2_EDG_NUM ='" +String.valueOf(cargo.getT2EdgNum())+"')"
                             + " AND (T2_BENEFIT_NUM ='" +escapeLiteral(cargo.getT2BenefitNum())+
                             "') ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC";
         
          String whereClause = (cargo.getVoidSw()=='Y') ? history:noHistory;
          map.put("READY_WHERE_CLAUSE", whereClause);
          return this.getReturnCargo(map);
        } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Two-mode finder keyed on case number and individual id. Current mode adds the STATUS_DT
     * window and the open-row test. History mode adds the benefit number instead.
     */
    public VBiEmergencyAssistPayeeCargo[] findByCaseIndvId(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
      Map<String,Object> map = new HashMap<String,Object>();
       try 
      {
         String noHistory   = "(T2_CASE_NUM ='"+ String.valueOf(cargo.getT2CaseNum())+"')"
                               + " AND (T2_INDV_ID ='" + escapeLiteral(cargo.getT2IndvId())+"')"
                               + " AND (STATUS_DT  BETWEEN "+ DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())+
                               " AND "+ DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt())+")"
                               + " AND (BEN_END_DT IS NULL)"
                               + " ORDER BY T2_CASE_NUM, PAYMENT_BEGIN_DT DESC"; 
         // The individual id passes through escapeLiteral, so a quote inside it is doubled rather
         // than ending the literal.
         String history     = "(T2_CASE_NUM ='"+ String.valueOf(cargo.getT2CaseNum())+"')"
                               + " AND (T2_INDV_ID ='" + escapeLiteral(cargo.getT2IndvId())
                               + "') AND (T2_BENEFIT_NUM ='" + escapeLiteral(cargo.getT2BenefitNum())
                               + "') ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";
         
          String whereClause =(cargo.getVoidSw() =='Y') ? history:noHistory;
          map.put("READY_WHERE_CLAUSE", whereClause);
          return this.getReturnCargo(map);
        } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Two-mode finder keyed on individual id alone, so current mode can span several cases.
     * Results are sorted by id, then newest payment first.
     */
    public VBiEmergencyAssistPayeeCargo [] findByIndvId(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        try 
        {
            String noHistory   = " (T2_INDV_ID ='" + escapeLiteral(cargo.getT2IndvId())+"')"
                                 + " AND (STATUS_DT  BETWEEN "+ DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())+
                                 " AND "+ DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt())+")"
                                 + " AND (BEN_END_DT IS NULL)"                                
                                 + " ORDER BY T2_INDV_ID, PAYMENT_BEGIN_DT DESC"; 
            // History sorts by case, EDG, benefit number and creation date, grouping one
            // individual's rows by case.
            String history  = " (T2_INDV_ID ='" + escapeLiteral(cargo.getT2IndvId())+"')"
                                 +" AND (T2_BENEFIT_NUM ='" + escapeLiteral(cargo.getT2BenefitNum())
                                 + "') ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ASC";
            String whereClause =(cargo.getVoidSw() =='Y') ? history:noHistory;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return this.getReturnCargo(map);
        } catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }  
    
    /**
     * In current mode it matches on benefit number alone and returns open rows.
     */
    public VBiEmergencyAssistPayeeCargo[] findByBenefitNum(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
      Map<String,Object> map = new HashMap<String,Object>();
      try 
      {
        String noHistory   = " (T2_BENEFIT_NUM ='" +escapeLiteral(cargo.getT2BenefitNum())+"')"
                             + " AND (BEN_END_DT IS NULL)"
                             + " ORDER BY PAYMENT_BEGIN_DT DESC "; 
        // History also filters on the cargo's case number, which current mode ignores, so callers
        // setting voidSw to 'Y' must fill in the case number too.
        String history = " (T2_CASE_NUM ='" +String.valueOf(cargo.getT2CaseNum())+"')"
                             + " AND (T2_BENEFIT_NUM ='" +escapeLiteral(cargo.getT2BenefitNum())+ 
                               "') ORDER BY T2_EDG_NUM,T2_BENEFIT_NUM,T2_CREATE_DT ASC ";
         
         String whereClause =(cargo.getVoidSw()=='Y') ? history:noHistory;
          map.put("READY_WHERE_CLAUSE", whereClause);
          return this.getReturnCargo(map);
        } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Two-mode finder keyed on individual id and program code, with no parentheses around its
     * terms. All terms are ANDed, so precedence is unaffected.
     */
    public VBiEmergencyAssistPayeeCargo[] findByIndvIdProgramCd(int maxRows, VBiEmergencyAssistPayeeCargo cargo) throws GenericRunTimeException 
    {
        Map<String,Object> map = new HashMap<String,Object>();
        try 
        {
            String noHistory   =  " T2_INDV_ID ='" + escapeLiteral(cargo.getT2IndvId())+"'"
                                  + " AND PROGRAM_CD ='" + escapeLiteral(cargo.getProgramCd())+"'"
                                  + " AND STATUS_DT  BETWEEN "+ DateFormatter.getDateForWhereClause(cargo.getPaymentBeginDt())+
                                  " AND "+ DateFormatter.getDateForWhereClause(cargo.getPaymentEndDt())
                                  + " AND BEN_END_DT IS NULL "
                                  + " ORDER BY T2_INDV_ID, PAYMENT_BEGIN_DT DESC "; 
            
            // This ORDER BY gives no direction, which SQL treats as ascending, the same as the ASC
            // written in the other history clauses.
            String history = " T2_INDV_ID ='" + escapeLiteral(cargo.getT2IndvId())+"'"
                                  +" AND PROGRAM_CD ='" + escapeLiteral(cargo.getProgramCd())+"'"
                                  +" AND T2_BENEFIT_NUM ='" + escapeLiteral(cargo.getT2BenefitNum())+"'"
                                  + " ORDER BY T2_CASE_NUM, T2_EDG_NUM, T2_BENEFIT_NUM, T2_CREATE_DT ";
         
            // Selects history only for an uppercase 'Y' void switch, like every other two-mode
            // finder here.
            String whereClause =(cargo.getVoidSw() =='Y') ? history:noHistory;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return this.getReturnCargo(map);
        } catch(Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }     

   
}
