/*
 * Passes "CO-CC-213" to the FXXNOAAssembler constructor; everything else is inherited.
 */
package gov.lanvotro.nextgen.co.bo;

public class FXX418Assembler extends FXXNOAAssembler {
	
	public FXX418Assembler(){
		super("CO-CC-213");
	}
}
