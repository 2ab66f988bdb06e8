/*
 * Reads absent-parent marriage rows for the cargo by passing either a single-column map or a
 * READY_WHERE_CLAUSE map to the inherited getAll. getReturnCargo copies the resulting collection
 * into a typed array. The history lookup can also fetch rows through DcAbsentParentMarriageAGenDAO
 * with the same map and append them to the main result. Each CheckedApplicationException is logged
 * through the ILog service at level 4 and then rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentMarriageCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsentParentMarriageAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsentParentMarriageGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcAbsentParentMarriageDAO extends DcAbsentParentMarriageGenDAO {

	/**
	 * Created once per DAO instance from the framework service factory and shared by every catch
	 * block.
	 */
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);  
	 
	/**
	 * The cargo appears only in the debug line; the query itself ignores it.
	 */
	public DcAbsentParentMarriageCargo[] findByCaseNumber(int maxRows, DcAbsentParentMarriageCargo aDcAbsentParentMarriageCargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + aDcAbsentParentMarriageCargo);

		try {

			// no filter is applied: all rows are returned
			Map map = new HashMap();

			return getReturnCargo(map);
		} catch (CheckedApplicationException cae) {
			logger.log(this,4,"Exception while executing findByCaseNumber() method : ",cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);

		} // end catch
	}

	/**
	 * Filters on the cargo's ABSENT_PARENT_SEQ_NUM.
	 */
	public DcAbsentParentMarriageCargo[] findByAPSeqNumber(int maxRows, DcAbsentParentMarriageCargo aDcAbsentParentMarriageCargo) throws GenericRunTimeException {
		Debug.println("findByAPSeqNumber maxRows= " + maxRows + " cargo=" + aDcAbsentParentMarriageCargo);

		try {

			Map map = new HashMap();

			map.put("ABSENT_PARENT_SEQ_NUM", aDcAbsentParentMarriageCargo.getAbsentParentSeqNum());

			return getReturnCargo(map);
		} catch (CheckedApplicationException cae) {
			logger.log(this,4,"Exception while executing findByAPSeqNumber() method : ",cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);

		} // end catch
	}

	/**
	 * Filters on the row's own SEQ_NUM rather than the absent-parent sequence; its debug line
	 * carries the findByAPSeqNumber label.
	 */
	public DcAbsentParentMarriageCargo[] findByMASeqNumber(int maxRows, DcAbsentParentMarriageCargo aDcAbsentParentMarriageCargo) throws GenericRunTimeException {
		Debug.println("findByAPSeqNumber maxRows= " + maxRows + " cargo=" + aDcAbsentParentMarriageCargo);

		try {

			Map map = new HashMap();

			map.put("SEQ_NUM", aDcAbsentParentMarriageCargo.getSeqNum());

			return getReturnCargo(map);
		} catch (CheckedApplicationException cae) {
			logger.log(this,4,"Exception while executing findByMASeqNumber() method : ",cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);

		} // end catch
	}

    /**
     * Filters only on ABSENT_PARENT_SEQ_NUM, so for the same cargo it returns what
     * findByAPSeqNumber returns.
     */
    public DcAbsentParentMarriageCargo[] findByCaseNumSeqNum(int maxRows, DcAbsentParentMarriageCargo aDcAbsentParentMarriageCargo) throws GenericRunTimeException{


        try {

        	Map map = new HashMap();

        	map.put("ABSENT_PARENT_SEQ_NUM",aDcAbsentParentMarriageCargo.getAbsentParentSeqNum());


        	return getReturnCargo(map);
		} catch (CheckedApplicationException cae) {
	    	logger.log(this,4,"Exception while executing findByCaseNumSeqNum() method : ",cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);

		} // end catch
    }

	/**
	 * criteria must hold a StringBuffer at index 0 and a Boolean at index 1. The casts and
	 * unboxing run before the try, so a wrong type or a null Boolean surfaces as a raw
	 * ClassCastException or NullPointerException, not as GenericRunTimeException.
	 */
	@SuppressWarnings("unchecked")
	public DcAbsentParentMarriageCargo[] findByHistory(int maxRows, List criteria ) throws GenericRunTimeException {
	    Debug.println("findByHistory maxRows= " + maxRows );
	    StringBuffer absentSeqNums = (StringBuffer)criteria.get(0);
	    boolean isVoided = (Boolean) criteria.get(1);
	    try {
			Map map = new HashMap();
			// The StringBuffer text goes verbatim inside IN (...), and ORDER BY HISTORY_SEQ
			// travels inside READY_WHERE_CLAUSE.
			String whereCaluse = "ABSENT_PARENT_SEQ_NUM IN (" + absentSeqNums.toString() + ") ORDER BY HISTORY_SEQ";
			map.put("READY_WHERE_CLAUSE",whereCaluse);
			if(!isVoided)
				return getReturnCargo(map);
			else{
				// voided records also include the rows from the archive table
				Collection coll1 =  getAll(map);
				// The archive DAO gets the same map and clause. Its rows are appended after the
				// main rows, so HISTORY_SEQ order holds within each part but not across the
				// combined array.
				DcAbsentParentMarriageAGenDAO generatedDao=new DcAbsentParentMarriageAGenDAO();
				Collection coll2 = generatedDao.getAll(map);
				coll1.addAll(coll2);
			    DcAbsentParentMarriageCargo[] colrows = null;
	            colrows = new DcAbsentParentMarriageCargo[coll1.size()];
	            coll1.toArray(colrows);
	            return colrows;
			}
		} catch (CheckedApplicationException cae) {
	    	logger.log(this,4,"Exception while executing findByHistory() method : ",cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		} // end catch
			catch (Exception exp)
			{
			  logger.log(this,4,"Exception while executing findByHistory() method : ",exp);
			  throw new GenericRunTimeException(exp.getMessage(), exp);
			}
	}

	/**
	 * Only criteria's first entry is read; it must be a StringBuffer whose text goes verbatim into
	 * the IN list, and the cast runs before the try.
	 */
	public DcAbsentParentMarriageCargo[] findByAbsentParentSeqNums(int maxRows, List criteria ) throws GenericRunTimeException {
	    Debug.println("findByCaseNumber maxRows= " + maxRows );
	    StringBuffer seqNums = (StringBuffer)criteria.get(0);

	    try {
			Map map = new HashMap();
			String whereCaluse = "ABSENT_PARENT_SEQ_NUM IN (" + seqNums.toString() + ")";
			map.put("READY_WHERE_CLAUSE",whereCaluse);
			return getReturnCargo(map);
		} catch (CheckedApplicationException cae) {
	    	logger.log(this,4,"Exception while executing findByAbsentParentSeqNums() method : ",cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
	  	} // end catch
	}

	/**
	 * Same filter as findByAPSeqNumber, but takes the sequence number directly as a long and boxes
	 * it for the map.
	 */
	public DcAbsentParentMarriageCargo[] findByAbsentSeqNum(int maxRows, long absentSeqNum ) throws GenericRunTimeException {
	    Debug.println("findByCaseNumber absentParentSeqNum = " + absentSeqNum );
	    
	    try {
			Map map = new HashMap();
			map.put("ABSENT_PARENT_SEQ_NUM", Long.valueOf(absentSeqNum));
			return getReturnCargo(map);
		} catch (CheckedApplicationException cae) {
	    	logger.log(this,4,"Exception while executing findByAbsentSeqNum() method : ",cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
	  	} // end catch
	}
	/**
	 * Shared by every finder above; an empty getAll result yields a zero-length array.
	 */
	private DcAbsentParentMarriageCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection coll = getAll(map);
		DcAbsentParentMarriageCargo[] colrows = null;
		colrows = new DcAbsentParentMarriageCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
}
