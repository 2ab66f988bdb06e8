/*
 * Reads rows of DC_3RD_PR_ELIGIBLE_CLIENTS, and in some methods its archive table through
 * Dc3RdPrEligibleClientsAGenDAO, and returns them as arrays of Dc3RdPrEligibleClientsCargo. Most
 * finders put their criteria into a map and pass it to getReturnCargo, which runs the inherited
 * getAll and copies the result into an array. The criteria are either column-named keys with
 * values taken from the input cargo, or a complete condition string stored under
 * "READY_WHERE_CLAUSE". findByCaseNum and findByIndvId instead build a full SELECT with ?
 * placeholders and hand it, with an ordered list of bind values, to getCargoArray. Each method
 * wraps the checked exceptions it catches in GenericRunTimeException, so callers see only
 * unchecked failures.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.dao.generated.Dc3RdPrEligibleClientsAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.Dc3RdPrEligibleClientsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders layered on the generated DAO, whose getAll and getCargoArray do the actual
 * database access.
 */
public class Dc3RdPrEligibleClientsDAO extends  Dc3RdPrEligibleClientsGenDAO {
  public Dc3RdPrEligibleClientsDAO() {
    super();
  }
  /**
   * Finds the rows for one eligible client that have not been archived, because ARCHIVE_DT IS NULL
   * is part of the condition.
   */
  public Dc3RdPrEligibleClientsCargo[] findByArchivalData(int maxRows, Dc3RdPrEligibleClientsCargo cargo
  ) throws GenericRunTimeException {

  

    Debug.println("findByArchivalData maxRows= " + maxRows + " cargo=" +
                  cargo);

    try {
      Map<String, Object> map = new HashMap<String, Object>();

     StringBuffer clause = new StringBuffer();

     // The id is concatenated into the text, so an id of 1234 gives " ELIGIBLE_CLIENT_INDV_ID =
     // 1234 AND ARCHIVE_DT IS NULL"; the leading space keeps it apart from whatever getAll puts
     // before it.
     clause.append(" ELIGIBLE_CLIENT_INDV_ID = "+cargo.getEligibleClientIndvId());
     clause.append(" AND ARCHIVE_DT IS NULL");

     // The "READY_WHERE_CLAUSE" key carries a finished condition string rather than a column
     // value.
     map.put("READY_WHERE_CLAUSE", clause.toString() );
     return getReturnCargo(map);

    }  catch (CheckedApplicationException ex) {
      throw new GenericRunTimeException(ex.getMessage(), ex);
    }
  } // End of method


  /**
   * Looks up rows by the case and sequence numbers copied from the cargo into column-keyed map
   * entries.
   */
  public Dc3RdPrEligibleClientsCargo[] findByCaseNumber(int maxRows, Dc3RdPrEligibleClientsCargo cargo
  ) throws GenericRunTimeException {

  
    Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" +
                  cargo);
    try {
      Map<String, Object> map = new HashMap<String, Object>();

      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("SEQUENCE_NUM", cargo.getSequenceNum());

      return getReturnCargo(map);
    }  catch (CheckedApplicationException ex) {
      throw new GenericRunTimeException(ex.getMessage(), ex);
    }
  } // End of method


   /**
    * Uses the case number and eligible-client individual id as criteria; the sequence number is
    * not included here.
    */
   public Dc3RdPrEligibleClientsCargo[] findByCaseEligIndvIdCurrRec(int maxRows, Dc3RdPrEligibleClientsCargo cargo
    ) throws GenericRunTimeException {

    
      Debug.println("findByCaseEligIndvIdCurrRec maxRows= " + maxRows +
                    " cargo=" + cargo);
      try {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("CASE_NUM", cargo.getCaseNum());
        map.put("ELIGIBLE_CLIENT_INDV_ID", cargo.getEligibleClientIndvId());

        return getReturnCargo(map);
      }  catch (CheckedApplicationException ex) {
        throw new GenericRunTimeException(ex.getMessage(), ex);
      }
  } // End of method

  /**
   * Adds the sequence number to the case and individual criteria and queries the main table only.
   */
  public Dc3RdPrEligibleClientsCargo[] findByCaseIndvSeqCurrVoidRec(int maxRows,
      Dc3RdPrEligibleClientsCargo cargo) throws GenericRunTimeException {

      // The debug text names findByCaseEligIndvIdCurrRec, so this method's log entries appear
      // under that label.
      Debug.println("findByCaseEligIndvIdCurrRec maxRows= " + maxRows +
                    " cargo=" + cargo);
      try {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("CASE_NUM", cargo.getCaseNum());
        map.put("ELIGIBLE_CLIENT_INDV_ID", cargo.getEligibleClientIndvId());
        map.put("SEQUENCE_NUM", cargo.getSequenceNum());

        return getReturnCargo(map);
      }  catch (CheckedApplicationException ex) {
        throw new GenericRunTimeException(ex.getMessage(), ex);
      }
  }

    /**
     * Builds the same case and sequence map as findByCaseNumber(int, cargo), so the two return the
     * same rows for the same cargo.
     */
    public Dc3RdPrEligibleClientsCargo[] findByCaseSeqNumVoidSw(int maxRows, Dc3RdPrEligibleClientsCargo cargo
    ) throws GenericRunTimeException {

    Debug.println("findByCaseSeqNumVoidSw maxRows= " + maxRows +
                  " cargo=" + cargo);
    try {
      Map<String, Object> map = new HashMap<String, Object>();

      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("SEQUENCE_NUM", cargo.getSequenceNum());

      return getReturnCargo(map);
    }  catch (CheckedApplicationException ex) {
      throw new GenericRunTimeException(ex.getMessage(), ex);
    }
  }

/**
 * findByCaseNum
 * To get the current records from DC_3RD_PR_ELIGIBLE_CLIENTS based on Case Number
 * and the given begin and end dates.
 * @param maxRows  int
 * @param tsBegDate Timestamp
 * @param tsEndDate Timestamp
 * @param lCaseNum long
 * @return Dc3RdPrEligibleClientsCargo[]
 * @throws GenericRunTimeException
 */
	public Dc3RdPrEligibleClientsCargo[]  findByCaseNum(int maxRows,
															   Timestamp tsBegDate, Timestamp tsEndDate,
  															   long lCaseNum
  																   ) throws GenericRunTimeException {
    Debug.println("findByCaseNum maxRows= " + maxRows +
                  " lCaseNum=" + lCaseNum);
    try {
		List params = new ArrayList();
		StringBuffer clause = new StringBuffer();
	    // Each column is aliased to its name without underscores, and rowid is selected too;
	    // getCargoArray receives these result columns together with the cargo class.
	    clause.append("select  CASE_NUM AS CASENUM, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, ELIGIBLE_CLIENT_INDV_ID AS ELIGIBLECLIENTINDVID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, INDIVIDUAL_STATUS_CD AS INDIVIDUALSTATUSCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, GOOD_CAUSE_FOR_NON_COOP_SW AS GOODCAUSEFORNONCOOPSW, INDIVIDUAL_COOP_WITH_TPR_SW AS INDIVIDUALCOOPWITHTPRSW, ARCHIVE_DT AS ARCHIVEDT, REL_TO_POLICY_HOLDER_CD AS RELTOPOLICYHOLDERCD, HEALTH_COV_ADEQUATE_BY_HHSC_SW AS HEALTHCOVADEQUATEBYHHSCSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, HIST_NAV_IND AS HISTNAVIND, GOOD_CAUSE_REASON_CD AS GOODCAUSEREASONCD, GOOD_CAUSE_START_DT AS GOODCAUSESTARTDT, GOOD_CAUSE_END_DT AS GOODCAUSEENDDT, COVERAGE_BEGAN_DT AS COVERAGEBEGANDT, COVERAGE_END_DT AS COVERAGEENDDT, CHANGE_REASON_CD AS CHANGEREASONCD, CHANGE_DESCRIPTION AS CHANGEDESCRIPTION, CHANGE_REASON_DT AS CHANGEREASONDT, ATTACHMENT_TYPE_CD AS ATTACHMENTTYPECD, ATTACHMENT_DESC AS ATTACHMENTDESC, rowid from DC_3RD_PR_ELIGIBLE_CLIENTS WHERE CASE_NUM = ? ");
	    // Bind values are added in the same order as the ? marks: case number, then begin date,
	    // then end date.
	    params.add(Long.valueOf(lCaseNum));
        // Only un-expired records: EFF_BEGIN_DT <= begin date and (EFF_END_DT >= end date or EFF_END_DT is null)
        clause.append( " AND EFF_BEGIN_DT <= CAST(? AS DATE)");
        // The begin timestamp is formatted by DateFormatter and then converted on the database
        // side by the CAST in the SQL text.
        params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));

        // The OR sits inside parentheses, so rows with a null end date must still match the case
        // number and the begin-date test.
        clause.append( " AND (EFF_END_DT >= CAST(? AS DATE)");
        params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
        clause.append( " OR EFF_END_DT is Null )");

      Dc3RdPrEligibleClientsCargo[] cargoArray = getCargoArray(clause.toString(),params,Dc3RdPrEligibleClientsCargo.class);


      return cargoArray;
    }  catch (CheckedApplicationException ex) {
		throw new GenericRunTimeException(ex.getMessage(), ex);
    }  catch (Exception ex) {
		throw new GenericRunTimeException(ex.getMessage(), ex);
	}
  }
  /**
   * FindByPurgeData: To get the records from DC_3RD_PR_ELIGIBLE_CLIENTS and its archive based on archive date
   * @param maxRows
   * @param cargo   
   * @return   Dc3RdPrEligibleClientsCargo[]
   * @throws GenericRunTimeException
   */
  public Dc3RdPrEligibleClientsCargo[] findByPurgeData(int maxRows, Dc3RdPrEligibleClientsCargo cargo
 ) throws GenericRunTimeException {

 

   Debug.println("findByPurgeData maxRows= " + maxRows + " cargo=" +
                 cargo);

   try {
     String 										clause				= null;
     Map<String, Object> 							map   				= new HashMap<String, Object>();
     Collection<Dc3RdPrEligibleClientsCargo> 		coll 				= null;
     Collection<Dc3RdPrEligibleClientsCargo>		tempcoll 			= null;
     Dc3RdPrEligibleClientsCargo[] 					colrows				= null;
     Dc3RdPrEligibleClientsAGenDAO 					adao 				= null;
    
     // Selects every row archived on or before the cargo's archive date; the date is formatted as
     // literal SQL text, not bound.
     clause = " ARCHIVE_DT <= " + DateFormatter.getDateForWhereClause(cargo.getArchiveDt())   ;
     map.put("READY_WHERE_CLAUSE", clause);
     // The main table is read first, so in the result its rows come before the archive rows.
     coll = getAll(map);
     
     adao = new Dc3RdPrEligibleClientsAGenDAO();
     // The same condition map is reused unchanged against the archive table.
     tempcoll = adao.getAll(map);
     
     // Merges the two results with no duplicate check, which needs the collection returned by
     // getAll to accept addAll.
     coll.addAll(tempcoll);
     // The array is sized to the combined count, so toArray fills it exactly.
     colrows = new Dc3RdPrEligibleClientsCargo[coll.size()];
     coll.toArray(colrows);
     return  colrows;
   }  catch (CheckedApplicationException ex) {
     throw new GenericRunTimeException(ex.getMessage(), ex);
   }  catch (Exception ex) {
	   throw new GenericRunTimeException(ex.getMessage(),ex);
   }
 } // End of method
  /**
   * Matches on the individual id alone, so rows from every case and sequence for that client are
   * returned.
   */
  public Dc3RdPrEligibleClientsCargo[] findByEligibleClientIdForIQ(int maxRows, Dc3RdPrEligibleClientsCargo cargo ) 
  	throws GenericRunTimeException {

   try {
     Map<String, Object> map = new HashMap<String, Object>();
     map.put("ELIGIBLE_CLIENT_INDV_ID", cargo.getEligibleClientIndvId());
     return getReturnCargo(map);
   }  catch (CheckedApplicationException ex) {
     throw new GenericRunTimeException(ex.getMessage(), ex);
   }
 } // End of method
  
  /**
   * Unlike findByCaseIndvSeqCurrVoidRec, this version queries only the archive table, through a
   * new archive DAO created for each call.
   */
  public Dc3RdPrEligibleClientsCargo[] findByCaseIndvSeqCurrVoidedRec(int maxRows,
	      Dc3RdPrEligibleClientsCargo cargo) throws GenericRunTimeException {
	
	Debug.println("findByCaseIndvSeqCurrVoidedRec maxRows= " + maxRows +
	      " cargo=" + cargo);
	
	try {
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("CASE_NUM", cargo.getCaseNum());
		map.put("ELIGIBLE_CLIENT_INDV_ID", cargo.getEligibleClientIndvId());
		map.put("SEQUENCE_NUM", cargo.getSequenceNum());
		
		Dc3RdPrEligibleClientsAGenDAO				adao 				= null;
		Collection<Dc3RdPrEligibleClientsCargo> 	coll 				= null;
		Dc3RdPrEligibleClientsCargo[] 				colrows				= null;
		 
		// The archive DAO is created per call and shares no state with this instance.
		adao = new Dc3RdPrEligibleClientsAGenDAO();
	    coll = adao.getAll(map);
	    
	     colrows = new Dc3RdPrEligibleClientsCargo[coll.size()];
	     coll.toArray(colrows);
	     return colrows;
	} catch (CheckedApplicationException ex) {
		throw new GenericRunTimeException(ex.getMessage(), ex);
	}
	
}
  
  /**
   * The archive-table counterpart of findByCaseSeqNumVoidSw, with the same case and sequence
   * criteria.
   */
  public Dc3RdPrEligibleClientsCargo[] findByCaseSeqNumVoidedRec(int maxRows, Dc3RdPrEligibleClientsCargo cargo
  ) throws GenericRunTimeException {
    Debug.println("findByCaseSeqNumVoidedRec maxRows= " + maxRows +
                  " cargo=" + cargo);
    try {
          Map<String, Object> map = new HashMap<String, Object>();
      			map.put("CASE_NUM", cargo.getCaseNum());
      			map.put("SEQUENCE_NUM", cargo.getSequenceNum());

      Dc3RdPrEligibleClientsAGenDAO				adao 				= null;
      Collection<Dc3RdPrEligibleClientsCargo> 	coll 				= null;
      Dc3RdPrEligibleClientsCargo[] 			colrows				= null;
      
       adao = new Dc3RdPrEligibleClientsAGenDAO();
       coll = adao.getAll(map);
      	 
       colrows = new Dc3RdPrEligibleClientsCargo[coll.size()];
       coll.toArray(colrows);
                return colrows;
    } catch (CheckedApplicationException ex) {
      throw new GenericRunTimeException(ex.getMessage(), ex);
    }
}
  /**
   * Finds rows in one case and sequence whose individual id is any of the given ids, all placed
   * directly into the condition text.
   */
  public Dc3RdPrEligibleClientsCargo[] findBy3RdEligClientsSeqNum(int maxRows,long[] indvId,long seqId,long caseNum) throws GenericRunTimeException {
	  
	  Debug.println("findBy3RdEligClientsSeqNum maxRows= " + maxRows );		
     
	  try{

		StringBuffer indvIdsStr= new StringBuffer();
 		// Joins the ids with commas and adds none after the last one, so {11, 22, 33} becomes
 		// "11,22,33"; an empty array yields "IN ()".
 		for(int i=0;i<indvId.length;i++){

 		indvIdsStr.append(indvId[i]);

 		if((i+1)!=indvId.length){

 		indvIdsStr.append(",");

 		}

 		}
	  StringBuffer clause = new StringBuffer();
	  clause.append(" ELIGIBLE_CLIENT_INDV_ID IN (");
	  clause.append(indvIdsStr);
	  clause.append(")");
	  // The sequence and case numbers are appended as bare numbers, for example " AND
	  // SEQUENCE_NUM=5 AND CASE_NUM=900".
	  clause.append(" AND SEQUENCE_NUM="); clause.append(seqId);
	  clause.append(" AND CASE_NUM="); clause.append(caseNum);	
	  Map<String, Object> map = new HashMap<String, Object>();
	  map.put("READY_WHERE_CLAUSE", clause);

	  return (getReturnCargo(map));

	  }  catch (CheckedApplicationException ex) {
	  Debug.println(ex);
	  throw new GenericRunTimeException(ex.getMessage(), ex);
     }
  }

  /**
   * The caller's buffer is used word for word as the whole condition, so it must already hold
   * valid condition text with no leading WHERE.
   */
  public Dc3RdPrEligibleClientsCargo[] findByEligibleClients(int maxRows, StringBuffer indvIdSeq 
  ) throws GenericRunTimeException {
 
    Debug.println("findByEligibleClients maxRows= " + maxRows );

    
    try {
    
      Map<String, Object> map = new HashMap<String, Object>();

      map.put("READY_WHERE_CLAUSE", indvIdSeq.toString());
      return getReturnCargo(map);
      
    }  catch (CheckedApplicationException ex) {
       Debug.println(ex);
       throw new GenericRunTimeException(ex.getMessage(), ex);
    }
  }

  /**
   * findByCaseSeqNum : To get the records from Dc_3rd_pr_eligible_clients based on
   *                    input Case number, Sequence number and history nav indicator.
   *
   * @param maxRows  int
   * @param cargo    Dc3RdPrEligibleClientsCargo
   * @return         Dc3RdPrEligibleClientsCargo []
   */

  public Dc3RdPrEligibleClientsCargo[] findByCaseSeqNum(int maxRows,
    Dc3RdPrEligibleClientsCargo cargo) throws GenericRunTimeException {

    Debug.println("findByCaseSeqNum maxRows= " + maxRows + " cargo= " + cargo);

    try {

      StringBuffer clause = new StringBuffer();

      // Case and sequence numbers are concatenated into the condition; the HIST_NAV_IND filter
      // keeps only rows whose indicator is 'S' or 'P'.
      clause.append(" CASE_NUM = " + cargo.getCaseNum());
      clause.append(" AND SEQUENCE_NUM = " + cargo.getSequenceNum());
      clause.append(" AND HIST_NAV_IND IN ('S','P')");
      // Keeps rows still open (null end date) or ending on or after the cargo's end date,
      // formatted by DateFormatter.getDateForWhereClause.
      clause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= " +
                    DateFormatter.getDateForWhereClause(cargo.
                                                         getEffEndDt()) + ")");

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", clause);

      return getReturnCargo(map);

    }  catch (CheckedApplicationException ex) {
      throw new GenericRunTimeException(ex.getMessage(), ex);
    }  catch (Exception ex) {
		throw new GenericRunTimeException(ex.getMessage(), ex);
	}


  } // End of method findByCaseSeqNum()


  /**
   * Shared by most finders: runs the inherited getAll with the given map and converts the
   * collection into an array of exactly its size, so an empty result gives a zero-length array.
   */
  private Dc3RdPrEligibleClientsCargo[] getReturnCargo(
    Map<String, Object> map) throws CheckedApplicationException {

    Collection<Dc3RdPrEligibleClientsCargo> coll = getAll(map);
    Dc3RdPrEligibleClientsCargo[] colrows = new
      Dc3RdPrEligibleClientsCargo[coll.
      size()];
    coll.toArray(colrows);
    return colrows;
  }
  
  
  /**
   * Overload taking the case number directly; it returns the 'S' and 'P' history-indicator rows
   * for that case across all sequences.
   */
  public Dc3RdPrEligibleClientsCargo[] findByCaseNumber(int maxRows, long caseNumber) throws GenericRunTimeException {
	  // The debug text reads findByIndvID, so calls to this overload are logged under that label.
	  Debug.println("findByIndvID maxRows= " + maxRows );
	  Map<String, Object> map = new HashMap<String, Object>();

	  try {
		  StringBuffer clause = new StringBuffer();
		  clause.append(" CASE_NUM = " + caseNumber);
		  // The column is qualified with the table name here, unlike the other finders'
		  // conditions.
		  clause.append(" AND DC_3RD_PR_ELIGIBLE_CLIENTS.HIST_NAV_IND IN ('S','P') ");

		  map.put("READY_WHERE_CLAUSE", clause);

		  return getReturnCargo(map);
	  } catch (CheckedApplicationException ex) {
	          throw new GenericRunTimeException(ex.getMessage(), ex);
      }
  }
  
  /**
   * Takes a comma-separated id list and binds each piece as its own string parameter.
   */
  public Dc3RdPrEligibleClientsCargo[] findByIndvId(int maxRows, String indvList) throws GenericRunTimeException {
	  
	  try {
			// Pieces are not trimmed, so "11, 22" binds "11" and " 22".
			String[] 							strArray		=	indvList.split(",");
			ArrayList<Object>					params			=   new ArrayList<Object>();
			StringBuffer						sqlString		= 	new StringBuffer("select  CASE_NUM AS CASENUM, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, ELIGIBLE_CLIENT_INDV_ID AS ELIGIBLECLIENTINDVID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, INDIVIDUAL_STATUS_CD AS INDIVIDUALSTATUSCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, GOOD_CAUSE_FOR_NON_COOP_SW AS GOODCAUSEFORNONCOOPSW, INDIVIDUAL_COOP_WITH_TPR_SW AS INDIVIDUALCOOPWITHTPRSW, ARCHIVE_DT AS ARCHIVEDT, REL_TO_POLICY_HOLDER_CD AS RELTOPOLICYHOLDERCD, HEALTH_COV_ADEQUATE_BY_HHSC_SW AS HEALTHCOVADEQUATEBYHHSCSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, HIST_NAV_IND AS HISTNAVIND, GOOD_CAUSE_REASON_CD AS GOODCAUSEREASONCD, GOOD_CAUSE_START_DT AS GOODCAUSESTARTDT, GOOD_CAUSE_END_DT AS GOODCAUSEENDDT, COVERAGE_BEGAN_DT AS COVERAGEBEGANDT, COVERAGE_END_DT AS COVERAGEENDDT, CHANGE_REASON_CD AS CHANGEREASONCD, CHANGE_DESCRIPTION AS CHANGEDESCRIPTION, CHANGE_REASON_DT AS CHANGEREASONDT, ATTACHMENT_TYPE_CD AS ATTACHMENTTYPECD, ATTACHMENT_DESC AS ATTACHMENTDESC, rowid from DC_3RD_PR_ELIGIBLE_CLIENTS WHERE ELIGIBLE_CLIENT_INDV_ID IN (");
			// Writes one ? per piece with commas only between them, so "11,22" gives "IN (?,?)"
			// with params ["11", "22"].
			for(int i=0;i<strArray.length;i++){
				sqlString.append("?"); params.add(strArray[i]);
				if((i+1)!=strArray.length){sqlString.append(",");}
				}
			sqlString.append(") ");
			
			Dc3RdPrEligibleClientsCargo[] cargoArray = getCargoArray(sqlString.toString(),params,Dc3RdPrEligibleClientsCargo.class);	
							
			return cargoArray;
		}  catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex); 
		} 
}
	
	  /**
	   * Returns open rows ('S' or 'P', null EFF_END_DT) whose coverage ended within the two dates,
	   * inclusive at both ends.
	   */
	  public Dc3RdPrEligibleClientsCargo[] findByCoverageEndDt(int maxRows,Timestamp fromEndDate,Timestamp toendDate) throws GenericRunTimeException,ParseException {
	      
		  String whereClause=null;
	    	try {
	    		  
	    		  // Both bounds are formatted as literal date text by getDateForWhereClauseAnsi
	    		  // rather than bound as parameters.
	    		  whereClause= " COVERAGE_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(fromEndDate)+" AND COVERAGE_END_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(toendDate) 
	    		    			+" AND EFF_END_DT IS NULL " + "AND HIST_NAV_IND IN ('S','P')";
	      		  
	    		  Map<String, Object> map = new HashMap<String, Object>();
	      		  
	      			map.put("READY_WHERE_CLAUSE", whereClause);
	      			
	    		  return getReturnCargo(map);
	    		  
	    	  }  catch (CheckedApplicationException ex) {
	    	      throw new GenericRunTimeException(ex.getMessage(), ex);
	          }  
	  } 
	  
	  
  }
