package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class CiContactSummaryCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo
{
    private static final long serialVersionUID = 3655865033856954804L;

    /**
     * Private constant holding a class-path string. It differs from this class's own name.
     */
    private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.dynatable.ContactSummaryCustom";

    public CiContactSummaryCustomCargo()
    {
        super();
    }

    /**
     * Contact fields are strings and stay null until set. The phone number is kept as text, so
     * leading zeros and separators survive.
     */
    private String phnNum;

    private String email;

    private String addrTypeCd;

    private String addrLine;

    /**
     * @return the addrLine
     */
    public String getAddrLine()
    {
        return addrLine;
    }

    /**
     * @param addrLine
     *        the addrLine to set
     */
    public void setAddrLine(String addrLine)
    {
        this.addrLine = addrLine;
    }

    /**
     * @return the phnNum
     */
    public String getPhnNum()
    {
        return phnNum;
    }

    /**
     * @param phnNum
     *        the phnNum to set
     */
    public void setPhnNum(String phnNum)
    {
        this.phnNum = phnNum;
    }

    /**
     * @return the email
     */
    public String getEmail()
    {
        return email;
    }

    /**
     * @param email
     *        the email to set
     */
    public void setEmail(String email)
    {
        this.email = email;
    }

    /**
     * Always returns false, so contact details never count as changed case data.
     */
    public boolean isCaseDataChanged(ICaseDataChangeCargo obj)
    {
        return false;
    }

    /**
     * @return the addrTypeCd
     */
    public String getAddrTypeCd()
    {
        return addrTypeCd;
    }

    /**
     * @param addrTypeCd
     *        the addrTypeCd to set
     */
    public void setAddrTypeCd(String addrTypeCd)
    {
        this.addrTypeCd = addrTypeCd;
    }
}
