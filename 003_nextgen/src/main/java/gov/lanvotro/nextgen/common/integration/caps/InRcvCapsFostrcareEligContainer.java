/*
 * Mutable holder for a single InRcvCapsFostrcareEligCargo, which stays null until setCapsCargo is
 * called and is returned by the getter as it was stored.
 */
package gov.lanvotro.nextgen.common.integration.caps;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsFostrcareEligCargo;

public class InRcvCapsFostrcareEligContainer {
    private InRcvCapsFostrcareEligCargo capsCargo;

    public InRcvCapsFostrcareEligCargo getCapsCargo() {
        return capsCargo;
    }

    public void setCapsCargo(InRcvCapsFostrcareEligCargo capsCargo) {
        this.capsCargo = capsCargo;
    }
}
