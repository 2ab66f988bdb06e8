package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.NcpSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * 
 *   This collection holds NcpSummaryCustomCargo objects
 *
 */
public class NcpSummaryCustomCollection extends AbstractCollectionImpl {
	/** {@inheritDoc} */
    public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.NcpSummaryCustom";
	}
/**
 * NcpSummaryCustomCollection constructor comment.
 */
public NcpSummaryCustomCollection() {
	super();
}
/**
 * NcpSummaryCustomCollection constructor comment.
 * @param conn Connection
 */
public NcpSummaryCustomCollection(Connection conn) {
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
 * getter for the NcpSummaryCustomCargo contained within the collection
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.NcpSummaryCustomCargo
 */
public NcpSummaryCustomCargo getCargo() {
	// Reading from an empty collection adds a default cargo first, so the getter changes size() to
	// 1.
	if (this.size() == 0) {
		this.add(new NcpSummaryCustomCargo());
	}
	return ((NcpSummaryCustomCargo)this.get(0));
}
/**
 * setter for the NcpSummaryCustomCargo contained within the collection
 * @param newCargo gov.lanvotro.nextgen.common.cargo.custom.dynatable.NcpSummaryCustomCargo
 */
public void setCargo(NcpSummaryCustomCargo newCargo) {
	// Appends when empty, otherwise overwrites index 0 and leaves other results alone.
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
	// Calls getCargo and so may add a default cargo.
	return this.getCargo();
}
/**
 * setter for AbstractCargo
 * @param cargo AbstractCargo
 */
@Override
public void setAbstractCargo(AbstractCargo cargo){
	// ClassCastException unless the argument is an NcpSummaryCustomCargo.
	this.setCargo((NcpSummaryCustomCargo)cargo);
}
/**
 * replaces the contents with the given NcpSummaryCustomCargo objects
 * @param cbArray gov.lanvotro.nextgen.common.cargo.custom.dynatable.NcpSummaryCustomCargo[]
 */
public void setResults(NcpSummaryCustomCargo[] cbArray) {
	// Replaces contents; with a null array the collection is already empty when
	// NullPointerException is thrown.
	this.clear();
	for (int i = 0; i < cbArray.length; i++) {
		this.add(cbArray[i]);
	}
}
/**
 * setter for the NcpSummaryCustomCargo at the given index
 * @param idx int
 * @param cb NcpSummaryCustomCargo
 */
public void setResults(int idx, NcpSummaryCustomCargo cb) {
	this.set(idx, cb);
}
/**
 * adds the objects of a NcpSummaryCustomCargo[]
 * @param obj Object
 */
public void setGenericResults(Object obj) {
	// Appends to what is held; null or any other type is ignored without error.
	if (obj instanceof NcpSummaryCustomCargo[]) {
		NcpSummaryCustomCargo[] cbArray = (NcpSummaryCustomCargo[])obj;
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}
}
/**
 * getter for the NcpSummaryCustomCargo objects of the collection
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.NcpSummaryCustomCargo[]
 */
public NcpSummaryCustomCargo[] getResults() {
	NcpSummaryCustomCargo[] cbArray = new NcpSummaryCustomCargo[this.size()];
	// The array has exactly size() slots, so toArray fills it in place; empty gives zero length.
	this.toArray(cbArray);
	return cbArray;
}
/**
 * getting specific cargo from the collection
 * @param idx int
 * @return NcpSummaryCustomCargo
 */
public NcpSummaryCustomCargo getResults(int idx) {
	return (NcpSummaryCustomCargo) this.get(idx);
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
	// Returns the same array it received, wraps a single cargo in a one-element array, and gives
	// null otherwise.
	if (obj instanceof NcpSummaryCustomCargo[]) {
		return obj;
	} else if (obj instanceof NcpSummaryCustomCargo) {
		NcpSummaryCustomCargo[] cargos = {(NcpSummaryCustomCargo)obj};
		return cargos;
	} else {
		return null;
	}
}
}
