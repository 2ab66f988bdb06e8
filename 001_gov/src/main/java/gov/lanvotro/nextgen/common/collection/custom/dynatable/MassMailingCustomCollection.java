package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MassMailingCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * 
 *   This collection holds MassMailingCustomCargo objects
 *
 */
public class MassMailingCustomCollection extends AbstractCollectionImpl {
	/** {@inheritDoc} */
    public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.MassMailingCustom";
	}
/**
 * MassMailingCustomCollection constructor comment.
 */
public MassMailingCustomCollection() {
	super();
}
/**
 * MassMailingCustomCollection constructor comment.
 * @param conn Connection
 */
public MassMailingCustomCollection(Connection conn) {
	super(conn);
}
/**
 * getter for the String representation of this collection
 * @return String
 */
@Override
public String toString () {
	return "EDEligibility:";
}
/**
 * getter for the MassMailingCustomCargo contained within the collection
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.MassMailingCustomCargo
 */
public MassMailingCustomCargo getCargo() {
	// On an empty collection a default cargo is added before it is returned, so reading changes
	// size() to 1.
	if (this.size() == 0) {
		this.add(new MassMailingCustomCargo());
	}
	return ((MassMailingCustomCargo)this.get(0));
}
/**
 * setter for the MassMailingCustomCargo contained within the collection
 * @param newCargo gov.lanvotro.nextgen.common.cargo.custom.dynatable.MassMailingCustomCargo
 */
public void setCargo(MassMailingCustomCargo newCargo) {
	// Only index 0 is set; results after it remain.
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
	// Via getCargo, an empty collection gains a default cargo here as well.
	return this.getCargo();
}
/**
 * setter for AbstractCargo
 * @param cargo AbstractCargo
 */
@Override
public void setAbstractCargo(AbstractCargo cargo){
	// A cargo of another type causes ClassCastException at this cast.
	this.setCargo((MassMailingCustomCargo)cargo);
}
/**
 * replaces the contents with the given MassMailingCustomCargo objects
 * @param cbArray gov.lanvotro.nextgen.common.cargo.custom.dynatable.MassMailingCustomCargo[]
 */
public void setResults(MassMailingCustomCargo[] cbArray) {
	// Clearing first means a null array empties the collection before NullPointerException is
	// thrown.
	this.clear();
	for (int i = 0; i < cbArray.length; i++) {
		this.add(cbArray[i]);
	}
}
/**
 * setter for the MassMailingCustomCargo at the given index
 * @param idx int
 * @param cb MassMailingCustomCargo
 */
public void setResults(int idx, MassMailingCustomCargo cb) {
	this.set(idx, cb);
}
/**
 * adds the objects of a MassMailingCustomCargo[]
 * @param obj Object
 */
public void setGenericResults(Object obj) {
	// Adds without clearing, so repeated calls accumulate; null or other types do nothing.
	if (obj instanceof MassMailingCustomCargo[]) {
		MassMailingCustomCargo[] cbArray = (MassMailingCustomCargo[])obj;
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}
}
/**
 * getter for the MassMailingCustomCargo objects of the collection
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.MassMailingCustomCargo[]
 */
public MassMailingCustomCargo[] getResults() {
	MassMailingCustomCargo[] cbArray = new MassMailingCustomCargo[this.size()];
	// Exactly sized, so toArray fills it in place; no elements yields a zero-length array.
	this.toArray(cbArray);
	return cbArray;
}
/**
 * getting specific cargo from the collection
 * @param idx int
 * @return MassMailingCustomCargo
 */
public MassMailingCustomCargo getResults(int idx) {
	return (MassMailingCustomCargo) this.get(idx);
}
/**
 * getter for the size of the collection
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
	// Array input comes back as the same instance, one cargo is wrapped in a one-element array,
	// and null or other input returns null.
	if (obj instanceof MassMailingCustomCargo[]) {
		return obj;
	} else if (obj instanceof MassMailingCustomCargo) {
		MassMailingCustomCargo[] cargos = {(MassMailingCustomCargo)obj};
		return cargos;
	} else {
		return null;
	}
}
}
