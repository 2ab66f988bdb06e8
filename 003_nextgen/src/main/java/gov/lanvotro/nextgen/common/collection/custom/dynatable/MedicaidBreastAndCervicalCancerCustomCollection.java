/*
 * Keeps MedicaidBreastAndCervicalCancerCustomCargo rows in the inherited collection, built empty
 * or with a java.sql.Connection forwarded to the superclass. Single-cargo access goes through
 * index 0: getCargo fills it with a blank cargo when the collection is empty, and setCargo adds or
 * overwrites it. The AbstractCargo overloads cast to and from this type. The results methods work
 * on the whole list, and getRemoteCargos returns one cargo or an array as an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MedicaidBreastAndCervicalCancerCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Collection for MedicaidBreastAndCervicalCancer Custom Business Rule.
 */
public class MedicaidBreastAndCervicalCancerCustomCollection extends AbstractCollectionImpl 
{
   public String getTYPE()
   { 
      return "gov.lanvotro.nextgen.common.collection.custom.dynatable.MedicaidBreastAndCervicalCancerCustom";
   }

   public MedicaidBreastAndCervicalCancerCustomCollection()
   { 
   }
   
   public MedicaidBreastAndCervicalCancerCustomCollection(Connection dbConnection)
   {
      super(dbConnection);
   }

   @Override
   public String toString()
   { 
      return "DCPerson:";
   }

   public MedicaidBreastAndCervicalCancerCustomCargo getCargo()
   {
      // Makes sure a row exists before get(0), so this read cannot hit an empty collection; the
      // side effect is that merely reading sets the size to 1.
      if (this.size() == 0)
      {
         this.add(new MedicaidBreastAndCervicalCancerCustomCargo());
      }
      return (MedicaidBreastAndCervicalCancerCustomCargo)this.get(0);
   }
	
   public void setCargo(MedicaidBreastAndCervicalCancerCustomCargo newCargo)
   {
      if (this.size() == 0)
      {
         this.add(newCargo);
      }
      else
      {
         this.set(0, newCargo);
      }
   }
	
   public AbstractCargo getAbstractCargo()
   { 
      return getCargo();
   }
	
   @Override
   public void setAbstractCargo(AbstractCargo newCargo)
   { 
      setCargo((MedicaidBreastAndCervicalCancerCustomCargo) newCargo);
   }
	
   public void setResults(MedicaidBreastAndCervicalCancerCustomCargo[] cbArray)
   {
      // The old rows are cleared before the loop, so nothing from a previous load survives. A null
      // array throws at its length after that clear.
      this.clear();
      for (int i = 0; i < cbArray.length; i++)
      {
         this.add(cbArray[i]);
      }
   }
	
   public void setResults(int idx, MedicaidBreastAndCervicalCancerCustomCargo cb)
   { 
      this.set(idx, cb);
   }
	
   public void setGenericResults(Object obj)
   { 
      // Other object types are skipped without error, and matching arrays extend the list rather
      // than replace it.
      if (obj instanceof MedicaidBreastAndCervicalCancerCustomCargo[]) 
      { 
         MedicaidBreastAndCervicalCancerCustomCargo[] cbArray = (MedicaidBreastAndCervicalCancerCustomCargo[])obj;
         for (int i = 0; i < cbArray.length; i++)
         {
            this.add(cbArray[i]); 
         } 
      }
   }
	
   public MedicaidBreastAndCervicalCancerCustomCargo[] getResults()
   {
      MedicaidBreastAndCervicalCancerCustomCargo[] cbArray = new MedicaidBreastAndCervicalCancerCustomCargo[this.size()];
      this.toArray(cbArray);
      return cbArray;
   }
	
   public MedicaidBreastAndCervicalCancerCustomCargo getResults(int idx)
   { 
      return (MedicaidBreastAndCervicalCancerCustomCargo)this.get(idx); 
   }  
	
   public int getResultsSize()
   { 
      return this.size(); 
   }
   
   public Object getRemoteCargos(Object obj) throws Exception
   {
      if (obj instanceof MedicaidBreastAndCervicalCancerCustomCargo[])
      {
          return obj;
      }
      else if (obj instanceof MedicaidBreastAndCervicalCancerCustomCargo)
      {
          // Wraps a single cargo so callers can treat one result and many results the same way, as
          // an array.
          MedicaidBreastAndCervicalCancerCustomCargo[] cargos = {(MedicaidBreastAndCervicalCancerCustomCargo)obj};
          
          return cargos;
      }
      return null;
   }
}
