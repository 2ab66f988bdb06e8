/*
 * Keeps a list of IncomeTransferIncomeQuestionsSummaryCustomCargo entries, built either empty or
 * around a java.sql.Connection passed to the superclass. Callers that work with one cargo use
 * index 0, which getCargo fills with a new blank cargo when nothing is held. Callers that work
 * with many use the results methods to replace the whole list, append an untyped array, set one
 * index or copy everything out. getRemoteCargos gives both forms a common array shape.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.IncomeTransferIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class IncomeTransferIncomeQuestionsSummaryCustomCollection extends AbstractCollectionImpl 
{
   public String getTYPE()
   {
      return "gov.lanvotro.nextgen.common.collection.custom.dynatable.IncomeTransferIncomeQuestionsSummaryCustom";
   }

   public IncomeTransferIncomeQuestionsSummaryCustomCollection() 
   {
   }
   
   public IncomeTransferIncomeQuestionsSummaryCustomCollection(Connection dbConnection)
   {
      super(dbConnection);
   }

   @Override
   public String toString()
   { 
      return "IncomeTransferIncomeQuestionsSummaryCustom:";
   }
   
   public IncomeTransferIncomeQuestionsSummaryCustomCargo getCargo()
   {
      // On a new instance the first getCargo call adds a blank cargo. Later calls find size above
      // 0 and read slot 0 again rather than creating another one.
      if (size() == 0)
      {
         add(new IncomeTransferIncomeQuestionsSummaryCustomCargo());
      }
      return (IncomeTransferIncomeQuestionsSummaryCustomCargo)get(0);
   }
   
   public void setCargo(IncomeTransferIncomeQuestionsSummaryCustomCargo newCargo)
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
      // Delegates to getCargo, so reading through the abstract type also creates the blank cargo
      // when the collection is empty.
      return getCargo();
   }

   @Override
   public void setAbstractCargo(AbstractCargo newCargo)
   {
      setCargo((IncomeTransferIncomeQuestionsSummaryCustomCargo)newCargo);
   }   
   
   public void setResults(IncomeTransferIncomeQuestionsSummaryCustomCargo[] cbArray)
   {
      clear();
      for (int i = 0; i < cbArray.length; i++)
      {
         add(cbArray[i]);
      }
   }
   
   public void setResults(int idx, IncomeTransferIncomeQuestionsSummaryCustomCargo cb)
   {
      set(idx, cb);
   }
   
   public void setGenericResults(Object obj)
   {
      // Only an IncomeTransferIncomeQuestionsSummaryCustomCargo array is accepted. Its elements
      // are appended after any existing rows rather than replacing them.
      if (obj instanceof IncomeTransferIncomeQuestionsSummaryCustomCargo[])
      {
         IncomeTransferIncomeQuestionsSummaryCustomCargo[] cbArray = (IncomeTransferIncomeQuestionsSummaryCustomCargo[])obj;
         for (int i = 0; i < cbArray.length; i++)
         {
            add(cbArray[i]);
         }
      }
   }
   
   public IncomeTransferIncomeQuestionsSummaryCustomCargo[] getResults()
   {
      IncomeTransferIncomeQuestionsSummaryCustomCargo[] cbArray = new IncomeTransferIncomeQuestionsSummaryCustomCargo[size()];
     toArray(cbArray);
      return cbArray;
   }
   
   public IncomeTransferIncomeQuestionsSummaryCustomCargo getResults(int idx)
   {
      return (IncomeTransferIncomeQuestionsSummaryCustomCargo)get(idx);
   }
   
   public int getResultsSize()
   {
      // Same count as size(), and it includes a blank cargo that getCargo may have added.
      return size();
   }
   
   public Object getRemoteCargos(Object obj) throws Exception
   {
      if (obj instanceof IncomeTransferIncomeQuestionsSummaryCustomCargo[])
      {
          return obj;
      }
      else if (obj instanceof IncomeTransferIncomeQuestionsSummaryCustomCargo)
      {
          IncomeTransferIncomeQuestionsSummaryCustomCargo[] cargos = {(IncomeTransferIncomeQuestionsSummaryCustomCargo)obj};
          
          return cargos;
      }
      return null;
   }
}
