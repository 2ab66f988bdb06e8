package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * Control totals for the daily benefit report. Counts are longs that default to 0. Amounts are
 * preformatted strings that stay null until set, and no arithmetic is done on them here.
 */
public class InEBTDlyBenefitReport {
    private String benefitControlNumber;
    private String headerDateTime;
    /**
     * The resent count and the resent amount are set separately; nothing here keeps them
     * consistent.
     */
    private long countOfBenifitRecordsResent;
    private String  amountOfBenifitRecordsResent;
    /**
     * Daily and regular issuance are kept as separate count and amount pairs.
     */
    private long dailyIssuanceCount;
    private String  dailyIssuanceAmount;
    private long regularIssuanceCount;
    private String  regularIssuanceAmount;
    /**
     * A count only; hard errors have no matching amount field.
     */
    private long hardBenifitErrorReceived;
    /**
     * Stored as given and not derived here from the daily and regular figures. With 2 daily and 5
     * regular issuances, the caller must set 7 itself.
     */
    private long totalIssuanceCount;
    private String totalIssuanceAmount;
    private String asOfDate;
	
    
    
    public String getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}
	/**
	 * @return the benefitControlNumber
	 */
	public String getBenefitControlNumber() {
		return benefitControlNumber;
	}
	/**
	 * @param benefitControlNumber the benefitControlNumber to set
	 */
	public void setBenefitControlNumber(String benefitControlNumber) {
		this.benefitControlNumber = benefitControlNumber;
	}
	/**
	 * @return the headerDateTime
	 */
	
	public String getHeaderDateTime() {
		return headerDateTime;
	}
	/**
	 * @param headerDateTime the headerDateTime to set
	 */
	public void setHeaderDateTime(String headerDateTime) {
		this.headerDateTime = headerDateTime;
	}
	/**
	 * @return the countOfBenifitRecordsResent
	 */
	public long getCountOfBenifitRecordsResent() {
		return countOfBenifitRecordsResent;
	}
	/**
	 * @param countOfBenifitRecordsResent the countOfBenifitRecordsResent to set
	 */
	public void setCountOfBenifitRecordsResent(long countOfBenifitRecordsResent) {
		this.countOfBenifitRecordsResent = countOfBenifitRecordsResent;
	}
	/**
	 * @return the amountOfBenifitRecordsResent
	 */
	public String getAmountOfBenifitRecordsResent() {
		return amountOfBenifitRecordsResent;
	}
	/**
	 * @param amountOfBenifitRecordsResent the amountOfBenifitRecordsResent to set
	 */
	public void setAmountOfBenifitRecordsResent(String amountOfBenifitRecordsResent) {
		this.amountOfBenifitRecordsResent = amountOfBenifitRecordsResent;
	}
	/**
	 * @return the dailyIssuanceCount
	 */
	public long getDailyIssuanceCount() {
		return dailyIssuanceCount;
	}
	/**
	 * @param dailyIssuanceCount the dailyIssuanceCount to set
	 */
	public void setDailyIssuanceCount(long dailyIssuanceCount) {
		this.dailyIssuanceCount = dailyIssuanceCount;
	}
	/**
	 * @return the dailyIssuanceAmount
	 */
	public String getDailyIssuanceAmount() {
		return dailyIssuanceAmount;
	}
	/**
	 * @param dailyIssuanceAmount the dailyIssuanceAmount to set
	 */
	public void setDailyIssuanceAmount(String dailyIssuanceAmount) {
		this.dailyIssuanceAmount = dailyIssuanceAmount;
	}
	/**
	 * @return the regularIssuanceCount
	 */
	public long getRegularIssuanceCount() {
		return regularIssuanceCount;
	}
	/**
	 * @param regularIssuanceCount the regularIssuanceCount to set
	 */
	public void setRegularIssuanceCount(long regularIssuanceCount) {
		this.regularIssuanceCount = regularIssuanceCount;
	}
	/**
	 * @return the regularIssuanceAmount
	 */
	public String getRegularIssuanceAmount() {
		return regularIssuanceAmount;
	}
	/**
	 * @param regularIssuanceAmount the regularIssuanceAmount to set
	 */
	public void setRegularIssuanceAmount(String regularIssuanceAmount) {
		this.regularIssuanceAmount = regularIssuanceAmount;
	}
	/**
	 * @return the hardBenifitErrorReceived
	 */
	public long getHardBenifitErrorReceived() {
		return hardBenifitErrorReceived;
	}
	/**
	 * @param hardBenifitErrorReceived the hardBenifitErrorReceived to set
	 */
	public void setHardBenifitErrorReceived(long hardBenifitErrorReceived) {
		this.hardBenifitErrorReceived = hardBenifitErrorReceived;
	}
	/**
	 * @return the totalIssuanceCount
	 */
	public long getTotalIssuanceCount() {
		return totalIssuanceCount;
	}
	/**
	 * @param totalIssuanceCount the totalIssuanceCount to set
	 */
	public void setTotalIssuanceCount(long totalIssuanceCount) {
		this.totalIssuanceCount = totalIssuanceCount;
	}
	/**
	 * @return the totalIssuanceAmount
	 */
	public String getTotalIssuanceAmount() {
		return totalIssuanceAmount;
	}
	/**
	 * @param totalIssuanceAmount the totalIssuanceAmount to set
	 */
	public void setTotalIssuanceAmount(String totalIssuanceAmount) {
		this.totalIssuanceAmount = totalIssuanceAmount;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Unset amounts print as "null" and unset counts as 0.
		return "InEBTDlyBenefitReport [benefitControlNumber=" + benefitControlNumber + ", headerDateTime="
				+ headerDateTime + ", countOfBenifitRecordsResent=" + countOfBenifitRecordsResent
				+ ", amountOfBenifitRecordsResent=" + amountOfBenifitRecordsResent + ", dailyIssuanceCount="
				+ dailyIssuanceCount + ", dailyIssuanceAmount=" + dailyIssuanceAmount + ", regularIssuanceCount="
				+ regularIssuanceCount + ", regularIssuanceAmount=" + regularIssuanceAmount
				+ ", hardBenifitErrorReceived=" + hardBenifitErrorReceived + ", totalIssuanceCount="
				+ totalIssuanceCount + ", totalIssuanceAmount=" + totalIssuanceAmount + "]";
	}

	
	
}
