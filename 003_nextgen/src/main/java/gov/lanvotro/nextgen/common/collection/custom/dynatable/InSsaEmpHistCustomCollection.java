/*
 * Wraps a list of InSsaEmpHistCustomCargo rows, with an optional database connection handed to the
 * superclass. getCargo and setCargo manage element 0 as the single working cargo. getAbstractCargo
 * and setAbstractCargo expose that same slot through the generic AbstractCargo type. The results
 * methods bulk-load or read the whole list, and getRemoteCargos turns a lone cargo or an array
 * into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.InSsaEmpHistCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Collection for InSsaEmpHist Custom Business Rule.
 */
public class InSsaEmpHistCustomCollection extends AbstractCollectionImpl 
{
   /**
    * Equal to this class's own fully qualified name; getTYPE returns it unchanged.
    */
   private static final String TYPE = "gov.lanvotro.nextgen.common.collection.custom.dynatable.InSsaEmpHistCustomCollection";
   
   public InSsaEmpHistCustomCollection()
   {
   }
   
   public InSsaEmpHistCustomCollection(Connection dbConnection)
   {
      super(dbConnection);
   }
   
   public String getTYPE()
   { 
      return TYPE;
   }
	
   @Override
   public String toString()
   { 
      return "InSsaEmpHist: ";
   }

   public InSsaEmpHistCustomCargo getCargo()
   {
      if (this.size() == 0)
      {
         this.add(new InSsaEmpHistCustomCargo());
      }
      return (InSsaEmpHistCustomCargo)this.get(0);
   }
  
   public void setCargo(InSsaEmpHistCustomCargo newCargo)
   {
      if (this.size() == 0)
      {
         this.add(newCargo);
      }
      else
      {
         // When a cargo is already present only slot 0 is replaced, so any later rows are kept and
         // the size does not change.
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
      setCargo((InSsaEmpHistCustomCargo) newCargo);
   }
	
   public void setResults(InSsaEmpHistCustomCargo[] cbArray)
   {
      this.clear();
      for (int i = 0; i < cbArray.length; i++)
      {
         this.add(cbArray[i]);
      }
   }
	
   public void setResults(int idx, InSsaEmpHistCustomCargo cb)
   { 
      this.set(idx, cb);
   }
	
   public void setGenericResults(Object obj)
   { 
      // Unlike setResults, this appends without clearing: two held rows plus an array of three
      // give size 5. Input that is null or of any other type is ignored.
      if (obj instanceof InSsaEmpHistCustomCargo[]) 
      { 
         InSsaEmpHistCustomCargo[] cbArray = (InSsaEmpHistCustomCargo[])obj;
         for (int i = 0; i < cbArray.length; i++)
         {
            this.add(cbArray[i]); 
         } 
      }
   }
	
   public InSsaEmpHistCustomCargo[] getResults()
   {
      InSsaEmpHistCustomCargo[] cbArray = new InSsaEmpHistCustomCargo[this.size()];
      // The return value of toArray is discarded, so the caller gets the presized array after
      // toArray has written into it; an empty collection gives a zero-length array.
      this.toArray(cbArray);
      return cbArray;
   }
	
   public InSsaEmpHistCustomCargo getResults(int idx)
   { 
      return (InSsaEmpHistCustomCargo)this.get(idx); 
   }  
	
   public int getResultsSize()
   { 
      return this.size(); 
   }
   
   public Object getRemoteCargos(Object obj)
   {
      if (obj instanceof InSsaEmpHistCustomCargo[])
      {
          return obj;
      }
      else if (obj instanceof InSsaEmpHistCustomCargo)
      {
          InSsaEmpHistCustomCargo[] cargos = new InSsaEmpHistCustomCargo[1];
          cargos[0] = (InSsaEmpHistCustomCargo)obj;
          
          return cargos;
      }
      
      return null;
   }

}
