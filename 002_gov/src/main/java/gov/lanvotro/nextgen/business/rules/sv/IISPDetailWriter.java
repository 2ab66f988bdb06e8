package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

/**
 * Implemented by ISPDetailWriter, whose getInstance factories create instances.
 */
public interface IISPDetailWriter
{  

  /*
   * Writes the cargos in newIspCargo to the database as updates. When an
   * active ('A') cargo matches an active record in the database, that record's
   * current_elig_ind field is changed to 'C' - Previous Period eligibility.
   */
  public void writeDetailsCargos(EdIndvIspSummaryCargo[] newIspCargo) throws EDBCException ;

  /*
   * Inserts the pending ('P') cargos of newIspCargo into the database.
   */
  public void writeDetailsCargos(EdIndvIspSummaryCargo[] newIspCargo, EdIndvIspSummaryCargo[] oldIspCargos) throws EDBCException ;

     /**
      * Voids the service details and the ISP summary records of the case for the given module.
     **/
     public void voidAllIspSummaryCargos(long caseNo, String sModuleSw) throws EDBCException ;

}
