/*
 * Serializable per-individual record holding eligibility result codes, several dates, counts,
 * character indicators, many boolean switches and a list of DateSpecificIndv entries. Every
 * instance field has a getter and setter that store or return the value unchanged, with no
 * validation and no derived values. Several enum fields start at their NULL constants rather than
 * Java null. toString writes nine of the fields to a shared java.util.logging Logger and returns
 * the default Object text.
 */
package com.peltelix.MT.authorization.vos;

import com.peltelix.MT.authorization.codeValues.EnumTypes;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Logger;

public class FilingUnitPerson implements Serializable {

	/**
	 * The fixed serialVersionUID lets serialized instances survive compatible class changes;
	 * changing it breaks deserialization of older forms.
	 */
	private static final long serialVersionUID = -4803494261581099696L;
	/**
	 * The logger is static and is never serialized with the object. It is not final, so every
	 * instance uses whatever Logger the field holds at call time.
	 */
	static Logger logger = Logger.getLogger(FilingUnitPerson.class
			.getName());

	private boolean indvDeniedForPriorToConversionMth;

	/**
	 * Starting these enums at their NULL constants lets callers compare or switch on them before
	 * any setter runs. The setters accept Java null without a check, though, so the non-null
	 * default lasts only until a caller passes null.
	 */
	private EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator = EnumTypes.EnumEligibilityGroupIndicator.NULL;
	private EnumTypes.EnumEDResultCode eligRsltCd = EnumTypes.EnumEDResultCode.NULL;
	private Date eligibilityBeginDt;

	private Date eligibilityEndDt;

	/**
	 * Starts as null, not as an empty list. Callers must set it before iterating over the getter's
	 * result.
	 */
	private ArrayList<DateSpecificIndv> dateSpecificIndvList;
	private long indvId;
	private boolean multiEligRecSwitch;
	private EnumTypes.EnumEDPartStatusCode partStatusCode = EnumTypes.EnumEDPartStatusCode.NULL;
	private Date deathDate;
	/**
	 * ageInMonths is stored as given and never computed from dobDate here, so the two agree only
	 * if the caller keeps them in step.
	 */
	private long ageInMonths;
	private Date usEntryDate;
	private Date dobDate;
	private char targetSwitchForIndv;
	private long noOfFetuses;
	private boolean reviewSuccessfullFlag;
	private boolean carryOverCePeriodFlag;
	private Date emergencyServicesEndDate;
	private Date graduationDate;
	private String graduationStatus;
	/**
	 * The explicit false initializers match the Java default. They run during construction, before
	 * any setter call.
	 */
	private boolean personElderlyOrDisabled= false;
	private boolean personHasEaOrSeIncome= false;
		/**
		 * These two fields are java.sql.Timestamp, while most other dates here are java.util.Date.
		 * A Timestamp can be passed where a Date is expected, but these setters do not accept a
		 * plain Date.
		 */
		private Timestamp pregEffBeginDt;
		private Timestamp pregEffEndDt;
	private char firstreviewMoreThn12Month;
	
	
	public char getFirstreviewMoreThn12Month() {
		return firstreviewMoreThn12Month;
	}
	public void setFirstreviewMoreThn12Month(char firstreviewMoreThn12Month) {
		this.firstreviewMoreThn12Month = firstreviewMoreThn12Month;
	}
	public boolean isPersonHasEaOrSeIncome() {
		return personHasEaOrSeIncome;
	}
	public void setPersonHasEaOrSeIncome(boolean personHasEaOrSeIncome) {
		this.personHasEaOrSeIncome = personHasEaOrSeIncome;
	}
	public boolean isPersonElderlyOrDisabled() {
		return personElderlyOrDisabled;
	}
	public void setPersonElderlyOrDisabled(boolean personElderlyOrDisabled) {
		this.personElderlyOrDisabled = personElderlyOrDisabled;
	}
		
	public Date getGraduationDate() {
		return graduationDate;
	}
	public void setGraduationDate(Date graduationDate) {
		this.graduationDate = graduationDate;
	}
	public String getGraduationStatus() {
		return graduationStatus;
	}
	public void setGraduationStatus(String graduationStatus) {
		this.graduationStatus = graduationStatus;
	}
	public Date getEmergencyServicesEndDate() {
		return emergencyServicesEndDate;
	}
	public void setEmergencyServicesEndDate(Date emergencyServicesEndDate) {
		this.emergencyServicesEndDate = emergencyServicesEndDate;
	}

	public long getNoOfFetuses() {
		return noOfFetuses;
	}
	/**
	 * No range check, so zero or negative counts are stored as given.
	 */
	public void setNoOfFetuses(long noOfFetuses) {
		this.noOfFetuses = noOfFetuses;
	}
	private Date pregTerminationDate;
	private Date expectedDeliveryDate;
	private Date pregDeliveryDate;
	private Date regConceptionDt;
	/**
	 * Unlike the public flags in EMService, these are private. Code reaches them only through the
	 * isVar8000_ and setVar8000_ accessors, and they default to false.
	 */
	private boolean var8000_056;
	private boolean var8000_057;
	private boolean var8000_058;
	private boolean var8000_059;
	private boolean var8000_120;
	private boolean var8000_140;
	private boolean var8000_125;
	private boolean var8000_130;
	private boolean var8000_135;
	private boolean var8000_155;
	private boolean var8000_150;
	private boolean var8000_145;
	private boolean var8000_945;
	/**
	 * The family span dates are independent fields. Nothing here checks that the begin date
	 * precedes the end date.
	 */
	private Date familySpanBeginDt;
	private Date familySpanEndDt;
	public Date getPregTerminationDate() {
		return pregTerminationDate;
	}
	public void setPregTerminationDate(Date pregTerminationDate) {
		this.pregTerminationDate = pregTerminationDate;
	}
	public Date getExpectedDeliveryDate() {
		return expectedDeliveryDate;
	}
	public void setExpectedDeliveryDate(Date expectedDeliveryDate) {
		this.expectedDeliveryDate = expectedDeliveryDate;
	}
	public Date getPregDeliveryDate() {
		return pregDeliveryDate;
	}
	public void setPregDeliveryDate(Date pregDeliveryDate) {
		this.pregDeliveryDate = pregDeliveryDate;
	}
	public Date getRegConceptionDt() {
		return regConceptionDt;
	}
	public void setRegConceptionDt(Date regConceptionDt) {
		this.regConceptionDt = regConceptionDt;
	}
	
	
	public Date getFamilySpanBeginDt() {
		return familySpanBeginDt;
	}
	public void setFamilySpanBeginDt(Date familySpanBeginDt) {
		this.familySpanBeginDt = familySpanBeginDt;
	}
	public Date getFamilySpanEndDt() {
		return familySpanEndDt;
	}
	public void setFamilySpanEndDt(Date familySpanEndDt) {
		this.familySpanEndDt = familySpanEndDt;
	}
	
	
	public boolean isVar8000_056() {
		return var8000_056;
	}
	public void setVar8000_056(boolean var8000_056) {
		this.var8000_056 = var8000_056;
	}
	public boolean isVar8000_057() {
		return var8000_057;
	}
	public void setVar8000_057(boolean var8000_057) {
		this.var8000_057 = var8000_057;
	}
	public boolean isVar8000_058() {
		return var8000_058;
	}
	public void setVar8000_058(boolean var8000_058) {
		this.var8000_058 = var8000_058;
	}
	public boolean isVar8000_059() {
		return var8000_059;
	}
	public void setVar8000_059(boolean var8000_059) {
		this.var8000_059 = var8000_059;
	}
	public boolean isVar8000_120() {
		return var8000_120;
	}
	public void setVar8000_120(boolean var8000_120) {
		this.var8000_120 = var8000_120;
	}
	public boolean isVar8000_140() {
		return var8000_140;
	}
	public void setVar8000_140(boolean var8000_140) {
		this.var8000_140 = var8000_140;
	}
	public boolean isVar8000_125() {
		return var8000_125;
	}
	public void setVar8000_125(boolean var8000_125) {
		this.var8000_125 = var8000_125;
	}
	public boolean isVar8000_130() {
		return var8000_130;
	}
	public void setVar8000_130(boolean var8000_130) {
		this.var8000_130 = var8000_130;
	}
	public boolean isVar8000_135() {
		return var8000_135;
	}
	public void setVar8000_135(boolean var8000_135) {
		this.var8000_135 = var8000_135;
	}
	public boolean isVar8000_155() {
		return var8000_155;
	}
	public void setVar8000_155(boolean var8000_155) {
		this.var8000_155 = var8000_155;
	}
	public boolean isVar8000_150() {
		return var8000_150;
	}
	public void setVar8000_150(boolean var8000_150) {
		this.var8000_150 = var8000_150;
	}
	public boolean isVar8000_145() {
		return var8000_145;
	}
	public void setVar8000_145(boolean var8000_145) {
		this.var8000_145 = var8000_145;
	}
	
	
	public boolean isVar8000_945() {
		return var8000_945;
	}
	public void setVar8000_945(boolean var8000_945) {
		this.var8000_945 = var8000_945;
	}
	public boolean isIndvDeniedForPriorToConversionMth() {
		return indvDeniedForPriorToConversionMth;
	}

	/**
	 * The boolean getter uses the "is" prefix, so bean tools expose the property as
	 * indvDeniedForPriorToConversionMth.
	 */
	public void setIndvDeniedForPriorToConversionMth(
			boolean indvDeniedForPriorToConversionMth) {
		this.indvDeniedForPriorToConversionMth = indvDeniedForPriorToConversionMth;
	}

	public EnumTypes.EnumEligibilityGroupIndicator getEligibilityGroupIndicator() {
		return eligibilityGroupIndicator;
	}

	public void setEligibilityGroupIndicator(
			EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator) {
		this.eligibilityGroupIndicator = eligibilityGroupIndicator;
	}

	public EnumTypes.EnumEDResultCode getEligRsltCd() {
		return eligRsltCd;
	}

	public void setEligRsltCd(EnumTypes.EnumEDResultCode eligRsltCd) {
		this.eligRsltCd = eligRsltCd;
	}

	public Date getEligibilityBeginDt() {
		return eligibilityBeginDt;
	}

	public void setEligibilityBeginDt(Date eligibilityBeginDt) {
		this.eligibilityBeginDt = eligibilityBeginDt;
	}

	/**
	 * Begin and end dates are set separately and never compared here, and either may stay null.
	 */
	public Date getEligibilityEndDt() {
		return eligibilityEndDt;
	}

	public void setEligibilityEndDt(Date eligibilityEndDt) {
		this.eligibilityEndDt = eligibilityEndDt;
	}

	/**
	 * Returns the stored list itself, so callers that add or remove entries change this object's
	 * state directly.
	 */
	public ArrayList<DateSpecificIndv> getDateSpecificIndvList() {
		return dateSpecificIndvList;
	}

	/**
	 * Stores the caller's list reference. Later changes the caller makes to that list show up
	 * here.
	 */
	public void setDateSpecificIndvList(
			ArrayList<DateSpecificIndv> dateSpecificIndvList) {
		this.dateSpecificIndvList = dateSpecificIndvList;
	}

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public boolean isMultiEligRecSwitch() {
		return multiEligRecSwitch;
	}

	public void setMultiEligRecSwitch(boolean multiEligRecSwitch) {
		this.multiEligRecSwitch = multiEligRecSwitch;
	}

	public EnumTypes.EnumEDPartStatusCode getPartStatusCode() {
		return partStatusCode;
	}

	/**
	 * Passing Java null replaces the NULL enum default with a real null.
	 */
	public void setPartStatusCode(
			EnumTypes.EnumEDPartStatusCode partStatusCode) {
		this.partStatusCode = partStatusCode;
	}

	public Date getDeathDate() {
		return deathDate;
	}

	public void setDeathDate(Date deathDate) {
		this.deathDate = deathDate;
	}

	public long getAgeInMonths() {
		return ageInMonths;
	}

	/**
	 * No range check; any long, including a negative one, is kept.
	 */
	public void setAgeInMonths(long ageInMonths) {
		this.ageInMonths = ageInMonths;
	}

	/**
	 * Writes nine fields as separate INFO records. The list is printed through ArrayList.toString,
	 * which calls toString on each DateSpecificIndv element. A null list prints "null".
	 */
	@Override
	public String toString() {
		logger.info("indvDeniedForPriorToConversionMth\t: "
				+ this.indvDeniedForPriorToConversionMth);
		logger.info("eligibilityGroupIndicator\t        : "
				+ this.eligibilityGroupIndicator);
		logger.info("eligRsltCd\t                        : "
				+ this.eligRsltCd);
		logger.info("eligibilityBeginDt\t                : "
				+ this.eligibilityBeginDt);
		logger.info("eligibilityEndDt\t                : "
				+ this.eligibilityEndDt);
		logger.info("dateSpecificIndvList\t            : "
				+ this.dateSpecificIndvList);
		logger.info("indvId \t                            : "
				+ this.indvId);
		logger.info("multiEligRecSwitch\t                : "
				+ this.multiEligRecSwitch);
		logger.info("partStatusCode\t                    : "
				+ this.partStatusCode);

		// Returns Object.toString, the class name, '@' and the hex identity hash, for example
		// com.peltelix.MT.authorization.vos.FilingUnitPerson@1b6d3586, not the logged values.
		return super.toString();

	}
	public Date getUsEntryDate() {
		return usEntryDate;
	}
	public void setUsEntryDate(Date usEntryDate) {
		this.usEntryDate = usEntryDate;
	}
	public Date getDobDate() {
		return dobDate;
	}
	public void setDobDate(Date dobDate) {
		this.dobDate = dobDate;
	}
	public char getTargetSwitchForIndv() {
		return targetSwitchForIndv;
	}
	public void setTargetSwitchForIndv(char targetSwitchForIndv) {
		this.targetSwitchForIndv = targetSwitchForIndv;
	}
		public boolean isReviewSuccessfullFlag() {
			return reviewSuccessfullFlag;
		}
		public void setReviewSuccessfullFlag(boolean reviewSuccessfullFlag) {
			this.reviewSuccessfullFlag = reviewSuccessfullFlag;
		}
		public boolean isCarryOverCePeriodFlag() {
			return carryOverCePeriodFlag;
		}
		public void setCarryOverCePeriodFlag(boolean carryOverCePeriodFlag) {
			this.carryOverCePeriodFlag = carryOverCePeriodFlag;
		}
		/**
		 * Declared next to its accessors. Its explicit false initializer runs when the object is
		 * constructed, like any other field initializer.
		 */
		private boolean considerIncome = false;
	public boolean isConsiderIncome() {
			return considerIncome;
		}
		public void setConsiderIncome(boolean considerIncome) {
			this.considerIncome = considerIncome;
		}
	private char pspSW;
		private boolean pap;
		private boolean deprivedChildSw;
		public char getPspSW() {
			return pspSW;
		}
		public void setPspSW(char pspSW) {
			this.pspSW = pspSW;
		}
		public boolean isPap() {
			return pap;
		}
		public void setPap(boolean pap) {
			this.pap = pap;
		}
		public boolean isDeprivedChildSw() {
			return deprivedChildSw;
		}
		public void setDeprivedChildSw(boolean deprivedChildSw) {
			this.deprivedChildSw = deprivedChildSw;
		}
		
		/**
		 * The explicit 0 is the same as the int default. The setter accepts any int without a
		 * check.
		 */
		private int budgetUnitType=0;
		private char targetSw;
		private char etRegInd;
		private String etExemptRsnCd;
		/**
		 * The ET registration end date is also a Timestamp, so it has the same setter type limit
		 * as the pregnancy dates.
		 */
		private Timestamp etRegEndDt;
		/**
		 * These switches all start false and are changed only through their setters. Nothing in
		 * this class reacts to them.
		 */
		private boolean timeClkDataToBeUpdated;
		private boolean timeClkDataFrMnthToBeIncre;
		private boolean tanfExtendedRcrdToBeUpdated;
		/**
		 * String codes are stored unchecked and stay null until set.
		 */
		private String tmClkExmpRsnCd;
		private boolean setSwToUpdateOrDeleteTmClkRcrd;
		private boolean swToDeleteExmptRcrd;
		private boolean indvToBeIncluded;
		public int getBudgetUnitType() {
			return budgetUnitType;
		}
		public void setBudgetUnitType(int budgetUnitType) {
			this.budgetUnitType = budgetUnitType;
		}
		public char getTargetSw() {
			return targetSw;
		}
		public void setTargetSw(char targetSw) {
			this.targetSw = targetSw;
		}
		public Timestamp getPregEffBeginDt() {
			return pregEffBeginDt;
		}
		public void setPregEffBeginDt(Timestamp pregEffBeginDt) {
			this.pregEffBeginDt = pregEffBeginDt;
		}
		public Timestamp getPregEffEndDt() {
			return pregEffEndDt;
		}
		public void setPregEffEndDt(Timestamp pregEffEndDt) {
			this.pregEffEndDt = pregEffEndDt;
		}
		public char getEtRegInd() {
			return etRegInd;
		}
		public void setEtRegInd(char etRegInd) {
			this.etRegInd = etRegInd;
		}
		public String getEtExemptRsnCd() {
			return etExemptRsnCd;
		}
		public void setEtExemptRsnCd(String etExemptRsnCd) {
			this.etExemptRsnCd = etExemptRsnCd;
		}
		public Timestamp getEtRegEndDt() {
			return etRegEndDt;
		}
		public void setEtRegEndDt(Timestamp etRegEndDt) {
			this.etRegEndDt = etRegEndDt;
		}
		public boolean isTimeClkDataToBeUpdated() {
			return timeClkDataToBeUpdated;
		}
		public void setTimeClkDataToBeUpdated(boolean timeClkDataToBeUpdated) {
			this.timeClkDataToBeUpdated = timeClkDataToBeUpdated;
		}
		public boolean isTimeClkDataFrMnthToBeIncre() {
			return timeClkDataFrMnthToBeIncre;
		}
		public void setTimeClkDataFrMnthToBeIncre(boolean timeClkDataFrMnthToBeIncre) {
			this.timeClkDataFrMnthToBeIncre = timeClkDataFrMnthToBeIncre;
		}
		public boolean isTanfExtendedRcrdToBeUpdated() {
			return tanfExtendedRcrdToBeUpdated;
		}
		public void setTanfExtendedRcrdToBeUpdated(boolean tanfExtendedRcrdToBeUpdated) {
			this.tanfExtendedRcrdToBeUpdated = tanfExtendedRcrdToBeUpdated;
		}
		public String getTmClkExmpRsnCd() {
			return tmClkExmpRsnCd;
		}
		public void setTmClkExmpRsnCd(String tmClkExmpRsnCd) {
			this.tmClkExmpRsnCd = tmClkExmpRsnCd;
		}
		public boolean isSetSwToUpdateOrDeleteTmClkRcrd() {
			return setSwToUpdateOrDeleteTmClkRcrd;
		}
		/**
		 * The property name itself begins with "set", which is why the setter reads setSetSw and
		 * the getter isSetSw.
		 */
		public void setSetSwToUpdateOrDeleteTmClkRcrd(
				boolean setSwToUpdateOrDeleteTmClkRcrd) {
			this.setSwToUpdateOrDeleteTmClkRcrd = setSwToUpdateOrDeleteTmClkRcrd;
		}
		public boolean isSwToDeleteExmptRcrd() {
			return swToDeleteExmptRcrd;
		}
		public void setSwToDeleteExmptRcrd(boolean swToDeleteExmptRcrd) {
			this.swToDeleteExmptRcrd = swToDeleteExmptRcrd;
		}
		/**
		 * Defaults to false, so an individual reads as not included until a caller sets it to
		 * true.
		 */
		public boolean isIndvToBeIncluded() {
			return indvToBeIncluded;
		}
		public void setIndvToBeIncluded(boolean indvToBeIncluded) {
			this.indvToBeIncluded = indvToBeIncluded;
		}
}
