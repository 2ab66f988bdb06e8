/*
 * Reads education rows of individuals from DC_EDUCATION, adding finders on top of the generated
 * DAO it extends. Most finders build a where-clause string, put it in a map under
 * READY_WHERE_CLAUSE and pass the map to the inherited getAll, through getReturnCargo when only an
 * array is needed. Others build a full select with ? marks for getCargoArray or findWhere, or join
 * DC_CASE_INDIVIDUAL through SQLCommand and fill each cargo from the row map with a property
 * populator. Several finders also query the audit table through the audit DAO that
 * HistoryPersisterHelper returns for the cargo type, and append those rows to the result. Caught
 * failures are rethrown as GenericRunTimeException, carrying the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEducationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own, so every finder builds its query fresh on each call and nothing
 * is shared between calls.
 */
public class DcEducationDAO extends DcEducationGenDAO  {

   /**
    * Runs getAll with the given map and returns the rows as an array.
    */
   private DcEducationCargo[] getReturnCargo ( Map<String, Object> map )
   throws CheckedApplicationException {
      // Callers put their finished where text under READY_WHERE_CLAUSE before calling here. An
      // empty result gives a zero-length array, never null.
      Collection<DcEducationCargo> coll  =  getAll(map);
      DcEducationCargo[] colrows  =  new DcEducationCargo[coll.size()];
      // The presized array is filled in the collection's iteration order, so any ORDER BY in the
      // clause carries through to the array.
      coll.toArray(colrows);
      return colrows;
   }

   /**
    * Finds the current and previous education records of the given individuals.
    */
   public DcEducationCargo[] findByIndividualsInCase ( int maxRows,
         long[] indvId )
   throws GenericRunTimeException {

      new HashMap<String, Object>();
      try{
         List params  =  new ArrayList();
         // Each column gets an alias equal to its name without underscores, for example
         // EFF_BEGIN_DT AS EFFBEGINDT, and ROWID comes last. The IN list is left open so the loop
         // can add one placeholder per id.
         StringBuffer sqlString = new StringBuffer ( "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, EDUCATION_LEVEL_CD AS EDUCATIONLEVELCD, EDU_LEVEL_VRF_CD AS EDULEVELVRFCD, INST_SCHOOL_PH_NUM AS INSTSCHOOLPHNUM, MEETS_ATTEND_REQ_SW AS MEETSATTENDREQSW, ATTEND_REASON_CD AS ATTENDREASONCD, ATTEND_VRF_CD AS ATTENDVRFCD, CHILD_CARE_AVAIL_SW AS CHILDCAREAVAILSW, STUDENT_FIT_FOR_EMPLOYMENT_SW AS STUDENTFITFOREMPLOYMENTSW, GOOD_CAUSE_NOT_MEET_ATTEND_SW AS GOODCAUSENOTMEETATTENDSW, ATTEND_VRF_DT AS ATTENDVRFDT, ATTEND_VRF_DETAIL AS ATTENDVRFDETAIL, ENROLLED_IN_TRNG_PRG_SW AS ENROLLEDINTRNGPRGSW, ENROLLED_IN_WORK_STUDY_SW AS ENROLLEDINWORKSTUDYSW, TRNG_PRG_TYPE_CD AS TRNGPRGTYPECD, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, MEDICAID_STS_CD AS MEDICAIDSTSCD, PLACED_PROGRAM_CD AS PLACEDPROGRAMCD, INDV_CHILD_PHY_CARE_SW AS INDVCHILDPHYCARESW, ENROLLMENT_STS_CD AS ENROLLMENTSTSCD, INST_SCHOOL_TYPE_CD AS INSTSCHOOLTYPECD, HIGH_SCH_GRAD_DT AS HIGHSCHGRADDT, SATISFACTORY_PROGRESS_SW AS SATISFACTORYPROGRESSSW, SATISFACTORY_PROGRESS_VRF_CD AS SATISFACTORYPROGRESSVRFCD, APPROVED_ACTIVITY_SW AS APPROVEDACTIVITYSW, CARETAKER_IN_SCHOOL_CHILD_SW AS CARETAKERINSCHOOLCHILDSW, CARETAKER_IN_SCHOOL_VAL_CD AS CARETAKERINSCHOOLVALCD, GOOD_CAUSE_RSN_NOT_ATTEND_SCH AS GOODCAUSERSNNOTATTENDSCH, GOOD_CAUSE_RSN_EDU AS GOODCAUSERSNEDU, INST_SCHOOL_NAME AS INSTSCHOOLNAME, HOURS_ATTENDING_SCHOOL AS HOURSATTENDINGSCHOOL, GRD_VRF_CD AS GRDVRFCD, ELG_STU_RSN AS ELGSTURSN, ELG_STU_RSN_VRF_CD AS ELGSTURSNVRFCD, STU_MEAL_PLAN AS STUMEALPLAN, ROWID from DC_EDUCATION WHERE INDV_ID IN (" );

         // Adds one ? per id, with a comma after every one but the last. For example, ids {5, 7,
         // 9} give "?,?,?" and params 5, 7, 9 in the same order. Callers need to pass at least one
         // id; with none the text reads IN ().
         for (int i = 0; i < indvId.length; i++ ) {
            sqlString.append ( "?" );
            params.add ( Long.valueOf(indvId[i]) );
            if ( (i+1 ) != indvId.length ) {
               sqlString.append ( "," );
            }
         }
         // Keeps only rows whose HIST_NAV_IND is 'S' or 'P' and sorts by individual, so all rows
         // of one person sit next to each other in the array.
         sqlString.append ( ") AND DC_EDUCATION.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID" );
         // The ids are bound in list order to the ? marks, so params and placeholders must stay
         // aligned.
         DcEducationCargo[] cargo  =  getCargoArray(sqlString.toString(), params, DcEducationCargo.class);
         return cargo;

      }catch(Exception e) {
         // Any failure, including a database error, is wrapped with its message and original
         // cause.
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * Finds the current and previous education records of the given individuals
    * whose enrollment status is 'NR'.
    */
   public DcEducationCargo[] findByIndividualsEnrolledInCase (int maxRows,
         long[] indvId )
   throws GenericRunTimeException {

   	Map<String, Object> map = new HashMap<String, Object>();
      try{

      	// Unlike findByIndividualsInCase, the ids are written straight into the text rather than
      	// bound. For example, {5, 7} gives " INDV_ID IN (5,7)".
      	StringBuffer clause = new StringBuffer ( " INDV_ID IN (" );

         for (int i = 0; i < indvId.length; i++ ) {
         	clause.append ( indvId[i] );
            if ( (i+1 ) != indvId.length ) {
               clause.append ( "," );
            }
         }
         clause.append ( ")" );
         // The ORDER BY travels inside the clause text, so it must stay the last piece appended.
         clause.append ( " AND DC_EDUCATION.HIST_NAV_IND IN ('S','P') AND DC_EDUCATION.ENROLLMENT_STS_CD = 'NR' ORDER BY INDV_ID " );
         // READY_WHERE_CLAUSE is the single key that every map-based finder in this class uses for
         // its finished where text.
         map.put ( "READY_WHERE_CLAUSE", clause.toString () );
         return getReturnCargo(map);

      }catch(Exception e) {
      	throw new GenericRunTimeException(e.getMessage(), e);
      }

   }
   
   /**
    * Finds the education records of the case's individuals that are effective
    * over the whole period between the given dates.
    */
   public DcEducationCargo[] findByCaseIndv ( int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum )
   throws GenericRunTimeException
   {
		try{
			// Joins education rows to the case's members. A row qualifies when it began on or
			// before tsBegDate and either ends on or after tsEndDate or has no end, so it spans
			// the whole range. The HIST_NAV_IND filter applies to the case-individual row B, not
			// to the education row. The dates are formatted into the text, while the case number
			// is bound.
			String sqlString = 	
			"Select A.*, A.rowid from DC_EDUCATION A, DC_CASE_INDIVIDUAL B " +
			"Where B.CASE_NUM = ? " +
			"AND A.INDV_ID = B.INDV_ID  " +
			"AND A.EFF_BEGIN_DT  <=  " + DateFormatter.getDateForWhereClause(tsBegDate) + " " +
			"AND (A.EFF_END_DT >=  " + DateFormatter.getDateForWhereClause(tsEndDate) + " OR " + 
			"     A.EFF_END_DT is Null ) " +
			"AND B.HIST_NAV_IND IN ('S','P') "
			;	
		
			List<Object> parms = new ArrayList<Object>();
			// lCaseNum is autoboxed to Long and fills the only ? mark.
			parms.add(lCaseNum);
			
			// The join spans two tables, so the query runs through SQLCommand rather than the
			// inherited single-table finders. Each result row comes back as a map of column name
			// to value.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms); 
			Collection<Map<String, Object>> results = command.execute();
			List<DcEducationCargo> resultList = new ArrayList<DcEducationCargo>();
			// One populator, given a CargoPropertyMapper as its mapper, is reused for every row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcEducationCargo newCargo = new DcEducationCargo();
				// A new cargo is built per row and filled from that row's map before being added,
				// so the list keeps the result order.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, 
						cargoPopulator);  
				populator.execute();
				resultList.add(newCargo);
			}
			DcEducationCargo[] colrows = new DcEducationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;	
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
   /**
    * Same as findByCaseIndv, limited to records that meet the attendance requirement.
    */  
   public DcEducationCargo[] findByCaseIndvAttendReqSw ( int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum )
   throws GenericRunTimeException
   {
		try{
			// Same join as findByCaseIndv, but both dates are bound as parameters rather than
			// formatted into the text, and only rows with MEETS_ATTEND_REQ_SW = 'Y' are kept.
			String sqlString = 	
			"Select A.*, A.rowid from DC_EDUCATION A, DC_CASE_INDIVIDUAL B " +
			"Where B.CASE_NUM = ? " +
			"AND A.INDV_ID = B.INDV_ID  " +
			"AND A.EFF_BEGIN_DT  <=  ? " +
			"AND (A.EFF_END_DT >=  ? OR " + 
			"     A.EFF_END_DT is Null ) " + 
			"AND A.MEETS_ATTEND_REQ_SW='Y'" +
			"AND B.HIST_NAV_IND IN ('S','P') " 
			;	

			// The list order must follow the ? marks: case number first, then begin date, then end
			// date.
			List<Object> parms = new ArrayList<Object>();
			parms.add(lCaseNum);
			parms.add(tsBegDate);
			parms.add(tsEndDate);
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms); 
			Collection<Map<String, Object>> results = command.execute();
			List<DcEducationCargo> resultList = new ArrayList<DcEducationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcEducationCargo newCargo = new DcEducationCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, 
						cargoPopulator);  
				populator.execute();
				resultList.add(newCargo);
			}
			DcEducationCargo[] colrows = new DcEducationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;	
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
 }	
  
   /**
    * Finds all records of the individual, including those in the audit table.
    */
   public DcEducationCargo[] findByindvId ( int maxRows ,
         DcEducationCargo cargo )
   throws GenericRunTimeException {
       Debug.println("findByindvId maxRows= "+maxRows);
     Map<String, Object> map = new HashMap<String, Object>();
      try{

         // There is no history or date filter, so every row for the id is selected, whether
         // current or past.
         String whereClause = "INDV_ID" +
         "="+cargo.getIndvId();
         map.put ( "READY_WHERE_CLAUSE", whereClause );
         Collection<DcEducationCargo> coll  =  getAll(map);
		 
		// getTYPE on a fresh cargo names the type whose audit DAO is wanted. The same map, with
		// the same where text, is then run against that audit table.
		DataAccessObject<DomainObject> auditDAO = 
				HistoryPersisterHelper.getAuditDAOForType(
				new DcEducationCargo().getTYPE()
				);
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		// Audit rows are appended after the live rows. Each is cast to DcEducationCargo; a
		// ClassCastException would be caught below and wrapped.
		for(DomainObject dObj : coll1) {
			coll.add((DcEducationCargo)dObj);
		}
         DcEducationCargo[] colrows  =  new DcEducationCargo[coll.size()];
		 coll.toArray(colrows);
		 return colrows;

      }catch(Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

	    /**
	    * Finds the individual's records effective over the cargo's begin and end dates.
	    */
	   public DcEducationCargo[] findByIndvIdCurrRow ( int maxRows ,
	         DcEducationCargo cargo )
	   throws GenericRunTimeException {
		   
	     Map<String, Object> map = new HashMap<String, Object>();
	      try{
	    	  
    	  // A row qualifies when it began on or before the cargo's begin date and either is open
    	  // or ends on or after the cargo's end date. For example, with a begin of day 10 and an
    	  // end of day 20, a row from day 1 with no end qualifies, but one starting on day 12 does
    	  // not.
    	  String whereClause = "( (INDV_ID = " + cargo.getIndvId() + ") AND (EFF_BEGIN_DT<=" + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + ") AND (EFF_END_DT IS NULL OR EFF_END_DT >=" + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + "))";

	    	  map.put ( "READY_WHERE_CLAUSE", whereClause );

	    	  return getReturnCargo(map);

	      }catch(Exception e) {
	    	  throw new GenericRunTimeException(e.getMessage(), e);
	      }
	    }

   /**
    * Finds the individual's current and previous records that have no end date.
    */
   public DcEducationCargo[] findByIndividualId ( int maxRows ,
         DcEducationCargo cargo )
   throws GenericRunTimeException {

     Map<String, Object> map = new HashMap<String, Object>();
      try{

         // Selects the open rows, those with EFF_END_DT null, whose HIST_NAV_IND is 'S' or 'P'.
         String whereClause = 	"( INDV_ID" +
                                 " = " + cargo.getIndvId() +
                                 "AND HIST_NAV_IND" +
                                 " in ('S','P') AND " +
                                 "EFF_END_DT" +
                                 " IS NULL ) ";
         map.put ( "READY_WHERE_CLAUSE", whereClause );
         return getReturnCargo(map);

      }catch(Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

   /**
    * Finds the individual's records with the given history sequence,
    * including those in the audit table.
    */
   public DcEducationCargo[] findByIndvIdHistSeq ( int maxRows,
         DcEducationCargo cargo )
   throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
      try{

         // Matches one exact id and history-sequence pair. The same text is then run against the
         // audit table too, so a row already moved to audit is still found.
         String whereClause = "INDV_ID" + "=" +
                              cargo.getIndvId() + "  AND " +
                              "HISTORY_SEQ" + "=" +
                              cargo.getHistorySeq();
         map.put ( "READY_WHERE_CLAUSE", whereClause );

		    Collection<DcEducationCargo> coll  =  getAll(map);
		 
		DataAccessObject<DomainObject> auditDAO = 
				HistoryPersisterHelper.getAuditDAOForType(
				new DcEducationCargo().getTYPE()
				);
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for(DomainObject dObj : coll1) {
			coll.add((DcEducationCargo)dObj);
		}
         // Live rows come first and audit rows follow, with no sorting across the two sets.
         DcEducationCargo[] colrows  =  new DcEducationCargo[coll.size()];
		 coll.toArray(colrows);
		 return colrows;

      }catch(Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

   }

   /**
    * Finds the individual's records that are not archived.
    */
   public DcEducationCargo[] findByArchivalData ( int maxRows ,
                                                  DcEducationCargo cargo )
   throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
     try {

       // A null ARCHIVE_DT is the only test besides the id, so both open and ended rows are
       // returned.
       String whereClause =
           "INDV_ID" + "= " +
           cargo.getIndvId() + " AND " +
           "ARCHIVE_DT" + " IS NULL";

       map.put ( "READY_WHERE_CLAUSE", whereClause );

       return getReturnCargo ( map );

     } catch (Exception e) {
       throw new GenericRunTimeException (e.getMessage(), e );
     }

   }

     /**
      * Finds the individuals' records whose begin date lies in the given range
      * (up to today when no end of range is given). When voidSw is set, the
      * audit rows are added as well and marked void.
      */
     public DcEducationCargo[] findByHistoryRecordsInCase ( int maxRows ,
            List args) throws GenericRunTimeException {
		// args must hold, in order, a long[] of ids, a from Timestamp, a to Timestamp and a
		// Boolean voidSw. These casts and the calendar lookup run before the try, so a failure
		// here is not wrapped.
		long[] indvId  =  (long[])args.get(0);
		Timestamp effBeginFromDate  =  (Timestamp)args.get(1);
		Timestamp effBeginToDate  =  (Timestamp)args.get(2);
		Boolean voidSw  =  (Boolean)args.get(3);
		  // Today's timestamp from FwCalendar serves as the upper bound when no to-date is given.
		  FwCalendar calendar = FwCalendar.getInstance();
		  FwDate date =  calendar.getDate();
		  Timestamp currDate  =  date.getTimestamp();
		  StringBuffer clause  =  new StringBuffer();

	  	Map<String, Object> map = new HashMap<String, Object>();
	      try{

	      	clause.append ( "INDV_ID IN (" );

	         for (int i = 0; i < indvId.length; i++ ) {
	         	clause.append ( indvId[i] );
	            if ( (i+1 ) != indvId.length ) {
	               clause.append ( "," );
	            }
	         }
	         clause.append ( ")" );

	         // With a to-date, the begin date must fall between the from-date and the to-date,
	         // both ends inclusive.
	         if ( effBeginToDate != null ) {
	           clause.append ( " AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause( effBeginFromDate ) + " AND " +
	              "EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause( effBeginToDate ) + " )" );
	         }

	         // With only a from-date, the range runs from it up to today. With neither date, no
	         // date filter is added and every row of the ids is selected.
	         if ( effBeginFromDate != null && effBeginToDate == null) {
	       	  clause.append ( " AND ( EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause( effBeginFromDate ) + " AND " +
	         "EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause( currDate ) + " ) " );
	         }
	         String whereClause  =  clause.toString();

	          map.put ( "READY_WHERE_CLAUSE", whereClause );

	    	// voidSw is unboxed here. When it is false, only live rows are returned.
	    	if(voidSw==false)
	          {
	          return getReturnCargo(map);
	          }
	          else
	          {
	        	  Collection<DcEducationCargo> coll  =  getAll(map);

	        		DataAccessObject<DomainObject> auditDAO =
	        				HistoryPersisterHelper.getAuditDAOForType(
	        				new DcEducationCargo().getTYPE()
	        				);
	        		Collection<DomainObject> coll1 = auditDAO.getAll(map);
	        		// Audit rows are appended and flagged with setVoidSw('Y') so callers can tell
	        		// them from live rows. Setting the flag after add still marks the same object
	        		// held in the collection.
	        		for(DomainObject dObj : coll1) {
	        			coll.add((DcEducationCargo)dObj);
	        			((DcEducationCargo)dObj).setVoidSw('Y');
	        		}
	                DcEducationCargo[] colrows  =  new DcEducationCargo[coll.size()];
	        		 coll.toArray(colrows);
	        		 return colrows;

	          }

	      }catch(Exception e) {
	         throw new GenericRunTimeException(e.getMessage(), e);
	      }
	   }

    /**
     * Finds the individual's rows whose history sequence is below the cargo's, in ascending
     * sequence order, optionally narrowed by begin date. args holds the cargo, the from and to
     * Timestamps and a Boolean voidSw, in that order. When voidSw is true, audit rows are added
     * without being marked void.
     */
    public DcEducationCargo[] findByPreviousVoidRecord ( int maxRows ,

            List args) throws GenericRunTimeException {
	Debug.println("findByPreviousRecord maxRows= "+maxRows);
	DcEducationCargo cargo  =  (DcEducationCargo)args.get(0);
	Timestamp effBeginFromDate  =  (Timestamp)args.get(1);
	Timestamp effBeginToDate  =  (Timestamp)args.get(2);
	Boolean voidSw  =  (Boolean)args.get(3);

	Map<String, Object> map = new HashMap<String, Object>();
	      try{
	    	  String  clause = new String();
	    	// With a to-date, the begin date must fall BETWEEN the from-date and the to-date,
	    	// inclusive. With only a from-date, it must be on or before that date, not after it as
	    	// in findByHistoryRecordsInCase. Each fragment starts with " AND" so it can follow the
	    	// history test.
	    	if ( effBeginToDate != null ) {
	            clause += " AND DC_EDUCATION.EFF_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClause( effBeginFromDate ) + " AND " +
	            DateFormatter.getDateForWhereClause( effBeginToDate );
	          }
	            else if ( effBeginFromDate != null ) {
	              clause += " AND DC_EDUCATION.EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause( effBeginFromDate );
	          }
		  // For example, a cargo with id 5 and sequence 3 gives "INDV_ID =5 AND HISTORY_SEQ <3",
		  // then the date fragment, then the ordering.
		  String whereClause  =  "INDV_ID =" + cargo.getIndvId()
	      + " AND HISTORY_SEQ <" + cargo.getHistorySeq() + clause +  " ORDER BY " +
	      "HISTORY_SEQ ASC";
	      map.put ( "READY_WHERE_CLAUSE", whereClause );

	        if(voidSw==false)
	      {
	      return getReturnCargo(map);
	      }
	      else
	      {
	    	  Collection<DcEducationCargo> coll  =  getAll(map);

	    		DataAccessObject<DomainObject> auditDAO =
	    				HistoryPersisterHelper.getAuditDAOForType(
	    				new DcEducationCargo().getTYPE()
	    				);
	    		Collection<DomainObject> coll1 = auditDAO.getAll(map);
	    		// Unlike findByHistoryRecordsInCase, appended audit rows keep their voidSw
	    		// unchanged.
	    		for(DomainObject dObj : coll1) {
	    			coll.add((DcEducationCargo)dObj);
	    		}
	            DcEducationCargo[] colrows  =  new DcEducationCargo[coll.size()];
	    		 coll.toArray(colrows);
	    		 return colrows;

	      }

	      }catch(Exception e) {
	         throw new GenericRunTimeException(e.getMessage(), e);
	      }
	    }

     /**
      * Mirror of findByPreviousVoidRecord: the same args, date fragment and audit handling, but it
      * keeps rows whose history sequence is above the cargo's, in ascending order.
      */
     public DcEducationCargo[] findByNextVoidRecord ( int maxRows ,

            List args) throws GenericRunTimeException {
	Debug.println("findByPreviousRecord maxRows= "+maxRows);
	DcEducationCargo cargo  =  (DcEducationCargo)args.get(0);
	Timestamp effBeginFromDate  =  (Timestamp)args.get(1);
	Timestamp effBeginToDate  =  (Timestamp)args.get(2);
	Boolean voidSw  =  (Boolean)args.get(3);
	Map<String, Object> map = new HashMap<String, Object>();
	      try{
	    	  String  clause = new String();

	    	  if ( effBeginToDate != null ) {
	              clause += " AND DC_EDUCATION.EFF_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClause( effBeginFromDate ) + " AND " +
	              DateFormatter.getDateForWhereClause( effBeginToDate );
	            }
	              else if ( effBeginFromDate != null ) {
	                clause += " AND DC_EDUCATION.EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause( effBeginFromDate );
	            }
		    // For example, a cargo with id 5 and sequence 3 keeps sequences 4 and up, ordered from
		    // the lowest.
		    String whereClause = "INDV_ID =" + cargo.getIndvId() +
	                        " AND HISTORY_SEQ >" + cargo.getHistorySeq() + clause +
	                               " ORDER BY HISTORY_SEQ ASC";
		    map.put ( "READY_WHERE_CLAUSE", whereClause );

	        if(voidSw==false)
	      {
	      return getReturnCargo(map);
	      }
	      else
	      {
	    	  Collection<DcEducationCargo> coll  =  getAll(map);

	    		DataAccessObject<DomainObject> auditDAO =
	    				HistoryPersisterHelper.getAuditDAOForType(
	    				new DcEducationCargo().getTYPE()
	    				);
	    		Collection<DomainObject> coll1 = auditDAO.getAll(map);
	    		for(DomainObject dObj : coll1) {
	    			coll.add((DcEducationCargo)dObj);
	    		}
	            DcEducationCargo[] colrows  =  new DcEducationCargo[coll.size()];
	    		 coll.toArray(colrows);
	    		 return colrows;

	      }
	      }catch(Exception e) {
	         throw new GenericRunTimeException(e.getMessage(), e);
	      }
	   }

   /**
    * Gets the individual's current education record (no end date).
    */
   public DcEducationCargo[] findByIndvId ( int maxRows ,
                                            long aIndvId  ) throws
       GenericRunTimeException {

     Map<String, Object> map = new HashMap<String, Object>();
     try {
       // Only the open row or rows, with EFF_END_DT null, are kept; HIST_NAV_IND is not checked.
       String whereClause = "( INDV_ID =" +
                            aIndvId + " AND " +
                            "EFF_END_DT IS NULL ) ";
       map.put ( "READY_WHERE_CLAUSE", whereClause );
       return getReturnCargo ( map );

     } catch (Exception e) {
       throw new GenericRunTimeException (e.getMessage(), e );
     }

   }

   /**
    * Finds the individual's records effective over the cargo's begin and end dates.
    */
   public DcEducationCargo[] findByIndvIdCurrMAExtract( int maxRows ,
		   		   DcEducationCargo cargo
		   		 )
   throws GenericRunTimeException {

     Map<String, Object> map = new HashMap<String, Object>();
     try {
       // Uses the same range test as findByIndvIdCurrRow: the row began on or before the cargo's
       // begin date and is open or ends on or after its end date.
       String whereClause = "( (INDV_ID = " + cargo.getIndvId() + ") AND ("
       + "EFF_BEGIN_DT"
       +"<=" + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + ") AND ("
       + "EFF_END_DT IS NULL OR EFF_END_DT" +
       " >=" + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + ")) ";

       map.put ( "READY_WHERE_CLAUSE", whereClause );

       return getReturnCargo ( map );

     } catch (Exception e) {
       throw new GenericRunTimeException (e.getMessage(), e );
     }

   }
   
     /**
      * Uses the same range test as findByIndvIdCurrMAExtract, with the id and begin-date tests
      * grouped in one parenthesis. The cargo's toString output is written to the debug log.
      */
     public DcEducationCargo[] findByIndvIdINExt( int maxRows,
                                               DcEducationCargo cargo)
            throws GenericRunTimeException {
	  Debug.println("findByIndvIdInExt maxRows= "+maxRows+" cargo="+cargo);
     Map<String, Object> map = new HashMap<String, Object>();
     try {
       String whereClause = "((INDV_ID = " +
                            cargo.getIndvId() +
                            " AND EFF_BEGIN_DT<=" +
                            DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
                            + ") AND (EFF_END_DT" +
                            " IS NULL OR EFF_END_DT" +
                            " >=" +
                            DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) +
                            "))";
	   map.put ( "READY_WHERE_CLAUSE", whereClause );
       return getReturnCargo ( map );
     } catch (Exception e) {
       throw new GenericRunTimeException (e.getMessage(), e );
     }
   }

   /**
    * Finds the individual's current record with enrollment status 'HT' or 'FT'.
    */
   public DcEducationCargo[] findByIndvIdEnrollStatus( int maxRows,
                                                       DcEducationCargo cargo)
            throws GenericRunTimeException {
	   Debug.println("findByIndvIdEnrollStatus maxRows= "+maxRows+" cargo="+cargo);

	Map<String, Object> map = new HashMap<String, Object>();
   try {
     // Keeps open rows, those with no end date, whose enrollment status is 'HT' or 'FT'.
     String whereClause = "INDV_ID =" +
                          cargo.getIndvId() +
                          " AND ENROLLMENT_STS_CD" +
                          " IN ('HT','FT') " +
                          " AND EFF_END_DT IS NULL ";


     map.put ( "READY_WHERE_CLAUSE", whereClause );

     return getReturnCargo ( map );

   } catch (Exception e) {
     throw new GenericRunTimeException (e.getMessage(), e );
   }
 }


 /**
  * Retrieves graduation dates for individual from table Education.
  */

 public DcEducationCargo[] findGraduationDatesByIndvId( int maxRows,
		 										 DcEducationCargo cargo)
							throws GenericRunTimeException {

 Map<String, Object> map = new HashMap<String, Object>();
 try {

   // Returns whole rows. The filter matches findByIndividualId: open rows whose HIST_NAV_IND is
   // 'S' or 'P'.
   String whereClause = "INDV_ID =" + cargo.getIndvId() +
                        " AND HIST_NAV_IND" +
                        " IN ('S','P')"+
			" AND EFF_END_DT IS NULL";
   map.put ( "READY_WHERE_CLAUSE", whereClause );

   return getReturnCargo ( map );

   } catch (Exception e) {
     throw new GenericRunTimeException (e.getMessage(), e );
   }
 }


 /*
  * Gets the individual's records that begin before the given begin date
  * (or before today, whichever is earlier).
  */
  public DcEducationCargo[] findByPreviousRecord ( int maxRows ,
                                                   List args) throws
      GenericRunTimeException {

    Debug.println("findByIndvId maxRows= "+maxRows);

    // args holds the cargo, a begin Timestamp and a Boolean, in that order. These casts and
    // unboxing run before the try, so their failures are not wrapped.
    DcEducationCargo cargo = ( DcEducationCargo ) args.get ( 0 );
    Timestamp effBeginDate = ( Timestamp ) args.get ( 1 );
    boolean voidSw = ( Boolean ) args.get ( 2 );
     StringBuffer clause = new StringBuffer ();
     DcEducationCargo []colrows=null;
     FwCalendar fwc = FwCalendar.getInstance();
     FwDate dt = fwc.getDate ();
     Timestamp currDate = dt.getTimestamp ();
    // use the earlier of the current date and the given begin date
    Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate; 
    
    try{
     	clause = new StringBuffer ();
         // Keeps rows that begin strictly before the chosen date, oldest first, with UPDATE_DT
         // breaking ties between rows that share a begin date.
         clause.append ( "  ( (INDV_ID" +
                        " = " + cargo.getIndvId() + ") AND"  +
                        "(EFF_BEGIN_DT < " +
                          DateFormatter.getDateForWhereClause(temp) + " )" +
                        ") " +
                        "ORDER BY " +
                        "EFF_BEGIN_DT," +
                        "UPDATE_DT  " );

        Map<String, Object> map = new HashMap<String, Object>();
        map.put ( "READY_WHERE_CLAUSE", clause.toString() );

        Collection<DcEducationCargo> coll =  getAll ( map );

     colrows =  new DcEducationCargo[coll.size()];
     coll.toArray ( colrows );
    }catch ( CheckedApplicationException e ) {
       // A CheckedApplicationException is logged before it is wrapped; any other exception is
       // wrapped without logging.
       Debug.println("Exception in findByNextRecord in VehiclesDAO"+e );
       throw new GenericRunTimeException(e.getMessage(), e);
          } catch(Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }

     return colrows;

  }
 /**
  * Gets the individual's records that begin after the given begin date
  * and before today.
  */
  public DcEducationCargo[] findByNextRecord ( int maxRows ,

          List args) throws GenericRunTimeException {

  Debug.println("findByIndvId maxRows= "+maxRows);

   DcEducationCargo []colrows=null;
   DcEducationCargo cargo = ( DcEducationCargo ) args.get ( 0 );
   Timestamp effBeginDate = ( Timestamp ) args.get ( 1 );
   boolean voidSw = ( Boolean ) args.get ( 2 );
   FwCalendar fwc = FwCalendar.getInstance();
   FwDate dt = fwc.getDate ();
   Timestamp currDate = dt.getTimestamp ();
   StringBuffer clause = new StringBuffer ();
   try{
    	clause = new StringBuffer ();
        // Both bounds are exclusive, so a row beginning exactly on effBeginDate, or exactly at
        // today's timestamp, is left out.
        clause.append ( " (INDV_ID" +
                        " = " + cargo.getIndvId() + ") AND " +
                        "(EFF_BEGIN_DT < " +
                        DateFormatter.getDateForWhereClause(currDate) + " AND " +
                        "EFF_BEGIN_DT > " +
                        DateFormatter.getDateForWhereClause(effBeginDate)  +
                        ")"
                       );

        // The same ordering as findByPreviousRecord: begin date first, then update date.
        clause.append ( "  ORDER BY EFF_BEGIN_DT"
                       + ",UPDATE_DT " );
        Map<String, Object> map = new HashMap<String, Object>();
        map.put ( "READY_WHERE_CLAUSE", clause.toString() );

        Collection<DcEducationCargo> coll =  getAll ( map );

     colrows =  new DcEducationCargo[coll.size()];
     coll.toArray ( colrows );
    }catch ( CheckedApplicationException e ) {
      Debug.println("Exception in findByNextRecord in VehiclesDAO"+e );
         throw new GenericRunTimeException(e.getMessage(), e);
    } catch(Exception e) {
     throw new GenericRunTimeException(e.getMessage(), e);
    }

  return colrows;
 }
 /**
  * Finds the individual's records effective on the cargo's begin date.
  */
 public DcEducationCargo[] findByIndvIdAndEdmForMA( int maxRows,
                                                   DcEducationCargo cargo )
                             throws GenericRunTimeException {

  Map<String, Object> map = new HashMap<String, Object>();
  try {
    // Keeps the rows in effect on the cargo's begin date: the row began on or before that date and
    // either is open or ends on or after it. The cargo's end date is not used.
    String whereClause  =  "INDV_ID = " +
                         cargo.getIndvId() + " AND " +
                         "EFF_BEGIN_DT  <= " +
                          DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " AND (" +
                         "EFF_END_DT >=  " +
                         DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " OR " +
                         "EFF_END_DT IS NULL)";

    map.put ( "READY_WHERE_CLAUSE", whereClause );


    return getReturnCargo ( map );

  } catch (Exception e) {
    throw new GenericRunTimeException (e.getMessage(), e );
  }


 }


 /**
  * Finds the records of the comma-separated individuals that overlap
  * the period between the given dates.
  */
 public DcEducationCargo[] findByIndvIdAndEdmForMA( int maxRows, Timestamp beginDate, Timestamp endDate,
                                                   String indvIds)
                             throws GenericRunTimeException {

 	 Map<String, Object> map = new HashMap<String, Object>();
	   List params  =  new ArrayList();
	    // Splits the comma-separated text into individual ids. Each piece is bound as a String,
	    // not converted to a number.
	    String[] strArray  =  indvIds.split(",");
	    StringBuffer whereClause  =  new StringBuffer ( "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, EDUCATION_LEVEL_CD AS EDUCATIONLEVELCD, EDU_LEVEL_VRF_CD AS EDULEVELVRFCD, INST_SCHOOL_PH_NUM AS INSTSCHOOLPHNUM, MEETS_ATTEND_REQ_SW AS MEETSATTENDREQSW, ATTEND_REASON_CD AS ATTENDREASONCD, ATTEND_VRF_CD AS ATTENDVRFCD, CHILD_CARE_AVAIL_SW AS CHILDCAREAVAILSW, STUDENT_FIT_FOR_EMPLOYMENT_SW AS STUDENTFITFOREMPLOYMENTSW, GOOD_CAUSE_NOT_MEET_ATTEND_SW AS GOODCAUSENOTMEETATTENDSW, ATTEND_VRF_DT AS ATTENDVRFDT, ATTEND_VRF_DETAIL AS ATTENDVRFDETAIL, ENROLLED_IN_TRNG_PRG_SW AS ENROLLEDINTRNGPRGSW, ENROLLED_IN_WORK_STUDY_SW AS ENROLLEDINWORKSTUDYSW, TRNG_PRG_TYPE_CD AS TRNGPRGTYPECD, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, MEDICAID_STS_CD AS MEDICAIDSTSCD, PLACED_PROGRAM_CD AS PLACEDPROGRAMCD, INDV_CHILD_PHY_CARE_SW AS INDVCHILDPHYCARESW, ENROLLMENT_STS_CD AS ENROLLMENTSTSCD, INST_SCHOOL_TYPE_CD AS INSTSCHOOLTYPECD, HIGH_SCH_GRAD_DT AS HIGHSCHGRADDT, SATISFACTORY_PROGRESS_SW AS SATISFACTORYPROGRESSSW, SATISFACTORY_PROGRESS_VRF_CD AS SATISFACTORYPROGRESSVRFCD, APPROVED_ACTIVITY_SW AS APPROVEDACTIVITYSW, CARETAKER_IN_SCHOOL_CHILD_SW AS CARETAKERINSCHOOLCHILDSW, CARETAKER_IN_SCHOOL_VAL_CD AS CARETAKERINSCHOOLVALCD, GOOD_CAUSE_RSN_NOT_ATTEND_SCH AS GOODCAUSERSNNOTATTENDSCH, GOOD_CAUSE_RSN_EDU AS GOODCAUSERSNEDU, INST_SCHOOL_NAME AS INSTSCHOOLNAME, HOURS_ATTENDING_SCHOOL AS HOURSATTENDINGSCHOOL, GRD_VRF_CD AS GRDVRFCD, ELG_STU_RSN AS ELGSTURSN, ELG_STU_RSN_VRF_CD AS ELGSTURSNVRFCD, STU_MEAL_PLAN AS STUMEALPLAN, ROWID from DC_EDUCATION WHERE "  );
	    try
	    {
	      whereClause.append ( "INDV_ID in ( " );
	      // For example, "5,7,9" gives three ? marks and the params "5", "7", "9".
	      for(int i = 0; i < strArray.length; i++)
	      {
	        whereClause.append("?");
	        params.add( strArray[ i ] );
	        if((i + 1) != strArray.length)
	        {
	          whereClause.append(",");
	        }
	      }
	      // This is an overlap test: the row begins on or before endDate and either ends on or
	      // after beginDate or is open. endDate is added to params before beginDate because its ?
	      // mark comes first.
	      whereClause.append(" ) AND EFF_BEGIN_DT  <=  CAST( ? AS DATE) ");
	      params.add(DateFormatter.getDateForWhereNoCast(endDate));
	      whereClause.append(" AND " +"(EFF_END_DT >= CAST( ? AS DATE) ");
	      params.add(DateFormatter.getDateForWhereNoCast(beginDate));
	      whereClause.append(" OR EFF_END_DT IS NULL) ");
	      DcEducationCargo[] resultCargo  =  getCargoArray(whereClause.toString(), params, DcEducationCargo.class);
		  return resultCargo;
	} catch (Exception e) {
	    throw new GenericRunTimeException (e.getMessage(), e );
	  }
 }


 /**
  * Finds the individuals' current and previous records effective on the given date.
  */
 public DcEducationCargo[] findByIndividualsInCaseForNotice( int maxRows,
                                                             long[] indvId, String date )
                             throws GenericRunTimeException {

   try {

     List<Object> params  =  new ArrayList<Object>();
     StringBuilder clause  =  new StringBuilder ( "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, EDUCATION_LEVEL_CD AS EDUCATIONLEVELCD, EDU_LEVEL_VRF_CD AS EDULEVELVRFCD, INST_SCHOOL_PH_NUM AS INSTSCHOOLPHNUM, MEETS_ATTEND_REQ_SW AS MEETSATTENDREQSW, ATTEND_REASON_CD AS ATTENDREASONCD, ATTEND_VRF_CD AS ATTENDVRFCD, CHILD_CARE_AVAIL_SW AS CHILDCAREAVAILSW, STUDENT_FIT_FOR_EMPLOYMENT_SW AS STUDENTFITFOREMPLOYMENTSW, GOOD_CAUSE_NOT_MEET_ATTEND_SW AS GOODCAUSENOTMEETATTENDSW, ATTEND_VRF_DT AS ATTENDVRFDT, ATTEND_VRF_DETAIL AS ATTENDVRFDETAIL, ENROLLED_IN_TRNG_PRG_SW AS ENROLLEDINTRNGPRGSW, ENROLLED_IN_WORK_STUDY_SW AS ENROLLEDINWORKSTUDYSW, TRNG_PRG_TYPE_CD AS TRNGPRGTYPECD, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, MEDICAID_STS_CD AS MEDICAIDSTSCD, PLACED_PROGRAM_CD AS PLACEDPROGRAMCD, INDV_CHILD_PHY_CARE_SW AS INDVCHILDPHYCARESW, ENROLLMENT_STS_CD AS ENROLLMENTSTSCD, INST_SCHOOL_TYPE_CD AS INSTSCHOOLTYPECD, HIGH_SCH_GRAD_DT AS HIGHSCHGRADDT, SATISFACTORY_PROGRESS_SW AS SATISFACTORYPROGRESSSW, SATISFACTORY_PROGRESS_VRF_CD AS SATISFACTORYPROGRESSVRFCD, APPROVED_ACTIVITY_SW AS APPROVEDACTIVITYSW, CARETAKER_IN_SCHOOL_CHILD_SW AS CARETAKERINSCHOOLCHILDSW, CARETAKER_IN_SCHOOL_VAL_CD AS CARETAKERINSCHOOLVALCD, GOOD_CAUSE_RSN_NOT_ATTEND_SCH AS GOODCAUSERSNNOTATTENDSCH, GOOD_CAUSE_RSN_EDU AS GOODCAUSERSNEDU, INST_SCHOOL_NAME AS INSTSCHOOLNAME, HOURS_ATTENDING_SCHOOL AS HOURSATTENDINGSCHOOL, GRD_VRF_CD AS GRDVRFCD, ELG_STU_RSN AS ELGSTURSN, ELG_STU_RSN_VRF_CD AS ELGSTURSNVRFCD, STU_MEAL_PLAN AS STUMEALPLAN, ROWID from DC_EDUCATION WHERE INDV_ID IN (" );

     // Binds one Long per id, in array order, ahead of the two date parameters.
     for(int i = 0; i < indvId.length; i++) {
       clause.append("?");
       params.add(Long.valueOf(indvId[ i ]));
       if((i + 1) != indvId.length) {
         clause.append(",");
       }
     }
     clause.append(")");
     // A row is in effect when it began on or before the date and either has no end or ends
     // strictly after the date. A row ending on the date itself is excluded here, unlike the >=
     // tests in other finders. The text is turned into a DATE by CAST, so it must be in a form the
     // database accepts.
     clause.append(" AND DC_EDUCATION.HIST_NAV_IND IN ('S','P') AND  EFF_BEGIN_DT <= CAST(? AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))");
     // The same string is added twice, once for each ? mark that uses it.
     params.add(date);
     params.add(date);

     return  getCargoArray(clause.toString(), params, DcEducationCargo.class);

   } catch (Exception e) {
     throw new GenericRunTimeException (e.getMessage(), e );
  }

 }
 /**
  * Find the Education Record for a case individual 
  */
 public DcEducationCargo[] findByCaseIndv ( int maxRows, long lCaseNum )
 throws GenericRunTimeException
 {
		try{
			// The same join as the dated findByCaseIndv, but with no date test, so every education
			// row of the case's current and previous members is returned.
			String sqlString = 	
			"Select A.*, A.rowid from DC_EDUCATION A, DC_CASE_INDIVIDUAL B " +
			"Where B.CASE_NUM = ? " +
			"AND A.INDV_ID = B.INDV_ID  " +
			"AND B.HIST_NAV_IND IN ('S','P') " +
			"" ;	
		
			List<Object> parms = new ArrayList<Object>();
			parms.add(lCaseNum);
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms); 
			Collection<Map<String, Object>> results = command.execute();
			List<DcEducationCargo> resultList = new ArrayList<DcEducationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcEducationCargo newCargo = new DcEducationCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, 
						cargoPopulator);  
				populator.execute();
				resultList.add(newCargo);
			}
			DcEducationCargo[] colrows = new DcEducationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;	
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

  

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcEducationCargo[] getDcEducationCargo(int maxRows, long indvId) throws GenericRunTimeException {
		try {
			// findWhere binds the single value to the one ? mark.
			return findWhere("INDV_ID = ?", indvId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Current (HIST_NAV_IND 'S' or 'P') education rows of the individuals in effect on the reference date (dd-MMM-yyyy):
	 * INDV_ID IN (...) AND EFF_BEGIN_DT <= ref AND (EFF_END_DT >= ref OR EFF_END_DT IS NULL) (values: indvIds, refDate),
	 * by individual, latest begin first.
	 */
	public DcEducationCargo[] getDcEducationInformation(int maxRows, long[] indvIds, String refDate) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			// inList runs before the dates are added, so whatever it places in params comes first,
			// matching the IN list's position ahead of the two date marks.
			String indvs = inList(indvIds, params);
			// refDate is trimmed and parsed as a two-digit day, an English three-letter month and
			// a four-digit year. Locale.ENGLISH keeps the month names parsing the same under any
			// default locale. Text that does not fit raises ParseException, which is wrapped
			// below.
			Timestamp ref = new Timestamp(new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.ENGLISH).parse(refDate.trim()).getTime());
			// The same Timestamp fills both date marks.
			params.add(ref);
			params.add(ref);
			// TRUNC drops the time of day, so a row that begins later on the reference day still
			// counts as in effect. Within each individual, the latest begin comes first.
			return findWhere("INDV_ID IN (" + indvs + ") AND HIST_NAV_IND IN ('S', 'P') AND TRUNC(EFF_BEGIN_DT) <= ?"
					+ " AND (TRUNC(EFF_END_DT) >= ? OR EFF_END_DT IS NULL) ORDER BY INDV_ID, EFF_BEGIN_DT DESC", params.toArray());
		} catch (CheckedApplicationException | java.text.ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
