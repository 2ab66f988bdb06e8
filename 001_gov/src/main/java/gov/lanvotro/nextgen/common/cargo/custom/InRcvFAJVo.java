/*
 * Holds sixteen address, date, code and id values that callers set and read one at a time. Unlike
 * the other classes shown here, it extends no audit base class and has no getTYPE. Every accessor
 * reads or writes its field directly with no checks, so the object holds only what the setters a
 * caller has run put into it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object: the properties its callers read and write.
 */
public class InRcvFAJVo implements Serializable
{
	/**
	 * A fixed serialVersionUID lets serialized instances still load after fields are added or
	 * removed; fields absent from the stream come back as null or 0.
	 */
	private static final long serialVersionUID = 1L;

	private String addrCity;
	private String addrStateCd;
	/**
	 * Both zip parts are Strings, so a leading zero, as in 02134, survives unchanged.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * This field is a plain String; nothing here checks its format or length, whatever its name
	 * suggests.
	 */
	private String hdrSentYYYYMMDD;
	private String livingArangementCd;
	/**
	 * maEffBeginDt and maEffEndDt are Timestamps that may be null. Their setters keep the caller's
	 * object rather than a copy, and nothing checks that the begin date comes before the end date.
	 */
	private Timestamp maEffBeginDt;
	private Timestamp maEffEndDt;
	private String maToaType;
	private String managedCareSw;
	private String negativeActionReasonCd;
	private String parentCoopSw;
	/**
	 * plcmntBegDt is a Timestamp but plcmntEndDt is a String, so code that compares the two must
	 * parse the end value first.
	 */
	private Timestamp plcmntBegDt;
	private String plcmntEndDt;
	/**
	 * providerId is an int here but a long in InSdaBillingCargo, so copying a value from there
	 * into this field narrows it; an unset value reads 0.
	 */
	private int providerId;
	private String residenceCounty;

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public String getHdrSentYYYYMMDD()
	{
		return hdrSentYYYYMMDD;
	}

	public void setHdrSentYYYYMMDD(String hdrSentYYYYMMDD)
	{
		this.hdrSentYYYYMMDD = hdrSentYYYYMMDD;
	}

	public String getLivingArangementCd()
	{
		return livingArangementCd;
	}

	public void setLivingArangementCd(String livingArangementCd)
	{
		this.livingArangementCd = livingArangementCd;
	}

	public Timestamp getMaEffBeginDt()
	{
		return maEffBeginDt;
	}

	public void setMaEffBeginDt(Timestamp maEffBeginDt)
	{
		this.maEffBeginDt = maEffBeginDt;
	}

	public Timestamp getMaEffEndDt()
	{
		return maEffEndDt;
	}

	public void setMaEffEndDt(Timestamp maEffEndDt)
	{
		this.maEffEndDt = maEffEndDt;
	}

	public String getMaToaType()
	{
		return maToaType;
	}

	public void setMaToaType(String maToaType)
	{
		this.maToaType = maToaType;
	}

	public String getManagedCareSw()
	{
		return managedCareSw;
	}

	public void setManagedCareSw(String managedCareSw)
	{
		this.managedCareSw = managedCareSw;
	}

	public String getNegativeActionReasonCd()
	{
		return negativeActionReasonCd;
	}

	public void setNegativeActionReasonCd(String negativeActionReasonCd)
	{
		this.negativeActionReasonCd = negativeActionReasonCd;
	}

	public String getParentCoopSw()
	{
		return parentCoopSw;
	}

	public void setParentCoopSw(String parentCoopSw)
	{
		this.parentCoopSw = parentCoopSw;
	}

	public Timestamp getPlcmntBegDt()
	{
		return plcmntBegDt;
	}

	public void setPlcmntBegDt(Timestamp plcmntBegDt)
	{
		this.plcmntBegDt = plcmntBegDt;
	}

	public String getPlcmntEndDt()
	{
		return plcmntEndDt;
	}

	/**
	 * Stores the end value as text with no parsing, so a malformed or empty string is accepted and
	 * only fails later in a caller that converts it.
	 */
	public void setPlcmntEndDt(String plcmntEndDt)
	{
		this.plcmntEndDt = plcmntEndDt;
	}

	public int getProviderId()
	{
		return providerId;
	}

	public void setProviderId(int providerId)
	{
		this.providerId = providerId;
	}

	public String getResidenceCounty()
	{
		return residenceCounty;
	}

	public void setResidenceCounty(String residenceCounty)
	{
		this.residenceCounty = residenceCounty;
	}
}
