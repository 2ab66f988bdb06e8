/*
 * Manages EarnedIncomeSummaryCustomCargo objects through the inherited collection, identified by
 * the TYPE constant. getCargo and setCargo treat element 0 as the one current cargo, creating it
 * empty on first read. setResults, setGenericResults and getResults move the full sequence as
 * typed arrays, and getRemoteCargos returns array input unchanged and wraps a single cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EarnedIncomeSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class EarnedIncomeSummaryCustomCollection extends AbstractCollectionImpl {

	private final static String TYPE = "gov.lanvotro.nextgen.common.collection.custom.dynatable.EarnedIncomeSummaryCustomCargo";

	public String getTYPE() {
		return TYPE;
	}

	public EarnedIncomeSummaryCustomCollection() {
		super();
	}

	public EarnedIncomeSummaryCustomCollection(Connection jConnection_) {
		super(jConnection_);
	}

	@Override
	public String toString() {
		return "EarnedIncomeSummaryCustom:";
	}

	public EarnedIncomeSummaryCustomCargo getCargo() {
		// An empty collection gets a fresh cargo here, so this getter has the side effect of
		// raising the size from 0 to 1.
		if (this.size() == 0) {
			this.add(new EarnedIncomeSummaryCustomCargo());
		}
		return (EarnedIncomeSummaryCustomCargo) this.get(0);
	}

	public void setCargo(EarnedIncomeSummaryCustomCargo newCargo) {
		// Appends when empty so that slot 0 exists; otherwise it replaces slot 0 and keeps any
		// later elements.
		if (this.size() == 0) {
			this.add(newCargo);
		} else {
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo() {
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		this.setCargo((EarnedIncomeSummaryCustomCargo) cargo);
	}

	public void setResults(EarnedIncomeSummaryCustomCargo[] cbArray) {
		// clear runs before the loop, so a zero-length array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EarnedIncomeSummaryCustomCargo cb) {
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj) {
		if (obj instanceof EarnedIncomeSummaryCustomCargo[]) {
			EarnedIncomeSummaryCustomCargo[] cbArray = (EarnedIncomeSummaryCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
	}

	public EarnedIncomeSummaryCustomCargo[] getResults() {
		EarnedIncomeSummaryCustomCargo[] cbArray = new EarnedIncomeSummaryCustomCargo[this
				.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EarnedIncomeSummaryCustomCargo getResults(int idx) {
		return (EarnedIncomeSummaryCustomCargo) this.get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		// Non-matching input, including null because instanceof is false for null, falls through
		// to return null.
		if (obj instanceof EarnedIncomeSummaryCustomCargo[]) {
			return obj;
		} else if (obj instanceof EarnedIncomeSummaryCustomCargo) {
			EarnedIncomeSummaryCustomCargo[] cargos = { (EarnedIncomeSummaryCustomCargo) obj };
			return cargos;
		} else {
			return null;
		}
	}
}
