/*
 * Turns a double into text, adding ".00" only when String.valueOf gives no decimal point.
 */
package gov.lanvotro.nextgen.business.rules.di;

public class AddDecimal  {


	public String checkForDecimal(double valuePassed){
		String strValue = null;

		strValue = String.valueOf(valuePassed);
		if (strValue != null  &&  strValue.indexOf('.') < 0) {  
          	strValue +=  ".00";
		}
		return strValue;
	}
	
}
