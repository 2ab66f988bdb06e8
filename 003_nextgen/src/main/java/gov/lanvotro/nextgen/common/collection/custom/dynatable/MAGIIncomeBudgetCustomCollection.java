/*
 * Collects MAGIIncomeBudgetCustomCargo rows on top of the inherited collection, with an optional
 * JDBC connection passed to the superclass. The first element serves as the single cargo for
 * getCargo and setCargo and is created blank on demand. That same row is what getResults(0)
 * returns. The results methods load the list wholesale or by index, and getRemoteCargos presents
 * one cargo or many as an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MAGIIncomeBudgetCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class MAGIIncomeBudgetCustomCollection extends AbstractCollectionImpl 
{
   public String getTYPE()
   {
      return "gov.lanvotro.nextgen.common.collection.custom.dynatable.MAGIIncomeBudgetCustom";
   }

   public MAGIIncomeBudgetCustomCollection() 
   {
   }
   
   public MAGIIncomeBudgetCustomCollection(Connection dbConnection)
   {
      super(dbConnection);
   }

   @Override
   public String toString()
   { 
      return "GuidelinesSummary:";
   }
   
   public MAGIIncomeBudgetCustomCargo getCargo()
   {
      if (size() == 0)
      {
         add(new MAGIIncomeBudgetCustomCargo());
      }
      return (MAGIIncomeBudgetCustomCargo)get(0);
   }
   
   public void setCargo(MAGIIncomeBudgetCustomCargo newCargo)
   {
      if (size() == 0)
      {
         // Appending to an empty collection gives it its first row; otherwise only row 0 is
         // overwritten and rows 1 and later stay.
         add(newCargo);
      }
      else
      {
         set(0, newCargo);
      }
   }
   
   public AbstractCargo getAbstractCargo()
   {
      return getCargo();
   }

   @Override
   public void setAbstractCargo(AbstractCargo newCargo)
   {
      setCargo((MAGIIncomeBudgetCustomCargo)newCargo);
   }   
   
   public void setResults(MAGIIncomeBudgetCustomCargo[] cbArray)
   {
      // Replaces the contents: a two-element array given after five held rows leaves exactly those
      // two, in array order.
      clear();
      for (int i = 0; i < cbArray.length; i++)
      {
         add(cbArray[i]);
      }
   }
   
   public void setResults(int idx, MAGIIncomeBudgetCustomCargo cb)
   {
      set(idx, cb);
   }
   
   public void setGenericResults(Object obj)
   {
      if (obj instanceof MAGIIncomeBudgetCustomCargo[])
      {
         MAGIIncomeBudgetCustomCargo[] cbArray = (MAGIIncomeBudgetCustomCargo[])obj;
         for (int i = 0; i < cbArray.length; i++)
         {
            add(cbArray[i]);
         }
      }
   }
   
   public MAGIIncomeBudgetCustomCargo[] getResults()
   {
      // Sized to the current count so toArray has room for every row; with nothing held the result
      // is an empty array, not null.
      MAGIIncomeBudgetCustomCargo[] cbArray = new MAGIIncomeBudgetCustomCargo[size()];
     toArray(cbArray);
      return cbArray;
   }
   
   public MAGIIncomeBudgetCustomCargo getResults(int idx)
   {
      return (MAGIIncomeBudgetCustomCargo)get(idx);
   }
   
   public int getResultsSize()
   {
      return size();
   }
   
   public Object getRemoteCargos(Object obj) throws Exception
   {
      if (obj instanceof MAGIIncomeBudgetCustomCargo[])
      {
          return obj;
      }
      else if (obj instanceof MAGIIncomeBudgetCustomCargo)
      {
          MAGIIncomeBudgetCustomCargo[] cargos = {(MAGIIncomeBudgetCustomCargo)obj};
          
          return cargos;
      }
      return null;
   }
}
