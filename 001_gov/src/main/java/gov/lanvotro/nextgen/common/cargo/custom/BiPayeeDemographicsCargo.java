/*
 * Carries one payee-demographics record as a mutable bean holding two parallel sets of name and
 * address fields, one for an alt payee and one for the primary payee, alongside case, individual
 * and program identifiers. Each setter stores its argument with no check and each getter returns
 * it, so the two sets are never compared or merged here, and altPayeeExists is not tied to whether
 * the alt fields are filled. Unset Strings and the Timestamp read as null and the three longs as
 * 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_PAYEE_DEMOGRAPHICS: a property per column, named as the column in camel case.
 */
public class BiPayeeDemographicsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Matches the class name less its Cargo suffix; only getTYPE reads it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDemographics";

	/**
	 * The alt payee address parts run from here to altPayeeAddrZip5; all are Strings, so zips keep
	 * leading zeros and no format is enforced.
	 */
	private String altPayeeAddrAptNum;
	private String altPayeeAddrCity;
	private String altPayeeAddrDwlngTypeCd;
	private String altPayeeAddrLine;
	/**
	 * The alt set has both a street direction and a post direction field; each is stored
	 * independently.
	 */
	private String altPayeeAddrPostDirCd;
	private String altPayeeAddrStDirCd;
	private String altPayeeAddrStNm;
	private String altPayeeAddrStNum;
	private String altPayeeAddrStNumFrac;
	private String altPayeeAddrStTypeCd;
	private String altPayeeAddrStateCd;
	private String altPayeeAddrZip4;
	private String altPayeeAddrZip5;
	/**
	 * A String, not a boolean, and read by no other member here; setting alt fields does not
	 * change it, nor does setting it clear them.
	 */
	private String altPayeeExists;
	/**
	 * Alt names use FirstName but LastNm, MidNm and SfxNm; the getters and setters follow those
	 * exact spellings, so a caller mapping by property name must match them.
	 */
	private String altPayeeFirstName;
	private String altPayeeLastNm;
	private String altPayeeMidNm;
	/**
	 * Held beside the alt personal name fields; nothing makes it exclusive with them.
	 */
	private String altPayeeOrgNm;
	/**
	 * Kept as a String, so formatting characters and leading zeros survive.
	 */
	private String altPayeePhoneNum;
	private String altPayeeSfxNm;
	/**
	 * caseNum, edgNum and indvId are primitive longs: 0 until set, and a stored 0 looks the same
	 * as an unset one.
	 */
	private long caseNum;
	private long edgNum;
	/**
	 * A plain String with no masking or format check; getGranteeSSN returns it as stored.
	 */
	private String granteeSSN;
	private long indvId;
	/**
	 * The primary payee address set mirrors the alt set field for field and adds
	 * primaryPayeeAddrCountyCd, which the alt set lacks.
	 */
	private String primaryPayeeAddrAptNum;
	private String primaryPayeeAddrCity;
	private String primaryPayeeAddrCountyCd;
	private String primaryPayeeAddrDwlngTypeCd;
	private String primaryPayeeAddrLine;
	private String primaryPayeeAddrPostDirCd;
	private String primaryPayeeAddrStDirCd;
	private String primaryPayeeAddrStNm;
	private String primaryPayeeAddrStNum;
	private String primaryPayeeAddrStNumFrac;
	private String primaryPayeeAddrStTypeCd;
	private String primaryPayeeAddrStateCd;
	private String primaryPayeeAddrZip4;
	private String primaryPayeeAddrZip5;
	/**
	 * The only date field; a Timestamp stored by reference, so the caller's object and this field
	 * are the same instance after the setter runs.
	 */
	private Timestamp primaryPayeeDOB;
	private String primaryPayeeFirstName;
	private String primaryPayeeLastNm;
	private String primaryPayeeMidNm;
	private String primaryPayeeSfxNm;
	/**
	 * The last field, a String that reads null until set.
	 */
	private String programCd;

	/**
	 * Returns the same constant for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Returns null until setAltPayeeAddrAptNum is called.
	 */
	public String getAltPayeeAddrAptNum()
	{
		return altPayeeAddrAptNum;
	}

	public void setAltPayeeAddrAptNum(String altPayeeAddrAptNum)
	{
		this.altPayeeAddrAptNum = altPayeeAddrAptNum;
	}

	public String getAltPayeeAddrCity()
	{
		return altPayeeAddrCity;
	}

	public void setAltPayeeAddrCity(String altPayeeAddrCity)
	{
		this.altPayeeAddrCity = altPayeeAddrCity;
	}

	public String getAltPayeeAddrDwlngTypeCd()
	{
		return altPayeeAddrDwlngTypeCd;
	}

	public void setAltPayeeAddrDwlngTypeCd(String altPayeeAddrDwlngTypeCd)
	{
		this.altPayeeAddrDwlngTypeCd = altPayeeAddrDwlngTypeCd;
	}

	public String getAltPayeeAddrLine()
	{
		return altPayeeAddrLine;
	}

	public void setAltPayeeAddrLine(String altPayeeAddrLine)
	{
		this.altPayeeAddrLine = altPayeeAddrLine;
	}

	public String getAltPayeeAddrPostDirCd()
	{
		return altPayeeAddrPostDirCd;
	}

	public void setAltPayeeAddrPostDirCd(String altPayeeAddrPostDirCd)
	{
		this.altPayeeAddrPostDirCd = altPayeeAddrPostDirCd;
	}

	public String getAltPayeeAddrStDirCd()
	{
		return altPayeeAddrStDirCd;
	}

	public void setAltPayeeAddrStDirCd(String altPayeeAddrStDirCd)
	{
		this.altPayeeAddrStDirCd = altPayeeAddrStDirCd;
	}

	public String getAltPayeeAddrStNm()
	{
		return altPayeeAddrStNm;
	}

	public void setAltPayeeAddrStNm(String altPayeeAddrStNm)
	{
		this.altPayeeAddrStNm = altPayeeAddrStNm;
	}

	public String getAltPayeeAddrStNum()
	{
		return altPayeeAddrStNum;
	}

	public void setAltPayeeAddrStNum(String altPayeeAddrStNum)
	{
		this.altPayeeAddrStNum = altPayeeAddrStNum;
	}

	public String getAltPayeeAddrStNumFrac()
	{
		return altPayeeAddrStNumFrac;
	}

	public void setAltPayeeAddrStNumFrac(String altPayeeAddrStNumFrac)
	{
		this.altPayeeAddrStNumFrac = altPayeeAddrStNumFrac;
	}

	public String getAltPayeeAddrStTypeCd()
	{
		return altPayeeAddrStTypeCd;
	}

	public void setAltPayeeAddrStTypeCd(String altPayeeAddrStTypeCd)
	{
		this.altPayeeAddrStTypeCd = altPayeeAddrStTypeCd;
	}

	public String getAltPayeeAddrStateCd()
	{
		return altPayeeAddrStateCd;
	}

	public void setAltPayeeAddrStateCd(String altPayeeAddrStateCd)
	{
		this.altPayeeAddrStateCd = altPayeeAddrStateCd;
	}

	public String getAltPayeeAddrZip4()
	{
		return altPayeeAddrZip4;
	}

	public void setAltPayeeAddrZip4(String altPayeeAddrZip4)
	{
		this.altPayeeAddrZip4 = altPayeeAddrZip4;
	}

	public String getAltPayeeAddrZip5()
	{
		return altPayeeAddrZip5;
	}

	/**
	 * Stores the text as given; length and digits are not checked.
	 */
	public void setAltPayeeAddrZip5(String altPayeeAddrZip5)
	{
		this.altPayeeAddrZip5 = altPayeeAddrZip5;
	}

	public String getAltPayeeExists()
	{
		return altPayeeExists;
	}

	/**
	 * Changes only this field; the alt name and address fields keep their values.
	 */
	public void setAltPayeeExists(String altPayeeExists)
	{
		this.altPayeeExists = altPayeeExists;
	}

	public String getAltPayeeFirstName()
	{
		return altPayeeFirstName;
	}

	public void setAltPayeeFirstName(String altPayeeFirstName)
	{
		this.altPayeeFirstName = altPayeeFirstName;
	}

	public String getAltPayeeLastNm()
	{
		return altPayeeLastNm;
	}

	public void setAltPayeeLastNm(String altPayeeLastNm)
	{
		this.altPayeeLastNm = altPayeeLastNm;
	}

	public String getAltPayeeMidNm()
	{
		return altPayeeMidNm;
	}

	public void setAltPayeeMidNm(String altPayeeMidNm)
	{
		this.altPayeeMidNm = altPayeeMidNm;
	}

	public String getAltPayeeOrgNm()
	{
		return altPayeeOrgNm;
	}

	public void setAltPayeeOrgNm(String altPayeeOrgNm)
	{
		this.altPayeeOrgNm = altPayeeOrgNm;
	}

	/**
	 * Returns the string exactly as set, with no normalizing of digits or separators.
	 */
	public String getAltPayeePhoneNum()
	{
		return altPayeePhoneNum;
	}

	public void setAltPayeePhoneNum(String altPayeePhoneNum)
	{
		this.altPayeePhoneNum = altPayeePhoneNum;
	}

	public String getAltPayeeSfxNm()
	{
		return altPayeeSfxNm;
	}

	public void setAltPayeeSfxNm(String altPayeeSfxNm)
	{
		this.altPayeeSfxNm = altPayeeSfxNm;
	}

	/**
	 * Returns 0 when setCaseNum was never called.
	 */
	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getGranteeSSN()
	{
		return granteeSSN;
	}

	/**
	 * Accepts null and any text; no trimming is done.
	 */
	public void setGranteeSSN(String granteeSSN)
	{
		this.granteeSSN = granteeSSN;
	}

	public long getIndvId()
	{
		return indvId;
	}

	/**
	 * Any long is taken, including 0 and negatives.
	 */
	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	/**
	 * Independent of getAltPayeeAddrAptNum; setting one leaves the other unchanged.
	 */
	public String getPrimaryPayeeAddrAptNum()
	{
		return primaryPayeeAddrAptNum;
	}

	public void setPrimaryPayeeAddrAptNum(String primaryPayeeAddrAptNum)
	{
		this.primaryPayeeAddrAptNum = primaryPayeeAddrAptNum;
	}

	public String getPrimaryPayeeAddrCity()
	{
		return primaryPayeeAddrCity;
	}

	public void setPrimaryPayeeAddrCity(String primaryPayeeAddrCity)
	{
		this.primaryPayeeAddrCity = primaryPayeeAddrCity;
	}

	public String getPrimaryPayeeAddrCountyCd()
	{
		return primaryPayeeAddrCountyCd;
	}

	/**
	 * No alt setter matches this one, so code copying primary fields to alt ones by name has
	 * nothing to copy it into.
	 */
	public void setPrimaryPayeeAddrCountyCd(String primaryPayeeAddrCountyCd)
	{
		this.primaryPayeeAddrCountyCd = primaryPayeeAddrCountyCd;
	}

	public String getPrimaryPayeeAddrDwlngTypeCd()
	{
		return primaryPayeeAddrDwlngTypeCd;
	}

	public void setPrimaryPayeeAddrDwlngTypeCd(String primaryPayeeAddrDwlngTypeCd)
	{
		this.primaryPayeeAddrDwlngTypeCd = primaryPayeeAddrDwlngTypeCd;
	}

	public String getPrimaryPayeeAddrLine()
	{
		return primaryPayeeAddrLine;
	}

	public void setPrimaryPayeeAddrLine(String primaryPayeeAddrLine)
	{
		this.primaryPayeeAddrLine = primaryPayeeAddrLine;
	}

	public String getPrimaryPayeeAddrPostDirCd()
	{
		return primaryPayeeAddrPostDirCd;
	}

	public void setPrimaryPayeeAddrPostDirCd(String primaryPayeeAddrPostDirCd)
	{
		this.primaryPayeeAddrPostDirCd = primaryPayeeAddrPostDirCd;
	}

	public String getPrimaryPayeeAddrStDirCd()
	{
		return primaryPayeeAddrStDirCd;
	}

	public void setPrimaryPayeeAddrStDirCd(String primaryPayeeAddrStDirCd)
	{
		this.primaryPayeeAddrStDirCd = primaryPayeeAddrStDirCd;
	}

	public String getPrimaryPayeeAddrStNm()
	{
		return primaryPayeeAddrStNm;
	}

	public void setPrimaryPayeeAddrStNm(String primaryPayeeAddrStNm)
	{
		this.primaryPayeeAddrStNm = primaryPayeeAddrStNm;
	}

	public String getPrimaryPayeeAddrStNum()
	{
		return primaryPayeeAddrStNum;
	}

	public void setPrimaryPayeeAddrStNum(String primaryPayeeAddrStNum)
	{
		this.primaryPayeeAddrStNum = primaryPayeeAddrStNum;
	}

	public String getPrimaryPayeeAddrStNumFrac()
	{
		return primaryPayeeAddrStNumFrac;
	}

	public void setPrimaryPayeeAddrStNumFrac(String primaryPayeeAddrStNumFrac)
	{
		this.primaryPayeeAddrStNumFrac = primaryPayeeAddrStNumFrac;
	}

	public String getPrimaryPayeeAddrStTypeCd()
	{
		return primaryPayeeAddrStTypeCd;
	}

	public void setPrimaryPayeeAddrStTypeCd(String primaryPayeeAddrStTypeCd)
	{
		this.primaryPayeeAddrStTypeCd = primaryPayeeAddrStTypeCd;
	}

	public String getPrimaryPayeeAddrStateCd()
	{
		return primaryPayeeAddrStateCd;
	}

	public void setPrimaryPayeeAddrStateCd(String primaryPayeeAddrStateCd)
	{
		this.primaryPayeeAddrStateCd = primaryPayeeAddrStateCd;
	}

	public String getPrimaryPayeeAddrZip4()
	{
		return primaryPayeeAddrZip4;
	}

	public void setPrimaryPayeeAddrZip4(String primaryPayeeAddrZip4)
	{
		this.primaryPayeeAddrZip4 = primaryPayeeAddrZip4;
	}

	/**
	 * Returns the text as stored, leading zeros included.
	 */
	public String getPrimaryPayeeAddrZip5()
	{
		return primaryPayeeAddrZip5;
	}

	public void setPrimaryPayeeAddrZip5(String primaryPayeeAddrZip5)
	{
		this.primaryPayeeAddrZip5 = primaryPayeeAddrZip5;
	}

	/**
	 * Returns the stored Timestamp itself; changing it through this reference changes the cargo.
	 */
	public Timestamp getPrimaryPayeeDOB()
	{
		return primaryPayeeDOB;
	}

	/**
	 * Keeps the argument without copying; null clears the date.
	 */
	public void setPrimaryPayeeDOB(Timestamp primaryPayeeDOB)
	{
		this.primaryPayeeDOB = primaryPayeeDOB;
	}

	public String getPrimaryPayeeFirstName()
	{
		return primaryPayeeFirstName;
	}

	public void setPrimaryPayeeFirstName(String primaryPayeeFirstName)
	{
		this.primaryPayeeFirstName = primaryPayeeFirstName;
	}

	public String getPrimaryPayeeLastNm()
	{
		return primaryPayeeLastNm;
	}

	public void setPrimaryPayeeLastNm(String primaryPayeeLastNm)
	{
		this.primaryPayeeLastNm = primaryPayeeLastNm;
	}

	/**
	 * Returns null until set; no value is derived from the first or last name.
	 */
	public String getPrimaryPayeeMidNm()
	{
		return primaryPayeeMidNm;
	}

	public void setPrimaryPayeeMidNm(String primaryPayeeMidNm)
	{
		this.primaryPayeeMidNm = primaryPayeeMidNm;
	}

	public String getPrimaryPayeeSfxNm()
	{
		return primaryPayeeSfxNm;
	}

	public void setPrimaryPayeeSfxNm(String primaryPayeeSfxNm)
	{
		this.primaryPayeeSfxNm = primaryPayeeSfxNm;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	/**
	 * The last setter; like the rest it overwrites the field unconditionally.
	 */
	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}
}
