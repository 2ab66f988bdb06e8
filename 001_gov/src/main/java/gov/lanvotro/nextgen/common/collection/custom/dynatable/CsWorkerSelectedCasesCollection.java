package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CsWorkerSelectedCasesCargo objects; each typed accessor below casts to that class, so
 * other elements fail on read.
 */
public class CsWorkerSelectedCasesCollection extends AbstractCollectionImpl {
	/** {@inheritDoc} */
    public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.IncomeExpenseSummaryCustom";
	}
/**
 * CsWorkerSelectedCasesCollection constructor comment.
 */
public CsWorkerSelectedCasesCollection() {
	super();
}
/**
 * CsWorkerSelectedCasesCollection constructor comment.
 * @param conn Connection
 */
public CsWorkerSelectedCasesCollection(Connection conn) {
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
 * Returns the gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo associated with this collection
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo
 */
public CsWorkerSelectedCasesCargo getCargo() {
	// A getter with a side effect: when empty it adds a new default cargo, so size() becomes 1.
	if (this.size() == 0) {
		this.add(new CsWorkerSelectedCasesCargo());
	}
	return ((CsWorkerSelectedCasesCargo)this.get(0));
}
/**
 * sets the gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo associated with this collection
 * @param newCargo gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo
 */
public void setCargo(CsWorkerSelectedCasesCargo newCargo) {
	// Appends on an empty collection, otherwise overwrites index 0; elements after it are not
	// affected.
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
	// Calls getCargo, so an empty collection gains a default cargo here too.
	return this.getCargo();
}
/**
 * Sets the AbstractCargo associated with this collection.
 * @param cargo AbstractCargo
 */
@Override
public void setAbstractCargo(AbstractCargo cargo){
	// ClassCastException is thrown unless the argument is a CsWorkerSelectedCasesCargo.
	this.setCargo((CsWorkerSelectedCasesCargo)cargo);
}
/**
 * sets the collection of gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo in the collection
 * @param cbArray gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo[]
 */
public void setResults(CsWorkerSelectedCasesCargo[] cbArray) {
	// Contents are cleared first; a null array therefore leaves the collection empty before the
	// NullPointerException.
	this.clear();
	for (int i = 0; i < cbArray.length; i++) {
		this.add(cbArray[i]);
	}
}
/**
 * Sets a gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo item at the given index
 * @param idx int
 * @param cb CsWorkerSelectedCasesCargo
 */
public void setResults(int idx, CsWorkerSelectedCasesCargo cb) {
	this.set(idx, cb);
}
/**
 * Adds the generic objects that are a gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo[]
 * @param obj Object
 */
public void setGenericResults(Object obj) {
	// Adds on top of current contents without clearing; null or any other type is skipped
	// silently.
	if (obj instanceof CsWorkerSelectedCasesCargo[]) {
		CsWorkerSelectedCasesCargo[] cbArray = (CsWorkerSelectedCasesCargo[])obj;
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}
}
/**
 * gets the collection of gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo objects
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo[]
 */
public CsWorkerSelectedCasesCargo[] getResults() {
	CsWorkerSelectedCasesCargo[] cbArray = new CsWorkerSelectedCasesCargo[this.size()];
	// Because the array already has exactly size() slots, toArray fills it in place and the return
	// value can be ignored.
	this.toArray(cbArray);
	return cbArray;
}
/**
 * gets the gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo at given index
 * @param idx int
 * @return CsWorkerSelectedCasesCargo
 */
public CsWorkerSelectedCasesCargo getResults(int idx) {
	return (CsWorkerSelectedCasesCargo) this.get(idx);
}
/**
 * gets the Size of the collection of gov.lanvotro.nextgen.common.cargo.custom.dynatable.CsWorkerSelectedCasesCargo objects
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
	// The caller's own array is returned as the same instance; one cargo becomes a one-element
	// array; null or other types give null.
	if (obj instanceof CsWorkerSelectedCasesCargo[]) {
		return obj;
	} else if (obj instanceof CsWorkerSelectedCasesCargo) {
		CsWorkerSelectedCasesCargo[] cargos = {(CsWorkerSelectedCasesCargo)obj};
		return cargos;
	} else {
		return null;
	}
}
}
