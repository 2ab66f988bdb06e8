/*
 * Declares writing cost ceiling cargos, either alone or together with the previous cargos, and
 * voiding every cost ceiling cargo of a case, with an optional module switch string.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public interface ICostCeilingDetailWriter { 
    
    public void writeDetailsCargos(EdIndvCostCeilingCargo[] newCargos) throws EDBCException ;
    
    public void writeDetailsCargos(EdIndvCostCeilingCargo[] newCargos,EdIndvCostCeilingCargo[] oldCargos) throws EDBCException ;
    
    public void voidAllCostCeilingCargos(long caseNo) throws EDBCException ;

    public void voidAllCostCeilingCargos(long caseNo, String sModuleSw) throws EDBCException ;
}
