/*
 * Same provider letter as FXX400Assembler, sent under template ID CO-CC-301.
 */
package gov.lanvotro.nextgen.co.bo;

public class FXX401Assembler extends FXX400Assembler {

	public FXX401Assembler(){
		super("CO-CC-301");
	}	
}
