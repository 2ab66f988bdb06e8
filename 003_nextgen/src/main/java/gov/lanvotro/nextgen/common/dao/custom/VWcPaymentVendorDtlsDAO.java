/*
 * Looks up payment vendor detail rows by building a where clause from the keys set on a cargo and
 * passing it to the inherited getAll under READY_WHERE_CLAUSE. The rows come back as an array.
 * Failures are reported through Debug and rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VWcPaymentVendorDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VWcPaymentVendorDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class implements the Custom Data Access methods for payment vendor details.
 * 
 */
public class VWcPaymentVendorDtlsDAO
    extends VWcPaymentVendorDtlsGenDAO {
   
    /**
     * Copies the collection from getAll into an array of matching size, which is empty when no
     * rows match.
     */
    private VWcPaymentVendorDtlsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<VWcPaymentVendorDtlsCargo> coll= this.getAll(map);
        VWcPaymentVendorDtlsCargo[] colrows = new VWcPaymentVendorDtlsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
   
/**
    * This method returns the payment vendor details matching the keys set on the cargo.
    * 
    * @param  maxRows maximum number of rows
    * @param  cargo search values
    * 
    * @return VWcPaymentVendorDtlsCargo[] 
    * 
    * @throws GenericRunTimeException
    */

    public VWcPaymentVendorDtlsCargo[] findPaymentDetailsByIndvIdAndActivityCd( int maxRows,  VWcPaymentVendorDtlsCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {			
            StringBuffer whereClause = new StringBuffer();
            // Zero numeric keys and null codes are left out, and each later key carries a leading
            // AND. Numbers go in unquoted and codes quoted, so individual 42 with activity JS
            // gives INDV_ID = 42 AND ACTIVITY_CD = 'JS'.
            if (cargo.getIndvId() != 0) {
                whereClause.append("  INDV_ID = " + cargo.getIndvId());
            }
            if (cargo.getActivityCd() != null) {
                whereClause.append(" AND ACTIVITY_CD = '" + cargo.getActivityCd().replace("'", "''") + "'");
            }
            if (cargo.getActivityAssignmentsSeqNum() != 0) {
                whereClause.append(" AND ACTIVITY_ASSIGNMENTS_SEQ_NUM = " + cargo.getActivityAssignmentsSeqNum());
            }
            if (cargo.getExpenseCd() != null) {
                whereClause.append(" AND EXPENSE_CD = '" + cargo.getExpenseCd().replace("'", "''") + "'");
            }
            if (cargo.getPaymentDetailsSeqNum() != 0) {
			    whereClause.append(" AND PAYMENT_DETAILS_SEQ_NUM = " + cargo.getPaymentDetailsSeqNum());
            }
            // The buffer is stored as it stands, holding only the conditions whose values were
            // set.
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            // The message names the class and method, so the failing finder can be located in the
            // debug output before the wrapped exception is thrown.
            Debug.println(e, "VWcPaymentVendorDtlsDAO" + ":" + "findPaymentDetailsByIndvIdAndActivityCd" + ": " + "exception encountered");
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
