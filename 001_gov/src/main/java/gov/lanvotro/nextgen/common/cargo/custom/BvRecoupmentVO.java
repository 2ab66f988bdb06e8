/*
 * Collects case, eligibility, payment-period and amount data for a recoupment calculation, with
 * flags for how the run was started and who started it, in one serializable bean. Every property
 * is a private field behind a getter and setter that store and return the value unchanged. Nothing
 * here validates, derives or cross-checks fields. Arrays, Timestamps and the User are kept by
 * reference, so a caller that changes one after setting it changes what every later reader of this
 * bean sees. Unset fields keep the Java defaults: 0, 0.0, false, the char value 0 or null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object: the properties its callers read and write.
 */
public class BvRecoupmentVO implements Serializable
{
	/**
	 * Fixed, so objects serialized before a field was added still deserialize, with the new field
	 * left at its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * An unset switch is the char value 0, so code testing for a particular letter sees neither
	 * that letter nor a space.
	 */
	private char abawdSw;
	private String activityType;
	/**
	 * Booleans default to false, so every flag here reads false until its setter is called.
	 */
	private boolean adjustRecoupment;
	private Timestamp applicationDt;
	private Timestamp asOfDt;
	private boolean authorizedRecSpecialist;
	private boolean batchProcess;
	private double benefitAmount;
	private String benefitNumber;
	private long caseNum;
	private String claimErrorType;
	private boolean combinedPayment;
	/**
	 * Nothing here ties the lengths of considerIncomeSw, considerResourceSw, partStatusCd or
	 * indvIds together; code that walks them with one index must keep them the same length itself.
	 */
	private char[] considerIncomeSw;
	private char[] considerResourceSw;
	private String countycd;
	/**
	 * Penalty rows are held as the caller's array; a null array and an empty one are both stored
	 * exactly as given.
	 */
	private EdIndvPenaltiesCargo[] edIndvPenalitiesCargos;
	private String edbcActionCd;
	private Timestamp edbcRunDt;
	private long edgNum;
	private long edgTraceId;
	private Timestamp eligibilityBegDt;
	private char fundingSourceCd;
	private String indexCd;
	private long[] indvIds;
	private long ipvSize;
	/**
	 * The max amounts are stored as given; nothing in this bean caps recoupmentAmount or
	 * potentialOverpaymentAmt by them, so any limit must be applied by the code that fills or
	 * reads it.
	 */
	private double maxCgipvAllotAmt;
	private double maxFsAllotAmt;
	private double maxGrantAmt;
	private double maxOverPaymentAmt;
	/**
	 * Stored as supplied, not computed here from any income value; an unset bean reads 0.0.
	 */
	private double mthlyFSNetInc30PctAmt;
	private String objectCd;
	private double offSetAmount;
	/**
	 * Independent of batchProcess: both flags can be true or false at once, since neither setter
	 * touches the other.
	 */
	private boolean onlineBacthProcess;
	private String[] partStatusCd;
	private Timestamp payBeginDate;
	private Timestamp payEndDate;
	private String pcdCd;
	private double potentialOverpaymentAmt;
	private double prevAuthBenefitAmt;
	/**
	 * programCd and programCode are two separate fields; setting one leaves the other null, so
	 * readers must use the same one the writer filled.
	 */
	private String programCd;
	private String programCode;
	/**
	 * 0 is also the unset value, so a real id of 0 cannot be told apart from none.
	 */
	private long providerId;
	private double recoupmentAmount;
	/**
	 * Held as a whole number; assigning a double percentage needs a cast, which truncates, so 33.9
	 * is stored as 33.
	 */
	private long recoupmentPercentage;
	private double supplementAmount;
	/**
	 * Like the other Timestamps, kept by reference: calling setTime on the passed object later
	 * changes this bean's value too.
	 */
	private Timestamp tranasactionDt;
	private String typeOfAssistance;
	private double upaReduction;
	private String userId;
	/**
	 * Serializing the bean works only while this is null or refers to a serializable User.
	 */
	private User userInfo;

	public char getAbawdSw()
	{
		return abawdSw;
	}

	public void setAbawdSw(char abawdSw)
	{
		this.abawdSw = abawdSw;
	}

	public String getActivityType()
	{
		return activityType;
	}

	public void setActivityType(String activityType)
	{
		this.activityType = activityType;
	}

	public boolean isAdjustRecoupment()
	{
		return adjustRecoupment;
	}

	public void setAdjustRecoupment(boolean adjustRecoupment)
	{
		this.adjustRecoupment = adjustRecoupment;
	}

	public Timestamp getApplicationDt()
	{
		return applicationDt;
	}

	public void setApplicationDt(Timestamp applicationDt)
	{
		this.applicationDt = applicationDt;
	}

	public Timestamp getAsOfDt()
	{
		return asOfDt;
	}

	public void setAsOfDt(Timestamp asOfDt)
	{
		this.asOfDt = asOfDt;
	}

	public boolean isAuthorizedRecSpecialist()
	{
		return authorizedRecSpecialist;
	}

	public void setAuthorizedRecSpecialist(boolean authorizedRecSpecialist)
	{
		this.authorizedRecSpecialist = authorizedRecSpecialist;
	}

	public boolean isBatchProcess()
	{
		return batchProcess;
	}

	public void setBatchProcess(boolean batchProcess)
	{
		this.batchProcess = batchProcess;
	}

	public double getBenefitAmount()
	{
		return benefitAmount;
	}

	public void setBenefitAmount(double benefitAmount)
	{
		this.benefitAmount = benefitAmount;
	}

	public String getBenefitNumber()
	{
		return benefitNumber;
	}

	public void setBenefitNumber(String benefitNumber)
	{
		this.benefitNumber = benefitNumber;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClaimErrorType()
	{
		return claimErrorType;
	}

	public void setClaimErrorType(String claimErrorType)
	{
		this.claimErrorType = claimErrorType;
	}

	/**
	 * Uses a get prefix for a boolean, which JavaBeans introspection accepts as well as is, so the
	 * property is still named combinedPayment.
	 */
	public boolean getCombinedPayment()
	{
		return combinedPayment;
	}

	public void setCombinedPayment(boolean combinedPayment)
	{
		this.combinedPayment = combinedPayment;
	}

	public char[] getConsiderIncomeSw()
	{
		return considerIncomeSw;
	}

	public void setConsiderIncomeSw(char[] considerIncomeSw)
	{
		this.considerIncomeSw = considerIncomeSw;
	}

	public char[] getConsiderResourceSw()
	{
		return considerResourceSw;
	}

	public void setConsiderResourceSw(char[] considerResourceSw)
	{
		this.considerResourceSw = considerResourceSw;
	}

	public String getCountycd()
	{
		return countycd;
	}

	public void setCountycd(String countycd)
	{
		this.countycd = countycd;
	}

	public EdIndvPenaltiesCargo[] getEdIndvPenalitiesCargos()
	{
		return edIndvPenalitiesCargos;
	}

	public void setEdIndvPenalitiesCargos(EdIndvPenaltiesCargo[] edIndvPenalitiesCargos)
	{
		this.edIndvPenalitiesCargos = edIndvPenalitiesCargos;
	}

	public String getEdbcActionCd()
	{
		return edbcActionCd;
	}

	public void setEdbcActionCd(String edbcActionCd)
	{
		this.edbcActionCd = edbcActionCd;
	}

	public Timestamp getEdbcRunDt()
	{
		return edbcRunDt;
	}

	public void setEdbcRunDt(Timestamp edbcRunDt)
	{
		this.edbcRunDt = edbcRunDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public Timestamp getEligibilityBegDt()
	{
		return eligibilityBegDt;
	}

	public void setEligibilityBegDt(Timestamp eligibilityBegDt)
	{
		this.eligibilityBegDt = eligibilityBegDt;
	}

	public char getFundingSourceCd()
	{
		return fundingSourceCd;
	}

	public void setFundingSourceCd(char fundingSourceCd)
	{
		this.fundingSourceCd = fundingSourceCd;
	}

	public String getIndexCd()
	{
		return indexCd;
	}

	public void setIndexCd(String indexCd)
	{
		this.indexCd = indexCd;
	}

	/**
	 * Returns the stored array itself, not a copy, so writes to its elements by the caller change
	 * this bean.
	 */
	public long[] getIndvIds()
	{
		return indvIds;
	}

	public void setIndvIds(long[] indvIds)
	{
		this.indvIds = indvIds;
	}

	public long getIpvSize()
	{
		return ipvSize;
	}

	public void setIpvSize(long ipvSize)
	{
		this.ipvSize = ipvSize;
	}

	public double getMaxCgipvAllotAmt()
	{
		return maxCgipvAllotAmt;
	}

	public void setMaxCgipvAllotAmt(double maxCgipvAllotAmt)
	{
		this.maxCgipvAllotAmt = maxCgipvAllotAmt;
	}

	public double getMaxFsAllotAmt()
	{
		return maxFsAllotAmt;
	}

	public void setMaxFsAllotAmt(double maxFsAllotAmt)
	{
		this.maxFsAllotAmt = maxFsAllotAmt;
	}

	public double getMaxGrantAmt()
	{
		return maxGrantAmt;
	}

	public void setMaxGrantAmt(double maxGrantAmt)
	{
		this.maxGrantAmt = maxGrantAmt;
	}

	public double getMaxOverPaymentAmt()
	{
		return maxOverPaymentAmt;
	}

	public void setMaxOverPaymentAmt(double maxOverPaymentAmt)
	{
		this.maxOverPaymentAmt = maxOverPaymentAmt;
	}

	public double getMthlyFSNetInc30PctAmt()
	{
		return mthlyFSNetInc30PctAmt;
	}

	public void setMthlyFSNetInc30PctAmt(double mthlyFSNetInc30PctAmt)
	{
		this.mthlyFSNetInc30PctAmt = mthlyFSNetInc30PctAmt;
	}

	public String getObjectCd()
	{
		return objectCd;
	}

	public void setObjectCd(String objectCd)
	{
		this.objectCd = objectCd;
	}

	public double getOffSetAmount()
	{
		return offSetAmount;
	}

	public void setOffSetAmount(double offSetAmount)
	{
		this.offSetAmount = offSetAmount;
	}

	/**
	 * The property name follows the method name exactly, onlineBacthProcess, so binding or mapping
	 * code must spell it that way.
	 */
	public boolean isOnlineBacthProcess()
	{
		return onlineBacthProcess;
	}

	public void setOnlineBacthProcess(boolean onlineBacthProcess)
	{
		this.onlineBacthProcess = onlineBacthProcess;
	}

	public String[] getPartStatusCd()
	{
		return partStatusCd;
	}

	public void setPartStatusCd(String[] partStatusCd)
	{
		this.partStatusCd = partStatusCd;
	}

	public Timestamp getPayBeginDate()
	{
		return payBeginDate;
	}

	public void setPayBeginDate(Timestamp payBeginDate)
	{
		this.payBeginDate = payBeginDate;
	}

	public Timestamp getPayEndDate()
	{
		return payEndDate;
	}

	public void setPayEndDate(Timestamp payEndDate)
	{
		this.payEndDate = payEndDate;
	}

	public String getPcdCd()
	{
		return pcdCd;
	}

	public void setPcdCd(String pcdCd)
	{
		this.pcdCd = pcdCd;
	}

	public double getPotentialOverpaymentAmt()
	{
		return potentialOverpaymentAmt;
	}

	public void setPotentialOverpaymentAmt(double potentialOverpaymentAmt)
	{
		this.potentialOverpaymentAmt = potentialOverpaymentAmt;
	}

	public double getPrevAuthBenefitAmt()
	{
		return prevAuthBenefitAmt;
	}

	public void setPrevAuthBenefitAmt(double prevAuthBenefitAmt)
	{
		this.prevAuthBenefitAmt = prevAuthBenefitAmt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getProgramCode()
	{
		return programCode;
	}

	public void setProgramCode(String programCode)
	{
		this.programCode = programCode;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public double getRecoupmentAmount()
	{
		return recoupmentAmount;
	}

	public void setRecoupmentAmount(double recoupmentAmount)
	{
		this.recoupmentAmount = recoupmentAmount;
	}

	public long getRecoupmentPercentage()
	{
		return recoupmentPercentage;
	}

	public void setRecoupmentPercentage(long recoupmentPercentage)
	{
		this.recoupmentPercentage = recoupmentPercentage;
	}

	public double getSupplementAmount()
	{
		return supplementAmount;
	}

	public void setSupplementAmount(double supplementAmount)
	{
		this.supplementAmount = supplementAmount;
	}

	public Timestamp getTranasactionDt()
	{
		return tranasactionDt;
	}

	public void setTranasactionDt(Timestamp tranasactionDt)
	{
		this.tranasactionDt = tranasactionDt;
	}

	public String getTypeOfAssistance()
	{
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(String typeOfAssistance)
	{
		this.typeOfAssistance = typeOfAssistance;
	}

	public double getUpaReduction()
	{
		return upaReduction;
	}

	public void setUpaReduction(double upaReduction)
	{
		this.upaReduction = upaReduction;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public User getUserInfo()
	{
		return userInfo;
	}

	public void setUserInfo(User userInfo)
	{
		this.userInfo = userInfo;
	}
}
