/*
 * Reads education assistance income rows for individuals and cases, including history navigation
 * around a given effective begin date. Most finders build an SQL condition with ids inlined and
 * dates rendered by DateFormatter, then pass it to the inherited getAll under READY_WHERE_CLAUSE.
 * The case finder instead runs a parameterized join through SQLCommand and populates a cargo from
 * each row map. The history finders read positional argument lists. When their void switch is set,
 * they also query the audit DAO obtained from HistoryPersisterHelper and append its rows after the
 * live ones. Failures inside each try are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEdAssistanceIncomeGenDAO;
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
import java.util.List;
import java.util.Map;

public class DcEdAssistanceIncomeDAO extends DcEdAssistanceIncomeGenDAO {

    /**
     * Turns the getAll collection into an exactly sized array; an empty result gives a zero-length
     * array.
     */
    private DcEdAssistanceIncomeCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcEdAssistanceIncomeCargo> coll = getAll(map);
		DcEdAssistanceIncomeCargo[] colrows = new DcEdAssistanceIncomeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
    
    /**
     * Returns the income records of each individual on the case that begin no later than tsBegDate
     * and end no earlier than tsEndDate or are open-ended. It joins only case-individual rows
     * flagged S or P.
     */
    public DcEdAssistanceIncomeCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
		
		try {			

			String sqlString = "Select A.*, A.ROWID from DC_ED_ASSISTANCE_INCOME A, DC_CASE_INDIVIDUAL B " +
			"Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID  AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR  A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ";
			
			// Parameters must stay in placeholder order: case number, then begin date, then end
			// date.
			List<Object> parms = new ArrayList<Object>();
	    	parms.add(Long.valueOf(lCaseNum));
	    	
	    	parms.add(tsBegDate);
	    	
	    	parms.add(tsEndDate);
	    	
	    	SQLCommand  command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
	    	
	    	Collection<Map<String, Object>> results = command.execute();
	    	
	    	List<DcEdAssistanceIncomeCargo>	resultList = new ArrayList<DcEdAssistanceIncomeCargo>();
	    	
	    	// A single populator with CargoPropertyMapper is reused, while each result row gets
	    	// its own new cargo.
	    	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    	cargoPopulator.setMapper(new CargoPropertyMapper());
	    	

	    	for(Map<String, Object> result : results)
	    	{
	    		DcEdAssistanceIncomeCargo newCargo = new DcEdAssistanceIncomeCargo();
	    		
	    		ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	    		populator.execute();
	    		resultList.add(newCargo);
	    	}

	    	DcEdAssistanceIncomeCargo[] colrows = new DcEdAssistanceIncomeCargo[resultList.size()];
			resultList.toArray(colrows);
			 
			return colrows;
	
			
		} catch (CheckedApplicationException e) {
			// Only the checked framework exception is wrapped; runtime exceptions escape as they
			// are.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

    public DcEdAssistanceIncomeCargo[]  findByIndividualsInCase(int maxRows,long[] indvId)throws GenericRunTimeException {
    	Map<String,Object> map = new HashMap<String,Object>();
    	try {
    	// For ids {4, 5} the clause becomes "INDV_ID IN (4,5) AND
    	// DC_ED_ASSISTANCE_INCOME.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID". The flag column is
    	// qualified with the table name.
    	StringBuffer clause = new StringBuffer("INDV_ID IN (");
    	for(int i=0;i<indvId.length;i++){
    		clause.append(indvId[i]);
    		if(i+1 != indvId.length){
    			clause.append(",");
    		}
    	}
    	clause.append(")");
    	clause.append(" AND DC_ED_ASSISTANCE_INCOME.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");
    	map.put("READY_WHERE_CLAUSE", clause.toString());
    	return  this.getReturnCargo(map);
       }catch (Exception e) {
   		throw new GenericRunTimeException(e.getMessage(), e);
   	}
   }

	

	/**
	 * Reads args by position: a long[] of individual ids, a from date, a to date and a Boolean
	 * void switch. These casts run before the try, so a wrongly typed argument throws
	 * ClassCastException unwrapped.
	 */
	public DcEdAssistanceIncomeCargo[] findByHistory(int maxRows, List args)throws GenericRunTimeException {
		long[] indvId =  (long[])(args.get(0));
		Timestamp effBeginFromDate  = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		// Today's date is read once from FwCalendar and is used only as the upper bound when no to
		// date is given.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append("INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			// With a to date, the begin date must fall between the from and to dates inclusive. If
			// both dates are null, only the id list filters.
			if(effBeginToDate!=null){
			clause.append(" AND (EFF_BEGIN_DT >="+ DateFormatter.getDateForWhereClause(effBeginFromDate)
					+ " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(effBeginToDate) + " )");
			}
			// without an end date the range runs up to today
			if(effBeginFromDate!= null && effBeginToDate == null ){
				clause.append(" AND ( EFF_BEGIN_DT >="+ DateFormatter.getDateForWhereClause(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(currDate) + " ) ");
			}
			// Ordering by individual, then begin date, then update date lays out each person's
			// records as a timeline, with ties broken by update time.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
		String  whereClause =clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// voidSw is unboxed here inside the try, so a null switch ends up rethrown as
			// GenericRunTimeException.
			if(!voidSw){
				return getReturnCargo(map);
			}
			else{
				// voided rows live in the audit table
				Collection<DcEdAssistanceIncomeCargo> coll = getAll(map);

				// The audit DAO is found from the type of a throwaway cargo and queried with the
				// same condition. Its rows are cast and appended after the live rows, so each half
				// keeps its own ordering.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEdAssistanceIncomeCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for(DomainObject dObj : coll1){
					coll.add((DcEdAssistanceIncomeCargo)dObj);
				}
				DcEdAssistanceIncomeCargo[] colrows = new DcEdAssistanceIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Expects args as Long id, Timestamp date and Boolean void switch, unboxed before the try. It
     * returns records beginning strictly after the date, sorted ascending, so element 0 is the
     * immediate successor.
     */
    public DcEdAssistanceIncomeCargo[] findByNextRecord(int maxRows, List args)throws GenericRunTimeException {
		Debug.println("DcEdAssistanceIncomeDAO.findByNextRecord() maxRows= " + maxRows);
		 long indivId = ((Long) args.get(0)).longValue();
		 Timestamp effBegDt = (Timestamp) args.get(1);
		 boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		 Map<String, Object> map = new HashMap<String, Object>();
		
		try {                        
			String whereClause = "( (INDV_ID ="+ indivId + ") AND (EFF_BEGIN_DT >"+ DateFormatter.getDateForWhereClause(effBegDt) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			if(!voidSw){
				return getReturnCargo(map);
			}
			else{
				Collection<DcEdAssistanceIncomeCargo> coll = getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEdAssistanceIncomeCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for(DomainObject dObj : coll1){
					coll.add((DcEdAssistanceIncomeCargo)dObj);
				}
				DcEdAssistanceIncomeCargo[] colrows = new DcEdAssistanceIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
		    }
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Same shape as findByNextRecord but with a strict less-than. Because the order is still
     * ascending, the immediate predecessor is the last element, not the first.
     */
    public DcEdAssistanceIncomeCargo[] findByPreviousRecord(int maxRows, List args)throws GenericRunTimeException {
		Debug.println("DcEdAssistanceIncomeDAO.findByPreviousRecord() maxRows= " + maxRows);
		long indivId = ((Long) args.get(0)).longValue();
		Timestamp effBegDt = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Map<String, Object> map = new HashMap<String, Object>();
		try {		
			String whereClause = "( (INDV_ID = " + indivId + ") AND (EFF_BEGIN_DT < "+ DateFormatter.getDateForWhereClause(effBegDt)+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<DcEdAssistanceIncomeCargo> coll = getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEdAssistanceIncomeCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcEdAssistanceIncomeCargo) dObj);
				}
				DcEdAssistanceIncomeCargo[] colrows = new DcEdAssistanceIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Expects args as Long id, Timestamp begin date, Boolean void switch and Timestamp from date.
	 * The casts and unboxing happen before the try.
	 */
	public DcEdAssistanceIncomeCargo[] findByPreviousDate(int maxRows, List args)throws GenericRunTimeException {
		Debug.println("DcEdAssistanceIncomeDAO.findByPreviousDate() maxRows= " + maxRows);
		StringBuffer clause = new StringBuffer();
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp fromDate = (Timestamp) args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Keeps records that begin before the begin date and either end on or after the from
			// date, or are open-ended and begin on or after it. An open-ended record that starts
			// before the from date is excluded. The parenthesis opened in the second append closes
			// in the third.
			clause.append(" (INDV_ID = " + indvId + ") AND (EFF_BEGIN_DT < "+ DateFormatter.getDateForWhereClause(effBeginDate)+ ")  ");
			clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate)+ " ");
			clause.append(" OR (EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(fromDate) + " AND EFF_END_DT IS NULL))");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			map.put("READY_WHERE_CLAUSE", clause.toString());
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<DcEdAssistanceIncomeCargo> coll = getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEdAssistanceIncomeCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcEdAssistanceIncomeCargo) dObj);
				}
				DcEdAssistanceIncomeCargo[] colrows = new DcEdAssistanceIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Expects args as Long id, Timestamp begin date, Boolean void switch, Timestamp from date and
	 * Timestamp to date.
	 */
	public DcEdAssistanceIncomeCargo[] findByNextDate(int maxRows, List args)throws GenericRunTimeException {
		Debug.println("DcEdAssistanceIncomeDAO.findByNextDate() maxRows= " + maxRows);
		StringBuffer clause = new StringBuffer();
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = (Timestamp) args.get(4);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Keeps records whose begin date is after the begin date and no later than the to
			// date, and that end on or after the from date or have no end. With begin b, from f
			// and to t, a record starting in (b, t] with no end date qualifies whatever f is.
			clause.append("(INDV_ID ="+ indvId + ") AND (EFF_BEGIN_DT <="+ DateFormatter.getDateForWhereClause(toDate)+ " AND EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClause(effBeginDate)+ " )  ");
			clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Without the void switch only live rows are returned; with it, audit rows are
			// appended after them.
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<DcEdAssistanceIncomeCargo> coll = getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEdAssistanceIncomeCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcEdAssistanceIncomeCargo) dObj);
				}
				DcEdAssistanceIncomeCargo[] colrows = new DcEdAssistanceIncomeCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Filters by an INDV_ID key holding the value itself rather than a prebuilt clause, so no SQL
     * text is assembled here.
     */
    public DcEdAssistanceIncomeCargo[] findByIndvId(int maxRows, DcEdAssistanceIncomeCargo cargo)throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcEdAssistanceIncomeCargo[] findByFirstEffBeginDt(int maxRows, DcEdAssistanceIncomeCargo cargo)throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Unlike the other finders this accepts HIST_NAV_IND values S and F. It matches one
			// individual's single assistance sequence number, both inlined as numbers.
			String whereClause = "INDV_ID= " + cargo.getIndvId()+ " AND ED_ASSISTANCE_SEQ_NUM ="+ cargo.getEdAssistanceSeqNum() + " AND HIST_NAV_IND IN ('S','F') ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
