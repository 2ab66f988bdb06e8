/*
 * Passes "CO-CC-210" to the FXXNOAAssembler constructor; everything else is inherited.
 */
package gov.lanvotro.nextgen.co.bo;

public class FXX412Assembler extends FXXNOAAssembler {
	
	public FXX412Assembler(){
		super("CO-CC-210");

	}
}
