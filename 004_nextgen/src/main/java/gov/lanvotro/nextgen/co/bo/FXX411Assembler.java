/*
 * Passes "CO-CC-201" to the FXXNOAAssembler constructor; everything else is inherited.
 */
package gov.lanvotro.nextgen.co.bo;

public class FXX411Assembler extends FXXNOAAssembler {
	
	public FXX411Assembler(){
		super("CO-CC-201");
	}
}
