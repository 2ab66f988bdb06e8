package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>
 * Java class for ClientResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientResponseType", propOrder = { "status", "clientID",
		"ssn", "abawd", "application", "benefitAmount", "benefitCap",
		"benefitRecovery", "buyIn", "childCareCertificatePeriod",
		"childSupportData", "closureDate", "continuousEligibility",
		"directDeposit", "disqualifications", "disqualifyingTransfer",
		"diversionPeriods", "epcAccount", "indianEnrollmentNumber", "ipv",
		"jobsReferral", "liheapBillingNumber", "lifetimeLimits",
		"livingArrangements", "medicaidClientInfo", "medicareData",
		"premiumPayments", "tanfInfo", "rapeIncestExemptionInd",
		"refusalQuitInfo", "responsibleOnConvertedClaimInd", "reviewDate",
		"sanctions", "snapInterviewDate", "spousalAssetLimitAmount",
		"teamDecisions", "transitionStartDate", "workRegistrationDate",
		"clientShare" })
public class ClientResponseType {

	// JAXB reads and writes these fields directly (FIELD access), so it never calls the accessors,
	// and logic added to a getter or setter is skipped during marshalling and unmarshalling. Every
	// field must also be listed in propOrder, and elements are written in that order. A field left
	// out of propOrder makes JAXBContext creation fail. Element names are the field names as
	// written, so renaming a field changes the element name on the wire.
	@XmlElement(required = true)
	protected List<StatusType> status;
	// clientID and ssn are also marked required but can still be null here. A null value is left
	// out of the output, not reported.
	@XmlElement(required = true)
	protected String clientID;
	@XmlElement(required = true)
	protected String ssn;
	// Each item in these optional lists is written as its own element named after the field, with
	// no wrapper element. For example, three entries give three consecutive abawd elements, and an
	// empty list writes none.
	protected List<ABAWDType> abawd;
	protected List<ApplicationType> application;
	protected List<BenefitAmountType> benefitAmount;
	// A Boolean wrapper rather than a primitive: null means the element was absent on input, and
	// it is omitted on output.
	protected Boolean benefitCap;
	protected List<BenefitRecoveryType> benefitRecovery;
	// Single-valued complex elements like this stay null when the element is absent.
	protected BuyInType buyIn;
	protected List<ChildCareCertificatePeriodType> childCareCertificatePeriod;
	protected List<ChildSupportDataType> childSupportData;
	protected List<ClosureDateType> closureDate;
	protected ContinuousEligibilityType continuousEligibility;
	protected DirectDepositType directDeposit;
	protected List<DisqualificationsType> disqualifications;
	// The items are DisqualifyingTransfersType, but the element name follows the field,
	// disqualifyingTransfer.
	protected List<DisqualifyingTransfersType> disqualifyingTransfer;
	protected List<DiversionPeriodsType> diversionPeriods;
	protected EPCAccountType epcAccount;
	// Held as text; this class does no format or length check on it.
	protected String indianEnrollmentNumber;
	protected List<IPVType> ipv;
	protected JobsReferralType jobsReferral;
	protected String liheapBillingNumber;
	protected LifetimeLimitsType lifetimeLimits;
	protected List<LivingArrangmentsType> livingArrangements;
	protected List<MedicaidClientInfoType> medicaidClientInfo;
	protected List<MedicareDataType> medicareData;
	protected List<PremiumPaymentsType> premiumPayments;
	protected TANFInfoType tanfInfo;
	protected Boolean rapeIncestExemptionInd;
	protected RefusalQuitInfoType refusalQuitInfo;
	protected Boolean responsibleOnConvertedClaimInd;
	// The element name is reviewDate even though the items are ProgramReviewDateType.
	protected List<ProgramReviewDateType> reviewDate;
	protected List<SanctionsType> sanctions;
	// Carried as a string and converted to and from Calendar by Adapter1. The schema type is
	// xs:date. A null value is omitted.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar snapInterviewDate;
	// An amount kept as text, not a number. Nothing here parses it or checks its range.
	protected String spousalAssetLimitAmount;
	protected List<TeamDecisionsType> teamDecisions;
	// Same string and date mapping through Adapter1 as snapInterviewDate.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar transitionStartDate;
	// Same string and date mapping through Adapter1 as snapInterviewDate.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar workRegistrationDate;
	// Last in propOrder, so these elements always come after workRegistrationDate. The items are
	// ClientShareType objects, not the String field of the same name inside ClientShareType.
	protected List<ClientShareType> clientShare;

	/**
	 * Gets the value of the status property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the status property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getStatus().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link StatusType }
	 * 
	 * 
	 */
	public List<StatusType> getStatus() {
		// Lazy creation means this getter never returns null. With field access, an unmarshalled
		// document with no status elements leaves the field null until this first call.
		if (status == null) {
			status = new ArrayList<StatusType>();
		}
		return this.status;
	}

	/**
	 * Gets the value of the clientID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClientID() {
		// May be null despite required = true, because nothing in this class enforces the schema.
		return clientID;
	}

	/**
	 * Sets the value of the clientID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClientID(String value) {
		this.clientID = value;
	}

	/**
	 * Gets the value of the ssn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSsn() {
		return ssn;
	}

	/**
	 * Sets the value of the ssn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSsn(String value) {
		this.ssn = value;
	}

	/**
	 * Gets the value of the abawd property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the abawd property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAbawd().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ABAWDType }
	 * 
	 * 
	 */
	public List<ABAWDType> getAbawd() {
		// Same lazy creation as getStatus. An empty list and a null field marshal the same way,
		// with no abawd elements.
		if (abawd == null) {
			abawd = new ArrayList<ABAWDType>();
		}
		return this.abawd;
	}

	/**
	 * Gets the value of the application property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the application property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getApplication().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ApplicationType }
	 * 
	 * 
	 */
	public List<ApplicationType> getApplication() {
		if (application == null) {
			application = new ArrayList<ApplicationType>();
		}
		return this.application;
	}

	/**
	 * Gets the value of the benefitAmount property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the benefitAmount property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBenefitAmount().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BenefitAmountType }
	 * 
	 * 
	 */
	public List<BenefitAmountType> getBenefitAmount() {
		if (benefitAmount == null) {
			benefitAmount = new ArrayList<BenefitAmountType>();
		}
		return this.benefitAmount;
	}

	/**
	 * Gets the value of the benefitCap property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isBenefitCap() {
		// Returns the wrapper. Unboxing a null result into a boolean throws NullPointerException,
		// so test for null first.
		return benefitCap;
	}

	/**
	 * Sets the value of the benefitCap property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setBenefitCap(Boolean value) {
		this.benefitCap = value;
	}

	/**
	 * Gets the value of the benefitRecovery property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the benefitRecovery property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBenefitRecovery().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BenefitRecoveryType }
	 * 
	 * 
	 */
	public List<BenefitRecoveryType> getBenefitRecovery() {
		if (benefitRecovery == null) {
			benefitRecovery = new ArrayList<BenefitRecoveryType>();
		}
		return this.benefitRecovery;
	}

	/**
	 * Gets the value of the buyIn property.
	 * 
	 * @return possible object is {@link BuyInType }
	 * 
	 */
	public BuyInType getBuyIn() {
		return buyIn;
	}

	/**
	 * Sets the value of the buyIn property.
	 * 
	 * @param value
	 *            allowed object is {@link BuyInType }
	 * 
	 */
	public void setBuyIn(BuyInType value) {
		this.buyIn = value;
	}

	/**
	 * Gets the value of the childCareCertificatePeriod property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the childCareCertificatePeriod property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getChildCareCertificatePeriod().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ChildCareCertificatePeriodType }
	 * 
	 * 
	 */
	public List<ChildCareCertificatePeriodType> getChildCareCertificatePeriod() {
		if (childCareCertificatePeriod == null) {
			childCareCertificatePeriod = new ArrayList<ChildCareCertificatePeriodType>();
		}
		return this.childCareCertificatePeriod;
	}

	/**
	 * Gets the value of the childSupportData property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the childSupportData property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getChildSupportData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ChildSupportDataType }
	 * 
	 * 
	 */
	public List<ChildSupportDataType> getChildSupportData() {
		if (childSupportData == null) {
			childSupportData = new ArrayList<ChildSupportDataType>();
		}
		return this.childSupportData;
	}

	/**
	 * Gets the value of the closureDate property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the closureDate property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getClosureDate().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ClosureDateType }
	 * 
	 * 
	 */
	public List<ClosureDateType> getClosureDate() {
		if (closureDate == null) {
			closureDate = new ArrayList<ClosureDateType>();
		}
		return this.closureDate;
	}

	/**
	 * Gets the value of the continuousEligibility property.
	 * 
	 * @return possible object is {@link ContinuousEligibilityType }
	 * 
	 */
	public ContinuousEligibilityType getContinuousEligibility() {
		return continuousEligibility;
	}

	/**
	 * Sets the value of the continuousEligibility property.
	 * 
	 * @param value
	 *            allowed object is {@link ContinuousEligibilityType }
	 * 
	 */
	public void setContinuousEligibility(ContinuousEligibilityType value) {
		this.continuousEligibility = value;
	}

	/**
	 * Gets the value of the directDeposit property.
	 * 
	 * @return possible object is {@link DirectDepositType }
	 * 
	 */
	public DirectDepositType getDirectDeposit() {
		return directDeposit;
	}

	/**
	 * Sets the value of the directDeposit property.
	 * 
	 * @param value
	 *            allowed object is {@link DirectDepositType }
	 * 
	 */
	public void setDirectDeposit(DirectDepositType value) {
		this.directDeposit = value;
	}

	/**
	 * Gets the value of the disqualifications property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the disqualifications property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDisqualifications().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DisqualificationsType }
	 * 
	 * 
	 */
	public List<DisqualificationsType> getDisqualifications() {
		if (disqualifications == null) {
			disqualifications = new ArrayList<DisqualificationsType>();
		}
		return this.disqualifications;
	}

	/**
	 * Gets the value of the disqualifyingTransfer property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the disqualifyingTransfer property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDisqualifyingTransfer().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DisqualifyingTransfersType }
	 * 
	 * 
	 */
	public List<DisqualifyingTransfersType> getDisqualifyingTransfer() {
		if (disqualifyingTransfer == null) {
			disqualifyingTransfer = new ArrayList<DisqualifyingTransfersType>();
		}
		return this.disqualifyingTransfer;
	}

	/**
	 * Gets the value of the diversionPeriods property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the diversionPeriods property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDiversionPeriods().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DiversionPeriodsType }
	 * 
	 * 
	 */
	public List<DiversionPeriodsType> getDiversionPeriods() {
		if (diversionPeriods == null) {
			diversionPeriods = new ArrayList<DiversionPeriodsType>();
		}
		return this.diversionPeriods;
	}

	/**
	 * Gets the value of the epcAccount property.
	 * 
	 * @return possible object is {@link EPCAccountType }
	 * 
	 */
	public EPCAccountType getEpcAccount() {
		return epcAccount;
	}

	/**
	 * Sets the value of the epcAccount property.
	 * 
	 * @param value
	 *            allowed object is {@link EPCAccountType }
	 * 
	 */
	public void setEpcAccount(EPCAccountType value) {
		this.epcAccount = value;
	}

	/**
	 * Gets the value of the indianEnrollmentNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIndianEnrollmentNumber() {
		return indianEnrollmentNumber;
	}

	/**
	 * Sets the value of the indianEnrollmentNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIndianEnrollmentNumber(String value) {
		this.indianEnrollmentNumber = value;
	}

	/**
	 * Gets the value of the ipv property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ipv property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIpv().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IPVType }
	 * 
	 * 
	 */
	public List<IPVType> getIpv() {
		if (ipv == null) {
			ipv = new ArrayList<IPVType>();
		}
		return this.ipv;
	}

	/**
	 * Gets the value of the jobsReferral property.
	 * 
	 * @return possible object is {@link JobsReferralType }
	 * 
	 */
	public JobsReferralType getJobsReferral() {
		return jobsReferral;
	}

	/**
	 * Sets the value of the jobsReferral property.
	 * 
	 * @param value
	 *            allowed object is {@link JobsReferralType }
	 * 
	 */
	public void setJobsReferral(JobsReferralType value) {
		this.jobsReferral = value;
	}

	/**
	 * Gets the value of the liheapBillingNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLiheapBillingNumber() {
		return liheapBillingNumber;
	}

	/**
	 * Sets the value of the liheapBillingNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLiheapBillingNumber(String value) {
		this.liheapBillingNumber = value;
	}

	/**
	 * Gets the value of the lifetimeLimits property.
	 * 
	 * @return possible object is {@link LifetimeLimitsType }
	 * 
	 */
	public LifetimeLimitsType getLifetimeLimits() {
		return lifetimeLimits;
	}

	/**
	 * Sets the value of the lifetimeLimits property.
	 * 
	 * @param value
	 *            allowed object is {@link LifetimeLimitsType }
	 * 
	 */
	public void setLifetimeLimits(LifetimeLimitsType value) {
		this.lifetimeLimits = value;
	}

	/**
	 * Gets the value of the livingArrangements property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the livingArrangements property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLivingArrangements().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LivingArrangmentsType }
	 * 
	 * 
	 */
	public List<LivingArrangmentsType> getLivingArrangements() {
		if (livingArrangements == null) {
			livingArrangements = new ArrayList<LivingArrangmentsType>();
		}
		return this.livingArrangements;
	}

	/**
	 * Gets the value of the medicaidClientInfo property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the medicaidClientInfo property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMedicaidClientInfo().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link MedicaidClientInfoType }
	 * 
	 * 
	 */
	public List<MedicaidClientInfoType> getMedicaidClientInfo() {
		if (medicaidClientInfo == null) {
			medicaidClientInfo = new ArrayList<MedicaidClientInfoType>();
		}
		return this.medicaidClientInfo;
	}

	/**
	 * Gets the value of the medicareData property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the medicareData property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMedicareData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link MedicareDataType }
	 * 
	 * 
	 */
	public List<MedicareDataType> getMedicareData() {
		if (medicareData == null) {
			medicareData = new ArrayList<MedicareDataType>();
		}
		return this.medicareData;
	}

	/**
	 * Gets the value of the premiumPayments property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the premiumPayments property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPremiumPayments().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PremiumPaymentsType }
	 * 
	 * 
	 */
	public List<PremiumPaymentsType> getPremiumPayments() {
		if (premiumPayments == null) {
			premiumPayments = new ArrayList<PremiumPaymentsType>();
		}
		return this.premiumPayments;
	}

	/**
	 * Gets the value of the tanfInfo property.
	 * 
	 * @return possible object is {@link TANFInfoType }
	 * 
	 */
	public TANFInfoType getTanfInfo() {
		return tanfInfo;
	}

	/**
	 * Sets the value of the tanfInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link TANFInfoType }
	 * 
	 */
	public void setTanfInfo(TANFInfoType value) {
		this.tanfInfo = value;
	}

	/**
	 * Gets the value of the rapeIncestExemptionInd property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isRapeIncestExemptionInd() {
		// Null when the element was absent. Check before unboxing.
		return rapeIncestExemptionInd;
	}

	/**
	 * Sets the value of the rapeIncestExemptionInd property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setRapeIncestExemptionInd(Boolean value) {
		this.rapeIncestExemptionInd = value;
	}

	/**
	 * Gets the value of the refusalQuitInfo property.
	 * 
	 * @return possible object is {@link RefusalQuitInfoType }
	 * 
	 */
	public RefusalQuitInfoType getRefusalQuitInfo() {
		return refusalQuitInfo;
	}

	/**
	 * Sets the value of the refusalQuitInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link RefusalQuitInfoType }
	 * 
	 */
	public void setRefusalQuitInfo(RefusalQuitInfoType value) {
		this.refusalQuitInfo = value;
	}

	/**
	 * Gets the value of the responsibleOnConvertedClaimInd property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isResponsibleOnConvertedClaimInd() {
		// Null when the element was absent. Check before unboxing.
		return responsibleOnConvertedClaimInd;
	}

	/**
	 * Sets the value of the responsibleOnConvertedClaimInd property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setResponsibleOnConvertedClaimInd(Boolean value) {
		this.responsibleOnConvertedClaimInd = value;
	}

	/**
	 * Gets the value of the reviewDate property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the reviewDate property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getReviewDate().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ProgramReviewDateType }
	 * 
	 * 
	 */
	public List<ProgramReviewDateType> getReviewDate() {
		if (reviewDate == null) {
			reviewDate = new ArrayList<ProgramReviewDateType>();
		}
		return this.reviewDate;
	}

	/**
	 * Gets the value of the sanctions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the sanctions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSanctions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SanctionsType }
	 * 
	 * 
	 */
	public List<SanctionsType> getSanctions() {
		if (sanctions == null) {
			sanctions = new ArrayList<SanctionsType>();
		}
		return this.sanctions;
	}

	/**
	 * Gets the value of the snapInterviewDate property.
	 * 
	 * @return possible object is {@link Calendar }
	 * 
	 */
	public Calendar getSnapInterviewDate() {
		// Returns the stored Calendar itself, so changes the caller makes to it change this
		// object.
		return snapInterviewDate;
	}

	/**
	 * Sets the value of the snapInterviewDate property.
	 * 
	 * @param value
	 *            allowed object is {@link Calendar }
	 * 
	 */
	public void setSnapInterviewDate(Calendar value) {
		// Stores the given reference, not a copy. Later changes to the caller's Calendar show up
		// in this object.
		this.snapInterviewDate = value;
	}

	/**
	 * Gets the value of the spousalAssetLimitAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpousalAssetLimitAmount() {
		// The value comes back exactly as received, as text.
		return spousalAssetLimitAmount;
	}

	/**
	 * Sets the value of the spousalAssetLimitAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpousalAssetLimitAmount(String value) {
		this.spousalAssetLimitAmount = value;
	}

	/**
	 * Gets the value of the teamDecisions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the teamDecisions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTeamDecisions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TeamDecisionsType }
	 * 
	 * 
	 */
	public List<TeamDecisionsType> getTeamDecisions() {
		if (teamDecisions == null) {
			teamDecisions = new ArrayList<TeamDecisionsType>();
		}
		return this.teamDecisions;
	}

	/**
	 * Gets the value of the transitionStartDate property.
	 * 
	 * @return possible object is {@link Calendar }
	 * 
	 */
	public Calendar getTransitionStartDate() {
		return transitionStartDate;
	}

	/**
	 * Sets the value of the transitionStartDate property.
	 * 
	 * @param value
	 *            allowed object is {@link Calendar }
	 * 
	 */
	public void setTransitionStartDate(Calendar value) {
		this.transitionStartDate = value;
	}

	/**
	 * Gets the value of the workRegistrationDate property.
	 * 
	 * @return possible object is {@link Calendar }
	 * 
	 */
	public Calendar getWorkRegistrationDate() {
		return workRegistrationDate;
	}

	/**
	 * Sets the value of the workRegistrationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link Calendar }
	 * 
	 */
	public void setWorkRegistrationDate(Calendar value) {
		this.workRegistrationDate = value;
	}

	/**
	 * Gets the value of the clientShare property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the clientShare property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getClientShare().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ClientShareType }
	 * 
	 * 
	 */
	public List<ClientShareType> getClientShare() {
		// Never returns null. Items added here are marshalled in list order.
		if (clientShare == null) {
			clientShare = new ArrayList<ClientShareType>();
		}
		return this.clientShare;
	}

}
