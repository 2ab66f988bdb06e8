/*
 * Builds SQL condition strings for self-employment Schedule F rows and runs them through the
 * inherited getAll, returning the matches as typed cargo arrays. Each finder puts its condition
 * under the READY_WHERE_CLAUSE key of a fresh map and either passes it to getReturnCargo or, for
 * voided history, also runs the same map against the audit DAO that HistoryPersisterHelper returns
 * for the cargo type. The four navigation finders take a List of cargo, from-date, to-date and
 * void switch, in that order. They pick rows after or before the given row, by effective begin
 * date or by HISTORY_SEQ. Every finder turns any failure into GenericRunTimeException, so callers
 * see only that runtime type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpScheduleFGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders on top of the generated DAO and relies on its getAll(Map) to read the
 * main table.
 */
public class DcSelfEmpScheduleFDAO extends DcSelfEmpScheduleFGenDAO {

    /**
     * Set once per instance by the constructor and used only to log the
     * CheckedApplicationException branches of the navigation finders, at level 7.
     */
    private DcLogger logger = null;
public DcSelfEmpScheduleFDAO() {
	logger = new DcLogger();
}
    
    /**
     * Shared tail of most finders: it runs getAll with the prepared map and copies the collection
     * into an array sized to match, so no trailing null slots appear. An empty result gives a
     * zero-length array rather than null.
     */
    private DcSelfEmpScheduleFCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = getAll(map);
        DcSelfEmpScheduleFCargo[]colrows = new DcSelfEmpScheduleFCargo[coll.size()];
        colrows = (DcSelfEmpScheduleFCargo[]) coll.toArray(colrows);
        return colrows;
    }        

    /**
     * Returns the rows for the cargo's SELF_EMP_SEQ_NUM and INDV_ID that are still in effect at
     * the cargo's end date: the end date is on or after it, or is open (null). It keeps only
     * HIST_NAV_IND S or P and orders them by begin date.
     */
    public DcSelfEmpScheduleFCargo[] findByIndvIdSeqNum(int maxRows, DcSelfEmpScheduleFCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNumRecords maxRows= "+maxRows+" cargo="+cargo);
        
        try {
            Map map = new HashMap();
            // The ORDER BY is carried inside the condition text, so whatever consumes
            // READY_WHERE_CLAUSE receives it appended after the filter.
            String whereClause =  "SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()+" AND INDV_ID = "+cargo.getIndvId()+" AND " +
                                  "(EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +" OR "+
                            	  " EFF_END_DT is Null ) AND HIST_NAV_IND IN ('S','P')  ORDER BY EFF_BEGIN_DT "; 
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }catch(CheckedApplicationException  e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }catch(Exception e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    /**
     * Uses the same condition as findByIndvIdSeqNum but reads only the audit table, so no current
     * rows are included.
     */
    public DcSelfEmpScheduleFCargo[] findByIndvIdSeqNumVoid(int maxRows, DcSelfEmpScheduleFCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNumRecords maxRows= "+maxRows+" cargo="+cargo);
        
        try {
            Map map = new HashMap();
            String whereClause =  "SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()+" AND INDV_ID = "+cargo.getIndvId()+" AND " +
                                  "(EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +" OR "+
                            	  " EFF_END_DT is Null ) AND HIST_NAV_IND IN ('S','P')  ORDER BY EFF_BEGIN_DT "; 
            
            map.put("READY_WHERE_CLAUSE", whereClause);
            // voided rows are read from the audit table
            DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleFCargo().getTYPE());
            Collection coll = auditDAO.getAll(map);
            DcSelfEmpScheduleFCargo[]colrows = new DcSelfEmpScheduleFCargo[coll.size()];
            colrows = (DcSelfEmpScheduleFCargo[]) coll.toArray(colrows);
            return colrows;
        }catch(CheckedApplicationException  e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }catch(Exception e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }    
    /**
     * Matches on SELF_EMP_SEQ_NUM and INDV_ID alone, with no date, history flag or ordering, so
     * every stored version comes back in whatever order getAll yields.
     */
    public DcSelfEmpScheduleFCargo[] findByIndvIdSeqNumOnly(int maxRows, DcSelfEmpScheduleFCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNumOnly maxRows= "+maxRows+" cargo="+cargo);
        
        try {
            Map map = new HashMap();
            String whereClause =  "SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()+" AND INDV_ID = "+cargo.getIndvId();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }catch(CheckedApplicationException  e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }catch(Exception e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }            

    /**
     * Finds rows of the same individual, Schedule F sequence and self-employment sequence whose
     * begin date is later than the given cargo's, ascending. The nearest following row is
     * therefore first in the array.
     */
    public DcSelfEmpScheduleFCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByNextRecord maxRows= "+maxRows);
        // The args list must hold, in order, the reference cargo, the from-date, the to-date and
        // the void switch. A short list or wrong types throw before the try, so those errors are
        // not wrapped.
        DcSelfEmpScheduleFCargo cargo = (DcSelfEmpScheduleFCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);
        Timestamp effBeginToDate = (Timestamp)args.get(2);
        Boolean voidSw = (Boolean)args.get(3);        
        try {
            StringBuffer clause = new StringBuffer(); 
            // This builds the optional window. A to-date gives BETWEEN from and to, a from-date
            // alone gives a lower bound, and neither leaves the clause empty. For example, with
            // from 2020-01-01 and no to-date, the result is " AND EFF_BEGIN_DT >=" followed by the
            // formatted from-date.
            if (effBeginToDate != null ) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  "+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +" AND "+  DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+ "") ;
            } else if (effBeginFromDate != null) { 
                    clause.append(" AND EFF_BEGIN_DT >=" +  DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
            }
            // The window is added after the strict "later than the cargo's begin date" test, so
            // both must hold.
            String whereClause = "INDV_ID = "+cargo.getIndvId()
                               + " AND SCHEDULE_F_SEQ_NUM = "+cargo.getScheduleFSeqNum()
                               + " AND SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()             
                               + " AND EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" " + clause.toString()           
                               + " ORDER BY EFF_BEGIN_DT ASC";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // The switch is unboxed here, so a null fourth argument fails inside the try and
            // surfaces as GenericRunTimeException.
            if (!voidSw) {
            	return getReturnCargo(map);
            } else {
	            // merge current rows with the voided rows from the audit table
	            Collection coll = getAll(map);
	            DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleFCargo().getTYPE());
	            Collection coll1 = auditDAO.getAll(map);
	            for (Iterator iter = coll1.iterator(); iter.hasNext();) {
					DomainObject dObj = (DomainObject)iter.next();
					// Audit rows are appended after the current rows and the combined collection
					// is not re-sorted. The result is two runs, each ordered by begin date on its
					// own.
					coll.add((DcSelfEmpScheduleFCargo)dObj);					
				}
	            DcSelfEmpScheduleFCargo[]colrows = new DcSelfEmpScheduleFCargo[coll.size()];
	            colrows = (DcSelfEmpScheduleFCargo[]) coll.toArray(colrows);
	            return colrows;            	
            }            
        }catch(CheckedApplicationException  e) {
        	// Only this branch logs, and the generic branch below rethrows without logging.
        	logger.log(7, "CheckedApplicationException in findByNextRecord() : ", e);
        	throw new GenericRunTimeException(e.getMessage(),e);
        }catch(Exception e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }    
    
    /**
     * Like findByNextRecord, but position is decided by HISTORY_SEQ rather than begin date. It
     * returns rows whose history sequence is greater than the cargo's, ascending, with the same
     * optional begin-date window.
     */
    public DcSelfEmpScheduleFCargo[] findByNextVoidRecord(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByNextVoidRecord maxRows= "+maxRows);
        DcSelfEmpScheduleFCargo cargo = (DcSelfEmpScheduleFCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);
        Timestamp effBeginToDate = (Timestamp)args.get(2);
        Boolean voidSw = (Boolean)args.get(3);        
        try {
            StringBuffer clause = new StringBuffer(); 
            if (effBeginToDate != null ) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  "+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +" AND "+  DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+ "") ;
            } else if (effBeginFromDate != null) { 
                    clause.append(" AND EFF_BEGIN_DT >=" +  DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
            }
	        
	        // The same condition text is also sent to the audit DAO when voidSw is true, so the
	        // audit table must expose every column named here.
	        String whereClause = " INDV_ID =  "+cargo.getIndvId()
	                           + " AND SCHEDULE_F_SEQ_NUM = "+cargo.getScheduleFSeqNum()
	                           + " AND SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()                        	       
	                           + "  AND HISTORY_SEQ > "+cargo.getHistorySeq() +" "+                   
	                           clause.toString()
	                          + " ORDER BY HISTORY_SEQ ASC";
	        Map map = new HashMap();
	        map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
            	return getReturnCargo(map);
            } else {
	            // merge current rows with the voided rows from the audit table
	            Collection coll = getAll(map);
	            DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleFCargo().getTYPE());
	            Collection coll1 = auditDAO.getAll(map);
	            for (Iterator iter = coll1.iterator(); iter.hasNext();) {
					DomainObject dObj = (DomainObject)iter.next();
					coll.add((DcSelfEmpScheduleFCargo)dObj);					
				}
	            DcSelfEmpScheduleFCargo[]colrows = new DcSelfEmpScheduleFCargo[coll.size()];
	            colrows = (DcSelfEmpScheduleFCargo[]) coll.toArray(colrows);
	            return colrows;            	
            }
        }catch(CheckedApplicationException  e) {
        	logger.log(7, "CheckedApplicationException in findByNextVoidRecord() : ", e);
        	throw new GenericRunTimeException(e.getMessage(),e);
        }catch(Exception e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }    


    /**
     * This mirrors findByNextRecord with a strict "earlier than the cargo's begin date" test. The
     * sort is still ascending, so the closest preceding row is the last element, not the first.
     */
    public DcSelfEmpScheduleFCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByPreviousRecord maxRows= "+maxRows);
        DcSelfEmpScheduleFCargo cargo = (DcSelfEmpScheduleFCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);
        Timestamp effBeginToDate = (Timestamp)args.get(2);
        Boolean voidSw = (Boolean)args.get(3);
        try {
            StringBuffer clause = new StringBuffer(); 
            if (effBeginToDate != null ) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  "+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +" AND "+  DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+ "") ;
            } else if (effBeginFromDate != null) { 
                    clause.append(" AND EFF_BEGIN_DT >=" +  DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
            }
            // The date window can narrow the earlier rows further. For example, a from-date lower
            // bound keeps only earlier rows that begin on or after it.
            String whereClause = "INDV_ID = "+cargo.getIndvId()
                               + " AND SCHEDULE_F_SEQ_NUM = "+cargo.getScheduleFSeqNum()+" AND SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()             
                               + " AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" " + clause.toString()           
                               + " ORDER BY EFF_BEGIN_DT ASC";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // With voidSw false, only the main table is read. With true, the audit rows follow the
            // current rows unsorted, as in the next-record finder.
            if (!voidSw) {
            	return getReturnCargo(map);
            } else {
	            // merge current rows with the voided rows from the audit table
	            Collection coll = getAll(map);
	            DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleFCargo().getTYPE());
	            Collection coll1 = auditDAO.getAll(map);
	            for (Iterator iter = coll1.iterator(); iter.hasNext();) {
					DomainObject dObj = (DomainObject)iter.next();
					coll.add((DcSelfEmpScheduleFCargo)dObj);					
				}
	            DcSelfEmpScheduleFCargo[]colrows = new DcSelfEmpScheduleFCargo[coll.size()];
	            colrows = (DcSelfEmpScheduleFCargo[]) coll.toArray(colrows);
	            return colrows;            	
            }   
        }catch(CheckedApplicationException  e) {
        	logger.log(7, "CheckedApplicationException in findByPreviousRecord() : ", e);
        	throw new GenericRunTimeException(e.getMessage(),e);
        }catch(Exception e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Finds rows with a smaller HISTORY_SEQ than the cargo's, ascending, so the immediately
     * preceding history entry is the last element.
     */
    public DcSelfEmpScheduleFCargo[] findByPreviousVoidRecord(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByPreviousVoidRecord maxRows= "+maxRows);
        DcSelfEmpScheduleFCargo cargo = (DcSelfEmpScheduleFCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);
        Timestamp effBeginToDate = (Timestamp)args.get(2);
        Boolean voidSw = (Boolean)args.get(3);        
        try {
            StringBuffer clause = new StringBuffer(); 
            if (effBeginToDate != null ) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  "+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +" AND "+  DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+ "") ;
            } else if (effBeginFromDate != null) { 
                    clause.append(" AND EFF_BEGIN_DT >=" +  DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
            }
            
            // The condition is identical to findByNextVoidRecord's apart from the comparison
            // direction on HISTORY_SEQ.
            String whereClause = "INDV_ID =  "+cargo.getIndvId()
                               + " AND SCHEDULE_F_SEQ_NUM = "+cargo.getScheduleFSeqNum()
                               + " AND SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()                        	       
                               + "  AND HISTORY_SEQ < "+cargo.getHistorySeq() +" "+                   
                               clause.toString()
                              + " ORDER BY HISTORY_SEQ ASC";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
            	return getReturnCargo(map);
            } else {
	            // merge current rows with the voided rows from the audit table
	            Collection coll = getAll(map);
	            DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleFCargo().getTYPE());
	            Collection coll1 = auditDAO.getAll(map);
	            for (Iterator iter = coll1.iterator(); iter.hasNext();) {
					DomainObject dObj = (DomainObject)iter.next();
					coll.add((DcSelfEmpScheduleFCargo)dObj);					
				}
	            DcSelfEmpScheduleFCargo[]colrows = new DcSelfEmpScheduleFCargo[coll.size()];
	            colrows = (DcSelfEmpScheduleFCargo[]) coll.toArray(colrows);
	            return colrows;            	
            }
        }catch(CheckedApplicationException  e) {
        	logger.log(7, "CheckedApplicationException in findByPreviousVoidRecord() : ", e);
        	throw new GenericRunTimeException(e.getMessage(),e);
        }catch(Exception e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }            
	    /**
	     * Returns rows for any of the given individuals that are flagged as connected to home,
	     * limited to HIST_NAV_IND S or P and ordered by begin date.
	     */
	    public DcSelfEmpScheduleFCargo[] findByIndvIdBusConnectedToHome(int maxRows, long[] indvId) throws GenericRunTimeException {
	        Debug.println("findByIndvIdBusConnectedToHome maxRows= "+ maxRows+" args="+indvId.toString());
	        try {
	            Map map = new HashMap();
	            StringBuffer whereClause =  new StringBuffer();
	            whereClause.append(" INDV_ID IN (");
	            // This joins the ids with commas and no trailing comma. For example, {5, 7, 9}
	            // yields " INDV_ID IN (5,7,9)", and a single id 5 yields " INDV_ID IN (5)".
	            for (int i=0; i < indvId.length; i++) {
	            	whereClause.append(indvId[i]);
	            	if (i+1 != indvId.length) {
	            		whereClause.append(",");
	            	}
	            }
	            whereClause.append(")");
	            // A leading space keeps the appended text from running into the closing
	            // parenthesis.
	            whereClause.append(" AND CONNECTED_TO_HOME_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P') ORDER BY EFF_BEGIN_DT ");
	            map.put("READY_WHERE_CLAUSE", whereClause.toString());
	            return getReturnCargo(map);
	        }catch(CheckedApplicationException  e) {
	        	throw new GenericRunTimeException(e.getMessage(),e);
	        }catch(Exception e) {
	        	throw new GenericRunTimeException(e.getMessage(),e);
	        }
	    } 
	    
	    
	    /**
	     * Returns rows for the cargo's SELF_EMP_SEQ_NUM whose effective span overlaps the cargo's
	     * dates, as tested by the branches below. Only the sequence number and the dates constrain
	     * the rows, and no ORDER BY is added.
	     */
	    public DcSelfEmpScheduleFCargo[] findBySequenceNumberAndDate(int maxRows, DcSelfEmpScheduleFCargo cargo) throws GenericRunTimeException {
	        Debug.println("findBySequenceNumberAndDate  cargo="+cargo);
	        DcSelfEmpScheduleFCargo[] colrows = null;
	        // The cargo's begin date must be set. Both dates are formatted as yyyy-MM-dd strings
	        // before the try, so a formatting failure is not wrapped.
	        String beginDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getEffBeginDt());
	        String endDate = cargo.getEffEndDt() == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(cargo.getEffEndDt());        	        
	        try {
	        	
		        // The first test matches rows whose begin-to-end span contains the cargo's begin
		        // date. The parenthesis opened here is closed after the branches.
		        String clause = " SELF_EMP_SEQ_NUM = "+ cargo.getSelfEmpSeqNum() +" AND ( "
		                        +DateFormatter.getDateForWhereClauseAnsi(beginDate)+ " between eff_begin_dt and eff_end_dt" ;
	            // When the cargo has no end date, any open-ended row also matches, whatever its
	            // begin date.
	            if (cargo.getEffEndDt() == null) {
	            	clause += " or eff_end_dt is null" ;
	            } else {
	            	// When the cargo has an end date, two more tests apply: an open-ended row
	            	// starting on or before that end date, or a row whose span contains the end
	            	// date. For example, with a cargo from 2020-03-01 to 2020-06-30, a row from
	            	// 2020-01-01 to 2020-04-30 matches the begin-date test. An open row from
	            	// 2020-05-01 matches the first of these tests, and a row from 2020-06-01 to
	            	// 2020-12-31 matches the second.
	            	clause = clause +" or ( eff_end_dt is null and eff_begin_dt <=" 
	            					+DateFormatter.getDateForWhereClauseAnsi(endDate)
	            					+")"+
	            			  " or " +DateFormatter.getDateForWhereClauseAnsi(endDate)
								+" between eff_begin_dt and eff_end_dt" ;
	            }
	            
	            // Closing the group keeps the OR alternatives from escaping the SELF_EMP_SEQ_NUM
	            // filter.
	            clause = clause + " )";                        
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", clause);
	        	Collection coll = getAll(map);
		        colrows = new DcSelfEmpScheduleFCargo[coll.size()];
		        colrows = (DcSelfEmpScheduleFCargo[]) coll.toArray(colrows);
		        return colrows;
	        }catch(Exception e) {
	        	throw new GenericRunTimeException(e.getMessage(),e);
	        }
	    }        
	    /**
	     * Returns every version for the cargo's SELF_EMP_SEQ_NUM and INDV_ID with no date or
	     * history-flag filter, sorted by begin date. It is the ordered counterpart of
	     * findByIndvIdSeqNumOnly.
	     */
	    public DcSelfEmpScheduleFCargo[] findByIndvIdSeqNumEffBeginDt(int maxRows, DcSelfEmpScheduleFCargo cargo) throws GenericRunTimeException {
	        Debug.println("findByIndvIdSeqNumOnly maxRows= "+maxRows+" cargo="+cargo);
	        
	        try {
	            Map map = new HashMap();
	            String whereClause =  "SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()+" AND INDV_ID = "+cargo.getIndvId() +
	            		              " ORDER BY EFF_BEGIN_DT";
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            return getReturnCargo(map);
	        }catch(CheckedApplicationException  e) {
	        	throw new GenericRunTimeException(e.getMessage(),e);
	        }catch(Exception e) {
	        	throw new GenericRunTimeException(e.getMessage(),e);
	        }
	    }                
}
