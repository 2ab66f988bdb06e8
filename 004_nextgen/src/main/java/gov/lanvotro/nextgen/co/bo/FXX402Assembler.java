/*
 * Same provider letter as FXX400Assembler, sent under template ID CO-CC-302.
 */
package gov.lanvotro.nextgen.co.bo;

public class FXX402Assembler extends FXX400Assembler {

		public FXX402Assembler(){
			super("CO-CC-302");
		}	

}
