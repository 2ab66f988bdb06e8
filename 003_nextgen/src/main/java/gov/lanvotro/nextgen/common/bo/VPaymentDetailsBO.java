/*
 * Loads payment detail rows through VPaymentDetailsCollection queries, either by a supervisor
 * employee id or by the logged-in user's employee id and primary office. Both methods return the
 * same collection they queried, filled with the rows found.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VPaymentDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.VPaymentDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.Arrays;

public class VPaymentDetailsBO extends ApplicationBOBase {
	
    public VPaymentDetailsCollection findPaymentDetailsBySupEmpId(String empId) throws ApplicationException,
            FrameworkException, Exception {
    	VPaymentDetailsCargo vPaymentDetailsCargo = new VPaymentDetailsCargo();
        VPaymentDetailsCollection vPymtDetColl = new VPaymentDetailsCollection();
        VPaymentDetailsCargo[] vPaymentDetailsCargoArray = null;
        
         // A blank cargo is added before the select, so when the select returns null the returned
         // collection still contains this blank entry.
         vPymtDetColl.add(vPaymentDetailsCargo);
        
        Object[] params = new Object[] {empId};
        vPaymentDetailsCargoArray = (VPaymentDetailsCargo[]) vPymtDetColl.select("findPaymentDetailsBySupEmpId", params);
        
        if (vPaymentDetailsCargoArray != null) {
        	vPymtDetColl.setResults(vPaymentDetailsCargoArray);
        }
        return vPymtDetColl;
    }
    
    public VPaymentDetailsCollection findPaymentsForLoggedInUser(User userInfo) throws GenericRunTimeException {
		VPaymentDetailsCollection paymentColl = new VPaymentDetailsCollection();
		// The employee id comes first and the primary office second in the query parameters.
		Object[] params = new Object[]{userInfo.getEmpId(), userInfo.getPrimaryOffice()};
		try {
			VPaymentDetailsCargo[] paymentCargoArr = (VPaymentDetailsCargo[]) paymentColl.select("findPaymentsForSupervisorLocation", params);
			// Clearing before addAll leaves only the query rows, so a null or empty result gives
			// an empty collection rather than null.
			paymentColl.clear();
			if (paymentCargoArr != null && paymentCargoArr.length > 0) {
				paymentColl.addAll(Arrays.asList(paymentCargoArr));
			}
			
			return paymentColl;
		} catch (FrameworkException e) {
			throw new GenericRunTimeException(e);
		} catch (ApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}
}
