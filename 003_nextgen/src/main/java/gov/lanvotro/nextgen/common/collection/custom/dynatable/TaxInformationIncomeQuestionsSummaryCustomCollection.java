/*
 * Stores TaxInformationIncomeQuestionsSummaryCustomCargo objects in an AbstractCollectionImpl
 * subclass and treats the first element as the single cargo for getCargo and setCargo. The
 * abstract-cargo methods forward to those two, casting on the way in. Typed arrays are loaded by
 * setResults or setGenericResults, exported by getResults, and produced from one cargo or an array
 * by getRemoteCargos.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TaxInformationIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class TaxInformationIncomeQuestionsSummaryCustomCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.TaxInformationIncomeQuestionsSummaryCustom";
	}
	
	public TaxInformationIncomeQuestionsSummaryCustomCollection() {
		
	}
	
	public TaxInformationIncomeQuestionsSummaryCustomCollection(Connection conn) {
		super(conn);
	}
	
	@Override
	public String toString() {
		return "TaxInformationIncomeQuestionsSummaryCustom:";
	}
	
	/**
	 * Creates a blank cargo only when nothing is stored, then returns the element at index 0, so
	 * later edits to it are kept in the collection.
	 */
	public TaxInformationIncomeQuestionsSummaryCustomCargo getCargo() {
		if (size() == 0) {
			add(new TaxInformationIncomeQuestionsSummaryCustomCargo());
		}
		return (TaxInformationIncomeQuestionsSummaryCustomCargo) get(0);
	}	
	
	/**
	 * Adds on an empty collection and otherwise replaces index 0 in place. Elements at index 1 and
	 * beyond are not touched, so a list of 3 keeps 3.
	 */
	public void setCargo(TaxInformationIncomeQuestionsSummaryCustomCargo newCargo) {
		if (size() == 0) {
			add(newCargo);
		} else {
			set(0, newCargo);
		}
	}	
	
	public AbstractCargo getAbstractCargo() {		
		return getCargo();
	}	
	
	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		setCargo((TaxInformationIncomeQuestionsSummaryCustomCargo) cargo);
	}			
	
	public void setResults(TaxInformationIncomeQuestionsSummaryCustomCargo[] cbArray) {
		clear();
		for (int i = 0; i<cbArray.length; i++) {
			add(cbArray[i]);
		}		
	}	

	public void setResults(int idx,TaxInformationIncomeQuestionsSummaryCustomCargo cb) {
		set(idx, cb);
	}	
	
	/**
	 * Appends to the current contents instead of clearing, so 2 stored rows plus 2 new ones give
	 * 4. Other types and null are ignored without error.
	 */
	public void setGenericResults(Object obj) {
		
		if (obj instanceof TaxInformationIncomeQuestionsSummaryCustomCargo[])  {
			TaxInformationIncomeQuestionsSummaryCustomCargo[] cbArray = (TaxInformationIncomeQuestionsSummaryCustomCargo[]) obj;
			for (int i = 0; i<cbArray.length; i++) {
				add(cbArray[i]);
			}					
		}
	}
	
	/**
	 * The target array is sized from size() and filled through toArray, whose return value is
	 * discarded, so the method relies on toArray writing into the given array.
	 */
	public TaxInformationIncomeQuestionsSummaryCustomCargo[] getResults() {
		TaxInformationIncomeQuestionsSummaryCustomCargo[] cbArray = new TaxInformationIncomeQuestionsSummaryCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}
	
	public TaxInformationIncomeQuestionsSummaryCustomCargo getResults(int idx) {
		return (TaxInformationIncomeQuestionsSummaryCustomCargo) get(idx);				
	}
	
	public int getResultsSize() {
		return size();
	}
	
	/**
	 * An array of this cargo type is returned as the same object, a single cargo is wrapped in a
	 * new array of length 1, and anything else returns null.
	 */
	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof TaxInformationIncomeQuestionsSummaryCustomCargo[]) {
			return (TaxInformationIncomeQuestionsSummaryCustomCargo[]) obj;
		} else if (obj instanceof TaxInformationIncomeQuestionsSummaryCustomCargo) {
			TaxInformationIncomeQuestionsSummaryCustomCargo[] cargos = new TaxInformationIncomeQuestionsSummaryCustomCargo[1];
			cargos[0] = (TaxInformationIncomeQuestionsSummaryCustomCargo) obj;
			return cargos;
		}
		return null;
	}
}
