package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CiCaseClearanceDetailsCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 *  This collection holds CiCaseClearanceDetailsCustomCargo objects
 */
public class CiCaseClearanceDetailsCustomCollection extends AbstractCollectionImpl {

	private static final String TYPE = "gov.lanvotro.nextgen.common.collection.custom.dynatable.CiCaseClearanceDetailsCustom";
	
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.CiCaseClearanceDetailsCustom";
	}
/**
 * CiCaseClearanceDetailsCustomCollection constructor comment.
 */
public CiCaseClearanceDetailsCustomCollection() {
	super();
}
/**
 * CiCaseClearanceDetailsCustomCollection constructor comment.
 * @param conn Connection
 */
public CiCaseClearanceDetailsCustomCollection(Connection conn) {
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
 * getter for CiCaseClearanceDetailsCustomCargo that is contained within the Collection
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.CiCaseClearanceDetailsCustomCargo
 */
public CiCaseClearanceDetailsCustomCargo getCargo() {
	// Reading from an empty collection adds a fresh default cargo, so the getter itself raises
	// size() to 1.
	if (this.size() == 0) {
		this.add(new CiCaseClearanceDetailsCustomCargo());
	}
	return ((CiCaseClearanceDetailsCustomCargo)this.get(0));
}
/**
 * setter for the CiCaseClearanceDetailsCustomCargo contained within the Collection
 * @param newCargo gov.lanvotro.nextgen.common.cargo.custom.dynatable.CiCaseClearanceDetailsCustomCargo
 */
public void setCargo(CiCaseClearanceDetailsCustomCargo newCargo) {
	// Works on index 0 only: the first call appends, later calls overwrite, and other elements
	// stay.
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
	// Inherits getCargo's side effect of creating a default cargo when the collection is empty.
	return this.getCargo();
}
/**
 * setter for AbstractCargo
 * @param cargo AbstractCargo
 */
@Override
public void setAbstractCargo(AbstractCargo cargo){
	// Any cargo that is not a CiCaseClearanceDetailsCustomCargo throws ClassCastException at this
	// cast.
	this.setCargo((CiCaseClearanceDetailsCustomCargo)cargo);
}
/**
 * replaces the contents with the given CiCaseClearanceDetailsCustomCargo objects
 * @param cbArray gov.lanvotro.nextgen.common.cargo.custom.dynatable.CiCaseClearanceDetailsCustomCargo[]
 */
public void setResults(CiCaseClearanceDetailsCustomCargo[] cbArray) {
	// Replaces the contents; because clear runs first, a null array leaves the collection empty
	// before the NullPointerException.
	this.clear();
	for (int i = 0; i < cbArray.length; i++) {
		this.add(cbArray[i]);
	}
}
/**
 * setter for the CiCaseClearanceDetailsCustomCargo at the given index
 * @param idx int
 * @param cb CiCaseClearanceDetailsCustomCargo
 */
public void setResults(int idx, CiCaseClearanceDetailsCustomCargo cb) {
	this.set(idx, cb);
}
/**
 * adds the objects of a CiCaseClearanceDetailsCustomCargo[]
 * @param obj Object
 */
public void setGenericResults(Object obj) {
	// Unlike setResults this does not clear, so repeated calls accumulate; null or a different
	// type is silently ignored.
	if (obj instanceof CiCaseClearanceDetailsCustomCargo[]) {
		CiCaseClearanceDetailsCustomCargo[] cbArray = (CiCaseClearanceDetailsCustomCargo[])obj;
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}
}
/**
 * getter for the CiCaseClearanceDetailsCustomCargo objects
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.CiCaseClearanceDetailsCustomCargo[]
 */
public CiCaseClearanceDetailsCustomCargo[] getResults() {
	CiCaseClearanceDetailsCustomCargo[] cbArray = new CiCaseClearanceDetailsCustomCargo[this.size()];
	// The target array already matches size(), so toArray fills it directly and an empty
	// collection returns a zero-length array.
	this.toArray(cbArray);
	return cbArray;
}
/**
 * getter for the CiCaseClearanceDetailsCustomCargo at the given index
 * @param idx int
 * @return CiCaseClearanceDetailsCustomCargo
 */
public CiCaseClearanceDetailsCustomCargo getResults(int idx) {
	return (CiCaseClearanceDetailsCustomCargo) this.get(idx);
}
/**
 * getter for the Size of the collection of CiCaseClearanceDetailsCustomCargo objects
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
	// A single cargo becomes a one-element array; the array branch returns the same instance it
	// was given; anything else, null included, returns null.
	if (obj instanceof CiCaseClearanceDetailsCustomCargo[]) {
		return obj;
	} else if (obj instanceof CiCaseClearanceDetailsCustomCargo) {
		CiCaseClearanceDetailsCustomCargo[] cargos = {(CiCaseClearanceDetailsCustomCargo)obj};
		return cargos;
	} else {
		return null;
	}
}
}
