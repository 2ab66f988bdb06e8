/*
 * Passes "CO-CC-212" to the FXXNOAAssembler constructor; everything else is inherited.
 */
package gov.lanvotro.nextgen.co.bo;

public class FXX415Assembler extends FXXNOAAssembler {
	
	public FXX415Assembler(){
		super("CO-CC-212");
	}
}
