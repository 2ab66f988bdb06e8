/*
 * Holds CCAPBudgetCalculatorCustomCargo entries and offers both single-cargo access through index
 * 0 and bulk access through typed arrays. The abstract-cargo methods call getCargo and setCargo,
 * so callers typed only to AbstractCargo see the same first entry. setResults replaces the
 * contents, setGenericResults appends, and getRemoteCargos normalizes input into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CCAPBudgetCalculatorCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class CCAPBudgetCalculatorCustomCollection extends
		AbstractCollectionImpl {

    /**
     * Fixes the serialization version so Java serialization can match saved forms of this class
     * when reading them.
     */
    private static final long serialVersionUID = 1L;

    public String getTYPE() {
		return "gov.lanvotro.nextgen.common.cargo.custom.CCAPBudgetCalculatorCustom";
    }

	public CCAPBudgetCalculatorCustomCollection() {
	}

	public CCAPBudgetCalculatorCustomCollection(Connection con) {
		super(con);
	}

	public CCAPBudgetCalculatorCustomCargo getCargo() {
        // A fresh default cargo is stored when the collection is empty, which keeps the get(0)
        // below from running on an empty collection.
        if(this.size() == 0) {
			add(new CCAPBudgetCalculatorCustomCargo());
		}
		return (CCAPBudgetCalculatorCustomCargo)this.get(0);
	}

	public void setCargo(CCAPBudgetCalculatorCustomCargo cargo) {
        if (this.size() == 0) {
			this.add(cargo);
		} else {
			this.set(0, cargo);
		}
	}

    public AbstractCargo getAbstractCargo() {
        return getCargo();
    }
    
    @Override
    public void setAbstractCargo(AbstractCargo newAbstractCargo) {
		setCargo((CCAPBudgetCalculatorCustomCargo) newAbstractCargo);
    }
		
	public void setResults(CCAPBudgetCalculatorCustomCargo[] cbArray) {
		// Existing entries are removed first, so the result holds only the given cargos, in array
		// order.
		this.clear();
		for (int i=0; i<cbArray.length;i++) {
			this.add(cbArray[i]);
		}
	}
	
	public void setResults(int i, CCAPBudgetCalculatorCustomCargo cb){
		this.set(i,cb);	
	}

	public void setGenericResults(Object cbArray) {

		// Items are added after whatever is already stored; a non-matching argument, such as a
		// single cargo rather than an array, is ignored.
		if (cbArray instanceof CCAPBudgetCalculatorCustomCargo[]) {
			CCAPBudgetCalculatorCustomCargo[] cb = (CCAPBudgetCalculatorCustomCargo[])cbArray;
			for (int i=0; i< cb.length;i++) {
				this.add(cb[i]);
			}
		}
	}
	
	public CCAPBudgetCalculatorCustomCargo[] getResults() {
		CCAPBudgetCalculatorCustomCargo[] cbArray = new CCAPBudgetCalculatorCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}
	
	public CCAPBudgetCalculatorCustomCargo getResults(int i) {
        return (CCAPBudgetCalculatorCustomCargo)this.get(i);
	}
	
	public int getResultsSize() {
		return this.size();
	}
	
	public Object getRemoteCargos(Object cargos) throws Exception {
		// A single cargo is wrapped as a one-element array so callers always get an array back, or
		// null when the input is neither form.
		if (cargos instanceof CCAPBudgetCalculatorCustomCargo[]) {
			return cargos;
		} 
		else if (cargos instanceof CCAPBudgetCalculatorCustomCargo) {
			CCAPBudgetCalculatorCustomCargo[] cb = { (CCAPBudgetCalculatorCustomCargo) cargos };
			return cb ;
		} else {
			return null;
		}
    }
 
}
