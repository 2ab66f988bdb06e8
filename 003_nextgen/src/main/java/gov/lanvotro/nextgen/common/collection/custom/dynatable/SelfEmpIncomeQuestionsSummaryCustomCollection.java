/*
 * Collects SelfEmpIncomeQuestionsSummaryCustomCargo objects on top of AbstractCollectionImpl and
 * uses the first element as the default cargo. getCargo fills that slot on demand, setCargo and
 * setAbstractCargo overwrite it, and setResults, setGenericResults and getResults move whole
 * arrays in and out. getRemoteCargos normalizes a single cargo or an array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SelfEmpIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class SelfEmpIncomeQuestionsSummaryCustomCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.SelfEmpIncomeQuestionsSummaryCustom";
	}
	
	public SelfEmpIncomeQuestionsSummaryCustomCollection() {
		
	}
	
	public SelfEmpIncomeQuestionsSummaryCustomCollection(Connection conn) {
		super(conn);
	}
	
	@Override
	public String toString() {
		return "SelfEmpIncomeQuestionsSummaryCustom:";
	}
	
	/**
	 * On an empty collection this adds a new default cargo before reading index 0, so the returned
	 * object is the stored one and changes to it persist.
	 */
	public SelfEmpIncomeQuestionsSummaryCustomCargo getCargo() {
		if (size() == 0) {
			add(new SelfEmpIncomeQuestionsSummaryCustomCargo());
		}
		return (SelfEmpIncomeQuestionsSummaryCustomCargo) get(0);
	}	
	
	public void setCargo(SelfEmpIncomeQuestionsSummaryCustomCargo newCargo) {
		if (size() == 0) {
			add(newCargo);
		} else {
			set(0, newCargo);
		}
	}	
	
	public AbstractCargo getAbstractCargo() {		
		return getCargo();
	}	
	
	/**
	 * Narrows the argument with a cast, which throws ClassCastException if the cargo is of a
	 * different AbstractCargo subtype.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		setCargo((SelfEmpIncomeQuestionsSummaryCustomCargo) cargo);
	}			
	
	/**
	 * Replaces the whole contents. With 4 stored rows and a 1-element array, only that 1 row
	 * remains. A null array throws NullPointerException after clear() has run.
	 */
	public void setResults(SelfEmpIncomeQuestionsSummaryCustomCargo[] cbArray) {
		clear();
		for (int i = 0; i<cbArray.length; i++) {
			add(cbArray[i]);
		}		
	}	

	public void setResults(int idx,SelfEmpIncomeQuestionsSummaryCustomCargo cb) {
		set(idx, cb);
	}	
	
	public void setGenericResults(Object obj) {
		
		if (obj instanceof SelfEmpIncomeQuestionsSummaryCustomCargo[])  {
			SelfEmpIncomeQuestionsSummaryCustomCargo[] cbArray = (SelfEmpIncomeQuestionsSummaryCustomCargo[]) obj;
			for (int i = 0; i<cbArray.length; i++) {
				add(cbArray[i]);
			}					
		}
	}
	
	public SelfEmpIncomeQuestionsSummaryCustomCargo[] getResults() {
		SelfEmpIncomeQuestionsSummaryCustomCargo[] cbArray = new SelfEmpIncomeQuestionsSummaryCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}
	
	/**
	 * Casts the element stored at idx to the cargo type; no bounds check is done in this method.
	 */
	public SelfEmpIncomeQuestionsSummaryCustomCargo getResults(int idx) {
		return (SelfEmpIncomeQuestionsSummaryCustomCargo) get(idx);				
	}
	
	public int getResultsSize() {
		return size();
	}
	
	/**
	 * Returns the array as is, or wraps a single cargo into a new array of one element. Null and
	 * other types give null.
	 */
	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof SelfEmpIncomeQuestionsSummaryCustomCargo[]) {
			return (SelfEmpIncomeQuestionsSummaryCustomCargo[]) obj;
		} else if (obj instanceof SelfEmpIncomeQuestionsSummaryCustomCargo) {
			SelfEmpIncomeQuestionsSummaryCustomCargo[] cargos = new SelfEmpIncomeQuestionsSummaryCustomCargo[1];
			cargos[0] = (SelfEmpIncomeQuestionsSummaryCustomCargo) obj;
			return cargos;
		}
		return null;
	}
}
