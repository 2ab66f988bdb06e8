/*
 * Holds one extracted row as a flat, serializable bean: a case number, a person group prefixed cp
 * with two address blocks, a person group prefixed c with relationship and paternity codes, a
 * person group prefixed ap with a sequence number, SSN, birth date, gender code and address, and
 * court-order details. Each instance property is a private field with a getter and setter that
 * read or assign it directly, with no validation, trimming or defaults beyond Java's own. Callers
 * fill the record through setters and read it through getters in any order, since no method
 * depends on another having run first.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable lets whole instances pass through Java object streams, and no field is marked
 * transient, so all of them are written, including the Date values.
 */
public class INSndWlyFACSESExtractRecord implements Serializable
{
    /**
     * Deserialization checks this number against the one stored in the stream and throws
     * InvalidClassException on a mismatch, so changing it makes previously written instances
     * unreadable.
     */
    private static final long serialVersionUID = 8627238841742717519L;
    
    /**
     * The long and int fields start at 0 and the String and Date fields start at null. A primitive
     * cannot be null, so an unset caseNum reads back as 0 and cannot be told apart from a real 0.
     */
    private long caseNum;
    private long cpIndvId;
    private String cpFirstName;
    private String cpLastName;
    /**
     * Address parts are separate Strings and none is required, so any line, city or state code may
     * be null when the source left it unset.
     */
    private String cpAddrLine1;
    private String cpAddrLine2;
    private String cpAddrCity;
    private String cpAddrStateCd;
    /**
     * ZIP parts are Strings, which keeps leading zeros: a five-digit part such as "02134" stays
     * five characters, while a numeric type would hold 2134.
     */
    private String cpAddrZip5;
    private String cpAddrZip4;
    /**
     * A second cp address block, marked only by the M in its names, with the same six parts and
     * the same null and leading-zero behavior as the block above.
     */
    private String cpMAddrLine1;
    private String cpMAddrLine2;
    private String cpMAddrCity;
    private String cpMAddrStateCd;
    private String cpMAddrZip5;
    private String cpMAddrZip4;
    /**
     * Fields for the person prefixed c. The three Cd fields hold codes as free text, and nothing
     * here ties them to any list of allowed codes.
     */
    private long cIndvId;
    private String cFirstName;
    private String cLastName;
    private String cCpRelationshipTypeCd;
    private String cApRelationshipTypeCd;
    private String cPaternityEstablishedCd;
    /**
     * Like the other primitives, apSeqNum reads back as 0 when it was never set.
     */
    private long apSeqNum;
    private String apFirstName;
    private String apLastName;
    /**
     * Held as an int, so it keeps no leading zeros or separators: an input of 012345678 is stored
     * as 12345678.
     */
    private int apSsn;
    /**
     * The getter and setter pass the java.util.Date reference through unchanged, so a caller that
     * mutates the returned Date, or the one it passed in, changes this record too.
     */
    private Date apDob;
    private String apGenderCd;
    private String apAddrLine1;
    private String apAddrLine2;
    private String apAddrCity;
    private String apAddrStateCd;
    private String apAddrZip5;
    private String apAddrZip4;
    /**
     * courtOrderedSw and courtOrderDt are set independently, and nothing here keeps the date
     * consistent with the switch value.
     */
    private String courtOrderedSw;
    private Date courtOrderDt;
    private String northDakotaOrder;
    private String orderLocation;

    /**
     * Because the method is static, java.beans introspection does not list it as a property. It
     * only exposes the serialization constant.
     */
    public static long getSerialversionuid()
    {
        return serialVersionUID;
    }

    public long getCaseNum()
    {
        return caseNum;
    }

    public void setCaseNum( long caseNum )
    {
        this.caseNum = caseNum;
    }

    public long getCpIndvId()
    {
        return cpIndvId;
    }

    public void setCpIndvId( long cpIndvId )
    {
        this.cpIndvId = cpIndvId;
    }

    public String getCpFirstName()
    {
        return cpFirstName;
    }

    public void setCpFirstName( String cpFirstName )
    {
        this.cpFirstName = cpFirstName;
    }

    public String getCpLastName()
    {
        return cpLastName;
    }

    public void setCpLastName( String cpLastName )
    {
        this.cpLastName = cpLastName;
    }

    public String getCpAddrLine1()
    {
        return cpAddrLine1;
    }

    public void setCpAddrLine1( String cpAddrLine1 )
    {
        this.cpAddrLine1 = cpAddrLine1;
    }

    public String getCpAddrLine2()
    {
        return cpAddrLine2;
    }

    public void setCpAddrLine2( String cpAddrLine2 )
    {
        this.cpAddrLine2 = cpAddrLine2;
    }

    public String getCpAddrCity()
    {
        return cpAddrCity;
    }

    public void setCpAddrCity( String cpAddrCity )
    {
        this.cpAddrCity = cpAddrCity;
    }

    public String getCpAddrStateCd()
    {
        return cpAddrStateCd;
    }

    public void setCpAddrStateCd( String cpAddrStateCd )
    {
        this.cpAddrStateCd = cpAddrStateCd;
    }

    public String getCpAddrZip5()
    {
        return cpAddrZip5;
    }

    public void setCpAddrZip5( String cpAddrZip5 )
    {
        this.cpAddrZip5 = cpAddrZip5;
    }

    public String getCpAddrZip4()
    {
        return cpAddrZip4;
    }

    public void setCpAddrZip4( String cpAddrZip4 )
    {
        this.cpAddrZip4 = cpAddrZip4;
    }

    public String getCpMAddrLine1()
    {
        return cpMAddrLine1;
    }

    public void setCpMAddrLine1( String cpMAddrLine1 )
    {
        this.cpMAddrLine1 = cpMAddrLine1;
    }

    public String getCpMAddrLine2()
    {
        return cpMAddrLine2;
    }

    public void setCpMAddrLine2( String cpMAddrLine2 )
    {
        this.cpMAddrLine2 = cpMAddrLine2;
    }

    public String getCpMAddrCity()
    {
        return cpMAddrCity;
    }

    public void setCpMAddrCity( String cpMAddrCity )
    {
        this.cpMAddrCity = cpMAddrCity;
    }

    public String getCpMAddrStateCd()
    {
        return cpMAddrStateCd;
    }

    public void setCpMAddrStateCd( String cpMAddrStateCd )
    {
        this.cpMAddrStateCd = cpMAddrStateCd;
    }

    public String getCpMAddrZip5()
    {
        return cpMAddrZip5;
    }

    public void setCpMAddrZip5( String cpMAddrZip5 )
    {
        this.cpMAddrZip5 = cpMAddrZip5;
    }

    public String getCpMAddrZip4()
    {
        return cpMAddrZip4;
    }

    public void setCpMAddrZip4( String cpMAddrZip4 )
    {
        this.cpMAddrZip4 = cpMAddrZip4;
    }

    /**
     * The lower-case c after get keeps the bean property name equal to the field. java.beans
     * decapitalization turns cIndvId into cIndvId, whereas getCIndvId would yield CIndvId because
     * its first two letters are capitals.
     */
    public long getcIndvId()
    {
        return cIndvId;
    }

    public void setcIndvId( long cIndvId )
    {
        this.cIndvId = cIndvId;
    }

    public String getcFirstName()
    {
        return cFirstName;
    }

    public void setcFirstName( String cFirstName )
    {
        this.cFirstName = cFirstName;
    }

    public String getcLastName()
    {
        return cLastName;
    }

    public void setcLastName( String cLastName )
    {
        this.cLastName = cLastName;
    }

    public String getcCpRelationshipTypeCd()
    {
        return cCpRelationshipTypeCd;
    }

    public void setcCpRelationshipTypeCd( String cCpRelationshipTypeCd )
    {
        this.cCpRelationshipTypeCd = cCpRelationshipTypeCd;
    }

    public String getcApRelationshipTypeCd()
    {
        return cApRelationshipTypeCd;
    }

    public void setcApRelationshipTypeCd( String cApRelationshipTypeCd )
    {
        this.cApRelationshipTypeCd = cApRelationshipTypeCd;
    }

    public String getcPaternityEstablishedCd()
    {
        return cPaternityEstablishedCd;
    }

    public void setcPaternityEstablishedCd( String cPaternityEstablishedCd )
    {
        this.cPaternityEstablishedCd = cPaternityEstablishedCd;
    }

    public long getApSeqNum()
    {
        return apSeqNum;
    }

    public void setApSeqNum( long apSeqNum )
    {
        this.apSeqNum = apSeqNum;
    }

    public String getApFirstName()
    {
        return apFirstName;
    }

    public void setApFirstName( String apFirstName )
    {
        this.apFirstName = apFirstName;
    }

    public String getApLastName()
    {
        return apLastName;
    }

    public void setApLastName( String apLastName )
    {
        this.apLastName = apLastName;
    }

    public int getApSsn()
    {
        return apSsn;
    }

    public void setApSsn( int apSsn )
    {
        this.apSsn = apSsn;
    }

    public Date getApDob()
    {
        return apDob;
    }

    public void setApDob( Date apDob )
    {
        this.apDob = apDob;
    }

    public String getApGenderCd()
    {
        return apGenderCd;
    }

    public void setApGenderCd( String apGenderCd )
    {
        this.apGenderCd = apGenderCd;
    }

    public String getApAddrLine1()
    {
        return apAddrLine1;
    }

    public void setApAddrLine1( String apAddrLine1 )
    {
        this.apAddrLine1 = apAddrLine1;
    }

    public String getApAddrLine2()
    {
        return apAddrLine2;
    }

    public void setApAddrLine2( String apAddrLine2 )
    {
        this.apAddrLine2 = apAddrLine2;
    }

    public String getApAddrCity()
    {
        return apAddrCity;
    }

    public void setApAddrCity( String apAddrCity )
    {
        this.apAddrCity = apAddrCity;
    }

    public String getApAddrStateCd()
    {
        return apAddrStateCd;
    }

    public void setApAddrStateCd( String apAddrStateCd )
    {
        this.apAddrStateCd = apAddrStateCd;
    }

    public String getApAddrZip5()
    {
        return apAddrZip5;
    }

    public void setApAddrZip5( String apAddrZip5 )
    {
        this.apAddrZip5 = apAddrZip5;
    }

    public String getApAddrZip4()
    {
        return apAddrZip4;
    }

    public void setApAddrZip4( String apAddrZip4 )
    {
        this.apAddrZip4 = apAddrZip4;
    }

    public String getCourtOrderedSw()
    {
        return courtOrderedSw;
    }

    public void setCourtOrderedSw( String courtOrderedSw )
    {
        this.courtOrderedSw = courtOrderedSw;
    }

    public Date getCourtOrderDt()
    {
        return courtOrderDt;
    }

    public void setCourtOrderDt( Date courtOrderDt )
    {
        this.courtOrderDt = courtOrderDt;
    }

    public String getNorthDakotaOrder()
    {
        return northDakotaOrder;
    }

    public void setNorthDakotaOrder( String northDakotaOrder )
    {
        this.northDakotaOrder = northDakotaOrder;
    }

    public String getOrderLocation()
    {
        return orderLocation;
    }

    public void setOrderLocation( String orderLocation )
    {
        this.orderLocation = orderLocation;
    }

}
