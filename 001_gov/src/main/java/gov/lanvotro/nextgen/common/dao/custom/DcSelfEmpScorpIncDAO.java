/*
 * Looks up self-employment S-corporation income rows for one individual and one self-employment
 * sequence number, and returns them as typed cargo arrays. Most finders build a WHERE clause from
 * the cargo's fields and optional begin-date bounds, put it in a map under "READY_WHERE_CLAUSE",
 * and pass that map to the inherited getAll. When a void switch is set, they run the same map
 * through the audit DAO for this cargo type and append those rows. The last finder builds a full
 * SELECT with bind placeholders and runs it through getCargoArray. In every method, maxRows is
 * only logged, and each exception is rethrown as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScorpIncCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpScorpIncGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcSelfEmpScorpIncDAO  extends DcSelfEmpScorpIncGenDAO
{             

    //Defined class level variables
	private static final String strLiteralMaxrows = " maxRows= ";
	/**
	 * Shared SQL fragments; each one starts with a space so it can be concatenated directly after
	 * a value.
	 */
	private static final String strLiteralAnd = " AND ";
	private static final String strLiteralAndeffbegindt = " AND EFF_BEGIN_DT >=";
	private static final String strLiteralAndSelfempSeqnum =" AND SELF_EMP_SEQ_NUM = ";
	private static final String strLiteralOrderbyEffBeginDt = " ORDER BY EFF_BEGIN_DT ASC";	

	/**
	 * Copies getAll's result into an array of exactly its size, so toArray fills and returns that
	 * array; an empty result gives a zero-length array. Every element getAll returns must be a
	 * DcSelfEmpScorpIncCargo, or the copy throws ArrayStoreException.
	 */
	private DcSelfEmpScorpIncCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection coll = this.getAll(map);
		DcSelfEmpScorpIncCargo[] colrows = new DcSelfEmpScorpIncCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
    
    public DcSelfEmpScorpIncCargo[] findByIndvIdSeqNum(int maxRows, DcSelfEmpScorpIncCargo cargo)
    	throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
    {   	
    	Debug.println("findByIndvIdSeqNum"+strLiteralMaxrows+maxRows);
    	try{
    	Map<String, Object> map = new HashMap<String, Object>();
    	// Matches rows for the same sequence number and individual whose end date is on or after
    	// the cargo's end date or is open-ended (null), sorted by begin date.
    	String whereClause ="SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()+strLiteralAnd+"INDV_ID = "+cargo.getIndvId()+strLiteralAnd+"(EFF_END_DT >= "+ DateFormatter.getDateForWhereClause(cargo.getEffEndDt())+" OR "+" EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ";
    	map.put("READY_WHERE_CLAUSE", whereClause);
    	return this.getReturnCargo(map);
    	}
    	catch(CheckedApplicationException e){
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}   
    }
    
    
    /**
     * Uses the same clause as findByIndvIdSeqNum but reads only from the audit DAO, never from the
     * main table.
     */
    public DcSelfEmpScorpIncCargo[] findByIndvIdSeqNumVoid(int maxRows, DcSelfEmpScorpIncCargo cargo)
	throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{ 
    	Debug.println("findByIndvIdSeqNumVoid"+strLiteralMaxrows+maxRows);
    	try{
    	Map<String, Object> map = new HashMap<String,Object>();
    	String whereClause ="SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()+strLiteralAnd+"INDV_ID = "+cargo.getIndvId()+strLiteralAnd+"(EFF_END_DT >= "+ DateFormatter.getDateForWhereClause(cargo.getEffEndDt())+" OR "+" EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ";
    	map.put("READY_WHERE_CLAUSE", whereClause);
    	
    	
    	// The audit DAO is chosen by the type reported by a fresh, empty cargo instance.
    	DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScorpIncCargo().getTYPE());
    	//Passing the map to Audit DAO
    	Collection<DomainObject> coll1 = auditDAO.getAll(map);
		DcSelfEmpScorpIncCargo[]  colrows = new DcSelfEmpScorpIncCargo[coll1.size()];
		coll1.toArray(colrows);
		return colrows;
		
    	}
		catch(CheckedApplicationException e){
			  throw new GenericRunTimeException(e.getMessage(),e);
			}
			catch(Exception e)
			{
			throw new GenericRunTimeException(e.getMessage(),e);
			}
	}
    
    /**
     * Expects args in a fixed order: index 0 the reference cargo, 1 the begin-from date, 2 the
     * begin-to date, 3 the void switch. A wrong type at any index fails with ClassCastException
     * before the try block.
     */
    public DcSelfEmpScorpIncCargo[] findByPreviousRecord(int maxRows,List args)
	throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
    {	
    	Debug.println("findByPreviousRecord"+strLiteralMaxrows+maxRows);
    	DcSelfEmpScorpIncCargo cargo = (DcSelfEmpScorpIncCargo)args.get(0); 
    	Timestamp effBeginFromDate = (Timestamp)args.get(1); 
    	Timestamp effBeginToDate = (Timestamp)args.get(2);  	
    	Boolean voidSw = (Boolean)args.get(3);
    	   	
    	try{
			StringBuffer clause = new StringBuffer();
			// When a to-date is given, begin dates are limited to the from/to range. With only a
			// from-date, only a lower bound applies. With neither, no extra filter is added.
			if(effBeginToDate != null){				 
				clause.append(" AND EFF_BEGIN_DT BETWEEN  "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" AND "+
						DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+"");			
			}
			else if (effBeginFromDate != null) {				 
				clause.append(" AND EFF_BEGIN_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+"");			
			} 			
			// Keeps rows whose begin date is strictly earlier than the reference cargo's, in
			// ascending order, so the nearest earlier record comes last.
			String whereClause = "INDV_ID = "+cargo.getIndvId()+strLiteralAndSelfempSeqnum+cargo.getSelfEmpSeqNum()+" AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" "+clause.toString()+""+strLiteralOrderbyEffBeginDt;
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
    // A null void switch fails when it is unboxed here; the catch below wraps that failure.
    if(!voidSw){ 	
		return getReturnCargo(map);
    }
    else{
    	// Main-table rows come first, followed by audit rows. Each group keeps its own ascending
    	// order, but the combined list is not re-sorted. The collection getAll returns must accept
    	// add.
    	Collection coll = getAll(map);   		
    	DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScorpIncCargo().getTYPE());
    	//Passing the map to Audit DAO 
    	Collection<DomainObject> coll1 = auditDAO.getAll(map);
    	for(DomainObject dObj: coll1){
    		coll.add((DcSelfEmpScorpIncCargo)dObj);
    	}
    	DcSelfEmpScorpIncCargo[]  colrows = new DcSelfEmpScorpIncCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;    	  	
    }
	}
    catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(),e);
	}     
    }
    
    /**
     * Takes the same argument layout as findByPreviousRecord and applies the same date-range
     * filter.
     */
    public DcSelfEmpScorpIncCargo[] findByNextRecord(int maxRows,List args)
	throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{	
    	
    	Debug.println("findByNextRecord"+strLiteralMaxrows+maxRows);
    	DcSelfEmpScorpIncCargo cargo = (DcSelfEmpScorpIncCargo)args.get(0); 
    	Timestamp effBeginFromDate = (Timestamp)args.get(1); 
    	Timestamp effBeginToDate = (Timestamp)args.get(2);
    	Boolean voidSw = (Boolean)args.get(3);   	    	
    	  	    	
    	try{
    	StringBuffer clause = new StringBuffer();
		if(effBeginToDate != null){
		  
			clause.append(" AND EFF_BEGIN_DT BETWEEN  "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" AND "+
					DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+"");
		
		}
		else if (effBeginFromDate != null) {
			
			clause.append(" AND EFF_BEGIN_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+"");
		
		}
		
    	// Keeps rows whose begin date is strictly later than the reference cargo's, so the nearest
    	// later record comes first.
    	String whereClause = "INDV_ID = "+cargo.getIndvId()+strLiteralAndSelfempSeqnum+cargo.getSelfEmpSeqNum()+" AND EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" "+clause.toString()+""+strLiteralOrderbyEffBeginDt;
    	
    	Map<String,Object> map = new HashMap<String,Object>();
    	map.put("READY_WHERE_CLAUSE", whereClause);
    	
    if(!voidSw){ 	
		return getReturnCargo(map);
    }
    else{
    	// As in findByPreviousRecord, audit rows are appended after the main rows without
    	// re-sorting.
    	Collection coll = getAll(map);   	
		DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScorpIncCargo().getTYPE());
		//Passing the map to Audit DAO  
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for(DomainObject dObj: coll1){
    		coll.add((DcSelfEmpScorpIncCargo)dObj);
    	}
    	DcSelfEmpScorpIncCargo[]  colrows = new DcSelfEmpScorpIncCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
    }
    	} catch(Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(),e);
    	} 
	} 
 
    /**
     * Takes the same argument layout as the other navigation finders, but steps through records by
     * HISTORY_SEQ instead of by begin date.
     */
    public DcSelfEmpScorpIncCargo[] findByPreviousVoidRecord(int maxRows,List args)
	throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
    {	
    	
    	Debug.println("findByPreviousVoidRecord"+strLiteralMaxrows+maxRows);
    	DcSelfEmpScorpIncCargo cargo = (DcSelfEmpScorpIncCargo)args.get(0); 
    	Timestamp effBeginFromDate = (Timestamp)args.get(1); 
    	Timestamp effBeginToDate = (Timestamp)args.get(2);  	
    	Boolean voidSw = (Boolean)args.get(3);    	       	
    	
		try{
			StringBuffer clause = new StringBuffer();			
				if(effBeginToDate != null){					 
					clause.append(" AND EFF_BEGIN_DT BETWEEN  "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" AND "+
							DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+"");				
				}
				else if (effBeginFromDate != null) {					 
					clause.append(" AND EFF_BEGIN_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+"");			
				} 
				// Keeps rows with a history sequence below the cargo's, in ascending HISTORY_SEQ
				// order. For a cargo with HISTORY_SEQ 5, rows 1 to 4 are returned in that order,
				// and row 4 is the immediate predecessor.
				String whereClause = "INDV_ID =  "+cargo.getIndvId()+strLiteralAndSelfempSeqnum+cargo.getSelfEmpSeqNum()+"  AND HISTORY_SEQ < "+cargo.getHistorySeq()+" "+clause.toString()+" ORDER BY HISTORY_SEQ ASC";
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", whereClause);
				if(!voidSw){ 	
					return getReturnCargo(map);
				}	
				else{
					// When the switch is set, main-table rows are followed by the audit rows
					// matched by the same clause.
					Collection coll = getAll(map); 					    	
					//Creating instance of Audit Dao		
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScorpIncCargo().getTYPE());
					//Passing the map to Audit DAO  
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					for(DomainObject dObj: coll1){
						coll.add((DcSelfEmpScorpIncCargo)dObj);
					}
					DcSelfEmpScorpIncCargo[]  colrows = new DcSelfEmpScorpIncCargo[coll.size()];
					coll.toArray(colrows);
					return colrows; 			
				}
			}
    	catch(Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
    }
    
    /**
     * Works like findByPreviousVoidRecord in the opposite direction, selecting higher history
     * sequences.
     */
    public DcSelfEmpScorpIncCargo[] findByNextVoidRecord(int maxRows,List args)
       throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
       {
    	
    	Debug.println("findByNextVoidRecord"+strLiteralMaxrows+maxRows);
    	DcSelfEmpScorpIncCargo cargo = (DcSelfEmpScorpIncCargo)args.get(0); 
    	Timestamp effBeginFromDate = (Timestamp)args.get(1); 
    	Timestamp effBeginToDate = (Timestamp)args.get(2);  	
    	Boolean voidSw = (Boolean)args.get(3);    	   	    	
            	           	    	
    	try{
			StringBuffer clause = new StringBuffer();
			if(effBeginToDate != null){				 
				clause.append(" AND EFF_BEGIN_DT BETWEEN  "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" AND "+
						DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+"");			
			}
			else if (effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+"");			
			} 
    	// Keeps rows with a history sequence above the cargo's, ascending, so the first element is
    	// the immediate successor. For HISTORY_SEQ 5, rows 6, 7 and so on are returned.
    	String whereClause =  " INDV_ID =  "+cargo.getIndvId()+strLiteralAndSelfempSeqnum+cargo.getSelfEmpSeqNum()+"  AND HISTORY_SEQ > "+cargo.getHistorySeq()+" "+clause.toString()+" ORDER BY HISTORY_SEQ ASC";
    	
    	Map<String, Object> map = new HashMap<String, Object>();
    	map.put("READY_WHERE_CLAUSE", whereClause);
    	if(!voidSw){ 	
		return getReturnCargo(map);
    	}	
    	else{
    	// Audit rows are appended after the main-table rows; the combined result is not re-sorted.
    	Collection coll = getAll(map);	    	    	
    	DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScorpIncCargo().getTYPE());
    	//Passing the map to Audit DAO
    	Collection<DomainObject> coll1 = auditDAO.getAll(map);
    	for(DomainObject dObj: coll1){
    		coll.add((DcSelfEmpScorpIncCargo)dObj);
    	}
    	DcSelfEmpScorpIncCargo[]  colrows = new DcSelfEmpScorpIncCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;		
    	       	
    	}
    	}
    	catch(Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
    }
  
    /**
	 * <Description> To find income details for bendex beer rule.
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate	
	 * @param selfEmpSeqNum
	 * @return returnCargo (DcSelfEmpScorpIncCargo[]),DcSelfEmpScorpIncCargo Cargo Instance
	 * @throws GenericRunTimeException
	 */
	public DcSelfEmpScorpIncCargo[] findIncomeForBendexBeerBySelfEmpSeqNum(int maxRows,
			Timestamp tsBegDate,Timestamp tsEndDate,List<Long> selfEmpSeqNum)
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		// params collects the sequence numbers in the same order as the placeholders appended to
		// the IN list, so getCargoArray can bind them by position.
		Map<String,Object> map  = new HashMap<String,Object> ();
		List params = new ArrayList();
		StringBuffer sqlQuery = null;
		sqlQuery = new StringBuffer();
		
		try
		{

			// Every column is given an alias without underscores, and ROWID is selected as well;
			// the query stays open at "IN(" until the placeholders are appended.
			sqlQuery.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, INDV_ID AS INDVID, SCORP_INC_SEQ_NUM AS SCORPINCSEQNUM, SELF_EMP_SEQ_NUM AS SELFEMPSEQNUM, DISCOVERY_DT AS DISCOVERYDT, REPORT_DT AS REPORTDT, TOTAL_ESTATES_INCOME AS TOTALESTATESINCOME, MONTHS_OF_OPERATION_EST AS MONTHSOFOPERATIONEST, TOT_MONTHLY_ESTATES_INC AS TOTMONTHLYESTATESINC, APPLICANTS_SHARE_CORP AS APPLICANTSSHARECORP, ORDINARY_BUS_INCLOSS AS ORDINARYBUSINCLOSS, NET_RENTAL_REALEST_INCLOSS AS NETRENTALREALESTINCLOSS, OTH_NET_RENTAL_INCLOSS AS OTHNETRENTALINCLOSS, INT_INCOME_SCORP AS INTINCOMESCORP, ORD_DIVIDENDS_SCORP AS ORDDIVIDENDSSCORP, QUA_DIVIDENDS_SCORP AS QUADIVIDENDSSCORP, DEPRECIATION_SCORP AS DEPRECIATIONSCORP, CLIENTS_SHARE_DEPR_SCORP AS CLIENTSSHAREDEPRSCORP, DEPLETION_SCORP AS DEPLETIONSCORP, CLIENTS_SHARE_DEPL_SCORP AS CLIENTSSHAREDEPLSCORP, TOT_SCORP_INCLOSS AS TOTSCORPINCLOSS, MONTHS_OF_OPERATION_SCORP AS MONTHSOFOPERATIONSCORP, TOT_MON_PSHIP_INCLOSS_SCORP AS TOTMONPSHIPINCLOSSSCORP, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_SELF_EMP_SCORP_INC WHERE SELF_EMP_SEQ_NUM IN(");
			// One bind placeholder per sequence number
			if(selfEmpSeqNum.size() == 1){
				sqlQuery.append("?");
				params.add(selfEmpSeqNum.get(0));				
			}
			else {
				// Adds a comma after every placeholder except the last. For ids [10, 20, 30] the
				// text becomes "?,?,?" and params becomes [10, 20, 30]. An empty list adds no
				// placeholder, and a null list fails at size() and is wrapped below.
				for (int j=0;j<selfEmpSeqNum.size();j++){
					if (j == selfEmpSeqNum.size() - 1){
						params.add(selfEmpSeqNum.get(j));
						sqlQuery.append("?");
					} 
					else{	
						params.add(selfEmpSeqNum.get(j));
						sqlQuery.append("?,");
					}
				}
			}
					
			// Both dates are written into the SQL as formatted literals rather than bound, and
			// both bounds are inclusive.
			sqlQuery.append(" ) AND EFF_BEGIN_DT >=" +DateFormatter.getDateForWhereClause(tsBegDate));
			sqlQuery.append(" AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClause(tsEndDate));
			
			// Runs the finished query with params bound in list order and maps each row to a
			// DcSelfEmpScorpIncCargo.
			DcSelfEmpScorpIncCargo[] retCargoArray = getCargoArray(sqlQuery.toString(),params,DcSelfEmpScorpIncCargo.class);
            return retCargoArray;
		}
		catch(CheckedApplicationException e){
			  throw new GenericRunTimeException(e.getMessage(),e);
			}
			catch(Exception ex)
			{
			throw new GenericRunTimeException(ex.getMessage(),ex);
			}
	
	}	
}
