/*
 * Passes "CO-CC-216" to the FXXNOAAssembler constructor; everything else is inherited.
 */
package gov.lanvotro.nextgen.co.bo;

public class FXX419Assembler extends FXXNOAAssembler {
	
	public FXX419Assembler(){
		super("CO-CC-216");
	}
}
