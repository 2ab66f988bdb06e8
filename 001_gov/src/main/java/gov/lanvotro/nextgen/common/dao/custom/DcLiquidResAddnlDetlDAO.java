/*
 * Finds rows of the liquid-resource additional-detail table by individual ID, sequence number and
 * effective-date windows, returning them as arrays of DcLiquidResAddnlDetlCargo. Most finders
 * build the SQL condition as text, with dates formatted by DateFormatter.getDateForWhereClause,
 * and store it under the key READY_WHERE_CLAUSE in a map. They pass that map to the inherited
 * getAll and copy the resulting collection into an array. The four date-window finders take a
 * positional argument list; when its void flag is set, they run the same map through the audit DAO
 * that HistoryPersisterHelper gives for this cargo type and append those rows. Checked exceptions
 * are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcLiquidResAddnlDetlGenDAO;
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

public class DcLiquidResAddnlDetlDAO extends DcLiquidResAddnlDetlGenDAO {

	/**
	 * Runs getAll with the prepared map and copies the collection into an array of exactly its
	 * size, so no matches give a zero-length array rather than null.
	 */
	private DcLiquidResAddnlDetlCargo[] getReturnCargo(Map map)
	throws CheckedApplicationException {
		Collection<DcLiquidResAddnlDetlCargo> coll = getAll(map);
		DcLiquidResAddnlDetlCargo[] colrows = new DcLiquidResAddnlDetlCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}	

	/**
	 * Matches the cargo's individual ID and sequence number, tests its begin and end dates against
	 * the row's, and keeps only rows whose HIST_NAV_IND is S or P.
	 */
	public DcLiquidResAddnlDetlCargo [] findByIndvIdSeqNum(int maxRows,DcLiquidResAddnlDetlCargo cargo) throws GenericRunTimeException{
		
		Map<String, Object> map = new HashMap<String, Object>();
		try{	
		String whereClause = new String();
		try
		{
		// With indvId 5 and sequenceNum 2, the text starts "INDV_ID = 5 AND SEQUENCE_NUM = 2 AND
		// (EFF_BEGIN_DT  =" followed by the formatted begin date.
		whereClause = new StringBuilder().append("INDV_ID = ").append(cargo.getIndvId()).append(
		                            " AND SEQUENCE_NUM = ").append(cargo.getSequenceNum())
		                            .append(" AND (EFF_BEGIN_DT  =").append(
		                     		DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())).append(" or ").append(
		                     		DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())).append(
		                     		" IS NULL) AND (EFF_END_DT= ").append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
		                     		.append(" OR ").append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt())).append(" IS NULL)").append(" AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P')").
		                     		toString();		
		}catch(ParseException e){
			Debug.println("Exception in findByIndvIdSeqNum ::"+e.getMessage());
		}
		// getAll reads the condition from this READY_WHERE_CLAUSE key, so the key must match what
		// the generated DAO expects.
		map.put("READY_WHERE_CLAUSE",whereClause);
		return getReturnCargo(map);
		}catch(CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(),e);
		}
	}	
	/**
	 * args holds a Long indvId at 0, a Long seqNum at 1, a Timestamp effBeginDate at 2, a Boolean
	 * void flag at 3 and a Timestamp fromDate at 4. These casts run before the try, so a short
	 * list, a wrong type or a null number escapes as a plain runtime exception and is not wrapped.
	 */
	public DcLiquidResAddnlDetlCargo [] findByPreviousDate(int maxRows,List args) throws GenericRunTimeException{
		Debug.println("findByIndvId maxRows= "+maxRows);
		// key attributes are
		long indvId=((Long)args.get(0)).longValue();
		long seqNum=((Long)args.get(1)).longValue();
		//effective begin date & whether transaction is void.
		Timestamp effBeginDate=(Timestamp)args.get(2);
		boolean voidSw=((Boolean)args.get(3)).booleanValue();
		// fromDate
		Timestamp fromDate=(Timestamp)args.get(4);
		StringBuffer clause=new StringBuffer();
		try{
			Map<String, Object> map = new HashMap<String, Object>();
			
			// Selects the half-open window fromDate <= EFF_BEGIN_DT < effBeginDate, in ascending
			// begin-date order, so the row at effBeginDate itself is excluded.
			clause.append("  INDV_ID = "+indvId+" AND SEQUENCE_NUM = "+seqNum+
			"  AND EFF_BEGIN_DT < "+
			DateFormatter.getDateForWhereClause(effBeginDate)+
			" AND EFF_BEGIN_DT >= "+
			DateFormatter.getDateForWhereClause(fromDate)
			+ " ORDER BY EFF_BEGIN_DT ");
			


			map.put("READY_WHERE_CLAUSE",clause);
			
			// Without the void flag only the main table is read. With it, the audit DAO runs the
			// same condition and its rows are added after the main rows, so the array holds main
			// rows in query order and then audit rows in their own order.
			if(!voidSw){
				return getReturnCargo(map);
			}else{
				Collection<DcLiquidResAddnlDetlCargo> coll = getAll(map);
				
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResAddnlDetlCargo().getTYPE());
				
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for(DomainObject dObj:coll1){
					// Each audit row is cast to this cargo type; a row of another type raises
					// ClassCastException, which the generic catch below wraps.
					coll.add((DcLiquidResAddnlDetlCargo)dObj);
				}
				DcLiquidResAddnlDetlCargo[] colrows = new DcLiquidResAddnlDetlCargo[coll.size()];
				coll.toArray(colrows);
				
				return colrows;
			}

	   }
		catch(CheckedApplicationException e){
		   Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
		   throw new GenericRunTimeException(e.getMessage(),e);}
		   
		   
		   catch(Exception e){
		   
		   // Also wraps ParseException from the date formatter and casting failures that happen
		   // inside the try.
		   throw new GenericRunTimeException(e.getMessage(),e);
		   }
		}
	/**
	 * Takes the same first four arguments as findByPreviousDate; a fifth is not read. It returns
	 * rows for the key whose begin date is strictly before the earlier of now and effBeginDate.
	 */
	public DcLiquidResAddnlDetlCargo [] findByPreviousRecord(int maxRows,List args) throws GenericRunTimeException{
		Debug.println("findByIndvId maxRows= "+maxRows);
		// key attributes are
		long indvId=((Long)args.get(0)).longValue();
		long seqNum=((Long)args.get(1)).longValue();

		//effective begin date & whether transaction is void.
		Timestamp effBeginDate=(Timestamp)args.get(2);
		boolean voidSw=((Boolean)args.get(3)).booleanValue();
		StringBuffer clause=new StringBuffer();

		//fetch current date and time
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		
		Timestamp currDate = date.getTimestamp();
		// A future effBeginDate is capped at the current time, and a past one is used as given.
		// When both are equal, compareTo returns 0 and currDate is chosen, which is the same
		// instant.
		Timestamp temp = currDate.compareTo(effBeginDate)>0?effBeginDate:currDate;
			try{
			Map<String, Object> map = new HashMap<String, Object>();

			// Ordering by UPDATE_DT after EFF_BEGIN_DT puts rows with the same begin date in
			// update order.
			clause.append(
			"  ( (INDV_ID = "+indvId+")"+
			" " +
			" AND (SEQUENCE_NUM = "+seqNum+" ) "+
			" AND (EFF_BEGIN_DT < "+
			DateFormatter.getDateForWhereClause(temp)+
			" )) ORDER BY EFF_BEGIN_DT,"
			+"UPDATE_DT"+"  ");

			map.put("READY_WHERE_CLAUSE",clause);
			if(!voidSw){
				return getReturnCargo(map);
			}else{
				Collection<DcLiquidResAddnlDetlCargo> coll = getAll(map);
				
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResAddnlDetlCargo().getTYPE());
				
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for(DomainObject dObj:coll1){
					coll.add((DcLiquidResAddnlDetlCargo)dObj);
				}
				DcLiquidResAddnlDetlCargo[] colrows = new DcLiquidResAddnlDetlCargo[coll.size()];
				coll.toArray(colrows);
			
				return colrows;
			}
		   }catch(CheckedApplicationException e){
		   Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
		   throw new GenericRunTimeException(e.getMessage(),e);}
		   
		   catch(Exception e){
		   
		   throw new GenericRunTimeException(e.getMessage(),e);
		   }
		}

/**
 * Returns rows for the key whose begin date is strictly after effBeginDate, in begin-date then
 * update-date order. It reads only the first four arguments.
 */
public DcLiquidResAddnlDetlCargo [] findByNextRecord(int maxRows,List args) throws GenericRunTimeException{
	Debug.println("findByIndvId maxRows= "+maxRows);
	// key attributes
	long indvId=((Long)args.get(0)).longValue();
	long seqNum=((Long)args.get(1)).longValue();
	//effective begin date & whether transaction is void.
	Timestamp effBeginDate=(Timestamp)args.get(2);
	boolean voidSw=((Boolean)args.get(3)).booleanValue();
	
	StringBuffer clause=new StringBuffer();
		try{
		Map<String, Object> map = new HashMap<String, Object>();
		clause.append(
		"  (INDV_ID = "+indvId+")  "
		+"AND (SEQUENCE_NUM = "+seqNum+" "+")   " +
		"AND  EFF_BEGIN_DT > "+
		DateFormatter.getDateForWhereClause(effBeginDate));
		// The ORDER BY is appended last because it must follow every condition in the clause text.
		clause.append("  ORDER BY EFF_BEGIN_DT,"+"UPDATE_DT"+" ");
			map.put("READY_WHERE_CLAUSE",clause);
			if(!voidSw){
				return getReturnCargo(map);
			}else{
				Collection<DcLiquidResAddnlDetlCargo> coll = getAll(map);
				
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResAddnlDetlCargo().getTYPE());
				
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for(DomainObject dObj:coll1){
					coll.add((DcLiquidResAddnlDetlCargo)dObj);
				}
				DcLiquidResAddnlDetlCargo[] colrows = new DcLiquidResAddnlDetlCargo[coll.size()];
				coll.toArray(colrows);
			
				return colrows;
			}
		   }catch(CheckedApplicationException e){
		   Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
		   throw new GenericRunTimeException(e.getMessage(),e);}
		   
		   catch(Exception e){
		   
		  throw new GenericRunTimeException(e.getMessage(),e);
		   }
		}

	/**
	 * Uses the same five arguments as findByPreviousDate plus an optional Timestamp toDate at
	 * index 5. The upper bound on the begin date is toDate when it is present, otherwise the
	 * current time.
	 */
	public DcLiquidResAddnlDetlCargo [] findByNextDate(int maxRows,List args) throws GenericRunTimeException{
		Debug.println("findByIndvId maxRows= "+maxRows);
		// key attributes
		long indvId=((Long)args.get(0)).longValue();
		long seqNum=((Long)args.get(1)).longValue();
		//effective begin date & whether transaction is void.
		Timestamp effBeginDate=(Timestamp)args.get(2);
		boolean voidSw=((Boolean)args.get(3)).booleanValue();
		// fromDate
		Timestamp fromDate=(Timestamp)args.get(4);
		Timestamp toDate=null;
		// toDate is read only when the list has exactly six entries; any other size falls back to
		// the current time.
		if(args.size()==6){
			toDate=(Timestamp)args.get(5);
		}	
		StringBuffer clause=new StringBuffer();
				
		//fetch current date and time
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		
		Timestamp currDate = date.getTimestamp();
		Timestamp temp = currDate;
		if(toDate != null) temp = toDate;
			try{
			Map<String, Object> map = new HashMap<String, Object>();
			// Selects effBeginDate < EFF_BEGIN_DT <= upper bound, so the row starting at
			// effBeginDate is excluded and one starting exactly at the bound is included.
			clause.append(
			" (INDV_ID = "+indvId+") "+"AND (SEQUENCE_NUM = "+seqNum+" "+")   " +
			"AND (EFF_BEGIN_DT <= "+
			DateFormatter.getDateForWhereClause(temp)+
			" AND EFF_BEGIN_DT > "+ 
			DateFormatter.getDateForWhereClause(effBeginDate)+" )");
			
				
			// The row must also still be in effect at fromDate: either it has no end date or it
			// ends on or after fromDate.
			clause.append(" AND (EFF_END_DT >= "+DateFormatter.getDateForWhereClause(fromDate) +" OR EFF_END_DT IS NULL"+ ")");
			clause.append(" ORDER BY EFF_BEGIN_DT,"+"UPDATE_DT"+"  ");	

		
			
			// effectiveEndDate is null(latest)
			//or effectiveEndDate >= fromDate

			map.put("READY_WHERE_CLAUSE",clause);
			if(!voidSw){
				return getReturnCargo(map);
			}else{
				Collection<DcLiquidResAddnlDetlCargo> coll = getAll(map);
				
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcLiquidResAddnlDetlCargo().getTYPE());
				
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for(DomainObject dObj:coll1){
					coll.add((DcLiquidResAddnlDetlCargo)dObj);
				}
				DcLiquidResAddnlDetlCargo[] colrows = new DcLiquidResAddnlDetlCargo[coll.size()];
				coll.toArray(colrows);
			
				return colrows;
			}
		   }catch(CheckedApplicationException e){
		   Debug.println("Exception in findByNextRecord in VehiclesDAO"+e);
		   throw new GenericRunTimeException(e.getMessage(),e);}
		   
		   catch(Exception e){
		   
		   throw new GenericRunTimeException(e.getMessage(),e);
		   }
	}
	
	/**
	 * Matches on individual ID and sequence number, unless the key has a rowid; then the rowid
	 * alone decides, through its string form, and the ID fields are ignored.
	 */
	public DcLiquidResAddnlDetlCargo [] findByPartialPrimaryKey(int maxRows,DcLiquidResAddnlDetlCargo key) throws GenericRunTimeException {
		try{
		String clause=" INDV_ID = "+key.getIndvId()+" AND "+
		" SEQUENCE_NUM = "+key.getSequenceNum()+"";
		
		if(key.getRowid() != null) {
		clause=" rowid = "+key.getRowid()+"";
		}
		String whereClause = clause;
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("READY_WHERE_CLAUSE",whereClause);
		Collection<DcLiquidResAddnlDetlCargo> coll = getAll(map);
		DcLiquidResAddnlDetlCargo[] colrows = new DcLiquidResAddnlDetlCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
		}catch(Exception e){
		
		throw new GenericRunTimeException(e.getMessage(),e);
		}
		}
		/**
		 * Takes the key values directly and adds no date or HIST_NAV_IND filter and no ordering,
		 * so it returns every row for that individual and sequence.
		 */
		public DcLiquidResAddnlDetlCargo [] findByIndvIdSeqNumber(int maxRows, long indvId, long seqNum) throws GenericRunTimeException{
			Map<String, Object> map = new HashMap<String, Object>();
			try{	
			String whereClause = new String();
			
			
			whereClause = "INDV_ID = "+indvId+" AND SEQUENCE_NUM = "+seqNum;

			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
			}catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
			}
			}	
		/**
		 * Returns rows for the cargo's key whose end dates fall into the cargo's date range or
		 * that have no end date, without the HIST_NAV_IND filter.
		 */
		public DcLiquidResAddnlDetlCargo[] findByIndvIdSeqNumAndDate(int maxRow, DcLiquidResAddnlDetlCargo cargo) throws GenericRunTimeException {
			try {
			
			StringBuffer clause = new StringBuffer();
			Timestamp tsEndDate = cargo.getEffEndDt();
			Timestamp tsBegDate = cargo.getEffBeginDt();
			clause.append(" INDV_ID IN( ");
			clause.append(cargo.getIndvId());
			
			try{
			clause.append(" )   AND "+"SEQUENCE_NUM IN ("+cargo.getSequenceNum()+") and "+ 
			"(EFF_END_DT is null ");
			// With both dates set, the end date may be null or between begin and end. With only a
			// begin date, the end may be null or on or after begin. In every other case, only rows
			// with a null end date match.
			if(tsEndDate !=null && tsBegDate != null){
				clause.append(new StringBuilder().append(" or EFF_END_DT between ").append(DateFormatter.getDateForWhereClause(tsBegDate)).append(" and ").append("").append(DateFormatter.getDateForWhereClause(tsEndDate))
				.append(")").toString());
			}else if(tsEndDate==null && tsBegDate !=null){
				clause.append("or EFF_END_DT >= "+
						DateFormatter.getDateForWhereClause(tsBegDate)+")");
			}else
				clause.append(")");
			// When an end date is given, a bound on EFF_BEGIN_DT at that end date is added after
			// the group.
			if(tsEndDate != null){
			clause.append(" and EFF_BEGIN_DT < = "+DateFormatter.getDateForWhereClause(tsEndDate));}
			
		    }catch(ParseException e){
				Debug.println("Exception in findByIndvIdSeqNumAndDate ::"+e.getMessage());
			}
			String whereClause = clause.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE",whereClause);
			Collection<DcLiquidResAddnlDetlCargo> coll = getAll(map);
			DcLiquidResAddnlDetlCargo[] colrows = new DcLiquidResAddnlDetlCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			}catch(CheckedApplicationException e) {
			Debug.println("Exception in findByIndvIdSeqNumAndDate ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		/**
		 * Builds the same clause as findByPartialPrimaryKey, where a non-null rowid replaces the
		 * individual and sequence conditions. It also wraps every exception.
		 */
		public DcLiquidResAddnlDetlCargo[] findByPartialPrimaryKeyMA(int maxRows,DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo) throws GenericRunTimeException {
			try{
			String clause=" INDV_ID = "+dcLiquidResAddnlDetlCargo.getIndvId()+" AND "+
			" SEQUENCE_NUM = "+dcLiquidResAddnlDetlCargo.getSequenceNum()+"";
			
			if(dcLiquidResAddnlDetlCargo.getRowid() != null) {
			clause=" rowid = "+dcLiquidResAddnlDetlCargo.getRowid()+"";
			}
			String whereClause = clause;
			Map<String, Object> map = new HashMap<String, Object>();

			map.put("READY_WHERE_CLAUSE",whereClause);
			Collection<DcLiquidResAddnlDetlCargo> dcLiquidResAddnlDetlCargoColl = getAll(map);
			DcLiquidResAddnlDetlCargo[] colrows = new DcLiquidResAddnlDetlCargo[dcLiquidResAddnlDetlCargoColl.size()];
			dcLiquidResAddnlDetlCargoColl.toArray(colrows);
			return colrows;
			}catch(Exception e){
			
			throw new GenericRunTimeException(e.getMessage(),e);
			}
			}
		/**
		 * Returns the rows in effect now, as the database's SYSDATE sees it, with HIST_NAV_IND S
		 * or P, for any of the given individuals, ordered by INDV_ID.
		 */
		public DcLiquidResAddnlDetlCargo[] findByIndividualsInCaseForRmbRmc(int maxRows,Long[] indvId) throws GenericRunTimeException {
			Debug.println("findByIndividualsInCaseForRmbRmc maxRows= "+maxRows);

			Map<String, Object> map = new HashMap<String, Object>();
			try{
				StringBuffer clause = new StringBuffer(" INDV_ID IN (");
				
				int length = indvId.length;
				// For the IDs 10 and 20, the loop builds " INDV_ID IN (10,20". A null element
				// throws NullPointerException, which the CheckedApplicationException catch does
				// not wrap.
				for(int i=0; i<length; i++){
					clause.append(indvId[i].longValue());
					// A comma is written only between elements, so none trails the last ID.
					if((i+1) != length)
						clause.append(",");
				}
				clause.append(")");
				// HIST_NAV_IND is qualified with the table name, while the other columns are not.
				clause.append(" AND DC_LIQUID_RES_ADDNL_DETL.HIST_NAV_IND IN ('S','P') AND EFF_BEGIN_DT  <=SYSDATE AND (EFF_END_DT >= SYSDATE OR  EFF_END_DT is NULL)");
				clause.append(" ORDER BY INDV_ID");
				map.put("READY_WHERE_CLAUSE",clause.toString());
				return getReturnCargo(map);
			}
			catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
			}

		}

	/**
	 * Rows where INDV_ID = ? AND SEQUENCE_NUM = ? (values: indvId, sequenceNum).
	 */
	public DcLiquidResAddnlDetlCargo[] findByIndvIdAndSeqNumForMA(int maxRows, DcLiquidResAddnlDetlCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Uses findWhere with placeholders instead of the READY_WHERE_CLAUSE map. indvId and
			// sequenceNum are bound in that order, and the rows come back ordered by EFF_BEGIN_DT.
			return findWhere("INDV_ID = ? AND SEQUENCE_NUM = ? ORDER BY EFF_BEGIN_DT", cargo.getIndvId(), cargo.getSequenceNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
