/*
 * Serves as the top-level container for a report: strings for identifiers, names, contact
 * preferences, languages and dates, one long identifier, and seven raw lists of detail entries.
 * The object only stores references; filling and reading it happen outside this class, with no
 * derived values or checks in between. Unset string and list fields read as null, while t1IndvId
 * reads as 0 because it is a primitive.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFReportTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Like the other six lists, this is a raw List stored and returned by reference: changes made
	 * to the list after setAddressDetails show up here, and no element type is checked.
	 */
	private List addressDetails;
	/**
	 * Dates such as appSignatureDt, authrepDesigDt and processStartDt are strings, so no date
	 * parsing or ordering rule applies.
	 */
	private String appSignatureDt;
	private List applicantDetails;
	private String applicationId;
	private String applicationSig;
	/**
	 * assisterOrgId and assisterOrgName sit beside the separate orgId and nameOfOrg pair, and
	 * fullAssisterName is stored whole rather than built from parts.
	 */
	private String assisterOrgId;
	private String assisterOrgName;
	/**
	 * The four auth name parts are kept apart from the main firstName, middleName, lastName and
	 * suffixName fields; neither set fills in the other.
	 */
	private String authFirstName;
	private String authLastName;
	private String authMiddleName;
	private String authSuffix;
	private String authrepDesigDt;
	/**
	 * contactPref, prefSpokenLang and prefWrittenLang hold whatever text the caller supplies; no
	 * list of allowed values is enforced here.
	 */
	private String contactPref;
	/**
	 * Serializing the report needs each list and every element in it to be serializable, because
	 * the raw List type does not promise that.
	 */
	private List eligibilityDetails;
	private String emailAddress;
	private String firstName;
	private String fullAssisterName;
	private List incomeDetails;
	private String lastName;
	private String middleName;
	private String nameOfOrg;
	private String orgId;
	private List phoneDetails;
	private String prefSpokenLang;
	private String prefWrittenLang;
	private String processStartDt;
	private List relationshipDetails;
	private String suffixName;
	/**
	 * A primitive long, so it cannot be null: a report where it was never set and one set to 0
	 * look the same to a reader.
	 */
	private long t1IndvId;
	/**
	 * taxInformation is a list like the others and likewise starts as null, so a reader that loops
	 * over it must check for null first.
	 */
	private List taxInformation;
	/**
	 * transferId and applicationId are separate text identifiers; the class does not require
	 * either to be set.
	 */
	private String transferId;

	public List getAddressDetails()
	{
		return addressDetails;
	}

	public void setAddressDetails(List addressDetails)
	{
		this.addressDetails = addressDetails;
	}

	public String getAppSignatureDt()
	{
		return appSignatureDt;
	}

	public void setAppSignatureDt(String appSignatureDt)
	{
		this.appSignatureDt = appSignatureDt;
	}

	public List getApplicantDetails()
	{
		return applicantDetails;
	}

	public void setApplicantDetails(List applicantDetails)
	{
		this.applicantDetails = applicantDetails;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public String getApplicationSig()
	{
		return applicationSig;
	}

	public void setApplicationSig(String applicationSig)
	{
		this.applicationSig = applicationSig;
	}

	public String getAssisterOrgId()
	{
		return assisterOrgId;
	}

	public void setAssisterOrgId(String assisterOrgId)
	{
		this.assisterOrgId = assisterOrgId;
	}

	public String getAssisterOrgName()
	{
		return assisterOrgName;
	}

	public void setAssisterOrgName(String assisterOrgName)
	{
		this.assisterOrgName = assisterOrgName;
	}

	public String getAuthFirstName()
	{
		return authFirstName;
	}

	public void setAuthFirstName(String authFirstName)
	{
		this.authFirstName = authFirstName;
	}

	public String getAuthLastName()
	{
		return authLastName;
	}

	public void setAuthLastName(String authLastName)
	{
		this.authLastName = authLastName;
	}

	public String getAuthMiddleName()
	{
		return authMiddleName;
	}

	public void setAuthMiddleName(String authMiddleName)
	{
		this.authMiddleName = authMiddleName;
	}

	public String getAuthSuffix()
	{
		return authSuffix;
	}

	public void setAuthSuffix(String authSuffix)
	{
		this.authSuffix = authSuffix;
	}

	public String getAuthrepDesigDt()
	{
		return authrepDesigDt;
	}

	public void setAuthrepDesigDt(String authrepDesigDt)
	{
		this.authrepDesigDt = authrepDesigDt;
	}

	public String getContactPref()
	{
		return contactPref;
	}

	public void setContactPref(String contactPref)
	{
		this.contactPref = contactPref;
	}

	public List getEligibilityDetails()
	{
		return eligibilityDetails;
	}

	public void setEligibilityDetails(List eligibilityDetails)
	{
		this.eligibilityDetails = eligibilityDetails;
	}

	public String getEmailAddress()
	{
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress)
	{
		this.emailAddress = emailAddress;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getFullAssisterName()
	{
		return fullAssisterName;
	}

	public void setFullAssisterName(String fullAssisterName)
	{
		this.fullAssisterName = fullAssisterName;
	}

	public List getIncomeDetails()
	{
		return incomeDetails;
	}

	public void setIncomeDetails(List incomeDetails)
	{
		this.incomeDetails = incomeDetails;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getNameOfOrg()
	{
		return nameOfOrg;
	}

	public void setNameOfOrg(String nameOfOrg)
	{
		this.nameOfOrg = nameOfOrg;
	}

	public String getOrgId()
	{
		return orgId;
	}

	public void setOrgId(String orgId)
	{
		this.orgId = orgId;
	}

	public List getPhoneDetails()
	{
		return phoneDetails;
	}

	public void setPhoneDetails(List phoneDetails)
	{
		this.phoneDetails = phoneDetails;
	}

	public String getPrefSpokenLang()
	{
		return prefSpokenLang;
	}

	public void setPrefSpokenLang(String prefSpokenLang)
	{
		this.prefSpokenLang = prefSpokenLang;
	}

	public String getPrefWrittenLang()
	{
		return prefWrittenLang;
	}

	public void setPrefWrittenLang(String prefWrittenLang)
	{
		this.prefWrittenLang = prefWrittenLang;
	}

	public String getProcessStartDt()
	{
		return processStartDt;
	}

	public void setProcessStartDt(String processStartDt)
	{
		this.processStartDt = processStartDt;
	}

	public List getRelationshipDetails()
	{
		return relationshipDetails;
	}

	public void setRelationshipDetails(List relationshipDetails)
	{
		this.relationshipDetails = relationshipDetails;
	}

	public String getSuffixName()
	{
		return suffixName;
	}

	public void setSuffixName(String suffixName)
	{
		this.suffixName = suffixName;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public List getTaxInformation()
	{
		return taxInformation;
	}

	public void setTaxInformation(List taxInformation)
	{
		this.taxInformation = taxInformation;
	}

	public String getTransferId()
	{
		return transferId;
	}

	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
	}
}
