/*
 * Holds ActivitySummaryCustomCargo objects in an inherited list, used either as one cargo at
 * position 0 or as a list of results. getCargo, setCargo and their AbstractCargo forms use the
 * same position 0 as the results methods. setResults replaces the list, setGenericResults appends
 * to it, and getResults copies it into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ActivitySummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * The Class ActivitySummaryCustomCollection.
 *
 */
public class ActivitySummaryCustomCollection extends AbstractCollectionImpl {

	/** {@inheritDoc} */
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.ActivitySummaryCustom";
	}
/**
 * ActivitySummaryCustomCollection constructor comment.
 */
public ActivitySummaryCustomCollection() {
	super();
}
/**
 * ActivitySummaryCustomCollection constructor comment.
 * @param conn Connection
 */
public ActivitySummaryCustomCollection(Connection conn) {
	super(conn);
}
/**
 * @return String
 */
@Override
public String toString () {
	return "ActivitySummaryCustom:";
}
/**
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.ActivitySummaryCustomCargo
 */
public ActivitySummaryCustomCargo getCargo() {
	// An empty collection gets a blank cargo first, so get(0) does not fail and the size becomes
	// 1.
	if (this.size() == 0) {
		this.add(new ActivitySummaryCustomCargo());
	}
	return ((ActivitySummaryCustomCargo)this.get(0));
}
/**
 * @param newCargo gov.lanvotro.nextgen.common.cargo.custom.dynatable.ActivitySummaryCustomCargo
 */
public void setCargo(ActivitySummaryCustomCargo newCargo) {
	// Only position 0 is written, so a collection of three results keeps all three.
	if (this.size() == 0) {
		this.add(newCargo);
	} else {
		this.set(0, newCargo);
	}
}
/**
 * @return gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo
 */
public AbstractCargo getAbstractCargo(){
	return this.getCargo();
}
/**
 * @param cargo AbstractCargo
 */
@Override
public void setAbstractCargo(AbstractCargo cargo){
	// Any other AbstractCargo subtype fails here with ClassCastException.
	this.setCargo((ActivitySummaryCustomCargo)cargo);
}
/**
 * @param cbArray gov.lanvotro.nextgen.common.cargo.custom.dynatable.ActivitySummaryCustomCargo[]
 */
public void setResults(ActivitySummaryCustomCargo[] cbArray) {
	// Clearing first makes this a full replacement; a null array throws at cbArray.length after
	// the list is already emptied.
	this.clear();
	for (int i = 0; i < cbArray.length; i++) {
		this.add(cbArray[i]);
	}
}
/**
 * @param idx int
 * @param cb ActivitySummaryCustomCargo
 */
public void setResults(int idx, ActivitySummaryCustomCargo cb) {
	this.set(idx, cb);
}
/**
 * @param obj Object
 */
public void setGenericResults(Object obj) {
	// This appends without clearing, and ignores null or any other type.
	if (obj instanceof ActivitySummaryCustomCargo[]) {
		ActivitySummaryCustomCargo[] cbArray = (ActivitySummaryCustomCargo[])obj;
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}
}
/**
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.ActivitySummaryCustomCargo[]
 */
public ActivitySummaryCustomCargo[] getResults() {
	// The array is sized to the current count so toArray fills it in place.
	ActivitySummaryCustomCargo[] cbArray = new ActivitySummaryCustomCargo[this.size()];
	this.toArray(cbArray);
	return cbArray;
}
/**
 * @param idx int
 * @return gov.lanvotro.nextgen.common.cargo.custom.dynatable.ActivitySummaryCustomCargo
 */
public ActivitySummaryCustomCargo getResults(int idx) {
	return (ActivitySummaryCustomCargo) this.get(idx);
}
/**
 * @return int
 */
public int getResultsSize() {
	return this.size();
}
/**
 * @param obj Object
 * @return Object
 * @throws Exception
 */
public Object getRemoteCargos(Object obj) throws Exception {
	// A single cargo becomes a one-element array; anything else, including null, gives null.
	if (obj instanceof ActivitySummaryCustomCargo[]) {
		return obj;
	} else if (obj instanceof ActivitySummaryCustomCargo) {
		ActivitySummaryCustomCargo[] cargos = {(ActivitySummaryCustomCargo)obj};
		return cargos;
	} else {
		return null;
	}
}
}
