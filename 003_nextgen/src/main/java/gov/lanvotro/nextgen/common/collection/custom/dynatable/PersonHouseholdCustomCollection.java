/*
 * Keeps a list of PersonHouseholdCustomCargo objects on top of AbstractCollectionImpl's list
 * operations, with index 0 as the working cargo for getCargo and setCargo. The results methods
 * replace, append, read and count the whole list. getRemoteCargos converts a single cargo or an
 * array into array form without touching the list. sort reorders the stored entries in place by
 * date of birth, earliest first, by copying them out, sorting the copy and re-adding them. Any
 * index-based access made before sort refers to the old order.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.PersonHouseholdCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/** 
 *       PersonHouseholdCustom Collection
 */


public class PersonHouseholdCustomCollection extends AbstractCollectionImpl {
	

    public String getTYPE() {
        return ("gov.lanvotro.nextgen.common.collection.custom.dynatable.PersonHouseholdCustom");
    }
    
    public PersonHouseholdCustomCollection() {
    }
    
    public PersonHouseholdCustomCollection(Connection conn) {
        super(conn);
    }
    
    
    public String toString() {
        return "DCPerson:";
    }
    
    /**
     * On an empty list a blank cargo is added first, so a read alone can change the size from 0 to
     * 1.
     */
    public PersonHouseholdCustomCargo getCargo() {
        if (this.size() == 0) {
            this.add(new PersonHouseholdCustomCargo());
        }
        return (PersonHouseholdCustomCargo)this.get(0);
    }
    
    /**
     * Only index 0 is replaced; entries after it are unchanged.
     */
    public void setCargo(PersonHouseholdCustomCargo newCargo) {
        if (this.size() == 0) {
            this.add(newCargo);
        } else {
            this.set(0, newCargo);
        }
    }
    
    public AbstractCargo getAbstractCargo() {
        return getCargo();
    }
    
    /**
     * The cast throws ClassCastException for any other AbstractCargo subtype.
     */
    public void setAbstractCargo(AbstractCargo cargo) {
        setCargo((PersonHouseholdCustomCargo) cargo);
    }
    
    /**
     * Clears and then copies in order; a null array throws after the contents have already been
     * removed.
     */
    public void setResults(PersonHouseholdCustomCargo[] cbArray) {
    	this.clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }
    
    public void setResults(int idx, PersonHouseholdCustomCargo cb){
    	this.set(idx, cb);
    }
    
    /**
     * Appends to the current list; null or a different type is ignored.
     */
    public void setGenericResults(Object obj){
		if (obj instanceof PersonHouseholdCustomCargo[]) {
			PersonHouseholdCustomCargo cbArray[] = ((PersonHouseholdCustomCargo[]) obj);
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
    }
    
    public PersonHouseholdCustomCargo[] getResults() {
    	PersonHouseholdCustomCargo[] cbArray = new PersonHouseholdCustomCargo[this.size()];
        this.toArray(cbArray);
        return cbArray;
    }
    
    public PersonHouseholdCustomCargo getResults(int idx) {
        return (PersonHouseholdCustomCargo)this.get(idx);
    }
    
    public int getResultsSize() {
        return this.size();
    }
    /**
     * An array is returned as the same instance, a single cargo is wrapped in a one-element array,
     * and other input returns null.
     */
    public Object getRemoteCargos(Object obj) throws Exception { 
        if (obj instanceof PersonHouseholdCustomCargo[]) {
              return obj;
        }else if (obj instanceof PersonHouseholdCustomCargo) {
            PersonHouseholdCustomCargo[] cargos = {(PersonHouseholdCustomCargo)obj};
            return cargos;
        }else {
          return null;
        }
      }
    /**
     * Sorts the held cargos by getDobDt in ascending order and rewrites the list in that order; an
     * empty list is left untouched.
     */
    public void sort() {
    	ArrayList<PersonHouseholdCustomCargo> personHouseholdCustomCargos = new ArrayList<PersonHouseholdCustomCargo>();
    	// getResults always builds a fresh array, so in practice only the size check decides
    	// whether sorting happens.
    	if(null != getResults() && 0 != getResultsSize()){
        	//convert cargos to an array list
        personHouseholdCustomCargos.addAll(
        		Arrays.asList(getResults()));
        	
        	//sort using comparator. Timestamp implements comparable so compareTo can be used.
        	Comparator<PersonHouseholdCustomCargo> phCargoComparator = new Comparator<PersonHouseholdCustomCargo>() {
        		// A null date on the left throws NullPointerException, and Timestamp.compareTo
        		// also throws when the right-hand date is null, so every entry needs a date of
        		// birth.
        		public int compare(PersonHouseholdCustomCargo o1, PersonHouseholdCustomCargo o2) {
        			Timestamp date1 = o1.getDobDt();
        			Timestamp date2 = o2.getDobDt();
        			return date1.compareTo(date2);
        		};
        	};
        	// Collections.sort is stable, so cargos with equal dates keep their previous relative
        	// order; for example, two entries born on the same day stay in their original
        	// sequence.
        	Collections.sort(personHouseholdCustomCargos, phCargoComparator);
        	
        	//replace results in collection
        	clear();
        	// Re-adding the sorted copy after clear() leaves the same entries in date order, so
        	// the size is unchanged.
        	for (PersonHouseholdCustomCargo cargo : personHouseholdCustomCargos) {
        		add(cargo);
        	}
    	}
    }
}
