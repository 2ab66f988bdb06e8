/*
 * Declares one method that builds a DocumentCargo and fails with CoException; the interface field
 * is a constant false.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.exception.CoException;

public interface IAssembler
{
  boolean loadAddressCoordinates = false;

  public DocumentCargo buildCargo() throws CoException;
}
