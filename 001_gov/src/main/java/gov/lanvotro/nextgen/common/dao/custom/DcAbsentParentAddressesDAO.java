package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsentParentAddressesAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsentParentAddressesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The DAO class for DC_ABSENT_PARENT_ADDRESSES table.
 *
 */
public class DcAbsentParentAddressesDAO extends DcAbsentParentAddressesGenDAO {

    /**
     * Finds all DC_ABSENT_PARENT_ADDRESSES rows. No criteria are applied;
     * the cargo is only logged.
     *
     * @param maxRows Max row count to return
     * @param cargo instance that is logged.
     *
     * @return DcAbsentParentAddressesCargo[] containing all DcAbsentParentAddressesCargo found.
     *
     * @throws GenericRunTimeException if errors occur during query.
     */
    public DcAbsentParentAddressesCargo[] findByCaseNumber(int maxRows, DcAbsentParentAddressesCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findByCaseNumber maxRows= " +
        		maxRows + " cargo=" + cargo);
        DcAbsentParentAddressesCargo[] colrows;
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
            colrows = getReturnCargo(map);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            // Wraps the checked framework exception so callers get an unchecked
            // GenericRunTimeException with the original kept as its cause. Every finder in this
            // class does the same.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Finds DC_ABSENT_PARENT_ADDRESSES rows for the absent parent sequence
     * number of the cargo, newest first.
     *
     * @param maxRows Max row count to return
     * @param cargo containing the absent parent sequence number.
     *
     * @return DcAbsentParentAddressesCargo[] containing all DcAbsentParentAddressesCargo found.
     *
     * @throws GenericRunTimeException if errors occur during query.
     */
    public DcAbsentParentAddressesCargo[] findByAddressSeq(int maxRows, DcAbsentParentAddressesCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findByAddressSeq maxRows= " +
        		maxRows + " cargo=" + cargo);
        DcAbsentParentAddressesCargo[] colrows;
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
        	StringBuffer whereClause = new StringBuffer();

        	whereClause.append(" ABSENT_PARENT_SEQ_NUM = " + cargo.getAbsentParentSeqNum());
        	// The ready clause carries its own ORDER BY, so any condition added to the WHERE part
        	// must be appended before this line.
        	whereClause.append(" ORDER BY CREATE_DT DESC");
        	map.put("READY_WHERE_CLAUSE",whereClause.toString());

            colrows = getReturnCargo(map);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }



    /**
     * Finds DC_ABSENT_PARENT_ADDRESSES rows for the absent parent sequence
     * number of the cargo and, when set, its address sequence number.
     *
     * @param maxRows Max row count to return
     * @param cargo containing the sequence numbers used in the query.
     *
     * @return DcAbsentParentAddressesCargo[] containing all DcAbsentParentAddressesCargo found.
     *
     * @throws GenericRunTimeException if errors occur during query.
     */
    public DcAbsentParentAddressesCargo[] findBySeqNumber(int maxRows, DcAbsentParentAddressesCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findBySeqNumber maxRows= " +
        		maxRows + " cargo=" + cargo);
        DcAbsentParentAddressesCargo[] colrows;
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
            map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
            // An address sequence number of 0 is treated as unset. The query then returns every
            // address row of the absent parent.
            if( cargo.getAbsentParentAddSeqNum() != 0L){
            	map.put("ABSENT_PARENT_ADD_SEQ_NUM", cargo.getAbsentParentAddSeqNum());
            }
            colrows = getReturnCargo(map);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


	/**
	 * Finds DC_ABSENT_PARENT_ADDRESSES rows for the absent parent sequence
	 * number of the cargo, ordered by history sequence descending.
	 *
	 * @param cargo containing the absent parent sequence number.
	 * @return DcAbsentParentAddressesCargo[] containing all DcAbsentParentAddressesCargo found.
	 * @throws GenericRunTimeException if errors occur during query.
	 */
	public DcAbsentParentAddressesCargo[] findByCaseNumSeqNum(int maxRows, DcAbsentParentAddressesCargo cargo)
	throws GenericRunTimeException {

    	try
    	{
	    	Map<String, Object> map = new HashMap<String, Object>();
	    	map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
	    	// Sorting is passed under its own key here, unlike the methods that put ORDER BY
	    	// inside READY_WHERE_CLAUSE.
	    	map.put("ORDER_BY_CLAUSE", " ORDER BY HISTORY_SEQ desc");
	    	DcAbsentParentAddressesCargo[] colrows = getReturnCargo(map);
	    	return colrows;
    	}
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	/**
	 * Finds address history for the absent parent sequence numbers in the
	 * first list element. When the second list element is true, rows of the
	 * archive table are added as well.
	 */
	@SuppressWarnings("unchecked")
	public DcAbsentParentAddressesCargo[] findByHistory(int maxRows, List list) throws GenericRunTimeException {

        Debug.println("findByHistory maxRows= " + maxRows);
        // Index 0 must hold a StringBuffer of comma separated sequence numbers and index 1 a
        // Boolean. Other types fail with ClassCastException, and a null Boolean fails with
        // NullPointerException on unboxing.
        StringBuffer absentParentSeqNums = (StringBuffer) list.get(0);
        boolean voidSw = ((Boolean) list.get(1)).booleanValue();

        DcAbsentParentAddressesCargo[] colrows;
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
        	// Each number goes through toSeqNumList, so a non-numeric entry throws
        	// NumberFormatException, which the catch below does not handle.
        	String clause = " ABSENT_PARENT_SEQ_NUM IN (" + toSeqNumList(absentParentSeqNums.toString()) + ") ORDER BY HISTORY_SEQ";
        	map.put("READY_WHERE_CLAUSE", clause);
        	if (!voidSw) {
        		colrows = getReturnCargo(map);
        	}
        	else {
        		// Get rows from DC_ABSENT_PARENT_ADDRESSES
        		Collection<DcAbsentParentAddressesCargo> coll = getAll(map);
        		// Get rows from DC_ABSENT_PARENT_ADDRESSES_A
        		DcAbsentParentAddressesAGenDAO adao = new DcAbsentParentAddressesAGenDAO();
        		// The archive DAO's result is cast unchecked to this cargo type. The
        		// SuppressWarnings on the method covers this cast.
        		Collection<DcAbsentParentAddressesCargo> coll1 = adao.getAll(map);
        		// Archive rows are appended after the main table rows. Both queries use the same
        		// map, and each is ordered by HISTORY_SEQ on its own, so the merged array is not
        		// sorted as a whole.
        		coll.addAll(coll1);
        		colrows = new DcAbsentParentAddressesCargo[coll.size()];
        		coll.toArray(colrows);
        	}
        	return colrows;
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }


	}

	/**
     * Finds DC_ABSENT_PARENT_ADDRESSES rows of the absent parent sequence
	 * number of the cargo with address type CR, LK, CE, LE, CO or JA,
	 * ordered by history sequence descending.
	 *
	 * @param cargo containing the absent parent sequence number.
	 * @return DcAbsentParentAddressesCargo[] containing all
     * DcAbsentParentAddressesCargo found.
	 * @throws GenericRunTimeException if errors occur during query.
	 */
    public DcAbsentParentAddressesCargo[] findByCaseNumSeqNumAddrType(int maxRows, DcAbsentParentAddressesCargo cargo)
    throws GenericRunTimeException {

    	try
    	{
	    	Map<String, Object> map = new HashMap<String, Object>();
	    	StringBuffer clause = new StringBuffer();
	    	clause.append(" ABSENT_PARENT_SEQ_NUM = " + cargo.getAbsentParentSeqNum());
	    	// Returns every history row of these six address types, not only the latest.
	    	// findBySeqNumAddrType returns just the latest row per type.
	    	clause.append(" AND ADDR_TYPE_CD IN ('CR','LK','CE','LE','CO','JA')");
	    	clause.append(" ORDER BY HISTORY_SEQ desc");
	    	map.put("READY_WHERE_CLAUSE", clause.toString());
	    	DcAbsentParentAddressesCargo[] colrows = getReturnCargo(map);
	    	return colrows;

		}
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}


    /**
     * Finds DC_ABSENT_PARENT_ADDRESSES rows for the absent parent sequence
     * numbers held in the first list element.
     *
     * @param partyObjCargo list whose first element is a StringBuffer of
     * comma separated absent parent sequence numbers.
     * @return DcAbsentParentAddressesCargo[] containing all
     * DcAbsentParentAddressesCargo found.
     * @throws GenericRunTimeException if errors occur during query.
     */
    @SuppressWarnings("unchecked")
    public DcAbsentParentAddressesCargo[] findByAbsentParentSeqNums(int maxRows, List partyObjCargo)
    throws GenericRunTimeException {
        Debug.println("findByCaseNumber maxRows= " + maxRows);

        // Only the first element is read, and it must be a StringBuffer.
        StringBuffer absentParentSeqNums = (StringBuffer) partyObjCargo.get(0);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();

            String clause =
                " ABSENT_PARENT_SEQ_NUM IN (" + toSeqNumList(absentParentSeqNums.toString()) + ") ";
            map.put("READY_WHERE_CLAUSE", clause);
            DcAbsentParentAddressesCargo[] colrows = getReturnCargo(map);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Finds the latest history row per address type (CR, LK, CE, LE, CO, JA)
     * of the given absent parent.
     *
     * @param maxRows
     * @param absentParentSeqNumber absent parent sequence number
     * @return DcAbsentParentAddressesCargo[] containing all DcAbsentParentAddressesCargo found.
     * @throws GenericRunTimeException
     *
     */
    public DcAbsentParentAddressesCargo[] findBySeqNumAddrType(int maxRows, long absentParentSeqNumber)
    throws GenericRunTimeException {

    	try{
    		StringBuffer QUERY = new StringBuffer();
    		// The tuple IN keeps only rows whose history_seq equals the maximum for their parent
    		// and address type. For example, CR rows with history 1, 2 and 3 plus one LK row with
    		// history 1 give CR/3 and LK/1. Two rows sharing the maximum are both returned.
    		QUERY.append(" (absent_parent_seq_num,addr_type_cd, history_seq) IN ( ");
    		QUERY.append(" SELECT   absent_parent_seq_num, addr_type_cd, MAX (history_seq) ");
    		QUERY.append(" FROM dc_absent_parent_addresses  ");
    		// The sequence number is a long, so only numeric text is written into the subquery.
    		QUERY.append(" WHERE absent_parent_seq_num = " + absentParentSeqNumber);
    		QUERY.append(" AND addr_type_cd IN ('CR', 'LK', 'CE', 'LE', 'CO', 'JA') ");
    		QUERY.append(" GROUP BY absent_parent_seq_num,addr_type_cd) ");

    		Map<String, Object> map = new HashMap<String, Object>();
    		map.put("READY_WHERE_CLAUSE", QUERY.toString());
    		DcAbsentParentAddressesCargo[] colrows = getReturnCargo(map);
    		return colrows;
    	} catch (CheckedApplicationException e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * Finds DC_ABSENT_PARENT_ADDRESSES rows for the absent parent sequence
     * number and address type of the cargo, newest first.
     *
     * @param maxRows Max row count to return
     * @param cargo containing the absent parent sequence number and address type.
     *
     * @return DcAbsentParentAddressesCargo[] containing all DcAbsentParentAddressesCargo found.
     *
     * @throws GenericRunTimeException if errors occur during query.
     */
    public DcAbsentParentAddressesCargo[] findByAPSeqNumAddrTypCd(int maxRows, DcAbsentParentAddressesCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findByAddressSeq maxRows= " +
        		maxRows + " cargo=" + cargo);
        DcAbsentParentAddressesCargo[] colrows;
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
            map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
            map.put("ADDR_TYPE_CD",cargo.getAddrTypeCd());
            map.put("ORDER_BY_CLAUSE"," ORDER BY CREATE_DT DESC");
            colrows = getReturnCargo(map);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Gets the return cargo.
     *
     * @param map Map containing the WHERE clause information.
     *
     * @return DcAbsentParentAddressesCargo[] containing all rows
     * found meeting the passed in criteria.
     *
     * @throws CheckedApplicationException if exceptions occur.
     */
    private static String toSeqNumList(String seqNums) {
        StringBuilder list = new StringBuilder();
        // Splits on commas, trims each entry and drops blank ones. Each remaining entry must parse
        // as a long, or NumberFormatException propagates. For example, " 12, ,7 " gives "12,7". A
        // null string becomes the text "null" and fails to parse. If every entry is blank, the
        // result is empty.
        for (String seqNum : String.valueOf(seqNums).split(",")) {
            String value = seqNum.trim();
            if (value.length() == 0) {
                continue;
            }
            if (list.length() > 0) {
                list.append(',');
            }
            // The parsed long is written back out, so only digits and an optional minus sign reach
            // the IN list.
            list.append(Long.parseLong(value));
        }
        return list.toString();
    }

    private DcAbsentParentAddressesCargo[] getReturnCargo(
        Map<String, Object> map)
    	throws CheckedApplicationException
	{
	    Collection<DcAbsentParentAddressesCargo> coll = this.getAll(map);

        // The array is sized to the collection, so an empty result gives a zero-length array
        // rather than null.
        DcAbsentParentAddressesCargo[] colrows = new DcAbsentParentAddressesCargo[coll.size()];
        coll.toArray(colrows);

	    return colrows;
	}

    /**
     * Finds rows of the absent parent sequence number of the cargo whose
     * address type differs from the cargo's, newest first.
     *
     * @param maxRows
     * @param cargo
     * @return DcAbsentParentAddressesCargo[] containing all DcAbsentParentAddressesCargo found.
     * @throws GenericRunTimeException
     */
    public DcAbsentParentAddressesCargo[] findByAPSeqXcludeTypCd(int maxRows, DcAbsentParentAddressesCargo cargo)
    throws GenericRunTimeException {
        Debug.println("findByAddressSeq maxRows= " +
        		maxRows + " cargo=" + cargo);
        DcAbsentParentAddressesCargo[] colrows;
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
        	StringBuffer whereClause = new StringBuffer();

        	whereClause.append(" ABSENT_PARENT_SEQ_NUM = " + cargo.getAbsentParentSeqNum());
        	// Single quotes in the type code are doubled so they stay inside the SQL string
        	// literal. If the code is null, it is compared as the text null.
        	whereClause.append(" AND ADDR_TYPE_CD <> '" + String.valueOf(cargo.getAddrTypeCd()).replace("'", "''") + "'");
        	whereClause.append(" ORDER BY CREATE_DT DESC");
        	map.put("READY_WHERE_CLAUSE",whereClause.toString());

            colrows = getReturnCargo(map);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds rows for the given comma separated absent parent sequence numbers.
     *
     * @param maxRows
     * @param oldSeqNum
     * @return DcAbsentParentAddressesCargo[] containing all DcAbsentParentAddressesCargo found.
     * @throws GenericRunTimeException
     */
    public DcAbsentParentAddressesCargo[] findExistingRecordsinAddress(int maxRows, String oldSeqNum) throws GenericRunTimeException {
    	try {
        	Map<String, Object> map = new HashMap<String, Object>();
 	    	// oldSeqNum is a comma separated list. No ORDER BY is added, so row order is left to
 	    	// the database.
 	    	String whereClause = "ABSENT_PARENT_SEQ_NUM IN (" + toSeqNumList(oldSeqNum) + ")";
	    	map.put("READY_WHERE_CLAUSE", whereClause);
	    	DcAbsentParentAddressesCargo[] colrows = getReturnCargo(map);

    		return colrows;
    	} catch (CheckedApplicationException e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
}
