/*
 * Finders that read rows of the DC_3RD_PARTY_RES table and return them as Dc3RdPartyResCargo
 * arrays. Rows are mostly filtered by individual, case, sequence number and an effective-date
 * window, where a null EFF_END_DT means the row is still open. Most methods build a condition
 * string, put it under the READY_WHERE_CLAUSE key and let getReturnCargo run the inherited getAll.
 * Others run a full statement with bind values through SQLCommand and fill one cargo per result
 * row. The history finders can also read rows from the audit DAO that HistoryPersisterHelper
 * returns for the cargo's type and append them after the live rows, and checked failures are
 * rethrown as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.dao.generated.Dc3RdPartyResGenDAO;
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders on top of the generated DAO; every public finder takes maxRows as its
 * first argument and returns a cargo array rather than a collection.
 */
public class Dc3RdPartyResDAO extends Dc3RdPartyResGenDAO {

    /**
	 * All belows are finder methods.
	 * @throws GenericRunTimeException 
	 */
    
	public Dc3RdPartyResCargo[] findByIndvId( int maxRows, Dc3RdPartyResCargo cargo) throws GenericRunTimeException {
    	// Only INDV_ID is put in the criteria map, so no date or HIST_NAV_IND condition is added
    	// here.
    	try
    	{
    	Map<String,Object> map = new HashMap<String ,Object>();
		map.put("INDV_ID",cargo.getIndvId());
		return getReturnCargo(map);
    	}
    	catch(CheckedApplicationException e)
    	{
    		// The message is logged before wrapping; the original exception travels on as the
    		// cause of the GenericRunTimeException.
    		Debug.println("Exception in findByIndvId ::"+e.getMessage());
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * Returns rows of every individual linked to the case in DC_CASE_INDIVIDUAL whose effective
	 * span covers the whole window: the row began on or before tsBegDate and ends on or after
	 * tsEndDate or is open. For a window running from the first to the last day of a month, a row
	 * that starts mid-month is left out, as is one that ends mid-month.
	 */
	public Dc3RdPartyResCargo[] findByCaseIndv(
			int maxRows,
			Timestamp tsBegDate,
			Timestamp tsEndDate,
			long	  lCaseNum)throws GenericRunTimeException {
 
		try {
			// Only the case number is bound as a parameter; both dates are formatted into the text
			// by DateFormatter, which is where the ParseException caught below can arise. The
			// HIST_NAV_IND test applies to the DC_CASE_INDIVIDUAL row B, not to the resource row
			// A.
			String clause = "Select A.*, A.rowid from DC_3rd_PARTY_RES A INNER JOIN DC_CASE_INDIVIDUAL B ON (A.INDV_ID = B.INDV_ID) "
					+ "Where B.CASE_NUM = ? "
					+ "AND CAST(A.EFF_BEGIN_DT AS DATE)  <=  " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate) + " "
					+ "AND (CAST(A.EFF_END_DT AS DATE) >=  " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + "  "
					+ "OR   A.EFF_END_DT is Null ) " 
					+ "AND B.HIST_NAV_IND IN ('S','P') ";
			
			ArrayList<Object> params = new ArrayList<Object>();
			params.add(lCaseNum);

			// A new ApplicationConnectionFactory is handed to the SQLCommand, and the command's
			// result is cast to a list holding one map per row.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause, params);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<Dc3RdPartyResCargo> resultList = new ArrayList<Dc3RdPartyResCargo>();
			// One populator with a CargoPropertyMapper is reused for all rows, while each row map
			// is copied onto a fresh cargo by ObjectPopulator, so no cargo is shared between rows.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				Dc3RdPartyResCargo newCargo = new Dc3RdPartyResCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// The array is sized from the list so toArray fills it in place; with no rows the
			// result is an empty array, not null.
			Dc3RdPartyResCargo[] colrows = new Dc3RdPartyResCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (ParseException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns rows for the case number whose HIST_NAV_IND is S or P; the number is written
	 * straight into the condition text.
	 */
	public Dc3RdPartyResCargo[] findByCaseNumber( int maxRows, long caseNumber ) throws GenericRunTimeException{
			Debug.println("findByCaseNumber maxRows= "+maxRows+" caseNumber="+caseNumber);
	        try
	        {
	        	Map<String,Object> map = new HashMap<String ,Object>();
	        	StringBuffer clause = new StringBuffer();								
				clause.append(" CASE_NUM = " + caseNumber);
				clause.append(" AND DC_3RD_PARTY_RES.HIST_NAV_IND IN ('S','P')");
				map.put("READY_WHERE_CLAUSE",clause.toString());			    	
		    	return getReturnCargo(map);
	        }
	        catch(CheckedApplicationException e)
	        {
	    		Debug.println("Exception in findByCaseNumber ::"+e.getMessage());
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}			    
	    }

	    /**
	     * Builds an IN list from the ids, keeps only HIST_NAV_IND S or P and sorts by INDV_ID, so
	     * the rows of one individual come back together.
	     */
	    public Dc3RdPartyResCargo[] findByIndividualsInCase( int maxRows, long[] indvId ) throws GenericRunTimeException{
	        Debug.println("findByIndividualsInCase maxRows= "+maxRows+" indvId="+indvId);   
            try
	        {
	    		
            	StringBuffer clause = new StringBuffer();
				
				clause.append(" INDV_ID IN (");
				// The comma is skipped after the last id because i+1 then equals the length; for
				// ids {5, 7, 9} the text becomes " INDV_ID IN (5,7,9)".
				for(int i=0; i<indvId.length;i++)
				{
					clause.append(indvId[i]);
					if(i+1!=indvId.length)
					clause.append(",");
				}
				clause.append(")");
				// The ORDER BY travels inside the condition string, so it has to stay at the very
				// end of the text.
				clause.append(" AND DC_3RD_PARTY_RES.HIST_NAV_IND IN ('S','P')  ORDER BY INDV_ID");
						
				Map<String,Object> map = new HashMap<String ,Object>();
				map.put("READY_WHERE_CLAUSE",clause.toString());
				return getReturnCargo(map);				
	        }
	        catch(CheckedApplicationException e)
	        {
	    		Debug.println("Exception in findByIndividualsInCase ::"+e.getMessage());
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
	    }	 

	    /**
	     * Applies the same HIST_NAV_IND S or P filter as the case finders, narrowed to the cargo's
	     * individual id.
	     */
	    public Dc3RdPartyResCargo[] findBySelectedIndividual( int maxRows, Dc3RdPartyResCargo cargo ) throws GenericRunTimeException{
		    Debug.println("findBySelectedIndividual maxRows= "+maxRows+" cargo="+cargo); 
	        try
	        {
	        	StringBuffer clause = new StringBuffer();
	        	clause.append(" INDV_ID = " + cargo.getIndvId());
	        	clause.append(" AND HIST_NAV_IND IN ('S','P')");
	        	Map<String,Object> map = new HashMap<String ,Object>();
				map.put("READY_WHERE_CLAUSE",clause.toString());
				return getReturnCargo(map);				
	        }
	        catch(CheckedApplicationException e)
	        {
	    		Debug.println("Exception in findBySelectedIndividual ::"+e.getMessage());
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
	    }
	    
	    /**
		 *  This finder method gets the records of the case number that are effective on the current date
		 */
		public Dc3RdPartyResCargo[] findByCaseNumAndDate( int maxRows, Dc3RdPartyResCargo cargo)throws GenericRunTimeException {
			// Today comes from FwCalendar, not the database clock; it is turned into a
			// java.sql.Date so that String.valueOf yields the yyyy-mm-dd form passed to
			// getDateForWhereClauseAnsi.
			try{
				java.util.Date date = FwCalendar.getInstance().getDate().getTimestamp();
				java.util.Date utilDate = new java.util.Date(date.getTime());
				java.sql.Date sqlDate = new java.sql.Date(utilDate.getTime());
				StringBuffer clause = new StringBuffer();
				// Keeps rows of the case that began on or before today and end on or after today
				// or are open; no HIST_NAV_IND or individual test is added, so rows of every
				// individual in the case qualify.
				clause.append(" CASE_NUM = " + cargo.getCaseNum());
		    	clause.append(" AND CAST(EFF_BEGIN_DT AS DATE) <= ");
		    	clause.append(DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)));
		    	clause.append("  AND (CAST(EFF_END_DT AS DATE) >= ");
		    	clause.append(DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)));
		    	clause.append("  OR EFF_END_DT IS NULL)");
		    	Map<String,Object> map = new HashMap<String ,Object>();
				map.put("READY_WHERE_CLAUSE",clause.toString());
		    	return getReturnCargo(map);
			}
			catch(CheckedApplicationException e)
	        {
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
			catch(Exception e)
			{
				// Any other failure, including a ParseException from the date formatting, is
				// wrapped the same way.
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	    }
		 
	    /**
	     * Returns rows of the individual whose ARCHIVE_DT is null, with no date window or
	     * HIST_NAV_IND test.
	     */
	    public Dc3RdPartyResCargo[] findByArchivalData( int maxRows, Dc3RdPartyResCargo cargo) throws GenericRunTimeException{
		    Debug.println("findByArchivalData maxRows= "+maxRows+" cargo="+cargo);

	        try
	        {
	        	StringBuffer clause = new StringBuffer();
	        	clause.append(" INDV_ID = " + cargo.getIndvId());
	        	clause.append(" AND ARCHIVE_DT IS NULL");
	        	Map<String,Object> map = new HashMap<String ,Object>();
				map.put("READY_WHERE_CLAUSE",clause.toString());			    	
				return getReturnCargo(map);	        	
	        } 
	        catch(CheckedApplicationException e)
	        {
	    		Debug.println("Exception in findByArchivalData ::"+e.getMessage());
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
	    }	    	    	   	
	
	/** This finder method finds the resources data (collection as result) for the given individuals.
	* It takes list of indvId, effective date range and void switch as arguments from the calling service;
	* when the void switch is set, audit records are added and marked as void.
	*/
	public Dc3RdPartyResCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		// Reads args by position: [0] a long[] of ids, [1] the window start, [2] the window end,
		// [3] a Boolean void switch. These casts run before the try, so an argument of the wrong
		// type surfaces as a plain ClassCastException rather than a GenericRunTimeException.
		Debug.println("findByHistory maxRows= "+maxRows);
		long[]  indvId = ((long []) args.get(0));
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean	voidSw = (Boolean) args.get(3);		
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Collection<Dc3RdPartyResCargo> coll = null; 
		// The current time comes from FwCalendar and serves both as the cap on the window end and
		// as the default cut-off when no start is given.
		Timestamp currDate = date.getTimestamp();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for(int i=0; i<indvId.length;i++)
			{
				clause.append(indvId[i]);
				if(i+1!=indvId.length)
				clause.append(",");
			}
			clause.append(")");
			
			// With a start but no end, no date condition is added at all; with no start, only rows
			// that have begun by now are kept, whether open or ended.
			if((effBeginFromDate != null)){
				if ((effBeginToDate != null)) { //use the earlier of the current date and effBeginTo (the latter may be future)
					// If effBeginToDate lies a month ahead, now is used; if it lies a week back,
					// effBeginToDate is used. A row then qualifies when it began by that bound and
					// either ends strictly after effBeginFromDate or is open.
					Timestamp temp = currDate.compareTo(effBeginToDate) < 0 ? currDate : effBeginToDate;
					clause.append(" AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClause(temp) + 
					" AND ( EFF_END_DT > " + DateFormatter.getDateForWhereClause(effBeginFromDate)+" OR "+" EFF_END_DT IS NULL) "  );
				}
			}else {  //default current date
				clause.append(" AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClause(currDate) + "  " );
			}	
			// Rows are grouped by individual and, within one individual, run from the earliest
			// begin date, with ties broken by UPDATE_DT.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
			
			String whereClause = clause.toString();		
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);
			
			// A null Boolean in args[3] fails on unboxing here, inside the try, so it is wrapped
			// like the other errors.
			if(!voidSw)			
			{
				Debug.println(clause.toString());
				// Without the switch only live rows are read, in the order the clause sets.
				coll = getAll(map);
				Dc3RdPartyResCargo []colrows = new Dc3RdPartyResCargo[coll.size()];
				coll.toArray(colrows);				
				return colrows;
			}
			else {
			Debug.println(clause.toString());
			coll = getAll(map);			
			// The audit DAO is looked up by the cargo's type and given the same criteria map; each
			// audit row is flagged voidSw 'Y' and appended after all live rows, not interleaved by
			// individual.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new Dc3RdPartyResCargo().getTYPE());
			Collection<DomainObject> coll1 =  auditDAO.getAll(map);
				Iterator itr = coll1.iterator();
				while (itr.hasNext()) {
					DomainObject dObj = (DomainObject)itr.next();
					((Dc3RdPartyResCargo)dObj).setVoidSw('Y');
					coll.add(((Dc3RdPartyResCargo)dObj));
				}            	
            	Dc3RdPartyResCargo []colrows = new Dc3RdPartyResCargo[coll.size()];
            	coll.toArray(colrows);
            	return colrows;    				
			}
		}
		catch (Exception e) {
			Debug.println("********* Exception in findByHistory in DcIndvAbawd DAO ***********"+e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Looks up live and audit rows by case, sequence number and history sequence through
	 * column-name keys; the audit rows are flagged voidSw 'Y' and appended after the live ones.
	 */
	public Dc3RdPartyResCargo[] findByHistoryVoid( int maxRows, Dc3RdPartyResCargo cargo) throws GenericRunTimeException{
	    Debug.println("findByIndividualId maxRows= "+maxRows+" cargo="+cargo);

        try
        {
        	Map map = new HashMap();
    		map.put("CASE_NUM",cargo.getCaseNum());
    		map.put("SEQUENCE_NUM",cargo.getSequenceNum());
    		map.put("HISTORY_SEQ",cargo.getHistorySeq()); 		       		
        	Collection<Dc3RdPartyResCargo> coll = getAll(map);
        	DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new Dc3RdPartyResCargo().getTYPE());
			Collection<DomainObject> coll1 =  auditDAO.getAll(map);
			Iterator itr = coll1.iterator();
			while (itr.hasNext()) {
				DomainObject dObj = (DomainObject)itr.next();
				((Dc3RdPartyResCargo)dObj).setVoidSw('Y');
				coll.add(((Dc3RdPartyResCargo)dObj));
			}            	
        	Dc3RdPartyResCargo []colrows = new Dc3RdPartyResCargo[coll.size()];
            coll.toArray(colrows);				
    		return colrows;
        } 
        catch (Exception e) {
    		Debug.println("Exception in findByHistoryVoid ::"+e.getMessage());
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
	
    /**
     * Reads args by position: [0] a Long individual id, [1] a Timestamp reference begin date, [2]
     * a Boolean void switch, [3] a Long case number, [4] a Long sequence number. All five must be
     * present; a missing one makes args.get throw inside the try, and that error is wrapped.
     */
    public Dc3RdPartyResCargo[] findByPreviousRecord( int maxRows, List args ) throws GenericRunTimeException {
	    Debug.println("findByArchivalData maxRows= "+maxRows+" args="+args);
	    
	    try
	    {
	    	long indvId = (Long)args.get(0);
	    	Timestamp effBeginDate = (Timestamp)args.get(1);
	    	boolean voidSw = (boolean)((Boolean)args.get(2));
	    	long caseNum = (Long)args.get(3);	    
			long seqNum = (Long)args.get(4);	    	
			
	    	Map<String,Object> map = new HashMap<String ,Object>();
	    	StringBuilder whereClause = new StringBuilder();
	    	// Keeps rows of the same case and sequence that began strictly before the reference
	    	// date, newest first with UPDATE_DT breaking ties, so element 0 is the nearest earlier
	    	// record.
	    	whereClause.append(" INDV_ID = ").append(indvId).append(" AND EFF_BEGIN_DT < ").append(DateFormatter.getDateForWhereClauseAnsi(effBeginDate))
	    			   .append(" AND CASE_NUM = ").append(caseNum).append(" AND SEQUENCE_NUM = ").append(seqNum).append(" ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC"); 
	    	map.put("READY_WHERE_CLAUSE", whereClause.toString());
			// Without the switch only live rows are read. With it, only the audit rows are
			// returned, they are not flagged void, and the result is null rather than an empty
			// array when the audit table has none.
			if(!voidSw)
			{
				return getReturnCargo(map);
			}
			else
			{
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new Dc3RdPartyResCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				Dc3RdPartyResCargo[] coll = null;
    			if(coll1 != null && coll1.size()>0)
    			{
    				coll = new Dc3RdPartyResCargo[coll1.size()];
    				int countSize = 0;
    				Iterator itr = coll1.iterator();
    				while (itr.hasNext()) {
    					DomainObject dObj = (DomainObject)itr.next();
    					coll[countSize] = ((Dc3RdPartyResCargo)dObj);
    					countSize++;
    				}
    			}
    			return coll;
			}
	    } 
	    catch(CheckedApplicationException e)
        {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
	    catch (Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }
    }
    
    /**
     * Uses the same argument layout as findByPreviousRecord but looks for rows that began strictly
     * after the reference date.
     */
    public Dc3RdPartyResCargo[] findByNextRecord( int maxRows, List args) throws GenericRunTimeException {
	    Debug.println("findByArchivalData maxRows= "+maxRows+" args="+args);
        try
        {
        	long indvId = (Long)args.get(0);
	    	Timestamp effBeginDate = (Timestamp)args.get(1);
	    	boolean voidSw = (boolean)((Boolean)args.get(2));
	    	long caseNum = (Long)args.get(3);	    
			long seqNum = (Long)args.get(4);
        	Map<String,Object> map = new HashMap<String ,Object>();
	    	StringBuilder whereClause = new StringBuilder();
	    	// The ascending order puts the nearest later record at index 0.
	    	whereClause.append(" INDV_ID = ").append(indvId).append(" AND EFF_BEGIN_DT > ").append(DateFormatter.getDateForWhereClauseAnsi(effBeginDate))
	    			   .append(" AND CASE_NUM = ").append(caseNum).append(" AND SEQUENCE_NUM = ").append(seqNum).append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			// As in findByPreviousRecord, the switch picks either live rows or audit rows, never
			// both, and an empty audit result returns null.
			if(!voidSw)
			{
				return getReturnCargo(map);
			}
			else
			{
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new Dc3RdPartyResCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				Dc3RdPartyResCargo[] coll = null;
    			if(coll1 != null && coll1.size()>0)
    			{
    				coll = new Dc3RdPartyResCargo[coll1.size()];
    				int countSize = 0;
    				Iterator itr = coll1.iterator();
    				while (itr.hasNext()) {
    					DomainObject dObj = (DomainObject)itr.next();
    					coll[countSize] = ((Dc3RdPartyResCargo)dObj);
    					countSize++;
    				}
    			}
    			return coll;
			}
        } 
        catch(CheckedApplicationException e)
        {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
        catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Reads args as [0] a Long id, [1] a Timestamp reference date, [2] a Boolean switch, [3] a
     * Timestamp lower bound, and [4] only when the list holds exactly five items. These reads sit
     * outside the try, so bad or missing arguments raise unwrapped runtime exceptions.
     */
    public Dc3RdPartyResCargo[] findByPreviousDate( int maxRows, List args ) throws GenericRunTimeException {
	    Debug.println("findByPreviousDate maxRows= "+maxRows); 
	    
	    long indvId = (Long)args.get(0);
    	Timestamp effBeginDate = (Timestamp)args.get(1);
    	boolean voidSw = (boolean)((Boolean)args.get(2));
    	Map<String,Object> map = new HashMap<String ,Object>();
	    Timestamp fromDate = (Timestamp)args.get(3);
	    Timestamp toDate = null;
    	if(args.size() == 5)
    	{
    		toDate = (Timestamp)args.get(4);	
    	}
    		    
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();	
		Timestamp currDate = date.getTimestamp();
		StringBuffer clause = new StringBuffer();
		
		Timestamp temp = currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate;
		Timestamp lesserTemp = temp;
		if(toDate != null)
		{
			lesserTemp = temp.compareTo(toDate) < 0 ? temp : toDate;//get the lesser date
			Debug.println("temp date..findByPreviousDate.."+lesserTemp);
		}
		try
		{
			StringBuilder whereClause = new StringBuilder();
			// Keeps the individual's rows that began on or after fromDate and strictly before
			// effBeginDate, newest first. With fromDate a year back and effBeginDate today, a row
			// begun six months ago qualifies and one begun today does not. No case or sequence
			// test is applied.
			whereClause.append(" INDV_ID = ").append(indvId).append(" AND EFF_BEGIN_DT < ").append(DateFormatter.getDateForWhereClauseAnsi(effBeginDate))
			           .append(" AND EFF_BEGIN_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(fromDate)).append(" ORDER BY EFF_BEGIN_DT DESC");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			// Without the switch only live rows are returned; with it, the audit rows for the same
			// clause are appended after the live rows as read, without setting their void switch.
			if(!voidSw)
			{
				return getReturnCargo(map);
			}
			else
			{
				Collection<Dc3RdPartyResCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new Dc3RdPartyResCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				if(coll1 != null && coll1.size()>0)
    			{
    				int countSize = 0;
    				Iterator itr = coll1.iterator();
    				while (itr.hasNext()) {
    					DomainObject dObj = (DomainObject)itr.next();
    					coll.add(((Dc3RdPartyResCargo)dObj));
    				}
    			}
				Dc3RdPartyResCargo[] results = new Dc3RdPartyResCargo[coll.size()];
			    return coll.toArray(results);
			}
		}
		catch(CheckedApplicationException e)
        {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
		catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Uses the same argument layout as findByPreviousDate, and its argument reads also sit outside
     * the try.
     */
    public Dc3RdPartyResCargo[] findByNextDate( int maxRows, List args ) throws GenericRunTimeException {
	    Debug.println("findByPreviousDate maxRows= "+maxRows); 
	    
	    long indvId = (Long)args.get(0);
    	Timestamp effBeginDate = (Timestamp)args.get(1);
    	boolean voidSw = (boolean)((Boolean)args.get(2));

    	Map<String,Object> map = new HashMap<String ,Object>();
	    Timestamp fromDate = (Timestamp)args.get(3);
	    Timestamp toDate = null;
    	if(args.size() == 5)
    	{
    		toDate = (Timestamp)args.get(4);	
    	}
    	    	
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();	
		Timestamp currDate = date.getTimestamp();
		StringBuffer clause = new StringBuffer();
				
		Timestamp temp = currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate;
		Timestamp lesserTemp = temp;
		if(toDate != null)
		{
			lesserTemp = temp.compareTo(toDate) < 0 ? temp : toDate;//get the lesser date
			Debug.println("temp date..findByPreviousDate.."+lesserTemp);
		}	
		
		try
		{
			StringBuilder whereClause = new StringBuilder();
			// Both conditions are lower bounds, so the stricter one decides: a row must begin
			// after effBeginDate and on or after fromDate, and when fromDate is earlier than
			// effBeginDate only the first test matters. The ascending order puts the nearest later
			// row first.
			whereClause.append(" INDV_ID = ").append(indvId).append(" AND EFF_BEGIN_DT > ").append(DateFormatter.getDateForWhereClauseAnsi(effBeginDate))
			   .append(" AND EFF_BEGIN_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(fromDate)).append(" ORDER BY EFF_BEGIN_DT ");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			// Uses the same live-plus-audit merge as findByPreviousDate, with audit rows appended
			// without a void flag.
			if(!voidSw)
			{
				return getReturnCargo(map);
			}
			else
			{
				Collection<Dc3RdPartyResCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new Dc3RdPartyResCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				if(coll1 != null && coll1.size()>0)
    			{
    				int countSize = 0;
    				Iterator itr = coll1.iterator();
    				while (itr.hasNext()) {
    					DomainObject dObj = (DomainObject)itr.next();
    					coll.add(((Dc3RdPartyResCargo)dObj));
    				}
    			}
				Dc3RdPartyResCargo[] results = new Dc3RdPartyResCargo[coll.size()];
			    return coll.toArray(results);
			}
		}
		catch(CheckedApplicationException e)
        {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
		catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    
    /**
	 * Retrieves rows for the cargo's CaseNum and IndvId that are effective
	 * between its EffBeginDt and EffEndDt
	 * @param maxRows
	 * @param cargo holds CaseNum, IndvId, EffBeginDt and EffEndDt
	 */
	public Dc3RdPartyResCargo[] findByCaseIndvDates(int maxRows, Dc3RdPartyResCargo cargo)
    throws GenericRunTimeException{
	    // Both cargo dates are formatted into the text; a ParseException from DateFormatter falls
	    // to the general catch and is wrapped.
	    Debug.println("findByCaseIndvDates maxRows= "+maxRows);

	        try
	        {
		    	StringBuffer clause = new StringBuffer();
		    	clause.append(" CASE_NUM = "+cargo.getCaseNum()); 
		    	clause.append(" AND INDV_ID = "+cargo.getIndvId());
		    	clause.append(" AND CAST(eff_begin_dt as date) <= ");
		    	clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
		    	clause.append(" AND (CAST(eff_end_dt as date) >= ");
		    	clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
		    	clause.append(" OR eff_end_dt is null)");
		    	Map<String,Object> map = new HashMap<String ,Object>();
				map.put("READY_WHERE_CLAUSE",clause.toString());
		    	return getReturnCargo(map);
	        }
	    	catch(CheckedApplicationException e)
		    {
	    		Debug.println("Exception in findByCaseIndvDates ::"+e.getMessage());
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
		    catch (Exception e) {
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
    }

    /**
	 * This is a finder function accepts IndvId and CASE_NUM.
	 * @param maxRows
	 * @param cargo
	 * @return <code>Dc3RdPartyResCargo[]</code>
	 * @throws GenericRunTimeException
	 */
	public Dc3RdPartyResCargo[] findByIndvCaseNum(int maxRows, Dc3RdPartyResCargo cargo)
			throws GenericRunTimeException {
	    // Criteria go in as column-name keys for the individual and the case, with no date or
	    // HIST_NAV_IND condition.
	    try
	    {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("CASE_NUM", cargo.getCaseNum());

	    	return getReturnCargo(map);
	    }
	    
		catch(CheckedApplicationException e)
	    {
    		Debug.println("Exception in findByIndvCaseNum ::"+e.getMessage());
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
	    
	}		
	
	/**
	 * Only the case number is put in the criteria, with no date, individual or HIST_NAV_IND
	 * condition.
	 */
	public Dc3RdPartyResCargo[] findByCaseNumForIQ(int maxRows, Dc3RdPartyResCargo cargo) throws GenericRunTimeException {
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Keeps rows of the case and individual that began on or before the cargo's begin date and are
	 * open or end on or after its end date.
	 */
	public Dc3RdPartyResCargo[] findByCaseNumIndvIdCurrRow(
			int maxRows,
			Dc3RdPartyResCargo cargo)throws GenericRunTimeException {

		try{
			StringBuffer clause = new StringBuffer();
			clause.append(" CASE_NUM = " + cargo.getCaseNum());
			clause.append(" AND INDV_ID = " + cargo.getIndvId());
			clause.append(" AND CAST(EFF_BEGIN_DT AS DATE) <= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
			clause.append(" AND (CAST (EFF_END_DT AS DATE) IS NULL OR EFF_END_DT >= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
			clause.append(" )");
			Map<String,Object> map = new HashMap<String ,Object>();
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows of one case and sequence number whose span covers the cargo's begin-to-end
	 * window, open rows included.
	 */
	public Dc3RdPartyResCargo[] findByCaseNumAndSequenceNum(
			int maxRows,
			Dc3RdPartyResCargo cargo)throws GenericRunTimeException {
			    
		    try
			{
	        	StringBuffer clause = new StringBuffer();								
				clause.append(" CASE_NUM = " + cargo.getCaseNum());
				clause.append(" AND SEQUENCE_NUM = " + cargo.getSequenceNum());
				clause.append(" AND CAST(eff_begin_dt as date) <= ");
				clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
				clause.append(" AND (CAST(eff_end_dt as date) >= ");
    	    	clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
    	    	clause.append(" OR eff_end_dt is null)");
				Map<String,Object> map = new HashMap<String ,Object>();
				map.put("READY_WHERE_CLAUSE",clause.toString());			    	
		    	return getReturnCargo(map);	        	        
			}
		    catch(CheckedApplicationException e)
		    {
	    		Debug.println("Exception in findByCaseNumAndSequenceNum ::"+e.getMessage());
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
		    catch(Exception e)
		    {
		    	throw new GenericRunTimeException(e.getMessage(), e);
		    }		        
	    }
	    
	    
	    /**
	     * Finder method for search criteria
	     * @param maxRows
	     * @param cargo
	     * @return matching records
	     * @throws GenericRunTimeException
	     */
	public Dc3RdPartyResCargo[] findBySearchCriteria(
			int maxRows,
			Dc3RdPartyResCargo cargo)throws GenericRunTimeException {
				
	    // The first test is INDV_ID (plus CASE_NUM when that is non-zero) if the cargo has an
	    // individual id, otherwise CASE_NUM alone; zero counts as not given for both.
	    try
		{
	    	StringBuffer clause = new StringBuffer();
	    	if(cargo.getIndvId()!=0)
	    	{
		    	clause.append(cargo.getIndvId()==0?"":" INDV_ID = "+cargo.getIndvId());
		    	clause.append(cargo.getCaseNum()==0?"":" AND CASE_NUM = "+cargo.getCaseNum());
	    	}
	    	else
	    	{
	        	clause.append(cargo.getCaseNum()==0?"":" CASE_NUM = "+cargo.getCaseNum());
	    	}
	    	// The sequence and date tests start with AND, so they join onto the id or case test;
	    	// for example, indvId 0, caseNum 12 and sequenceNum 3 give " CASE_NUM = 12 AND
	    	// SEQUENCE_NUM = 3".
	    	clause.append(cargo.getSequenceNum()==0?"":" AND SEQUENCE_NUM = "+cargo.getSequenceNum());
	    	// With a begin date, only rows in effect on that day are kept, since TRUNC on both
	    	// sides compares whole days and the row may also be open. A ParseException here
	    	// becomes a GenericRunTimeException directly, because the outer catch handles only
	    	// CheckedApplicationException.
	    	if(cargo.getEffBeginDt()!=null)
	    	{
		    	 try
				{
					clause.append(" AND TRUNC(CAST(EFF_BEGIN_DT AS DATE)) <= TRUNC("+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+") ");
			    	clause.append(" AND  (TRUNC(CAST(EFF_END_DT AS DATE)) >=   TRUNC("+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+") ");
			    	clause.append(" OR EFF_END_DT IS NULL) ");
				} 
			    catch (ParseException e)
				{
					throw new GenericRunTimeException(e);
				}
	    	}
			Map<String,Object> map = new HashMap<String ,Object>();
			map.put("READY_WHERE_CLAUSE",clause.toString());			    	
	    	return getReturnCargo(map);	        	        
		}
	    catch(CheckedApplicationException e)
	    {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
	}   
	
	/**
	 * Finds open rows for the case and individual whose insurance and policy numbers match after
	 * stripping leading and trailing blanks from the stored columns; the bound values are compared
	 * as given. Parameters are added in placeholder order: case, individual, insurance, policy.
	 */
	public Dc3RdPartyResCargo[] findByCaseNumIndvIdPolicyNumInsuranceNum(
			int maxRows,
			Dc3RdPartyResCargo cargo)throws GenericRunTimeException {
	try
	{
		StringBuffer clause = new StringBuffer();
		clause.append("SELECT A.*, A.rowid FROM DC_3RD_PARTY_RES A WHERE");
		clause.append(" CASE_NUM = ?");
		clause.append(" AND INDV_ID = ?");
		clause.append(" AND TRIM(LEADING from (TRIM(TRAILING from INSURANCE_NUM ))) = ?");
		clause.append(" AND TRIM(LEADING FROM (TRIM(TRAILING FROM POLICY_NUM ))) = ?");
		clause.append(" AND EFF_END_DT IS NULL");
		ArrayList<Object> params = new ArrayList<Object>();
		params.add(cargo.getCaseNum());
		params.add(cargo.getIndvId());
		params.add(cargo.getInsuranceNum());
		params.add(cargo.getPolicyNum());
		return getCargoForQuery(clause.toString(), params);		    	
	}
	catch(CheckedApplicationException e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/**
	 * Works like the previous finder without the individual test, and instead of requiring an open
	 * row it also accepts rows ending on or after the cargo's begin date, newest first.
	 */
	public Dc3RdPartyResCargo[] findByCaseNumPolicyNumInsuranceNum(
			int maxRows,
			Dc3RdPartyResCargo cargo)throws GenericRunTimeException {
	try
	{
		StringBuffer clause = new StringBuffer();
		clause.append("SELECT A.*, A.rowid FROM DC_3RD_PARTY_RES A WHERE");
		clause.append(" CASE_NUM = ?");
		clause.append(" AND TRIM(LEADING FROM (TRIM(TRAILING FROM INSURANCE_NUM ))) = ?");
		clause.append(" AND TRIM(LEADING FROM (TRIM(TRAILING FROM POLICY_NUM ))) = ?");
		clause.append(" AND (EFF_END_DT IS NULL OR CAST(EFF_END_DT AS DATE) >= ");
		// The date is formatted into the text while the other three values are bound, so the
		// params list must match the three placeholders in order.
		clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
		clause.append(" ) ORDER BY EFF_BEGIN_DT DESC ");
		ArrayList<Object> params = new ArrayList<Object>();
		params.add(cargo.getCaseNum());
		params.add(cargo.getInsuranceNum());
		params.add(cargo.getPolicyNum());
		return getCargoForQuery(clause.toString(), params);
	}
	catch(CheckedApplicationException e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Uses today, taken from FwCalendar as in findByCaseNumAndDate, to select rows of the case that
 * are in effect today and carry a policy number.
 */
public Dc3RdPartyResCargo[] findByCaseNumAndDatePolicy( int maxRows, Dc3RdPartyResCargo cargo)throws GenericRunTimeException {
	try{
		java.util.Date date = FwCalendar.getInstance().getDate().getTimestamp();
		java.util.Date utilDate = new java.util.Date(date.getTime());
		java.sql.Date sqlDate = new java.sql.Date(utilDate.getTime());
		StringBuffer clause = new StringBuffer();
		clause.append(" CASE_NUM = " + cargo.getCaseNum());
    	clause.append(" AND CAST(eff_begin_dt as date) <= ");
    	clause.append(DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)));
    	clause.append(" AND ((CAST(eff_end_dt as date) >= ");
    	clause.append(DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)));
    	// The date test is grouped, so POLICY_NUM IS NOT NULL applies both to open rows and to
    	// rows whose end date is on or after today.
    	clause.append("  OR EFF_END_DT IS NULL) AND POLICY_NUM IS NOT NULL)");
    	Map<String,Object> map = new HashMap<String ,Object>();
		map.put("READY_WHERE_CLAUSE",clause.toString());
    	return getReturnCargo(map);
	}
	catch(CheckedApplicationException e)
    {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Returns rows of the individual, across all cases, that began by the cargo's begin date and are
 * open or end on or after its end date.
 */
public Dc3RdPartyResCargo[] findByIndvIdEffDt(
		int maxRows,
		Dc3RdPartyResCargo cargo)throws GenericRunTimeException {
	try{
		StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID = " + cargo.getIndvId());
		clause.append(" AND  CAST(EFF_BEGIN_DT AS DATE) <= " );
		clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
		clause.append(" AND (EFF_END_DT IS NULL OR CAST(EFF_END_DT AS DATE) >= ");
		clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
		clause.append(" )");
		Map<String,Object> map = new HashMap<String ,Object>();
		map.put("READY_WHERE_CLAUSE",clause.toString());
		return getReturnCargo(map);
	}catch (CheckedApplicationException e) {
		 throw new GenericRunTimeException(e.getMessage(), e);
    }
    catch(Exception e)
    {
    	throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * Returns open rows of the individual whose DCH_SW is 'Y'.
 */
public Dc3RdPartyResCargo[] findByIndvIdDch(
		int maxRows,
		Dc3RdPartyResCargo cargo)throws GenericRunTimeException {
	try{
    	StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID = " + cargo.getIndvId());
		clause.append(" AND DCH_SW = 'Y' ");
		clause.append(" AND EFF_END_DT IS NULL");
		Map<String,Object> map = new HashMap<String ,Object>();
		map.put("READY_WHERE_CLAUSE",clause.toString());
		return getReturnCargo(map);
	}
	catch(CheckedApplicationException e)
    {
		Debug.println("Exception in findByIndvIdDch ::"+e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}


/**
 * Both dates are formatted before the try, so a ParseException leaves the method as declared
 * rather than wrapped.
 */
public Dc3RdPartyResCargo[] findByCaseIndvIdEffDt(	int maxRows, Dc3RdPartyResCargo cargo)	throws GenericRunTimeException, ParseException
{
	String effBeginDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt());
	String effEndDt = DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt());
	try{
	
			// The resource columns are listed explicitly, so only these reach the cargo. The join
			// with DC_3RD_PR_ELIGIBLE_CLIENTS on case and sequence lets a row match either as the
			// individual's own or by naming the individual as an eligible client, and each
			// matching B row yields its own result row.
			String SELECT_SQL = "SELECT A.COVERAGE_TYPE_CD ,A.CREATE_USER_ID ,A.INDV_ID ,A.IS_CLIENT_PAYING_SW ,A.EMPLOYER_UNION_PH_NUM ,A.POLICY_BEGIN_DT ,A.INSURANCE_CO_NAME ,A.INSURANCE_NUM ,A.CREATE_DT ,A.ARCHIVE_DT ,A.SEQUENCE_NUM ,A.HISTORY_SEQ ,A.POLICY_HOLDER_HELP_SW ,A.FIRST_NAME ,A.EFF_END_DT ,A.GROUP_NUM ,A.PREFIX_NAME ,A.INSURANCE_CO_PH_NUM ,A.CASE_NUM ,A.EMPLOYER_UNION_RELATED_SW ,A.SUFX_NAME ,A.UPDATE_DT ,A.MIDDLE_NAME ,A.REPORT_DT ,A.DEDUCTED_AMT ,A.UPDATE_USER_ID ,A.PREMIUM_AMT ,A.TPR_VALIDATED_SW ,A.UNIQUE_TRANS_ID ,A.DCH_SW ,A.HIST_NAV_IND ,A.THIRD_PARTY_RES_VRF_CD ,A.EMPLOYER_UNION_NAME ,A.PREMIUM_DED_FROM_WAGES_SW ,A.POLICY_NUM ,A.LAST_NAME ,A.VERF_RECEIVED_DT ,A.TIMELY_SW ,A.DISCOVERY_DT ,A.EFF_BEGIN_DT ,A.POLICY_END_DT " +
			" FROM DC_3RD_PARTY_RES A INNER JOIN DC_3RD_PR_ELIGIBLE_CLIENTS B ON ( A.CASE_NUM = B.CASE_NUM AND A.SEQUENCE_NUM = B.SEQUENCE_NUM)";
			
			// A row must begin by effBeginDt and be open or end on or after effEndDt, and its
			// policy must likewise be open or end on or after effEndDt; results come newest first.
			// The individual id is bound twice, once for each side of the OR.
			String Query = SELECT_SQL + " WHERE A.CASE_NUM = ? " 
								  +" AND (A.EFF_BEGIN_DT <= " +effBeginDt
								  +" AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT >= "+effEndDt+" )"
								  +" AND (A.POLICY_END_DT IS NULL OR A.POLICY_END_DT >= "+effEndDt+" )) "
								  +" AND (A.INDV_ID = ?  OR B.ELIGIBLE_CLIENT_INDV_ID = ?  )"
								  +"  ORDER BY A.EFF_BEGIN_DT DESC";

		ArrayList<Object> params = new ArrayList<Object>();
		params.add(cargo.getCaseNum());
		params.add(cargo.getIndvId());
		params.add(cargo.getIndvId());
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), Query, params);

		ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		List<Dc3RdPartyResCargo> resultList = new ArrayList<Dc3RdPartyResCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		
		for (Map<String, Object> result : results) {
			Dc3RdPartyResCargo newCargo = new Dc3RdPartyResCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		Dc3RdPartyResCargo[] colrows = new Dc3RdPartyResCargo[resultList.size()];
		resultList.toArray(colrows);
		
		
		return colrows;
	}
	catch(CheckedApplicationException e)
	{
			throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Returns open rows of the individual whose DCH_SW is null; a row with any non-null DCH_SW, 'N'
 * included, is not returned.
 */
public Dc3RdPartyResCargo[] findByIndvIdDchEffEndDt(
		int maxRows,
		Dc3RdPartyResCargo cargo)throws GenericRunTimeException {
	try{
    	StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID = " + cargo.getIndvId());
		clause.append(" AND DCH_SW is null");
		clause.append(" AND EFF_END_DT IS NULL ");
		Map<String,Object> map = new HashMap<String ,Object>();
		map.put("READY_WHERE_CLAUSE",clause.toString());
		return getReturnCargo(map);
	}
	catch(CheckedApplicationException e)
    {
		Debug.println("Exception in findByIndvIdDchEffEndDt ::"+e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Adds to the test of findByIndvIdDchEffEndDt the condition that the row began by the cargo's
 * begin date.
 */
public Dc3RdPartyResCargo[] findByIndvIdEffBegEndDt(
		int maxRows,
		Dc3RdPartyResCargo cargo )throws GenericRunTimeException {
	try{
    	StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID = " + cargo.getIndvId());
		clause.append(" AND DCH_SW is null");
		clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) );
		clause.append(" AND EFF_END_DT IS NULL ");
		Map<String,Object> map = new HashMap<String ,Object>();
		map.put("READY_WHERE_CLAUSE",clause.toString());
		return getReturnCargo(map);		
	}
	catch(CheckedApplicationException e)
    {
		Debug.println("Exception in findByIndvIdEffBegEndDt ::"+e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Returns rows with a null DCH_SW that are in effect on the cargo's begin date, open or not,
 * newest first so that element 0 is the latest such row.
 */
public Dc3RdPartyResCargo[] findByIndvIdFutureEffBegDt(
		int maxRows,
		Dc3RdPartyResCargo cargo )throws GenericRunTimeException {
	try{
    	StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID = " + cargo.getIndvId());
		clause.append(" AND DCH_SW is null");
		clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
		clause.append(" AND (EFF_END_DT >= ");
		clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) );
		clause.append(" OR EFF_END_DT IS NULL) ");		
		clause.append(" ORDER BY EFF_BEGIN_DT DESC");
		Map<String,Object> map = new HashMap<String ,Object>();
		map.put("READY_WHERE_CLAUSE",clause.toString());
		return getReturnCargo(map);
	}
	catch(CheckedApplicationException e)
    {
		Debug.println("Exception in findByIndvIdFutureEffBegDt ::"+e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Returns one placeholder row when the individuals have only ended records and no open one.
 * @param maxRows
 * @param indvId
 * @throws GenericRunTimeException
 */

public Dc3RdPartyResCargo[] findForYesHistoricalRecs(int maxRows, long []  indvId)throws GenericRunTimeException
{
    // The query selects from the dual table supplied by DAOSqlHelper. It yields one row when no
    // listed id has an open S or P row but at least one has an ended one, and no row otherwise.
    Debug.println("findAll maxRows= "+maxRows);
    
    ArrayList rows = new ArrayList(); 	   
    try 
    {
    	StringBuffer indvIdsStr = new StringBuffer();    	    	
		for(int i=0; i<indvId.length;i++)
		{
			indvIdsStr.append(indvId[i]);
			if(i+1!=indvId.length)
				indvIdsStr.append(",");
		}
		StringBuffer clause = new StringBuffer();

		// The same comma-joined id list is written into both subqueries.
		clause.append(" SELECT 1 "+DAOSqlHelper.getANSIDual()+" WHERE NOT EXISTS (SELECT 1 FROM DC_3RD_PARTY_RES WHERE INDV_ID IN ("); 
		clause.append(indvIdsStr);
		clause.append(")");
		clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_3RD_PARTY_RES WHERE INDV_ID IN (");
		clause.append(indvIdsStr);
		clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
	
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
		
		ArrayList<Map<String,Object>> result = (ArrayList<Map<String,Object>>) command.execute();			
    	    	    	
    	int listSize = result.size();
    	int cnt = 0;
    	    	    	                       	   
	      // The cap is checked only after i < listSize, so cnt counts rows actually built; with
	      // maxRows 0 nothing is returned, and with maxRows 1 and one result, one row is returned.
	      for(int i=0; i<listSize && cnt++ < maxRows; i++)
	      {
	      	Dc3RdPartyResCargo row = new Dc3RdPartyResCargo();
	     	// The placeholder carries only indvId 1; no other field of the new cargo is set.
	     	row.setIndvId(1L);
	     	rows.add(row);
	      }
	
	      Dc3RdPartyResCargo[] colrows = new Dc3RdPartyResCargo[rows.size()];
	      rows.toArray(colrows);
	      return colrows;
    }
    catch(CheckedApplicationException e) 
    {
    	Debug.println(e);  
    	throw new GenericRunTimeException(e.getMessage(), e);
    }

}	    


/**
 * Returns open rows of the individual not flagged DCH 'Y', limited by coverage code.
 */
public Dc3RdPartyResCargo[] findByIndvIdNotDch(int maxRows, Dc3RdPartyResCargo cargo )throws GenericRunTimeException {
	try{
    	StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID = " + cargo.getIndvId());
		clause.append(" AND (DCH_SW IS NULL OR DCH_SW <> 'Y')");
		clause.append(" AND EFF_END_DT IS NULL");
		// COVERAGE_TYPE_CD is compared as text: '85' passes, '95' and '50' fail, and a null code
		// passes through the OR. Because the ordering is textual, '100' also passes, since '1'
		// sorts before '9'.
		clause.append(" AND ((COVERAGE_TYPE_CD < '90' AND COVERAGE_TYPE_CD <> '50')");
		clause.append(" OR COVERAGE_TYPE_CD IS NULL) ");
		Map<String,Object> map = new HashMap<String ,Object>();
		map.put("READY_WHERE_CLAUSE",clause.toString());
		return getReturnCargo(map);
	}
	catch(CheckedApplicationException e)
    {
		Debug.println("Exception in findByIndvIdNotDch ::"+e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Applies the same coverage filter without any DCH test, oldest first by begin date and then by
 * creation date.
 */
public Dc3RdPartyResCargo[] findByIndvIdAllRecords(int maxRows, Dc3RdPartyResCargo cargo )throws GenericRunTimeException {
	try{
    	StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID = " + cargo.getIndvId());
		clause.append(" AND EFF_END_DT IS NULL");
		clause.append(" AND ((COVERAGE_TYPE_CD < '90' AND COVERAGE_TYPE_CD <> '50')");
		clause.append(" OR COVERAGE_TYPE_CD IS NULL) ");
		clause.append(" ORDER BY EFF_BEGIN_DT ASC, CREATE_DT ASC");
		Map<String,Object> map = new HashMap<String ,Object>();
		map.put("READY_WHERE_CLAUSE",clause.toString());
		return getReturnCargo(map);
	}
	catch(CheckedApplicationException e)
    {
		Debug.println("Exception in findByIndvIdAllRecords ::"+e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Applies the same coverage filter, limited to rows with DCH_SW 'Y'.
 */
public Dc3RdPartyResCargo[] findByIndvIdDchLessThan90(int maxRows, Dc3RdPartyResCargo cargo )throws GenericRunTimeException {
	try{
    	StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID = " + cargo.getIndvId());
		clause.append(" AND DCH_SW = 'Y'");
		clause.append(" AND EFF_END_DT IS NULL");
		clause.append(" AND ((COVERAGE_TYPE_CD < '90' AND COVERAGE_TYPE_CD <> '50')");
		clause.append(" OR COVERAGE_TYPE_CD IS NULL) ");
		Map<String,Object> map = new HashMap<String ,Object>();
		map.put("READY_WHERE_CLAUSE",clause.toString());
		return getReturnCargo(map);
	}
	catch(CheckedApplicationException e)
    {
		Debug.println("Exception in findByIndvIdDchLessThan90 ::"+e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	/**
	 *  This private helper method runs getAll with the given criteria and returns the cargos as an array.
	 * @throws CheckedApplicationException 
	 */
	private Dc3RdPartyResCargo [] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException
	{
		// Sizing the array from the collection lets toArray fill it; an empty result gives an
		// empty array rather than null.
		Collection<Dc3RdPartyResCargo> coll = getAll(map);
		Dc3RdPartyResCargo []colrows = new Dc3RdPartyResCargo[coll.size()];
		coll.toArray(colrows);
        return colrows;
	}

	/**
	 * Runs a full statement with bind values and copies each row map onto a new cargo through
	 * ObjectPopulator and CargoPropertyMapper; the array keeps the statement's row order.
	 */
	private Dc3RdPartyResCargo[] getCargoForQuery(String sql, ArrayList<Object> params) throws CheckedApplicationException
	{
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, params);
		ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		List<Dc3RdPartyResCargo> resultList = new ArrayList<Dc3RdPartyResCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
			Dc3RdPartyResCargo newCargo = new Dc3RdPartyResCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		Dc3RdPartyResCargo[] colrows = new Dc3RdPartyResCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Reads selected columns of every row of the given individuals, with no date, HIST_NAV_IND or
	 * archive filter.
	 */
	public Dc3RdPartyResCargo[] findByIndividualsInCaseForInsurance( int maxRows, long[] indvId ) throws GenericRunTimeException{

		StringBuffer clause=new StringBuffer();
    	// Each column is aliased to its name without underscores, for example group_num as
    	// groupnum, and only these fields are filled on the cargos.
    	clause.append("SELECT group_num as groupnum, premium_amt as premiumamt,indv_id as indvid,policy_num as policynum,prefix_name as prefixname,insurance_co_ph_num as insurancecophnum,");
    	clause.append("sufx_name  as  sufxname,first_name as firstname,last_name  as lastname,employer_union_name as employerunionname,");
		clause.append("employer_union_ph_num as employerunionphnum,insurance_co_name as insuranceconame ");
    	clause.append("FROM dc_3rd_party_res ");
    	clause.append("WHERE indv_id IN ");
    	clause.append(" (");
		for(int i=0; i<indvId.length;i++)
		{
			clause.append(indvId[i]);
			if(i+1!=indvId.length)
			clause.append(",");
		}
		clause.append(")");
		
		try{
			SQLCommand  command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			// Every exception in this block, checked or not, is wrapped in a
			// GenericRunTimeException.
			Collection<Map<String, Object>>  results = command.execute();
			List<Dc3RdPartyResCargo> resultList = new ArrayList<Dc3RdPartyResCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				Dc3RdPartyResCargo newCargo = new Dc3RdPartyResCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			Dc3RdPartyResCargo [] colrows = new Dc3RdPartyResCargo[resultList.size()];
			resultList.toArray(colrows);
			return  colrows;
						
		}
	    catch (Exception e) 
	    {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }
			
	}
	/**
	 * indvList is a comma-separated string, and each piece is bound as its own String value, so
	 * "5,7" yields "INDV_ID IN (?,?)" with "5" and "7". The pieces are not trimmed.
	 */
	public Dc3RdPartyResCargo[] findByIndvIdForMA(int maxRows,Timestamp tsBegDate, Timestamp tsEndDate,String indvList)throws GenericRunTimeException {
		try {
		  String[] strArray = indvList.split(",");
		  ArrayList<Object> params = new ArrayList<Object>();
		  
		    StringBuffer sqlString = new StringBuffer("select  CASE_NUM AS CASENUM, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, INSURANCE_CO_NAME AS INSURANCECONAME,");
		    sqlString.append("INSURANCE_CO_ADDR_LINE AS INSURANCECOADDRLINE, INSURANCE_CO_ADDR_CITY AS INSURANCECOADDRCITY, INSURANCE_CO_ADDR_STATE_CD AS INSURANCECOADDRSTATECD, INSURANCE_CO_PH_NUM AS INSURANCECOPHNUM,");
		    sqlString.append(" INSURANCE_NUM AS INSURANCENUM, POLICY_NUM AS POLICYNUM, GROUP_NUM AS GROUPNUM, PREMIUM_DED_FROM_WAGES_SW AS PREMIUMDEDFROMWAGESSW, DEDUCTED_AMT AS DEDUCTEDAMT, POLICY_HOLDER_HELP_SW AS POLICYHOLDERHELPSW, EMPLOYER_UNION_NAME AS EMPLOYERUNIONNAME,");
		    sqlString.append(" EMPLOYER_UNION_PH_NUM AS EMPLOYERUNIONPHNUM, COVERAGE_TYPE_CD AS COVERAGETYPECD, POLICY_BEGIN_DT AS POLICYBEGINDT, POLICY_END_DT AS POLICYENDDT, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, PREMIUM_AMT AS PREMIUMAMT,");
		    sqlString.append(" EMPLOYER_UNION_RELATED_SW AS EMPLOYERUNIONRELATEDSW, ARCHIVE_DT AS ARCHIVEDT, THIRD_PARTY_RES_VRF_CD AS THIRDPARTYRESVRFCD, SUFX_NAME AS SUFXNAME, PREFIX_NAME AS PREFIXNAME, IS_CLIENT_PAYING_SW AS ISCLIENTPAYINGSW,");
		    sqlString.append(" TPR_VALIDATED_SW AS TPRVALIDATEDSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, DCH_SW AS DCHSW, COMPREHENSIVE_PLAN_FIRST_SW AS COMPREHENSIVEPLANFIRSTSW, SSN AS SSN, DOB_DT AS DOBDT, CERTIFICATE_CONTRACT_NUM AS CERTIFICATECONTRACTNUM, rowid from DC_3RD_PARTY_RES WHERE INDV_ID IN (");	    
       
	    for(int i=0; i<strArray.length;i++)
		    {
	    	sqlString.append("?");
	    	params.add(strArray[i]);
			if(i+1!=strArray.length)
			    sqlString.append(",");
		    }
	    // Keeps rows in effect over the whole window: begun by tsBegDate and open or ending on or
	    // after tsEndDate. Both dates are bound after the ids, in that order, and cast to DATE in
	    // SQL.
	    sqlString.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE) AND (EFF_END_DT >= CAST( ? AS DATE) OR EFF_END_DT IS NULL)");
	   
	    params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
	    params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
	   
		// Columns are aliased to underscore-free upper-case names such as CASENUM and read through
		// getCargoArray together with the cargo class.
		Dc3RdPartyResCargo[] cargoArray = this.getCargoArray(sqlString.toString(), params, Dc3RdPartyResCargo.class);
	    return cargoArray;
	    } catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT > args[1], EFF_BEGIN_DT <= args[3] (today when not given),
	 * ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest later record first); with args[2] (Boolean) true the voided
	 * rows of the history table follow.
	 */
	public Dc3RdPartyResCargo[] findByNextRecordForSeconSec(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT > ?");
			List<Object> params = new ArrayList<Object>();
			// args[0] is bound as a Long and args[1] as a Timestamp through argLong and
			// argTimestamp, in placeholder order.
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			Timestamp toDate = argTimestamp(args, 3);
			if (toDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else
			{
				// Without args[3], the bound is the database's SYSDATE rather than the FwCalendar
				// date the other finders in this class use.
				condition.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			// args[2] goes through argFlag to decide whether voided history rows are added.
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT < args[1], still in effect on args[3] when given (EFF_END_DT >=
	 * it or open), ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest earlier record last); with args[2] (Boolean)
	 * true the voided rows of the history table follow.
	 */
	public Dc3RdPartyResCargo[] findByPreviousRecordForSeconSec(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			Timestamp fromDate = argTimestamp(args, 3);
			if (fromDate != null)
			{
				// The optional args[3] adds its placeholder and its value together, so params
				// always holds as many values as the condition has question marks.
				condition.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
				params.add(fromDate);
			}
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ? AND EFF_BEGIN_DT > ?, ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest later record
	 * first); with voidSw 'Y' the voided rows of the history table follow (values: indvId, effBeginDt, voidSw).
	 */
	public Dc3RdPartyResCargo[] findByNextRecordForFirstSce(int maxRows, Dc3RdPartyResCargo cargo) throws GenericRunTimeException
	{
		// Values come straight from the cargo and are bound. voidSw is compared with the char 'Y',
		// so any other value, 'N' included, passes false.
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT > ?");
			params.add(cargo.getIndvId());
			params.add(cargo.getEffBeginDt());
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(cargo.getVoidSw() == 'Y', condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = ? AND EFF_BEGIN_DT < ?, ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest earlier record
	 * last); with voidSw 'Y' the voided rows of the history table follow (values: indvId, effBeginDt, voidSw).
	 */
	public Dc3RdPartyResCargo[] findByPreviousRecordForFirstSce(int maxRows, Dc3RdPartyResCargo cargo) throws GenericRunTimeException
	{
		// Mirrors findByNextRecordForFirstSce with EFF_BEGIN_DT before the cargo's date instead of
		// after it, and derives the boolean from voidSw the same way.
		try
		{
			List<Object> params = new ArrayList<Object>();
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT < ?");
			params.add(cargo.getIndvId());
			params.add(cargo.getEffBeginDt());
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(cargo.getVoidSw() == 'Y', condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
