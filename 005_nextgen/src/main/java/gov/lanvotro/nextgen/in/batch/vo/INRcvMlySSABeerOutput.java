/*
 * Wraps a single InBeerCargo, which stays null until setBeerCargo is called.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InBeerCargo;

public class INRcvMlySSABeerOutput {
  private InBeerCargo beerCargo;
  
  public InBeerCargo getBeerCargo() {
    return this.beerCargo;
  }
  
  public void setBeerCargo(InBeerCargo beerCargo) {
    this.beerCargo = beerCargo;
  }
}
