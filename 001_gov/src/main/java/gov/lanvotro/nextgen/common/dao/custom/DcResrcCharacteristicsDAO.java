/*
 * Reads the characteristic rows of a resource identified by individual id and sequence number:
 * with no date filter, limited to a date window, or limited to rows in effect at the database's
 * SYSDATE. Simple lookups pass column names and values in a map to the inherited getAll through
 * getReturnCargo. The date-aware finders instead put a prebuilt where clause under
 * READY_WHERE_CLAUSE, and findByIndvIdAndSeqNumForMA uses findWhere with bind values. Checked
 * failures become GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcResrcCharacteristicsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcResrcCharacteristicsDAO extends DcResrcCharacteristicsGenDAO {
	
	/**
	 * Created once per DAO in the constructor and used only by findByIndvIdSeqNumAndDate.
	 */
	private DcLogger logger = null;
	public DcResrcCharacteristicsDAO() {
		super();
		logger = new DcLogger();
	}	
	
	/**
	 * The map keys are column names, unlike the READY_WHERE_CLAUSE key used by the other finders.
	 * Both values are boxed to Long.
	 */
	public DcResrcCharacteristicsCargo[] findByIndvIdSeqNumber(int maxRow, long indvId, long seqNum) throws GenericRunTimeException{
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID",indvId);	
			map.put("SEQUENCE_NUM",seqNum);
			return getReturnCargo(map);
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	private DcResrcCharacteristicsCargo[] getReturnCargo(Map<String, Object> map)
		throws CheckedApplicationException {
	
		Collection<DcResrcCharacteristicsCargo> coll = getAll(map);
		DcResrcCharacteristicsCargo[] colrows = new DcResrcCharacteristicsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Keeps rows that are open-ended or that end inside the cargo's start/end window, and, when an
	 * end date is given, rows that start on or before it. Example with both dates: INDV_ID IN( id
	 * ) AND SEQUENCE_NUM IN (n) and (CHAR_END_DT is null or CHAR_END_DT between start and end) and
	 * CHAR_START_DT < = end.
	 */
	public DcResrcCharacteristicsCargo[] findByIndvIdSeqNumAndDate(int  maxRow, DcResrcCharacteristicsCargo cargo)throws GenericRunTimeException
	{
		
		try {
			StringBuffer clause= new StringBuffer();
			Timestamp tsEndDate =cargo.getCharEndDt();
			Timestamp tsBegDate =cargo.getCharStartDt();
			Debug.println("Resource caharacteristic sqllllll************ Inside finder");
			clause.append( " INDV_ID IN( ");
			
			clause.append(cargo.getIndvId());
			try {
				clause.append(" )   AND SEQUENCE_NUM IN (" + cargo.getSequenceNum() + ") and (CHAR_END_DT is null " );
				
				// With only a start date the window is open at the top. With no start date only
				// open-ended rows match, whatever the end date.
				if ( tsEndDate  != null  && tsBegDate  != null ) {
					clause.append(new StringBuilder()
								.append(" or CHAR_END_DT between ")
								.append(DateFormatter.getDateForWhereClause(tsBegDate))
								.append(" and ")
								.append("")
								.append(DateFormatter.getDateForWhereClause(tsEndDate))
								.append(")").toString());
																
				} 
				else if (tsEndDate  == null &&  tsBegDate  != null ){
					clause.append("or CHAR_END_DT >= " + DateFormatter.getDateForWhereClause(tsBegDate) + ")");
				}
				else  {
					clause.append(")");
				}
				
				// Applied whenever an end date exists, even when the start date is missing, so it
				// also narrows the else branch above.
				if ( tsEndDate  != null  ){
					  clause.append(" and CHAR_START_DT < = " + DateFormatter.getDateForWhereClause(tsEndDate));
				 }
			} catch (ParseException e) {
				Debug.println("Exception in findByIndvIdSeqNumAndDate ::"+e.getMessage());
			}
			Debug.println("Resource caharacteristic sqllllll*************" + clause);
			String whereClause = clause.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection<DcResrcCharacteristicsCargo> coll = getAll(map);
			DcResrcCharacteristicsCargo[] colrows = new DcResrcCharacteristicsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByIndvIdSeqNumAndDate() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);	
		}
		
		
	}
	
	
public DcResrcCharacteristicsCargo[] findByIndvIdSeqNum(int maxRow, DcResrcCharacteristicsCargo cargo) throws GenericRunTimeException {
	try {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("INDV_ID",cargo.getIndvId());	
		map.put("SEQUENCE_NUM",cargo.getSequenceNum());
		return getReturnCargo(map);
		
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Both ids arrive as text and are trimmed and parsed first, so a non-numeric value becomes
 * GenericRunTimeException before any query runs. Rows must have started by SYSDATE and must not
 * have ended before it.
 */
public DcResrcCharacteristicsCargo[] findByIndividualsInCase(int maxRows, String indvId, String seqNum) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		long indvIdNum;
		long seqNumNum;
		try {
			indvIdNum = Long.parseLong(indvId.trim());
			seqNumNum = Long.parseLong(seqNum.trim());
		} catch (NumberFormatException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		StringBuffer clause= new StringBuffer(" INDV_ID = " + indvIdNum);
		clause.append(" AND SEQUENCE_NUM = " + seqNumNum);
		clause.append(" AND CHAR_START_DT <= SYSDATE AND (CHAR_END_DT is null OR CHAR_END_DT >= SYSDATE) ");
		clause.append(" ORDER BY INDV_ID");
		map.put("READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo(map);
	}
	catch(CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}

	/**
	 * Characteristics of the resource: INDV_ID = ? AND SEQUENCE_NUM = ? (values: indvId, sequenceNum), by CHAR_START_DT.
	 */
	public DcResrcCharacteristicsCargo[] findByIndvIdAndSeqNumForMA(int maxRows, DcResrcCharacteristicsCargo cargo) throws GenericRunTimeException {
		try {
			// The two cargo values fill the ? markers in order, so indvId must come before
			// sequenceNum.
			return findWhere("INDV_ID = ? AND SEQUENCE_NUM = ? ORDER BY CHAR_START_DT", cargo.getIndvId(), cargo.getSequenceNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
