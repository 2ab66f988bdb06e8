/*
 * Passes "CO-CC-211" to the FXXNOAAssembler constructor; everything else is inherited.
 */
package gov.lanvotro.nextgen.co.bo;

public class FXX416Assembler extends FXXNOAAssembler {
	
	public FXX416Assembler(){
		super("CO-CC-211");

	}
}
