/*
 * Reads activity-period rows for an individual and sequence number through the inherited getAll,
 * passing each filter as a finished WHERE clause under the READY_WHERE_CLAUSE key of a map. Each
 * public finder builds that clause, and getReturnCargo turns the returned collection into an
 * array. A CheckedApplicationException from the query is rethrown as GenericRunTimeException
 * carrying only its message. The MA variants also test dates, treating a null START_DT or END_DT
 * in the row as open. If date formatting fails, they log the ParseException and run with an empty
 * clause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriodCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcOthrsrcActvtyPriodGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcOthrsrcActvtyPriodDAO extends DcOthrsrcActvtyPriodGenDAO
{   
	/**
	 * Used only by the two MA finders, to record a ParseException raised while a date is formatted
	 * for the clause.
	 */
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    /**
     * Sizes the array from coll.size() before copying, so an empty result gives a zero-length
     * array rather than null.
     */
    private DcOthrsrcActvtyPriodCargo[] getReturnCargo(Map map)
        throws CheckedApplicationException
    {
        Collection<DcOthrsrcActvtyPriodCargo> coll = getAll(map);
        DcOthrsrcActvtyPriodCargo[] colrows = new DcOthrsrcActvtyPriodCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Strips every single quote first, then trims each comma-separated piece and requotes it, so
     * "1, '2'" becomes '1','2'. A null argument yields the unquoted word NULL, and IN (NULL)
     * matches no row.
     */
    private static String toInList(final Object values)
    {
        if (values == null)
        {
            return "NULL";
        }
        String[] parts = values.toString().replace("'", "").split(",");
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < parts.length; i++)
        {
            if (i > 0)
            {
                list.append(",");
            }
            list.append('\'').append(parts[i].trim()).append('\'');
        }
        return list.toString();
    }

    /**
     * Find by Sequence Number
     *
     * @param maxRows
     * @param cargo
     *
     * @return
     *
     * @throws GenericRunTimeException
     */
    public DcOthrsrcActvtyPriodCargo[] findBySeqNumber(final int maxRows,
        final DcOthrsrcActvtyPriodCargo cargo) throws GenericRunTimeException
    {
        StringBuffer sb = new StringBuffer();
        sb.append("DcOthrsrcActvtyPriodCargo-findBySeqNumber()");

        Debug.println(sb + " maxRows= " + maxRows + " cargo=" +
            cargo.toString());

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Both values are appended unquoted, exactly as the cargo getters return them.
            String whereClause = "INDV_ID = " + cargo.getIndvId() +
                " AND SEQUENCE_NUM =" + cargo.getSequenceNum();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            return getReturnCargo(map);
        }
        catch (CheckedApplicationException ex)
        {
            Debug.println(sb + " exception - " + ex.toString());

            throw new GenericRunTimeException(ex.getMessage());
        }
    }
    
    /**
     * Find by Sequence Number, limited to periods overlapping the cargo's start and end dates (MA)
     *
     * @param maxRows
     * @param cargo
     *
     * @return
     *
     * @throws GenericRunTimeException
     */
    public DcOthrsrcActvtyPriodCargo[] findBySeqNumberMA(final int maxRows,
        final DcOthrsrcActvtyPriodCargo cargo) throws GenericRunTimeException
    {
        StringBuffer sb = new StringBuffer();
        sb.append("DcOthrsrcActvtyPriodCargo-findBySeqNumber()");

        Debug.println(sb + " maxRows= " + maxRows + " cargo=" +
            cargo.toString());

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
        	
            // Stays null when DateFormatter throws, which selects the empty-clause branch below.
            String whereClause = null;
            try {
				// A row qualifies when it starts on or before the cargo's start date and ends on
				// or after the cargo's end date, so it must cover the whole cargo period. A row
				// starting after the cargo's start is excluded even if it overlaps.
				whereClause = "INDV_ID = " + cargo.getIndvId() +
				    " AND SEQUENCE_NUM =" + cargo.getSequenceNum() + " AND (START_DT IS NULL OR START_DT <= " + DateFormatter.getDateForWhereClause(cargo.getStartDt())+ " ) AND (END_DT IS NULL OR END_DT >=" + DateFormatter.getDateForWhereClause(cargo.getEndDt())+ ")";
			} catch (ParseException e) {
				logger.log(this, 4, "Exception while executing findBySeqNumberMA() method : ", e );
			}
            // After a ParseException the map carries an empty clause, and what getAll returns for
            // it is decided by the inherited query.
            map.put("READY_WHERE_CLAUSE", whereClause != null ? whereClause.toString() : "");

            return getReturnCargo(map);
        }
        catch (CheckedApplicationException ex)
        {
            Debug.println(sb + " exception - " + ex.toString());

            throw new GenericRunTimeException(ex.getMessage());
        }
    }
    
    /**
     * Find by lists of individual ids and sequence numbers, limited to periods
     * overlapping the given dates (MA)
     *
     * @param maxRows
     * @param indivIds
     * @param seqNums
     * @param lastDayEdm
     * @param edm
     *
     * @return
     *
     * @throws GenericRunTimeException
     */
    
    public DcOthrsrcActvtyPriodCargo[] findBySeqNumberForAllMA(final int maxRows, final String indivIds, final String seqNums,  final Timestamp lastDayEdm, final Timestamp edm)
    throws GenericRunTimeException
    {
    	StringBuffer sb = new StringBuffer();
    	sb.append("DcOthrsrcActvtyPriodCargo-findBySeqNumber()");
    	
    	Map<String, Object> map = new HashMap<String, Object>();
    	
    	try
    	{
    		
    		String whereClause = null;
    		try {
    			// Both lists pass through toInList, so individual ids and sequence numbers are
    			// compared as quoted strings. Here the row must start by lastDayEdm and end no
    			// earlier than edm.
    			whereClause = "INDV_ID IN ( " + toInList(indivIds) +
    			" ) AND SEQUENCE_NUM IN (" + toInList(seqNums) + ") AND (START_DT IS NULL OR START_DT <= " + DateFormatter.getDateForWhereClause(lastDayEdm)+ " ) AND (END_DT IS NULL OR END_DT >=" + DateFormatter.getDateForWhereClause(edm)+ ")";
    		} catch (ParseException e) {
    			logger.log(this, 4, "Exception while executing findBySeqNumberForAllMA() method : ", e );
    		}
    		// Same fallback as findBySeqNumberMA: a formatting failure leaves an empty clause in
    		// the map.
    		map.put("READY_WHERE_CLAUSE", whereClause != null ? whereClause.toString() : "");

    		return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException ex)
    	{
    		Debug.println(sb + " exception - " + ex.toString());
    		
    		throw new GenericRunTimeException(ex.getMessage());
    	}
    }
}
