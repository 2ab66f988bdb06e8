package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.exception.CoException;

/**
 * Document assembler for stuffer documents.
 */
public class STUFFERAssembler extends DocumentAssembler {
	
  /**
   * Returns the document cargo unchanged.
   *
   * @return returns document cargo object
   * @throws CoException e
   */
  @Override
  public DocumentCargo buildCargo() throws CoException {

	  // There is no assembly step; the cargo already held by the base assembler is returned as is.
	  return documentCargo;
  }

}
