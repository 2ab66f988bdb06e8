/*
 * Holds search result values in private fields behind paired getters and setters that only return
 * and assign, with no checks or conversions. Several fields are primitives: longs such as caseNum,
 * ssn and t1IndvId, and chars such as genderCd and inactiveInd. An instance that was never
 * populated therefore reads 0 or (char) 0 rather than null, and an unset value cannot be told from
 * a real zero. The two Timestamp fields are passed by reference.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_IQ_INDIVIDUAL_SEARCH: a property per column, named as the column in camel case.
 */
public class VIqIndividualSearchCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Equals the class's qualified name minus the Cargo suffix; getTYPE hands back this same
	 * constant for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearch";

	/**
	 * Spelled appnum with a lower-case n, so its JavaBeans property name is appnum, not appNum as
	 * in VIqIndvAddrSearchCargo; name-based mapping must use this spelling.
	 */
	private String appnum;
	private String caseModeCd;
	private long caseNum;
	private String caseStatusCd;
	/**
	 * A single char, so a code longer than one character cannot be stored here, and an unset value
	 * reads (char) 0.
	 */
	private char conversionCd;
	private String createSystemCd;
	private Timestamp dobDt;
	private String ethnicityCd;
	private long fipsCntyCd;
	private String firstName;
	private char genderCd;
	private char inactiveInd;
	private String lastName;
	private String midName;
	private String prefixName;
	private String raceCd;
	private long serviceCnty;
	/**
	 * Like the other char fields, reads (char) 0 until set, which is distinct from any letter the
	 * source may store.
	 */
	private char ssaValidationSw;
	private String sscn;
	/**
	 * A long here, while VIqIndividualAppSearchCargo keeps ssn as a String, so values copied
	 * between them need an explicit parse or format.
	 */
	private long ssn;
	private String sufxName;
	/**
	 * t1HistorySeq and t1IndvId are both longs defaulting to 0, so a row that never set them
	 * reports 0.
	 */
	private long t1HistorySeq;
	private long t1IndvId;
	/**
	 * A Timestamp stored by reference like dobDt; the setter makes no copy.
	 */
	private Timestamp twConvertDt;
	private String typeCd;
	private String wrkrName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppnum()
	{
		return appnum;
	}

	public void setAppnum(String appnum)
	{
		this.appnum = appnum;
	}

	public String getCaseModeCd()
	{
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd)
	{
		this.caseModeCd = caseModeCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseStatusCd()
	{
		return caseStatusCd;
	}

	public void setCaseStatusCd(String caseStatusCd)
	{
		this.caseStatusCd = caseStatusCd;
	}

	public char getConversionCd()
	{
		return conversionCd;
	}

	public void setConversionCd(char conversionCd)
	{
		this.conversionCd = conversionCd;
	}

	public String getCreateSystemCd()
	{
		return createSystemCd;
	}

	public void setCreateSystemCd(String createSystemCd)
	{
		this.createSystemCd = createSystemCd;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
	}

	public long getFipsCntyCd()
	{
		return fipsCntyCd;
	}

	public void setFipsCntyCd(long fipsCntyCd)
	{
		this.fipsCntyCd = fipsCntyCd;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public char getInactiveInd()
	{
		return inactiveInd;
	}

	public void setInactiveInd(char inactiveInd)
	{
		this.inactiveInd = inactiveInd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public long getServiceCnty()
	{
		return serviceCnty;
	}

	public void setServiceCnty(long serviceCnty)
	{
		this.serviceCnty = serviceCnty;
	}

	public char getSsaValidationSw()
	{
		return ssaValidationSw;
	}

	public void setSsaValidationSw(char ssaValidationSw)
	{
		this.ssaValidationSw = ssaValidationSw;
	}

	public String getSscn()
	{
		return sscn;
	}

	public void setSscn(String sscn)
	{
		this.sscn = sscn;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public long getT1HistorySeq()
	{
		return t1HistorySeq;
	}

	public void setT1HistorySeq(long t1HistorySeq)
	{
		this.t1HistorySeq = t1HistorySeq;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public Timestamp getTwConvertDt()
	{
		return twConvertDt;
	}

	public void setTwConvertDt(Timestamp twConvertDt)
	{
		this.twConvertDt = twConvertDt;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public String getWrkrName()
	{
		return wrkrName;
	}

	public void setWrkrName(String wrkrName)
	{
		this.wrkrName = wrkrName;
	}
}
