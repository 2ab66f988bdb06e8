/*
 * Holds one row of income detail values: a few text fields such as person, employer, type,
 * fromPerson and id, and many double amounts for gross, excluded, countable, deemed and
 * disregarded income. Each accessor reads or writes one field directly, with no validation and no
 * derived totals. Figures such as countableAmt are therefore only as consistent as the code that
 * sets them. Audit behaviour comes from AuditType1Cargo, and the ICaseDataChangeCargo check always
 * reports no change.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives the serialization id from the shape of the
 * class. Adding, removing or retyping any field below changes that id, and instances serialized
 * earlier then fail to load.
 */
public class EdIndvIncDtlsCustomDynaCargo extends AuditType1Cargo implements
		Serializable, ICaseDataChangeCargo {

	private String person;
	private String employer;
	private String type;
	/**
	 * Every amount is a primitive double that starts at 0.0 and can never be null, so a reader
	 * cannot tell an amount that was never supplied from one that is truly zero.
	 */
	private double amount;
	private double excludedAmt;
	private double countableAmt;
	private String forChild;
	private double amtPaid;
	private double allowableAmt;
	private double farmLossAmt;
	private double oneThirdRed;
	private double counChildSupp;
	private double deemIncFrmParents;
	private double deemIncFrmAlienSpon;
	private double deemUnIncFrmSpouse;
	private double deemEaIncFrmSpouse;
	private double unIncOtherThanCs;
	private double grsUnIncAmt;
	private double countEaInc;
	private double disStudUnder22EaExc;
	private double grsEaInc;
	private String fromPerson;
	/**
	 * disStudUnder21EaExc and disStudUnder22EaExc are independent fields with their own accessors,
	 * and setting one leaves the other untouched.
	 */
	private double disStudUnder21EaExc;
	private double deemedGrsEaInc;
	private double deemedErnIncAmt;
	private double totIneligChildAllocation;
	private double parentDeemEaIncDisregard;
	private double totDeemNetEaInc;
	private String id;
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCustom";

	public double getParentDeemEaIncDisregard() {
		return parentDeemEaIncDisregard;
	}

	public void setParentDeemEaIncDisregard(double parentDeemEaIncDisregard) {
		this.parentDeemEaIncDisregard = parentDeemEaIncDisregard;
	}

	public double getTotDeemNetEaInc() {
		return totDeemNetEaInc;
	}

	public void setTotDeemNetEaInc(double totDeemNetEaInc) {
		this.totDeemNetEaInc = totDeemNetEaInc;
	}

	public double getDeemedGrsEaInc() {
		return deemedGrsEaInc;
	}

	public void setDeemedGrsEaInc(double deemedGrsEaInc) {
		this.deemedGrsEaInc = deemedGrsEaInc;
	}

	public double getDeemedErnIncAmt() {
		return deemedErnIncAmt;
	}

	public void setDeemedErnIncAmt(double deemedErnIncAmt) {
		this.deemedErnIncAmt = deemedErnIncAmt;
	}

	public double getTotIneligChildAllocation() {
		return totIneligChildAllocation;
	}

	public void setTotIneligChildAllocation(double totIneligChildAllocation) {
		this.totIneligChildAllocation = totIneligChildAllocation;
	}

	public double getDisStudUnder21EaExc() {
		return disStudUnder21EaExc;
	}

	public void setDisStudUnder21EaExc(double disStudUnder21EaExc) {
		this.disStudUnder21EaExc = disStudUnder21EaExc;
	}

	public String getFromPerson() {
		return fromPerson;
	}

	public void setFromPerson(String fromPerson) {
		this.fromPerson = fromPerson;
	}

	public double getCountEaInc() {
		return countEaInc;
	}

	public void setCountEaInc(double countEaInc) {
		this.countEaInc = countEaInc;
	}

	public double getDisStudUnder22EaExc() {
		return disStudUnder22EaExc;
	}

	public void setDisStudUnder22EaExc(double disStudUnder22EaExc) {
		this.disStudUnder22EaExc = disStudUnder22EaExc;
	}

	public double getGrsEaInc() {
		return grsEaInc;
	}

	public void setGrsEaInc(double grsEaInc) {
		this.grsEaInc = grsEaInc;
	}

	public double getUnIncOtherThanCs() {
		return unIncOtherThanCs;
	}

	public void setUnIncOtherThanCs(double unIncOtherThanCs) {
		this.unIncOtherThanCs = unIncOtherThanCs;
	}

	public double getGrsUnIncAmt() {
		return grsUnIncAmt;
	}

	public void setGrsUnIncAmt(double grsUnIncAmt) {
		this.grsUnIncAmt = grsUnIncAmt;
	}

	public double getDeemIncFrmParents() {
		return deemIncFrmParents;
	}

	public void setDeemIncFrmParents(double deemIncFrmParents) {
		this.deemIncFrmParents = deemIncFrmParents;
	}

	public double getDeemIncFrmAlienSpon() {
		return deemIncFrmAlienSpon;
	}

	public void setDeemIncFrmAlienSpon(double deemIncFrmAlienSpon) {
		this.deemIncFrmAlienSpon = deemIncFrmAlienSpon;
	}

	public double getDeemUnIncFrmSpouse() {
		return deemUnIncFrmSpouse;
	}

	public void setDeemUnIncFrmSpouse(double deemUnIncFrmSpouse) {
		this.deemUnIncFrmSpouse = deemUnIncFrmSpouse;
	}

	public double getDeemEaIncFrmSpouse() {
		return deemEaIncFrmSpouse;
	}

	public void setDeemEaIncFrmSpouse(double deemEaIncFrmSpouse) {
		this.deemEaIncFrmSpouse = deemEaIncFrmSpouse;
	}

	public double getOneThirdRed() {
		return oneThirdRed;
	}

	public void setOneThirdRed(double oneThirdRed) {
		this.oneThirdRed = oneThirdRed;
	}

	public double getCounChildSupp() {
		return counChildSupp;
	}

	/**
	 * The parameter is named countChildSupp, but it writes the field counChildSupp, which
	 * getCounChildSupp reads back, so the bean property is counChildSupp.
	 */
	public void setCounChildSupp(double countChildSupp) {
		this.counChildSupp = countChildSupp;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	public String getEmployer() {
		return employer;
	}

	public void setEmployer(String employer) {
		this.employer = employer;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getExcludedAmt() {
		return excludedAmt;
	}

	public void setExcludedAmt(double excludedAmt) {
		this.excludedAmt = excludedAmt;
	}

	public double getCountableAmt() {
		return countableAmt;
	}

	public void setCountableAmt(double countableAmt) {
		this.countableAmt = countableAmt;
	}

	public String getForChild() {
		return forChild;
	}

	public void setForChild(String forChild) {
		this.forChild = forChild;
	}

	public double getAmtPaid() {
		return amtPaid;
	}

	public void setAmtPaid(double amtPaid) {
		this.amtPaid = amtPaid;
	}

	public double getAllowableAmt() {
		return allowableAmt;
	}

	public void setAllowableAmt(double allowableAmt) {
		this.allowableAmt = allowableAmt;
	}

	public double getFarmLossAmt() {
		return farmLossAmt;
	}

	public void setFarmLossAmt(double farmLossAmt) {
		this.farmLossAmt = farmLossAmt;
	}

	/**
	 * The instance field type is separate from the static TYPE constant above; setType changes
	 * only this object's field and never the constant.
	 */
	public String getType() {
		return type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * The argument is never read, so the answer is false for any cargo, equal or not, and for
	 * null.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo arg0) {
		return false;
	}

}
