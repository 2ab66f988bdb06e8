/*
 * Reads absent-parent support rows for callers that pass either a cargo carrying key values or a
 * list holding a comma-separated buffer of sequence numbers. Each finder fills a criteria map with
 * column-to-value entries or a ready-made where clause. It then hands the map to getReturnCargo,
 * which runs the inherited getAll and turns the collection into an array. The history finder can
 * also merge in rows from the archive DAO. A CheckedApplicationException from a query is logged
 * through the shared logger and rethrown as the unchecked GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentSupportCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsentParentSupportAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsentParentSupportGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcAbsentParentSupportDAO
    extends DcAbsentParentSupportGenDAO {
    /**
     * Created once per DAO in the constructor and shared by the error path of every finder.
     */
    private DcLogger logger = null;
    public DcAbsentParentSupportDAO() {
        logger = new DcLogger();
    }

    public DcAbsentParentSupportCargo[]
        findByCaseNumber(int maxRows, DcAbsentParentSupportCargo cargo) throws
        GenericRunTimeException {
        Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" +
                      cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findByCaseNumber() : ",
                       e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcAbsentParentSupportCargo[]
        findBySupSeq(int maxRows, DcAbsentParentSupportCargo cargo) throws
        GenericRunTimeException {
        Debug.println("findByParentSeq maxRows= " + maxRows + " cargo=" +
                      cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
           // The support sequence number from the cargo is the only criterion. A null cargo raises
           // a NullPointerException that escapes unwrapped, since only CheckedApplicationException
           // is caught.
           map.put("ABSENT_PARENT_SUPP_SEQ_NUM", cargo.getAbsentParentSuppSeqNum());
           return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findBySupSeq() : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcAbsentParentSupportCargo[]
        findBySeqNumber(int maxRows, DcAbsentParentSupportCargo cargo) throws
        GenericRunTimeException {
        Debug.println("findBySeqNumber maxRows= " + maxRows + " cargo=" +
                      cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
           // The absent parent sequence number is the only entry put in the map.
           map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {

            logger.log(7,
                       "CheckedApplicationException in findBySeqNumber() : ",
                       e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public DcAbsentParentSupportCargo[]
        findByCaseNumSeqNum(int maxRows, DcAbsentParentSupportCargo cargo) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Builds the same single-key criterion as findBySeqNumber.
            map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findByCaseNumSeqNum() : ",
                       e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcAbsentParentSupportCargo[]
        findByHistory(int maxRows, List list) throws GenericRunTimeException{

        Debug.println("findByHistory maxRows= " + maxRows);
        // The list is positional: index 0 must be a StringBuffer of comma-separated sequence
        // numbers and index 1 a Boolean. These casts run before the try, so a wrong type or a
        // short list throws ClassCastException or IndexOutOfBoundsException to the caller
        // unwrapped.
        StringBuffer absentParentSeqNums = (StringBuffer)list.get(0);
        boolean voidSw = ((Boolean)list.get(1)).booleanValue();

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // toSeqNumList re-parses each number, so a buffer holding 5, 9 becomes
            // ABSENT_PARENT_SEQ_NUM IN (5,9) ORDER BY HISTORY_SEQ. A non-numeric or empty entry
            // throws NumberFormatException, which the catch-all below wraps.
            String clause = " ABSENT_PARENT_SEQ_NUM IN (" + toSeqNumList(absentParentSeqNums) + ") ORDER BY HISTORY_SEQ";
            map.put("READY_WHERE_CLAUSE", clause.toString());
              // When voidSw is false, only this DAO's getAll is queried and the archive DAO is not
              // consulted.
              if(!voidSw)
                    return(getReturnCargo(map));
              else {
                  //We need to fetch both the Active and Archived Records
                    Collection<DcAbsentParentSupportCargo> coll = getAll(map);
                    // The archive DAO receives the same map, so its rows are filtered and ordered
                    // by the same clause.
                    DcAbsentParentSupportAGenDAO adao = new DcAbsentParentSupportAGenDAO();
                    Collection<DcAbsentParentSupportCargo> coll1 = adao.getAll(map);
                    // Archived rows are appended after the active ones without re-sorting, so any
                    // ordering from the clause holds within each group only, not across the merged
                    // array.
                    coll.addAll(coll1);
                    DcAbsentParentSupportCargo[] colrows = new DcAbsentParentSupportCargo[coll.size()];
                    coll.toArray(colrows);
                    return colrows;
              }
        }
        catch (CheckedApplicationException e) {

            logger.log(7,
                       "CheckedApplicationException in findByHistory() : ",
                       e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch(Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public DcAbsentParentSupportCargo[]
        findByCaseNumSeqNumCourtOrderSW(int maxRows, DcAbsentParentSupportCargo cargo) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
            // The ORDER_BY_CLAUSE entry asks for descending COURT_ORDER_DT on top of the
            // court-ordered filter.
            map.put("COURT_ORDERED_SW","Y");
            map.put("ORDER_BY_CLAUSE", " ORDER BY COURT_ORDER_DT desc");
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findByCaseNumSeqNumCourtOrderSW() : ",
                       e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcAbsentParentSupportCargo[]
	findByCaseNumSeqNumChildIndvId(int maxRows, DcAbsentParentSupportCargo cargo) throws
	GenericRunTimeException {
		try {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
		// Both the parent sequence and the child individual id must match, narrowing a parent's
		// rows to one child.
		map.put("CHILD_INDV_ID", cargo.getChildIndvId());
		 		
		return ( getReturnCargo(map) );
		}
		catch (CheckedApplicationException e) {
		logger.log(7,
		"CheckedApplicationException in findByCaseNumSeqNumChildIndvId() : ",
		e);
		throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    public DcAbsentParentSupportCargo[]
        findByAbsentParentSeqNums(int maxRows,List list) throws GenericRunTimeException {
        Debug.println("findByCaseNumber maxRows= " + maxRows );
        // Only index 0 of the list is read; there is no void flag and no archive lookup. A
        // NumberFormatException from toSeqNumList is not caught here and reaches the caller
        // unwrapped.
        StringBuffer absentParentSeqNums = (StringBuffer)list.get(0);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            String clause = " ABSENT_PARENT_SEQ_NUM IN (" + toSeqNumList(absentParentSeqNums) + ") ";
            map.put("READY_WHERE_CLAUSE", clause.toString());
             return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findByAbsentParentSeqNums() : ",  e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcAbsentParentSupportCargo[]
        findByAbsentParentSeqNumsCourtOrderSw(int maxRows,List list) throws GenericRunTimeException {
        Debug.println("findByAbsentParentSeqNumsCourtOrderSw maxRows= " + maxRows );
        StringBuffer absentParentSeqNums = (StringBuffer)list.get(0);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
           
            // Uses the same IN list as findByAbsentParentSeqNums plus a literal court-ordered
            // filter; no ORDER BY is added.
            String clause = " ABSENT_PARENT_SEQ_NUM IN (" + toSeqNumList(absentParentSeqNums) + ") "+
            " AND COURT_ORDERED_SW='Y' ";
            map.put("READY_WHERE_CLAUSE", clause.toString());
             return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findByAbsentParentSeqNumsCourtOrderSw() : ",  e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcAbsentParentSupportCargo[]
        findByAbsentParentSeqNumChildIndvId(int maxRows, long absentParentSeqNum, long childIndvId) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The primitive ids are autoboxed to Long map values instead of being read from a
            // cargo.
            map.put("ABSENT_PARENT_SEQ_NUM", absentParentSeqNum);
            map.put("CHILD_INDV_ID", childIndvId);
                    
            return ( getReturnCargo(map) );
        }
        catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findByAbsentParentSeqNumChildIndvId() : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    // Rebuilds a comma-separated list of sequence numbers from its numeric values
    private static String toSeqNumList(StringBuffer seqNums) {
        StringBuilder sb = new StringBuilder();
        // Splitting on commas and parsing each trimmed token as a long lets only numeric values
        // reach the SQL. For example, " 12, 7,030" yields "12,7,30".
        for (String token : seqNums.toString().split(",")) {
            // A comma is written before every value but the first, so no trailing comma is
            // produced.
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(Long.parseLong(token.trim()));
        }
        return sb.toString();
    }

    private DcAbsentParentSupportCargo[] getReturnCargo(Map<String, Object> map) throws
        CheckedApplicationException {
        // An empty result gives a zero-length array, not null.
        Collection<DcAbsentParentSupportCargo> coll = getAll(map);
        DcAbsentParentSupportCargo[] colrows = new
            DcAbsentParentSupportCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }


}
