/*
 * Wraps one InEbtAgingReceiveCargo: the constructor passes it to the setter, and the
 * InSvesDeathMatchCargo getter and setter read and write that single field, storing null as given.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtAgingReceiveCargo;

public class InRcvEBTAgingResponseOutput {
    
    private InEbtAgingReceiveCargo inEbtAgingReceiveCargo;

    public InRcvEBTAgingResponseOutput(InEbtAgingReceiveCargo inEbtAgingReceiveCargo) {

        setInSvesDeathMatchCargo(inEbtAgingReceiveCargo);
    }
        
    public InEbtAgingReceiveCargo getInSvesDeathMatchCargo() {       
        return inEbtAgingReceiveCargo;
    }

    public void setInSvesDeathMatchCargo(InEbtAgingReceiveCargo inEbtAgingReceiveCargo) {
        this.inEbtAgingReceiveCargo = inEbtAgingReceiveCargo;
    }

}
