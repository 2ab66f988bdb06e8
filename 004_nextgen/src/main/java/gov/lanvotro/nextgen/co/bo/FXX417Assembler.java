/*
 * Passes "CO-CC-214" to the FXXNOAAssembler constructor; everything else is inherited.
 */
package gov.lanvotro.nextgen.co.bo;

public class FXX417Assembler extends FXXNOAAssembler {
	
	public FXX417Assembler(){
		super("CO-CC-214");
	}
}
