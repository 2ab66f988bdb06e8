/*
 * Reads rows of PM_HOUSEHOLD_REQS into PmHouseholdReqsCargo arrays through helpers inherited from
 * the generated DAO (getCargoArray, findWhere, toLong). Each finder selects the same aliased
 * column list plus rowid, appends a filter taken from a cargo, a positional argument list or
 * caller text, and binds values in the exact order their placeholders appear. The first four
 * finders rethrow CheckedApplicationException as a plain Exception; the rest wrap failures in
 * GenericRunTimeException. maxRows is only logged, and no query here limits its rows by it.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmHouseholdReqsCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmHouseholdReqsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

  /**
   * Keeps no instance state of its own, so each call builds its own SQL text and parameter list
   * and calls do not affect one another.
   */
  public class PmHouseholdReqsDAO extends PmHouseholdReqsGenDAO {

    
    /**
     * Returns the provider's rows for one history sequence and one provider person sequence
     * number, limited to HIST_NAV_IND S or P. When the cargo's providerId is 0, no WHERE is
     * appended and every row of the table comes back. A null cargo fails with a
     * NullPointerException at the providerId check, which is not wrapped.
     */
    public PmHouseholdReqsCargo[] findByUniqueHouseHold(int maxRows, PmHouseholdReqsCargo cargo) throws Exception {
  		
      // The name is used only as a log prefix, and the next three finders log under the same text.
      String METHOD_NAME = "findByProviderIdOnly";
  		
      Debug.println(METHOD_NAME + " maxRows= " + maxRows + " cargo=" + cargo );
        
      List<Object> parms = new ArrayList <Object>();
      
    try {	
      // The leading spaces keep the appended WHERE apart from the table name. With no filter, the
      // blank text leaves the select ending at the table name.
      StringBuffer SQL = new StringBuffer("  ");
      
      // Filter by provider, history sequence and provider person sequence number
      
      if (cargo.getProviderId() != 0) {
	        SQL.append(" WHERE PROVIDER_ID = ? and HISTORY_SEQ = ? AND PROVIDER_PERSON_SEQ_NUM = ? AND HIST_NAV_IND in ('S','P')");
        // Bind order must follow the placeholders: provider id, then history sequence, then
        // provider person sequence number.
        parms.add(cargo.getProviderId());
        parms.add(cargo.getHistorySeq());
        parms.add(cargo.getProviderPersonSeqNum());
      }
      
      // Every finder in this class repeats this column list and its aliases, so a column added
      // here has to be added to each of them.
      PmHouseholdReqsCargo[] pmCargoArray = getCargoArray("select  REQ_ID AS REQID, PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, REQ_TYPE_CD AS REQTYPECD, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, REQ_EXPIRATION_DT AS REQEXPIRATIONDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, PROVIDER_ID AS PROVIDERID, rowid from PM_HOUSEHOLD_REQS"+SQL.toString(), parms, PmHouseholdReqsCargo.class);

      return pmCargoArray; 
    }
    catch (CheckedApplicationException e) {
      // Keeps the message and cause. Exceptions of other types, including runtime ones, pass out
      // unwrapped.
      throw new Exception(e.getMessage(), e);
    }

  }

    
    /**
     * Returns every row of one requirement for a provider, ordered oldest effective begin date
     * first. HIST_NAV_IND is not filtered, so historical rows are included. A providerId of 0
     * returns the whole table, unordered.
     */
    public PmHouseholdReqsCargo[] findByEffBeginDatedOnly(int maxRows, PmHouseholdReqsCargo cargo) throws Exception {
  		
      String METHOD_NAME = "findByProviderIdOnly";
  		
      Debug.println(METHOD_NAME + " maxRows= " + maxRows + " cargo=" + cargo );
        
      List<Object> parms = new ArrayList <Object>();
      List cargoList = new ArrayList();
      
    try {	
      StringBuffer SQL = new StringBuffer("  ");
	
      // This check and the one below test the same condition, so the WHERE text and its two bound
      // values are always added together. If the conditions differed, the placeholders and the
      // parameters would fall out of step.
      if (cargo.getProviderId() != 0) {
	        SQL.append(" WHERE PROVIDER_ID = ? and REQ_ID = ? ORDER BY EFF_BEGIN_DT ASC");
      }
      
      if (cargo.getProviderId() != 0) {
        parms.add(cargo.getProviderId());
        parms.add(cargo.getReqId());
      }
      
      PmHouseholdReqsCargo[] pmCargoArray = getCargoArray("select  REQ_ID AS REQID, PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, REQ_TYPE_CD AS REQTYPECD, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, REQ_EXPIRATION_DT AS REQEXPIRATIONDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, PROVIDER_ID AS PROVIDERID, rowid from PM_HOUSEHOLD_REQS"+SQL.toString(), parms, PmHouseholdReqsCargo.class);
      
      return pmCargoArray; 
    }
    catch (CheckedApplicationException e) {
      throw new Exception(e.getMessage(), e);
    }

  }
    
    
    /**
     * Returns the provider's rows whose HIST_NAV_IND is S or P. It binds a single value, and a
     * providerId of 0 again returns the whole table.
     */
    public PmHouseholdReqsCargo[] findByProviderIdOnly(int maxRows, PmHouseholdReqsCargo cargo) throws Exception {
  		
      String METHOD_NAME = "findByProviderIdOnly";
  		
      Debug.println(METHOD_NAME + " maxRows= " + maxRows + " cargo=" + cargo );
        
      List<Object> parms = new ArrayList <Object>();
      List cargoList = new ArrayList();
      
    try {	
      StringBuffer SQL = new StringBuffer("  ");
      
      if (cargo.getProviderId() != 0) {
	        SQL.append(" WHERE PROVIDER_ID = ? and HIST_NAV_IND in ('S','P')");
      }
      
      if (cargo.getProviderId() != 0) {
        parms.add(cargo.getProviderId());
      }
      
      PmHouseholdReqsCargo[] pmCargoArray = getCargoArray("select  REQ_ID AS REQID, PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, REQ_TYPE_CD AS REQTYPECD, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, REQ_EXPIRATION_DT AS REQEXPIRATIONDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, PROVIDER_ID AS PROVIDERID, rowid from PM_HOUSEHOLD_REQS"+SQL.toString(), parms, PmHouseholdReqsCargo.class);
      
      return pmCargoArray; 
    }
    catch (CheckedApplicationException e) {
      throw new Exception(e.getMessage(), e);
    }

  }
    
    
    /**
     * Returns the provider's S or P rows whose expiration day is on or before the day of the
     * cargo's reqExpirationDt. A providerId of 0 skips all filtering, including the date.
     */
    public PmHouseholdReqsCargo[] findExpReqByProviderIdOnly(int maxRows, PmHouseholdReqsCargo cargo) throws Exception {
  		
      String METHOD_NAME = "findByProviderIdOnly";
  		
      Debug.println(METHOD_NAME + " maxRows= " + maxRows + " cargo=" + cargo );
        
      List<Object> parms = new ArrayList <Object>();
      List cargoList = new ArrayList();
      
    try {	
      StringBuffer SQL = new StringBuffer("  ");
      
      if (cargo.getProviderId() != 0) {
	        // trunc drops the time of day on both sides, so the test is by calendar day. For
	        // example, an expiry at 23:00 still matches a bound of 00:05 on the same day, although
	        // 23:00 is the later time.
	        SQL.append(" WHERE PROVIDER_ID = ? and HIST_NAV_IND in ('S','P') and trunc(REQ_EXPIRATION_DT) <= trunc( ? ) ");
        parms.add(cargo.getProviderId());
        // The cutoff is read from reqExpirationDt of the same cargo, not from a separate argument.
        parms.add(cargo.getReqExpirationDt());
      }
      
      PmHouseholdReqsCargo[] pmCargoArray = getCargoArray("select  REQ_ID AS REQID, PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, REQ_TYPE_CD AS REQTYPECD, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, REQ_EXPIRATION_DT AS REQEXPIRATIONDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, PROVIDER_ID AS PROVIDERID, rowid from PM_HOUSEHOLD_REQS"+SQL.toString(), parms, PmHouseholdReqsCargo.class);
      
      return pmCargoArray; 
    }
    catch (CheckedApplicationException e) {
      throw new Exception(e.getMessage(), e);
    }

  }
    /**
     * Finder for PmHouseholdReqs class for retrieving the list of previous records,
     * returns array of PmHouseholdReqsCargo objects.
     * @param - maxRows This is a parameter, for maximum number of rows.
     * @param - args The cargo, the void switch, the effective begin from date and the effective begin to date.
     * @return PmHouseholdReqsCargo[].
     * @throws GenericRunTimeException.
     */
 	public PmHouseholdReqsCargo[] findByPreviousRecord(int maxRows, java.util.List args)
   	    throws GenericRunTimeException {

        // args is positional: index 0 is the cargo, 1 a Boolean void switch, 2 the from timestamp
        // and 3 the to timestamp. A wrong type at any index throws ClassCastException here, before
        // the try, so it is not wrapped.
        Debug.println("findByPreviousRecord maxRows= " + maxRows );
       	PmHouseholdReqsCargo cargo = (PmHouseholdReqsCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(2);
        Timestamp effBeginToDate = (Timestamp)args.get(3);
        Boolean voidSw = (Boolean)args.get(1);
       	List<Object> parms = new ArrayList<Object>();
    	String clause = "";
    	
    try{
        // The optional range has three cases. With a to-date, the rows must fall BETWEEN from and
        // to, inclusive at both ends; if the from-date is null in that case, a null is bound and
        // no row can match. With only a from-date, EFF_BEGIN_DT must be <= from. With neither
        // date, no clause is added.
        if(effBeginToDate != null){
            clause = clause + " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
        }else if(effBeginFromDate != null && effBeginToDate == null){
            clause= clause + " AND EFF_BEGIN_DT <= ?";
        }
                    
        // Assigned in exactly one of the two branches below.
        PmHouseholdReqsCargo[] pmCargoArray;

		// Unboxing a null switch throws a NullPointerException inside the try, so it surfaces as
		// GenericRunTimeException. Both branches bind the same values and run the same statement.
		if (!voidSw) { 	       		 
       		 
       		// Bind order must match the statement: provider, the strictly-earlier begin date, req
       		// id, then zero, one or two range values in the same case split as the clause.
       		parms.add(cargo.getProviderId());
       		parms.add(cargo.getEffBeginDt());

	   		parms.add(cargo.getReqId());       		 
       		if(effBeginToDate != null){
	       		parms.add(effBeginFromDate);
	          	parms.add(effBeginToDate);
       		}else if(effBeginFromDate != null && effBeginToDate == null){
	       		parms.add(effBeginFromDate);
       		} 
       		
       		// Rows with begin dates before the cargo's come back ascending. Example: begin dates
       		// T1 < T2 < T3 and a cargo at T3 give [T1, T2], so the immediately preceding version
       		// is the last element.
       		pmCargoArray = getCargoArray("select  REQ_ID AS REQID, PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, REQ_TYPE_CD AS REQTYPECD, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, REQ_EXPIRATION_DT AS REQEXPIRATIONDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, PROVIDER_ID AS PROVIDERID, rowid from PM_HOUSEHOLD_REQS WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT < ? " +
		       		" AND REQ_ID = ?" + clause + " ORDER BY EFF_BEGIN_DT ASC", parms, PmHouseholdReqsCargo.class);     
       	} else {
        	        
	   		parms.add(cargo.getProviderId());
       		parms.add(cargo.getEffBeginDt());
       		 
	   		parms.add(cargo.getReqId());       		 
       		if(effBeginToDate != null){
	       		parms.add(effBeginFromDate);
	          	parms.add(effBeginToDate);
       		}else if(effBeginFromDate != null && effBeginToDate == null){
	       		parms.add(effBeginFromDate);
       		}
       		
       		pmCargoArray = getCargoArray("select  REQ_ID AS REQID, PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, REQ_TYPE_CD AS REQTYPECD, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, REQ_EXPIRATION_DT AS REQEXPIRATIONDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, PROVIDER_ID AS PROVIDERID, rowid from PM_HOUSEHOLD_REQS WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT < ? " +
		       		" AND REQ_ID = ?" + clause + " ORDER BY EFF_BEGIN_DT ASC" , parms, PmHouseholdReqsCargo.class);
       	}
			       
        	return pmCargoArray;

        } catch (Exception e) {
               
            // Catches every Exception, runtime ones included, and wraps it with the original
            // message and cause.
            throw new GenericRunTimeException (e.getMessage(),e);
        }
        
	}

    /**
     * Finder for PmHouseholdReqs class for retrieving the list of next records,
     * returns array of PmHouseholdReqsCargo objects.
     * @param - maxRows This is a parameter, for maximum number of rows.
     * @param - args The cargo, the void switch, the effective begin from date and the effective begin to date.
     * @return PmHouseholdReqsCargo[].
     * @throws GenericRunTimeException. 
     */
  	public PmHouseholdReqsCargo[] findByNextRecord(int maxRows, java.util.List args)
   	    throws GenericRunTimeException {

        // Uses the same argument layout and casting behaviour as findByPreviousRecord, but selects
        // begin dates strictly later than the cargo's.
        Debug.println("findByNextRecord maxRows= " + maxRows );
       	PmHouseholdReqsCargo cargo = (PmHouseholdReqsCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(2);
        Timestamp effBeginToDate = (Timestamp)args.get(3);
        Boolean voidSw = (Boolean)args.get(1);
       	List<Object> parms = new ArrayList<Object>();
    	String clause = "";
    	
    try {
            
        // Same three-way range split as the previous-record finder. Clause text and bound values
        // must stay in matching cases.
        if(effBeginToDate != null){
            clause = clause + " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
        }else if(effBeginFromDate != null && effBeginToDate == null){
            clause= clause + " AND EFF_BEGIN_DT <= ?";
        }
                
        PmHouseholdReqsCargo[] pmCargoArray;
        
       	// Both branches bind identical values and run the same query, so the result does not
       	// depend on the switch. A null switch still fails at unboxing.
       	if (!voidSw) {
       		parms.add(cargo.getProviderId());
       		parms.add(cargo.getEffBeginDt());
       		
       		parms.add(cargo.getReqId());

       		if(effBeginToDate != null){
	       		parms.add(effBeginFromDate);
	          	parms.add(effBeginToDate);
       		}else if(effBeginFromDate != null && effBeginToDate == null){
	       		parms.add(effBeginFromDate);
       		}
       		
           	// Results are ascending. Example: T1 < T2 < T3 with a cargo at T1 gives [T2, T3], so
           	// the immediately following version is the first element.
           	pmCargoArray = getCargoArray("select  REQ_ID AS REQID, PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, REQ_TYPE_CD AS REQTYPECD, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, REQ_EXPIRATION_DT AS REQEXPIRATIONDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, PROVIDER_ID AS PROVIDERID, rowid from PM_HOUSEHOLD_REQS WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT > ? AND REQ_ID = ?"
	        +  clause + " ORDER BY EFF_BEGIN_DT ASC ", parms, PmHouseholdReqsCargo.class);
       	} else {
       		parms.add(cargo.getProviderId());
       		parms.add(cargo.getEffBeginDt());
       		 
       		parms.add(cargo.getReqId());

       		if(effBeginToDate != null){
	       		parms.add(effBeginFromDate);
	          	parms.add(effBeginToDate);
       		}else if(effBeginFromDate != null && effBeginToDate == null){
	       		parms.add(effBeginFromDate);
       		}
       		
           	pmCargoArray = getCargoArray("select  REQ_ID AS REQID, PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, REQ_TYPE_CD AS REQTYPECD, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, REQ_EXPIRATION_DT AS REQEXPIRATIONDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, PROVIDER_ID AS PROVIDERID, rowid from PM_HOUSEHOLD_REQS WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT > ? " +
		       		" AND REQ_ID = ?" + clause + " ORDER BY EFF_BEGIN_DT ASC ", parms, PmHouseholdReqsCargo.class);
       	}
             
	        return pmCargoArray;

        } catch (Exception e) {
        	
            // Any failure, including a cast or unboxing error inside the try, leaves as
            // GenericRunTimeException.
            throw new GenericRunTimeException (e.getMessage(),e);
        }
     
	}

   
   /**
       * Finder for PmHouseholdReqs class using the given where clause,
       *  returns array of PmHouseholdReqsCargo objects.
       * @param - maxRows This is a parameter, for maximum number of rows.
       * @param - whereClause The where clause appended to the select statement.
       * @return PmHouseholdReqsCargo[].
       * @throws GenericRunTimeException. 
       */
    	public PmHouseholdReqsCargo[] findByWhereClause(int maxRows, java.lang.String whereClause)
     	    throws GenericRunTimeException {

            try {
            	// whereClause is inserted verbatim after one space, with no bound parameters, so
            	// the caller must supply the WHERE keyword and any literals. An empty string
            	// selects the whole table, and a null becomes the text "null" in the SQL.
            	String sqlString = 	"select  REQ_ID AS REQID, PROVIDER_PERSON_SEQ_NUM AS PROVIDERPERSONSEQNUM, EFF_BEGIN_DT AS EFFBEGINDT, REQ_TYPE_CD AS REQTYPECD, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, REQ_EXPIRATION_DT AS REQEXPIRATIONDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, PROVIDER_ID AS PROVIDERID, rowid from PM_HOUSEHOLD_REQS " + whereClause;
            	// Uses the getCargoArray overload that takes no parameter list, matching the
            	// absence of placeholders.
            	PmHouseholdReqsCargo[] pmCargoArray = getCargoArray(sqlString, PmHouseholdReqsCargo.class);
                return pmCargoArray; 
            }
            catch (CheckedApplicationException e) {
              throw new GenericRunTimeException(e.getMessage(),e);
            }

        }

    /**
     * Current (HIST_NAV_IND 'S' or 'P') requirements of the provider expired by the date, as findExpReqByProviderIdOnly
     * reads them: PROVIDER_ID = ? AND TRUNC(REQ_EXPIRATION_DT) <= TRUNC(?) (values: providerId as text, asOfDate).
     */
    public PmHouseholdReqsCargo[] getProviderExpiredHouseHoldDetails(int maxRows, String providerId, Timestamp asOfDate)
            throws GenericRunTimeException {
        try {
            // Unlike findExpReqByProviderIdOnly, there is no providerId-of-zero fallback: the
            // provider and date filters always apply. Results are ordered by expiration, earliest
            // first. The two values are passed in placeholder order.
            return findWhere("PROVIDER_ID = ? AND HIST_NAV_IND IN ('S', 'P') AND TRUNC(REQ_EXPIRATION_DT) <= TRUNC(?)"
                    + " ORDER BY REQ_EXPIRATION_DT", toLong(providerId), asOfDate);
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is wrapped here. Anything else thrown by findWhere
            // or toLong passes through unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
