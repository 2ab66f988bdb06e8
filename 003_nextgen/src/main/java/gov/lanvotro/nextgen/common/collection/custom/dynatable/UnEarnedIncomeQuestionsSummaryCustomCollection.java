package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.UnEarnedIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds UnEarnedIncomeQuestionsSummaryCustomCargo objects. The single-cargo accessors always work
 * on index 0.
 */
public class UnEarnedIncomeQuestionsSummaryCustomCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.UnEarnedIncomeQuestionsSummaryCustom";
	}

	public UnEarnedIncomeQuestionsSummaryCustomCollection() {
	}

	public UnEarnedIncomeQuestionsSummaryCustomCollection(Connection conn) {
		super(conn);
	}

	public String toString() {
		return "UnEarnedIncomeQuestionsSummaryCustom:";
	}

	/**
	 * This method finds the Cargo at index 0.  If none is found that the
	 * method will create a new Cargo at index 0 and return it.
	 *
	 * @return  UnEarnedIncomeQuestionsSummaryCustomCargo at index 0
	 */
	public UnEarnedIncomeQuestionsSummaryCustomCargo getCargo() {
		// Reading the cargo from an empty collection adds one, so getResultsSize goes from 0 to 1.
		if (this.size() == 0) {
			this.add(new UnEarnedIncomeQuestionsSummaryCustomCargo());
		}

		return (UnEarnedIncomeQuestionsSummaryCustomCargo) get(0);
	}

	public void setCargo(UnEarnedIncomeQuestionsSummaryCustomCargo newCargo) {
		if (this.size() == 0) {
			this.add(newCargo);
		} else {
			set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo() {
		return this.getCargo();
	}

	public void setAbstractCargo(AbstractCargo cargo) {
		setCargo((UnEarnedIncomeQuestionsSummaryCustomCargo) cargo);
	}

	public void setResults(UnEarnedIncomeQuestionsSummaryCustomCargo[] cbArray) {
		// Clearing first makes the collection hold exactly the given elements. A null array fails
		// only after the old contents are gone.
		this.clear();

		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, UnEarnedIncomeQuestionsSummaryCustomCargo cb ) {
		set(idx, cb);
	}
	
	/**
	 * This method sets the results in the UnEarnedIncomeQuestionsSummaryCustomCollection from
	 * an array of Objects.  This Collection will shallow copy the array so changes
	 * to this object will be reflected in the calling class.
	 *
	 * @param obj   array of Objects to set into the UnEarnedIncomeQuestionsSummaryCustomCollection
	 */
	public void setGenericResults(Object obj) {
		// This appends to whatever is already held instead of clearing first, so calling it twice
		// doubles the entries. Null or any other type is ignored without error.
		if (obj instanceof gov.lanvotro.nextgen.common.cargo.custom.dynatable.UnEarnedIncomeQuestionsSummaryCustomCargo[]) {
			gov.lanvotro.nextgen.common.cargo.custom.dynatable.UnEarnedIncomeQuestionsSummaryCustomCargo[] cbArray = (gov.lanvotro.nextgen.common.cargo.custom.dynatable.UnEarnedIncomeQuestionsSummaryCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
	}
	
	public UnEarnedIncomeQuestionsSummaryCustomCargo[] getResults() {
		// The array is sized to the current count so toArray fills it in place and its return
		// value can be ignored. The array is new, but the cargos in it are the held ones.
		UnEarnedIncomeQuestionsSummaryCustomCargo[] cbArray = new UnEarnedIncomeQuestionsSummaryCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}
	
	public UnEarnedIncomeQuestionsSummaryCustomCargo getResults(int idx) {
		return (UnEarnedIncomeQuestionsSummaryCustomCargo) get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	/**
	 * This method will create the array of Cargo Objects for the purpose
	 * of method parameters.  You should use the getResults()
	 * method to get the Cargo objects out of the Collection.
	 *
	 * @param obj   the parameter to the method to place on the list of Cargos
	 * @return      an array of Cargo objects
	 */
	public Object getRemoteCargos(Object obj) throws Exception {
		// An array comes back as the same instance, and a single cargo is wrapped in a one-element
		// array. Null or any other type gives null.
		if (obj instanceof UnEarnedIncomeQuestionsSummaryCustomCargo[]) {
			return obj;
		} else if (obj instanceof UnEarnedIncomeQuestionsSummaryCustomCargo) {
			UnEarnedIncomeQuestionsSummaryCustomCargo[] cargos  = {(UnEarnedIncomeQuestionsSummaryCustomCargo) obj};
			return cargos;
		} else {
			return null;
		}
	}
}
