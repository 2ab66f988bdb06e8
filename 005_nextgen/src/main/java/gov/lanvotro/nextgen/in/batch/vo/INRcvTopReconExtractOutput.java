/*
 * Wraps a single InTopReconExtractCargo, which is null until setInTopReconExtractCargo is called,
 * and exposes it through a getter and a setter.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InTopReconExtractCargo;

public class INRcvTopReconExtractOutput {
  private InTopReconExtractCargo inTopReconExtractCargo;
  
  public InTopReconExtractCargo getInTopReconExtractCargo() {
    return this.inTopReconExtractCargo;
  }
  
  public void setInTopReconExtractCargo(InTopReconExtractCargo inTopReconExtractCargo) {
    this.inTopReconExtractCargo = inTopReconExtractCargo;
  }
}
