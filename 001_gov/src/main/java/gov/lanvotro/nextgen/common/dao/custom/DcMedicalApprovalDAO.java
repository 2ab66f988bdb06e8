/*
 * Looks up medical approval rows for individuals by building SQL where-clause text and handing it
 * to the inherited getAll under the key READY_WHERE_CLAUSE. Each public finder reads its filters
 * from a cargo, an id array or a positional argument list, formats dates with DateFormatter and
 * ends in getReturnCargo or an equivalent merge. Several finders take a voidSw flag. When it is
 * set, the same map is also run through the audit DAO that HistoryPersisterHelper returns for the
 * cargo type, and those rows are appended after the live ones. Checked failures inside the try
 * blocks are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalApprovalCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMedicalApprovalGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcMedicalApprovalDAO extends DcMedicalApprovalGenDAO 
{
  /**
   * Runs the query described by the map and returns the rows as an array.
   */
  private DcMedicalApprovalCargo[] getReturnCargo(final Map map)
    throws CheckedApplicationException
  {
    // getAll receives the map unchanged, so the where clause placed under READY_WHERE_CLAUSE
    // decides which rows come back.
    Collection<DcMedicalApprovalCargo> coll =
      getAll(map);

    // The array is sized from the collection, so toArray fills it in place; an empty result gives
    // a zero-length array rather than null.
    DcMedicalApprovalCargo[] colrows =
    new DcMedicalApprovalCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Rebuilds a comma separated list of individual ids from their numeric values.
   */
  private static String toIndvIdList(final String sIndvList)
  {
    // A null list returns null, and the caller then concatenates the word null into its IN clause.
    if (sIndvList == null) {
      return null;
    }
    StringBuffer ids = new StringBuffer();
    // Each piece is parsed as a long and appended back, so " 12, 34" becomes "12,34". An empty or
    // non-numeric piece throws NumberFormatException; the caller's catch of Exception wraps it.
    String[] parts = sIndvList.split(",");
    for (int i = 0; i < parts.length; i++) {
      if (i > 0) {
        ids.append(",");
      }
      ids.append(Long.parseLong(parts[i].trim()));
    }
    return ids.toString();
  }


/**
 * findByCaseIndvList() - Obtain the medical approvals for a list of individuals
 * that are effective over the given begin/end dates.
 */
public DcMedicalApprovalCargo[] findByCaseIndvList(final int maxRows,
                                           final Timestamp tsBegDate,
                                           final Timestamp tsEndDate,
                                           final String sIndvList)
  throws GenericRunTimeException {
  // maxRows is only logged here; the clause below does not limit the row count.
  Debug.println("findByCaseIndvList maxRows= " + maxRows);
  try {
    // a put in/return cargo map
    Map<String,Object> map = new HashMap<String,Object>();

    // readyWhereClause
    String sClause = " INDV_ID IN "+"("+ toIndvIdList(sIndvList)+") "
                    + " AND EFF_BEGIN_DT  <=  "
                    +DateFormatter.getDateForWhereClause(tsBegDate)
                    + " AND (EFF_END_DT >=  "
                    +DateFormatter.getDateForWhereClause(tsEndDate)
                    + " OR EFF_END_DT is Null ) "
                    ;

    // A row qualifies when it began on or before tsBegDate and ends on or after tsEndDate, or has
    // no end. With begin 2020-03-01 and end 2020-03-31, a row running 2020-01-01 to 2020-12-31
    // matches, and one starting 2020-03-05 does not.
    map.put("READY_WHERE_CLAUSE", sClause);

    DcMedicalApprovalCargo[] colrows =
      getReturnCargo(map);

    return colrows;

  }
  catch (CheckedApplicationException e) {
    Debug.println(
      "Exception in findByNextRecord in VehiclesDAO" + e);
    throw new GenericRunTimeException(e.getMessage(),e);
  }
  catch (Exception e) {
    // Any other runtime failure, such as a bad id in sIndvList, is wrapped the same way as a
    // checked failure.
    throw new GenericRunTimeException(e.getMessage(),e);
  }
}



public DcMedicalApprovalCargo[] findByIndvId(final int maxRows, final DcMedicalApprovalCargo cargo)
    throws GenericRunTimeException
{
  Debug.println("findByIndvId maxRows= "  + maxRows  + " cargo=" + cargo);
  try 
  {
    Map<String,Object> map = new HashMap<String,Object>();

    String sClause=null;
    try 
    {
      // Both date bounds use the cargo's begin date, so the row must have started by that day and
      // not ended before it. The column is cast to VARCHAR(12) and back to DATE before it is
      // compared with the ANSI date literal.
      sClause = " INDV_ID = "+cargo.getIndvId()
              + " AND cast(cast(\tEFF_BEGIN_DT AS VARCHAR(12)) AS DATE) <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
              + " and (cast(cast(EFF_END_DT AS VARCHAR(12)) AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " or EFF_END_DT is null)";
 
    }
    catch (ParseException e)
    {
       // On ParseException only the message is logged, and sClause is still null when it is put
       // into the map.
       Debug.println("Exception in findByIndvId ::"+e.getMessage());
    }

    map.put("READY_WHERE_CLAUSE", sClause);
    // A null cargo throws NullPointerException inside the try, but only
    // CheckedApplicationException is wrapped here, so it reaches the caller as is.
    DcMedicalApprovalCargo[] colrows =getReturnCargo(map);
    return colrows;
  } 
  catch (CheckedApplicationException e) 
  {
      Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
      throw new GenericRunTimeException(e.getMessage(),e);
  }
}


public DcMedicalApprovalCargo[] findByNextRecord(final int maxRows, final List args)
    throws GenericRunTimeException
{
  Debug.println("findByIndvId maxRows= "  + maxRows );
  // Expected args: 0 individual id as String, 1 approval sequence as String, 2 effective begin
  // Timestamp, 3 Boolean voidSw. These casts and parses run before the try, so a bad list throws
  // its own runtime exception unwrapped.
  long indivId=Long.parseLong((String)args.get(0));
  long medApproveId=Long.parseLong((String)args.get(1));
  Timestamp effBegDt=(Timestamp)args.get(2);
  boolean voidSw=((Boolean)args.get(3)).booleanValue();
  try 
  {
      Map<String,Object> map = new HashMap<String,Object>();
      // The ORDER BY is part of the clause text, so the live query and the audit query both sort
      // by begin date, then update date. Only rows that begin strictly after effBegDt match.
      String clause="  ( (INDV_ID = "+indivId+") AND (MED_APPROVAL_SEQ = "+medApproveId+" ) AND"
               +"(EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBegDt)+"))"+" ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
      map.put("READY_WHERE_CLAUSE", clause);
        
      if(voidSw==false) 
      {
           DcMedicalApprovalCargo[] colrows =getReturnCargo(map);
           return colrows;
      }
      else 
      {
          // The live rows come first in their sorted order, and the audit rows follow in their own
          // order; the combined list is not sorted again.
          Collection<DcMedicalApprovalCargo> coll =getAll(map);
          DataAccessObject< DomainObject > auditDAO =
              HistoryPersisterHelper.getAuditDAOForType(
                  new DcMedicalApprovalCargo().getTYPE());
          // The same map is reused, so the audit store is queried with the identical clause.
          Collection<DomainObject> coll1 = auditDAO.getAll(map);
          for (DomainObject dObj : coll1) {
            // Each audit object is cast to DcMedicalApprovalCargo; a different type throws
            // ClassCastException, which the catch of Exception wraps.
            coll.add((DcMedicalApprovalCargo)dObj);
          }

          DcMedicalApprovalCargo[] colrows =
            new DcMedicalApprovalCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
      }
  } 
  catch (CheckedApplicationException e) 
  {
    Debug.println("Exception in findByNextRecord ::"+e.getMessage());
      throw new GenericRunTimeException(e.getMessage(),e);
  }
  catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(),e);
  }
}

/**
 * Description: finds Records of DC_MEDICAL_APPROVAL where
 *              effective begin date is before the given
 *              effective begin date.
 * Filter Parameters :
 * indivId,medApproveId,effBegDt,voidSw.
*/
public DcMedicalApprovalCargo[] findByPreviousRecord(final int maxRows, final List args)
    throws GenericRunTimeException
{
  Debug.println("findByIndvId maxRows= "  + maxRows);
  // Uses the same argument layout as findByNextRecord, and it is likewise read outside the try.
  long indivId=Long.parseLong((String)args.get(0));
  long medApproveId=Long.parseLong((String)args.get(1));
  Timestamp effBegDt=(Timestamp)args.get(2);
  boolean voidSw=((Boolean)args.get(3)).booleanValue();
  try 
  {
       // This mirrors findByNextRecord with the comparison reversed, so only rows that begin
       // strictly before effBegDt match.
       String clause=" ( (INDV_ID = "+indivId+") AND (MED_APPROVAL_SEQ = "+medApproveId+" ) AND (EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(effBegDt)+"))"
                     +" ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
       Map<String,Object> map = new HashMap<String,Object>();
       
       map.put("READY_WHERE_CLAUSE", clause);
       if(voidSw==false) 
       {
           DcMedicalApprovalCargo[] colrows =getReturnCargo(map);
           return colrows;
        }
	else 
	{
            Collection<DcMedicalApprovalCargo> coll =getAll(map);
            // The audit DAO is looked up by the type of a new empty cargo, which gives it the same
            // record type as the live query.
            DataAccessObject< DomainObject > auditDAO =HistoryPersisterHelper.getAuditDAOForType(new DcMedicalApprovalCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1)
            {
              coll.add((DcMedicalApprovalCargo)dObj);
            }
            DcMedicalApprovalCargo[] colrows =new DcMedicalApprovalCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
  } 
  catch (CheckedApplicationException e) 
  {
    Debug.println("Exception in findByPreviousRecord ::"+e.getMessage());
    throw new GenericRunTimeException(e.getMessage(),e);
  }
  catch (Exception e) 
  {
     throw new GenericRunTimeException(e.getMessage(),e);
  }
}

/**
 * Description - returns the previous dated DC_MEDICAL_APPROVAL records for the particular
 * member.
 *
 * @exception GenericRunTimeException
 * @param maxRows 
 * @return dcMedicalApprovalCargos.
 */
public DcMedicalApprovalCargo[] findByPreviousDate(final int maxRows, final List args) throws GenericRunTimeException 
{
	Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);
	// Args 0 to 3 have the same layout as findByNextRecord. Index 4 is a required from date, and
	// index 5 is an optional to date that is read only when the list has exactly six entries.
	long indvId = Long.parseLong((String)args.get(0));
    long medApproveId=Long.parseLong((String)args.get(1));

	boolean voidSw = ((Boolean)args.get(3)).booleanValue(); 
	Timestamp effBeginDate = (Timestamp) args.get(2);
	Timestamp fromDate = (Timestamp) args.get(4);
	Timestamp toDate = null;
	if(args.size()==6)
	    toDate=(Timestamp)args.get(5);
	
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();
    StringBuffer clause = new StringBuffer();
    Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;
    Timestamp lesserTemp=  temp;
    if(toDate != null)
    {
    	lesserTemp = (temp.compareTo(toDate) < 0) ? temp : toDate;
    	Debug.println("temp date..findByPreviousRecordForSeconSec.."+ lesserTemp);
    }
    
	try 
    {
	    // The window is half-open: begin dates from fromDate inclusive up to effBeginDate
	    // exclusive. With fromDate 2019-01-01 and effBeginDate 2020-01-01, a row beginning
	    // 2019-12-31 matches and one beginning 2020-01-01 does not.
	    clause.append("  ( (INDV_ID = "+indvId+") AND MED_APPROVAL_SEQ = "+medApproveId+" "+" AND (EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(effBeginDate)+")"
		           + " AND (EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClause(fromDate)+")) ORDER BY EFF_BEGIN_DT " );
	    Map<String,Object> map = new HashMap<String,Object>();

	    // The StringBuffer itself is stored in the map rather than its String form.
	    map.put("READY_WHERE_CLAUSE", clause);
        if(voidSw == false) 
        {
            DcMedicalApprovalCargo[] colrows =getReturnCargo(map);
            return colrows;
        }
        else 
        {
            // With voidSw set, audit rows matching the same window are appended after the live
            // rows.
            Collection<DcMedicalApprovalCargo> coll =getAll(map);
            DataAccessObject< DomainObject > auditDAO =HistoryPersisterHelper.getAuditDAOForType(new DcMedicalApprovalCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) 
            {
               coll.add((DcMedicalApprovalCargo)dObj);
            }
            DcMedicalApprovalCargo[] colrows =new DcMedicalApprovalCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
         }
   }
   catch (CheckedApplicationException e) 
   {
         Debug.println("Exception in findByPreviousDate ::"+e.getMessage());
         throw new GenericRunTimeException(e.getMessage(),e);
   }
   catch (Exception e) 
   {
	      throw new GenericRunTimeException(e.getMessage(),e);
   }
}

/**
 * Description - returns the next dated DC_MEDICAL_APPROVAL for the particular
 * member.
 *
 * @exception GenericRunTimeException
 * @param maxRows.
 * @return dcMedicalApprovalCargos.
 */
public DcMedicalApprovalCargo[] findByNextDate(final int maxRows, final List args) throws GenericRunTimeException 
{
	Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);
	// Reads the same args as findByPreviousDate, except that index 4 is not used; a to date at
	// index 5 is read only when the list has six entries.
	long indvId = Long.parseLong((String)args.get(0));
    long medApproveId=Long.parseLong((String)args.get(1));
	boolean voidSw = ((Boolean)args.get(3)).booleanValue();
	Timestamp effBeginDate = (Timestamp) args.get(2);
	Timestamp toDate = null;
	if(args.size()==6)
	    toDate=(Timestamp)args.get(5);
	StringBuffer clause = new StringBuffer();
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp currDate = date.getTimestamp();
	Timestamp temp = currDate;
	if(toDate != null)
	{
		temp = (currDate.compareTo(toDate) < 0) ? currDate : toDate; 
  	    Debug.println("temp date..findByNextRecordForSeconSec"+ temp);
	}
	
   
	try 
    {
	  // The begin date must be strictly after effBeginDate. The upper bound is filled in below.
	  clause.append("  ( (INDV_ID = "+indvId+" ) AND (MED_APPROVAL_SEQ = "+medApproveId+" ) AND"+" (EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate)+")"
                 +" AND ( EFF_BEGIN_DT <= "); 
      // The upper bound, which is inclusive, is the supplied to date when present and otherwise
      // today from FwCalendar. For example, with effBeginDate 2020-01-01 and no to date, rows from
      // 2020-01-02 up to today match.
      if(toDate != null)
      {
	      clause.append(DateFormatter.getDateForWhereClause(toDate));
      }
      else
      {
	      clause.append(DateFormatter.getDateForWhereClause(currDate));
      }
	  // Only EFF_BEGIN_DT orders the result, unlike the record finders, which also order by
	  // UPDATE_DT.
	  clause.append(")) ORDER BY EFF_BEGIN_DT ");

	  Map<String,Object> map = new HashMap<String,Object>();

	  map.put("READY_WHERE_CLAUSE", clause);
      if(voidSw == false) 
      {
            DcMedicalApprovalCargo[] colrows =getReturnCargo(map);
            return colrows;
      }
      else 
      {
          // The live rows come first, followed by the audit rows for the same window, with no
          // re-sort across the two.
          Collection<DcMedicalApprovalCargo> coll =getAll(map);
          DataAccessObject< DomainObject > auditDAO =
                                         HistoryPersisterHelper.getAuditDAOForType(new DcMedicalApprovalCargo().getTYPE());

          Collection<DomainObject> coll1 = auditDAO.getAll(map);

          for (DomainObject dObj : coll1) 
          {
              coll.add((DcMedicalApprovalCargo)dObj);
          }

          DcMedicalApprovalCargo[] colrows = new DcMedicalApprovalCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
      }
      
    } 
    catch (CheckedApplicationException e) 
    {
       Debug.println("Exception in findByNextDate ::"+e.getMessage());
       throw new GenericRunTimeException(e.getMessage(),e);
    }
    catch (Exception e) 
    {
        throw new GenericRunTimeException(e.getMessage(),e);
	 }
}

 /**
 * For the given individuals in a case, gives all DC_MEDICAL_APPROVAL records
 * found in the db.
 * @param maxRows
 * @param indvId,
 * @return dcMedicalApprovalCargo
 */
public DcMedicalApprovalCargo[] findByIndividualsInCase(final int maxRows, final long[] indvId) throws GenericRunTimeException
{
    Debug.println("findByIndividualsInCase maxRows= "+ maxRows);
    try
    {
       Map<String,Object> map = new HashMap<String,Object>();
       StringBuffer clause = new StringBuffer();
       // The loop puts a comma only between elements, so {5, 9} produces "INDV_ID IN (5,9)" and a
       // single id has no trailing comma.
       clause.append(" INDV_ID IN (");
       for(int i=0; i<indvId.length; i++)
       {
           clause.append(indvId[i]);
           if(i+1 != indvId.length)
           {
              clause.append(",");
           }
       }
       // Rows are further limited to HIST_NAV_IND values 'S' or 'P', and sorted by individual,
       // begin date and update date.
       clause.append(") AND HIST_NAV_IND IN ('S','P')  ");
       clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
       map.put("READY_WHERE_CLAUSE", clause);

       // This finder takes no voidSw, so audit rows are never merged here.
       DcMedicalApprovalCargo[] colrows =getReturnCargo(map);
       return colrows;
    }
    catch (CheckedApplicationException e)
    {
       Debug.println("Exception in findByIndividualsInCase ::"+e.getMessage());
       throw new GenericRunTimeException(e.getMessage(),e);
    }
  }


  public DcMedicalApprovalCargo[] findByCoDynamicWhere(final int maxRows,final DcMedicalApprovalCargo cargo)
      throws GenericRunTimeException
  {
      StringBuffer dynamicWhere = new StringBuffer();
      try 
      {
          Map<String,Object> map = new HashMap<String,Object>();

          // The individual id is always a filter. The license number and order status filters are
          // added only when the cargo holds a non-null value for them.
          dynamicWhere.append(" INDV_ID = ");
          dynamicWhere.append(cargo.getIndvId()
                              );

          // single quotes are doubled so the values cannot break out of the SQL literal
          if( cargo.getPhyLicenseNum()!=null )
          {
            dynamicWhere.append(" AND PHY_LICENSE_NUM = " + "'" + String.valueOf(cargo.getPhyLicenseNum()).replace("'", "''") + "'");

          }
          if( cargo.getDoctorOrderStatusCd() !=null)
          {
            dynamicWhere.append(" AND DOCTOR_ORDER_STATUS_CD = " + "'" + String.valueOf(cargo.getDoctorOrderStatusCd()).replace("'", "''") + "'");
          }
          dynamicWhere.append(" AND cast(cast(eff_begin_dt AS VARCHAR(12)) AS DATE) <= " );
          try 
          {
            // Timestamp.toString starts with yyyy-mm-dd, so the first ten characters are the
            // calendar date. A null begin date throws NullPointerException, which neither catch
            // here handles.
            dynamicWhere.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10)) );
          }
          catch (ParseException e)
          {
            // On ParseException the literal is left out and the clause ends right after the
            // comparison operator.
            Debug.println("Exception in findByCoDynamicWhere ::"+e.getMessage());
          }
          dynamicWhere.append(" and (cast(cast(eff_end_dt AS VARCHAR(12)) AS DATE) >= " );
          try 
          {
            // The end date must also be set on the cargo, for the same reason as the begin date.
            dynamicWhere.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10)) );
          }
          catch (ParseException e)
          {
            Debug.println("Exception in findByCoDynamicWhere ::"+e.getMessage());
          }

          // Closes the OR group, so a row with no end date passes the end-date test.
          dynamicWhere.append(" or eff_end_dt is null)  ");

          map.put("READY_WHERE_CLAUSE", dynamicWhere);

          DcMedicalApprovalCargo[] colrows =getReturnCargo(map);

          return colrows;
     }
     catch (CheckedApplicationException e) 
     {
           throw new GenericRunTimeException(e.getMessage(),e);
     }
  }

public DcMedicalApprovalCargo[] findByPhysiciansApproval(final int maxRows,final DcMedicalApprovalCargo cargo)
                                throws GenericRunTimeException
{
    try
    {
        String dynamicWhere=null; 
        try 
        {
         // Needs both dates on the cargo, and the row must overlap them as in
         // findByCoDynamicWhere. The status code is always compared; String.valueOf turns a null
         // code into the text null, which is then compared as a literal.
         dynamicWhere = " INDV_ID = "+cargo.getIndvId()+" and cast(cast(eff_begin_dt AS VARCHAR(12)) AS DATE)   "
                                 +" <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10))
                                 +" and (cast(cast(eff_end_dt AS VARCHAR(12))"+
                             " AS DATE)>= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10))+
                             " or eff_end_dt is null)  AND DOCTOR_ORDER_STATUS_CD =  '"+String.valueOf(cargo.getDoctorOrderStatusCd()).replace("'", "''")+"'";
        }
        catch (ParseException e)
        {
          // After a ParseException, dynamicWhere stays null and is still passed to getReturnCargo.
          Debug.println("Exception in findByPhysiciansApproval ::"+e.getMessage());
        }

              Map<String,Object> map = new HashMap<String,Object>();
              map.put("READY_WHERE_CLAUSE",dynamicWhere);
              DcMedicalApprovalCargo[] colrows =getReturnCargo(map);
              return colrows;
    }
    catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
}

/**
 * findByHistory()
 *
 * gets DC_MEDICAL_APPROVAL records for the given individual(s) whose
 * effective begin date lies within the given from/to dates (to date
 * defaults to today). When voidSw is set, audit records are included.
 */

public DcMedicalApprovalCargo[] findByHistory(final int maxRows,
                                         final List args)
  throws GenericRunTimeException {

  Debug.println("findByHistory maxRows= " +maxRows );

  // Expected args: 0 is a long[] of individual ids, 1 and 2 are the from and to Timestamps (either
  // may be null), and 3 is a Boolean voidSw. The casts run outside the try, so a wrong type throws
  // ClassCastException unwrapped.
  long indvId[] = (long[])args.get(0);
  Timestamp effBeginFromDate=(Timestamp)args.get(1);
  Timestamp effBeginToDate=(Timestamp)args.get(2);
  boolean voidSw=((Boolean)args.get(3)).booleanValue();

  FwCalendar calendar = FwCalendar.getInstance();
  FwDate date = calendar.getDate();
  // Today is read before the clause is built; it is used only as the upper bound when a from date
  // is given without a to date.
  Timestamp currDate = date.getTimestamp();

  try {
    Map<String,Object> map = new HashMap<String,Object>();

    StringBuffer clause= new StringBuffer();
    clause.append(" INDV_ID IN (");

    for(int i=0; i<indvId.length; i++){
      // Ids are joined with commas between them only, as in findByIndividualsInCase.
      clause.append(indvId[i]);
      if(i+1 != indvId.length)
        clause.append(",");
    }
    clause.append(")");
    // There are three cases. With a to date, the range is from..to, or only up to the to date when
    // no from date is given. With only a from date, it is
    // from..today. With neither, no date filter is added and every row for the ids is returned.
    if(effBeginToDate!=null){
      // With a to date and no from date, the inner ternary yields an empty string, giving " AND
      // (EFF_BEGIN_DT <= <to> )".
      clause.append(" AND ("+
                   (effBeginFromDate!=null ? "EFF_BEGIN_DT >= "+
                   DateFormatter.getDateForWhereClause(effBeginFromDate)
                   +" AND " : "")+"EFF_BEGIN_DT <= "+
                   DateFormatter.getDateForWhereClause(effBeginToDate)+" )");

    }
    // This branch excludes the previous one because it needs a null to date, so at most one date
    // filter is ever appended.
    if(effBeginFromDate!=null && effBeginToDate==null){
      clause.append(" AND (EFF_BEGIN_DT >= "+
                   DateFormatter.getDateForWhereClause(effBeginFromDate)
                   +" AND EFF_BEGIN_DT <= "+
                   DateFormatter.getDateForWhereClause(currDate)+" )");

    }
    // The ORDER BY is appended last, after any date filter, so the whole clause remains one valid
    // where-plus-order string.
    clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
    map.put("READY_WHERE_CLAUSE",clause);
    // The final clause is logged before the query runs.
    Debug.println(clause.toString());
        if(voidSw==false) 
        {
           DcMedicalApprovalCargo[] colrows =getReturnCargo(map);
           return colrows;
       }
       else 
       {
          // With voidSw set, the audit rows for the same ids and dates follow the live rows, and
          // the two lists are not merged into a single sort order.
          Collection<DcMedicalApprovalCargo> coll =getAll(map);
          DataAccessObject< DomainObject > auditDAO =HistoryPersisterHelper.getAuditDAOForType(new DcMedicalApprovalCargo().getTYPE());
          Collection<DomainObject> coll1 = auditDAO.getAll(map);
          for (DomainObject dObj : coll1)
          {
             coll.add((DcMedicalApprovalCargo)dObj);
          }
          DcMedicalApprovalCargo[] colrows =new DcMedicalApprovalCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
       }
   }
   catch (CheckedApplicationException e) 
   {
      Debug.println("Exception  in DcMedicalApprovalDAO" + e);
      throw new GenericRunTimeException(e.getMessage(),e);
   }
    catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(),e);
	 }

}
}
