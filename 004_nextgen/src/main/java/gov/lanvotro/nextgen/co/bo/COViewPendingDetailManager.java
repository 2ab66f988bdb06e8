package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.Map;

/**    
* This class acts as a business method layer for the Pending Detail component. The print preview
* manager is called for a preview or a pending print depending on the "preview" value in the request.
*/
 
public class COViewPendingDetailManager {
	public String processPendingDetail( Map request, Map session, Map context) throws Exception {
		String err = "";
		try {
			COPrintPreviewManager cpm = new COPrintPreviewManager();
			String preview = "";
			if ( request.get("preview") != null) {
				preview = (String) request.get("preview");
			}
			if ( preview.equalsIgnoreCase("true")){
				err	= cpm.preparePreview(request);
			} else {
				err = cpm.printPreviewPending(request);
			}
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
		// A non-empty string from either preview call becomes the single code of a
		// GenericValidationException. Otherwise the method returns "".
		if (err.length() > 0) {	
			ArrayList errorList = new ArrayList();
			ArrayList places = new ArrayList();
			errorList.add(err);
			throw new GenericValidationException(errorList, places);
		}
		return "";
	}
}
