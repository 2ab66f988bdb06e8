package gov.lanvotro.nextgen.cv.batch.beanio.record;

public class LegacyDataRecord {
	
	private String caseNum;

	public String getCaseNum() {
		// Trimming happens on every read. The stored value keeps its zeros, for example "000123"
		// reads as "123".
		return trimLeftZeros(caseNum);
	}

	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}

    // Strips leading zeros, keeping a single "0" when the value is all zeros
    private static String trimLeftZeros(String value) {
        String str = value;
        if (str != null && !str.isEmpty()) {
            // The lookahead keeps the last character, so "000" becomes "0". Null and empty values
            // are returned unchanged.
            str = str.replaceFirst("^0+(?!$)", "");
        }
        return str;
    }

}
