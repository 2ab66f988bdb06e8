package gov.lanvotro.nextgen.business.rules.ed;

import java.sql.Timestamp;

/**
 * Plain data holder for one payment or expense record, with no validation or derived values. Until
 * set, booleans are false, numbers are 0 and Timestamps and codes are null. Setters store the
 * Timestamp passed in, not a copy, so later changes to that object show through the getter.
 */
public class Payment {

	private Timestamp payExpDt;
	private boolean includeSw;
	private String payReasonCd;
	private String paymentIndicator;
	private Timestamp changeActionDt;
	private double paymentExpenseAmt;
	private boolean partialSw;
	/**
	 * Stored on its own, with nothing tying it to firstMonthToCover or lastMonthToCover. A caller
	 * that changes one of these must keep the others consistent.
	 */
	private long numberOfMonthsToCover;
	private Timestamp lastMonthToCover;
	/**
	 * Kept separately from paymentExpenseAmt, not computed from it or from numberOfMonthsToCover
	 * here.
	 */
	private double monthlyAmt;
	private Timestamp firstMonthToCover;
	private boolean lastRecordSw;
	private String paymentExpenseTypeCd;
	private String typeCd;
	private double regularHours;
	private Timestamp verfReceivedDt;
	private String paymentExpenseVrfCd;
	/**
	 * Like the other switches, this is false until a caller sets it. A record that was never
	 * evaluated reads the same as one found outside the due date.
	 */
	private boolean withinDueDt;
	

	/**
	 * @param payExpDt The payExpDt to set.
	 */
	public void setPayExpDt(Timestamp payExpDt) {
		this.payExpDt = payExpDt;
	}
	/**
	 * @return Returns the payExpDt.
	 */
	public Timestamp getPayExpDt() {
		return payExpDt;
	}
	/**
	 * @param includeSw The includeSw to set.
	 */
	public void setIncludeSw(boolean includeSw) {
		this.includeSw = includeSw;
	}
	/**
	 * @return Returns the includeSw.
	 */
	public boolean getIncludeSw() {
		return includeSw;
	}
	/**
	 * @param payReasonCd The payReasonCd to set.
	 */
	public void setPayReasonCd(String payReasonCd) {
		this.payReasonCd = payReasonCd;
	}
	/**
	 * @return Returns the payReasonCd.
	 */
	public String getPayReasonCd() {
		return payReasonCd;
	}
	/**
	 * @param paymentIndicator The paymentIndicator to set.
	 */
	public void setPaymentIndicator(String paymentIndicator) {
		this.paymentIndicator = paymentIndicator;
	}
	/**
	 * @return Returns the paymentIndicator.
	 */
	public String getPaymentIndicator() {
		return paymentIndicator;
	}
	/**
	 * @param changeActionDt The changeActionDt to set.
	 */
	public void setChangeActionDt(Timestamp changeActionDt) {
		this.changeActionDt = changeActionDt;
	}
	/**
	 * @return Returns the changeActionDt.
	 */
	public Timestamp getChangeActionDt() {
		return changeActionDt;
	}
	/**
	 * @param paymentExpenseAmt The paymentExpenseAmt to set.
	 */
	public void setPaymentExpenseAmt(double paymentExpenseAmt) {
		this.paymentExpenseAmt = paymentExpenseAmt;
	}
	/**
	 * @return Returns the paymentExpenseAmt.
	 */
	public double getPaymentExpenseAmt() {
		return paymentExpenseAmt;
	}
	/**
	 * @param partialSw The partialSw to set.
	 */
	public void setPartialSw(boolean partialSw) {
		this.partialSw = partialSw;
	}
	/**
	 * @return Returns the partialSw.
	 */
	public boolean getPartialSw() {
		return partialSw;
	}
	/**
	 * @param numberOfMonthsToCover The numberOfMonthsToCover to set.
	 */
	public void setNumberOfMonthsToCover(long numberOfMonthsToCover) {
		this.numberOfMonthsToCover = numberOfMonthsToCover;
	}
	/**
	 * @return Returns the numberOfMonthsToCover.
	 */
	public long getNumberOfMonthsToCover() {
		return numberOfMonthsToCover;
	}
	/**
	 * @param lastMonthToCover The lastMonthToCover to set.
	 */
	public void setLastMonthToCover(Timestamp lastMonthToCover) {
		this.lastMonthToCover = lastMonthToCover;
	}
	/**
	 * @return Returns the lastMonthToCover.
	 */
	public Timestamp getLastMonthToCover() {
		return lastMonthToCover;
	}
	/**
	 * @param monthlyAmt The monthlyAmt to set.
	 */
	public void setMonthlyAmt(double monthlyAmt) {
		this.monthlyAmt = monthlyAmt;
	}
	/**
	 * @return Returns the monthlyAmt.
	 */
	public double getMonthlyAmt() {
		return monthlyAmt;
	}
	/**
	 * @param firstMonthToCover The firstMonthToCover to set.
	 */
	public void setFirstMonthToCover(Timestamp firstMonthToCover) {
		this.firstMonthToCover = firstMonthToCover;
	}
	/**
	 * @return Returns the firstMonthToCover.
	 */
	public Timestamp getFirstMonthToCover() {
		return firstMonthToCover;
	}
	/**
	 * @param lastRecordSw The lastRecordSw to set.
	 */
	public void setLastRecordSw(boolean lastRecordSw) {
		this.lastRecordSw = lastRecordSw;
	}
	/**
	 * @return Returns the lastRecordSw.
	 */
	public boolean getLastRecordSw() {
		return lastRecordSw;
	}
	/**
	 * @param paymentExpenseTypeCd The paymentExpenseTypeCd to set.
	 */
	public void setPaymentExpenseTypeCd(String paymentExpenseTypeCd) {
		this.paymentExpenseTypeCd = paymentExpenseTypeCd;
	}
	/**
	 * @return Returns the paymentExpenseTypeCd.
	 */
	public String getPaymentExpenseTypeCd() {
		return paymentExpenseTypeCd;
	}
	/**
	 * @param typeCd The typeCd to set.
	 */
	public void setTypeCd(String typeCd) {
		this.typeCd = typeCd;
	}
	/**
	 * @return Returns the typeCd.
	 */
	public String getTypeCd() {
		return typeCd;
	}
	/**
	 * @param regularHours The regularHours to set.
	 */
	public void setRegularHours(double regularHours) {
		this.regularHours = regularHours;
	}
	/**
	 * @return Returns the regularHours.
	 */
	public double getRegularHours() {
		return regularHours;
	}
	/**
	 * @param verfReceivedDt The verfReceivedDt to set.
	 */
	public void setVerfReceivedDt(Timestamp verfReceivedDt) {
		this.verfReceivedDt = verfReceivedDt;
	}
	/**
	 * @return Returns the verfReceivedDt.
	 */
	public Timestamp getVerfReceivedDt() {
		return verfReceivedDt;
	}
	/**
	 * @return Returns the paymentExpenseVrfCd.
	 */
	public String getPaymentExpenseVrfCd() {
		return paymentExpenseVrfCd;
	}
	/**
	 * @param paymentExpenseVrfCd The paymentExpenseVrfCd to set.
	 */
	public void setPaymentExpenseVrfCd(String paymentExpenseVrfCd) {
		this.paymentExpenseVrfCd = paymentExpenseVrfCd;
	}
	/**
	 * @param withinDueDt The withinDueDt to set.
	 */
	public void setWithinDueDt(boolean withinDueDt) {
		this.withinDueDt = withinDueDt;
	}
	/**
	 * @return Returns the withinDueDt.
	 */
	public boolean getWithinDueDt() {
		return withinDueDt;
	}
}
