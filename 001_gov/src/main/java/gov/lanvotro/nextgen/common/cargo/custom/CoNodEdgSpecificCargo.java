/*
 * Holds one object's worth of values and has no behaviour of its own. The values are untyped lists
 * and a map, two nested cargo objects, flags, codes, timestamps and numbers, each read and written
 * through a plain getter and setter pair. Nothing is computed, checked or copied: a setter stores
 * the reference it is given and the matching getter returns that same reference. So list, map,
 * Timestamp and nested cargo contents are shared with whoever set or read them. Unset fields read
 * as null, false or 0. Because the class is Serializable, serializing an instance also writes out
 * every list, map and nested cargo it refers to.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One row of CO_NOD_EDG_SPECIFIC: a property per column, named as the column in camel case.
 */
public class CoNodEdgSpecificCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Deserialization compares this number with the one recorded in the stream. A different value
	 * makes reading an already serialized instance throw InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE for every instance. It is this class's fully qualified name without the
	 * trailing Cargo, and it is static, so it never varies per object.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecific";

	/**
	 * Raw List, like the other List and ArrayList fields here, so the compiler checks no element
	 * type. Any object can be added, and a reader must cast each element, which throws
	 * ClassCastException if the element is of another type.
	 */
	private List abawdIndividualsList;
	private String approvalDenialTerminationAction;
	/**
	 * Declared as ArrayList rather than List, as are deniedIndividualsList and
	 * incomeCountedIndividualsList. Their setters therefore accept only an ArrayList, and a List
	 * from Arrays.asList must first be copied into a new ArrayList.
	 */
	private ArrayList chipReferredIndividualsList;
	private CoEdgPaymentSpanCargo coEdgPaymentSpanCargo;
	private CoNodHeaderCargo coNodHeaderCargo;
	/**
	 * Primitive int, so an unset value reads 0, which cannot be told apart from a benefit
	 * explicitly set to 0. It cannot hold anything above 2147483647.
	 */
	private int consolidatedBenefit;
	private ArrayList deniedIndividualsList;
	/**
	 * Boxed Long, so it reads null until set, unlike the primitive ongoingTraceId, which reads 0.
	 * Writing long n = getEdg() on an unset cargo unboxes null and throws NullPointerException.
	 */
	private Long edg;
	private Timestamp effectiveDateOfDenialTermination;
	private boolean fsCatEligSw;
	private List grandParentIndividualsList;
	private List groupReasonsList;
	private boolean hasChipReferral;
	private boolean hasIncomeReason;
	private boolean hasResourceReason;
	private ArrayList incomeCountedIndividualsList;
	/**
	 * Raw Map with unchecked key and value types. Lookups need the exact key type that was used on
	 * insert: a Long key 5L will not match an Integer 5.
	 */
	private Map indvEligibilityDatesMap;
	/**
	 * Independent of hasChipReferral and every other flag here. Each setter changes only its own
	 * field, so nothing ties the two chip flags together.
	 */
	private boolean isChipReferralSet;
	private boolean isCopayEdg;
	private boolean isEdgIncomeSet;
	private boolean isReferencesIndvReasons;
	private boolean isSpendDownTP;
	/**
	 * Kept as text; no parsing or format check happens here, so any string, including null or an
	 * empty one, is stored as given.
	 */
	private String oneTimeRePaymentDate;
	private boolean oneTimeTanfPaymentSw;
	private Timestamp ongoingPayMonth;
	private long ongoingTraceId;
	private boolean priorMedicalSw;
	private String simplifiedReportingGrpCd;
	private boolean simplifiedReportingGrpSw;
	private String toaCd;

	/**
	 * Bean introspection sees a read-only property named TYPE. There is no setter, and a name
	 * whose first two letters are capitals keeps its case.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public List getAbawdIndividualsList()
	{
		return abawdIndividualsList;
	}

	public void setAbawdIndividualsList(List abawdIndividualsList)
	{
		this.abawdIndividualsList = abawdIndividualsList;
	}

	public String getApprovalDenialTerminationAction()
	{
		return approvalDenialTerminationAction;
	}

	public void setApprovalDenialTerminationAction(String approvalDenialTerminationAction)
	{
		this.approvalDenialTerminationAction = approvalDenialTerminationAction;
	}

	public ArrayList getChipReferredIndividualsList()
	{
		return chipReferredIndividualsList;
	}

	public void setChipReferredIndividualsList(ArrayList chipReferredIndividualsList)
	{
		this.chipReferredIndividualsList = chipReferredIndividualsList;
	}

	/**
	 * Returns the nested object itself, so changes made through it show up in this cargo too.
	 */
	public CoEdgPaymentSpanCargo getCoEdgPaymentSpanCargo()
	{
		return coEdgPaymentSpanCargo;
	}

	public void setCoEdgPaymentSpanCargo(CoEdgPaymentSpanCargo coEdgPaymentSpanCargo)
	{
		this.coEdgPaymentSpanCargo = coEdgPaymentSpanCargo;
	}

	public CoNodHeaderCargo getCoNodHeaderCargo()
	{
		return coNodHeaderCargo;
	}

	/**
	 * Stores the given header cargo by reference. Later changes to its five flags, made through
	 * either reference, are seen through both.
	 */
	public void setCoNodHeaderCargo(CoNodHeaderCargo coNodHeaderCargo)
	{
		this.coNodHeaderCargo = coNodHeaderCargo;
	}

	public int getConsolidatedBenefit()
	{
		return consolidatedBenefit;
	}

	public void setConsolidatedBenefit(int consolidatedBenefit)
	{
		this.consolidatedBenefit = consolidatedBenefit;
	}

	public ArrayList getDeniedIndividualsList()
	{
		return deniedIndividualsList;
	}

	public void setDeniedIndividualsList(ArrayList deniedIndividualsList)
	{
		this.deniedIndividualsList = deniedIndividualsList;
	}

	public Long getEdg()
	{
		return edg;
	}

	public void setEdg(Long edg)
	{
		this.edg = edg;
	}

	public Timestamp getEffectiveDateOfDenialTermination()
	{
		return effectiveDateOfDenialTermination;
	}

	public void setEffectiveDateOfDenialTermination(Timestamp effectiveDateOfDenialTermination)
	{
		this.effectiveDateOfDenialTermination = effectiveDateOfDenialTermination;
	}

	public boolean getFsCatEligSw()
	{
		return fsCatEligSw;
	}

	public void setFsCatEligSw(boolean fsCatEligSw)
	{
		this.fsCatEligSw = fsCatEligSw;
	}

	public List getGrandParentIndividualsList()
	{
		return grandParentIndividualsList;
	}

	public void setGrandParentIndividualsList(List grandParentIndividualsList)
	{
		this.grandParentIndividualsList = grandParentIndividualsList;
	}

	public List getGroupReasonsList()
	{
		return groupReasonsList;
	}

	public void setGroupReasonsList(List groupReasonsList)
	{
		this.groupReasonsList = groupReasonsList;
	}

	public boolean getHasChipReferral()
	{
		return hasChipReferral;
	}

	public void setHasChipReferral(boolean hasChipReferral)
	{
		this.hasChipReferral = hasChipReferral;
	}

	public boolean getHasIncomeReason()
	{
		return hasIncomeReason;
	}

	public void setHasIncomeReason(boolean hasIncomeReason)
	{
		this.hasIncomeReason = hasIncomeReason;
	}

	public boolean getHasResourceReason()
	{
		return hasResourceReason;
	}

	public void setHasResourceReason(boolean hasResourceReason)
	{
		this.hasResourceReason = hasResourceReason;
	}

	public ArrayList getIncomeCountedIndividualsList()
	{
		return incomeCountedIndividualsList;
	}

	public void setIncomeCountedIndividualsList(ArrayList incomeCountedIndividualsList)
	{
		this.incomeCountedIndividualsList = incomeCountedIndividualsList;
	}

	public Map getIndvEligibilityDatesMap()
	{
		return indvEligibilityDatesMap;
	}

	public void setIndvEligibilityDatesMap(Map indvEligibilityDatesMap)
	{
		this.indvEligibilityDatesMap = indvEligibilityDatesMap;
	}

	public boolean getIsChipReferralSet()
	{
		return isChipReferralSet;
	}

	public void setIsChipReferralSet(boolean isChipReferralSet)
	{
		this.isChipReferralSet = isChipReferralSet;
	}

	/**
	 * Bean introspection derives the property name isCopayEdg from this
	 * getIsCopayEdg/setIsCopayEdg pair, not copayEdg. The other get-prefixed boolean accessors
	 * follow the same rule.
	 */
	public boolean getIsCopayEdg()
	{
		return isCopayEdg;
	}

	public void setIsCopayEdg(boolean isCopayEdg)
	{
		this.isCopayEdg = isCopayEdg;
	}

	public boolean getIsEdgIncomeSet()
	{
		return isEdgIncomeSet;
	}

	public void setIsEdgIncomeSet(boolean isEdgIncomeSet)
	{
		this.isEdgIncomeSet = isEdgIncomeSet;
	}

	public boolean getIsReferencesIndvReasons()
	{
		return isReferencesIndvReasons;
	}

	public void setIsReferencesIndvReasons(boolean isReferencesIndvReasons)
	{
		this.isReferencesIndvReasons = isReferencesIndvReasons;
	}

	public boolean getIsSpendDownTP()
	{
		return isSpendDownTP;
	}

	public void setIsSpendDownTP(boolean isSpendDownTP)
	{
		this.isSpendDownTP = isSpendDownTP;
	}

	public String getOneTimeRePaymentDate()
	{
		return oneTimeRePaymentDate;
	}

	public void setOneTimeRePaymentDate(String oneTimeRePaymentDate)
	{
		this.oneTimeRePaymentDate = oneTimeRePaymentDate;
	}

	public boolean getOneTimeTanfPaymentSw()
	{
		return oneTimeTanfPaymentSw;
	}

	public void setOneTimeTanfPaymentSw(boolean oneTimeTanfPaymentSw)
	{
		this.oneTimeTanfPaymentSw = oneTimeTanfPaymentSw;
	}

	public Timestamp getOngoingPayMonth()
	{
		return ongoingPayMonth;
	}

	/**
	 * java.sql.Timestamp is mutable. A caller that calls setTime on the instance it passed in
	 * changes what this cargo holds afterwards.
	 */
	public void setOngoingPayMonth(Timestamp ongoingPayMonth)
	{
		this.ongoingPayMonth = ongoingPayMonth;
	}

	public long getOngoingTraceId()
	{
		return ongoingTraceId;
	}

	public void setOngoingTraceId(long ongoingTraceId)
	{
		this.ongoingTraceId = ongoingTraceId;
	}

	public boolean getPriorMedicalSw()
	{
		return priorMedicalSw;
	}

	public void setPriorMedicalSw(boolean priorMedicalSw)
	{
		this.priorMedicalSw = priorMedicalSw;
	}

	public String getSimplifiedReportingGrpCd()
	{
		return simplifiedReportingGrpCd;
	}

	public void setSimplifiedReportingGrpCd(String simplifiedReportingGrpCd)
	{
		this.simplifiedReportingGrpCd = simplifiedReportingGrpCd;
	}

	public boolean getSimplifiedReportingGrpSw()
	{
		return simplifiedReportingGrpSw;
	}

	public void setSimplifiedReportingGrpSw(boolean simplifiedReportingGrpSw)
	{
		this.simplifiedReportingGrpSw = simplifiedReportingGrpSw;
	}

	public String getToaCd()
	{
		return toaCd;
	}

	public void setToaCd(String toaCd)
	{
		this.toaCd = toaCd;
	}
}
