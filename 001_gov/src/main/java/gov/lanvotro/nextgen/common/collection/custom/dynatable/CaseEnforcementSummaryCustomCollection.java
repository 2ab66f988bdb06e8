package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds GuidelinesSummaryCustomCargo objects; every typed accessor below casts elements to that
 * class, so anything else added through the base collection fails on read.
 */
public class CaseEnforcementSummaryCustomCollection extends AbstractCollectionImpl {
	/** {@inheritDoc} */
    public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.IncomeExpenseSummaryCustom";
	}
/**
 * CaseEnforcementSummaryCustomCollection constructor comment.
 */
public CaseEnforcementSummaryCustomCollection() {
	super();
}
/**
 * CaseEnforcementSummaryCustomCollection constructor comment.
 * @param conn Connection
 */
public CaseEnforcementSummaryCustomCollection(Connection conn) {
	super(conn);
}
/**
 * Returns the String representation of this object.
 * @return String
 */
@Override
public String toString () {
	return "GuidelinesSummary:";
}
/**
 * Returns the gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo associated with this collection
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo
 */
public GuidelinesSummaryCustomCargo getCargo() {
	// Reading the cargo of an empty collection adds a default GuidelinesSummaryCustomCargo first,
	// so this getter also changes size() from 0 to 1.
	if (this.size() == 0) {
		this.add(new GuidelinesSummaryCustomCargo());
	}
	return ((GuidelinesSummaryCustomCargo)this.get(0));
}
/**
 * sets the gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo associated with this collection
 * @param newCargo gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo
 */
public void setCargo(GuidelinesSummaryCustomCargo newCargo) {
	// Slot 0 is replaced when present, otherwise appended; later elements are never touched.
	if (this.size() == 0) {
		this.add(newCargo);
	} else {
		this.set(0, newCargo);
	}
}
/**
 *  Returns the AbstractCargo associated with this collection
 * @return gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo
 */
public AbstractCargo getAbstractCargo(){
	// Goes through getCargo, so it shares that method's side effect of adding a default cargo when
	// empty.
	return this.getCargo();
}
/**
 * Sets the AbstractCargo associated with this collection.
 * @param cargo AbstractCargo
 */
@Override
public void setAbstractCargo(AbstractCargo cargo){
	// Throws ClassCastException unless the argument is a GuidelinesSummaryCustomCargo.
	this.setCargo((GuidelinesSummaryCustomCargo)cargo);
}
/**
 * sets the collection of gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo in the collection
 * @param cbArray gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo[]
 */
public void setResults(GuidelinesSummaryCustomCargo[] cbArray) {
	// Existing contents are dropped first; passing null clears the collection before the loop
	// throws NullPointerException.
	this.clear();
	for (int i = 0; i < cbArray.length; i++) {
		this.add(cbArray[i]);
	}
}
/**
 * Sets a gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo item at the given index
 * @param idx int
 * @param cb GuidelinesSummaryCustomCargo
 */
public void setResults(int idx, GuidelinesSummaryCustomCargo cb) {
	this.set(idx, cb);
}
/**
 * Adds the generic objects that are a gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo[]
 * @param obj Object
 */
public void setGenericResults(Object obj) {
	// Adds to whatever is already held; null and other types fall through and nothing changes.
	if (obj instanceof GuidelinesSummaryCustomCargo[]) {
		GuidelinesSummaryCustomCargo[] cbArray = (GuidelinesSummaryCustomCargo[])obj;
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}
}
/**
 * gets the collection of gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo objects
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo[]
 */
public GuidelinesSummaryCustomCargo[] getResults() {
	GuidelinesSummaryCustomCargo[] cbArray = new GuidelinesSummaryCustomCargo[this.size()];
	// With the array already the exact size, toArray fills it in place, which is why its return
	// value is unused.
	this.toArray(cbArray);
	return cbArray;
}
/**
 * gets the gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo at given index
 * @param idx int
 * @return GuidelinesSummaryCustomCargo
 */
public GuidelinesSummaryCustomCargo getResults(int idx) {
	return (GuidelinesSummaryCustomCargo) this.get(idx);
}
/**
 * gets the Size of the collection of gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSummaryCustomCargo objects
 * @return int
 */
public int getResultsSize() {
	return this.size();
}
/**
 * returns the given cargo array, or a single cargo wrapped in an array; null otherwise
 * @param     obj the cargo(s)
 * @return    Object the custom cargo(s)
 * @throws    Exception
 */
public Object getRemoteCargos(Object obj) throws Exception {
	// The array branch hands back the caller's own array, so changes to it show through to the
	// caller.
	if (obj instanceof GuidelinesSummaryCustomCargo[]) {
		return obj;
	} else if (obj instanceof GuidelinesSummaryCustomCargo) {
		GuidelinesSummaryCustomCargo[] cargos = {(GuidelinesSummaryCustomCargo)obj};
		return cargos;
	} else {
		return null;
	}
}
}
