/*
 * Passes "CO-CC-215" to the FXXNOAAssembler constructor; everything else is inherited.
 */
package gov.lanvotro.nextgen.co.bo;

public class FXX414Assembler extends FXXNOAAssembler {
	
	public FXX414Assembler(){
		super("CO-CC-215");
	}
}
