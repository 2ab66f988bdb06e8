package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CiContactSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 *  This collection holds CiContactSummaryCustomCargo objects
 */
public class CiContactSummaryCustomCollection extends AbstractCollectionImpl {

	private static final String TYPE = "gov.lanvotro.nextgen.common.collection.custom.dynatable.CiContactSummaryCustom";
	
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.CiContactSummaryCustom";
	}
/**
 * CiContactSummaryCustomCollection constructor comment.
 */
public CiContactSummaryCustomCollection() {
	super();
}
/**
 * CiContactSummaryCustomCollection constructor comment.
 * @param conn Connection
 */
public CiContactSummaryCustomCollection(Connection conn) {
	super(conn);
}
/**
 * getter for the String representation of this collection
 * @return String
 */
@Override
public String toString () {
	return "DcPregnancies:";
}
/**
 * getter for CiContactSummaryCustomCargo that is contained within the Collection
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.CiContactSummaryCustomCargo
 */
public CiContactSummaryCustomCargo getCargo() {
	// Calling this on an empty collection inserts a default cargo, so reading changes size() from
	// 0 to 1.
	if (this.size() == 0) {
		this.add(new CiContactSummaryCustomCargo());
	}
	return ((CiContactSummaryCustomCargo)this.get(0));
}
/**
 * setter for the CiContactSummaryCustomCargo contained within the Collection
 * @param newCargo gov.lanvotro.nextgen.common.cargo.custom.dynatable.CiContactSummaryCustomCargo
 */
public void setCargo(CiContactSummaryCustomCargo newCargo) {
	// Only the element at index 0 is added or overwritten; the rest are kept.
	if (this.size() == 0) {
		this.add(newCargo);
	} else {
		this.set(0, newCargo);
	}
}
/**
 * getter for AbstractCargo
 * @return gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo
 */
public AbstractCargo getAbstractCargo(){
	// Through getCargo this also inserts a default cargo when the collection is empty.
	return this.getCargo();
}
/**
 * setter for AbstractCargo
 * @param cargo AbstractCargo
 */
@Override
public void setAbstractCargo(AbstractCargo cargo){
	// The cast throws ClassCastException for any cargo other than CiContactSummaryCustomCargo.
	this.setCargo((CiContactSummaryCustomCargo)cargo);
}
/**
 * replaces the contents with the given CiContactSummaryCustomCargo objects
 * @param cbArray gov.lanvotro.nextgen.common.cargo.custom.dynatable.CiContactSummaryCustomCargo[]
 */
public void setResults(CiContactSummaryCustomCargo[] cbArray) {
	// Clears before reading the array, so null empties the collection and then throws
	// NullPointerException.
	this.clear();
	for (int i = 0; i < cbArray.length; i++) {
		this.add(cbArray[i]);
	}
}
/**
 * setter for the CiContactSummaryCustomCargo at the given index
 * @param idx int
 * @param cb CiContactSummaryCustomCargo
 */
public void setResults(int idx, CiContactSummaryCustomCargo cb) {
	this.set(idx, cb);
}
/**
 * adds the objects of a CiContactSummaryCustomCargo[]
 * @param obj Object
 */
public void setGenericResults(Object obj) {
	// Appends to existing contents; null or an array of another type makes no change and raises no
	// error.
	if (obj instanceof CiContactSummaryCustomCargo[]) {
		CiContactSummaryCustomCargo[] cbArray = (CiContactSummaryCustomCargo[])obj;
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}
}
/**
 * getter for the CiContactSummaryCustomCargo objects
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.CiContactSummaryCustomCargo[]
 */
public CiContactSummaryCustomCargo[] getResults() {
	CiContactSummaryCustomCargo[] cbArray = new CiContactSummaryCustomCargo[this.size()];
	// Sized to size() so toArray fills this array in place; no elements gives a zero-length array.
	this.toArray(cbArray);
	return cbArray;
}
/**
 * getter for the CiContactSummaryCustomCargo at the given index
 * @param idx int
 * @return CiContactSummaryCustomCargo
 */
public CiContactSummaryCustomCargo getResults(int idx) {
	return (CiContactSummaryCustomCargo) this.get(idx);
}
/**
 * getter for the Size of the collection of CiContactSummaryCustomCargo objects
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
	// Array input is returned as is, a single cargo is wrapped in a one-element array, and other
	// input or null gives null.
	if (obj instanceof CiContactSummaryCustomCargo[]) {
		return obj;
	} else if (obj instanceof CiContactSummaryCustomCargo) {
		CiContactSummaryCustomCargo[] cargos = {(CiContactSummaryCustomCargo)obj};
		return cargos;
	} else {
		return null;
	}
}
}
