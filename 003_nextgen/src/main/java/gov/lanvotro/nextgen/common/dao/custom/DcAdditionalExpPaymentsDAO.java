/*
 * Reads additional-expense payment rows for one individual and sequence number, or for every
 * individual on a case, and returns them as cargo arrays. Most lookups build a complete
 * where-clause string with its ORDER BY and pass it under the READY_WHERE_CLAUSE key to getAll.
 * That getAll is either the inherited one, reached through getReturnCargo, or the one on the audit
 * DAO for this cargo type. The case lookup instead runs its own parameterized join through
 * SQLCommand and fills a new cargo from each result row. Each public method rethrows checked
 * failures as GenericRunTimeException, and no state is kept between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpPaymentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAdditionalExpPaymentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcAdditionalExpPaymentsDAO extends DcAdditionalExpPaymentsGenDAO {
	/**
	 * Call getAll() method and translate domain objects into cargo array
	 *
	 **/
	private DcAdditionalExpPaymentsCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {

		// Sizing the array to the collection lets toArray fill it in place, so an empty result
		// gives a zero-length array, never null.
		Collection<DcAdditionalExpPaymentsCargo> coll = getAll(map);
		DcAdditionalExpPaymentsCargo[] colrows = new DcAdditionalExpPaymentsCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;

	}

    /**
     * Find All additional payments information by Individual ID & Sequence Number order by date
     *
     **/
    public DcAdditionalExpPaymentsCargo[] findByIndvIdIncSeqNum(int maxRows, DcAdditionalExpPaymentsCargo cargo) throws GenericRunTimeException {
    	Debug
                .println("findByIndvIdIncSeqNum maxRows= " + maxRows + " cargo="
                        + cargo);
        try {
    		Map map = new HashMap();

	    	// For indvId 5 and sequence 2 the clause becomes "DC_ADDITIONAL_EXP_PAYMENTS.INDV_ID =
	    	// 5 AND DC_ADDITIONAL_EXP_PAYMENTS.SEQUENCE_NUM = 2", then any date filter and the
	    	// ordering are appended.
	    	String whereClause="DC_ADDITIONAL_EXP_PAYMENTS.INDV_ID = "
		    		+ cargo.getIndvId()
			          +" AND DC_ADDITIONAL_EXP_PAYMENTS.SEQUENCE_NUM = "
		    		+ cargo.getSequenceNum();
			
    		// With no payment date on the cargo there is no lower bound, and every payment for the
    		// pair is returned.
    		if(cargo.getPaymentDt()!=null)
    		{
	    		// The leading tab serves as the whitespace between the previous condition and AND.
	    		whereClause += "\tAND PAYMENT_DT >="+DateFormatter.getDateForWhereClause(cargo.getPaymentDt());
    		}
		    // ORDER BY is appended after every filter because SQL requires it after the
		    // conditions.
		    whereClause += " ORDER BY PAYMENT_DT ASC";
    		map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcAdditionalExpPaymentsCargo> coll = getAll(map);
            DcAdditionalExpPaymentsCargo[] colrows = new DcAdditionalExpPaymentsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcAdditionalExpPaymentsCargo[] findByIndvIdIncSeqNumVoid(int maxRows, DcAdditionalExpPaymentsCargo cargo) throws GenericRunTimeException {
    	Debug
                .println("findByIndvIdIncSeqNumVoid maxRows= " + maxRows + " cargo="
                        + cargo);
        try {
    		Map map = new HashMap();

	    	// Columns are qualified with the _A name used for the audit query, so this clause is
	    	// meant for the audit DAO rather than the inherited getAll.
	    	String whereClause="DC_ADDITIONAL_EXP_PAYMENTS_A.INDV_ID = "
		    		+ cargo.getIndvId()
			          +" AND DC_ADDITIONAL_EXP_PAYMENTS_A.SEQUENCE_NUM = "
		    		+ cargo.getSequenceNum();
			
    		if(cargo.getPaymentDt()!=null)
    		{
	    		whereClause += "\tAND PAYMENT_DT >="+DateFormatter.getDateForWhereClause(cargo.getPaymentDt());
    		}
		    whereClause += " ORDER BY PAYMENT_DT ASC";
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		// Read from the audit table of this cargo type
	        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcAdditionalExpPaymentsCargo().getTYPE());
	        @SuppressWarnings("unchecked")
			Collection<DomainObject> coll = auditDAO.getAll(map);
	        DcAdditionalExpPaymentsCargo[] colrows = new DcAdditionalExpPaymentsCargo[coll.size()];
            // Elements are stored into a cargo-typed array; an element of another type raises
            // ArrayStoreException, which the catch below wraps.
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    
    /**
     * find the additional payment information by Case Number.
     * @param maxRows
     * @param tsBegDate
     * @param tsEndDate
     * @param lCaseNum
     * @return
     * @throws GenericRunTimeException
     */
    public DcAdditionalExpPaymentsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
        throws GenericRunTimeException
    {
        try
        {
        	// Joins payments to case members whose HIST_NAV_IND is S or P and to expense details
        	// whose SEQUENCE_NUMBER matches, so only payments tied to a detail row of a person on
        	// the case are returned; A.rowid is selected along with the payment columns.
        	String sqlString = "Select A.*, A.rowid from DC_ADDITIONAL_EXP_PAYMENTS A, DC_CASE_INDIVIDUAL B, DC_ADDITIONAL_EXPENSE_DTLS C " +
        					   "Where B.CASE_NUM = ? AND C.INDV_ID = B.INDV_ID AND A.INDV_ID = B.INDV_ID " +
        					   " AND A.SEQUENCE_NUM = C.SEQUENCE_NUMBER AND B.HIST_NAV_IND IN ('S','P') "; 

            List<Object> parms = new ArrayList<Object>();
            // The case number is bound to the single ? placeholder rather than concatenated into
            // the text.
            parms.add(lCaseNum);
            // A new ApplicationConnectionFactory is passed on each call, and SQLCommand returns
            // one map per row.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
            ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
            List<DcAdditionalExpPaymentsCargo> resultList = new ArrayList<DcAdditionalExpPaymentsCargo>();
            // One populator, with its cargo property mapper, is shared by every row; only the row
            // map and target cargo change per iteration.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result: results) {
            	DcAdditionalExpPaymentsCargo newCargo = new DcAdditionalExpPaymentsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                // Copies the row map's values into the new cargo before it is added, so the array
                // holds fully populated objects in query order.
                populator.execute();
                resultList.add(newCargo);
            }
            DcAdditionalExpPaymentsCargo[] colrows = new DcAdditionalExpPaymentsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Find All additional payments information by Individual ID & Sequence Number order by date
     *
     **/
    public DcAdditionalExpPaymentsCargo[] findByIndvIdIncSeqNum(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long indvId, long seqNum) throws GenericRunTimeException {
    	Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {

	    	String whereClause="DC_ADDITIONAL_EXP_PAYMENTS.INDV_ID = "
		    		+ indvId
			          +" AND DC_ADDITIONAL_EXP_PAYMENTS.SEQUENCE_NUM = "
		    		+ seqNum;
			
	    	// Both bounds are inclusive: begin 1 Jan and end 31 Jan keep payments dated on either
	    	// day.
	    	whereClause += "\tAND PAYMENT_DT >="+DateFormatter.getDateForWhereClause(tsBegDate);
	    	whereClause += "\tAND PAYMENT_DT <="+DateFormatter.getDateForWhereClause(tsEndDate);
		    // Rows are sorted by individual first, then by payment date ascending.
		    whereClause += " ORDER BY INDV_ID,PAYMENT_DT ASC";
    		map.put("READY_WHERE_CLAUSE", whereClause);
         
    		return (getReturnCargo(map));
            
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception ex) {
			// Exceptions other than CheckedApplicationException are rethrown carrying only their
			// message.
			throw new GenericRunTimeException(ex.getMessage());
        }
    }
    
    
    /**
     * Find All additional payments information by Individual ID & Sequence Number order by date
     *
     **/
    public DcAdditionalExpPaymentsCargo[] findByIndvIdIncSeqNumVoid(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long indvId, long seqNum) throws GenericRunTimeException {
    	Debug.println("findByIndvIdSeqNumVoid maxRows= " + maxRows);
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {

	    	// Same date-range clause as the current-table method, but qualified with the _A name
	    	// for the audit table read below.
	    	String whereClause="DC_ADDITIONAL_EXP_PAYMENTS_A.INDV_ID = "
		    		+ indvId
			          +" AND DC_ADDITIONAL_EXP_PAYMENTS_A.SEQUENCE_NUM = "
		    		+ seqNum;
			
	    	whereClause += "\tAND PAYMENT_DT >="+DateFormatter.getDateForWhereClause(tsBegDate);
	    	whereClause += "\tAND PAYMENT_DT <="+DateFormatter.getDateForWhereClause(tsEndDate);
		    whereClause += " ORDER BY INDV_ID,PAYMENT_DT ASC";
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		
	    	// Read from the audit table of this cargo type
	        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcAdditionalExpPaymentsCargo().getTYPE());
	        Collection<DomainObject> coll = auditDAO.getAll(map);
	        // As in the other audit read, the cargo-typed array requires every returned object to
	        // be this cargo type.
	        DcAdditionalExpPaymentsCargo[] colrows = new DcAdditionalExpPaymentsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
            
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage());
        }
    }
    
    public DcAdditionalExpPaymentsCargo[] findByIndvIdIncSeqNumOrder(int maxRows, DcAdditionalExpPaymentsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdIncSeqNum maxRows= " + maxRows + " cargo=" + cargo);
        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // 110 is only the initial capacity; the buffer grows if the clause is longer.
            StringBuffer clause = new StringBuffer(110);
            // Columns are unqualified here, and no payment-date filter is applied, so all payments
            // for the pair are returned.
            clause.append(" INDV_ID = ").append(cargo.getIndvId()).append(" AND SEQUENCE_NUM = ")
                .append(cargo.getSequenceNum());
            // Descending order puts the most recent payment first, unlike the other lookups.
            clause.append("  ORDER BY PAYMENT_DT DESC");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
