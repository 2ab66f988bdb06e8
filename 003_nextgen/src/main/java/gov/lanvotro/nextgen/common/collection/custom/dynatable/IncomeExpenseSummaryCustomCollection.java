/*
 * Stores IncomeExpenseSummaryCustomCargo objects in the inherited collection, with a constructor
 * that forwards a JDBC connection to the superclass. Element 0 doubles as the single current cargo
 * for getCargo, setCargo and their AbstractCargo counterparts. Those calls and getResults(0)
 * therefore act on the same first row. The array-based methods replace, append to or copy out the
 * whole contents.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.IncomeExpenseSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class IncomeExpenseSummaryCustomCollection extends AbstractCollectionImpl 
{
   public String getTYPE()
   {
      return "gov.lanvotro.nextgen.common.collection.custom.dynatable.IncomeExpenseSummaryCustom";
   }

   public IncomeExpenseSummaryCustomCollection() 
   {
   }
   
   public IncomeExpenseSummaryCustomCollection(Connection dbConnection)
   {
      super(dbConnection);
   }

   @Override
   public String toString()
   { 
      return "IncomeExpenseSummaryCustom:";
   }
   
   public IncomeExpenseSummaryCustomCargo getCargo()
   {
      if (size() == 0)
      {
         add(new IncomeExpenseSummaryCustomCargo());
      }
      return (IncomeExpenseSummaryCustomCargo)get(0);
   }
   
   public void setCargo(IncomeExpenseSummaryCustomCargo newCargo)
   {
      // Adding when empty and replacing otherwise means this method grows the size only from 0 to
      // 1 and never beyond.
      if (size() == 0)
      {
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
      setCargo((IncomeExpenseSummaryCustomCargo)newCargo);
   }   
   
   public void setResults(IncomeExpenseSummaryCustomCargo[] cbArray)
   {
      clear();
      for (int i = 0; i < cbArray.length; i++)
      {
         add(cbArray[i]);
      }
   }
   
   /**
    * Replaces the row at idx through the inherited set; unlike setCargo, it has no branch that
    * adds when the collection is empty.
    */
   public void setResults(int idx, IncomeExpenseSummaryCustomCargo cb)
   {
      set(idx, cb);
   }
   
   public void setGenericResults(Object obj)
   {
      if (obj instanceof IncomeExpenseSummaryCustomCargo[])
      {
         IncomeExpenseSummaryCustomCargo[] cbArray = (IncomeExpenseSummaryCustomCargo[])obj;
         for (int i = 0; i < cbArray.length; i++)
         {
            add(cbArray[i]);
         }
      }
   }
   
   public IncomeExpenseSummaryCustomCargo[] getResults()
   {
      IncomeExpenseSummaryCustomCargo[] cbArray = new IncomeExpenseSummaryCustomCargo[size()];
     toArray(cbArray);
      return cbArray;
   }
   
   public IncomeExpenseSummaryCustomCargo getResults(int idx)
   {
      return (IncomeExpenseSummaryCustomCargo)get(idx);
   }
   
   public int getResultsSize()
   {
      return size();
   }
   
   public Object getRemoteCargos(Object obj) throws Exception
   {
      // An array is passed back as the same reference, not copied, so changes the caller makes to
      // it are seen by whoever supplied it.
      if (obj instanceof IncomeExpenseSummaryCustomCargo[])
      {
          return obj;
      }
      else if (obj instanceof IncomeExpenseSummaryCustomCargo)
      {
          // A single cargo becomes a one-element array; null or any other type falls through to
          // the null return.
          IncomeExpenseSummaryCustomCargo[] cargos = {(IncomeExpenseSummaryCustomCargo)obj};
          
          return cargos;
      }
      return null;
   }
}
