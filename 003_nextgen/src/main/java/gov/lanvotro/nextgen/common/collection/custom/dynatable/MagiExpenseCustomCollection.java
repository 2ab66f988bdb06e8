/*
 * Holds MagiExpenseCustomCargo objects in the inherited collection, optionally tied to a JDBC
 * connection through the superclass. getCargo, setCargo and the AbstractCargo accessors all work
 * on element 0, and getCargo first adds a blank cargo when the collection is empty. The results
 * methods replace, extend, index or copy the full list, and getRemoteCargos wraps single cargos
 * into arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MagiExpenseCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class MagiExpenseCustomCollection extends AbstractCollectionImpl 
{
   public String getTYPE()
   {
      return "gov.lanvotro.nextgen.common.collection.custom.dynatable.MagiExpenseCustom";
   }

   public MagiExpenseCustomCollection() 
   {
   }
   
   public MagiExpenseCustomCollection(Connection dbConnection)
   {
      super(dbConnection);
   }

   @Override
   public String toString()
   { 
      return "MagiExpenseCustom:";
   }
   
   public MagiExpenseCustomCargo getCargo()
   {
      if (size() == 0)
      {
         add(new MagiExpenseCustomCargo());
      }
      return (MagiExpenseCustomCargo)get(0);
   }
   
   public void setCargo(MagiExpenseCustomCargo newCargo)
   {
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
      // Downcasts the generic cargo; passing another AbstractCargo subtype throws
      // ClassCastException before anything is stored.
      setCargo((MagiExpenseCustomCargo)newCargo);
   }   
   
   public void setResults(MagiExpenseCustomCargo[] cbArray)
   {
      clear();
      for (int i = 0; i < cbArray.length; i++)
      {
         add(cbArray[i]);
      }
   }
   
   public void setResults(int idx, MagiExpenseCustomCargo cb)
   {
      set(idx, cb);
   }
   
   public void setGenericResults(Object obj)
   {
      if (obj instanceof MagiExpenseCustomCargo[])
      {
         MagiExpenseCustomCargo[] cbArray = (MagiExpenseCustomCargo[])obj;
         for (int i = 0; i < cbArray.length; i++)
         {
            add(cbArray[i]);
         }
      }
   }
   
   public MagiExpenseCustomCargo[] getResults()
   {
      MagiExpenseCustomCargo[] cbArray = new MagiExpenseCustomCargo[size()];
     toArray(cbArray);
      return cbArray;
   }
   
   public MagiExpenseCustomCargo getResults(int idx)
   {
      // Returns the row at idx with no bounds check of its own, so out-of-range handling is left
      // to the inherited get.
      return (MagiExpenseCustomCargo)get(idx);
   }
   
   public int getResultsSize()
   {
      return size();
   }
   
   public Object getRemoteCargos(Object obj) throws Exception
   {
      // Both accepted shapes end up as an array. An array returns unchanged, one cargo is wrapped
      // in a length-1 array, and anything else, null included, yields null.
      if (obj instanceof MagiExpenseCustomCargo[])
      {
          return obj;
      }
      else if (obj instanceof MagiExpenseCustomCargo)
      {
          MagiExpenseCustomCargo[] cargos = {(MagiExpenseCustomCargo)obj};
          
          return cargos;
      }
      return null;
   }
}
