package gov.lanvotro.nextgen.framework.batch.dto;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;

public class BatchAlertReadParamsDTO implements Serializable
{
	private boolean isOnlineBatchEdbc;
	
	private static final long serialVersionUID = 2462424484616230447L;

	private Connection connection;
	
	private String appNum;
	private String jobTitleCd;	
	private boolean csFlag;
	private String appNumCS;
	private String caseNumCS;
	private String createUser;
	private String distribution;
	private String progCode;
	private String tpCode;
	private String regionCode;
	private String roleName;
	private String additionalAlertText;
	private String callingPGId;
	private String genalInd;
	private String alertType;
	private String desc;
	private String busFnCd;
	private String programCd;
	private String deleteInd;
	private String tpCd;

	private long alertId;
	private long caseNum;
	private long indvId;
	private long edgNum;
	private long intakeId;
	private long empId;
	private long unitNum;
	private long daysTillDue;
	private long extEmpId;
	private long edgNumber;

	private Timestamp issueDate;
	private Timestamp currentDate;
	private Timestamp appDate;
	private Timestamp beginDate;
	private Timestamp dueDate;
	private Timestamp createDate;
	private Timestamp extensionDate;
	private Timestamp processedDate;

	private char prtCd;


	private List additionalAlertParam;



	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}	



	/**
	 * @return the connection
	 */
	public Connection getConnection() {
		return this.connection;
	}


	/**
	 * @param connection the connection to set
	 */
	public void setConnection(Connection connection) {
		this.connection = connection;
	}


	/**
	 * @return the appNum
	 */
	public String getAppNum() {
		return this.appNum;
	}




	/**
	 * @param appNum the appNum to set
	 */
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}




	/**
	 * @return the jobTitleCd
	 */
	public String getJobTitleCd() {
		return this.jobTitleCd;
	}




	/**
	 * @param jobTitleCd the jobTitleCd to set
	 */
	public void setJobTitleCd(String jobTitleCd) {
		this.jobTitleCd = jobTitleCd;
	}




	/**
	 * @return the csFlag
	 */
	public boolean isCsFlag() {
		return this.csFlag;
	}




	/**
	 * @param csFlag the csFlag to set
	 */
	public void setCsFlag(boolean csFlag) {
		this.csFlag = csFlag;
	}




	/**
	 * @return the appNumCS
	 */
	public String getAppNumCS() {
		return this.appNumCS;
	}




	/**
	 * @param appNumCS the appNumCS to set
	 */
	public void setAppNumCS(String appNumCS) {
		this.appNumCS = appNumCS;
	}




	/**
	 * @return the caseNumCS
	 */
	public String getCaseNumCS() {
		return this.caseNumCS;
	}




	/**
	 * @param caseNumCS the caseNumCS to set
	 */
	public void setCaseNumCS(String caseNumCS) {
		this.caseNumCS = caseNumCS;
	}




	/**
	 * @return the createUser
	 */
	public String getCreateUser() {
		return this.createUser;
	}




	/**
	 * @param createUser the createUser to set
	 */
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}




	/**
	 * @return the distribution
	 */
	public String getDistribution() {
		return this.distribution;
	}




	/**
	 * @param distribution the distribution to set
	 */
	public void setDistribution(String distribution) {
		this.distribution = distribution;
	}




	/**
	 * @return the progCode
	 */
	public String getProgCode() {
		return this.progCode;
	}




	/**
	 * @param progCode the progCode to set
	 */
	public void setProgCode(String progCode) {
		this.progCode = progCode;
	}




	/**
	 * @return the tpCode
	 */
	public String getTpCode() {
		return this.tpCode;
	}




	/**
	 * @param tpCode the tpCode to set
	 */
	public void setTpCode(String tpCode) {
		this.tpCode = tpCode;
	}




	/**
	 * @return the regionCode
	 */
	public String getRegionCode() {
		return this.regionCode;
	}




	/**
	 * @param regionCode the regionCode to set
	 */
	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}




	/**
	 * @return the roleName
	 */
	public String getRoleName() {
		return this.roleName;
	}




	/**
	 * @param roleName the roleName to set
	 */
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}




	/**
	 * @return the additionalAlertText
	 */
	public String getAdditionalAlertText() {
		return this.additionalAlertText;
	}




	/**
	 * @param additionalAlertText the additionalAlertText to set
	 */
	public void setAdditionalAlertText(String additionalAlertText) {
		this.additionalAlertText = additionalAlertText;
	}




	/**
	 * @return the callingPGId
	 */
	public String getCallingPGId() {
		return this.callingPGId;
	}




	/**
	 * @param callingPGId the callingPGId to set
	 */
	public void setCallingPGId(String callingPGId) {
		this.callingPGId = callingPGId;
	}




	/**
	 * @return the alertId
	 */
	public long getAlertId() {
		return this.alertId;
	}




	/**
	 * @param alertId the alertId to set
	 */
	public void setAlertId(long alertId) {
		this.alertId = alertId;
	}




	/**
	 * @return the caseNum
	 */
	public long getCaseNum() {
		return this.caseNum;
	}




	/**
	 * @param caseNum the caseNum to set
	 */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}




	/**
	 * @return the indvId
	 */
	public long getIndvId() {
		return this.indvId;
	}




	/**
	 * @param indvId the indvId to set
	 */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}




	/**
	 * @return the edgNum
	 */
	public long getEdgNum() {
		return this.edgNum;
	}




	/**
	 * @param edgNum the edgNum to set
	 */
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}




	/**
	 * @return the intakeId
	 */
	public long getIntakeId() {
		return this.intakeId;
	}




	/**
	 * @param intakeId the intakeId to set
	 */
	public void setIntakeId(long intakeId) {
		this.intakeId = intakeId;
	}




	/**
	 * @return the empId
	 */
	public long getEmpId() {
		return this.empId;
	}




	/**
	 * @param empId the empId to set
	 */
	public void setEmpId(long empId) {
		this.empId = empId;
	}




	/**
	 * @return the unitNum
	 */
	public long getUnitNum() {
		return this.unitNum;
	}




	/**
	 * @param unitNum the unitNum to set
	 */
	public void setUnitNum(long unitNum) {
		this.unitNum = unitNum;
	}




	/**
	 * @return the daysTillDue
	 */
	public long getDaysTillDue() {
		return this.daysTillDue;
	}




	/**
	 * @param daysTillDue the daysTillDue to set
	 */
	public void setDaysTillDue(long daysTillDue) {
		this.daysTillDue = daysTillDue;
	}




	/**
	 * @return the extEmpId
	 */
	public long getExtEmpId() {
		return this.extEmpId;
	}




	/**
	 * @param extEmpId the extEmpId to set
	 */
	public void setExtEmpId(long extEmpId) {
		this.extEmpId = extEmpId;
	}




	/**
	 * @return the issueDate
	 */
	public Timestamp getIssueDate() {
		return this.issueDate;
	}




	/**
	 * @param issueDate the issueDate to set
	 */
	public void setIssueDate(Timestamp issueDate) {
		this.issueDate = issueDate;
	}




	/**
	 * @return the currentDate
	 */
	public Timestamp getCurrentDate() {
		return this.currentDate;
	}




	/**
	 * @param currentDate the currentDate to set
	 */
	public void setCurrentDate(Timestamp currentDate) {
		this.currentDate = currentDate;
	}




	/**
	 * @return the appDate
	 */
	public Timestamp getAppDate() {
		return this.appDate;
	}




	/**
	 * @param appDate the appDate to set
	 */
	public void setAppDate(Timestamp appDate) {
		this.appDate = appDate;
	}




	/**
	 * @return the beginDate
	 */
	public Timestamp getBeginDate() {
		return this.beginDate;
	}




	/**
	 * @param beginDate the beginDate to set
	 */
	public void setBeginDate(Timestamp beginDate) {
		this.beginDate = beginDate;
	}




	/**
	 * @return the dueDate
	 */
	public Timestamp getDueDate() {
		return this.dueDate;
	}




	/**
	 * @param dueDate the dueDate to set
	 */
	public void setDueDate(Timestamp dueDate) {
		this.dueDate = dueDate;
	}




	/**
	 * @return the createDate
	 */
	public Timestamp getCreateDate() {
		return this.createDate;
	}




	/**
	 * @param createDate the createDate to set
	 */
	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}




	/**
	 * @return the extensionDate
	 */
	public Timestamp getExtensionDate() {
		return this.extensionDate;
	}




	/**
	 * @param extensionDate the extensionDate to set
	 */
	public void setExtensionDate(Timestamp extensionDate) {
		this.extensionDate = extensionDate;
	}




	/**
	 * @return the processedDate
	 */
	public Timestamp getProcessedDate() {
		return this.processedDate;
	}




	/**
	 * @param processedDate the processedDate to set
	 */
	public void setProcessedDate(Timestamp processedDate) {
		this.processedDate = processedDate;
	}


	/**
	 * @return the prtCd
	 */
	public char getPrtCd() {
		return this.prtCd;
	}




	/**
	 * @param prtCd the prtCd to set
	 */
	public void setPrtCd(char prtCd) {
		this.prtCd = prtCd;
	}




	/**
	 * @return the additionalAlertParam
	 */
	public List getAdditionalAlertParam() {
		return this.additionalAlertParam;
	}




	/**
	 * @param additionalAlertParam the additionalAlertParam to set
	 */
	public void setAdditionalAlertParam(List additionalAlertParam) {
		this.additionalAlertParam = additionalAlertParam;
	}




	/**
	 * @return the genalInd
	 */
	public String getGenalInd() {
		return this.genalInd;
	}




	/**
	 * @param genalInd the genalInd to set
	 */
	public void setGenalInd(String genalInd) {
		this.genalInd = genalInd;
	}




	/**
	 * @return the alertType
	 */
	public String getAlertType() {
		return this.alertType;
	}




	/**
	 * @param alertType the alertType to set
	 */
	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}




	/**
	 * @return the desc
	 */
	public String getDesc() {
		return this.desc;
	}




	/**
	 * @param desc the desc to set
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}




	/**
	 * @return the busFnCd
	 */
	public String getBusFnCd() {
		return this.busFnCd;
	}




	/**
	 * @param busFnCd the busFnCd to set
	 */
	public void setBusFnCd(String busFnCd) {
		this.busFnCd = busFnCd;
	}




	/**
	 * @return the programCd
	 */
	public String getProgramCd() {
		return this.programCd;
	}




	/**
	 * @param programCd the programCd to set
	 */
	public void setProgramCd(String programCd) {
		this.programCd = programCd;
	}




	/**
	 * @return the deleteInd
	 */
	public String getDeleteInd() {
		return this.deleteInd;
	}




	/**
	 * @param deleteInd the deleteInd to set
	 */
	public void setDeleteInd(String deleteInd) {
		this.deleteInd = deleteInd;
	}




	/**
	 * @return the edgNumber
	 */
	public long getEdgNumber() {
		return this.edgNumber;
	}




	/**
	 * @param edgNumber the edgNumber to set
	 */
	public void setEdgNumber(long edgNumber) {
		this.edgNumber = edgNumber;
	}

	/**
	 * @return the tpCd
	 */
	public String getTpCd() {
		return this.tpCd;
	}




	/**
	 * @param tpCd the tpCd to set
	 */
	public void setTpCd(String tpCd) {
		this.tpCd = tpCd;
	}




	@Override
	public String toString() {
		return "BatchAlertReadParamsDTO [isOnlineBatchEdbc=" + this.isOnlineBatchEdbc + ", csFlag=" + this.csFlag + ", appNum=" + this.appNum + ", jobTitleCd="
				+ this.jobTitleCd + ", appNumCS=" + this.appNumCS + ", caseNumCS=" + this.caseNumCS + ", createUser=" + this.createUser + ", distribution="
				+ this.distribution + ", progCode=" + this.progCode + ", tpCode=" + this.tpCode + ", regionCode=" + this.regionCode + ", roleName=" + this.roleName
				+ ", additionalAlertText=" + this.additionalAlertText + ", callingPGId=" + this.callingPGId + ", genalInd=" + this.genalInd + ", alertType="
				+ this.alertType + ", desc=" + this.desc + ", busFnCd=" + this.busFnCd + ", programCd=" + this.programCd + ", deleteInd=" + this.deleteInd
				+ ", tpCd=" + this.tpCd + ", alertId=" + this.alertId + ", caseNum=" + this.caseNum + ", indvId=" + this.indvId + ", edgNum=" + this.edgNum
				+ ", intakeId=" + this.intakeId + ", empId=" + this.empId + ", unitNum=" + this.unitNum + ", daysTillDue=" + this.daysTillDue + ", extEmpId="
				+ this.extEmpId + ", edgNumber=" + this.edgNumber + ", issueDate=" + this.issueDate + ", currentDate=" + this.currentDate + ", appDate="
				+ this.appDate + ", beginDate=" + this.beginDate + ", dueDate=" + this.dueDate + ", createDate=" + this.createDate + ", extensionDate="
				+ this.extensionDate + ", processedDate=" + this.processedDate + ", connection=" + this.connection + ", prtCd=" + this.prtCd
				+ ", additionalAlertParam=" + this.additionalAlertParam + "]";
	}



	public boolean isOnlineBatchEdbc() {
		return this.isOnlineBatchEdbc;
	}



	public void setOnlineBatchEdbc(final boolean isOnlineBatchEdbc) {
		this.isOnlineBatchEdbc = isOnlineBatchEdbc;
	}

}
