/*
 * Reads room-and-board income rows for individuals and returns them as DcRoomBoardIncomeCargo
 * arrays. Most finders build a SQL condition string from cargo fields, id lists and dates
 * formatted by DateFormatter. They put it in a map under READY_WHERE_CLAUSE, or use column-name
 * keys, and hand the map to the inherited getAll, usually through getReturnCargo. Finders with a
 * voidSw flag run the same map against the audit DAO from HistoryPersisterHelper when the flag is
 * true, and append those rows after the main-table rows. findByCaseIndv and
 * findForYesHistoricalRecs run their own SQLCommand instead. Exceptions raised inside each
 * finder's try block are rethrown as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRoomBoardIncomeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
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
 * Adds hand-written finders on top of the generated DAO. The generated DAO supplies getAll, which
 * every map-based finder here relies on.
 */
public class DcRoomBoardIncomeDAO extends DcRoomBoardIncomeGenDAO {
	
	/**
	 * Runs the inherited getAll with the given criteria map and copies the collection into an
	 * array of exactly its size. An empty result gives a zero-length array rather than null.
	 * Checked failures from getAll propagate to the calling finder, which wraps them.
	 */
	private DcRoomBoardIncomeCargo[] getReturnCargo(Map map) throws CheckedApplicationException  {
		
		Collection coll = getAll(map);
		DcRoomBoardIncomeCargo[] colrows = new DcRoomBoardIncomeCargo[coll.size()];		
		coll.toArray(colrows);
	
		return colrows;
	
	}	
		/**
		 * Joins income rows to the case-individual table so that a case number selects the income
		 * of everyone in the case. It keeps rows that began on or before tsBegDate and that end on
		 * or after tsEndDate or have no end date. Only case-individual rows with HIST_NAV_IND S or
		 * P take part in the join.
		 */
		public DcRoomBoardIncomeCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) 
				throws GenericRunTimeException {
			
			try {
				
				// The case number is the only bound parameter. The two dates are inlined as
				// literals built by DateFormatter, so the parms list must hold exactly one value,
				// matching the single placeholder. A.rowid is selected alongside the columns so
				// the populated cargo can carry it.
				String sqlString = "Select A.*, A.rowid from DC_ROOM_BOARD_INCOME A, DC_CASE_INDIVIDUAL B " + 
									"Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID  " +
									"AND A.EFF_BEGIN_DT  <=  " + DateFormatter.getDateForWhereClause(tsBegDate)  + 
									"AND (A.EFF_END_DT >=  " + DateFormatter.getDateForWhereClause(tsEndDate) + " OR " +
									" A.EFF_END_DT is Null ) " +
									"AND B.HIST_NAV_IND IN ('S','P') " ;
				
				
				List<Object> parms = new ArrayList<>();
				parms.add(lCaseNum);
				
				// Unlike the map-based finders, this runs its own SQLCommand on a new
				// ApplicationConnectionFactory. Each returned row is a column-name-to-value map.
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
				Collection<Map<String, Object>> results = command.execute();
				
				List<DcRoomBoardIncomeCargo> resultList = new ArrayList<>();
				
				// One populator with a CargoPropertyMapper is shared across all rows. It maps the
				// result-set column names onto cargo properties for each new
				// DcRoomBoardIncomeCargo.
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				
				for (Map<String, Object> result : results ) {
					
					DcRoomBoardIncomeCargo newCargo = new DcRoomBoardIncomeCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					
					resultList.add(newCargo);
				}
				
				DcRoomBoardIncomeCargo[] colrows = new DcRoomBoardIncomeCargo[resultList.size()];		
				resultList.toArray(colrows);
			
				return colrows;
				
			}
			catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	
			
		}

	/**
	 * Returns the current rows (HIST_NAV_IND S or P) for any of the given individual ids. It goes
	 * through getReturnCargo, so audit rows are never included.
	 */
	public DcRoomBoardIncomeCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {

		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		try {
			Map<String, Object> map = new HashMap<>();

			// Builds a comma-separated IN list with no trailing comma. For example, ids {101, 102}
			// give " INDV_ID IN (101,102)".
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");

			clause.append(" AND HIST_NAV_IND IN ('S','P')  ");
			Debug.println(clause.toString());
		  
		  map.put("READY_WHERE_CLAUSE", clause.toString());
		  
		  return getReturnCargo(map);
	  }
	  catch (Exception e) {
		  Debug.println(      "Exception in findByIndividualsInCase ::" + e.getMessage());
		  throw new GenericRunTimeException(e.getMessage(), e);
	  }
  }

  /**
   * Looks up the rows with one individual's id and one exact HISTORY_SEQ. It always merges in
   * matching audit rows; there is no voidSw switch here.
   */
  public DcRoomBoardIncomeCargo[] findByIndvIdHistSeq(int maxRows, DcRoomBoardIncomeCargo cargo) throws GenericRunTimeException {
    Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
    Map<String, Object> map = new HashMap<>();
    try {
      String clause = " ( INDV_ID =" + cargo.getIndvId() + "  AND HISTORY_SEQ ="
          + cargo.getHistorySeq() + " ) ";		  
          map.put("READY_WHERE_CLAUSE", clause);
        // The collection from getAll is extended in place with the audit rows. Main-table rows
        // therefore come first in the returned array.
        Collection<DcRoomBoardIncomeCargo> coll = getAll(map);
        // The audit DAO is chosen by the cargo type. It receives the same criteria map, so both
        // tables are filtered by the same clause text.
        DataAccessObject<DomainObject> auditDAO=
        HistoryPersisterHelper.getAuditDAOForType(
          new DcRoomBoardIncomeCargo().getTYPE());
        Collection<DomainObject> coll1=auditDAO.getAll(map);
        for (DomainObject dObj:coll1) {
          // Each audit DomainObject is cast to DcRoomBoardIncomeCargo. The audit DAO for this type
          // must therefore yield that class.
          coll.add((DcRoomBoardIncomeCargo)dObj);
        }
        DcRoomBoardIncomeCargo[] colrows =new DcRoomBoardIncomeCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
      
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * args must hold, in order, a long[] of individual ids, a from Timestamp, a to Timestamp and a
   * Boolean voidSw. These casts run before the try, so a wrong type or a short list throws
   * unwrapped.
   */
  public DcRoomBoardIncomeCargo[] findByHistoryRecordsInCase(int maxRows, List args) throws GenericRunTimeException {
    Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
    long[] indvId =  (long []) args.get(0);
    Timestamp effBeginFromDate = (Timestamp) args.get(1);
    Timestamp effBeginToDate = (Timestamp) args.get(2);
    Boolean voidSw = (Boolean) args.get(3);
    // The current date is read before the clause is built. It is used only as the upper bound when
    // a from date is given without a to date.
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();
  Map<String, Object> map = new HashMap<>();
  try {
    StringBuffer clause = new StringBuffer();
    clause.append(" INDV_ID IN (");
    for (int i = 0; i < indvId.length; i++) {    
      clause.append(indvId[i]);
      if (i + 1 != indvId.length) {
        clause.append(",");
      }
    }
    clause.append(")");
      // Date filtering has three cases. With a to date, EFF_BEGIN_DT must lie between the from and
      // to dates. With only a from date, it must lie between the from date and today. With
      // neither, no date condition is added.
      if(effBeginToDate!=null)
      {
          clause.append(" AND (EFF_BEGIN_DT >=" 
              + DateFormatter.getDateForWhereClause(effBeginFromDate) 
              + " AND EFF_BEGIN_DT <=" 
              + DateFormatter.getDateForWhereClause(effBeginToDate) + " )");
      } 
    if(effBeginFromDate != null && effBeginToDate == null) 
     {
         clause.append(" AND ( EFF_BEGIN_DT >=" 
              + DateFormatter.getDateForWhereClause(effBeginFromDate) 
              + " AND EFF_BEGIN_DT <=" 
              + DateFormatter.getDateForWhereClause(currDate) + " ) "); 		
     }
      
       // The ORDER BY is carried inside the clause text itself, after every condition. Any further
       // condition must therefore be appended before this line.
       clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
    map.put("READY_WHERE_CLAUSE", clause.toString());
    // With voidSw false, only main-table rows are returned. With true, the audit rows follow, and
    // the ORDER BY then holds within each part but not across the joined array.
    if(!voidSw) return getReturnCargo(map);     
    
    Collection<DcRoomBoardIncomeCargo> coll = getAll(map);
      DataAccessObject<DomainObject> auditDAO=
        HistoryPersisterHelper.getAuditDAOForType(
          new DcRoomBoardIncomeCargo().getTYPE());
      Collection<DomainObject> coll1=auditDAO.getAll(map);
      for (DomainObject dObj:coll1) {
        coll.add((DcRoomBoardIncomeCargo)dObj);
      }
      DcRoomBoardIncomeCargo[] colrows =new DcRoomBoardIncomeCargo[coll.size()];
      coll.toArray(colrows);
    return colrows;	
  }
  catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * args holds a reference cargo, a from date, a to date and a Boolean voidSw. The method returns
   * rows of the same individual and ROOM_BOARD_SEQ_NUM whose HISTORY_SEQ is lower than the
   * cargo's, in ascending order. For example, with HISTORY_SEQ 5 it returns sequences 1 to 4 that
   * pass the date filter.
   */
  public DcRoomBoardIncomeCargo[] findByPreviousVoidRecord(int maxRows, List args) throws GenericRunTimeException {
    Debug.println("findByPreviousVoidRecord maxRows= " + maxRows);

    DcRoomBoardIncomeCargo cargo=(DcRoomBoardIncomeCargo) args.get(0);
    Timestamp effBeginFromDate = (Timestamp)args.get(1);
    Timestamp effBeginToDate = (Timestamp)args.get(2);
    Boolean voidSw = (Boolean) args.get(3);

  Map<String, Object> map = new HashMap<>();
  try {
      // The optional date part starts with " AND" so it can be dropped straight into the larger
      // clause. With both dates it is a BETWEEN range. With only a from date, that date serves as
      // an upper bound on EFF_BEGIN_DT. With neither date it stays empty.
      String clause=new String();
        if(effBeginToDate != null)
            clause = clause + " AND EFF_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClause(effBeginToDate) ;
        else if(effBeginFromDate != null)
        clause = clause + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(effBeginFromDate) ;	

    String whereClause=" INDV_ID = "+cargo.getIndvId()+" AND ROOM_BOARD_SEQ_NUM = " + cargo.getRoomBoardSeqNum() +
        " AND HISTORY_SEQ < " +
        cargo.getHistorySeq() +
         " " + clause +
        " ORDER BY HISTORY_SEQ ASC";
    map.put("READY_WHERE_CLAUSE",whereClause);
    if(!voidSw) return getReturnCargo(map);     
      Collection<DcRoomBoardIncomeCargo> coll = getAll(map);
      DataAccessObject<DomainObject> auditDAO=
        HistoryPersisterHelper.getAuditDAOForType(
          new DcRoomBoardIncomeCargo().getTYPE());
      Collection<DomainObject> coll1=auditDAO.getAll(map);
      for (DomainObject dObj:coll1) {
        coll.add((DcRoomBoardIncomeCargo)dObj);
      }
      DcRoomBoardIncomeCargo[] colrows =new DcRoomBoardIncomeCargo[coll.size()];
      coll.toArray(colrows);
    return colrows;	
  }
  catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Mirrors findByPreviousVoidRecord but takes rows with a higher HISTORY_SEQ than the reference
   * cargo. It applies the same optional date part and ascending HISTORY_SEQ order.
   */
  public DcRoomBoardIncomeCargo[] findByNextVoidRecord(int maxRows, List args) throws GenericRunTimeException {
    Debug.println("findByNextVoidRecord maxRows= " + maxRows);

    DcRoomBoardIncomeCargo cargo= (DcRoomBoardIncomeCargo) args.get(0) ;
    Timestamp effBeginFromDate = (Timestamp)args.get(1);
    Timestamp effBeginToDate = (Timestamp)args.get(2);
    Boolean voidSw = (Boolean) args.get(3);

  Map<String, Object> map = new HashMap<>();
  try {

      String clause=new String();
      
        if(effBeginToDate != null)
            clause = clause + " AND EFF_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClause(effBeginToDate) ;
        else if(effBeginFromDate != null)
            clause = clause + " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(effBeginFromDate) + "" ;
    String whereClause=" INDV_ID ="+cargo.getIndvId()+" AND ROOM_BOARD_SEQ_NUM =" + cargo.getRoomBoardSeqNum() +
        " AND HISTORY_SEQ >" +
        cargo.getHistorySeq() + clause +
        " ORDER BY HISTORY_SEQ ASC ";	
    map.put("READY_WHERE_CLAUSE",whereClause);
    if(!voidSw) return getReturnCargo(map);    
      Collection<DcRoomBoardIncomeCargo> coll = getAll(map);
      DataAccessObject<DomainObject> auditDAO=
        HistoryPersisterHelper.getAuditDAOForType(
          new DcRoomBoardIncomeCargo().getTYPE());
      Collection<DomainObject> coll1=auditDAO.getAll(map);
      for (DomainObject dObj:coll1) {
        coll.add((DcRoomBoardIncomeCargo)dObj);
      }
      DcRoomBoardIncomeCargo[] colrows =new DcRoomBoardIncomeCargo[coll.size()];
      coll.toArray(colrows);
    return colrows;			
  }
  catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  	
	/**
	 * Returns rows for the cargo's individual and ROOM_BOARD_SEQ_NUM whose HIST_NAV_IND is S or F,
	 * from the main table only. Other finders filter on S and P instead.
	 */
	public DcRoomBoardIncomeCargo[] findByFirstRecord(int maxRows, DcRoomBoardIncomeCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {

			String whereClause = " INDV_ID =" + cargo.getIndvId() + " AND ROOM_BOARD_SEQ_NUM =" + cargo.getRoomBoardSeqNum() + "  AND HIST_NAV_IND IN ('S','F') ";			
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) {
    
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


  /**
   * args uses the same four-entry layout as findByHistoryRecordsInCase. Here both date bounds are
   * expressed inside the SQL, so one clause shape serves every mix of null and non-null dates.
   */
  public DcRoomBoardIncomeCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {

    long[] indvId =  (long []) args.get(0);
    Timestamp effBeginFromDate = (Timestamp)args.get(1);
    Timestamp effBeginToDate = (Timestamp)args.get(2);
    Boolean voidSw =(Boolean)args.get(3);
  Map<String, Object> map = new HashMap<>();
  try {
    StringBuffer clause = new StringBuffer();
    clause.append(" INDV_ID IN (");
    for (int i = 0; i < indvId.length; i++) {
      clause.append(indvId[i]);
      if (i + 1 != indvId.length) {
        clause.append(",");
      }
    }
    clause.append(")");
    // A missing date turns its bound into "NULL IS NULL", which disables that bound
    clause.append("AND (" + 
        DateFormatter.getDateForWhereClause(effBeginFromDate)+" IS NULL OR EFF_BEGIN_DT >=" + 
        DateFormatter.getDateForWhereClause(effBeginFromDate) + ") AND (" + 
            DateFormatter.getDateForWhereClause(effBeginToDate)+" IS NULL OR EFF_BEGIN_DT <=" + 
        DateFormatter.getDateForWhereClause(effBeginToDate) + ")");       
    // Rows are ordered by individual, then ascending begin date, then HISTORY_SEQ. As elsewhere,
    // audit rows appended under voidSw are not merged into this order.
    clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT  ASC, HISTORY_SEQ");
    map.put("READY_WHERE_CLAUSE", clause.toString());	
    if(! voidSw) return getReturnCargo(map);     
      Collection<DcRoomBoardIncomeCargo> coll = getAll(map);
      DataAccessObject<DomainObject> auditDAO=
        HistoryPersisterHelper.getAuditDAOForType(
          new DcRoomBoardIncomeCargo().getTYPE());
      Collection<DomainObject> coll1=auditDAO.getAll(map);
      for (DomainObject dObj:coll1) {
        coll.add((DcRoomBoardIncomeCargo)dObj);
      }
      DcRoomBoardIncomeCargo[] colrows =new DcRoomBoardIncomeCargo[coll.size()];
      coll.toArray(colrows);
    return colrows;
  
  }
  catch (Exception e) {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
}

	/**
	 * args holds a Long individual id, a Long ROOM_BOARD_SEQ_NUM, a begin Timestamp and a Boolean
	 * voidSw. The method returns rows of that record whose EFF_BEGIN_DT is strictly later than the
	 * given date, so a row beginning on that exact date is excluded.
	 */
	public DcRoomBoardIncomeCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
    long indvId = (Long) args.get(0) ;
    long seqNum = (Long) args.get(1) ;
    Timestamp effBeginDate =  (Timestamp)args.get(2) ;
    boolean voidSw =(Boolean)args.get(3);
  Map<String, Object> map = new HashMap<>();
  try {
    String clause =	" ( (INDV_ID =" + indvId + ")  AND (ROOM_BOARD_SEQ_NUM =" + seqNum + " )  "	+
    "AND(EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClause(effBeginDate) + "))" +
    " ORDER BY EFF_BEGIN_DT,UPDATE_DT ";			
	  map.put("READY_WHERE_CLAUSE", clause.toString());
    if(!voidSw) return getReturnCargo(map);     
        Collection<DcRoomBoardIncomeCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO=
          HistoryPersisterHelper.getAuditDAOForType(
            new DcRoomBoardIncomeCargo().getTYPE());
        Collection<DomainObject> coll1=auditDAO.getAll(map);
        for (DomainObject dObj:coll1) {
          coll.add((DcRoomBoardIncomeCargo)dObj);
        }
        DcRoomBoardIncomeCargo[] colrows =new DcRoomBoardIncomeCargo[coll.size()];
        coll.toArray(colrows);
      return colrows;
    
  }
  catch (Exception e) {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
}

/**
 * args holds the same first four entries as findByNextRecord, plus a from date at index 4 and an
 * optional to date at index 5. The to date is read only when the list has exactly six entries.
 */
public DcRoomBoardIncomeCargo[]  findByNextDate(int maxRows, List args) throws GenericRunTimeException
   {
    long indvId = (Long)args.get(0);
    long seqNum = (Long)args.get(1);
    Timestamp effBeginDate = (Timestamp)args.get(2);
    boolean voidSw =(Boolean)args.get(3);
    Timestamp fromDate =(Timestamp)args.get(4);
    Timestamp toDate =null;
    // Any other list length leaves toDate null, which selects the branch bounded by today's date.
    if(args.size()==6)
       toDate =(Timestamp)args.get(5);
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();			 
    Timestamp currDate = date.getTimestamp();
  Map<String, Object> map = new HashMap<>();
  try {
    StringBuffer clause = new StringBuffer();
         //Used when a to date is given
      if(toDate!=null)
    {
      clause.append(" (INDV_ID =" + indvId + ") AND (ROOM_BOARD_SEQ_NUM =" + seqNum + " ) " 										  
        +"AND(EFF_BEGIN_DT <=" +  DateFormatter.getDateForWhereClause(toDate) + " AND EFF_BEGIN_DT > "+
        DateFormatter.getDateForWhereClause(effBeginDate)+"  )  ");

      clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + "  OR EFF_END_DT IS NULL)" );
      clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");	
    }
		//Used when no to date is given; the current date is the upper bound
		if(toDate==null)
		{
			clause.append(" ( INDV_ID =" + indvId + ") "										    +
			"AND (ROOM_BOARD_SEQ_NUM =" + seqNum + " ) AND(EFF_BEGIN_DT <="+						  
				DateFormatter.getDateForWhereClause(currDate) + " AND EFF_BEGIN_DT > "+	
        DateFormatter.getDateForWhereClause(effBeginDate)+"  )  ");
		  
		clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + "  OR EFF_END_DT IS NULL)" );
		clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");				
		}
    map.put("READY_WHERE_CLAUSE", clause.toString());
    if(!voidSw) return getReturnCargo(map);     
        Collection<DcRoomBoardIncomeCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO=
          HistoryPersisterHelper.getAuditDAOForType(
            new DcRoomBoardIncomeCargo().getTYPE());
        Collection<DomainObject> coll1=auditDAO.getAll(map);
        for (DomainObject dObj:coll1) {
          coll.add((DcRoomBoardIncomeCargo)dObj);
        }
        DcRoomBoardIncomeCargo[] colrows =new DcRoomBoardIncomeCargo[coll.size()];
        coll.toArray(colrows);
      return colrows;
    
  }
  catch (Exception e) {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
}

/**
 * Returns rows of the given individual and ROOM_BOARD_SEQ_NUM that began on or after the from date
 * at index 4 and strictly before the begin date at index 2, ordered by begin date.
 */
public DcRoomBoardIncomeCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {

    long indvId = (Long)args.get(0);
    long seqNum = (Long)args.get(1);
    Timestamp effBeginDate = (Timestamp)args.get(2);
    boolean voidSw =(Boolean)args.get(3);
    Timestamp fromDate =(Timestamp)args.get(4);
    Timestamp toDate =null;
    if(args.size()==6)
       toDate =(Timestamp)args.get(5);

    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();			 
    date.getTimestamp();
  Map<String, Object> map = new HashMap<>();
  try {
    // The extra closing parenthesis before ORDER BY closes the group opened at the start of the
    // clause. It keeps the whole condition in one parenthesised expression.
    String clause =	" ( (INDV_ID =" + indvId + ") AND (ROOM_BOARD_SEQ_NUM =" + seqNum + " ) " 										  
    +"AND (EFF_BEGIN_DT < " +  DateFormatter.getDateForWhereClause(effBeginDate) + ")" +
    " AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + ")" +      
    ") ORDER BY EFF_BEGIN_DT ";				
    map.put("READY_WHERE_CLAUSE", clause);
    if(!voidSw) return getReturnCargo(map);     
        Collection<DcRoomBoardIncomeCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO=
          HistoryPersisterHelper.getAuditDAOForType(
            new DcRoomBoardIncomeCargo().getTYPE());
        Collection<DomainObject> coll1=auditDAO.getAll(map);
        for (DomainObject dObj:coll1) {
          coll.add((DcRoomBoardIncomeCargo)dObj);
        }
        DcRoomBoardIncomeCargo[] colrows =new DcRoomBoardIncomeCargo[coll.size()];
        coll.toArray(colrows);
      return colrows;
    
  }
  catch (Exception e) {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
}

	/**
	 * The counterpart of findByNextRecord. It keeps rows whose EFF_BEGIN_DT is strictly earlier
	 * than the given date, ordered by begin date and then update date.
	 */
	public DcRoomBoardIncomeCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
    long indvId =(Long) args.get(0);
    long seqNum =(Long) args.get(1);
    Timestamp effBeginDate = (Timestamp)args.get(2);
    boolean voidSw =(Boolean)args.get(3);
  Map<String, Object> map = new HashMap<>();
  try {
    String clause =	" ( (INDV_ID =" + indvId + ")  "	+
    "AND (ROOM_BOARD_SEQ_NUM =" + seqNum + " )  " +
    "AND(EFF_BEGIN_DT < " +  DateFormatter.getDateForWhereClause(effBeginDate) + "))" +
    " ORDER BY EFF_BEGIN_DT,UPDATE_DT ";				
	  map.put("READY_WHERE_CLAUSE", clause);
    if(!voidSw) return getReturnCargo(map);     
        Collection<DcRoomBoardIncomeCargo> coll = getAll(map);
        DataAccessObject<DomainObject> auditDAO=
          HistoryPersisterHelper.getAuditDAOForType(
            new DcRoomBoardIncomeCargo().getTYPE());
        Collection<DomainObject> coll1=auditDAO.getAll(map);
        for (DomainObject dObj:coll1) {
          coll.add((DcRoomBoardIncomeCargo)dObj);
        }
        DcRoomBoardIncomeCargo[] colrows =new DcRoomBoardIncomeCargo[coll.size()];
        coll.toArray(colrows);
      return colrows;
  }
  catch (Exception e) {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
}


	/**
	 * Returns the current rows (HIST_NAV_IND S or P) of one individual and one ROOM_BOARD_SEQ_NUM,
	 * from the main table only.
	 */
	public DcRoomBoardIncomeCargo[] findByIndvIdSeqNum(int maxRows, DcRoomBoardIncomeCargo cargo) throws GenericRunTimeException {	
    Map<String, Object> map = new HashMap<>();
      try {
      String whereClause = " INDV_ID = " + cargo.getIndvId() 
              + " AND ROOM_BOARD_SEQ_NUM =" + cargo.getRoomBoardSeqNum() + 
              "  AND HIST_NAV_IND IN ('S','P')" ;	
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
}

	/**
	 * This uses column-name keys instead of a ready clause. getAll receives the individual id and
	 * the room-board type code as separate criteria, with no HIST_NAV_IND filter.
	 */
	public DcRoomBoardIncomeCargo[] findByIndvIdIncCode(int maxRows, DcRoomBoardIncomeCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("ROOM_BOARD_TYPE_CD", cargo.getRoomBoardTypeCd());
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

/**
 * Passes only INDV_ID as a criterion, so every row of that individual is returned, whatever its
 * history state.
 */
public DcRoomBoardIncomeCargo[] findSeqNumsByIndvId(int maxRows, DcRoomBoardIncomeCargo cargo) throws GenericRunTimeException {
  Debug.println("findSeqNumsByIndvId maxRows= " + maxRows + " cargo=" + cargo);
  try {
    Map<String, Object> map = new HashMap<>();
    
     map.put("INDV_ID", cargo.getIndvId());
     
    return getReturnCargo(map);
  }
  catch (Exception e) {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
}

/**
 * Uses the same INDV_ID criterion and adds an ORDER_BY_CLAUSE entry asking for ascending
 * EFF_BEGIN_DT. When getAll applies it, the first element holds the earliest begin date.
 */
public DcRoomBoardIncomeCargo[] findByIndvIdEarliestBegDt(int maxRows, DcRoomBoardIncomeCargo cargo) throws GenericRunTimeException {
  Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
  try {
    Map map = new HashMap();
    
      map.put("INDV_ID", cargo.getIndvId());

      map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC");
      return getReturnCargo(map);
  }
  catch (Exception e) {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
}

/**
 * Filters by individual and RESOURCE_SEQ_NUM rather than ROOM_BOARD_SEQ_NUM. Only S or P history
 * rows are kept.
 */
public DcRoomBoardIncomeCargo[] findByResourceIndvId(int maxRows, DcRoomBoardIncomeCargo cargo) throws GenericRunTimeException {
  Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
  Map<String, Object>  map = new HashMap<>();
  try {
    String whereClause = " ( INDV_ID = " +cargo.getIndvId() +
         "  AND RESOURCE_SEQ_NUM = " + cargo.getResourceSeqNum() +
    " AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P') ) ";    
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
  }
  catch (Exception e) {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
}

	// Returns a marker row when the individuals have only end-dated records and no open one
	public DcRoomBoardIncomeCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {
		  // The id list is built once and reused in both subqueries, so both test exactly the same
		  // set of individuals.
		  Debug.println("findAll maxRows= " + maxRows);
		  List<DcRoomBoardIncomeCargo> v = new ArrayList<>();
		  try {
	  StringBuffer indvIdsStr = new StringBuffer();
	  for (int i = 0; i < indvId.length; i++) {
		  indvIdsStr.append(indvId[i]);
		  if (i + 1 != indvId.length) {
			  indvIdsStr.append(",");
		  }
	  }	  
	  StringBuffer clause = new StringBuffer();
	  // The select is driven by two conditions. None of the individuals may have a current row
	  // with no end date, and at least one must have a current row with an end date.
	  clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual() + " WHERE"
		+" NOT EXISTS (SELECT 1 FROM DC_ROOM_BOARD_INCOME WHERE INDV_ID IN (");
	  clause.append(indvIdsStr);
	  clause.append(")");
	  clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND"
		+" EXISTS (SELECT 1 FROM DC_ROOM_BOARD_INCOME WHERE INDV_ID IN (");
	  clause.append(indvIdsStr);
	  clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

		   SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString());
		 	   
		 java.util.ArrayList<Map<String, Object>> result = (java.util.ArrayList<Map<String, Object>>)command.execute();
		 
   		 int listSize = result.size();
   		 int cnt=0;
   		 // cnt++ compares before incrementing, so at most maxRows rows are added. A maxRows of
   		 // zero or less returns an empty array even when the query matched.
   		 for(int i=0;i<listSize && cnt++<maxRows;i++)
   		 {
   			 DcRoomBoardIncomeCargo row = new DcRoomBoardIncomeCargo();
   			 // The returned rows hold no column data. Their indvId of 1 only signals that a
   			 // matching row was found, so callers should test the array length rather than read
   			 // fields.
   			 row.setIndvId(1L);
   			 v.add(row);
   		 }
		   DcRoomBoardIncomeCargo[] colrows = new DcRoomBoardIncomeCargo[v.size()];
		   v.toArray(colrows);
		   return colrows;
		  }
		  catch (Exception e) {
		   Debug.println(e);
		   throw new GenericRunTimeException(e.getMessage(), e);
		  }
		 }


}
