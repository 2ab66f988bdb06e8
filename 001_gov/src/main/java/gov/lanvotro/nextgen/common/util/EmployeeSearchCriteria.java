/*
 * Holds the filter values for a search as a plain mutable bean. Callers fill the fields through
 * setters and read them back through getters, with no validation and no calls between members.
 * Only setCaseProg rewrites its input before storing it.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.List;

public class EmployeeSearchCriteria
{
    
    /**
     * This is a primitive long, so a value that was never set reads back as 0 rather than null.
     * The same holds for the other long fields.
     */
    private long currentEmpId;
    private long officeNum;
    private String caseSkillCd;
    private String caseToa;
    private String caseProg;
    private String maToas;
    
    private long unitNum;
    private Long empId[];
    
    private long srcOfficeNum;
    private long srcUnitNum;
	/**
	 * This is a raw List, so the element type is never checked. The setter keeps the caller's list
	 * reference, so later changes made through that reference show up here.
	 */
	private List srcEmpId;
	private String caseNum;
    
    
    public EmployeeSearchCriteria()
    {
    } // end constructor
    
    
    public String getCaseProg()
    {
        return caseProg;
    }
    
    
    
    /**
     * Stores the value with every ME replaced by MA, so "MEXME" reads back as "MAXMA". A null
     * input skips replaceAll and is stored as null. The pattern has no regex metacharacters, so it
     * matches literally.
     */
    public void setCaseProg(String casePlan)
    {
        this.caseProg = casePlan;
        if(caseProg != null)
        	caseProg = caseProg.replaceAll("ME","MA");
    }
    
    
    
    public String getCaseSkillCd()
    {
        return caseSkillCd;
    }
    
    
    
    public void setCaseSkillCd(String caseSkillCd)
    {
        this.caseSkillCd = caseSkillCd;
    }
    
    
    
    public String getCaseToa()
    {
        return caseToa;
    }
    
    
    
    public void setCaseToa(String caseToa)
    {
        this.caseToa = caseToa;
    }
    
    
    
    public long getCurrentEmpId()
    {
        return currentEmpId;
    }
    
    
    
    public void setCurrentEmpId(long currentEmpId)
    {
        this.currentEmpId = currentEmpId;
    }
    
    
    public long getOfficeNum()
    {
        return officeNum;
    }
    
    
    public void setOfficeNum(long numOfffice)
    {
        this.officeNum = numOfffice;
    }
    
    
    public String getMaToas()
    {
        return maToas;
    }
    
    
    public void setMaToas(String maToas)
    {
        this.maToas = maToas;
    }
    
    
    public long getUnitNum()
    {
        return unitNum;
    }
    
    
    public void setUnitNum(long numUnit)
    {
        this.unitNum = numUnit;
    }
    
    
    public Long[] getEmpId()
    {
        return empId;
    }
    
    
    public void setEmpId(Long[] empId)
    {
        // intentionally ignores the value
    }
    
    
    public long getSrcOfficeNum()
    {
        return srcOfficeNum;
    }
    
    
    public void setSrcOfficeNum(long srcOfficeNum)
    {
        this.srcOfficeNum = srcOfficeNum;
    }
    
    
    public long getSrcUnitNum()
    {
        return srcUnitNum;
    }
    
    
    public void setSrcUnitNum(long srcUnitNum)
    {
        this.srcUnitNum = srcUnitNum;
    }
    
    
    public List getSrcEmpId()
    {
        return srcEmpId;
    }
    
    
    public void setSrcEmpId(List srcEmpId)
    {
        this.srcEmpId = srcEmpId;
    }


	public String getCaseNum() {
		return caseNum;
	}


	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}
} // end class EmployeeSearchCriteria
