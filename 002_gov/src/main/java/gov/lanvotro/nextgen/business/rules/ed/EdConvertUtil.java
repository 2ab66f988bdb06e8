package gov.lanvotro.nextgen.business.rules.ed;

public class EdConvertUtil {

    /**
     * The method converts the Code/String Y/N to Boolean.
     * @param code
     * @return
     */
	public static Boolean setCodeToBoolean(String code) {
		
		// Only an exact, case-sensitive "Y" gives true; null, "y" and anything else give false.
		if ("Y".equals(code)){
			return true;
		}
		
		return false;
	}

	
	/**
     * The method converts the Code/char Y/N to Boolean.
     * @param code
     * @return
     */
	public static Boolean setCodeToBoolean(char code) {
		
		if (code == 'Y'){
			return true;
		}
		
		return false;
	} 
	
	
	public static char setBooleanToChar(Boolean value) {
		
		// A null value throws NullPointerException on unboxing.
		if (value) {
			return 'Y';
		} else {
			return 'N';
		}
	}
	
	
	public static String setBooleanToString(Boolean value) {
		
		if (value) {
			return "Y";
		} else {
			return "N";
		}
	}
	
        
}
