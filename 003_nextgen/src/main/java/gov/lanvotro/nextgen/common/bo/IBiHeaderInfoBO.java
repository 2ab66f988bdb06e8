package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiHeaderInfoCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

/**
 * Header lookups at case, EDG and individual level, all keyed by case number and returning
 * BiHeaderInfoCargo.
 */
public interface IBiHeaderInfoBO
{
    /**
     * Method to retrieve case header information.
     * @param caseNumber
     * @return BiHeaderInfoCargo
     * @throws ApplicationException
     */
    public BiHeaderInfoCargo getCaseHeaderInfo(long caseNumber) throws
        ApplicationException;

    /**
     * Method to retrieve EDG header information.
     * @param caseNumber
     * @param edgNumber
     * @return BiHeaderInfoCargo
     * @throws ApplicationException
     */
    public BiHeaderInfoCargo getEdgHeaderInfo(long caseNumber, long edgNumber) throws
        ApplicationException;

    /**
     * Method to retrieve individual number for each edg.
     * @param caseNumber
     * @param edgNumber
     * @return individual number
     * @throws ApplicationException
     */
    public long getIndvNum(long caseNumber, long edgNumber) throws ApplicationException;

    /**
     * Keyed by case and individual number rather than by EDG number.
     */
    public BiHeaderInfoCargo getIndvHeaderInfo(long caseNumber, long indvNumber) throws
        ApplicationException;


}
