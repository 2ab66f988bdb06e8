package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * Output BeanIO header record request class for MLY Job Ser Weekly UIB HIre Calc Req file.
 */
public class INSndMlyJobSerWMReqHdrRecord {

	/**
	 * Initialized to "0" with no setter, so every instance reports "0".
	 */
	private String zeroString = "0";
	/**
	 * The remaining fields have no defaults and stay null until set.
	 */
	private String setupDate;
	private String uibAccumulator;

	private String filler;
	
	public String getSetupDate() {
		return setupDate;
	}

	public void setSetupDate(String setupDate) {
		this.setupDate = setupDate;
	}

	public String getUibAccumulator() {
		return uibAccumulator;
	}

	public void setUibAccumulator(String uibAccumulator) {
		this.uibAccumulator = uibAccumulator;
	}

	public String getFiller() {
		return filler;
	}

	public void setFiller(String filler) {
		this.filler = filler;
	}
	
	
	


	public String getZeroString() {
		return zeroString;
	}

	

}
