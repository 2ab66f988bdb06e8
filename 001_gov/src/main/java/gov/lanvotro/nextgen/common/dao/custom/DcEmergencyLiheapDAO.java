/*
 * Reads DC_EMERGENCY_LIHEAP rows into DcEmergencyLiheapCargo objects. Most finders build a
 * finished SQL where clause and hand it to the inherited getAll under the READY_WHERE_CLAUSE key.
 * A few pass plain column keys instead, and one runs a full select through getCargoArray.
 * getReturnCargo turns the returned collection into a typed array. The history finders
 * (previous/next record and date) read a positional argument list: individual id, effective begin
 * date, a void switch and optional extra dates. When the switch is true, they also run the same
 * clause against the audit DAO from HistoryPersisterHelper and append those rows after the table
 * rows. Caught exceptions are rethrown wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEmergencyLiheapGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO, whose getAll and getCargoArray the finders here call.
 */
public class DcEmergencyLiheapDAO extends DcEmergencyLiheapGenDAO {

  /**
   * Returns all records matching the given map as an array
   * @param map
   * @return
   * @throws CheckedApplicationException
   */
  private DcEmergencyLiheapCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
    Collection<DcEmergencyLiheapCargo> coll = getAll(map);   

    // The array is sized exactly to the collection, so toArray fills colrows itself and returns
    // it; an empty result gives a zero-length array.
    DcEmergencyLiheapCargo [] colrows = new DcEmergencyLiheapCargo[coll.size()];

    coll.toArray(colrows);
    return colrows;
  }
  
  public DcEmergencyLiheapCargo[] findByNVIndividualsInCase(int maxRows, long[] indvId, long caseNum) throws GenericRunTimeException {
	    // Returns the rows of the listed individuals within one case whose HIST_NAV_IND is S or P,
	    // ordered by individual id. For ids {101,102} and case 55 the clause reads INDV_ID IN
	    // (101,102) AND HIST_NAV_IND IN ('S','P') AND CASE_NUM = '55' ORDER BY INDV_ID.
	    Debug.println("findByIndividualsInCase maxRows= " + maxRows);
	    
	    Map<String, Object> map = new HashMap<String, Object>();

	    try {
	      
	      StringBuffer clause = new StringBuffer("INDV_ID IN (");  
	      
	      for(int i = 0 ; i < indvId.length ; i++){
	        clause.append(indvId[i]);
	        
	        // A comma follows every id but the last, so {101} gives IN (101) and an empty array
	        // gives IN ().
	        if (i+1 != indvId.length)
	          clause.append(",");
	      }
	      
	      // The case number is written as a quoted literal, and the ORDER BY is part of the clause
	      // text itself, so any further condition must be appended before this step.
	      clause.append(") AND HIST_NAV_IND IN ('S','P') AND CASE_NUM = '"+caseNum+"' ORDER BY INDV_ID");
	      
	      map.put("READY_WHERE_CLAUSE", clause.toString());

	      return getReturnCargo(map);
	    }
	    catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }

  public DcEmergencyLiheapCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
    // Same individual-list filter as findByNVIndividualsInCase but with no case restriction; here
    // HIST_NAV_IND is qualified with the table name DC_EMERGENCY_LIHEAP.
    Debug.println("findAll maxRows= " + maxRows);
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      
      StringBuffer clause = new StringBuffer(" INDV_ID IN (");  
      
      for(int i = 0 ; i < indvId.length ; i++){
        clause.append(indvId[i]);
        
        if (i+1 != indvId.length)
          clause.append(",");
      }
      
      clause.append(")");
      clause.append(" AND DC_EMERGENCY_LIHEAP.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
      
      map.put("READY_WHERE_CLAUSE", clause.toString());

      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Finds the records of a case, newest registration first.
   */
  public IEntitiesValueObject[] findByCaseNumOrderbyAppNum(int maxRows, DcEmergencyLiheapCargo cargo) throws GenericRunTimeException {
    // The returned array holds DcEmergencyLiheapCargo objects while the declared element type is
    // IEntitiesValueObject. Java array covariance allows this, but storing any other
    // IEntitiesValueObject type into it would throw ArrayStoreException.
    try {
      // The ? placeholder stays in the clause text while the case number goes into the map under
      // CASE_NUM, the same pairing that findByCaseNum(int, long) uses.
      String clause = " ( CASE_NUM = ?  ) ORDER BY DATE_TIME_REGISTERED DESC";

      Map map = new HashMap();

      map.put("READY_WHERE_CLAUSE", clause);
      map.put("CASE_NUM", cargo.getCaseNum());

      Collection<DcEmergencyLiheapCargo> coll = getAll(map);
      DcEmergencyLiheapCargo[] cargos = new DcEmergencyLiheapCargo[coll.size()];

      coll.toArray(cargos);

      return cargos;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /* Reads the audit records for the individual and history sequence and marks them as void */
  public DcEmergencyLiheapCargo[] findByPrimaryKeyVoid(int maxRows, DcEmergencyLiheapCargo cargo) throws GenericRunTimeException {
    // Both key values below are written as quoted literals, so the filter picks one individual's
    // rows at one history sequence.
    Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      try {
        StringBuffer clause = new StringBuffer();

        clause.append(" INDV_ID= '" + cargo.getIndvId() + "' AND HISTORY_SEQ = '" +
                      cargo.getHistorySeq() + "'");
        
        String whereClause = clause.toString();

        map.put("READY_WHERE_CLAUSE", whereClause);
        
        // The DAO is looked up by the TYPE of a fresh cargo, so the rows come from the audit DAO
        // that HistoryPersisterHelper returns for this type, not from this DAO's getAll.
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmergencyLiheapCargo().getTYPE());

        Collection<DomainObject> coll1 = auditDAO.getAll(map);

        // Each returned object is cast to DcEmergencyLiheapCargo and gets voidSw 'Y' in memory
        // only; nothing in this method writes the change back.
        for(DomainObject dObj: coll1){
          ((DcEmergencyLiheapCargo)dObj).setVoidSw('Y');
        }
        
        DcEmergencyLiheapCargo[] colrows = new DcEmergencyLiheapCargo[coll1.size()];

        coll1.toArray(colrows);
        
        
        return colrows;
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }


  /**
   * Returns the records that begin before the given date; audit records are added if voidSw is set.
   */
  public DcEmergencyLiheapCargo[] findByPreviousRecord(int maxRows,List args) throws GenericRunTimeException {
    Debug.println("findByIndvId maxRows= " + maxRows);
    // args must hold a Long individual id at 0, a Timestamp at 1 and a Boolean void switch at 2.
    // These casts sit outside the try, so a wrong type or short list throws ClassCastException or
    // IndexOutOfBoundsException unwrapped.
    long indvId = ((Long) args.get(0)).longValue();
    Timestamp effBeginDate = (Timestamp)args.get(1);
    boolean voidSw = ((Boolean) args.get(2)).booleanValue(); 
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // Strict < leaves out a row beginning exactly on effBeginDate and returns all earlier ones
      // for the individual, oldest first, with ties ordered by UPDATE_DT.
      String whereClause ="( (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <" +  DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
      map.put("READY_WHERE_CLAUSE", whereClause);
     
      if (!voidSw){
        
        return getReturnCargo(map);
      
      }else{
        
        // Table rows are fetched first, and the audit rows for the same clause are appended after
        // them. The two lists are concatenated, not merged, so every audit row follows every table
        // row whatever its dates.
        Collection<DcEmergencyLiheapCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmergencyLiheapCargo().getTYPE());

        Collection<DomainObject> coll1 = auditDAO.getAll(map);
        for(DomainObject dObj : coll1){
          coll.add( (DcEmergencyLiheapCargo)dObj );
        }
        DcEmergencyLiheapCargo [] colrows = new DcEmergencyLiheapCargo[coll.size()];
        coll.toArray(colrows);
        
        return colrows;
      }
      
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**This method returns previous historical data if it exists;
   * audit records are added if void_sw=true
   */
  public DcEmergencyLiheapCargo[] findByPreviousDate(int maxRows , List args)throws GenericRunTimeException {
      Debug.println("findByPreviousDate maxRows= " + maxRows);
      // Reads the same three entries as findByPreviousRecord plus a Timestamp fromDate at index 3,
      // again outside the try.
      long indvId = ((Long) args.get(0)).longValue();
     
      boolean voidSw = ((Boolean) args.get(2)).booleanValue();
      Timestamp effBeginDate = (Timestamp)args.get(1);
      Timestamp fromDate = (Timestamp)args.get(3);
      Map<String, Object> map = new HashMap<String, Object>();

      try {
          // Selects rows whose begin date lies from fromDate inclusive up to effBeginDate
          // exclusive; unlike findByPreviousRecord, ordering is by EFF_BEGIN_DT alone.
          String whereClause = "( (INDV_ID =" + indvId + ")  AND (EFF_BEGIN_DT <"+  DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ") AND (EFF_BEGIN_DT >=" + 
          						DateFormatter.getDateForWhereClauseAnsi(fromDate) + ")) ORDER BY EFF_BEGIN_DT  ";
        
          map.put("READY_WHERE_CLAUSE", whereClause);
       
        
      if (!voidSw){
    	  return getReturnCargo(map);
      
      }else{
          // Audit rows are appended after the table rows, as in findByPreviousRecord.
          Collection<DcEmergencyLiheapCargo> coll = getAll(map);
          DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmergencyLiheapCargo().getTYPE());

          Collection<DomainObject> coll1 = auditDAO.getAll(map);
          for(DomainObject dObj : coll1){
            coll.add( (DcEmergencyLiheapCargo)dObj );
          }
          DcEmergencyLiheapCargo [] colrows = new DcEmergencyLiheapCargo[coll.size()];
          coll.toArray(colrows);
          
          return colrows;
       }
      
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    
  
  }
  

  /**
   * Returns the records that begin after the given date; audit records are added if voidSw is set.
   */
  public DcEmergencyLiheapCargo[] findByNextRecord(int maxRows,List args) throws GenericRunTimeException {
    Debug.println("findByNextRecord maxRows= " + maxRows);
    long indvId = ((Long) args.get(0)).longValue();
    Timestamp effBeginDate = (Timestamp)args.get(1);
    boolean voidSw = ((Boolean) args.get(2)).booleanValue();
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // Strict > skips the row beginning on effBeginDate itself and returns every later one for
      // the individual, oldest first, with ties ordered by UPDATE_DT.
      String whereClause ="( (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT >" +  DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
      map.put("READY_WHERE_CLAUSE", whereClause);

      if (!voidSw){
        return getReturnCargo(map);
      }else{
        // Audit rows are appended after the table rows, as in findByPreviousRecord.
        Collection<DcEmergencyLiheapCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmergencyLiheapCargo().getTYPE());
  
        Collection<DomainObject> coll1 = auditDAO.getAll(map);
        for(DomainObject dObj : coll1){
          coll.add( (DcEmergencyLiheapCargo)dObj );
        }
        DcEmergencyLiheapCargo [] colrows = new DcEmergencyLiheapCargo[coll.size()];
        coll.toArray(colrows);
        
        return colrows;
      }
     
      
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * This method returns next historical data if it exists
   * @throws GenericRunTimeException 
   */
  public DcEmergencyLiheapCargo[] findByNextDate(int maxRows ,List args) throws GenericRunTimeException {
    // Reads the same four entries as findByPreviousDate. When the list has exactly five entries,
    // the fifth is taken as toDate; any other size leaves it null.
    long indvId = ((Long) args.get(0)).longValue();
    boolean voidSw = ((Boolean) args.get(2)).booleanValue();
    Timestamp effBeginDate = (Timestamp)args.get(1);
    Timestamp fromDate = (Timestamp)args.get(3);
    Timestamp toDate = null;
    if(args.size() == 5){
    	toDate = (Timestamp)args.get(4);
    }	
    
    // The current date is taken before the try and serves as the upper bound only when no toDate
    // was given.
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {
    	StringBuffer clause = new StringBuffer();
	    // The two branches differ only in the upper bound. Rows must begin after effBeginDate and
	    // on or before toDate (or today), and must still be open at fromDate, meaning EFF_END_DT
	    // is on or after it or null. The conditions are complementary, so exactly one branch
	    // builds the clause.
	    if(toDate != null){
			clause.append(" (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <=" +  
							DateFormatter.getDateForWhereClauseAnsi(toDate) + " AND EFF_BEGIN_DT > "+
							DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+")");
			clause.append(" AND(EFF_END_DT >="+ DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	    }
	    
	    if(toDate == null){
	        clause.append(" (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <=" +  
	        		DateFormatter.getDateForWhereClauseAnsi(currDate) + " AND EFF_BEGIN_DT >" +
	        		DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
	        clause.append(" AND(EFF_END_DT >="+ DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
	        clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	    }
    
      String whereClause = clause.toString();
      map.put("READY_WHERE_CLAUSE", whereClause);
     

      if (!voidSw){
    	//getAll - records of the DC_EMERGENCY_LIHEAP table
    	  return getReturnCargo(map);
      
      }else{
          // Audit rows are appended after the table rows under the same clause, as in
          // findByPreviousRecord.
          Collection<DcEmergencyLiheapCargo> coll = getAll(map);
          //the audit records are added to the table records
          DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmergencyLiheapCargo().getTYPE());
          Collection<DomainObject> coll1 = auditDAO.getAll(map);
          for(DomainObject dObj : coll1){
        	  coll.add( (DcEmergencyLiheapCargo)dObj );
          }
          DcEmergencyLiheapCargo [] colrows = new DcEmergencyLiheapCargo[coll.size()];
          coll.toArray(colrows);
          
          return colrows;
      	}
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public DcEmergencyLiheapCargo[] findRecordExists(int maxRows, List args) throws GenericRunTimeException {
    // Finds open rows (EFF_END_DT null, HIST_NAV_IND S or P) for one individual, case, fuel code
    // and heating season; an empty array means none matched.
    Debug.println("findAll maxRows= " + maxRows);
    long indvId = ((Long) args.get(0)).longValue();
    long caseNum = ((Long) args.get(1)).longValue();
    // The last two entries are turned into text with String.valueOf, so a null entry becomes the
    // text null and is matched literally.
    String emergencyFuelCd = String.valueOf(args.get(2));
    String heatingSeason = String.valueOf(args.get(3));
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      
      StringBuffer clause = new StringBuffer(); 
     
      // quotes are doubled so the values stay inside their SQL literals
      clause.append(" CASE_NUM = " + caseNum + " AND INDV_ID = " + indvId + " AND EMERGENCY_FUEL_CD ='" + emergencyFuelCd.replace("'", "''") 
    		  + "' AND HEATING_SEASON ='"+heatingSeason.replace("'", "''")+"' AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT is NULL");
      clause.append(" ORDER BY INDV_ID ");
      
      map.put("READY_WHERE_CLAUSE", clause.toString());
     

      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    } 
  }
  
  public DcEmergencyLiheapCargo[] findByCaseNum(int maxRows, long lCaseNum)
	    throws GenericRunTimeException {
	    
	    // Returns the open rows of a case, those with EFF_END_DT null, with no ordering requested.
	    Map<String, Object> map = new HashMap<String, Object>();

	    try {
	      // The ? placeholder pairs with the case number put under CASE_NUM just below.
	      String whereClause = "CASE_NUM = ?  AND EFF_END_DT is Null ";
	      map.put("READY_WHERE_CLAUSE", whereClause);
	      map.put("CASE_NUM", lCaseNum);
		    
	      return getReturnCargo(map);  
	     
	    }
	    catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	    
	  }
  
  /** Finds the records of a case by its case number.
  	*/

  public DcEmergencyLiheapCargo[] findByCaseNum(int maxRows, DcCasesCargo cargo)

      throws GenericRunTimeException {

    // No where clause is built and only the CASE_NUM key is set, so unlike the overload taking a
    // long, ended rows are not excluded. Only CheckedApplicationException, the one getReturnCargo
    // declares, is caught and wrapped.
    Debug.println("findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);

    Map<String, Object> map = new HashMap<java.lang.String, java.lang.Object>();
    try {
      map.put("CASE_NUM", cargo.getCaseNum());

      return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  };
  
  /**
	 * LOAD THE EMERGENCY APP INFORMATION BASED UPON CASE
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 * @return an array of EmergencyLiheapCargo objects
	 * @throws GenericRunTimeException
	 */
	public DcEmergencyLiheapCargo[] findByCaseNum(
			int maxRows,
			java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException {
		String whereClause = null;
		try {
			// Returns rows in effect across the whole window: begun on or before tsBegDate and
			// ended on or after tsEndDate or still open. Passing the same timestamp twice finds
			// the rows in effect on that day. Each column is aliased as its name without
			// underscores.
			StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, EMERGENCY_FUEL_CD AS EMERGENCYFUELCD, COMPANY_NAME AS COMPANYNAME, ACCOUNT_NUMBER AS ACCOUNTNUMBER, OTHER_ASSISTANCE_CD AS OTHERASSISTANCECD, AMOUNT_APPLIED AS AMOUNTAPPLIED, AMOUNT_PAID AS AMOUNTPAID, ASSISTANCE_REASON AS ASSISTANCEREASON, REGULAR_PAYMENT_SW AS REGULARPAYMENTSW, ARGUMENTS AS ARGUMENTS, LOAN_HELP_SW AS LOANHELPSW, ASSISTANCE_FROM AS ASSISTANCEFROM, FUTURE_NEED_SW AS FUTURENEEDSW, EXPALANATION AS EXPALANATION, CASE_NUM AS CASENUM, INDV_ID AS INDVID, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, HEATING_SEASON AS HEATINGSEASON, EM_SEQ_NUM AS EMSEQNUM, ROWID from DC_EMERGENCY_LIHEAP WHERE CASE_NUM = ? AND EFF_BEGIN_DT  <= CAST ( ? AS DATE) AND (EFF_END_DT >= CAST ( ? AS DATE) OR EFF_END_DT is Null )");
			
			// Parameters are added in the order the ? marks appear (case number, begin date, end
			// date); swapping the two dates would change the filter without any error.
			ArrayList<Object> params = new ArrayList<Object>();
			params.add(lCaseNum);
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
			
			DcEmergencyLiheapCargo[] cargoArray;
			// getCargoArray runs the select with these parameters and its result is returned
			// directly.
			cargoArray = getCargoArray(sqlString.toString(),params, DcEmergencyLiheapCargo.class);
			
			return cargoArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
