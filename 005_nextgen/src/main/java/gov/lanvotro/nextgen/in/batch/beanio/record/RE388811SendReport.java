package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * RE388811SendReport
 */
public class RE388811SendReport implements Comparable<RE388811SendReport> {

	/**
	 * Every field, including counts and dates, is kept as a String. Sorting and equality therefore
	 * work on text, never on numeric or date values.
	 */
	private String provider;
	private String caseNum;
	private String indvId;
	private String ssn;
	private String clientFname;
	private String clientLname;
	private String caseCountyCode;
	private String referralDate;
	private String workerLName;
	private String workerFName;
	private String appRecvDate;
	private String diActionDate;
	private String lifeTimeCount;
	
	/**
	 * @return the provider
	 */
	public String getProvider() {
		return provider;
	}
	/**
	 * @return the caseNum
	 */
	public String getCaseNum() {
		return caseNum;
	}
	/**
	 * @return the indvId
	 */
	public String getIndvId() {
		return indvId;
	}
	/**
	 * @return the ssn
	 */
	public String getSsn() {
		return ssn;
	}
	/**
	 * @return the clientFname
	 */
	public String getClientFname() {
		return clientFname;
	}
	/**
	 * @return the clientLname
	 */
	public String getClientLname() {
		return clientLname;
	}
	/**
	 * @return the caseCountyCode
	 */
	public String getCaseCountyCode() {
		return caseCountyCode;
	}
	/**
	 * @return the referralDate
	 */
	public String getReferralDate() {
		return referralDate;
	}
	/**
	 * @return the workerLName
	 */
	public String getWorkerLName() {
		return workerLName;
	}
	/**
	 * @return the workerFName
	 */
	public String getWorkerFName() {
		return workerFName;
	}
	/**
	 * @return the lifeTimeCount
	 */
	public String getLifeTimeCount() {
		return lifeTimeCount;
	}
	/**
	 * @param provider the provider to set
	 */
	public void setProvider(String provider) {
		this.provider = provider;
	}
	/**
	 * @param caseNum the caseNum to set
	 */
	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}
	/**
	 * @param indvId the indvId to set
	 */
	public void setIndvId(String indvId) {
		this.indvId = indvId;
	}
	/**
	 * @param ssn the ssn to set
	 */
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	/**
	 * @param clientFname the clientFname to set
	 */
	public void setClientFname(String clientFname) {
		this.clientFname = clientFname;
	}
	/**
	 * @param clientLname the clientLname to set
	 */
	public void setClientLname(String clientLname) {
		this.clientLname = clientLname;
	}
	/**
	 * @param caseCountyCode the caseCountyCode to set
	 */
	public void setCaseCountyCode(String caseCountyCode) {
		this.caseCountyCode = caseCountyCode;
	}
	/**
	 * @param referralDate the referralDate to set
	 */
	public void setReferralDate(String referralDate) {
		this.referralDate = referralDate;
	}
	/**
	 * @param workerLName the workerLName to set
	 */
	public void setWorkerLName(String workerLName) {
		this.workerLName = workerLName;
	}
	/**
	 * @param workerFName the workerFName to set
	 */
	public void setWorkerFName(String workerFName) {
		this.workerFName = workerFName;
	}
	/**
	 * @param lifeTimeCount the lifeTimeCount to set
	 */
	public void setLifeTimeCount(String lifeTimeCount) {
		this.lifeTimeCount = lifeTimeCount;
	}	
	/**
	 * @return the appRecvDate
	 */
	public String getAppRecvDate() {
		return appRecvDate;
	}
	/**
	 * @return the diActionDate
	 */
	public String getDiActionDate() {
		return diActionDate;
	}
	/**
	 * @param appRecvDate the appRecvDate to set
	 */
	public void setAppRecvDate(String appRecvDate) {
		this.appRecvDate = appRecvDate;
	}
	/**
	 * @param diActionDate the diActionDate to set
	 */
	public void setDiActionDate(String diActionDate) {
		this.diActionDate = diActionDate;
	}

	@Override
	public String toString() {
		return "RE388811SendReport [provider=" + provider + ", caseNum=" + caseNum + ", indvId=" + indvId
				+ ", ssn=" + ssn + ", clientFname=" + clientFname + ", clientLname=" + clientLname
				+ ", caseCountyCode=" + caseCountyCode + ", referralDate=" + referralDate + ", workerLName="
				+ workerLName + ", workerFName=" + workerFName + ", appRecvDate=" + appRecvDate + ", diActionDate="
				+ diActionDate + ", lifeTimeCount=" + lifeTimeCount + "]";
	}
	
	/**
	 * Orders by provider, then by ssn when providers match. For example, providers "A"/"A" with
	 * ssn "1"/"2" gives a negative result.
	 */
	@Override
	public int compareTo(RE388811SendReport re388811SendReport) {
		
		// If the argument or either provider is null the result stays 0, so such records compare
		// as equal. A stable sort such as Collections.sort keeps them in their existing order.
		int result = 0;
		if (re388811SendReport != null && provider != null && re388811SendReport.getProvider() != null) {
			result = provider.compareTo(re388811SendReport.getProvider());
			// ssn is only compared when the providers match and both ssns are non-null. Otherwise
			// matching providers alone yield 0.
			if (result == 0 && ssn != null && re388811SendReport.getSsn() != null) {
				result = ssn.compareTo(re388811SendReport.getSsn());
			}
		}
		return result;
	}
	
	/**
	 * Identity rests only on provider and ssn, and all other fields are ignored. Two nulls count
	 * as a match, but a null against a non-null value does not.
	 */
	@Override	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because this checks the exact class, an instance of a subclass is never equal to an
		// instance of this class.
		if (getClass() != obj.getClass())
			return false;
		RE388811SendReport other = (RE388811SendReport) obj;
		if (provider == null) {
			if (other.provider != null)
				return false;
		} else if (!provider.equals(other.provider))
			return false;
		if (ssn == null) {
			if (other.ssn != null)
				return false;
		} else if (!ssn.equals(other.ssn))
			return false;
		return true;
	}

	/**
	 * Hash rests on provider and ssn, matching equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((provider == null) ? 0 : provider.hashCode());
		result = prime * result + ((ssn == null) ? 0 : ssn.hashCode());
		return result;
	}

}
