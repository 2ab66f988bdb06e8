package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.In1095bViewSourceDataCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds In1095bViewSourceDataCustomCargo objects; the typed accessors below cast every element to
 * that class.
 */
public class In1095bViewSourceDataCustomCollection extends AbstractCollectionImpl {

		/**
		 * If instances are serialized, changing this value makes copies written earlier fail to
		 * deserialize.
		 */
		private static final long serialVersionUID = 744788832458066063L;
		/** {@inheritDoc} */
		public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.In1095bViewSourceDataCustom";
	}
/**
 * In1095bViewSourceDataCustomCollection constructor comment.
 */
public In1095bViewSourceDataCustomCollection() {
	super();
}
/**
 * In1095bViewSourceDataCustomCollection constructor comment.
 * @param conn java.sql.Connection
 */
public In1095bViewSourceDataCustomCollection(Connection conn) {
	super(conn);
}
/**
 * Returns the String representation of this object.
 * @return String
 */
@Override
public String toString () {
	return "Search:";
}
/**
 * Returns the In1095bViewSourceDataCustomCargo associated with this collection
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.In1095bViewSourceDataCustomCargo
 */
public In1095bViewSourceDataCustomCargo getCargo() {
	// When nothing is held yet, this getter adds a default cargo, so size() goes from 0 to 1.
	if (this.size() == 0) {
		this.add(new In1095bViewSourceDataCustomCargo());
	}
	return ((In1095bViewSourceDataCustomCargo)this.get(0));
}
/**
 * sets the In1095bViewSourceDataCustomCargo associated with this collection
 * @param newCargo In1095bViewSourceDataCustomCargo
 */
public void setCargo(In1095bViewSourceDataCustomCargo newCargo) {
	// Touches only index 0, appending when empty and overwriting otherwise.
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
	// Shares getCargo's side effect of adding a default cargo to an empty collection.
	return this.getCargo();
}
/**
 * Sets the AbstractCargo associated with this collection.
 * @param cargo AbstractCargo
 */
@Override
public void setAbstractCargo(AbstractCargo cargo){
	// Throws ClassCastException for any cargo that is not an In1095bViewSourceDataCustomCargo.
	this.setCargo((In1095bViewSourceDataCustomCargo)cargo);
}
/**
 * sets the collection of In1095bViewSourceDataCustomCargo in the collection
 * @param cbArray gov.lanvotro.nextgen.common.cargo.custom.dynatable.In1095bViewSourceDataCustomCargo[]
 */
public void setResults(In1095bViewSourceDataCustomCargo[] cbArray) {
	// Replace, not append; clear runs first, so a null array empties the collection before
	// throwing NullPointerException.
	this.clear();
	for (int i = 0; i < cbArray.length; i++) {
		this.add(cbArray[i]);
	}
}
/**
 * Sets a In1095bViewSourceDataCustomCargo item at the given index
 * @param idx int
 * @param cb In1095bViewSourceDataCustomCargo
 */
public void setResults(int idx, In1095bViewSourceDataCustomCargo cb) {
	this.set(idx, cb);
}
/**
 * Adds the generic objects that are a In1095bViewSourceDataCustomCargo[]
 * @param obj Object
 */
public void setGenericResults(Object obj) {
	// Accumulates on top of existing results; null or another type leaves the collection
	// unchanged.
	if (obj instanceof In1095bViewSourceDataCustomCargo[]) {
		In1095bViewSourceDataCustomCargo[] cbArray = (In1095bViewSourceDataCustomCargo[])obj;
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}
}
/**
 * gets the collection of In1095bViewSourceDataCustomCargo objects
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.In1095bViewSourceDataCustomCargo[]
 */
public In1095bViewSourceDataCustomCargo[] getResults() {
	In1095bViewSourceDataCustomCargo[] cbArray = new In1095bViewSourceDataCustomCargo[this.size()];
	// toArray fills this exactly sized array in place; an empty collection gives a zero-length
	// array.
	this.toArray(cbArray);
	return cbArray;
}
/**
 * gets the In1095bViewSourceDataCustomCargo at given index
 * @param idx int
 * @return In1095bViewSourceDataCustomCargo
 */
public In1095bViewSourceDataCustomCargo getResults(int idx) {
	return (In1095bViewSourceDataCustomCargo) this.get(idx);
}
/**
 * gets the Size of the collection of In1095bViewSourceDataCustomCargo objects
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
	// Returns the given array itself, wraps one cargo in a one-element array, and returns null for
	// anything else, including null.
	if (obj instanceof In1095bViewSourceDataCustomCargo[]) {
		return obj;
	} else if (obj instanceof In1095bViewSourceDataCustomCargo) {
		In1095bViewSourceDataCustomCargo[] cargos = {(In1095bViewSourceDataCustomCargo)obj};
		return cargos;
	} else {
		return null;
	}
}
}
