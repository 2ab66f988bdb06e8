package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InCsrEligStgGenDAO;

/**
 * This is a DAO class for table IN_CSR_ELIG_STG.
 * CheckStyle:OFF. 
 */
public class InCsrEligStgDAO   extends   InCsrEligStgGenDAO  {

}
