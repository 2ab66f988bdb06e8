/*
 * Wraps two lookups, one on case transfer rows and one on assignment rows. Each turns the
 * framework's checked ApplicationException and FrameworkException into GenericRunTimeException, so
 * callers need not declare them. Start and end messages are logged under the business category,
 * and the end message is written only when the select succeeds.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcCaseTransferCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.VWorcCaseTransferCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcAssignmentCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class VWorcCaseTransferBO extends AbstractBO {

public VWorcCaseTransferBO()
{
}


/**
 * Adds the given cargo to the collection and passes the whole key array as the single parameter of
 * findByIndvId. The selected array is returned unchanged.
 */
public VWorcCaseTransferCargo[] findAssigmentDetails (VWorcCaseTransferCargo vWorcCaseTranferCargo, long[] keyArrs) throws GenericRunTimeException
{
	log("business", 7, "VWorcCaseTranferBO : findAssigmentDetails : Start of method");
	try {
        VWorcCaseTransferCollection checklistColl = new VWorcCaseTransferCollection();

        checklistColl.add(vWorcCaseTranferCargo);
        Object[] param = new Object[] {keyArrs};

        VWorcCaseTransferCargo[] cargoArr = (VWorcCaseTransferCargo[])checklistColl.select("findByIndvId",param);
        log("business", 7, "VWorcCaseTranferBO : findAssigmentDetails : end of method");
	    return cargoArr;
	}catch (ApplicationException exception){
		throw new GenericRunTimeException(exception);
	}catch (FrameworkException exception){
		throw new GenericRunTimeException(exception);
	}
}

/**
 * Passes the program number, boxed as a Long, as the only parameter of
 * findLatestCaseManagerIdByProgramNum. The selected array is returned unchanged.
 */
public WcAssignmentCargo[] findLatestCaseManagerIdByProgramNum (WcAssignmentCargo wcAssignmentCargo, long programNum) throws GenericRunTimeException
{
	log("business", 7, "VWorcCaseTranferBO : findAssigmentDetails : Start of method");
	try {
        WcAssignmentCollection checklistColl = new WcAssignmentCollection();
        Object[] params = new Object[] {programNum};
        WcAssignmentCargo[] cargoArr = (WcAssignmentCargo[])checklistColl.select("findLatestCaseManagerIdByProgramNum", params);
        log("business", 7, "VWorcCaseTranferBO : findAssigmentDetails : end of method");
	    return cargoArr;
	}catch (ApplicationException exception){
		throw new GenericRunTimeException(exception);
	}catch (FrameworkException exception){
		throw new GenericRunTimeException(exception);
	}
}
}
