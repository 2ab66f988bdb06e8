/*
 * Reads supervisor-review checklist rows for individuals. Two lookups give the inherited getAll
 * column/value pairs. The other two give it a condition string under READY_WHERE_CLAUSE, one of
 * them using a subquery to find a program's review. Each copies the collection into an exactly
 * sized array and wraps failures in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcSuppRevwIndvChklstCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcSuppRevwIndvChklstGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WcSuppRevwIndvChklstDAO extends WcSuppRevwIndvChklstGenDAO
{
/**
 * Column names used as map keys in the equality lookups and as text in the subquery clause.
 */
private static final String COL_SEQ_NUM = "REVIEW_SEQ_NUM";
private static final String COL_INDV_ID = "INDV_ID";

	/**
     * Method findReviewIndvs
	 * 
	 * @param maxRows
	 * @param programNo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcSuppRevwIndvChklstCargo[] findReviewIndvs(int maxRows, long programNo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{

			// MAX picks the highest review sequence number for the program. Reviews 10 and 17 for
			// program 4 return only review 17's checklist rows. If the program has no review, the
			// subquery gives NULL, nothing equals it, and the array is empty.
			String clauseForSeqNum=COL_SEQ_NUM+" = (select MAX("+COL_SEQ_NUM+") from wc_review where program_num = " +programNo+" )";
			map.put("READY_WHERE_CLAUSE",clauseForSeqNum); 
			
			// The condition string replaces any column keys, so only the subquery filter is given.
			Collection<WcSuppRevwIndvChklstCargo> coll=getAll(map);
			WcSuppRevwIndvChklstCargo[] colrows = new WcSuppRevwIndvChklstCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	/**
     * Method findByReviewSeqNum
	 * 
	 * @param maxRows
	 * @param seqNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcSuppRevwIndvChklstCargo[] findByReviewSeqNum(int maxRows, long seqNum) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{

			// A single-key lookup: checklist rows whose review sequence equals seqNum.
			map.put(COL_SEQ_NUM, seqNum);
			Collection<WcSuppRevwIndvChklstCargo> coll=getAll(map);
			WcSuppRevwIndvChklstCargo[] colrows = new WcSuppRevwIndvChklstCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
     * Method findByIndvIdSeqNum
	 * 
	 * @param maxRows
	 * @param seqNum
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcSuppRevwIndvChklstCargo[] findByIndvIdSeqNum(int maxRows, long seqNum, long indvId) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			map.put(COL_SEQ_NUM, seqNum);
			// Both column keys go into the same map handed to getAll, each boxed to a Long.
			map.put(COL_INDV_ID,indvId);
			Collection<WcSuppRevwIndvChklstCargo> coll=getAll(map);
			WcSuppRevwIndvChklstCargo[] colrows = new WcSuppRevwIndvChklstCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Method findSupIndvChkListRecord
	 * 
	 * @param maxRows
	 * @param indvId
	 * @param seqNum
	 * @return colrows
    	 * @throws GenericRunTimeException
	 */
	public WcSuppRevwIndvChklstCargo[] findSupIndvChkListRecord(final int maxRows,long indvId, long seqNum) 
			throws GenericRunTimeException 
	{
		WcSuppRevwIndvChklstCargo[] colrows=null;	

		try 
		{
			// For indvId 42 and seqNum 17 the text reads " INDV_ID = 42 AND REVIEW_SEQ_NUM = 17".
			StringBuffer queryStrBuf=new StringBuffer();
			queryStrBuf.append(" INDV_ID = ");
			queryStrBuf.append(String.valueOf(indvId));
			queryStrBuf.append(" AND REVIEW_SEQ_NUM = ");
			queryStrBuf.append(String.valueOf(seqNum));
			String query=queryStrBuf.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", query);
			Collection<WcSuppRevwIndvChklstCargo> coll=getAll(map);
			colrows = new WcSuppRevwIndvChklstCargo[coll.size()];
			coll.toArray(colrows);

		}
		catch (final CheckedApplicationException ca) 
		{
			// Unlike the lookups above, which catch Exception, this catches only the checked
			// exception. Runtime failures pass through unwrapped.
			throw new GenericRunTimeException(ca.getMessage(), ca);
		}

		return colrows;
	}  
}
