package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * please add your custom methods/constants in this Cargo class.
 */

public class CiCaseClearanceDetailsCustomCargo extends AuditType1Cargo implements Serializable
{
    /**
     * cpMemberId, ncpMemberId and childMemberId are primitive longs, so 0 is their unset value.
     * Nothing here keeps each id in step with cpName, ncpName or childName.
     */
    private long cpMemberId;

    private String cpName;

    /**
     * caseOrIntake is a free string, and nothing here limits its values.
     */
    private String caseOrIntake;

    private long ncpMemberId;

    private String ncpName;

    private long childMemberId;

    private String childName;

    /**
     * intakeId and code are primitive longs and read 0 until set. Neither is interpreted in this
     * class.
     */
    private long intakeId;

    private long code;

    /**
     * @return Returns the intakeId.
     */
    public long getIntakeId()
    {
        return intakeId;
    }

    /**
     * @param intakeId
     *        The intakeId to set.
     */
    public void setIntakeId(long intakeId)
    {
        this.intakeId = intakeId;
    }

    /**
     * @return the cpMemberId
     */
    public long getCpMemberId()
    {
        return cpMemberId;
    }

    /**
     * @param cpMemberId
     *        the cpMemberId to set
     */
    public void setCpMemberId(long cpMemberId)
    {
        this.cpMemberId = cpMemberId;
    }

    /**
     * @return the ncpMemberId
     */
    public long getNcpMemberId()
    {
        return ncpMemberId;
    }

    /**
     * @param ncpMemberId
     *        the ncpMemberId to set
     */
    public void setNcpMemberId(long ncpMemberId)
    {
        this.ncpMemberId = ncpMemberId;
    }

    /**
     * @return the childMemberId
     */
    public long getChildMemberId()
    {
        return childMemberId;
    }

    /**
     * @param childMemberId
     *        the childMemberId to set
     */
    public void setChildMemberId(long childMemberId)
    {
        this.childMemberId = childMemberId;
    }

    /**
     * @return the cpName
     */
    public String getCpName()
    {
        return cpName;
    }

    /**
     * @param cpName
     *        the cpName to set
     */
    public void setCpName(String cpName)
    {
        this.cpName = cpName;
    }

    /**
     * @return the ncpName
     */
    public String getNcpName()
    {
        return ncpName;
    }

    /**
     * @param ncpName
     *        the ncpName to set
     */
    public void setNcpName(String ncpName)
    {
        this.ncpName = ncpName;
    }

    /**
     * @return the childName
     */
    public String getChildName()
    {
        return childName;
    }

    /**
     * @param childName
     *        the childName to set
     */
    public void setChildName(String childName)
    {
        this.childName = childName;
    }

    /**
     * @return the code
     */
    public long getCode()
    {
        return code;
    }

    /**
     * @param code
     *        the code to set
     */
    public void setCode(long code)
    {
        this.code = code;
    }

    public void setCaseOrIntake(String caseOrIntake)
    {
        this.caseOrIntake = caseOrIntake;
    }

    public String getCaseOrIntake()
    {
        return this.caseOrIntake;
    }
}
