package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

/**
 * Generates an alert for a warrant detail, using the given case number, alert code and message.
 */
public interface IBiWarrantsBO
{

    /**
     * Method to generate alert.
     * @param biWarrantDetailCargo
     * @param caseNum
     * @param alertCode
     * @param alertMessage
     * @throws ApplicationException
     */
    public void generateAlert(BiWarrantDetailCargo biWarrantDetailCargo,
     long caseNum, String alertCode,
     String alertMessage) throws ApplicationException;
}
