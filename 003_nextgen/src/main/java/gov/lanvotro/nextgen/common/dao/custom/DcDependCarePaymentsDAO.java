/*
 * Reads DC_DEPEND_CARE_PAYMENTS rows by individual, by individual and sequence number, by
 * household sequence numbers, by three-column criteria, or by case and a date window. Most finders
 * put column criteria or a READY_WHERE_CLAUSE string into a map for the inherited getAll and turn
 * the result into an array. findByCaseIndv instead runs its own joined SQL with ? parameters
 * through an SQLCommand built on a new ApplicationConnectionFactory, and fills the cargos row by
 * row. Failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDependCarePaymentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcDependCarePaymentsDAO extends DcDependCarePaymentsGenDAO {
    /**
     * Copies the collection returned by the inherited getAll into an array of the same size; an
     * empty collection gives a zero-length array.
     */
    private DcDependCarePaymentsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

        Collection<DcDependCarePaymentsCargo> coll = getAll(map);
        DcDependCarePaymentsCargo[] colrows = new DcDependCarePaymentsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Accepts a cargo and creates a DcDependCarePaymentsCargo[].
     * @param Criteria used for the Payment Indv id.
     */
    public DcDependCarePaymentsCargo[] findByPaymentIndvId(int nMaxRows, DcDependCarePaymentsCargo cargo)
               throws GenericRunTimeException {
        Debug.println("findByPaymentIndvId maxRows= " + nMaxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<>();

        try {

            // These are the same keys as findByCriteria, minus the household sequence number.
            map.put("INDV_ID", cargo.getIndvId());
            map.put("SEQUENCE_NUM", cargo.getSequenceNum());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Accepts a Timestamp and a Timestamp and creates a DcDependCarePaymentsCargo[].
     * @param Criteria used for the Begin Date, End Date.
     */

    public DcDependCarePaymentsCargo[] findByCaseIndv(
                int nMaxRows,
                Timestamp tsBegDate,
                Timestamp tsEndDate,
                long lCaseNum)
                throws GenericRunTimeException {
        try {
        	// Selects payments for each individual on the case whose deduction row, matched on
        	// individual and sequence number, begins on or before tsBegDate and ends on or after
        	// tsEndDate or has no end date, so the deduction covers the whole window. Only case
        	// rows with HIST_NAV_IND S or P count, and A.rowid is returned alongside the payment
        	// columns.
        	String sqlString = "Select A.*, A.rowid from DC_DEPEND_CARE_PAYMENTS A, DC_CASE_INDIVIDUAL B, "
        			+ "DC_DEPEND_CARE_DEDUCTIONS C Where B.CASE_NUM = ? AND C.INDV_ID = B.INDV_ID AND C.EFF_BEGIN_DT " +
				" <=  ? " +
				"AND (C.EFF_END_DT >= " +
				" ? " +  
				"OR C.EFF_END_DT is Null ) AND A.INDV_ID = B.INDV_ID " +
			" AND A.SEQUENCE_NUM = C.SEQUENCE_NUM AND B.HIST_NAV_IND IN ('S','P') ";
			List<Object> parms = new ArrayList<Object>();
            // The order must match the three ? in the text: case number, then begin date, then end
            // date.
            parms.add(Long.valueOf(lCaseNum));
            parms.add(tsBegDate);
            parms.add(tsEndDate);
            
            // Unlike the map-based finders, this one builds its SQLCommand directly rather than
            // through getAll.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcDependCarePaymentsCargo> resultList = new ArrayList<DcDependCarePaymentsCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
			
	        for (Map<String, Object> result : results) {
	            DcDependCarePaymentsCargo newCargo = new DcDependCarePaymentsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
	        }
	        
	        DcDependCarePaymentsCargo[] colrows = new DcDependCarePaymentsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
   }

    /**
     * Accepts an array of household sequence numbers and creates a DcDependCarePaymentsCargo[].
     * @param Criteria used for the Individual Household Sequence Number.
     */
    public DcDependCarePaymentsCargo[] findByHouseholdSeqNum(int nMaxRows, long[] indvIdsArr)
               throws GenericRunTimeException, Exception {
        Debug.println("DcDependCarePaymentsDAO-findByHouseholdSeqNum() : maxRows : " + nMaxRows);

        // The longs are written as decimal literals separated by " , "; for {5, 9} the clause
        // reads INDV_HOUSEHOLD_SEQ_NUM IN (5 , 9 ).
        StringBuffer clauseSb = new StringBuffer(125);

        Map<String, Object> map = new HashMap<>();

        try {

            clauseSb.append(" INDV_HOUSEHOLD_SEQ_NUM IN (");

            // A null or empty array leaves the list empty, giving IN ( ).
            if (indvIdsArr != null) {
                int len = indvIdsArr.length;
                for (int i = 0; i < len; i++) {
                    if (i != 0) {
                        clauseSb.append(" , ");
                    }
                    clauseSb.append(indvIdsArr[i]);
                }
            }
            clauseSb.append(" ) ");

            map.put(
                    "READY_WHERE_CLAUSE",
                    clauseSb.toString()
            );

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * The map holds only INDV_ID, where findByCriteria also sets household and sequence numbers.
     */
    public DcDependCarePaymentsCargo[] findByIndvId(int nMaxRows, DcDependCarePaymentsCargo cargo)
            throws GenericRunTimeException {
    Debug.println("findByIndvId maxRows= " + nMaxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<>();
            try {
                map.put("INDV_ID", cargo.getIndvId());
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
  /**
   * Puts three column criteria in the map, taking each value from the cargo as is.
   */
  public DcDependCarePaymentsCargo[] findByCriteria(int nMaxRows, DcDependCarePaymentsCargo cargo)      
            throws GenericRunTimeException {
    Debug.println("findByCriteria maxRows= " + nMaxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<>();
            try {
                map.put("INDV_ID", cargo.getIndvId());
                map.put("INDV_HOUSEHOLD_SEQ_NUM", cargo.getIndvHouseholdSeqNum());	
                map.put("SEQUENCE_NUM", cargo.getSequenceNum());
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    
    /**
     * Returns the individual's payments for one sequence number in ascending payment-date order.
     * When the cargo has a payment date, only payments on or after it are kept.
     */
    public DcDependCarePaymentsCargo[] findByIndvIdIncSeqNum(int nMaxRows, DcDependCarePaymentsCargo cargo)
               throws GenericRunTimeException {
     Debug.println("findByIndvIdIncSeqNum maxRows= " + nMaxRows + " cargo=" + cargo);
     try {

       Map<String, Object> map = new HashMap<>();
       String whereClause = " INDV_ID = " + cargo.getIndvId()
             + " AND SEQUENCE_NUM = "+ cargo.getSequenceNum();

       if (cargo.getPaymentDt() != null) {
         // getDateForWhereClause renders the timestamp as SQL text and can throw ParseException,
         // which is caught below.
         whereClause += " AND PAYMENT_DT >=" + DateFormatter.getDateForWhereClause(cargo.getPaymentDt());
       }

       // The ORDER BY travels inside the where-clause text, so it must be the last fragment
       // appended.
       whereClause += " ORDER BY PAYMENT_DT ASC";
       map.put("READY_WHERE_CLAUSE", whereClause );

       Collection<DcDependCarePaymentsCargo> coll = getAll(map);
       DcDependCarePaymentsCargo[] colrows = new DcDependCarePaymentsCargo[coll.size()];
       coll.toArray(colrows);
       return colrows;
     } catch (CheckedApplicationException | ParseException e){
       throw new GenericRunTimeException(e.getMessage(), e);
     }
   }

}
