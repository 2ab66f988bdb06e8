/*
 * Holds the identifiers, codes, dates and verification switches of one income, pay or expense
 * record for an individual, as serializable state. Most fields are private with getter and setter
 * pairs, while copyValidVerificationSourceSw and the var6000_ flags are public fields accessed
 * directly. The two enum fields start at their NULL constants and timelySw starts true. Every
 * other field starts at 0, false or null.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class IncomePayExpense  implements Serializable {
	
	private static final long serialVersionUID = 7146918932865694024L;
	
	private long incomePayExpenseIndvId;	
	/**
	 * Starts at the enum's NULL constant rather than Java null, so callers can compare or switch
	 * on it without a null check unless a setter stores null.
	 */
	private EnumTypes.EnumVCLCode vclCode = EnumTypes.EnumVCLCode.NULL;
	private EnumTypes.EnumRiskLevel vclRiskLevel = EnumTypes.EnumRiskLevel.NULL;
	private boolean verifiedSw;
	private String incomePayExpenseDetailRef;	
	private Date incomePayExpenseReportDt;
	private Date incomePayExpenseDiscoveryDt;
	private String incomePayExpenseCategory;
	private String incomePayExpenseTypeCd;
	/**
	 * Defaults to true, so a record counts as timely until setTimelySw(false) is called.
	 */
	private boolean timelySw = true;
	private boolean donotPerformEffDatesCheck;
	private Date incomePayExpenseVerfReceivedDt;
	private Date incomePayExpenseCreateDt;
	private String incomePayExpenseVrfCd;
	private String validVerificationSource;
  /**
   * Public with no accessors; read and written directly by callers.
   */
  public boolean copyValidVerificationSourceSw;
	
	private Date incomePayExpenseEffBeginDt;

	private Date incomePayExpenseEffEndDt;
	
	  /**
	   * Public flags with no accessors, each false until assigned directly.
	   */
	  public boolean var6000_761;
	  public boolean var6000_762;
	
	  public boolean var6000_900;
	  public boolean var6000_904;	
	  public boolean var6000_906;
	  public boolean var6000_908;
	  public boolean var6000_912;
	  public boolean var6000_914;
	  public boolean var6000_916;
	  public boolean var6000_430;
	  public boolean var6000_420;
	  
	  
	
	/**
	 * Kept apart from incomePayExpenseTypeCd; setting one does not change the other.
	 */
	private String incomeTypeCd;
	
	
	public boolean var6000_407;
	
	
	public String getIncomeTypeCd() {
		return incomeTypeCd;
	}
	public void setIncomeTypeCd(String incomeTypeCd) {
		this.incomeTypeCd = incomeTypeCd;
	}									

	/**
	 * Null-tolerant comparison that reads no instance state. It returns false when value is null
	 * or empty and otherwise defers to String.equalsIgnoreCase. For example, ("wage","WAGE") gives
	 * true, ("","") gives false and ("wage", null) gives false.
	 */
	public boolean equalsIgnoreCase(String value, String compareString) {
		boolean flag = false;

		if (value != null && value.length() > 0) {			
			flag = value.equalsIgnoreCase(compareString);
		}		
		return flag;
	}
	
	public boolean var6000_648;
	
	public long getIncomePayExpenseIndvId() {
		return incomePayExpenseIndvId;
	}
	public void setIncomePayExpenseIndvId(long incomePayExpenseIndvId) {
		this.incomePayExpenseIndvId = incomePayExpenseIndvId;
	}
	public EnumTypes.EnumVCLCode getVclCode() {
		return vclCode;
	}
	public void setVclCode(EnumTypes.EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}	
	
	public EnumTypes.EnumRiskLevel getVclRiskLevel() {
		return vclRiskLevel;
	}
	public void setVclRiskLevel(EnumTypes.EnumRiskLevel vclRiskLevel) {
		this.vclRiskLevel = vclRiskLevel;
	}
	public boolean isVerifiedSw() {
		return verifiedSw;
	}
	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}
	public String getIncomePayExpenseDetailRef() {
		return incomePayExpenseDetailRef;
	}
	public void setIncomePayExpenseDetailRef(String incomePayExpenseDetailRef) {
		this.incomePayExpenseDetailRef = incomePayExpenseDetailRef;
	}
		
	/**
	 * The Date accessors store and return the same Date object, so mutating a passed or returned
	 * Date changes this record.
	 */
	public Date getIncomePayExpenseReportDt() {
		return incomePayExpenseReportDt;
	}
	public void setIncomePayExpenseReportDt(Date incomePayExpenseReportDt) {
		this.incomePayExpenseReportDt = incomePayExpenseReportDt;
	}
	public Date getIncomePayExpenseDiscoveryDt() {
		return incomePayExpenseDiscoveryDt;
	}
	public void setIncomePayExpenseDiscoveryDt(Date incomePayExpenseDiscoveryDt) {
		this.incomePayExpenseDiscoveryDt = incomePayExpenseDiscoveryDt;
	}
	public boolean isTimelySw() {
		return timelySw;
	}
	public void setTimelySw(boolean timelySw) {
		this.timelySw = timelySw;
	}
	public boolean isDonotPerformEffDatesCheck() {
		return donotPerformEffDatesCheck;
	}
	public void setDonotPerformEffDatesCheck(boolean donotPerformEffDatesCheck) {
		this.donotPerformEffDatesCheck = donotPerformEffDatesCheck;
	}
	public String getIncomePayExpenseVrfCd() {
		return incomePayExpenseVrfCd;
	}
	public void setIncomePayExpenseVrfCd(String incomePayExpenseVrfCd) {
		this.incomePayExpenseVrfCd = incomePayExpenseVrfCd;
	}
	public String getValidVerificationSource() {
		return validVerificationSource;
	}
	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}
	public String getIncomePayExpenseCategory() {
		return incomePayExpenseCategory;
	}
	public void setIncomePayExpenseCategory(String incomePayExpenseCategory) {
		this.incomePayExpenseCategory = incomePayExpenseCategory;
	}
	public String getIncomePayExpenseTypeCd() {
		return incomePayExpenseTypeCd;
	}
	public void setIncomePayExpenseTypeCd(String incomePayExpenseTypeCd) {
		this.incomePayExpenseTypeCd = incomePayExpenseTypeCd;
	}
	public Date getIncomePayExpenseEffBeginDt() {
		return incomePayExpenseEffBeginDt;
	}
	public void setIncomePayExpenseEffBeginDt(Date incomePayExpenseEffBeginDt) {
		this.incomePayExpenseEffBeginDt = incomePayExpenseEffBeginDt;
	}
	public Date getIncomePayExpenseEffEndDt() {
		return incomePayExpenseEffEndDt;
	}
	public void setIncomePayExpenseEffEndDt(Date incomePayExpenseEffEndDt) {
		this.incomePayExpenseEffEndDt = incomePayExpenseEffEndDt;
	}
	public Date getIncomePayExpenseVerfReceivedDt() {
		return incomePayExpenseVerfReceivedDt;
	}
	public void setIncomePayExpenseVerfReceivedDt(
			Date incomePayExpenseVerfReceivedDt) {
		this.incomePayExpenseVerfReceivedDt = incomePayExpenseVerfReceivedDt;
	}
	public Date getIncomePayExpenseCreateDt() {
		return incomePayExpenseCreateDt;
	}
	public void setIncomePayExpenseCreateDt(Date incomePayExpenseCreateDt) {
		this.incomePayExpenseCreateDt = incomePayExpenseCreateDt;
	}

}
