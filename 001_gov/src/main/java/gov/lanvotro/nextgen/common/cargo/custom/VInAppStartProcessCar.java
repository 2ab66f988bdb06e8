package gov.lanvotro.nextgen.common.cargo.custom;

public class VInAppStartProcessCar extends VInAppStartProcessCargo {

	/**
	 * Fixed serialVersionUID, so serialized instances stay readable while the class shape stays
	 * compatible. Changing it makes older serialized forms unreadable.
	 */
	private static final long serialVersionUID = 5952053009826858851L;

	private String newIndvId;
	/**
	 * Amounts are doubles. They default to 0.0 and carry binary rounding, e.g. 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double rsdiAmount;
	private double alimonyAmount;
	private double uibAmount;
	private double earnedIncomeAmount;	
	
	/**
	 * @return the newIndvId
	 */
	public String getNewIndvId() {
		return newIndvId;
	}
	/**
	 * @param newIndvId the newIndvId to set
	 */
	public void setNewIndvId(String newIndvId) {
		this.newIndvId = newIndvId;
	}
	/**
	 * @return the rsdiAmount
	 */
	public double getRsdiAmount() {
		return rsdiAmount;
	}
	/**
	 * @param rsdiAmount the rsdiAmount to set
	 */
	public void setRsdiAmount(double rsdiAmount) {
		this.rsdiAmount = rsdiAmount;
	}
	/**
	 * @return the alimonyAmount
	 */
	public double getAlimonyAmount() {
		return alimonyAmount;
	}
	/**
	 * @param alimonyAmount the alimonyAmount to set
	 */
	public void setAlimonyAmount(double alimonyAmount) {
		this.alimonyAmount = alimonyAmount;
	}
	/**
	 * @return the uibAmount
	 */
	public double getUibAmount() {
		return uibAmount;
	}
	/**
	 * @param uibAmount the uibAmount to set
	 */
	public void setUibAmount(double uibAmount) {
		this.uibAmount = uibAmount;
	}
	/**
	 * @return the earnedIncomeAmount
	 */
	public double getEarnedIncomeAmount() {
		return earnedIncomeAmount;
	}
	/**
	 * @param earnedIncomeAmount the earnedIncomeAmount to set
	 */
	public void setEarnedIncomeAmount(double earnedIncomeAmount) {
		this.earnedIncomeAmount = earnedIncomeAmount;
	}
	/**
	 * @return the serialVersionUID
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
	
}
