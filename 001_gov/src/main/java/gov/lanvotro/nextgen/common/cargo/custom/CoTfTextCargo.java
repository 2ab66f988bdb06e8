/*
 * Holds a flat set of text values, all typed String, that a caller fills through setters and reads
 * back through getters. Each setter only stores its argument and each getter only returns what was
 * stored, so no property depends on another, no call order is needed, and the last value set wins.
 * Every property starts as null until its setter runs, and nothing here validates, trims, formats
 * or joins values. The class also carries a fixed type string, a fixed serialVersionUID for Java
 * serialization, and whatever it inherits from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_TF_TEXT: a property per column, named as the column in camel case.
 */
public class CoTfTextCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixing the stream version at 1 keeps older serialized instances readable when a String field
	 * is added or removed under default Java serialization: a field missing from the stream comes
	 * back as null, and a stream field with no matching field is dropped. Without this constant
	 * the JVM would compute the value from the class shape, so the next added field would change
	 * it, and reading an older stream would then fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so one value is shared by every instance, is not written into the serialized form
	 * and cannot change at run time. It is exposed only through getTYPE, with no setter. The value
	 * ends in CoTfText rather than this class's simple name, so for an instance x, x.getTYPE() is
	 * not equal to x.getClass().getName(), which ends in CoTfTextCargo; code that matches on the
	 * type string must use this exact value.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfText";

	/**
	 * Every instance field is a String with no initializer, and the class declares no constructor,
	 * so the compiler-supplied no-argument constructor leaves each field null. A freshly built
	 * instance therefore returns null from every getter until the matching setter runs. Null and
	 * any non-null value, an empty string included, stay distinct, since no setter maps one onto
	 * the other. Because String is Serializable, default serialization can write every one of
	 * these fields.
	 */
	private String abawdText;
	private String actChldSupLabel;
	private String actionLabel;
	private String advisorLabel;
	private String almbClosed;
	private String almbContinuation;
	private String amountLabel;
	/**
	 * ampAssetDenialText and medicaidAssetDenialText are separate fields with separate accessors.
	 * Setting one leaves the other as it was, null included, so a caller that needs one of them
	 * must read that getter explicitly.
	 */
	private String ampAssetDenialText;
	private String approvalSummaryText;
	private String approvedActivityText;
	private String approvedLabel;
	private String assetTranfBaseLineDateText;
	private String assistanceLabel;
	private String beginDateLabel;
	private String benefitBasedOnFollowingText;
	private String benefitDetailText;
	private String benefitLabel;
	private String benefitNotChangedText;
	private String benefitStartLineText;
	/**
	 * benefitSumText1 and benefitSumText2 are two independent slots rather than one value split in
	 * two. The class never joins them, so a caller that wants both must read both getters, and
	 * either may be null while the other is set.
	 */
	private String benefitSumText1;
	private String benefitSumText2;
	private String benefitSummaryLineText;
	private String budgetSummaryLineText;
	private String burialLabel;
	/**
	 * This name starts with two capitals, so under JavaBeans naming the getter
	 * getCHIPTexCareReferralText maps to the property name CHIPTexCareReferralText unchanged,
	 * because the first letter is lowered only when the second letter is lowercase. The field name
	 * already equals that property name, so a lookup by field name and a lookup by bean property
	 * name use the same key.
	 */
	private String CHIPTexCareReferralText;
	private String caseNameLabel;
	private String caseNumberLabel;
	private String cashBenefitAvailableLabel;
	private String cashBenefitDepositLabel;
	/**
	 * Here the second letter is lowercase, so getCashEBTDepositLabel maps to the bean property
	 * cashEBTDepositLabel, with only the first letter lowered and the inner EBT left in capitals.
	 * A lookup by name must keep EBT in capitals to match.
	 */
	private String cashEBTDepositLabel;
	/**
	 * getCashFAPClosureText maps to the bean property cashFAPClosureText, keeping FAP in capitals,
	 * while the neighbouring cashFapBenefitHearRecText spells Fap in mixed case. The two names
	 * differ in case as well as meaning, so a lookup by name must match the exact case of each
	 * one.
	 */
	private String cashFAPClosureText;
	private String cashFapBenefitHearRecText;
	private String cashLastDigitLabel;
	private String cashPleaseNoteLabel;
	private String cbaIspAttachedPlanText;
	private String cbaMedicaidText;
	private String ccBenefitLineText;
	private String cdcBenefitSummaryTableHeader;
	private String cdcClientContactText;
	private String cdcHeaderText;
	private String cdcImpText;
	private String cdcLabel;
	private String cdcNeedReasonText;
	/**
	 * Four numbered texts are kept as independent fields rather than an array or list. Nothing in
	 * the class joins them or fixes their order, so a reader that wants all four must call each
	 * getter. Setting one leaves the other three as they were, null included.
	 */
	private String cdcParentApprovalReportingText1;
	private String cdcParentApprovalReportingText2;
	private String cdcParentApprovalReportingText3;
	private String cdcParentApprovalReportingText4;
	private String cdcParentIdText;
	private String cdcParentReportingText;
	private String cdcPositiveChangeLabel;
	private String chldSupLabel;
	private String civilServicesLabel;
	private String clientPayAmountLabel;
	private String clientPayAmountText;
	private String clientServiceHeader;
	private String closedLabel;
	private String commentsLabel;
	private String communityCareLabel;
	private String contactNameLabel;
	private String contactPhoneLabel;
	private String continuedLabel;
	private String contraceptiveText;
	private String copayIndividualText;
	/**
	 * Limits, counts and amounts in this class are plain Strings; the class neither parses nor
	 * checks them. String.compareTo orders them by characters, not by value:
	 * "1000".compareTo("999") is negative because '1' sorts before '9'. Numeric tests therefore
	 * need the values parsed first, and a value that is not a number is stored here without
	 * complaint.
	 */
	private String countableAssetLimit;
	private String countableAssets;
	private String creditLine1;
	private String creditLine2;
	private String dahsIndividualText;
	private String dateLabel;
	private String decreasedLabel;
	private String deductibleActionLabel;
	private String deductibleHeadingLable;
	private String deductibleMetActionLabel;
	private String deniedLabel;
	private String descriptionLabel;
	private String detailLabel;
	private String doctorLine;
	private String earnedIncomeLabel;
	private String eligbilityGroupHeadNameLabel;
	private String eligbilityGroupNumberLabel;
	private String eligibilityBeginDateLabel;
	private String eligibilityEndDateLabel;
	private String eligibilitySustainedText;
	private String eligibleText;
	private String endDateLabel;
	private String expenseLimitLabel;
	/**
	 * FSIndividualText follows the same two-capital rule as CHIPTexCareReferralText.
	 * getFSIndividualText yields the bean property FSIndividualText, not fSIndividualText, so any
	 * property lookup by name must use the capitalised form.
	 */
	private String FSIndividualText;
	private String facilityText;
	private String familyCareIndividualText;
	private String fapBenefitAvailableLabel;
	private String fapBenefitDepositLabel;
	private String fapEBTDepositLabel;
	private String fapLabel;
	private String fapLastDigitLabel;
	private String fapMidCertText;
	private String fapMonthlyIncomeText;
	/**
	 * fapMonthlyIncomeTextForTfCheck is a separate field from fapMonthlyIncomeText. Neither setter
	 * writes to the other field, so the two can hold different values, or one can be null while
	 * the other is set.
	 */
	private String fapMonthlyIncomeTextForTfCheck;
	private String fapPleaseNoteLabel;
	private String federalTimeLimitLine1;
	private String fipVendoringReasonText;
	private String foodStampsLabel;
	private String fpilIncomeLimitLabel;
	private String fsSummaryText;
	private String gcYearlyCntblLabel;
	private String genericTextLabel;
	private String grandParentLine;
	private String grantedLabel;
	private String grossBenefitAmountLabel;
	private String grossCountableIncomeLimitText;
	private String grossCountableIncomeText;
	private String grossIncomeLimitLabel;
	private String grossIncomeResultLabel;
	private String grossUnLabel;
	private String groupReasonStartLineText;
	/**
	 * groupTextFrom1029 and the nine indvTextFrom1029 parts are unrelated storage. The group text
	 * is not built from the parts, and setting the parts does not change it.
	 */
	private String groupTextFrom1029;
	private String grsEarnIncLabel;
	private String handBookSectionLabel;
	private String hdmIndividualText;
	private String ihfspIndividualText;
	private String ihfspReceiptsText;
	private String inKindSmLabel;
	private String incomeCountedIndividualsText;
	private String incomeInCapitalsLabel;
	private String incomeLineText;
	private String incomeStartLineText;
	private String increasedLabel;
	private String individualLabel;
	private String individualReasonStartLine;
	private String individualResourceStartLine;
	private String individualResourceText;
	private String individualStartLine;
	/**
	 * Nine parts, Part1 to Part9, each have their own field and accessor pair. The class imposes
	 * no rule that a lower part is set before a higher one, so any subset may be null; for
	 * example, Part1 and Part3 can be set while Part2 is still null.
	 */
	private String indvTextFrom1029Part1;
	private String indvTextFrom1029Part2;
	private String indvTextFrom1029Part3;
	private String indvTextFrom1029Part4;
	private String indvTextFrom1029Part5;
	private String indvTextFrom1029Part6;
	private String indvTextFrom1029Part7;
	private String indvTextFrom1029Part8;
	private String indvTextFrom1029Part9;
	private String internalUseCodeText;
	private String ispBenefitText;
	private String labText;
	private String legalOfficeLabel;
	private String lifeInsuranceLabel;
	private String liquidLabel;
	private String livestockLabel;
	private String losingHardshipCountyStatus;
	private String lumpsumLabel;
	private String maBenefitSummaryTableHeader;
	private String maLine2;
	private String manualItemText;
	private String massUpdateStaffLabel;
	private String mcBenefitSummaryTableHeader;
	private String meBenefitLineText;
	private String medicaidAssetDenialText;
	private String medicaidAssetSellingText;
	private String medicaidEligibilityLabel;
	private String medicaidNumberLabel;
	private String medicalAssistanceLabel;
	private String medicareCostSharingLabel;
	private String miHealthCardText;
	private String mineralRightsLabel;
	private String monthsLabel;
	private String mqmbIndividualText;
	private String netBenefitAmountLabel;
	private String netCountableIncomeLimitText;
	private String netCountableIncomeText;
	private String netIncomeLimitLabel;
	private String netIncomeResultLabel;
	/**
	 * The new-side texts occupy twelve fields. Four are for Cc: AMonth and Begining, each as Copay
	 * and RandR. Eight are for Me: AMonth and Beginning, each with CurrentIncome and
	 * ProjectedIncome, each as Copay and RandR. Each is stored on its own, so setting a new value
	 * neither reads nor overwrites its old counterpart.
	 */
	private String newCcAMonthCopayText;
	private String newCcAMonthRandRText;
	private String newCcBeginingCopayText;
	private String newCcBeginingRandRText;
	private String newMeAMonthCurrentIncomeCopayText;
	private String newMeAMonthCurrentIncomeRandRText;
	private String newMeAMonthProjectedIncomeCopayText;
	private String newMeAMonthProjectedIncomeRandRText;
	private String newMeBeginningCurrentIncomeCopayText;
	private String newMeBeginningCurrentIncomeRandRText;
	private String newMeBeginningProjectedIncomeCopayText;
	private String newMeBeginningProjectedIncomeRandRText;
	/**
	 * newServiceFromText and newServiceFromToText, together with oldServiceFromText and
	 * oldServiceFromToText further down, are four unrelated slots. The class does not derive the
	 * From text from the FromTo text, or the reverse.
	 */
	private String newServiceFromText;
	private String newServiceFromToText;
	private String nonCashText;
	/**
	 * normalStraightLine and shortStraightLine are stored exactly as given. Nothing here fixes or
	 * compares their lengths, so they differ only as much as the values a caller sets.
	 */
	private String normalStraightLine;
	private String notEligibleText;
	private String noteQi2Text;
	private String noteText;
	private String officeVisitText;
	/**
	 * The old side has two Cc fields, both Copay: AMonth and Begining. Unlike the new side, there
	 * are no old Cc RandR fields, so code that pairs each new Cc text with an old one finds a
	 * partner here only for the two Copay variants. The eight old Me fields match the eight new Me
	 * fields one for one.
	 */
	private String oldCcAMonthCopayText;
	private String oldCcBeginingCopayText;
	private String oldMeAMonthCurrentIncomeCopayText;
	private String oldMeAMonthCurrentIncomeRandRText;
	private String oldMeAMonthProjectedIncomeCopayText;
	private String oldMeAMonthProjectedIncomeRandRText;
	private String oldMeBeginningCurrentIncomeCopayText;
	private String oldMeBeginningCurrentIncomeRandRText;
	private String oldMeBeginningProjectedIncomeCopayText;
	private String oldMeBeginningProjectedIncomeRandRText;
	private String oldServiceFromText;
	private String oldServiceFromToText;
	private String oneTimeLine;
	private String ongoingLabel;
	private String otgpResultLabel;
	private String otherLabel;
	private String passLabel;
	private String patientPayActionLabel;
	private String periodLabel;
	/**
	 * personalCareExpText1 to personalCareExpText3 are three independent properties. The number in
	 * each name is part of the property name and does not index any collection.
	 */
	private String personalCareExpText1;
	private String personalCareExpText2;
	private String personalCareExpText3;
	private String phcIndividualText;
	private String phoneLabel;
	private String planFirstText;
	private String postVclTextLine1;
	private String postVclTextLine2;
	/**
	 * The five praNonCoopMADenial fields are separate properties. Their getters map to bean names
	 * that keep the inner capitals exactly; for example, getPraNonCoopMADenialAbsntPrntOAG maps to
	 * praNonCoopMADenialAbsntPrntOAG, with only the leading p lowered.
	 */
	private String praNonCoopMADenialAbsntPrntOAG;
	private String praNonCoopMADenialChildSuppOAG;
	private String praNonCoopMADenialChoicesWorks;
	private String praNonCoopMADenialPaternityOAG;
	private String praNonCoopMADenialSupRightsOAG;
	private String prescriptionText;
	private String priorityStatusIndividualText;
	private String programLabel;
	private String propertyLabel;
	private String providerAdditionalText;
	private String providerAddressLabel;
	private String providerNameLabel;
	private String providerNotifyText;
	private String providerNumberLabel;
	private String providerTypeLabel;
	private String qdwiIndividualText;
	private String qi1IndividualText;
	private String qi2IndividualText;
	private String qiAbbrevationText;
	private String qiIncomeLimitText;
	private String qmbAbbrevationText;
	private String qmbHighIncomeLimitText;
	private String qmbIncomeLimitText;
	private String rcaGrantLabel;
	private String realLabel;
	private String reasonCodeLabel;
	private String recognizableResultLabel;
	private String resourceInCapitalsLabel;
	private String resourceLimitLabel;
	private String resourceResultLabel;
	private String resourceTypeLabel;
	private String resourcesLineText;
	private String respiteCarePriority1AllText;
	private String respiteCarePriority1IndividualText;
	private String respiteCarePriorityAnyIndividualText;
	private String rrRetirementLabel;
	private String rscIncLabel;
	private String rscProdIncLabel;
	private String rsdiLabel;
	private String selfServLabel;
	private String selfServText;
	private String servicePlanSummaryForProvider;
	private String servicePlannSummaryLabel;
	private String shortStraightLine;
	private String skipReferralText;
	private String slmbAbbrevationText;
	private String slmbApprovalText;
	private String slmbContinuationText;
	private String slmbIncomeLimitText;
	private String slmbIndividualText;
	/**
	 * The digits are part of the name: getSpendDown1118 maps to the bean property spendDown1118.
	 * This field is independent of the four other spendDown fields that follow it.
	 */
	private String spendDown1118;
	private String spendDownLine;
	private String spendDownStartLineText;
	private String spendDownSummaryLineText;
	private String spendDownTrailerLineText;
	/**
	 * sr1Text, sr2Text and sr3Text share no storage. Each one is null until its own setter runs.
	 */
	private String sr1Text;
	private String sr2Text;
	private String sr3Text;
	private String ssiCall;
	private String ssiIncLabel;
	private String ssiLabel;
	private String ssiPaymentMonthLabel;
	private String ssiPaymentMonthText;
	private String ssiSupplementText;
	private String stateFederalTimeLimitEndingText;
	private String stateFederalTimeLimitStartingText;
	private String stateSchoolText;
	private String sterilizationText;
	private String stuFinAidLabel;
	private String summaryHeaderForCcMeMa;
	private String summaryHeaderForFsTf;
	private String summaryHeaderForIsps;
	private String summaryLabel;
	/**
	 * Eight supplement texts sit in separate fields, and ssiSupplementText further down is a
	 * ninth, unrelated field. None of these values is copied into another.
	 */
	private String supplementText1;
	private String supplementText2;
	private String supplementText3;
	private String supplementText4;
	private String supplementText5;
	private String supplementText6;
	private String supplementText7;
	private String supplementText8;
	private String takingActionBecauseText;
	private String tanfExclusionText;
	private String tanfGrantLabel;
	private String tanfLabel;
	private String terminatedLabel;
	/**
	 * textFrom1094Part1 and textFrom1094Part2 are two halves only by name. The class never joins
	 * them, so a caller needs both getters to get both texts.
	 */
	private String textFrom1094Part1;
	private String textFrom1094Part2;
	private String tfLine1;
	private String tfStartLine;
	private String timeLabel;
	/**
	 * timeLimitLine1 to timeLimitLine5 are independent of federalTimeLimitLine1 and of the two
	 * stateFederalTimeLimit texts. Setting any line here changes no other field.
	 */
	private String timeLimitLine1;
	private String timeLimitLine2;
	private String timeLimitLine3;
	private String timeLimitLine4;
	private String timeLimitLine5;
	private String tlcDetailsText;
	private String tlcIndividualText;
	/**
	 * tmapText1 to tmapText8 are eight separate fields with no shared array. A gap is allowed, so
	 * tmapText5 may be set while tmapText4 is still null.
	 */
	private String tmapText1;
	private String tmapText2;
	private String tmapText3;
	private String tmapText4;
	private String tmapText5;
	private String tmapText6;
	private String tmapText7;
	private String tmapText8;
	private String toaIssuedText;
	private String totalCountableGrossIncomeLabel;
	private String totalCountableNetIncomeLabel;
	private String totalCountableResourcesLabel;
	private String totalExpenseLabel;
	private String treatmentText;
	private String trustLabel;
	/**
	 * The digits stay in the property names: getTs1224Limit and getTs36Limit map to ts1224Limit
	 * and ts36Limit, because bean naming only changes the case of the first letter. Like the other
	 * limits, both hold unparsed text.
	 */
	private String ts1224Limit;
	private String ts36Limit;
	private String unearnedIncomeLabel;
	private String unmetNeedLabel;
	private String vaCompIncLabel;
	private String vaDicIncLabel;
	private String vaOtherIncLabel;
	private String vaPensionIncLabel;
	private String vaSpNeedsLabel;
	private String vclHeadLine;
	private String vehicleLabel;
	private String wicLabel;
	private String workersCompLabel;

	/**
	 * This instance method returns a static value, so every instance returns the same string
	 * whatever its other fields hold. With no matching setter, TYPE is a read-only bean property.
	 * Because the first two letters after get are capitals, its property name stays TYPE rather
	 * than becoming tYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Returns the stored reference as it is: null until setAbawdText has run, otherwise the last
	 * value passed, with no default, trimming or copying. Because String is immutable, a caller
	 * holding the result cannot change what this instance returns later. Each getter in this class
	 * has this same one-line form for its own field.
	 */
	public String getAbawdText()
	{
		return abawdText;
	}

	/**
	 * The parameter has the same name as the field and hides it inside the method, so the this.
	 * prefix is what directs the assignment to the field. Without it, the statement would assign
	 * the parameter to itself and the field would stay null. Any value is accepted, null included,
	 * and null puts the property back to its initial state.
	 */
	public void setAbawdText(String abawdText)
	{
		this.abawdText = abawdText;
	}

	/**
	 * The getter and the setter for actChldSupLabel work only on that field. chldSupLabel, further
	 * down, is a separate property, and neither accessor pair reads the other's field.
	 */
	public String getActChldSupLabel()
	{
		return actChldSupLabel;
	}

	public void setActChldSupLabel(String actChldSupLabel)
	{
		this.actChldSupLabel = actChldSupLabel;
	}

	public String getActionLabel()
	{
		return actionLabel;
	}

	public void setActionLabel(String actionLabel)
	{
		this.actionLabel = actionLabel;
	}

	public String getAdvisorLabel()
	{
		return advisorLabel;
	}

	public void setAdvisorLabel(String advisorLabel)
	{
		this.advisorLabel = advisorLabel;
	}

	public String getAlmbClosed()
	{
		return almbClosed;
	}

	public void setAlmbClosed(String almbClosed)
	{
		this.almbClosed = almbClosed;
	}

	public String getAlmbContinuation()
	{
		return almbContinuation;
	}

	public void setAlmbContinuation(String almbContinuation)
	{
		this.almbContinuation = almbContinuation;
	}

	public String getAmountLabel()
	{
		return amountLabel;
	}

	public void setAmountLabel(String amountLabel)
	{
		this.amountLabel = amountLabel;
	}

	public String getAmpAssetDenialText()
	{
		return ampAssetDenialText;
	}

	public void setAmpAssetDenialText(String ampAssetDenialText)
	{
		this.ampAssetDenialText = ampAssetDenialText;
	}

	public String getApprovalSummaryText()
	{
		return approvalSummaryText;
	}

	public void setApprovalSummaryText(String approvalSummaryText)
	{
		this.approvalSummaryText = approvalSummaryText;
	}

	public String getApprovedActivityText()
	{
		return approvedActivityText;
	}

	public void setApprovedActivityText(String approvedActivityText)
	{
		this.approvedActivityText = approvedActivityText;
	}

	public String getApprovedLabel()
	{
		return approvedLabel;
	}

	public void setApprovedLabel(String approvedLabel)
	{
		this.approvedLabel = approvedLabel;
	}

	public String getAssetTranfBaseLineDateText()
	{
		return assetTranfBaseLineDateText;
	}

	public void setAssetTranfBaseLineDateText(String assetTranfBaseLineDateText)
	{
		this.assetTranfBaseLineDateText = assetTranfBaseLineDateText;
	}

	public String getAssistanceLabel()
	{
		return assistanceLabel;
	}

	public void setAssistanceLabel(String assistanceLabel)
	{
		this.assistanceLabel = assistanceLabel;
	}

	public String getBeginDateLabel()
	{
		return beginDateLabel;
	}

	public void setBeginDateLabel(String beginDateLabel)
	{
		this.beginDateLabel = beginDateLabel;
	}

	public String getBenefitBasedOnFollowingText()
	{
		return benefitBasedOnFollowingText;
	}

	public void setBenefitBasedOnFollowingText(String benefitBasedOnFollowingText)
	{
		this.benefitBasedOnFollowingText = benefitBasedOnFollowingText;
	}

	public String getBenefitDetailText()
	{
		return benefitDetailText;
	}

	public void setBenefitDetailText(String benefitDetailText)
	{
		this.benefitDetailText = benefitDetailText;
	}

	public String getBenefitLabel()
	{
		return benefitLabel;
	}

	public void setBenefitLabel(String benefitLabel)
	{
		this.benefitLabel = benefitLabel;
	}

	public String getBenefitNotChangedText()
	{
		return benefitNotChangedText;
	}

	public void setBenefitNotChangedText(String benefitNotChangedText)
	{
		this.benefitNotChangedText = benefitNotChangedText;
	}

	public String getBenefitStartLineText()
	{
		return benefitStartLineText;
	}

	public void setBenefitStartLineText(String benefitStartLineText)
	{
		this.benefitStartLineText = benefitStartLineText;
	}

	public String getBenefitSumText1()
	{
		return benefitSumText1;
	}

	public void setBenefitSumText1(String benefitSumText1)
	{
		this.benefitSumText1 = benefitSumText1;
	}

	public String getBenefitSumText2()
	{
		return benefitSumText2;
	}

	public void setBenefitSumText2(String benefitSumText2)
	{
		this.benefitSumText2 = benefitSumText2;
	}

	public String getBenefitSummaryLineText()
	{
		return benefitSummaryLineText;
	}

	public void setBenefitSummaryLineText(String benefitSummaryLineText)
	{
		this.benefitSummaryLineText = benefitSummaryLineText;
	}

	public String getBudgetSummaryLineText()
	{
		return budgetSummaryLineText;
	}

	public void setBudgetSummaryLineText(String budgetSummaryLineText)
	{
		this.budgetSummaryLineText = budgetSummaryLineText;
	}

	public String getBurialLabel()
	{
		return burialLabel;
	}

	public void setBurialLabel(String burialLabel)
	{
		this.burialLabel = burialLabel;
	}

	/**
	 * The getter name keeps the field's leading capitals, so bean introspection reports the
	 * property as CHIPTexCareReferralText. A mapping keyed on a lower-cased first letter, such as
	 * cHIPTexCareReferralText, would not find it.
	 */
	public String getCHIPTexCareReferralText()
	{
		return CHIPTexCareReferralText;
	}

	/**
	 * The same shadowing rule as setAbawdText applies: the parameter is spelled exactly like the
	 * field, so this. is needed for the value to reach the field. A null argument clears the
	 * property.
	 */
	public void setCHIPTexCareReferralText(String CHIPTexCareReferralText)
	{
		this.CHIPTexCareReferralText = CHIPTexCareReferralText;
	}

	public String getCaseNameLabel()
	{
		return caseNameLabel;
	}

	public void setCaseNameLabel(String caseNameLabel)
	{
		this.caseNameLabel = caseNameLabel;
	}

	public String getCaseNumberLabel()
	{
		return caseNumberLabel;
	}

	public void setCaseNumberLabel(String caseNumberLabel)
	{
		this.caseNumberLabel = caseNumberLabel;
	}

	public String getCashBenefitAvailableLabel()
	{
		return cashBenefitAvailableLabel;
	}

	public void setCashBenefitAvailableLabel(String cashBenefitAvailableLabel)
	{
		this.cashBenefitAvailableLabel = cashBenefitAvailableLabel;
	}

	public String getCashBenefitDepositLabel()
	{
		return cashBenefitDepositLabel;
	}

	public void setCashBenefitDepositLabel(String cashBenefitDepositLabel)
	{
		this.cashBenefitDepositLabel = cashBenefitDepositLabel;
	}

	/**
	 * The bean property name is cashEBTDepositLabel, which differs from getFapEBTDepositLabel only
	 * in its prefix. Each has its own field, so setting the cash label never fills the fap label.
	 */
	public String getCashEBTDepositLabel()
	{
		return cashEBTDepositLabel;
	}

	public void setCashEBTDepositLabel(String cashEBTDepositLabel)
	{
		this.cashEBTDepositLabel = cashEBTDepositLabel;
	}

	/**
	 * Returns whatever setCashFAPClosureText last stored, or null. The class keeps no link between
	 * this text and any other cash or fap field.
	 */
	public String getCashFAPClosureText()
	{
		return cashFAPClosureText;
	}

	public void setCashFAPClosureText(String cashFAPClosureText)
	{
		this.cashFAPClosureText = cashFAPClosureText;
	}

	public String getCashFapBenefitHearRecText()
	{
		return cashFapBenefitHearRecText;
	}

	public void setCashFapBenefitHearRecText(String cashFapBenefitHearRecText)
	{
		this.cashFapBenefitHearRecText = cashFapBenefitHearRecText;
	}

	public String getCashLastDigitLabel()
	{
		return cashLastDigitLabel;
	}

	public void setCashLastDigitLabel(String cashLastDigitLabel)
	{
		this.cashLastDigitLabel = cashLastDigitLabel;
	}

	public String getCashPleaseNoteLabel()
	{
		return cashPleaseNoteLabel;
	}

	public void setCashPleaseNoteLabel(String cashPleaseNoteLabel)
	{
		this.cashPleaseNoteLabel = cashPleaseNoteLabel;
	}

	public String getCbaIspAttachedPlanText()
	{
		return cbaIspAttachedPlanText;
	}

	public void setCbaIspAttachedPlanText(String cbaIspAttachedPlanText)
	{
		this.cbaIspAttachedPlanText = cbaIspAttachedPlanText;
	}

	public String getCbaMedicaidText()
	{
		return cbaMedicaidText;
	}

	public void setCbaMedicaidText(String cbaMedicaidText)
	{
		this.cbaMedicaidText = cbaMedicaidText;
	}

	public String getCcBenefitLineText()
	{
		return ccBenefitLineText;
	}

	public void setCcBenefitLineText(String ccBenefitLineText)
	{
		this.ccBenefitLineText = ccBenefitLineText;
	}

	public String getCdcBenefitSummaryTableHeader()
	{
		return cdcBenefitSummaryTableHeader;
	}

	public void setCdcBenefitSummaryTableHeader(String cdcBenefitSummaryTableHeader)
	{
		this.cdcBenefitSummaryTableHeader = cdcBenefitSummaryTableHeader;
	}

	public String getCdcClientContactText()
	{
		return cdcClientContactText;
	}

	public void setCdcClientContactText(String cdcClientContactText)
	{
		this.cdcClientContactText = cdcClientContactText;
	}

	public String getCdcHeaderText()
	{
		return cdcHeaderText;
	}

	public void setCdcHeaderText(String cdcHeaderText)
	{
		this.cdcHeaderText = cdcHeaderText;
	}

	public String getCdcImpText()
	{
		return cdcImpText;
	}

	public void setCdcImpText(String cdcImpText)
	{
		this.cdcImpText = cdcImpText;
	}

	public String getCdcLabel()
	{
		return cdcLabel;
	}

	public void setCdcLabel(String cdcLabel)
	{
		this.cdcLabel = cdcLabel;
	}

	public String getCdcNeedReasonText()
	{
		return cdcNeedReasonText;
	}

	public void setCdcNeedReasonText(String cdcNeedReasonText)
	{
		this.cdcNeedReasonText = cdcNeedReasonText;
	}

	/**
	 * Returns only part 1 of the four cdcParentApprovalReportingText parts. A caller that prints
	 * all four must call four getters in the order it wants, because the class holds no list to
	 * iterate.
	 */
	public String getCdcParentApprovalReportingText1()
	{
		return cdcParentApprovalReportingText1;
	}

	/**
	 * Changes part 1 only. Calling it twice keeps the second value, and the other three parts are
	 * not touched.
	 */
	public void setCdcParentApprovalReportingText1(String cdcParentApprovalReportingText1)
	{
		this.cdcParentApprovalReportingText1 = cdcParentApprovalReportingText1;
	}

	public String getCdcParentApprovalReportingText2()
	{
		return cdcParentApprovalReportingText2;
	}

	public void setCdcParentApprovalReportingText2(String cdcParentApprovalReportingText2)
	{
		this.cdcParentApprovalReportingText2 = cdcParentApprovalReportingText2;
	}

	public String getCdcParentApprovalReportingText3()
	{
		return cdcParentApprovalReportingText3;
	}

	public void setCdcParentApprovalReportingText3(String cdcParentApprovalReportingText3)
	{
		this.cdcParentApprovalReportingText3 = cdcParentApprovalReportingText3;
	}

	public String getCdcParentApprovalReportingText4()
	{
		return cdcParentApprovalReportingText4;
	}

	public void setCdcParentApprovalReportingText4(String cdcParentApprovalReportingText4)
	{
		this.cdcParentApprovalReportingText4 = cdcParentApprovalReportingText4;
	}

	public String getCdcParentIdText()
	{
		return cdcParentIdText;
	}

	public void setCdcParentIdText(String cdcParentIdText)
	{
		this.cdcParentIdText = cdcParentIdText;
	}

	public String getCdcParentReportingText()
	{
		return cdcParentReportingText;
	}

	public void setCdcParentReportingText(String cdcParentReportingText)
	{
		this.cdcParentReportingText = cdcParentReportingText;
	}

	public String getCdcPositiveChangeLabel()
	{
		return cdcPositiveChangeLabel;
	}

	public void setCdcPositiveChangeLabel(String cdcPositiveChangeLabel)
	{
		this.cdcPositiveChangeLabel = cdcPositiveChangeLabel;
	}

	public String getChldSupLabel()
	{
		return chldSupLabel;
	}

	public void setChldSupLabel(String chldSupLabel)
	{
		this.chldSupLabel = chldSupLabel;
	}

	public String getCivilServicesLabel()
	{
		return civilServicesLabel;
	}

	public void setCivilServicesLabel(String civilServicesLabel)
	{
		this.civilServicesLabel = civilServicesLabel;
	}

	public String getClientPayAmountLabel()
	{
		return clientPayAmountLabel;
	}

	public void setClientPayAmountLabel(String clientPayAmountLabel)
	{
		this.clientPayAmountLabel = clientPayAmountLabel;
	}

	public String getClientPayAmountText()
	{
		return clientPayAmountText;
	}

	public void setClientPayAmountText(String clientPayAmountText)
	{
		this.clientPayAmountText = clientPayAmountText;
	}

	public String getClientServiceHeader()
	{
		return clientServiceHeader;
	}

	public void setClientServiceHeader(String clientServiceHeader)
	{
		this.clientServiceHeader = clientServiceHeader;
	}

	public String getClosedLabel()
	{
		return closedLabel;
	}

	public void setClosedLabel(String closedLabel)
	{
		this.closedLabel = closedLabel;
	}

	public String getCommentsLabel()
	{
		return commentsLabel;
	}

	public void setCommentsLabel(String commentsLabel)
	{
		this.commentsLabel = commentsLabel;
	}

	public String getCommunityCareLabel()
	{
		return communityCareLabel;
	}

	public void setCommunityCareLabel(String communityCareLabel)
	{
		this.communityCareLabel = communityCareLabel;
	}

	public String getContactNameLabel()
	{
		return contactNameLabel;
	}

	public void setContactNameLabel(String contactNameLabel)
	{
		this.contactNameLabel = contactNameLabel;
	}

	public String getContactPhoneLabel()
	{
		return contactPhoneLabel;
	}

	public void setContactPhoneLabel(String contactPhoneLabel)
	{
		this.contactPhoneLabel = contactPhoneLabel;
	}

	public String getContinuedLabel()
	{
		return continuedLabel;
	}

	public void setContinuedLabel(String continuedLabel)
	{
		this.continuedLabel = continuedLabel;
	}

	public String getContraceptiveText()
	{
		return contraceptiveText;
	}

	public void setContraceptiveText(String contraceptiveText)
	{
		this.contraceptiveText = contraceptiveText;
	}

	public String getCopayIndividualText()
	{
		return copayIndividualText;
	}

	public void setCopayIndividualText(String copayIndividualText)
	{
		this.copayIndividualText = copayIndividualText;
	}

	/**
	 * The result is text, not a number. A caller comparing it with countableAssets must parse both
	 * first, because comparing them as strings orders them by characters; for example, "50" sorts
	 * after "100".
	 */
	public String getCountableAssetLimit()
	{
		return countableAssetLimit;
	}

	/**
	 * Stores the limit text without parsing, so "abc" is accepted as readily as "2000". Any
	 * numeric check must happen wherever the value is read.
	 */
	public void setCountableAssetLimit(String countableAssetLimit)
	{
		this.countableAssetLimit = countableAssetLimit;
	}

	public String getCountableAssets()
	{
		return countableAssets;
	}

	public void setCountableAssets(String countableAssets)
	{
		this.countableAssets = countableAssets;
	}

	public String getCreditLine1()
	{
		return creditLine1;
	}

	public void setCreditLine1(String creditLine1)
	{
		this.creditLine1 = creditLine1;
	}

	public String getCreditLine2()
	{
		return creditLine2;
	}

	public void setCreditLine2(String creditLine2)
	{
		this.creditLine2 = creditLine2;
	}

	public String getDahsIndividualText()
	{
		return dahsIndividualText;
	}

	public void setDahsIndividualText(String dahsIndividualText)
	{
		this.dahsIndividualText = dahsIndividualText;
	}

	public String getDateLabel()
	{
		return dateLabel;
	}

	public void setDateLabel(String dateLabel)
	{
		this.dateLabel = dateLabel;
	}

	public String getDecreasedLabel()
	{
		return decreasedLabel;
	}

	public void setDecreasedLabel(String decreasedLabel)
	{
		this.decreasedLabel = decreasedLabel;
	}

	public String getDeductibleActionLabel()
	{
		return deductibleActionLabel;
	}

	public void setDeductibleActionLabel(String deductibleActionLabel)
	{
		this.deductibleActionLabel = deductibleActionLabel;
	}

	/**
	 * The bean property name follows the getter exactly, deductibleHeadingLable. A lookup by name
	 * must use this spelling to find it.
	 */
	public String getDeductibleHeadingLable()
	{
		return deductibleHeadingLable;
	}

	public void setDeductibleHeadingLable(String deductibleHeadingLable)
	{
		this.deductibleHeadingLable = deductibleHeadingLable;
	}

	public String getDeductibleMetActionLabel()
	{
		return deductibleMetActionLabel;
	}

	public void setDeductibleMetActionLabel(String deductibleMetActionLabel)
	{
		this.deductibleMetActionLabel = deductibleMetActionLabel;
	}

	public String getDeniedLabel()
	{
		return deniedLabel;
	}

	public void setDeniedLabel(String deniedLabel)
	{
		this.deniedLabel = deniedLabel;
	}

	public String getDescriptionLabel()
	{
		return descriptionLabel;
	}

	public void setDescriptionLabel(String descriptionLabel)
	{
		this.descriptionLabel = descriptionLabel;
	}

	public String getDetailLabel()
	{
		return detailLabel;
	}

	public void setDetailLabel(String detailLabel)
	{
		this.detailLabel = detailLabel;
	}

	public String getDoctorLine()
	{
		return doctorLine;
	}

	public void setDoctorLine(String doctorLine)
	{
		this.doctorLine = doctorLine;
	}

	public String getEarnedIncomeLabel()
	{
		return earnedIncomeLabel;
	}

	public void setEarnedIncomeLabel(String earnedIncomeLabel)
	{
		this.earnedIncomeLabel = earnedIncomeLabel;
	}

	public String getEligbilityGroupHeadNameLabel()
	{
		return eligbilityGroupHeadNameLabel;
	}

	public void setEligbilityGroupHeadNameLabel(String eligbilityGroupHeadNameLabel)
	{
		this.eligbilityGroupHeadNameLabel = eligbilityGroupHeadNameLabel;
	}

	public String getEligbilityGroupNumberLabel()
	{
		return eligbilityGroupNumberLabel;
	}

	public void setEligbilityGroupNumberLabel(String eligbilityGroupNumberLabel)
	{
		this.eligbilityGroupNumberLabel = eligbilityGroupNumberLabel;
	}

	public String getEligibilityBeginDateLabel()
	{
		return eligibilityBeginDateLabel;
	}

	public void setEligibilityBeginDateLabel(String eligibilityBeginDateLabel)
	{
		this.eligibilityBeginDateLabel = eligibilityBeginDateLabel;
	}

	public String getEligibilityEndDateLabel()
	{
		return eligibilityEndDateLabel;
	}

	public void setEligibilityEndDateLabel(String eligibilityEndDateLabel)
	{
		this.eligibilityEndDateLabel = eligibilityEndDateLabel;
	}

	public String getEligibilitySustainedText()
	{
		return eligibilitySustainedText;
	}

	public void setEligibilitySustainedText(String eligibilitySustainedText)
	{
		this.eligibilitySustainedText = eligibilitySustainedText;
	}

	public String getEligibleText()
	{
		return eligibleText;
	}

	public void setEligibleText(String eligibleText)
	{
		this.eligibleText = eligibleText;
	}

	public String getEndDateLabel()
	{
		return endDateLabel;
	}

	public void setEndDateLabel(String endDateLabel)
	{
		this.endDateLabel = endDateLabel;
	}

	public String getExpenseLimitLabel()
	{
		return expenseLimitLabel;
	}

	public void setExpenseLimitLabel(String expenseLimitLabel)
	{
		this.expenseLimitLabel = expenseLimitLabel;
	}

	/**
	 * Introspection turns getFSIndividualText into the property FSIndividualText. The field
	 * carries the same name, so the field name and the bean property name agree.
	 */
	public String getFSIndividualText()
	{
		return FSIndividualText;
	}

	/**
	 * Accepts null, like every setter here, and the this. prefix keeps the assignment on the field
	 * rather than on the parameter of the same name.
	 */
	public void setFSIndividualText(String FSIndividualText)
	{
		this.FSIndividualText = FSIndividualText;
	}

	public String getFacilityText()
	{
		return facilityText;
	}

	public void setFacilityText(String facilityText)
	{
		this.facilityText = facilityText;
	}

	public String getFamilyCareIndividualText()
	{
		return familyCareIndividualText;
	}

	public void setFamilyCareIndividualText(String familyCareIndividualText)
	{
		this.familyCareIndividualText = familyCareIndividualText;
	}

	public String getFapBenefitAvailableLabel()
	{
		return fapBenefitAvailableLabel;
	}

	public void setFapBenefitAvailableLabel(String fapBenefitAvailableLabel)
	{
		this.fapBenefitAvailableLabel = fapBenefitAvailableLabel;
	}

	public String getFapBenefitDepositLabel()
	{
		return fapBenefitDepositLabel;
	}

	public void setFapBenefitDepositLabel(String fapBenefitDepositLabel)
	{
		this.fapBenefitDepositLabel = fapBenefitDepositLabel;
	}

	public String getFapEBTDepositLabel()
	{
		return fapEBTDepositLabel;
	}

	public void setFapEBTDepositLabel(String fapEBTDepositLabel)
	{
		this.fapEBTDepositLabel = fapEBTDepositLabel;
	}

	public String getFapLabel()
	{
		return fapLabel;
	}

	public void setFapLabel(String fapLabel)
	{
		this.fapLabel = fapLabel;
	}

	public String getFapLastDigitLabel()
	{
		return fapLastDigitLabel;
	}

	public void setFapLastDigitLabel(String fapLastDigitLabel)
	{
		this.fapLastDigitLabel = fapLastDigitLabel;
	}

	public String getFapMidCertText()
	{
		return fapMidCertText;
	}

	public void setFapMidCertText(String fapMidCertText)
	{
		this.fapMidCertText = fapMidCertText;
	}

	/**
	 * Reads fapMonthlyIncomeText only. The ForTfCheck variant has its own getter and is never used
	 * as a fallback when this one is null.
	 */
	public String getFapMonthlyIncomeText()
	{
		return fapMonthlyIncomeText;
	}

	public void setFapMonthlyIncomeText(String fapMonthlyIncomeText)
	{
		this.fapMonthlyIncomeText = fapMonthlyIncomeText;
	}

	/**
	 * Independent of getFapMonthlyIncomeText. If only this variant was set, that getter still
	 * returns null.
	 */
	public String getFapMonthlyIncomeTextForTfCheck()
	{
		return fapMonthlyIncomeTextForTfCheck;
	}

	public void setFapMonthlyIncomeTextForTfCheck(String fapMonthlyIncomeTextForTfCheck)
	{
		this.fapMonthlyIncomeTextForTfCheck = fapMonthlyIncomeTextForTfCheck;
	}

	public String getFapPleaseNoteLabel()
	{
		return fapPleaseNoteLabel;
	}

	public void setFapPleaseNoteLabel(String fapPleaseNoteLabel)
	{
		this.fapPleaseNoteLabel = fapPleaseNoteLabel;
	}

	public String getFederalTimeLimitLine1()
	{
		return federalTimeLimitLine1;
	}

	public void setFederalTimeLimitLine1(String federalTimeLimitLine1)
	{
		this.federalTimeLimitLine1 = federalTimeLimitLine1;
	}

	public String getFipVendoringReasonText()
	{
		return fipVendoringReasonText;
	}

	public void setFipVendoringReasonText(String fipVendoringReasonText)
	{
		this.fipVendoringReasonText = fipVendoringReasonText;
	}

	public String getFoodStampsLabel()
	{
		return foodStampsLabel;
	}

	public void setFoodStampsLabel(String foodStampsLabel)
	{
		this.foodStampsLabel = foodStampsLabel;
	}

	public String getFpilIncomeLimitLabel()
	{
		return fpilIncomeLimitLabel;
	}

	public void setFpilIncomeLimitLabel(String fpilIncomeLimitLabel)
	{
		this.fpilIncomeLimitLabel = fpilIncomeLimitLabel;
	}

	public String getFsSummaryText()
	{
		return fsSummaryText;
	}

	public void setFsSummaryText(String fsSummaryText)
	{
		this.fsSummaryText = fsSummaryText;
	}

	public String getGcYearlyCntblLabel()
	{
		return gcYearlyCntblLabel;
	}

	public void setGcYearlyCntblLabel(String gcYearlyCntblLabel)
	{
		this.gcYearlyCntblLabel = gcYearlyCntblLabel;
	}

	public String getGenericTextLabel()
	{
		return genericTextLabel;
	}

	public void setGenericTextLabel(String genericTextLabel)
	{
		this.genericTextLabel = genericTextLabel;
	}

	public String getGrandParentLine()
	{
		return grandParentLine;
	}

	public void setGrandParentLine(String grandParentLine)
	{
		this.grandParentLine = grandParentLine;
	}

	public String getGrantedLabel()
	{
		return grantedLabel;
	}

	public void setGrantedLabel(String grantedLabel)
	{
		this.grantedLabel = grantedLabel;
	}

	public String getGrossBenefitAmountLabel()
	{
		return grossBenefitAmountLabel;
	}

	public void setGrossBenefitAmountLabel(String grossBenefitAmountLabel)
	{
		this.grossBenefitAmountLabel = grossBenefitAmountLabel;
	}

	/**
	 * The gross limit text and the gross income text are separate fields. Neither is compared with
	 * or derived from the other inside this class.
	 */
	public String getGrossCountableIncomeLimitText()
	{
		return grossCountableIncomeLimitText;
	}

	public void setGrossCountableIncomeLimitText(String grossCountableIncomeLimitText)
	{
		this.grossCountableIncomeLimitText = grossCountableIncomeLimitText;
	}

	public String getGrossCountableIncomeText()
	{
		return grossCountableIncomeText;
	}

	public void setGrossCountableIncomeText(String grossCountableIncomeText)
	{
		this.grossCountableIncomeText = grossCountableIncomeText;
	}

	public String getGrossIncomeLimitLabel()
	{
		return grossIncomeLimitLabel;
	}

	public void setGrossIncomeLimitLabel(String grossIncomeLimitLabel)
	{
		this.grossIncomeLimitLabel = grossIncomeLimitLabel;
	}

	public String getGrossIncomeResultLabel()
	{
		return grossIncomeResultLabel;
	}

	public void setGrossIncomeResultLabel(String grossIncomeResultLabel)
	{
		this.grossIncomeResultLabel = grossIncomeResultLabel;
	}

	public String getGrossUnLabel()
	{
		return grossUnLabel;
	}

	public void setGrossUnLabel(String grossUnLabel)
	{
		this.grossUnLabel = grossUnLabel;
	}

	public String getGroupReasonStartLineText()
	{
		return groupReasonStartLineText;
	}

	public void setGroupReasonStartLineText(String groupReasonStartLineText)
	{
		this.groupReasonStartLineText = groupReasonStartLineText;
	}

	public String getGroupTextFrom1029()
	{
		return groupTextFrom1029;
	}

	public void setGroupTextFrom1029(String groupTextFrom1029)
	{
		this.groupTextFrom1029 = groupTextFrom1029;
	}

	public String getGrsEarnIncLabel()
	{
		return grsEarnIncLabel;
	}

	public void setGrsEarnIncLabel(String grsEarnIncLabel)
	{
		this.grsEarnIncLabel = grsEarnIncLabel;
	}

	public String getHandBookSectionLabel()
	{
		return handBookSectionLabel;
	}

	public void setHandBookSectionLabel(String handBookSectionLabel)
	{
		this.handBookSectionLabel = handBookSectionLabel;
	}

	public String getHdmIndividualText()
	{
		return hdmIndividualText;
	}

	public void setHdmIndividualText(String hdmIndividualText)
	{
		this.hdmIndividualText = hdmIndividualText;
	}

	public String getIhfspIndividualText()
	{
		return ihfspIndividualText;
	}

	public void setIhfspIndividualText(String ihfspIndividualText)
	{
		this.ihfspIndividualText = ihfspIndividualText;
	}

	public String getIhfspReceiptsText()
	{
		return ihfspReceiptsText;
	}

	public void setIhfspReceiptsText(String ihfspReceiptsText)
	{
		this.ihfspReceiptsText = ihfspReceiptsText;
	}

	public String getInKindSmLabel()
	{
		return inKindSmLabel;
	}

	public void setInKindSmLabel(String inKindSmLabel)
	{
		this.inKindSmLabel = inKindSmLabel;
	}

	public String getIncomeCountedIndividualsText()
	{
		return incomeCountedIndividualsText;
	}

	public void setIncomeCountedIndividualsText(String incomeCountedIndividualsText)
	{
		this.incomeCountedIndividualsText = incomeCountedIndividualsText;
	}

	public String getIncomeInCapitalsLabel()
	{
		return incomeInCapitalsLabel;
	}

	public void setIncomeInCapitalsLabel(String incomeInCapitalsLabel)
	{
		this.incomeInCapitalsLabel = incomeInCapitalsLabel;
	}

	public String getIncomeLineText()
	{
		return incomeLineText;
	}

	public void setIncomeLineText(String incomeLineText)
	{
		this.incomeLineText = incomeLineText;
	}

	public String getIncomeStartLineText()
	{
		return incomeStartLineText;
	}

	public void setIncomeStartLineText(String incomeStartLineText)
	{
		this.incomeStartLineText = incomeStartLineText;
	}

	public String getIncreasedLabel()
	{
		return increasedLabel;
	}

	public void setIncreasedLabel(String increasedLabel)
	{
		this.increasedLabel = increasedLabel;
	}

	public String getIndividualLabel()
	{
		return individualLabel;
	}

	public void setIndividualLabel(String individualLabel)
	{
		this.individualLabel = individualLabel;
	}

	public String getIndividualReasonStartLine()
	{
		return individualReasonStartLine;
	}

	public void setIndividualReasonStartLine(String individualReasonStartLine)
	{
		this.individualReasonStartLine = individualReasonStartLine;
	}

	public String getIndividualResourceStartLine()
	{
		return individualResourceStartLine;
	}

	public void setIndividualResourceStartLine(String individualResourceStartLine)
	{
		this.individualResourceStartLine = individualResourceStartLine;
	}

	public String getIndividualResourceText()
	{
		return individualResourceText;
	}

	public void setIndividualResourceText(String individualResourceText)
	{
		this.individualResourceText = individualResourceText;
	}

	public String getIndividualStartLine()
	{
		return individualStartLine;
	}

	public void setIndividualStartLine(String individualStartLine)
	{
		this.individualStartLine = individualStartLine;
	}

	/**
	 * Part 1 of nine. This getter knows nothing about the other parts, so a null from it says
	 * nothing about whether Part2 through Part9 are set.
	 */
	public String getIndvTextFrom1029Part1()
	{
		return indvTextFrom1029Part1;
	}

	/**
	 * Setting Part1 does not clear or shift the later parts. Writing Part1 again replaces only
	 * Part1.
	 */
	public void setIndvTextFrom1029Part1(String indvTextFrom1029Part1)
	{
		this.indvTextFrom1029Part1 = indvTextFrom1029Part1;
	}

	public String getIndvTextFrom1029Part2()
	{
		return indvTextFrom1029Part2;
	}

	public void setIndvTextFrom1029Part2(String indvTextFrom1029Part2)
	{
		this.indvTextFrom1029Part2 = indvTextFrom1029Part2;
	}

	public String getIndvTextFrom1029Part3()
	{
		return indvTextFrom1029Part3;
	}

	public void setIndvTextFrom1029Part3(String indvTextFrom1029Part3)
	{
		this.indvTextFrom1029Part3 = indvTextFrom1029Part3;
	}

	public String getIndvTextFrom1029Part4()
	{
		return indvTextFrom1029Part4;
	}

	public void setIndvTextFrom1029Part4(String indvTextFrom1029Part4)
	{
		this.indvTextFrom1029Part4 = indvTextFrom1029Part4;
	}

	public String getIndvTextFrom1029Part5()
	{
		return indvTextFrom1029Part5;
	}

	public void setIndvTextFrom1029Part5(String indvTextFrom1029Part5)
	{
		this.indvTextFrom1029Part5 = indvTextFrom1029Part5;
	}

	public String getIndvTextFrom1029Part6()
	{
		return indvTextFrom1029Part6;
	}

	public void setIndvTextFrom1029Part6(String indvTextFrom1029Part6)
	{
		this.indvTextFrom1029Part6 = indvTextFrom1029Part6;
	}

	public String getIndvTextFrom1029Part7()
	{
		return indvTextFrom1029Part7;
	}

	public void setIndvTextFrom1029Part7(String indvTextFrom1029Part7)
	{
		this.indvTextFrom1029Part7 = indvTextFrom1029Part7;
	}

	public String getIndvTextFrom1029Part8()
	{
		return indvTextFrom1029Part8;
	}

	public void setIndvTextFrom1029Part8(String indvTextFrom1029Part8)
	{
		this.indvTextFrom1029Part8 = indvTextFrom1029Part8;
	}

	/**
	 * Part 9 is the last of the numbered parts and has the same plain form as Part1. No count or
	 * length of the parts is stored anywhere.
	 */
	public String getIndvTextFrom1029Part9()
	{
		return indvTextFrom1029Part9;
	}

	/**
	 * Stores Part9 alone. A caller that rebuilds the whole text after a change must set each part
	 * it wants replaced.
	 */
	public void setIndvTextFrom1029Part9(String indvTextFrom1029Part9)
	{
		this.indvTextFrom1029Part9 = indvTextFrom1029Part9;
	}

	public String getInternalUseCodeText()
	{
		return internalUseCodeText;
	}

	public void setInternalUseCodeText(String internalUseCodeText)
	{
		this.internalUseCodeText = internalUseCodeText;
	}

	public String getIspBenefitText()
	{
		return ispBenefitText;
	}

	public void setIspBenefitText(String ispBenefitText)
	{
		this.ispBenefitText = ispBenefitText;
	}

	public String getLabText()
	{
		return labText;
	}

	public void setLabText(String labText)
	{
		this.labText = labText;
	}

	public String getLegalOfficeLabel()
	{
		return legalOfficeLabel;
	}

	public void setLegalOfficeLabel(String legalOfficeLabel)
	{
		this.legalOfficeLabel = legalOfficeLabel;
	}

	public String getLifeInsuranceLabel()
	{
		return lifeInsuranceLabel;
	}

	public void setLifeInsuranceLabel(String lifeInsuranceLabel)
	{
		this.lifeInsuranceLabel = lifeInsuranceLabel;
	}

	public String getLiquidLabel()
	{
		return liquidLabel;
	}

	public void setLiquidLabel(String liquidLabel)
	{
		this.liquidLabel = liquidLabel;
	}

	public String getLivestockLabel()
	{
		return livestockLabel;
	}

	public void setLivestockLabel(String livestockLabel)
	{
		this.livestockLabel = livestockLabel;
	}

	public String getLosingHardshipCountyStatus()
	{
		return losingHardshipCountyStatus;
	}

	public void setLosingHardshipCountyStatus(String losingHardshipCountyStatus)
	{
		this.losingHardshipCountyStatus = losingHardshipCountyStatus;
	}

	public String getLumpsumLabel()
	{
		return lumpsumLabel;
	}

	public void setLumpsumLabel(String lumpsumLabel)
	{
		this.lumpsumLabel = lumpsumLabel;
	}

	public String getMaBenefitSummaryTableHeader()
	{
		return maBenefitSummaryTableHeader;
	}

	public void setMaBenefitSummaryTableHeader(String maBenefitSummaryTableHeader)
	{
		this.maBenefitSummaryTableHeader = maBenefitSummaryTableHeader;
	}

	public String getMaLine2()
	{
		return maLine2;
	}

	public void setMaLine2(String maLine2)
	{
		this.maLine2 = maLine2;
	}

	public String getManualItemText()
	{
		return manualItemText;
	}

	public void setManualItemText(String manualItemText)
	{
		this.manualItemText = manualItemText;
	}

	public String getMassUpdateStaffLabel()
	{
		return massUpdateStaffLabel;
	}

	public void setMassUpdateStaffLabel(String massUpdateStaffLabel)
	{
		this.massUpdateStaffLabel = massUpdateStaffLabel;
	}

	public String getMcBenefitSummaryTableHeader()
	{
		return mcBenefitSummaryTableHeader;
	}

	public void setMcBenefitSummaryTableHeader(String mcBenefitSummaryTableHeader)
	{
		this.mcBenefitSummaryTableHeader = mcBenefitSummaryTableHeader;
	}

	public String getMeBenefitLineText()
	{
		return meBenefitLineText;
	}

	public void setMeBenefitLineText(String meBenefitLineText)
	{
		this.meBenefitLineText = meBenefitLineText;
	}

	public String getMedicaidAssetDenialText()
	{
		return medicaidAssetDenialText;
	}

	public void setMedicaidAssetDenialText(String medicaidAssetDenialText)
	{
		this.medicaidAssetDenialText = medicaidAssetDenialText;
	}

	public String getMedicaidAssetSellingText()
	{
		return medicaidAssetSellingText;
	}

	public void setMedicaidAssetSellingText(String medicaidAssetSellingText)
	{
		this.medicaidAssetSellingText = medicaidAssetSellingText;
	}

	public String getMedicaidEligibilityLabel()
	{
		return medicaidEligibilityLabel;
	}

	public void setMedicaidEligibilityLabel(String medicaidEligibilityLabel)
	{
		this.medicaidEligibilityLabel = medicaidEligibilityLabel;
	}

	public String getMedicaidNumberLabel()
	{
		return medicaidNumberLabel;
	}

	public void setMedicaidNumberLabel(String medicaidNumberLabel)
	{
		this.medicaidNumberLabel = medicaidNumberLabel;
	}

	public String getMedicalAssistanceLabel()
	{
		return medicalAssistanceLabel;
	}

	public void setMedicalAssistanceLabel(String medicalAssistanceLabel)
	{
		this.medicalAssistanceLabel = medicalAssistanceLabel;
	}

	public String getMedicareCostSharingLabel()
	{
		return medicareCostSharingLabel;
	}

	public void setMedicareCostSharingLabel(String medicareCostSharingLabel)
	{
		this.medicareCostSharingLabel = medicareCostSharingLabel;
	}

	public String getMiHealthCardText()
	{
		return miHealthCardText;
	}

	public void setMiHealthCardText(String miHealthCardText)
	{
		this.miHealthCardText = miHealthCardText;
	}

	public String getMineralRightsLabel()
	{
		return mineralRightsLabel;
	}

	public void setMineralRightsLabel(String mineralRightsLabel)
	{
		this.mineralRightsLabel = mineralRightsLabel;
	}

	public String getMonthsLabel()
	{
		return monthsLabel;
	}

	public void setMonthsLabel(String monthsLabel)
	{
		this.monthsLabel = monthsLabel;
	}

	public String getMqmbIndividualText()
	{
		return mqmbIndividualText;
	}

	public void setMqmbIndividualText(String mqmbIndividualText)
	{
		this.mqmbIndividualText = mqmbIndividualText;
	}

	public String getNetBenefitAmountLabel()
	{
		return netBenefitAmountLabel;
	}

	public void setNetBenefitAmountLabel(String netBenefitAmountLabel)
	{
		this.netBenefitAmountLabel = netBenefitAmountLabel;
	}

	/**
	 * Returns the net limit text unparsed. As with the gross variant, numeric meaning is left to
	 * the caller.
	 */
	public String getNetCountableIncomeLimitText()
	{
		return netCountableIncomeLimitText;
	}

	public void setNetCountableIncomeLimitText(String netCountableIncomeLimitText)
	{
		this.netCountableIncomeLimitText = netCountableIncomeLimitText;
	}

	public String getNetCountableIncomeText()
	{
		return netCountableIncomeText;
	}

	public void setNetCountableIncomeText(String netCountableIncomeText)
	{
		this.netCountableIncomeText = netCountableIncomeText;
	}

	public String getNetIncomeLimitLabel()
	{
		return netIncomeLimitLabel;
	}

	public void setNetIncomeLimitLabel(String netIncomeLimitLabel)
	{
		this.netIncomeLimitLabel = netIncomeLimitLabel;
	}

	public String getNetIncomeResultLabel()
	{
		return netIncomeResultLabel;
	}

	public void setNetIncomeResultLabel(String netIncomeResultLabel)
	{
		this.netIncomeResultLabel = netIncomeResultLabel;
	}

	/**
	 * Returns the new Cc AMonth Copay text only. Its old counterpart is read through
	 * getOldCcAMonthCopayText, and neither value is ever copied into the other here.
	 */
	public String getNewCcAMonthCopayText()
	{
		return newCcAMonthCopayText;
	}

	/**
	 * Writing the new Cc text leaves oldCcAMonthCopayText unchanged, so an old and a new value can
	 * be held side by side.
	 */
	public void setNewCcAMonthCopayText(String newCcAMonthCopayText)
	{
		this.newCcAMonthCopayText = newCcAMonthCopayText;
	}

	/**
	 * No old-side property pairs with this RandR text. Of the four new Cc texts, only the two
	 * Copay texts have old counterparts.
	 */
	public String getNewCcAMonthRandRText()
	{
		return newCcAMonthRandRText;
	}

	public void setNewCcAMonthRandRText(String newCcAMonthRandRText)
	{
		this.newCcAMonthRandRText = newCcAMonthRandRText;
	}

	public String getNewCcBeginingCopayText()
	{
		return newCcBeginingCopayText;
	}

	public void setNewCcBeginingCopayText(String newCcBeginingCopayText)
	{
		this.newCcBeginingCopayText = newCcBeginingCopayText;
	}

	/**
	 * This is the second new Cc RandR text with no old counterpart, alongside
	 * newCcAMonthRandRText. It has its own field and is null until its setter runs.
	 */
	public String getNewCcBeginingRandRText()
	{
		return newCcBeginingRandRText;
	}

	public void setNewCcBeginingRandRText(String newCcBeginingRandRText)
	{
		this.newCcBeginingRandRText = newCcBeginingRandRText;
	}

	/**
	 * The first of eight new Me texts built from AMonth or Beginning, CurrentIncome or
	 * ProjectedIncome, and Copay or RandR. Each combination is a separate field, so this getter
	 * covers exactly one of the eight.
	 */
	public String getNewMeAMonthCurrentIncomeCopayText()
	{
		return newMeAMonthCurrentIncomeCopayText;
	}

	public void setNewMeAMonthCurrentIncomeCopayText(String newMeAMonthCurrentIncomeCopayText)
	{
		this.newMeAMonthCurrentIncomeCopayText = newMeAMonthCurrentIncomeCopayText;
	}

	public String getNewMeAMonthCurrentIncomeRandRText()
	{
		return newMeAMonthCurrentIncomeRandRText;
	}

	public void setNewMeAMonthCurrentIncomeRandRText(String newMeAMonthCurrentIncomeRandRText)
	{
		this.newMeAMonthCurrentIncomeRandRText = newMeAMonthCurrentIncomeRandRText;
	}

	public String getNewMeAMonthProjectedIncomeCopayText()
	{
		return newMeAMonthProjectedIncomeCopayText;
	}

	public void setNewMeAMonthProjectedIncomeCopayText(String newMeAMonthProjectedIncomeCopayText)
	{
		this.newMeAMonthProjectedIncomeCopayText = newMeAMonthProjectedIncomeCopayText;
	}

	public String getNewMeAMonthProjectedIncomeRandRText()
	{
		return newMeAMonthProjectedIncomeRandRText;
	}

	public void setNewMeAMonthProjectedIncomeRandRText(String newMeAMonthProjectedIncomeRandRText)
	{
		this.newMeAMonthProjectedIncomeRandRText = newMeAMonthProjectedIncomeRandRText;
	}

	public String getNewMeBeginningCurrentIncomeCopayText()
	{
		return newMeBeginningCurrentIncomeCopayText;
	}

	public void setNewMeBeginningCurrentIncomeCopayText(String newMeBeginningCurrentIncomeCopayText)
	{
		this.newMeBeginningCurrentIncomeCopayText = newMeBeginningCurrentIncomeCopayText;
	}

	public String getNewMeBeginningCurrentIncomeRandRText()
	{
		return newMeBeginningCurrentIncomeRandRText;
	}

	public void setNewMeBeginningCurrentIncomeRandRText(String newMeBeginningCurrentIncomeRandRText)
	{
		this.newMeBeginningCurrentIncomeRandRText = newMeBeginningCurrentIncomeRandRText;
	}

	public String getNewMeBeginningProjectedIncomeCopayText()
	{
		return newMeBeginningProjectedIncomeCopayText;
	}

	public void setNewMeBeginningProjectedIncomeCopayText(String newMeBeginningProjectedIncomeCopayText)
	{
		this.newMeBeginningProjectedIncomeCopayText = newMeBeginningProjectedIncomeCopayText;
	}

	public String getNewMeBeginningProjectedIncomeRandRText()
	{
		return newMeBeginningProjectedIncomeRandRText;
	}

	public void setNewMeBeginningProjectedIncomeRandRText(String newMeBeginningProjectedIncomeRandRText)
	{
		this.newMeBeginningProjectedIncomeRandRText = newMeBeginningProjectedIncomeRandRText;
	}

	/**
	 * Returns the new From text only. getNewServiceFromToText returns a separate field and neither
	 * getter falls back to the other.
	 */
	public String getNewServiceFromText()
	{
		return newServiceFromText;
	}

	public void setNewServiceFromText(String newServiceFromText)
	{
		this.newServiceFromText = newServiceFromText;
	}

	/**
	 * The FromTo variant has its own field, so a null here does not mean the From text is null as
	 * well.
	 */
	public String getNewServiceFromToText()
	{
		return newServiceFromToText;
	}

	public void setNewServiceFromToText(String newServiceFromToText)
	{
		this.newServiceFromToText = newServiceFromToText;
	}

	public String getNonCashText()
	{
		return nonCashText;
	}

	public void setNonCashText(String nonCashText)
	{
		this.nonCashText = nonCashText;
	}

	public String getNormalStraightLine()
	{
		return normalStraightLine;
	}

	public void setNormalStraightLine(String normalStraightLine)
	{
		this.normalStraightLine = normalStraightLine;
	}

	public String getNotEligibleText()
	{
		return notEligibleText;
	}

	public void setNotEligibleText(String notEligibleText)
	{
		this.notEligibleText = notEligibleText;
	}

	public String getNoteQi2Text()
	{
		return noteQi2Text;
	}

	public void setNoteQi2Text(String noteQi2Text)
	{
		this.noteQi2Text = noteQi2Text;
	}

	public String getNoteText()
	{
		return noteText;
	}

	public void setNoteText(String noteText)
	{
		this.noteText = noteText;
	}

	public String getOfficeVisitText()
	{
		return officeVisitText;
	}

	public void setOfficeVisitText(String officeVisitText)
	{
		this.officeVisitText = officeVisitText;
	}

	/**
	 * Reads the old-side copy of the AMonth Copay text for Cc, which has its own field apart from
	 * the new one.
	 */
	public String getOldCcAMonthCopayText()
	{
		return oldCcAMonthCopayText;
	}

	public void setOldCcAMonthCopayText(String oldCcAMonthCopayText)
	{
		this.oldCcAMonthCopayText = oldCcAMonthCopayText;
	}

	/**
	 * This is the second and last old Cc field. Old Cc values exist only for Copay.
	 */
	public String getOldCcBeginingCopayText()
	{
		return oldCcBeginingCopayText;
	}

	public void setOldCcBeginingCopayText(String oldCcBeginingCopayText)
	{
		this.oldCcBeginingCopayText = oldCcBeginingCopayText;
	}

	/**
	 * The old Me texts follow the same eight-way split as the new ones, so
	 * oldMeAMonthCurrentIncomeCopayText pairs one for one with newMeAMonthCurrentIncomeCopayText.
	 */
	public String getOldMeAMonthCurrentIncomeCopayText()
	{
		return oldMeAMonthCurrentIncomeCopayText;
	}

	/**
	 * Replaces the old value only. Nothing here moves a new value into the old slot, so a caller
	 * that needs that must call this setter with the value itself.
	 */
	public void setOldMeAMonthCurrentIncomeCopayText(String oldMeAMonthCurrentIncomeCopayText)
	{
		this.oldMeAMonthCurrentIncomeCopayText = oldMeAMonthCurrentIncomeCopayText;
	}

	public String getOldMeAMonthCurrentIncomeRandRText()
	{
		return oldMeAMonthCurrentIncomeRandRText;
	}

	public void setOldMeAMonthCurrentIncomeRandRText(String oldMeAMonthCurrentIncomeRandRText)
	{
		this.oldMeAMonthCurrentIncomeRandRText = oldMeAMonthCurrentIncomeRandRText;
	}

	public String getOldMeAMonthProjectedIncomeCopayText()
	{
		return oldMeAMonthProjectedIncomeCopayText;
	}

	public void setOldMeAMonthProjectedIncomeCopayText(String oldMeAMonthProjectedIncomeCopayText)
	{
		this.oldMeAMonthProjectedIncomeCopayText = oldMeAMonthProjectedIncomeCopayText;
	}

	public String getOldMeAMonthProjectedIncomeRandRText()
	{
		return oldMeAMonthProjectedIncomeRandRText;
	}

	public void setOldMeAMonthProjectedIncomeRandRText(String oldMeAMonthProjectedIncomeRandRText)
	{
		this.oldMeAMonthProjectedIncomeRandRText = oldMeAMonthProjectedIncomeRandRText;
	}

	public String getOldMeBeginningCurrentIncomeCopayText()
	{
		return oldMeBeginningCurrentIncomeCopayText;
	}

	public void setOldMeBeginningCurrentIncomeCopayText(String oldMeBeginningCurrentIncomeCopayText)
	{
		this.oldMeBeginningCurrentIncomeCopayText = oldMeBeginningCurrentIncomeCopayText;
	}

	public String getOldMeBeginningCurrentIncomeRandRText()
	{
		return oldMeBeginningCurrentIncomeRandRText;
	}

	public void setOldMeBeginningCurrentIncomeRandRText(String oldMeBeginningCurrentIncomeRandRText)
	{
		this.oldMeBeginningCurrentIncomeRandRText = oldMeBeginningCurrentIncomeRandRText;
	}

	public String getOldMeBeginningProjectedIncomeCopayText()
	{
		return oldMeBeginningProjectedIncomeCopayText;
	}

	public void setOldMeBeginningProjectedIncomeCopayText(String oldMeBeginningProjectedIncomeCopayText)
	{
		this.oldMeBeginningProjectedIncomeCopayText = oldMeBeginningProjectedIncomeCopayText;
	}

	public String getOldMeBeginningProjectedIncomeRandRText()
	{
		return oldMeBeginningProjectedIncomeRandRText;
	}

	public void setOldMeBeginningProjectedIncomeRandRText(String oldMeBeginningProjectedIncomeRandRText)
	{
		this.oldMeBeginningProjectedIncomeRandRText = oldMeBeginningProjectedIncomeRandRText;
	}

	public String getOldServiceFromText()
	{
		return oldServiceFromText;
	}

	public void setOldServiceFromText(String oldServiceFromText)
	{
		this.oldServiceFromText = oldServiceFromText;
	}

	public String getOldServiceFromToText()
	{
		return oldServiceFromToText;
	}

	public void setOldServiceFromToText(String oldServiceFromToText)
	{
		this.oldServiceFromToText = oldServiceFromToText;
	}

	public String getOneTimeLine()
	{
		return oneTimeLine;
	}

	public void setOneTimeLine(String oneTimeLine)
	{
		this.oneTimeLine = oneTimeLine;
	}

	public String getOngoingLabel()
	{
		return ongoingLabel;
	}

	public void setOngoingLabel(String ongoingLabel)
	{
		this.ongoingLabel = ongoingLabel;
	}

	public String getOtgpResultLabel()
	{
		return otgpResultLabel;
	}

	public void setOtgpResultLabel(String otgpResultLabel)
	{
		this.otgpResultLabel = otgpResultLabel;
	}

	public String getOtherLabel()
	{
		return otherLabel;
	}

	public void setOtherLabel(String otherLabel)
	{
		this.otherLabel = otherLabel;
	}

	public String getPassLabel()
	{
		return passLabel;
	}

	public void setPassLabel(String passLabel)
	{
		this.passLabel = passLabel;
	}

	public String getPatientPayActionLabel()
	{
		return patientPayActionLabel;
	}

	public void setPatientPayActionLabel(String patientPayActionLabel)
	{
		this.patientPayActionLabel = patientPayActionLabel;
	}

	public String getPeriodLabel()
	{
		return periodLabel;
	}

	public void setPeriodLabel(String periodLabel)
	{
		this.periodLabel = periodLabel;
	}

	public String getPersonalCareExpText1()
	{
		return personalCareExpText1;
	}

	public void setPersonalCareExpText1(String personalCareExpText1)
	{
		this.personalCareExpText1 = personalCareExpText1;
	}

	public String getPersonalCareExpText2()
	{
		return personalCareExpText2;
	}

	public void setPersonalCareExpText2(String personalCareExpText2)
	{
		this.personalCareExpText2 = personalCareExpText2;
	}

	public String getPersonalCareExpText3()
	{
		return personalCareExpText3;
	}

	public void setPersonalCareExpText3(String personalCareExpText3)
	{
		this.personalCareExpText3 = personalCareExpText3;
	}

	public String getPhcIndividualText()
	{
		return phcIndividualText;
	}

	public void setPhcIndividualText(String phcIndividualText)
	{
		this.phcIndividualText = phcIndividualText;
	}

	public String getPhoneLabel()
	{
		return phoneLabel;
	}

	public void setPhoneLabel(String phoneLabel)
	{
		this.phoneLabel = phoneLabel;
	}

	public String getPlanFirstText()
	{
		return planFirstText;
	}

	public void setPlanFirstText(String planFirstText)
	{
		this.planFirstText = planFirstText;
	}

	public String getPostVclTextLine1()
	{
		return postVclTextLine1;
	}

	public void setPostVclTextLine1(String postVclTextLine1)
	{
		this.postVclTextLine1 = postVclTextLine1;
	}

	public String getPostVclTextLine2()
	{
		return postVclTextLine2;
	}

	public void setPostVclTextLine2(String postVclTextLine2)
	{
		this.postVclTextLine2 = postVclTextLine2;
	}

	/**
	 * Bean introspection gives praNonCoopMADenialAbsntPrntOAG, lowering only the first letter and
	 * keeping MA and OAG in capitals.
	 */
	public String getPraNonCoopMADenialAbsntPrntOAG()
	{
		return praNonCoopMADenialAbsntPrntOAG;
	}

	/**
	 * Writes this one denial text. The other four praNonCoopMADenial fields keep their values.
	 */
	public void setPraNonCoopMADenialAbsntPrntOAG(String praNonCoopMADenialAbsntPrntOAG)
	{
		this.praNonCoopMADenialAbsntPrntOAG = praNonCoopMADenialAbsntPrntOAG;
	}

	public String getPraNonCoopMADenialChildSuppOAG()
	{
		return praNonCoopMADenialChildSuppOAG;
	}

	public void setPraNonCoopMADenialChildSuppOAG(String praNonCoopMADenialChildSuppOAG)
	{
		this.praNonCoopMADenialChildSuppOAG = praNonCoopMADenialChildSuppOAG;
	}

	public String getPraNonCoopMADenialChoicesWorks()
	{
		return praNonCoopMADenialChoicesWorks;
	}

	public void setPraNonCoopMADenialChoicesWorks(String praNonCoopMADenialChoicesWorks)
	{
		this.praNonCoopMADenialChoicesWorks = praNonCoopMADenialChoicesWorks;
	}

	public String getPraNonCoopMADenialPaternityOAG()
	{
		return praNonCoopMADenialPaternityOAG;
	}

	public void setPraNonCoopMADenialPaternityOAG(String praNonCoopMADenialPaternityOAG)
	{
		this.praNonCoopMADenialPaternityOAG = praNonCoopMADenialPaternityOAG;
	}

	public String getPraNonCoopMADenialSupRightsOAG()
	{
		return praNonCoopMADenialSupRightsOAG;
	}

	public void setPraNonCoopMADenialSupRightsOAG(String praNonCoopMADenialSupRightsOAG)
	{
		this.praNonCoopMADenialSupRightsOAG = praNonCoopMADenialSupRightsOAG;
	}

	public String getPrescriptionText()
	{
		return prescriptionText;
	}

	public void setPrescriptionText(String prescriptionText)
	{
		this.prescriptionText = prescriptionText;
	}

	public String getPriorityStatusIndividualText()
	{
		return priorityStatusIndividualText;
	}

	public void setPriorityStatusIndividualText(String priorityStatusIndividualText)
	{
		this.priorityStatusIndividualText = priorityStatusIndividualText;
	}

	public String getProgramLabel()
	{
		return programLabel;
	}

	public void setProgramLabel(String programLabel)
	{
		this.programLabel = programLabel;
	}

	public String getPropertyLabel()
	{
		return propertyLabel;
	}

	public void setPropertyLabel(String propertyLabel)
	{
		this.propertyLabel = propertyLabel;
	}

	public String getProviderAdditionalText()
	{
		return providerAdditionalText;
	}

	public void setProviderAdditionalText(String providerAdditionalText)
	{
		this.providerAdditionalText = providerAdditionalText;
	}

	public String getProviderAddressLabel()
	{
		return providerAddressLabel;
	}

	public void setProviderAddressLabel(String providerAddressLabel)
	{
		this.providerAddressLabel = providerAddressLabel;
	}

	public String getProviderNameLabel()
	{
		return providerNameLabel;
	}

	public void setProviderNameLabel(String providerNameLabel)
	{
		this.providerNameLabel = providerNameLabel;
	}

	public String getProviderNotifyText()
	{
		return providerNotifyText;
	}

	public void setProviderNotifyText(String providerNotifyText)
	{
		this.providerNotifyText = providerNotifyText;
	}

	public String getProviderNumberLabel()
	{
		return providerNumberLabel;
	}

	public void setProviderNumberLabel(String providerNumberLabel)
	{
		this.providerNumberLabel = providerNumberLabel;
	}

	public String getProviderTypeLabel()
	{
		return providerTypeLabel;
	}

	public void setProviderTypeLabel(String providerTypeLabel)
	{
		this.providerTypeLabel = providerTypeLabel;
	}

	public String getQdwiIndividualText()
	{
		return qdwiIndividualText;
	}

	public void setQdwiIndividualText(String qdwiIndividualText)
	{
		this.qdwiIndividualText = qdwiIndividualText;
	}

	public String getQi1IndividualText()
	{
		return qi1IndividualText;
	}

	public void setQi1IndividualText(String qi1IndividualText)
	{
		this.qi1IndividualText = qi1IndividualText;
	}

	public String getQi2IndividualText()
	{
		return qi2IndividualText;
	}

	public void setQi2IndividualText(String qi2IndividualText)
	{
		this.qi2IndividualText = qi2IndividualText;
	}

	public String getQiAbbrevationText()
	{
		return qiAbbrevationText;
	}

	public void setQiAbbrevationText(String qiAbbrevationText)
	{
		this.qiAbbrevationText = qiAbbrevationText;
	}

	/**
	 * The qi limit text is independent of qmbIncomeLimitText and slmbIncomeLimitText. Each is a
	 * separate unparsed String.
	 */
	public String getQiIncomeLimitText()
	{
		return qiIncomeLimitText;
	}

	public void setQiIncomeLimitText(String qiIncomeLimitText)
	{
		this.qiIncomeLimitText = qiIncomeLimitText;
	}

	public String getQmbAbbrevationText()
	{
		return qmbAbbrevationText;
	}

	public void setQmbAbbrevationText(String qmbAbbrevationText)
	{
		this.qmbAbbrevationText = qmbAbbrevationText;
	}

	/**
	 * The high qmb limit and the plain qmb limit are separate fields, and the class does not check
	 * that one exceeds the other. Each may be null while the other is set.
	 */
	public String getQmbHighIncomeLimitText()
	{
		return qmbHighIncomeLimitText;
	}

	public void setQmbHighIncomeLimitText(String qmbHighIncomeLimitText)
	{
		this.qmbHighIncomeLimitText = qmbHighIncomeLimitText;
	}

	/**
	 * Returns the plain qmb limit text. It is never derived from getQmbHighIncomeLimitText.
	 */
	public String getQmbIncomeLimitText()
	{
		return qmbIncomeLimitText;
	}

	public void setQmbIncomeLimitText(String qmbIncomeLimitText)
	{
		this.qmbIncomeLimitText = qmbIncomeLimitText;
	}

	public String getRcaGrantLabel()
	{
		return rcaGrantLabel;
	}

	public void setRcaGrantLabel(String rcaGrantLabel)
	{
		this.rcaGrantLabel = rcaGrantLabel;
	}

	public String getRealLabel()
	{
		return realLabel;
	}

	public void setRealLabel(String realLabel)
	{
		this.realLabel = realLabel;
	}

	public String getReasonCodeLabel()
	{
		return reasonCodeLabel;
	}

	public void setReasonCodeLabel(String reasonCodeLabel)
	{
		this.reasonCodeLabel = reasonCodeLabel;
	}

	public String getRecognizableResultLabel()
	{
		return recognizableResultLabel;
	}

	public void setRecognizableResultLabel(String recognizableResultLabel)
	{
		this.recognizableResultLabel = recognizableResultLabel;
	}

	public String getResourceInCapitalsLabel()
	{
		return resourceInCapitalsLabel;
	}

	public void setResourceInCapitalsLabel(String resourceInCapitalsLabel)
	{
		this.resourceInCapitalsLabel = resourceInCapitalsLabel;
	}

	public String getResourceLimitLabel()
	{
		return resourceLimitLabel;
	}

	public void setResourceLimitLabel(String resourceLimitLabel)
	{
		this.resourceLimitLabel = resourceLimitLabel;
	}

	public String getResourceResultLabel()
	{
		return resourceResultLabel;
	}

	public void setResourceResultLabel(String resourceResultLabel)
	{
		this.resourceResultLabel = resourceResultLabel;
	}

	public String getResourceTypeLabel()
	{
		return resourceTypeLabel;
	}

	public void setResourceTypeLabel(String resourceTypeLabel)
	{
		this.resourceTypeLabel = resourceTypeLabel;
	}

	public String getResourcesLineText()
	{
		return resourcesLineText;
	}

	public void setResourcesLineText(String resourcesLineText)
	{
		this.resourcesLineText = resourcesLineText;
	}

	public String getRespiteCarePriority1AllText()
	{
		return respiteCarePriority1AllText;
	}

	public void setRespiteCarePriority1AllText(String respiteCarePriority1AllText)
	{
		this.respiteCarePriority1AllText = respiteCarePriority1AllText;
	}

	public String getRespiteCarePriority1IndividualText()
	{
		return respiteCarePriority1IndividualText;
	}

	public void setRespiteCarePriority1IndividualText(String respiteCarePriority1IndividualText)
	{
		this.respiteCarePriority1IndividualText = respiteCarePriority1IndividualText;
	}

	public String getRespiteCarePriorityAnyIndividualText()
	{
		return respiteCarePriorityAnyIndividualText;
	}

	public void setRespiteCarePriorityAnyIndividualText(String respiteCarePriorityAnyIndividualText)
	{
		this.respiteCarePriorityAnyIndividualText = respiteCarePriorityAnyIndividualText;
	}

	public String getRrRetirementLabel()
	{
		return rrRetirementLabel;
	}

	public void setRrRetirementLabel(String rrRetirementLabel)
	{
		this.rrRetirementLabel = rrRetirementLabel;
	}

	public String getRscIncLabel()
	{
		return rscIncLabel;
	}

	public void setRscIncLabel(String rscIncLabel)
	{
		this.rscIncLabel = rscIncLabel;
	}

	public String getRscProdIncLabel()
	{
		return rscProdIncLabel;
	}

	public void setRscProdIncLabel(String rscProdIncLabel)
	{
		this.rscProdIncLabel = rscProdIncLabel;
	}

	public String getRsdiLabel()
	{
		return rsdiLabel;
	}

	public void setRsdiLabel(String rsdiLabel)
	{
		this.rsdiLabel = rsdiLabel;
	}

	public String getSelfServLabel()
	{
		return selfServLabel;
	}

	public void setSelfServLabel(String selfServLabel)
	{
		this.selfServLabel = selfServLabel;
	}

	public String getSelfServText()
	{
		return selfServText;
	}

	public void setSelfServText(String selfServText)
	{
		this.selfServText = selfServText;
	}

	public String getServicePlanSummaryForProvider()
	{
		return servicePlanSummaryForProvider;
	}

	public void setServicePlanSummaryForProvider(String servicePlanSummaryForProvider)
	{
		this.servicePlanSummaryForProvider = servicePlanSummaryForProvider;
	}

	public String getServicePlannSummaryLabel()
	{
		return servicePlannSummaryLabel;
	}

	public void setServicePlannSummaryLabel(String servicePlannSummaryLabel)
	{
		this.servicePlannSummaryLabel = servicePlannSummaryLabel;
	}

	public String getShortStraightLine()
	{
		return shortStraightLine;
	}

	public void setShortStraightLine(String shortStraightLine)
	{
		this.shortStraightLine = shortStraightLine;
	}

	public String getSkipReferralText()
	{
		return skipReferralText;
	}

	public void setSkipReferralText(String skipReferralText)
	{
		this.skipReferralText = skipReferralText;
	}

	public String getSlmbAbbrevationText()
	{
		return slmbAbbrevationText;
	}

	public void setSlmbAbbrevationText(String slmbAbbrevationText)
	{
		this.slmbAbbrevationText = slmbAbbrevationText;
	}

	public String getSlmbApprovalText()
	{
		return slmbApprovalText;
	}

	public void setSlmbApprovalText(String slmbApprovalText)
	{
		this.slmbApprovalText = slmbApprovalText;
	}

	public String getSlmbContinuationText()
	{
		return slmbContinuationText;
	}

	public void setSlmbContinuationText(String slmbContinuationText)
	{
		this.slmbContinuationText = slmbContinuationText;
	}

	/**
	 * The slmb limit is stored as text, like every other limit in the class. Parsing it is left to
	 * the code that reads it.
	 */
	public String getSlmbIncomeLimitText()
	{
		return slmbIncomeLimitText;
	}

	public void setSlmbIncomeLimitText(String slmbIncomeLimitText)
	{
		this.slmbIncomeLimitText = slmbIncomeLimitText;
	}

	public String getSlmbIndividualText()
	{
		return slmbIndividualText;
	}

	public void setSlmbIndividualText(String slmbIndividualText)
	{
		this.slmbIndividualText = slmbIndividualText;
	}

	/**
	 * The bean property is spendDown1118, with the digits kept. Name-based mapping must use it as
	 * spelled.
	 */
	public String getSpendDown1118()
	{
		return spendDown1118;
	}

	public void setSpendDown1118(String spendDown1118)
	{
		this.spendDown1118 = spendDown1118;
	}

	public String getSpendDownLine()
	{
		return spendDownLine;
	}

	public void setSpendDownLine(String spendDownLine)
	{
		this.spendDownLine = spendDownLine;
	}

	public String getSpendDownStartLineText()
	{
		return spendDownStartLineText;
	}

	public void setSpendDownStartLineText(String spendDownStartLineText)
	{
		this.spendDownStartLineText = spendDownStartLineText;
	}

	public String getSpendDownSummaryLineText()
	{
		return spendDownSummaryLineText;
	}

	public void setSpendDownSummaryLineText(String spendDownSummaryLineText)
	{
		this.spendDownSummaryLineText = spendDownSummaryLineText;
	}

	public String getSpendDownTrailerLineText()
	{
		return spendDownTrailerLineText;
	}

	public void setSpendDownTrailerLineText(String spendDownTrailerLineText)
	{
		this.spendDownTrailerLineText = spendDownTrailerLineText;
	}

	/**
	 * sr1Text has its own field. Reading it never touches sr2Text or sr3Text.
	 */
	public String getSr1Text()
	{
		return sr1Text;
	}

	public void setSr1Text(String sr1Text)
	{
		this.sr1Text = sr1Text;
	}

	public String getSr2Text()
	{
		return sr2Text;
	}

	public void setSr2Text(String sr2Text)
	{
		this.sr2Text = sr2Text;
	}

	public String getSr3Text()
	{
		return sr3Text;
	}

	public void setSr3Text(String sr3Text)
	{
		this.sr3Text = sr3Text;
	}

	public String getSsiCall()
	{
		return ssiCall;
	}

	public void setSsiCall(String ssiCall)
	{
		this.ssiCall = ssiCall;
	}

	public String getSsiIncLabel()
	{
		return ssiIncLabel;
	}

	public void setSsiIncLabel(String ssiIncLabel)
	{
		this.ssiIncLabel = ssiIncLabel;
	}

	public String getSsiLabel()
	{
		return ssiLabel;
	}

	public void setSsiLabel(String ssiLabel)
	{
		this.ssiLabel = ssiLabel;
	}

	public String getSsiPaymentMonthLabel()
	{
		return ssiPaymentMonthLabel;
	}

	public void setSsiPaymentMonthLabel(String ssiPaymentMonthLabel)
	{
		this.ssiPaymentMonthLabel = ssiPaymentMonthLabel;
	}

	public String getSsiPaymentMonthText()
	{
		return ssiPaymentMonthText;
	}

	public void setSsiPaymentMonthText(String ssiPaymentMonthText)
	{
		this.ssiPaymentMonthText = ssiPaymentMonthText;
	}

	public String getSsiSupplementText()
	{
		return ssiSupplementText;
	}

	public void setSsiSupplementText(String ssiSupplementText)
	{
		this.ssiSupplementText = ssiSupplementText;
	}

	public String getStateFederalTimeLimitEndingText()
	{
		return stateFederalTimeLimitEndingText;
	}

	public void setStateFederalTimeLimitEndingText(String stateFederalTimeLimitEndingText)
	{
		this.stateFederalTimeLimitEndingText = stateFederalTimeLimitEndingText;
	}

	public String getStateFederalTimeLimitStartingText()
	{
		return stateFederalTimeLimitStartingText;
	}

	public void setStateFederalTimeLimitStartingText(String stateFederalTimeLimitStartingText)
	{
		this.stateFederalTimeLimitStartingText = stateFederalTimeLimitStartingText;
	}

	public String getStateSchoolText()
	{
		return stateSchoolText;
	}

	public void setStateSchoolText(String stateSchoolText)
	{
		this.stateSchoolText = stateSchoolText;
	}

	public String getSterilizationText()
	{
		return sterilizationText;
	}

	public void setSterilizationText(String sterilizationText)
	{
		this.sterilizationText = sterilizationText;
	}

	public String getStuFinAidLabel()
	{
		return stuFinAidLabel;
	}

	public void setStuFinAidLabel(String stuFinAidLabel)
	{
		this.stuFinAidLabel = stuFinAidLabel;
	}

	public String getSummaryHeaderForCcMeMa()
	{
		return summaryHeaderForCcMeMa;
	}

	public void setSummaryHeaderForCcMeMa(String summaryHeaderForCcMeMa)
	{
		this.summaryHeaderForCcMeMa = summaryHeaderForCcMeMa;
	}

	public String getSummaryHeaderForFsTf()
	{
		return summaryHeaderForFsTf;
	}

	public void setSummaryHeaderForFsTf(String summaryHeaderForFsTf)
	{
		this.summaryHeaderForFsTf = summaryHeaderForFsTf;
	}

	public String getSummaryHeaderForIsps()
	{
		return summaryHeaderForIsps;
	}

	public void setSummaryHeaderForIsps(String summaryHeaderForIsps)
	{
		this.summaryHeaderForIsps = summaryHeaderForIsps;
	}

	public String getSummaryLabel()
	{
		return summaryLabel;
	}

	public void setSummaryLabel(String summaryLabel)
	{
		this.summaryLabel = summaryLabel;
	}

	/**
	 * The first of eight supplement texts. There is no getter that returns them together, so
	 * reading all eight takes eight calls.
	 */
	public String getSupplementText1()
	{
		return supplementText1;
	}

	/**
	 * Setting supplementText1 leaves supplementText2 to supplementText8 and ssiSupplementText
	 * unchanged.
	 */
	public void setSupplementText1(String supplementText1)
	{
		this.supplementText1 = supplementText1;
	}

	public String getSupplementText2()
	{
		return supplementText2;
	}

	public void setSupplementText2(String supplementText2)
	{
		this.supplementText2 = supplementText2;
	}

	public String getSupplementText3()
	{
		return supplementText3;
	}

	public void setSupplementText3(String supplementText3)
	{
		this.supplementText3 = supplementText3;
	}

	public String getSupplementText4()
	{
		return supplementText4;
	}

	public void setSupplementText4(String supplementText4)
	{
		this.supplementText4 = supplementText4;
	}

	public String getSupplementText5()
	{
		return supplementText5;
	}

	public void setSupplementText5(String supplementText5)
	{
		this.supplementText5 = supplementText5;
	}

	public String getSupplementText6()
	{
		return supplementText6;
	}

	public void setSupplementText6(String supplementText6)
	{
		this.supplementText6 = supplementText6;
	}

	public String getSupplementText7()
	{
		return supplementText7;
	}

	public void setSupplementText7(String supplementText7)
	{
		this.supplementText7 = supplementText7;
	}

	/**
	 * The last supplement text, which is as independent as the first. A null here does not mean
	 * that the earlier ones are null.
	 */
	public String getSupplementText8()
	{
		return supplementText8;
	}

	/**
	 * Stores the eighth supplement text only. Null clears just this slot.
	 */
	public void setSupplementText8(String supplementText8)
	{
		this.supplementText8 = supplementText8;
	}

	public String getTakingActionBecauseText()
	{
		return takingActionBecauseText;
	}

	public void setTakingActionBecauseText(String takingActionBecauseText)
	{
		this.takingActionBecauseText = takingActionBecauseText;
	}

	public String getTanfExclusionText()
	{
		return tanfExclusionText;
	}

	public void setTanfExclusionText(String tanfExclusionText)
	{
		this.tanfExclusionText = tanfExclusionText;
	}

	public String getTanfGrantLabel()
	{
		return tanfGrantLabel;
	}

	public void setTanfGrantLabel(String tanfGrantLabel)
	{
		this.tanfGrantLabel = tanfGrantLabel;
	}

	public String getTanfLabel()
	{
		return tanfLabel;
	}

	public void setTanfLabel(String tanfLabel)
	{
		this.tanfLabel = tanfLabel;
	}

	public String getTerminatedLabel()
	{
		return terminatedLabel;
	}

	public void setTerminatedLabel(String terminatedLabel)
	{
		this.terminatedLabel = terminatedLabel;
	}

	/**
	 * The bean property is textFrom1094Part1. The digits are part of the name, and Part2 has its
	 * own field.
	 */
	public String getTextFrom1094Part1()
	{
		return textFrom1094Part1;
	}

	public void setTextFrom1094Part1(String textFrom1094Part1)
	{
		this.textFrom1094Part1 = textFrom1094Part1;
	}

	/**
	 * Independent of Part1. Either half may be set while the other is null.
	 */
	public String getTextFrom1094Part2()
	{
		return textFrom1094Part2;
	}

	public void setTextFrom1094Part2(String textFrom1094Part2)
	{
		this.textFrom1094Part2 = textFrom1094Part2;
	}

	public String getTfLine1()
	{
		return tfLine1;
	}

	public void setTfLine1(String tfLine1)
	{
		this.tfLine1 = tfLine1;
	}

	public String getTfStartLine()
	{
		return tfStartLine;
	}

	public void setTfStartLine(String tfStartLine)
	{
		this.tfStartLine = tfStartLine;
	}

	public String getTimeLabel()
	{
		return timeLabel;
	}

	public void setTimeLabel(String timeLabel)
	{
		this.timeLabel = timeLabel;
	}

	/**
	 * The first of five time-limit lines. federalTimeLimitLine1 is a different field, so this
	 * getter never returns that value.
	 */
	public String getTimeLimitLine1()
	{
		return timeLimitLine1;
	}

	public void setTimeLimitLine1(String timeLimitLine1)
	{
		this.timeLimitLine1 = timeLimitLine1;
	}

	public String getTimeLimitLine2()
	{
		return timeLimitLine2;
	}

	public void setTimeLimitLine2(String timeLimitLine2)
	{
		this.timeLimitLine2 = timeLimitLine2;
	}

	public String getTimeLimitLine3()
	{
		return timeLimitLine3;
	}

	public void setTimeLimitLine3(String timeLimitLine3)
	{
		this.timeLimitLine3 = timeLimitLine3;
	}

	public String getTimeLimitLine4()
	{
		return timeLimitLine4;
	}

	public void setTimeLimitLine4(String timeLimitLine4)
	{
		this.timeLimitLine4 = timeLimitLine4;
	}

	/**
	 * The fifth line, the last of the set, with its own field and the same null-until-set rule as
	 * the others.
	 */
	public String getTimeLimitLine5()
	{
		return timeLimitLine5;
	}

	public void setTimeLimitLine5(String timeLimitLine5)
	{
		this.timeLimitLine5 = timeLimitLine5;
	}

	public String getTlcDetailsText()
	{
		return tlcDetailsText;
	}

	public void setTlcDetailsText(String tlcDetailsText)
	{
		this.tlcDetailsText = tlcDetailsText;
	}

	public String getTlcIndividualText()
	{
		return tlcIndividualText;
	}

	public void setTlcIndividualText(String tlcIndividualText)
	{
		this.tlcIndividualText = tlcIndividualText;
	}

	/**
	 * The first of eight tmap texts. Each has a separate getter, and the class offers no count of
	 * how many are set.
	 */
	public String getTmapText1()
	{
		return tmapText1;
	}

	public void setTmapText1(String tmapText1)
	{
		this.tmapText1 = tmapText1;
	}

	public String getTmapText2()
	{
		return tmapText2;
	}

	public void setTmapText2(String tmapText2)
	{
		this.tmapText2 = tmapText2;
	}

	public String getTmapText3()
	{
		return tmapText3;
	}

	public void setTmapText3(String tmapText3)
	{
		this.tmapText3 = tmapText3;
	}

	public String getTmapText4()
	{
		return tmapText4;
	}

	public void setTmapText4(String tmapText4)
	{
		this.tmapText4 = tmapText4;
	}

	public String getTmapText5()
	{
		return tmapText5;
	}

	public void setTmapText5(String tmapText5)
	{
		this.tmapText5 = tmapText5;
	}

	public String getTmapText6()
	{
		return tmapText6;
	}

	public void setTmapText6(String tmapText6)
	{
		this.tmapText6 = tmapText6;
	}

	public String getTmapText7()
	{
		return tmapText7;
	}

	public void setTmapText7(String tmapText7)
	{
		this.tmapText7 = tmapText7;
	}

	/**
	 * Returns the eighth tmap text only. A null here is independent of tmapText1 to tmapText7.
	 */
	public String getTmapText8()
	{
		return tmapText8;
	}

	public void setTmapText8(String tmapText8)
	{
		this.tmapText8 = tmapText8;
	}

	public String getToaIssuedText()
	{
		return toaIssuedText;
	}

	public void setToaIssuedText(String toaIssuedText)
	{
		this.toaIssuedText = toaIssuedText;
	}

	public String getTotalCountableGrossIncomeLabel()
	{
		return totalCountableGrossIncomeLabel;
	}

	public void setTotalCountableGrossIncomeLabel(String totalCountableGrossIncomeLabel)
	{
		this.totalCountableGrossIncomeLabel = totalCountableGrossIncomeLabel;
	}

	public String getTotalCountableNetIncomeLabel()
	{
		return totalCountableNetIncomeLabel;
	}

	public void setTotalCountableNetIncomeLabel(String totalCountableNetIncomeLabel)
	{
		this.totalCountableNetIncomeLabel = totalCountableNetIncomeLabel;
	}

	public String getTotalCountableResourcesLabel()
	{
		return totalCountableResourcesLabel;
	}

	public void setTotalCountableResourcesLabel(String totalCountableResourcesLabel)
	{
		this.totalCountableResourcesLabel = totalCountableResourcesLabel;
	}

	public String getTotalExpenseLabel()
	{
		return totalExpenseLabel;
	}

	public void setTotalExpenseLabel(String totalExpenseLabel)
	{
		this.totalExpenseLabel = totalExpenseLabel;
	}

	public String getTreatmentText()
	{
		return treatmentText;
	}

	public void setTreatmentText(String treatmentText)
	{
		this.treatmentText = treatmentText;
	}

	public String getTrustLabel()
	{
		return trustLabel;
	}

	public void setTrustLabel(String trustLabel)
	{
		this.trustLabel = trustLabel;
	}

	/**
	 * Returns ts1224Limit as unparsed text. It is separate from getTs36Limit, and the class never
	 * compares the two.
	 */
	public String getTs1224Limit()
	{
		return ts1224Limit;
	}

	/**
	 * Accepts any string, including one that is not a number. Validation, if any, must happen
	 * where the value is read.
	 */
	public void setTs1224Limit(String ts1224Limit)
	{
		this.ts1224Limit = ts1224Limit;
	}

	/**
	 * The bean property name is ts36Limit, with the digits kept. The value is text, like
	 * ts1224Limit.
	 */
	public String getTs36Limit()
	{
		return ts36Limit;
	}

	public void setTs36Limit(String ts36Limit)
	{
		this.ts36Limit = ts36Limit;
	}

	public String getUnearnedIncomeLabel()
	{
		return unearnedIncomeLabel;
	}

	public void setUnearnedIncomeLabel(String unearnedIncomeLabel)
	{
		this.unearnedIncomeLabel = unearnedIncomeLabel;
	}

	public String getUnmetNeedLabel()
	{
		return unmetNeedLabel;
	}

	public void setUnmetNeedLabel(String unmetNeedLabel)
	{
		this.unmetNeedLabel = unmetNeedLabel;
	}

	public String getVaCompIncLabel()
	{
		return vaCompIncLabel;
	}

	public void setVaCompIncLabel(String vaCompIncLabel)
	{
		this.vaCompIncLabel = vaCompIncLabel;
	}

	public String getVaDicIncLabel()
	{
		return vaDicIncLabel;
	}

	public void setVaDicIncLabel(String vaDicIncLabel)
	{
		this.vaDicIncLabel = vaDicIncLabel;
	}

	public String getVaOtherIncLabel()
	{
		return vaOtherIncLabel;
	}

	public void setVaOtherIncLabel(String vaOtherIncLabel)
	{
		this.vaOtherIncLabel = vaOtherIncLabel;
	}

	public String getVaPensionIncLabel()
	{
		return vaPensionIncLabel;
	}

	public void setVaPensionIncLabel(String vaPensionIncLabel)
	{
		this.vaPensionIncLabel = vaPensionIncLabel;
	}

	public String getVaSpNeedsLabel()
	{
		return vaSpNeedsLabel;
	}

	public void setVaSpNeedsLabel(String vaSpNeedsLabel)
	{
		this.vaSpNeedsLabel = vaSpNeedsLabel;
	}

	public String getVclHeadLine()
	{
		return vclHeadLine;
	}

	public void setVclHeadLine(String vclHeadLine)
	{
		this.vclHeadLine = vclHeadLine;
	}

	public String getVehicleLabel()
	{
		return vehicleLabel;
	}

	public void setVehicleLabel(String vehicleLabel)
	{
		this.vehicleLabel = vehicleLabel;
	}

	public String getWicLabel()
	{
		return wicLabel;
	}

	public void setWicLabel(String wicLabel)
	{
		this.wicLabel = wicLabel;
	}

	public String getWorkersCompLabel()
	{
		return workersCompLabel;
	}

	/**
	 * The last setter follows the same pattern as every other: the this. prefix routes the value
	 * to the field, null is accepted, and a later call replaces the earlier value.
	 */
	public void setWorkersCompLabel(String workersCompLabel)
	{
		this.workersCompLabel = workersCompLabel;
	}
}
