package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvAlienSponsorGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom finders for DC_INDV_ALIEN_SPONSOR layered on the generated DAO. Most build a where text
 * passed to getAll under READY_WHERE_CLAUSE. The finders with a void switch also read the matching
 * audit table.
 */
public class DcIndvAlienSponsorDAO extends DcIndvAlienSponsorGenDAO
{
/**
 *  This method returns the DcIndvAlienSponsorCargo records from DC_INDV_ALIEN_SPONSOR table
 *  matching the given criteria map.
 *  
 */
	private DcIndvAlienSponsorCargo[] getReturnCargo( Map map ) 
				throws CheckedApplicationException
	{
			// The array is sized from the collection, so an empty result gives a zero-length
			// array, never null.
			Collection coll = getAll( map );
			DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
	}

/**
 *  Rebuilds a comma separated list of individual ids from their numeric values.
 */
	private static String toIndvIdList( String indvids )
	{
			// Each entry is trimmed and parsed as a long, so the IN list holds only numbers, e.g.
			// " 7, 012" gives "7,12". An empty string or an empty entry between commas throws
			// NumberFormatException. Trailing empty entries are dropped by split, so "1,2," gives
			// "1,2".
			String[] parts = indvids.split(",");
			StringBuffer ids = new StringBuffer();
			for (int i = 0; i < parts.length; i++)
			{
				if (i > 0)
				{
					ids.append(",");
				}
				ids.append(Long.parseLong(parts[i].trim()));
			}
			return ids.toString();
	}

/**
   *  This method finds   records for Alien Individual and history indicator is 'S' or 'P'
   *  @param maxRows An integer for the Maximum no of rows to be returned
   *  @param cargo DcIndvAlienSponsorCargo  
   *  @return an array of DcIndvAlienSponsorCargo objects
   *  
   *  
   * */

public DcIndvAlienSponsorCargo[] findByAlienIndvId(int maxRows, DcIndvAlienSponsorCargo cargo) 
				throws GenericRunTimeException
{
Debug.println("findByAlienIndvId" + " maxRows= "+ maxRows+" cargo="+cargo);
try {

	// Restricted to rows whose HIST_NAV_IND is 'S' or 'P'. An empty match gives a zero-length
	// array.
	String whereClause = " INDV_ID = "+ cargo.getIndvId() +" AND HIST_NAV_IND IN ('S','P')";
	Map map = new HashMap() ;
	map.put("READY_WHERE_CLAUSE", whereClause );
	Collection coll = getAll( map );
	DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
} catch(Exception e)
	{
		Debug.println("Exception in findByAlienIndvId ::"+e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 *  This method finds  DcIndvAlienSponsorCargo records based on 
 *  Case,Individual and date range.
 *  @param maxRows An integer for the Maximum no of rows to be returned
 *  @param tsBegDate A Timestamp for the From Date
 *  @param tsEndDate A Timestamp for the To Date
 *  @param lCaseNum A long value for the case number  
 *  @return an array of DcIndvAlienSponsorCargo objects
 *  @exception GenericRunTimeException
 *  
 *  
 * */

public DcIndvAlienSponsorCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
													   long lCaseNum) 
												throws GenericRunTimeException
{
	List params = new ArrayList();
	List resultList = new ArrayList();
	try {
			/*
			Use SQLCommand to prepare and execute Sql statement.Each result row
			is returned as a Map.
			 */

			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("Select A.*, A.rowid from DC_INDV_ALIEN_SPONSOR A, DC_CASE_INDIVIDUAL B "); 
			// A row matches only if its effective span covers the whole tsBegDate to tsEndDate
			// period. A null EFF_END_DT counts as open-ended. The case number is bound to the
			// single '?', and the two dates are inlined as text. The 'S'/'P' filter applies to the
			// DC_CASE_INDIVIDUAL row B, not to the sponsor row.
			sqlQuery.append("Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID AND A.EFF_BEGIN_DT  <=  " + 
			DateFormatter.getDateForWhereClause(tsBegDate) + " " + 
			"AND (A.EFF_END_DT >=  " + DateFormatter.getDateForWhereClause(tsEndDate) + " OR " +
			"A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ");
					
			params.add(new Long(lCaseNum));
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(), params);
			Collection results = command.execute();
			/* 
			retrieve each row of the result set and create cargo of desired type
			*/
						
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();	
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Iterator itr = results.iterator(); itr.hasNext();){
		  	Map result = (Map) itr.next();
		  	// A new cargo per row keeps array entries distinct. Reusing one object would make
		  	// every entry the same instance.
		  	DcIndvAlienSponsorCargo newCargo =  new DcIndvAlienSponsorCargo();
		  	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		  	populator.execute();
			resultList.add(newCargo);
		}//end for 
		DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[resultList.size()];
		resultList.toArray(colrows);
    	return colrows; 	  
	
} catch(Exception e)
	{
		// Any failure, including SQL and mapping errors, is rethrown as GenericRunTimeException
		// with the original as its cause.
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
    				 
/**
   *  This method finds    records based on 
   *  indivId and date range.
   *  @param maxRows An integer for the Maximum no of rows to be returned
   *  @param cargo DcIndvAlienSponsorCargo  
   *  @return an array of DcIndvAlienSponsorCargo objects
   *  
   *  
   * */

public DcIndvAlienSponsorCargo[] findByIndvIdCurrRec(int maxRows, DcIndvAlienSponsorCargo cargo) 
				throws GenericRunTimeException
{
try {
	// The record's span must cover the cargo's begin-to-end period. A null EFF_END_DT counts as
	// open-ended.
	String whereClause = " INDV_ID = "+ cargo.getIndvId()+"" +
						" AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())+
						" AND ( EFF_END_DT >= "+DateFormatter.getDateForWhereClause(cargo.getEffEndDt())+" OR EFF_END_DT IS NULL)";
	
	Map map = new HashMap() ;
	map.put("READY_WHERE_CLAUSE", whereClause );
	Collection coll = getAll( map );
	DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
} catch(Exception e)
	{
		Debug.println("Exception in findByIndvIdCurrRec ::"+e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
   *  This method finds   records whose Archive Date is Null
   *  @param maxRows An integer for the Maximum no of rows to be returned
   *  @param cargo DcIndvAlienSponsorCargo  
   *  @return an array of DcIndvAlienSponsorCargo objects
   *  
   *  
   * */

public DcIndvAlienSponsorCargo[] findByArchivalData(int maxRows, DcIndvAlienSponsorCargo cargo) 
				throws GenericRunTimeException
{
Debug.println(" findByArchivalData" + " maxRows= "+ maxRows+" cargo="+cargo);
try {

	Map map = new HashMap() ;
	// Only rows with no ARCHIVE_DT are returned.
	String whereClause = " INDV_ID = "+ cargo.getIndvId()+" AND ARCHIVE_DT IS NULL";
	map.put("READY_WHERE_CLAUSE", whereClause );
	Collection coll = getAll( map );
	DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
} catch(Exception e)
	{
		Debug.println("Exception in findByArchivalData ::"+e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
   *  This method finds  DcIndvAlienSponsorCargo records based on 
   *  indivdual id and date range.
   *  @param maxRows An integer for the Maximum no of rows to be returned
   *  @param list of parameters
   *  indivIds,fromDate toDate and void switch of type Boolean
   *  @return an array of DcIndvAlienSponsorCargo objects
   *  @exception GenericRunTimeException
   *  
   * */

	public DcIndvAlienSponsorCargo[] findByHistory(int maxRows, List list) 
								  throws GenericRunTimeException
	{
		Debug.println("findByIndividualsInCase" + " maxRows= "+ maxRows);
		
		// The list layout is fixed: 0 is Long[] ids, 1 is the from timestamp or null, 2 is the to
		// timestamp or null, 3 is the Boolean void switch. These casts run before the try, so a
		// wrong type or a null at index 3 throws ClassCastException or NullPointerException
		// unwrapped.
		Long[] indivID = (Long[])list.get(0);
		Timestamp fromDt = null;
		Timestamp toDt = null;
		Collection coll = null;
		DcIndvAlienSponsorCargo[] colrows = null;
		String whereClause = null;
			
		if(list.get(1) != null)
		{
			fromDt = (java.sql.Timestamp)list.get(1);
		}
		
		
		if(list.get(2) != null)
		{
			toDt = (java.sql.Timestamp)list.get(2);
		}
		
		boolean voidSw = ((Boolean)list.get(3)).booleanValue();
			
		try {
			// Builds the id list from the Long values, e.g. {101, 102} gives " ALIEN_INDV_ID
			// IN(101,102)".
			StringBuffer clause = new StringBuffer(" ALIEN_INDV_ID IN(");
			for(int i=0;i<indivID.length;i++)
			{
				clause.append(indivID[i].longValue());
				if(i+1 != indivID.length)
					{
						clause.append(",");
					}
			}
			clause.append(")");
			// Under either grouping of the ORs, rows with a null EFF_BEGIN_DT are matched, as well
			// as rows whose begin date falls inside the range.
			clause.append("AND (((EFF_BEGIN_DT >=  "+ DateFormatter.getDateForWhereClause(fromDt)+ " ) OR (EFF_BEGIN_DT IS NULL )) "+ 
			"AND ((EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(toDt)+") OR (EFF_BEGIN_DT IS NULL)))");
			clause.append(" AND HIST_NAV_IND IN ('S','P')");
		
			// The ORDER BY travels at the end of the where text, so nothing may be appended after
			// it. No space is needed because the clause ends in ')'.
			whereClause = clause.toString() + "ORDER BY EFF_BEGIN_DT";
			Map map = new HashMap() ;
				map.put("READY_WHERE_CLAUSE", whereClause );
				
			if (!voidSw)
			{
				coll = getAll( map );
				colrows = new DcIndvAlienSponsorCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			else
			{
				// With voidSw set, the audit DAO for this cargo type is queried with the same
				// where text, so the audit table must carry the same columns. Its rows are added
				// to the current rows. Each ORDER BY applies to its own query, not to the merged
				// array.
				coll = getAll( map );
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvAlienSponsorCargo().getTYPE());
				Collection coll1 = auditDAO.getAll( map );
				for (Iterator it = coll1.iterator(); it.hasNext();)
				{
					DomainObject dObj = (DomainObject) it.next();
					coll.add((DcIndvAlienSponsorCargo)dObj);
				}
					
				colrows = new DcIndvAlienSponsorCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;	
			}
	}
		
		catch(Exception e)
			{
	    		throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
/**
   *  This method finds  previous DcIndvAlienSponsorCargo records based on 
   *  indivdual id and date.
   *  @param maxRows An integer for the Maximum no of rows to be returned
   *  @param list of parameters
   *  indivId and pivotDt
   *  @return an array of DcIndvAlienSponsorCargo objects
   *  @exception GenericRunTimeException
   *  
   *  
   * */

	public DcIndvAlienSponsorCargo[] findByPreviousRecord(int maxRows, List args) 
				throws GenericRunTimeException
	{
		Debug.println("findByPreviousRecord" + " maxRows= "+ maxRows);
		// The args layout is 0 Long id, 1 pivot Timestamp, 2 Boolean void switch. It is read
		// outside the try, so cast or null errors are not wrapped.
		long indvId = ((Long)args.get(0)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		
		Collection coll = null;
			
		try {
		
				// Only begin dates strictly before the pivot are kept, sorted latest first, so
				// element 0 is the record just before the pivot.
				String whereClause = " INDV_ID = "+ indvId +" AND EFF_BEGIN_DT < "+ DateFormatter.getDateForWhereClause(effBeginDate)+" ORDER BY EFF_BEGIN_DT DESC" ;
				Map map = new HashMap() ;
				map.put("READY_WHERE_CLAUSE", whereClause );
				if (!voidSw)
				{
					coll = getAll( map );
					// When nothing matches, this returns null rather than an empty array, and
					// callers must check for null. The findBy methods that take no void switch
					// return a zero-length array instead.
					if(coll.size()>0)
					{
						DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
						coll.toArray(colrows);
						return colrows;
					}
				else
				return null;
				}
				else
				{
					coll = getAll( map );
					DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvAlienSponsorCargo().getTYPE());
					Collection coll1 = auditDAO.getAll( map );
					for (Iterator it = coll1.iterator(); it.hasNext();)
					{
					DomainObject dObj = (DomainObject) it.next();
					coll.add((DcIndvAlienSponsorCargo)dObj);
					}
				
					if(coll.size()>0)
					{
						DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
						coll.toArray(colrows);
						return colrows;
					}
					else
						return null;
				}
			}
			catch(Exception e)
				{
					Debug.println("Exception in findByPreviousRecord ::"+e.getMessage());
					throw new GenericRunTimeException(e.getMessage(), e);
				}
	}
	
/**
   *  This method finds  Next DcIndvAlienSponsorCargo records based on 
   *  indivdual id and date.
   *  @param maxRows An integer for the Maximum no of rows to be returned
   *  @param list of parameters
   *  indivId and pivotDt of type Long and Timestamp
   *  @return an array of DcIndvAlienSponsorCargo objects
   *  @exception GenericRunTimeException
   *  
   *  
   * */

	public DcIndvAlienSponsorCargo[] findByNextRecord(int maxRows, List args) 
				throws GenericRunTimeException
	{
		Debug.println("findByNextRecord" + " maxRows= "+ maxRows);
		long indvId = ((Long)args.get(0)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(1);
		Collection coll =  null;	
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
	
		try {
		
			// Only begin dates strictly after the pivot are kept, but they are still sorted latest
			// first. So element 0 is the furthest later record, not the one just after the pivot.
			String whereClause = " INDV_ID = "+ indvId +" AND EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClause(effBeginDate)+" ORDER BY EFF_BEGIN_DT DESC" ;
		
			Map map = new HashMap() ;
			map.put("READY_WHERE_CLAUSE", whereClause );
			if (!voidSw)
			{
				coll = getAll( map );
				if(coll.size()>0)
				{
					DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
				else
					return null;
			}
			else
			{
				coll =  getAll( map );
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvAlienSponsorCargo().getTYPE());
				Collection coll1 = auditDAO.getAll( map );
				for (Iterator it = coll1.iterator(); it.hasNext();)
				{
					DomainObject dObj = (DomainObject) it.next();
					coll.add((DcIndvAlienSponsorCargo)dObj);
				}
				if(coll.size()>0)
				{
					DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
				else
					return null;
			}
		}
		catch(Exception e)
			{
				Debug.println("Exception in findByNextRecord ::"+e.getMessage());
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

/**
   *  This method finds  Next DcIndvAlienSponsorCargo records based on 
   *  indivdual id and date.
   *  @param maxRows An integer for the Maximum no of rows to be returned
   *  @param list of parameters
   *  indivId and pivotDt of type Long and Timestamp
   *  @return an array of DcIndvAlienSponsorCargo objects
   *  @exception GenericRunTimeException
   *  
   *  
   * */

	public DcIndvAlienSponsorCargo[] findByNextDate(int maxRows, List args) 
						throws GenericRunTimeException
	{
		Debug.println("findByNextDate" + " maxRows= "+ maxRows);
		long indvId = ((Long)args.get(0)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		Timestamp toDate = (Timestamp)args.get(3);
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		String whereClause = null;
		Collection coll = null;	
		
		try {
			// Without a toDate the upper bound is today's date from FwCalendar, so records
			// beginning after today are excluded. currDate is computed either way.
			if(toDate != null){
				whereClause = " INDV_ID = "+ indvId +" AND EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClause(effBeginDate)+"AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(toDate)+" ORDER BY EFF_BEGIN_DT DESC" ;
			}else{
				whereClause = " INDV_ID = "+ indvId +" AND EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClause(effBeginDate)+"AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(currDate)+" ORDER BY EFF_BEGIN_DT DESC" ;
			}
			
			Map map = new HashMap() ;
			map.put("READY_WHERE_CLAUSE", whereClause );
			if (!voidSw)
			{
				coll = getAll( map );
				if(coll.size()>0)
				{
					DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
				else
					return null;
			}
			else
			{
				coll =  getAll( map );
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvAlienSponsorCargo().getTYPE());
				Collection coll1 = auditDAO.getAll( map );
				for (Iterator it = coll1.iterator(); it.hasNext();)
				{
					DomainObject dObj = (DomainObject) it.next();
					coll.add((DcIndvAlienSponsorCargo)dObj);
				}
				if(coll.size()>0)
				{
					DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
				else
					return null;
			}
		}
		catch(Exception e)
		{
			Debug.println("Exception in findByNextDate ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}

/**
   *  This method finds  previous DcIndvAlienSponsorCargo records based on 
   *  indivdual id and date.
   *  @param maxRows An integer for the Maximum no of rows to be returned
   *  @param list of parameters
   *  indivId and pivotDt
   *  @return an array of DcIndvAlienSponsorCargo objects
   *  @exception GenericRunTimeException
   *  
   *  
   * */

	public DcIndvAlienSponsorCargo[] findByPreviousDate(int maxRows, List args) 
					throws GenericRunTimeException
	{
		Debug.println("findByPreviousDate" + " maxRows= "+ maxRows);
		long indvId = ((Long)args.get(0)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		Timestamp fromDate  = (Timestamp)args.get(3);
		String whereClause = null;
		Collection coll = null;
		
		try {
			// The window is bounded on both sides: fromDate is inclusive and the pivot is
			// exclusive. Rows come back latest first.
			whereClause = " INDV_ID = "+ indvId +" AND EFF_BEGIN_DT < "+ DateFormatter.getDateForWhereClause(effBeginDate)+"AND EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClause(fromDate)+" ORDER BY EFF_BEGIN_DT DESC" ;
			
			Map map = new HashMap() ;
			map.put("READY_WHERE_CLAUSE", whereClause );
			if (!voidSw)
			{
				coll = getAll(map);
				if(coll.size()>0)
				{
					DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
				else
					return null;
			}
			else
			{
				coll = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvAlienSponsorCargo().getTYPE());
				Collection coll1 = auditDAO.getAll( map );
				for (Iterator it = coll1.iterator(); it.hasNext();)
				{
					DomainObject dObj = (DomainObject) it.next();
					coll.add((DcIndvAlienSponsorCargo)dObj);
				}
				if(coll.size()>0)
				{
					DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
				else
					return null;
				
			}
		}
		catch(Exception e)
			{
				Debug.println("Exception in findByPreviousDate ::"+e.getMessage());
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

/**
   *  This method finds   records for Alien Individual within the cargo's effective date range
   *  @param maxRows An integer for the Maximum no of rows to be returned
   *  @param cargo DcIndvAlienSponsorCargo
   *  @return an array of DcIndvAlienSponsorCargo objects
   *  @exception GenericRunTimeException
   *  
   *  
   *  
   *  
   * */

	public DcIndvAlienSponsorCargo[] findByAlienIndvIdCurrRec(int maxRows, DcIndvAlienSponsorCargo cargo) 
						throws GenericRunTimeException
	{
		
		Collection coll = null;
		String whereStr = null;
		try {
			
			whereStr = " INDV_ID = "+ cargo.getIndvId();

			// A null begin or end date on the cargo drops that bound entirely. With both null,
			// every row for the individual is returned.
			if (cargo.getEffBeginDt() != null)
				whereStr += " AND EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClause(cargo.getEffBeginDt());

			// A null EFF_END_DT still matches, so open-ended records fall inside the upper bound.
			if (cargo.getEffEndDt() != null)
				whereStr += " AND ( EFF_END_DT <= "+DateFormatter.getDateForWhereClause(cargo.getEffEndDt())+"  OR EFF_END_DT IS NULL )";

			whereStr += " ORDER BY EFF_BEGIN_DT";

			Map map = new HashMap() ;
			map.put("READY_WHERE_CLAUSE", whereStr );
			// Only 'N' reads the current table alone. Any other character also pulls in the audit
			// rows.
			if (cargo.getVoidSw() == 'N')
			{
				coll = getAll( map );
				if(coll.size() > 0)
				{
					DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
				else
					return null;
			}
			else
			{
				coll = getAll( map );
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvAlienSponsorCargo().getTYPE());
				Collection coll1 = auditDAO.getAll( map );
				for (Iterator it = coll1.iterator(); it.hasNext();)
				{
					DomainObject dObj = (DomainObject) it.next();
					coll.add((DcIndvAlienSponsorCargo)dObj);
				}
				if(coll.size()>0)
				{
					DcIndvAlienSponsorCargo[] colrows = new DcIndvAlienSponsorCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				}
				else
					return null;
			}
		}
		catch(Exception e)
			{
				Debug.println("Exception in findByAlienIndvIdCurrRec ::"+e.getMessage());
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

public DcIndvAlienSponsorCargo[] findByAllCaseIndvForMA(int maxRows, DcIndvAlienSponsorCargo cargo) 
				throws GenericRunTimeException
{
	Map map = new HashMap() ;
	
try{
	
		// Both bounds use effBeginDt, so this returns records effective on that single date. The
		// one id is placed inside IN() as the only value.
		String whereClause = "INDV_ID IN(" +cargo.getIndvId() + ")" +
			" AND EFF_BEGIN_DT  <= "+DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())+
			" AND (EFF_END_DT >=  "+DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())+" OR EFF_END_DT IS NULL)";
		map.put("READY_WHERE_CLAUSE", whereClause );
	
		return getReturnCargo( map );

	}catch(Exception e)
	{	
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    				 
} //end of findByAllCaseIndvForMA

/**
   *  This method returns records based on 
   *  case Individual and concatenated event date.
   *  @param maxRows An integer for the Maximum no of rows to be returned
   *  @param indvids comma separated individual ids
   *  @param edm the date the records must be effective on
   *  @return an array of DcIndvAlienSponsorCargo objects
   *  @exception GenericRunTimeException
   *  
   *  
   * */

public DcIndvAlienSponsorCargo[] findByAllCaseIndvForMA(int maxRows, String indvids, Timestamp edm) 
				throws GenericRunTimeException
{
	Map map = new HashMap() ;
	
try{
	
		// Returns records effective on edm for every listed individual. A parse failure in
		// toIndvIdList is caught below and rethrown as GenericRunTimeException.
		String whereClause = "INDV_ID IN(" +toIndvIdList(indvids) +")" +
			" AND EFF_BEGIN_DT  <= "+DateFormatter.getDateForWhereClause(edm)+
			" AND (EFF_END_DT >=  "+DateFormatter.getDateForWhereClause(edm)+" OR EFF_END_DT IS NULL)";
		map.put("READY_WHERE_CLAUSE", whereClause );
	
		return getReturnCargo( map );

	}catch(Exception e)
	{	
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    				 
} //end of findByAllCaseIndvForMA
} // end DcIndvAlienSponsorDAO
