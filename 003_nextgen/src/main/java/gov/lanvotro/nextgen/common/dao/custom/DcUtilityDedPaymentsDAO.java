package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUtilityDedPaymentsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * DAO for DC_UTILITY_DED_PAYMENTS that adds custom finders on top of the generated base. Every
 * finder wraps CheckedApplicationException in GenericRunTimeException, so callers only see
 * unchecked failures.
 */
public class DcUtilityDedPaymentsDAO extends DcUtilityDedPaymentsGenDAO {

	/**
     * gets the return cargo.
     *
     * @param map the map
     * @return the return cargo
     * @throws CheckedApplicationException
     *             the checked application exception
     */
    private DcUtilityDedPaymentsCargo[] getReturnCargo(Map map)
    throws CheckedApplicationException {
        // The map keys are column names for getAll to filter on. No matching rows gives a
        // zero-length array, never null.
        Collection coll = getAll(map);
        DcUtilityDedPaymentsCargo[] colrows = new DcUtilityDedPaymentsCargo[coll
                .size()];
        // Because the array is sized to the collection, toArray fills it in place instead of
        // allocating a new one.
        coll.toArray(colrows);
        return colrows;
    }
    
	/**
	 * finds the rows by individual id and sequence number and returns array of DcUtilityDedPaymentsCargo.
	 *
	 * @param maxRows
	 *                        the max rows
	 * @param cargo
	 *                        the cargo containing the individual id and sequence number
	 * @return array of DcUtilityDedPaymentsCargo object
	 * @throws GenericRunTimeException
	 *                         in case of any exception
	 */
	public DcUtilityDedPaymentsCargo[] findByIndvIdSeqNum(int maxRows , DcUtilityDedPaymentsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdSeqNum maxRows= " + maxRows + " cargo=" + cargo);
	    	Map map = null;
		try {			
			map = new HashMap();
			map.put("INDV_ID",cargo.getIndvId());
	        	map.put("SEQUENCE_NUM",cargo.getSequenceNum());
		        return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * finds the rows using Case Number and Begin and End date and returns array of DcUtilityDedPaymentsCargo.
	 *
	 * @param maxRows
	 *                        the max rows
	 * @param tsBegDate
	 *                        the beginning Date to be used
	 * @param tsEndDate
	 *                        the ending Date to be used                     
	 * @param lCaseNum
	 *                        the Case Number to be used 
	 * @return array of DcUtilityDedPaymentsCargo object
	 * @throws GenericRunTimeException
	 *                         in case of any exception
	 */

	public DcUtilityDedPaymentsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {

        try {
        	// A deduction row is kept only if it starts on or before the begin date and ends on or
        	// after the end date (or is open-ended). So it must cover the whole requested range.
        	String sqlString = "Select A.*, A.rowid from DC_UTILITY_DED_PAYMENTS A, DC_CASE_INDIVIDUAL B, DC_UTILITY_DEDUCTIONS C "
					+ "Where B.CASE_NUM = ? AND C.INDV_ID = B.INDV_ID AND C.EFF_BEGIN_DT  <=  ? AND (C.EFF_END_DT >=  ? OR C.EFF_END_DT is Null ) "
					+ "AND A.INDV_ID = B.INDV_ID  AND A.SEQUENCE_NUM = C.SEQUENCE_NUM AND B.HIST_NAV_IND IN ('S','P') ";
        	
			List parms = new ArrayList();
			// Parameters bind by position, so this order must match the placeholders: case number,
			// then begin date, then end date.
			parms.add(Long.valueOf(lCaseNum));
            parms.add(tsBegDate);
            parms.add(tsEndDate);
	        
	        SQLCommand command = new SQLCommand(
	                new ApplicationConnectionFactory(), sqlString, parms);

	        Collection rs = command.execute();
	        Map tMap = null;
	        DcUtilityDedPaymentsCargo newCargo = null;
	        List coll = new ArrayList();

	    	// A single populator and mapper is shared by every row in the loop.
	    	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    	cargoPopulator.setMapper(new CargoPropertyMapper());
	
	        for (Iterator i = rs.iterator(); i.hasNext();) {
	            tMap = (Map) i.next();
	            newCargo = new DcUtilityDedPaymentsCargo();
				ObjectPopulator populator = new ObjectPopulator(tMap, newCargo,
						cargoPopulator);
				
				populator.execute();
	            coll.add(newCargo);
	
	        }
	        // An empty result set gives a zero-length array.
	        DcUtilityDedPaymentsCargo[] colrows = new DcUtilityDedPaymentsCargo[coll.size()];
	        coll.toArray(colrows);
	        return colrows;
        
        } catch (CheckedApplicationException e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
